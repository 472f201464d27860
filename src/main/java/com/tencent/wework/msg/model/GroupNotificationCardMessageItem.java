package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;

import unnamed.Logger2;

/**
 * A group notice card (content types 570, 656 and 670), whose entity is a RoomDocNotice: the
 * notice's text, link, doc, image and file items in order.
 */
public class GroupNotificationCardMessageItem extends MessageItem<RoomDocNoticeProto.RoomDocNotice> {

    @Override
    public MessageNano parseMessage(byte[] content) {
        // Malformed bytes are logged and give null instead of throwing.
        try {
            return RoomDocNoticeProto.RoomDocNotice.parseFrom(content);
        } catch (Exception e) {
            Logger2.error("GroupNotificationCardMessageItem", "parseMessage", e);
            return null;
        }
    }

    /** The notice as it came, with its items. */
    public RoomDocNoticeProto.RoomDocNotice getMessageRaw() {
        return getMessageEntity();
    }

    @Override
    public int getViewType(boolean outgoing) {
        return outgoing ? 279 : 278;
    }
}
