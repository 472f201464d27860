package com.tencent.qqmail.model.qmdomain;

/** A mail folder of an account, of a type (inbox, sent, drafts, trash, ...). */
public class QMFolder {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
