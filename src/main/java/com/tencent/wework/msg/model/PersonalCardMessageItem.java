package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** Contact card message whose entity is a PersonalCard. */
public class PersonalCardMessageItem extends MessageItem<WwRichmessage.PersonalCard> {

    @Override
    public MessageNano parseMessage(byte[] content) {
        // Malformed bytes are logged and give null instead of throwing.
        try {
            return WwRichmessage.PersonalCard.parseFrom(content);
        } catch (Exception e) {
            Logger2.error("PersonalCardMessageItem", "parseMessage", e);
            return null;
        }
    }
}
