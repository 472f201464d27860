package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.RefreshResult;

/** A shared channels feed or live card: its author, description and cover. */
public class WechatSphFeedMessageItem extends MessageItem<WwRichmessage.WechatSphFeedMessage> {

    /** The feed the card shows; null before the message is parsed. */
    public WwRichmessage.WechatSphFeedMessage getMessageExtension() {
        return getMessageEntity();
    }

    /** The cover picture's address (the thumbnail's when the feed has no cover); "" before parsing. */
    public String getPreviewImage() {
        WwRichmessage.WechatSphFeedMessage msg = getMessageEntity();
        return msg == null ? "" : MessageManager.getSphFeedCoverUrl(msg);
    }

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        WwRichmessage.WechatSphFeedMessage msg = getMessageEntity();
        result.setSummary(msg == null ? "" : msg.desc);
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.WechatSphFeedMessage.parseFrom(content);
    }
}
