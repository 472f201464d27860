package unnamed;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;

/**
 * The corp configuration and identity answers under the name some callers use: the one
 * EnterpriseManagerEngine of the app.
 */
public final class AccountInfo {
    private AccountInfo() {
    }

    public static EnterpriseManagerEngine getInstance() {
        return EnterpriseManagerEngine.getSingleInstance();
    }

    public static EnterpriseManagerEngine get() {
        return getInstance();
    }
}
