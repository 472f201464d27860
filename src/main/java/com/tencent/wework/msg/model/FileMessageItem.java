package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** File message whose entity is a FileMessage. */
public class FileMessageItem extends MessageItem<WwRichmessage.FileMessage> {

    @Override
    public MessageNano parseMessage(byte[] content) {
        // Malformed bytes are logged and give null instead of throwing.
        try {
            return WwRichmessage.FileMessage.parseFrom(content);
        } catch (Exception e) {
            Logger2.error("FileMessageItem", "parseMessage", e);
            return null;
        }
    }
}
