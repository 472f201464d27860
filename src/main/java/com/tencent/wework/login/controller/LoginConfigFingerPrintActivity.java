package com.tencent.wework.login.controller;

import com.tencent.wework.login.R;

import unnamed.CertHelper;
import unnamed.GestureLockHelper;
import unnamed.PreferenceProvider;

/**
 * Sets the fingerprint as the check of later logins: where the device has one, the user's fingerprint is verified
 * here and the certificate mode becomes 1, so the next login opens the verify screen.
 */
public class LoginConfigFingerPrintActivity extends LoginSuperFingerPrintActivity {
    @Override
    public boolean needVerify() {
        return GestureLockHelper.getInstance().isFingerPrintAvailable();
    }

    @Override
    public int getTipRes() {
        return R.string.login_fingerprint_config_tip;
    }

    @Override
    public void onVerified() {
        if (needVerify()) {
            PreferenceProvider.edit("keyCert").putInt(CertHelper.getCertModeKey(), 1).commit();
        }
        super.onVerified();
    }
}
