package com.tencent.wework.login.controller;

import android.text.TextUtils;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.weworklocal.foundation.callback.ILoginCheckTokenCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.ActivityTracker;
import unnamed.ToastUtil;

/**
 * Base of the screens that sign in: an account login runs through the native core's login service,
 * and the screen is told when the login starts and ends ({@link #updateAuthBtnStatus}). A login that
 * goes through closes the sign-in screens, runs the login's success steps and opens the main screen (LocalNormalEnterpriseInfoActivity.startLoginFlow).
 */
public class SuperWxAuthActivity extends SuperActivity {

    /** True while a login runs, false once it has ended. */
    public void updateAuthBtnStatus(boolean isDoing) {
    }

    public void handleAccountLogin(String account, String password) {
        updateAuthBtnStatus(true);
        LoginModeUtil.setLoginType(LoginModeUtil.LoginType.TYPE_ACCOUNT);
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService()
                .Login(account, password, new ILoginCheckTokenCallback() {
                    @Override
                    public void onResult(int code1, int code2, int code3, String errorMsg, byte[] userInfoBinData) {
                        updateAuthBtnStatus(false);
                        if (code1 != 0) {
                            ToastUtil.show(TextUtils.isEmpty(errorMsg) ? getString(cn.crec.wxwork.R.string.login_fail) : errorMsg);
                            return;
                        }
                        ActivityTracker.getInstance().clearAllActivities();
                        LocalNormalEnterpriseInfoActivity.startLoginFlow(SuperWxAuthActivity.this, 0);
                        finish();
                    }
                });
    }
}
