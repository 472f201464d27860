package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import unnamed.RefreshResult;

/** A cloud-disk app message: three lines of text and an icon that lead to a space's folder. */
public class QyDiskMessageItem extends MessageItem<QyDiskProto.QyCloudDiskAppMsg> {

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        QyDiskProto.QyCloudDiskAppMsg msg = getMessageEntity();
        result.setSummary(msg == null ? "" : StringUtil.bytesToString(msg.row1Text));
        return result;
    }

    /** Both directions show in the cloud-disk app row (MessageListQyDiskItemView, 179). */
    @Override
    public int getViewType(boolean outgoing) {
        return 179;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return QyDiskProto.QyCloudDiskAppMsg.parseFrom(content);
    }
}
