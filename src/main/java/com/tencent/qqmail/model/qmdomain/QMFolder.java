package com.tencent.qqmail.model.qmdomain;

import android.text.TextUtils;

/**
 * A mail folder of an account: its local id, its id on the mail server and its parent's there, the
 * local parent id (the kind of folder it hangs under), its type (inbox, sent, drafts, trash, ...,
 * 0 for a user's own folder), its pin position (0 when not pinned) and its place in the folder list.
 */
public class QMFolder {
    private int id;
    private String remoteId;
    private String parentFolderId;
    private int parentId;
    private int type;
    private int topPos;
    private int sequence;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(String parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    public boolean isEmptyParentFolderId() {
        return TextUtils.isEmpty(parentFolderId);
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTopPos() {
        return topPos;
    }

    public void setTopPos(int topPos) {
        this.topPos = topPos;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
