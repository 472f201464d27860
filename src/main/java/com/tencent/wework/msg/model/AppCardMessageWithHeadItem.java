package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** App card message with a head line. */
public class AppCardMessageWithHeadItem extends MessageItem<WwRichmessage.AppCardMessage> {

    @Override
    public MessageNano parseMessage(byte[] content) {
        // Malformed bytes are logged and give null instead of throwing.
        try {
            return WwRichmessage.AppCardMessage.parseFrom(content);
        } catch (Exception e) {
            Logger2.error("AppCardMessageWithHeadItem", "parseMessage", e);
            return null;
        }
    }
}
