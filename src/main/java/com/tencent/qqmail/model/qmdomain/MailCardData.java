package com.tencent.qqmail.model.qmdomain;

import unnamed.Account;

/**
 * What a mail card in a chat carries of its mail, written as JSON into the card: the account that
 * holds the mail and the mail's ids, subject, abstract and sender.
 */
public class MailCardData {
    public String accountEmail;
    public long mailId;
    public String remoteId;
    public String subject;
    public String abstractContent;
    public String fromName;
    public String fromAddress;

    public static MailCardData create(Account account, Mail mail) {
        MailCardData data = new MailCardData();
        MailInformation info = mail.getInformation();
        data.accountEmail = account.email;
        data.mailId = info.getId();
        data.remoteId = info.getRemoteId();
        data.subject = info.getSubject();
        data.abstractContent = info.getAbstractContent();
        if (info.getFrom() != null) {
            data.fromName = info.getFrom().getName();
            data.fromAddress = info.getFrom().getAddress();
        }
        return data;
    }
}
