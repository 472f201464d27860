package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.model.MailFolder;

/**
 * Hears the mail service: folders added, deleted or changed, the state of the mail sync and a mail
 * sent.
 */
public interface IMailServiceObserver {
    void onNotifyAddFolders(MailFolder[] folders);

    void onNotifyDeleteFolders(MailFolder[] folders);

    void onNotifyUpdateFolders(MailFolder[] folders);

    void onNotifySyncStateChanged(int status);

    void onNotifySendMail(Mail mail);
}
