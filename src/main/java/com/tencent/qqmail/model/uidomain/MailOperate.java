package com.tencent.qqmail.model.uidomain;

import java.util.ArrayList;

/** What a mail list does with the mails chosen in it. */
public interface MailOperate {
    void rejectMail(int accountId, int folderId, ArrayList<Long> mailIds, boolean isReject, boolean isSpam);
}
