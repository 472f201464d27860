package com.tencent.qqmail.model.qmdomain;

/** What identifies a mail and shows it in a list: its ids, account, folder, subject, abstract and sender. */
public class MailInformation {
    private long id;
    private int accountId;
    private int folderId;
    private String remoteId;
    private String subject;
    private String abstractContent;
    private MailContact from;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAbstractContent() {
        return abstractContent;
    }

    public void setAbstractContent(String abstractContent) {
        this.abstractContent = abstractContent;
    }

    public MailContact getFrom() {
        return from;
    }

    public void setFrom(MailContact from) {
        this.from = from;
    }
}
