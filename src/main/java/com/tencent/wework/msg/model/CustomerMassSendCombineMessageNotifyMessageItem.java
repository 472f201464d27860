package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import unnamed.MessageTextUtil;
import unnamed.RefreshResult;

/** The summary card of a customer mass send: who sent it (the admin) and what was sent. */
public class CustomerMassSendCombineMessageNotifyMessageItem extends CalEventShareBaseMessageItem<WwCustomer.GroupSendNotifyMsg> {
    public long adminVid;
    public CharSequence extraContent;

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        WwCustomer.GroupSendNotifyMsg msg = getMessageEntity();
        adminVid = msg == null ? 0 : msg.adminVid;
        extraContent = msg == null ? "" : MessageTextUtil.fromBytes(msg.content);
        result.setSummary(extraContent);
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwCustomer.GroupSendNotifyMsg.parseFrom(content);
    }
}
