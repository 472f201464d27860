package com.tencent.wework.common.controller;

import android.content.DialogInterface;

/** The mailbox sign-in error's OK: the sign-in page closes. */
public class MailAuthErrorDialogListener implements DialogInterface.OnClickListener {
    public final MailAuthResultCallback resultCallback;

    public MailAuthErrorDialogListener(MailAuthResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        resultCallback.emailAccountCallback.tokenCallback.activity.finish();
    }
}
