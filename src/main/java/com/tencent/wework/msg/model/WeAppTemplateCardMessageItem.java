/*
 * Wraps a mini-program template card message. The summary is the card's title decoded as UTF-8,
 * and a refresh only copies that summary into the result. Unlike the other items here,
 * parseMessage lets a decoding error reach the caller.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.common.utils.StringUtil;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.Logger2;
import unnamed.RefreshResult;

/**
 * 小程序模板卡片消息 item
 */
public class WeAppTemplateCardMessageItem extends MessageItem<WwRichmessage.WeAppTemplateMsg> {

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult ret = new RefreshResult();
        ret.setSummary(getSummary());
        return ret;
    }

    @Override
    public CharSequence getSummary() {
        // A missing entity logs an error and yields an empty summary instead of throwing.
        if (null == getMessageEntity()) {
            Logger2.error("WeAppTemplateCardMessageItem", "getSummary null entity");
            return "";
        }
        return StringUtil.getUtf8String(getMessageEntity().title);
    }

    @Override
    public MessageNano parseMessage(byte[] byArray) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.WeAppTemplateMsg.parseFrom(byArray);
    }

    @Override
    public int getViewType(boolean isFromSelf) {
        // The same view type is used whether the message was sent or received.
        return 130;
    }
}
