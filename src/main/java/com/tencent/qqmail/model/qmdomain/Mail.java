package com.tencent.qqmail.model.qmdomain;

/**
 * A mail of the mail plug-in: its information (ids, folder, subject, sender), its status flags and
 * its content.
 */
public class Mail {
    private MailInformation information = new MailInformation();
    private MailStatus status = new MailStatus();
    private MailContent content;

    public MailInformation getInformation() {
        return information;
    }

    public void setInformation(MailInformation information) {
        this.information = information;
    }

    public MailStatus getStatus() {
        return status;
    }

    public void setStatus(MailStatus status) {
        this.status = status;
    }

    public MailContent getContent() {
        return content;
    }

    public void setContent(MailContent content) {
        this.content = content;
    }
}
