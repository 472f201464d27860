package com.tencent.qqmail.model.uidomain;

import com.tencent.qqmail.model.qmdomain.Mail;

/** A mail as the read-mail screen shows it: the mail's information, status and content, and the EML file it was read from. */
public class MailUI extends Mail {
    private final String emlFileName;

    public MailUI(Mail mail, String emlFileName) {
        setInformation(mail.getInformation());
        setStatus(mail.getStatus());
        setContent(mail.getContent());
        this.emlFileName = emlFileName;
    }
}
