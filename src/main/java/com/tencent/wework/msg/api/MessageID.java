package com.tencent.wework.msg.api;

/**
 * Identifies one message: its conversation (local id, remote id, type) and its local, remote and
 * sub ids. Two ids are equal when all of them match.
 */
public class MessageID {
    private long conversationLocalId;
    private long conversationRemoteId;
    private int conversationType;
    private long localId;
    private long remoteId;
    private long subId;

    public MessageID() {
    }

    public MessageID(long localId, long remoteId) {
        this.localId = localId;
        this.remoteId = remoteId;
    }

    public MessageID(long localId, long remoteId, long subId) {
        this(localId, remoteId);
        this.subId = subId;
    }

    public void setDefault() {
        conversationLocalId = 0;
        conversationRemoteId = 0;
        conversationType = 0;
        localId = 0;
        remoteId = 0;
        subId = 0;
    }

    public long getConversationLocalId() {
        return conversationLocalId;
    }

    public void setConversationLocalId(long conversationLocalId) {
        this.conversationLocalId = conversationLocalId;
    }

    public long getConversationRemoteId() {
        return conversationRemoteId;
    }

    public void setConversationRemoteId(long conversationRemoteId) {
        this.conversationRemoteId = conversationRemoteId;
    }

    public int getConvType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageID)) {
            return false;
        }
        MessageID other = (MessageID) o;
        return conversationLocalId == other.conversationLocalId && conversationRemoteId == other.conversationRemoteId
                && conversationType == other.conversationType && localId == other.localId
                && remoteId == other.remoteId && subId == other.subId;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new long[]{conversationLocalId, conversationRemoteId, conversationType, localId, remoteId, subId});
    }

    @Override
    public String toString() {
        return "MessageID{conv=" + conversationLocalId + "/" + conversationRemoteId + ", type=" + conversationType
                + ", local=" + localId + ", remote=" + remoteId + ", sub=" + subId + "}";
    }
}
