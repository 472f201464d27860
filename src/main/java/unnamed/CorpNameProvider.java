package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** The corp names shown for a user (WaterMaskProcessor's corp-name service). */
public interface CorpNameProvider {
    String getExternalCorpShortName(User user, CharSequence srcName, boolean isExternal);

    String getMaskedCorpShortName(User user);
}
