package unnamed;

import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

/** How the SaaS login choice is offered. */
public final class LoginSaasConfig {
    private LoginSaasConfig() {
    }

    /**
     * Both ways are offered (the cloud authorisation by the signed-in account, and the phone
     * login) where the domain signs in to the cloud service by the account; else the phone login
     * alone.
     */
    public static boolean isMultiButtonEnabled() {
        return CloudServiceUtil.isRendaCloudServiceLogin();
    }
}
