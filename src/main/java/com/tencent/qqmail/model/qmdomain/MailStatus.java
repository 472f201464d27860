package com.tencent.qqmail.model.qmdomain;

/**
 * A mail's flags: unread, part of a conversation, recalled by its sender, and the kinds of mail that
 * can't be rejected (system, subscription and time-capsule mail, the last sent or not yet).
 */
public class MailStatus {
    private boolean unread;
    private boolean conversation;
    private boolean recall;
    private boolean systemMail;
    private boolean attrSysSubscribe;
    private boolean timeCapsuleMail;
    private boolean timeCapsuleMailUnSend;

    public boolean getUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isConversation() {
        return conversation;
    }

    public void setConversation(boolean conversation) {
        this.conversation = conversation;
    }

    public boolean isRecall() {
        return recall;
    }

    public void setRecall(boolean recall) {
        this.recall = recall;
    }

    public boolean isSystemMail() {
        return systemMail;
    }

    public void setSystemMail(boolean systemMail) {
        this.systemMail = systemMail;
    }

    public boolean isAttrSysSubscribe() {
        return attrSysSubscribe;
    }

    public void setAttrSysSubscribe(boolean attrSysSubscribe) {
        this.attrSysSubscribe = attrSysSubscribe;
    }

    public boolean isTimeCapsuleMail() {
        return timeCapsuleMail;
    }

    public void setTimeCapsuleMail(boolean timeCapsuleMail) {
        this.timeCapsuleMail = timeCapsuleMail;
    }

    public boolean isTimeCapsuleMailUnSend() {
        return timeCapsuleMailUnSend;
    }

    public void setTimeCapsuleMailUnSend(boolean timeCapsuleMailUnSend) {
        this.timeCapsuleMailUnSend = timeCapsuleMailUnSend;
    }
}
