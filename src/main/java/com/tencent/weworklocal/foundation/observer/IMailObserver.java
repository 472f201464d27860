package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.Mail;

/**
 * Hears a mail's attachment downloads (progress and state, by the attachment's index) and its
 * sending (progress, and the state moving from one value to another). Sending is heard only by
 * those who override it.
 */
public interface IMailObserver {
    void onAttacheDownloadProgressChanged(Mail mail, int attachIndex);

    void onAttachmentDownloadStateChanged(Mail mail, int attachIndex);

    default void onSendMailProgressChanged(Mail mail) {
    }

    default void onSendMailStateChanged(Mail mail, String oldValue, String newValue) {
    }
}
