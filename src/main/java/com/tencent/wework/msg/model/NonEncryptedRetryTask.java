/*
 * Runs later on the task queue after a forward send returns the
 * LEC_FILE_NOT_EXIST_TO_NONENCRYPT_CONV case, showing that prompt using the forwarding caller's
 * context.
 */
package com.tencent.wework.msg.model;

import unnamed.EncryptionHelper;

public class NonEncryptedRetryTask implements Runnable {
    public final ForwardSendCallback parent;

    public NonEncryptedRetryTask(ForwardSendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        EncryptionHelper.showNonEncryptConvFileMissing(parent.parent.context);
    }
}
