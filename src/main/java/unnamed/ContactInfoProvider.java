package unnamed;

import android.content.Context;

import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

/** The enterprise's contact rules that screens ask about (set on SuperActivity by the app). */
public interface ContactInfoProvider {
    List<String> getHideEmoticonList();

    void localDoBindWeixin(Context context, ICommonLoginCallback callback);

    boolean isBindWeixin();

    boolean isCorpEnabled();

    String getExternalCorpShortName(User user, CharSequence defaultExternalShortName, boolean isExternalContact);

    boolean isSecureAllowSave();

    boolean isSecureAllowShareToWx();

    boolean hasHongBao();

    String getMaskedCorpShortName(User user);

    boolean isUserAvatarWatermarkEnabled();
}
