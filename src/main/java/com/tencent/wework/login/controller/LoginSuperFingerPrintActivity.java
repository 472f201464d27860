package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.widget.TextView;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.login.R;
import com.tencent.wework.login.api.LoginSuperFingerPrintActivity_Param;

import unnamed.LoginFlagHolder;

/**
 * The login's fingerprint step, after the certificate check: when the param asks for it, the user's fingerprint is
 * verified through the system's prompt; then the login goes on into the corp. The fingerprint stands for the gesture
 * lock, so no gesture is set up after it.
 */
public class LoginSuperFingerPrintActivity extends CommonActivity {
    public static final Companion Companion = new Companion();

    public LoginSuperFingerPrintActivity_Param mParam;
    public TextView mTipView;

    /** Opens the fingerprint screens. */
    public static final class Companion {
        public Intent newIntent(Context context, LoginSuperFingerPrintActivity_Param param, Class<? extends LoginSuperFingerPrintActivity> screen) {
            return CommonActivity.obtainIntent(context, screen, param);
        }

        public void start(Context context, LoginSuperFingerPrintActivity_Param param) {
            context.startActivity(newIntent(context, param, LoginSuperFingerPrintActivity.class));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_fingerprint_layout;
    }

    @Override
    public void bindView() {
        super.bindView();
        mParam = (LoginSuperFingerPrintActivity_Param) getParam();
        if (mParam == null) {
            mParam = new LoginSuperFingerPrintActivity_Param();
        }
        mTipView = findViewById(R.id.fingerprint_tip);
        mTipView.setText(getTipRes());
        findViewById(R.id.fingerprint_button).setOnClickListener(v -> onConfirm());
    }

    public int getTipRes() {
        return R.string.login_fingerprint_tip;
    }

    public boolean needVerify() {
        return mParam.isNeedVerify();
    }

    public void onConfirm() {
        if (needVerify()) {
            verifyFingerprint();
        } else {
            onVerified();
        }
    }

    /** The system's prompt checks the user's fingerprint; a recognised one goes on. */
    public void verifyFingerprint() {
        new BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.login_fingerprint_tip))
                .setNegativeButton(getString(R.string.common_cancel), getMainExecutor(), (dialog, which) -> { })
                .build()
                .authenticate(new CancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        onVerified();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        mTipView.setText(errString);
                    }
                });
    }

    public void onVerified() {
        LoginFlagHolder.gestureSkipped = true;
        LocalNormalEnterpriseInfoActivity.onLoginSucceeded(this, true);
        finish();
    }
}
