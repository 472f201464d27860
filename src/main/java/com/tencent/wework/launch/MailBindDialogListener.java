/*
 * Handles the buttons of the bind-confirm dialog that MailBindResultCallback shows. Any button
 * other than the positive one sets result 1 and finishes the scheme activity; the positive one
 * starts mail verification when the flag is 1 or bind v2 is on.
 */
package com.tencent.wework.launch;

import android.content.DialogInterface;
import android.content.Intent;

import unnamed.EmailParser;
import unnamed.MailConfig2;

public class MailBindDialogListener implements DialogInterface.OnClickListener {
    /**
     * Reached through its callback chain to get the activity and the action flag.
     */
    public final MailBindResultCallback resultCallback;

    public MailBindDialogListener(MailBindResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is the positive button
        if (which != -1) {
            Intent intent = new Intent();
            this.resultCallback.callback.activity.setResult(1, intent);
            this.resultCallback.callback.activity.finish();
        } else if (this.resultCallback.flag == 1 || MailConfig2.useBindV2) {
            // The activity is not finished on this path.
            EmailParser.get().startMailVerifyActivity(this.resultCallback.callback.activity, 3, 1);
        }
    }
}
