package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.RefreshResult;

/** A shared channels profile card: the profile's avatar, name and verification. */
public class WechatSphProfileMessageItem extends MessageItem<WwRichmessage.WechatSphProfileMessage> {

    /** The profile the card shows; null before the message is parsed. */
    public WwRichmessage.WechatSphProfileMessage getMessageExtension() {
        return getMessageEntity();
    }

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        WwRichmessage.WechatSphProfileMessage msg = getMessageEntity();
        result.setSummary(msg == null ? "" : msg.name);
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.WechatSphProfileMessage.parseFrom(content);
    }

    @Override
    public int getViewType(boolean outgoing) {
        return outgoing ? 270 : 269;
    }
}
