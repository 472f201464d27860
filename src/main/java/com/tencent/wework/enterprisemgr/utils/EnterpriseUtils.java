package com.tencent.wework.enterprisemgr.utils;

import android.app.Activity;

import com.tencent.wework.enterprisemgr.R;

import unnamed.CorpManager;
import unnamed.ToastUtil;

/**
 * Checks the enterprise screens make before an administrator's change: admitting applicants and
 * opening the corp to new members are left to the corp's administrators.
 */
public class EnterpriseUtils {
    private EnterpriseUtils() {
    }

    /** True, with a notice, when the login user may not decide applications to join. */
    public static boolean shouldInterruptApply(Activity activity) {
        return interruptUnlessAdmin();
    }

    /** True, with a notice, when the login user may not open the corp to new members. */
    public static boolean shouldInterruptAllowNewMemeber(Activity activity) {
        return interruptUnlessAdmin();
    }

    private static boolean interruptUnlessAdmin() {
        if (CorpManager.getInstance().isCurrentEnterpriseAdmin()) {
            return false;
        }
        ToastUtil.showToast(R.string.enterprise_admin_only);
        return true;
    }
}
