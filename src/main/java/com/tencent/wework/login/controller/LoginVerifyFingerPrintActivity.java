package com.tencent.wework.login.controller;

/** The login checks the fingerprint the user set as its check (certificate mode 1), whatever the param says. */
public class LoginVerifyFingerPrintActivity extends LoginSuperFingerPrintActivity {
    @Override
    public boolean needVerify() {
        return true;
    }
}
