package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import unnamed.RefreshResult;
import com.tencent.wework.common.utils.StringUtil;

/** The customer transfer statistics card. */
public class CustomerTransferStatisticMessageItem extends MessageItem<WwCustomer.CustomerTransferStatisticMsg> {
    public WwCustomer.CustomerTransferStatisticMsg mCustomerTransferStatisticMsg;

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        mCustomerTransferStatisticMsg = getMessageEntity();
        result.setSummary(mCustomerTransferStatisticMsg == null ? "" : StringUtil.bytesToString(mCustomerTransferStatisticMsg.content));
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwCustomer.CustomerTransferStatisticMsg.parseFrom(content);
    }
}
