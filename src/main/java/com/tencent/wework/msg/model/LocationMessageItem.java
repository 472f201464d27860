package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** Location message whose entity is a LocationMessage. */
public class LocationMessageItem extends MessageItem<WwRichmessage.LocationMessage> {

    @Override
    public MessageNano parseMessage(byte[] content) {
        // Malformed bytes are logged and give null instead of throwing.
        try {
            return WwRichmessage.LocationMessage.parseFrom(content);
        } catch (Exception e) {
            Logger2.error("LocationMessageItem", "parseMessage", e);
            return null;
        }
    }
}
