package unnamed;

import android.app.Activity;

import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;

/** One app of the app list: its id, default name and icon, whether it shows, and the row it makes from the app's detail. */
public interface AppItemProvider {
    long getAppId();

    String getDefaultName();

    int getIconResId();

    boolean isHidden();

    boolean isEnabled();

    /** Opens the app's menu page; true when it was opened. */
    boolean startMenu(Activity activity, int requestCode);

    AppItemData transform(WwOpenapi.WSNewCorpAppDetail info);
}
