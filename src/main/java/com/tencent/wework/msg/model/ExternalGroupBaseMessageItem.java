package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import java.util.Collection;

/** Base of the notices of groups with outside members. */
public class ExternalGroupBaseMessageItem<T extends MessageNano> extends MessageItem<T> {
    /**
     * The wording of a member change in a group with outside members. This version words them as
     * any group does, so it gives "" and the caller takes the normal per-type text.
     */
    public static String getExternalModifyRoomMemberMessage(int msgType, int inviteType, Collection<Long> memberIds,
            String[] splitMsgContent, long senderVid) {
        return "";
    }
}
