/*
 * Logs the user into a cloud service with a phone number and an SMS code. The country code and
 * number enable the get-code action only while the number is valid, and a six-digit code enables
 * the next button. Pressing it fetches a local code from DepartmentService, checks the captcha
 * through SmsLoginHelper with that code, and hands the result to LoginSaasManager.
 * handleLoginResult broadcasts the outcome at most once, guarded by loginStarted; onDestroy calls
 * it with status 3, so leaving early still sends one broadcast. autoLoginSaas runs the same chain
 * without user input and reports through a callback instead.
 */
package com.tencent.wework.login.saas;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.controller.InternationalCodeSelectorActivity;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.views.InternationalPhoneNumberLineView;
import com.tencent.wework.enterprisemgr.view.VerifyInputLayout;
import com.tencent.wework.foundation.callback.ILoginAuthErrorCallback;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.login.R;
import com.tencent.weworklocal.foundation.callback.ICloudServiceLoginGetCodeCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import unnamed.AccountManager;
import unnamed.CountryCode;
import unnamed.DebugLog2;
import unnamed.DialogUtil;
import unnamed.LoginUserInfo;
import unnamed.PhoneNumberValidator;
import unnamed.Reporter;
import unnamed.ResUtil;
import unnamed.SmsLoginHelper;
import unnamed.ToastUtil;

public class LoginSaasByPhoneActivity extends SuperActivity implements InternationalPhoneNumberLineView.CountrySelectorListener
{
    /**
     * Set on the first success or destroy result. Any later call to handleLoginResult then only
     * finishes and sends nothing.
     */
    private boolean loginStarted = false;

    @BindView(cn.crec.wxwork.R.id.phone_number_view)
    InternationalPhoneNumberLineView mPhoneView;
    @BindView(cn.crec.wxwork.R.id.sms_view)
    VerifyInputLayout mSmsView;
    @BindView(cn.crec.wxwork.R.id.verify_code_btn)
    QMUIRoundButton mNextBtn;
    @BindView(R.id.close_btn)
    ImageView mCloseView;

    private Dialog loadingDialog;
    /**
     * Read from the "type" intent extra, defaulting to 0. It is passed unchanged to the login
     * chain and to the broadcast.
     */
    private int mType;

    @Override
    public void initData(Context context, AttributeSet attrs){
        super.initData(context, attrs);
        mType = getIntent().getIntExtra("type", 0);
        loginStarted = false;
        Reporter.instance.getEvent().report();
    }

    @Override
    public View initLayout(LayoutInflater inflater){
        setContentView(cn.crec.wxwork.R.layout.login_saas_layout);
        // The layout is installed here with setContentView, and null is returned instead of an
        // inflated view.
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
        adjustSystemStatusBar(true, Color.TRANSPARENT, true);

        // Re-checks the number against the current country code on every edit. This includes the
        // setText prefill below, which fires this watcher.
        mPhoneView.getController().getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSmsView.setGetVerityCodeEnable(PhoneNumberValidator.isValid(
                        mPhoneView.getController().getCountryCode(),s.toString()));
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        CountryCode countryCode = CountryCode.getDefault();
        mPhoneView.getController().setCountryCode(countryCode);
        mPhoneView.getController().setCountrySelectorListener(this);

        // Fills in the stored account phone, if there is one, and places the cursor after its last
        // digit.
        LoginUserInfo loginUserInfo = AccountManager.getLoginUserInfo(null);
        if (loginUserInfo != null && loginUserInfo.hasAccountPhone()) {
            String phone = loginUserInfo.getAccountPhone();
            mPhoneView.getController().getEditText().setText(phone);
            mPhoneView.getController().getEditText().setSelection(phone.length());
        }

        // Sets the initial enable state explicitly, because the watcher only fires on edits and
        // the field may not have been prefilled.
        mSmsView.resetGetVerifyCode();
        mSmsView.setGetVerityCodeEnable(PhoneNumberValidator.isValid(mPhoneView.getController().getCountryCode(),
                mPhoneView.getController().getPhoneNumber()));

        mSmsView.getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only for exactly six digits. For example, "12345" and "12a456" leave it
                // disabled, while "123456" enables it.
                mNextBtn.setEnabled(s.length() == 6 && TextUtils.isDigitsOnly(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSmsView.setActionListener(() -> {
            requestSmsCode();
        });
        // Same rule as the watcher, written as a double negation: enabled when the length is 6 and
        // every character is a digit.
        mNextBtn.setEnabled(!(mSmsView.getInputView().getText().length() != 6 || !TextUtils.isDigitsOnly(mSmsView.getInputView().getText())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish below uses the same slide animations, so entering and leaving look alike.
        overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.common_slide_bottom_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.common_slide_bottom_out);
    }

    @OnClick(R.id.close_btn)
    void clickClose(){
        finish();
    }

    @OnClick(cn.crec.wxwork.R.id.verify_code_btn)
    void clickBtn(){
        // Checked before the loading dialog is shown, so going offline never leaves a dialog open.
        if (!NetworkUtil.isNetworkConnected()) {
            DialogUtil.showAlertDialog(this, null
                    , ResUtil.getString(R.string.wording_no_network_text)
                    , ResUtil.getString(R.string.common_ok), null);
            return;
        }

        String smsCode = mSmsView.getInputView().getText().toString();
        // Kept in a field so that handleLoginResult, which runs later from a callback, can dismiss
        // it.
        loadingDialog = DialogUtil.showLoadingDialog(this, "授权中...");
        loginWithPhoneCode(mPhoneView.getController().getCountryCode(),
                mPhoneView.getController().getPhoneNumber(), smsCode, mType, new LoginSaasManager.LoginResultCallback() {
                    @Override
                    public void onResult(int code, String errMsg) {
                        // Every nonzero code becomes status 2, so the user sees only the generic
                        // failure toast. errMsg is passed through in both cases.
                        if (code == 0) {
                            handleLoginResult(0, errMsg);
                        } else {
                            handleLoginResult(2, errMsg);
                        }
                    }
                });
    }

    // status: 0 success, 2 failure, 3 process not finished
    private void handleLoginResult(int status, String msg) {
        // Runs for every status, including the 3 sent from onDestroy, so the dialog never outlives
        // the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // On failure the activity stays open for a retry, and loginStarted is untouched, so a
        // later success or destroy still broadcasts.
        if (status == 2) {
            ToastUtil.showToast("验证失败", 1000);
        } else {
            // For example, a success broadcasts status 0 and finishes; the later onDestroy call
            // with status 3 finds the flag set and broadcasts nothing.
            if (!loginStarted) {
                loginStarted = true;
                LoginSaasManager.sendLoginSaasBroadcast(LoginSaasByPhoneActivity.this,
                        status, mType, msg, 0);
            }
            // Skipped when this is reached from onDestroy or after an earlier finish.
            if (!isFinishing() && !isDestroyed()) {
                finish();
            }
        }
    }

    private void requestSmsCode() {
        if (!NetworkUtil.isNetworkConnected()) {
            DialogUtil.showAlertDialog(this, null
                    , ResUtil.getString(R.string.wording_no_network_text)
                    , ResUtil.getString(R.string.common_ok), null);
            return;
        }

        // Sends a code for the number currently entered, then moves focus to the code input so the
        // user can type it.
        SmsLoginHelper.sendSmsCode
                (mPhoneView.getController().getCountryCode(), mPhoneView.getController().getPhoneNumber());
        mSmsView.requestFocus();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. It dismisses any dialog and broadcasts status 3 only if
        // nothing has been broadcast yet.
        handleLoginResult(3, "phone login process not finish");
        super.onDestroy();
    }

    /**
     * Two chained async steps: fetch a local code, then check the captcha using it. The method is
     * static, so it reaches the activity only through the callback.
     */
    private static void loginWithPhoneCode(final String countryCode, final String phoneNumber,
                                           final String smsCode, final int type,
                                           final LoginSaasManager.LoginResultCallback callback) {
        DepartmentService.getDepartmentService().CloudServiceLoginGetCode(new ICloudServiceLoginGetCodeCallback() {
            @Override
            public void onResult(int i, String errMsg, String localcode) {
                // When fetching the code fails, the captcha step is skipped and the callback
                // receives 2 with a fixed message.
                if(i != 0) {
                    DebugLog2.log(Log.INFO, "LoginSaasByPhoneActivity", "CloudServiceLoginGetCode fail code = " + i + "errmsg " + errMsg);
                    callback.onResult(2, "CloudServiceLoginGetCode fail");
                } else {
                    SmsLoginHelper.checkCaptchaLogin(countryCode, phoneNumber, smsCode, false,
                            localcode, new ILoginAuthErrorCallback() {
                                @Override
                                public void onResult(int code, String errMsg, LocalJNI.LoginAuthError loginAuthError) {
                                    DebugLog2.log(Log.INFO, "LoginSaasByPhoneActivity", "doLoginCheckCaptcha, " + code + ", " + errMsg);
                                    // The captcha check's code goes to loginSaas whatever its
                                    // value, and loginSaas decides what reaches the callback.
                                    LoginSaasManager.getInstance().loginSaas(callback, type, code);
                                }
                            });
                }
            }
        });
    }

    public static void autoLoginSaas(int type, LoginSaasManager.LoginSaasCallback callback) {
        // Passes true as an extra argument, which loginWithPhoneCode's call does not.
        DepartmentService.getDepartmentService().CloudServiceLoginGetCode(new ICloudServiceLoginGetCodeCallback() {
                    @Override
                    public void onResult(int i, String errMsg, String localcode) {
                        onAutoLoginCodeResult(callback, type, i, errMsg, localcode);
                    }
                }, true);
    }

    private static void onAutoLoginCodeResult(LoginSaasManager.LoginSaasCallback callback, int type, int resultCode, String errMsg, String localcode) {
        // Returns early on any failed code fetch; the callback, when present, receives the
        // failure.
        if (resultCode != 0) {
            DebugLog2.log(Log.INFO, "LoginSaasByPhoneActivity", "CloudServiceLoginGetCode fail code = " + resultCode + " errmsg " + errMsg + " localcode: " + localcode);
            if (callback != null) {
                callback.onResult(resultCode, type, errMsg);
            }
            return;
        }
        // Uses an empty country code, the literal number "local_no_mobile", and the fetched local
        // code in place of an SMS code.
        loginWithPhoneCode("", "local_no_mobile", localcode,
                type, new LoginSaasManager.LoginResultCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        // The logged message is errMsg from the code-fetch step, while the
                        // callback receives msg from the login chain.
                        DebugLog2.log(Log.INFO, "LoginSaasByPhoneActivity", "autoLoginSaasWithoutPhone, " + code + ", " + errMsg);
                        if (callback != null) {
                            callback.onResult(code, type, msg);
                        }
                    }
                });
    }

    /***************国家码选择相关******************/
    @Override
    public void onCountrySelectorClick()
    {
        // 电话国家码点击选择国家
        Intent intent = InternationalCodeSelectorActivity.obtainIntent(this, 0);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed pick for request 1 updates the country code; cancelling leaves the
        // current one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            CountryCode countryCode = CountryCode.fromIntent(data);
            mPhoneView.getController().setCountryCode(countryCode);
            mSmsView.setGetVerityCodeEnable(PhoneNumberValidator.isValid(mPhoneView.getController().getCountryCode(),
                    mPhoneView.getController().getPhoneNumber()));
        }
    }
}
