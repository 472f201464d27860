package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.tencent.qmui.alpha.QMUIAlphaTextView;
import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.controller.InternationalCodeSelectorActivity;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.views.InternationalPhoneNumberLineView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.login.R;
import com.tencent.wework.login.views.BigTitleView;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AccountManager;
import unnamed.CountryCode;
import unnamed.DialogUtil;
import unnamed.PhoneNumberValidator;
import unnamed.ToastUtil;

/**
 * The first step of the sign-in by text message: the user enters a mobile number and the native
 * core's login service asks the server to text a code to it; once it is sent, the code step
 * (LoginSmsStep2Activity) opens for that number. The "more" link shows the other ways on: the
 * sign-in by account and the password reset.
 */
public class LoginSmsStep1Activity extends SuperActivity implements InternationalPhoneNumberLineView.CountrySelectorListener {
    TopBarView mTopBarView;
    BigTitleView mBigTitleView;
    LinearLayout mPhoneViewWrapper;
    InternationalPhoneNumberLineView mInternationalPhoneView;
    QMUIAlphaTextView loginWithAccountTxtView;
    QMUIRoundButton nextStepBtn;
    QMUIAlphaTextView mForgetPasswordView;
    View mSplitLineView;
    QMUIAlphaTextView mMoreTv;

    public static Intent obtainIntent(Context context) {
        return new Intent(context, LoginSmsStep1Activity.class);
    }

    /** Asks the server, through the native core, to text a sign-in code to the mobile number. */
    static void requestAuthCode(String mobile, ICommonLoginCallback callback) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService()
                .smsLoginGetAuthCode(mobile, "", "", "", callback);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(cn.crec.wxwork.R.layout.login_sms_step1_layout);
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
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        mTopBarView.setOnButtonClickedListener((view, buttonType) -> {
            if (buttonType == 1) {
                finish();
            }
        });
        mBigTitleView.setMainTitle(getString(cn.crec.wxwork.R.string.login_sms_title));
        mInternationalPhoneView.getController().setCountryCode(CountryCode.getDefault());
        mInternationalPhoneView.getController().setCountrySelectorListener(this);
        mInternationalPhoneView.getController().getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextStepBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateNextStepBtn();
    }

    private void updateNextStepBtn() {
        nextStepBtn.setEnabled(PhoneNumberValidator.isValid(mInternationalPhoneView.getController().getCountryCode(),
                mInternationalPhoneView.getController().getPhoneNumber()));
    }

    void clickActionBtn() {
        if (!NetworkUtil.isNetworkConnected()) {
            DialogUtil.showAlertDialog(this, null, getString(R.string.wording_no_network_text), getString(R.string.common_ok), null);
            return;
        }
        final String mobile = mInternationalPhoneView.getController().getCountryCode()
                + mInternationalPhoneView.getController().getPhoneNumber();
        showProgress(getString(R.string.common_waiting));
        requestAuthCode(mobile, (errType, errCode, errReason, errMsg) -> {
            dismissProgress();
            if (errType != 0) {
                ToastUtil.show(TextUtils.isEmpty(errMsg) ? getString(cn.crec.wxwork.R.string.login_sms_send_fail) : errMsg);
                return;
            }
            startActivity(LoginSmsStep2Activity.obtainIntent(this, mobile));
        });
    }

    /** The sign-in by account and password. */
    void clickLoginWithAccount() {
        startActivity(new Intent(this, AccountManager.getInstance().getLocalLoginAuthActivityClass()));
        finish();
    }

    void onPasswordForgetClick() {
        LoginResetPasswordActivity.start(this);
    }

    void onMoreLinkClicked() {
        int visibility = loginWithAccountTxtView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        loginWithAccountTxtView.setVisibility(visibility);
        mSplitLineView.setVisibility(visibility);
        mForgetPasswordView.setVisibility(visibility);
    }

    @Override
    public void onCountrySelectorClick() {
        startActivityForResult(InternationalCodeSelectorActivity.obtainIntent(this, 0), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mInternationalPhoneView.getController().setCountryCode(CountryCode.fromIntent(data));
            updateNextStepBtn();
        }
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }
}
