package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.view.VerifyInputLayout;
import com.tencent.wework.login.R;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.wework.login.views.BigTitleView;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.ActivityTracker;
import unnamed.ToastUtil;

/**
 * The code step of the sign-in by text message (after LoginSmsStep1Activity): the user enters the
 * code texted to the number, or has it sent again, and the native core's login service checks it.
 * A code that passes signs in, closes the sign-in screens, runs the login's success steps and opens the main screen.
 */
public class LoginSmsStep2Activity extends SuperActivity {
    private static final String EXTRA_MOBILE = "mobile";

    TopBarView mTopBarView;
    BigTitleView mBigTitleView;
    VerifyInputLayout mVerifyInputView;
    FrameLayout mPhoneViewWrapper;
    Button nextStepBtn;

    private String mMobile;

    public static Intent obtainIntent(Context context, String mobile) {
        return new Intent(context, LoginSmsStep2Activity.class).putExtra(EXTRA_MOBILE, mobile);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(cn.crec.wxwork.R.layout.login_sms_step2_layout);
        return null;
    }

    @Override
    public void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        mMobile = getIntent().getStringExtra(EXTRA_MOBILE);
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        mTopBarView.setOnButtonClickedListener((view, buttonType) -> {
            if (buttonType == 1) {
                finish();
            }
        });
        mBigTitleView.setMainTitle(getString(cn.crec.wxwork.R.string.login_sms_code_sent, mMobile));
        mVerifyInputView.setGetVerityCodeEnable(true);
        mVerifyInputView.setActionListener(() -> LoginSmsStep1Activity.requestAuthCode(mMobile, (errType, errCode, errReason, errMsg) -> {
            if (errType != 0) {
                ToastUtil.show(TextUtils.isEmpty(errMsg) ? getString(cn.crec.wxwork.R.string.login_sms_send_fail) : errMsg);
            }
        }));
        mVerifyInputView.getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nextStepBtn.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        nextStepBtn.setEnabled(false);
    }

    void clickNextAction() {
        String code = mVerifyInputView.getInputView().getText().toString().trim();
        showProgress(getString(R.string.common_waiting));
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService()
                .smsLoginVerifyAuthCode(mMobile, code, "", "", (ret, errCode, remainTime, extraMsg, bytes) -> {
                    dismissProgress();
                    if (ret != 0) {
                        ToastUtil.show(TextUtils.isEmpty(extraMsg) ? getString(cn.crec.wxwork.R.string.login_sms_code_fail) : extraMsg);
                        return;
                    }
                    LoginModeUtil.setLoginType(LoginModeUtil.LoginType.TYPE_SMS);
                    ActivityTracker.getInstance().clearAllActivities();
                    LocalNormalEnterpriseInfoActivity.startLoginFlow(this, 0);
                    finish();
                });
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }
}
