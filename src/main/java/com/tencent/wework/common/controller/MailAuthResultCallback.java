/*
 * Last step of the Google mail sign-in, reporting the mail service's auth result to the activity.
 * Result 0 returns RESULT_OK with the intent, which carries the mailaddr and clear extras, and
 * closes the page. Any other result keeps the page open and shows an error dialog.
 */
package com.tencent.wework.common.controller;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.R;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.weworklocal.foundation.callback.MailAuthCallback;

import unnamed.DialogUtil;

public class MailAuthResultCallback implements MailAuthCallback {

    public final MailConfig.MailConfigInfo info;
    public final EmailAccountCallback emailAccountCallback;

    public MailAuthResultCallback(EmailAccountCallback emailAccount, MailConfig.MailConfigInfo info) {
        this.emailAccountCallback = emailAccount;
        this.info = info;
    }

    @Override
    public void onResult(int result) {
        emailAccountCallback.tokenCallback.activity.dismissProgressDialog();
        if (result == 0) {
            emailAccountCallback.tokenCallback.activity.setResult(Activity.RESULT_OK, emailAccountCallback.tokenCallback.intent);
            emailAccountCallback.tokenCallback.activity.finish();
        } else {
            // Result 2 picks the message by protocol type: 1, 3 and 4 select the imap, pop and as
            // tips. Other results and types use the generic tip.
            int resId = R.string.mail_error_dialog_tip_other;
            if (result == 2) {
                if (info.type == 1) {
                    resId = R.string.mail_error_dialog_tip_imap;
                } else if (info.type == 3) {
                    resId = R.string.mail_error_dialog_tip_pop;
                } else if (info.type == 4) {
                    resId = R.string.mail_error_dialog_tip_as;
                }
            }
            DialogUtil.showAlertDialog(emailAccountCallback.tokenCallback.activity
                    , WwUtil.getString(R.string.mail_error_dialog_title)
                    , WwUtil.getString(resId)
                    , emailAccountCallback.tokenCallback.activity.getString(R.string.common_ok)
                    , null
                    , new MailAuthErrorDialogListener(this));
        }
    }
}
