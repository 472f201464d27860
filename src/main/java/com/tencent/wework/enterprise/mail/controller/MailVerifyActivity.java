package com.tencent.wework.enterprise.mail.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.weworklocal.foundation.callback.SetUserEmailCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import unnamed.AppLogger;
import unnamed.BusinessNameProvider;
import unnamed.DialogUtil;
import unnamed.EmailParser;
import unnamed.ToastUtil;

/**
 * The login user's mailbox: hosts the address step (MailInfoInputFragment) for adding (func 1) or
 * changing (func 2) it, shows the progress of its checks, and has the core verify an address that
 * already is the user's. A mailbox bound or verified answers RESULT_OK, with its address under
 * "mailaddr", to the screen that asked under its request code.
 */
public class MailVerifyActivity extends SuperActivity {
    private static final String TAG = "MailVerifyActivity";

    /** The mail module's name as the corp calls it, else the plain title. */
    public static String getTitleText() {
        return BusinessNameProvider.get().getNameByBusinessId(10004L, WwUtil.getString(R.string.mail_title));
    }

    /** Opens the address step for func (1 add, 2 change); the activity hears the result under requestCode. */
    public static void startForResult(Activity activity, int requestCode, int func) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MailVerifyActivity.class);
        intent.putExtra("func", func);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_mail_verify, null);
        setContentView(view);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        // the launch extras (func) become the address step's arguments
        changeToFragment(new MailInfoInputFragment(), getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the address step's Gmail sign-in page (request 1) answers the bound mailbox
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    public void showVerifyProgress() {
        showProgress(getString(R.string.mail_verify_progress));
    }

    public void hideVerifyProgress() {
        dismissProgress();
    }

    /**
     * The address is the user's already: the core sets it again, verified (verify 1), and sends
     * its check; a taken address or a failure is told as the mail link's binding tells it.
     */
    public void verifyMailAddress(final String address, int verify, boolean updateMsgLabel) {
        showVerifyProgress();
        DepartmentService.getDepartmentService().SetUserEmail(address, updateMsgLabel, verify, new SetUserEmailCallback() {
            @Override
            public void onResult(int errorCode, int action, String errorMessage, String toastMessage) {
                AppLogger.debug(TAG, "verifyMailAddress", errorCode, action);
                hideVerifyProgress();
                if (errorCode == 0) {
                    if (!TextUtils.isEmpty(toastMessage)) {
                        ToastUtil.show(toastMessage);
                    }
                    EmailParser.get().fetchMailStatus();
                    onMailBound(address);
                } else if (errorCode == 157) {
                    DialogUtil.showAlert(MailVerifyActivity.this, getString(R.string.mail_info_occupide),
                            WwUtil.getFormattedString(R.string.mail_info_occupide_tip, errorMessage), getString(R.string.common_ok), null);
                } else {
                    ToastUtil.show(R.string.mail_net_error_tip, 1);
                }
            }
        });
    }

    /** The mailbox is the user's now: the asking screen hears it, and the steps close. */
    public void onMailBound(String address) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("mailaddr", address));
        finish();
    }
}
