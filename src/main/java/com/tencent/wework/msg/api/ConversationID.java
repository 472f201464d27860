package com.tencent.wework.msg.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * Names one conversation: its type, the local id the client keeps and the server's remote id, and a
 * sub id for a conversation inside another (a thread). Two ids are equal when their type, local and sub ids are;
 * the remote id counts only between ids without a local one (a message's id never carries it).
 */
public class ConversationID implements Parcelable {

    private int type;
    private long localId;
    private long remoteId;
    private long subId;

    public ConversationID() {
    }

    public ConversationID(long localId) {
        this.localId = localId;
    }

    /** A conversation known by its type and server id alone (a notice's shared chat, a calendar event's group). */
    public ConversationID(int type, long remoteId) {
        this.type = type;
        this.remoteId = remoteId;
    }

    public ConversationID(int type, long localId, long remoteId) {
        this.type = type;
        this.localId = localId;
        this.remoteId = remoteId;
    }

    public ConversationID(Conversation conversation) {
        this(conversation == null ? null : conversation.getInfo());
    }

    public ConversationID(WwConversation.Conversation info) {
        if (info != null) {
            type = info.type;
            localId = info.id;
            remoteId = info.remoteId;
        }
    }

    public static ConversationID of(int type, long localId, long remoteId) {
        return new ConversationID(type, localId, remoteId);
    }

    public static ConversationID from(long localId) {
        return new ConversationID(localId);
    }

    public static ConversationID fromLocalId(long localId) {
        return new ConversationID(localId);
    }

    public static ConversationID from(Conversation conversation) {
        return new ConversationID(conversation);
    }

    public static ConversationID fromConversation(Conversation conversation) {
        return new ConversationID(conversation);
    }

    public static ConversationID from(WwConversation.Conversation info) {
        return new ConversationID(info);
    }

    public static ConversationID fromMessage(WwMessage.Message message) {
        return message == null ? new ConversationID() : new ConversationID(message.convType, message.conversationId, 0L);
    }

    public static ConversationID fromMessage(Message message) {
        return fromMessage(message == null ? null : message.getInfo());
    }

    /** The conversation's key as the core's calls take it (its type and remote id). */
    public com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey toConversationKey() {
        com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey key = new com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey();
        key.type = type;
        key.remoteId = remoteId;
        return key;
    }

    public int getType() {
        return type;
    }

    public int getConvType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setConversationType(int type) {
        this.type = type;
    }

    public long getLocalId() {
        return localId;
    }

    public long getLongId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setConversationLocalId(long localId) {
        this.localId = localId;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public void setConversationRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public boolean isEmpty() {
        return localId == 0 && remoteId == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationID)) {
            return false;
        }
        ConversationID that = (ConversationID) o;
        return type == that.type && localId == that.localId && subId == that.subId && (localId != 0 || remoteId == that.remoteId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, localId, subId);
    }

    @Override
    public String toString() {
        return "ConversationID{type=" + type + ", local=" + localId + ", remote=" + remoteId + ", sub=" + subId + "}";
    }

    public long getId() {
        return localId;
    }

    public boolean isInvalid() {
        return isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(localId);
        dest.writeLong(remoteId);
        dest.writeLong(subId);
    }

    public static final Creator<ConversationID> CREATOR = new Creator<ConversationID>() {
        @Override
        public ConversationID createFromParcel(Parcel in) {
            ConversationID id = new ConversationID(in.readInt(), in.readLong(), in.readLong());
            id.subId = in.readLong();
            return id;
        }

        @Override
        public ConversationID[] newArray(int size) {
            return new ConversationID[size];
        }
    };

    /** Takes over another id's type, local, remote and sub ids. */
    public void copyFrom(ConversationID other) {
        if (other == null) {
            return;
        }
        setType(other.getType());
        setLocalId(other.getLocalId());
        setRemoteId(other.getRemoteId());
        setSubId(other.getSubId());
    }
}
