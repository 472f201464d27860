package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.login.R;

import unnamed.AccountHelper;
import unnamed.MessageFeatureChecker;
import unnamed.ToastUtil;

/**
 * The second step of the third-party encryption verification (LoginThirdPartAuthActivity): the
 * captcha has gone to the verify target (type 2 a mail address, 3 a mobile number), the user enters
 * it and the encryption SDK checks it. A passed check posts captcha state 2, which closes the first
 * step, and closes this page; a failed one says so.
 */
public class LoginThirdPartAuthStep2Activity extends SuperActivity {
    private static final String EXTRA_VERIFY_TYPE = "verify_type";
    private static final String EXTRA_VERIFY_VALUE = "verify_value";

    private EditText mCaptchaInput;

    public static Intent createIntent(Context context, int verifyType, String verifyValue) {
        Intent intent = new Intent(context, LoginThirdPartAuthStep2Activity.class);
        intent.putExtra(EXTRA_VERIFY_TYPE, verifyType);
        intent.putExtra(EXTRA_VERIFY_VALUE, verifyValue);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_third_part_auth_step2);
        int type = getIntent().getIntExtra(EXTRA_VERIFY_TYPE, 0);
        TextView hint = (TextView) findViewById(R.id.captcha_hint);
        hint.setText(WwUtil.formatString(R.string.login_third_part_auth_captcha_sent,
                WwUtil.getString(type == 2 ? R.string.setting_mail : R.string.setting_mobile),
                getIntent().getStringExtra(EXTRA_VERIFY_VALUE)));
        mCaptchaInput = (EditText) findViewById(R.id.captcha_input);
        findViewById(R.id.captcha_confirm).setOnClickListener(v -> verify());
    }

    private void verify() {
        String captcha = mCaptchaInput.getText().toString().trim();
        if (captcha.isEmpty()) {
            return;
        }
        showProgress(WwUtil.getString(R.string.common_waiting));
        MessageFeatureChecker.getInstance().VerifyCaptcha(captcha, errorCode -> {
            dismissProgress();
            if (errorCode == 0) {
                AccountHelper.notifyCaptchaEvent(2);
                finish();
            } else {
                ToastUtil.show(WwUtil.getString(R.string.login_third_part_auth_captcha_fail));
            }
        });
    }
}
