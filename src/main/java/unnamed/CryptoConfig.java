package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.Util;

/**
 * Which encryption the file transfers use towards the CGI: 1 (SM) when the corp's switch
 * "ww310_xmtls_sm_encrypt" is on and the core runs SM4, else 0 (the mail plugin's local service
 * answers its getCryptoTypeForCGI by the same rule). The file preview keys its download path by it.
 */
public final class CryptoConfig {
    private static final CryptoConfig INSTANCE = new CryptoConfig();

    private CryptoConfig() {
    }

    public static CryptoConfig getInstance() {
        return INSTANCE;
    }

    public int getCryptoTypeForCGI() {
        Profile profile = Application.getInstance().GetProfileManager().GetCurrentProfile();
        boolean enableSM2 = profile != null && profile.nativeGetCorpInfoBoolValueByKey("ww310_xmtls_sm_encrypt");
        return (enableSM2 && Util.isSM4()) ? 1 : 0;
    }
}
