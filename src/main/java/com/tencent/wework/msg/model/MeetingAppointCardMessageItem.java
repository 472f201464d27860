package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.VoipConference;

import unnamed.RefreshResult;

/**
 * A meeting appointment card: the appointment (theme, time, members, creator), why it was sent
 * (notify type: 1 an invitation with the creator's card, others a notice), who sent it, and its
 * remark, attachment text and notice line.
 */
public class MeetingAppointCardMessageItem extends MessageItem<VoipConference.PFShowMeetingAppointMessage> {
    public VoipConference.MeetingAppoint mData;
    public int mNotifyType;
    public long mInvitor;
    public String mAttach = "";
    public String mRemark = "";
    public String mNoticeDesc = "";

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = super.doRefreshContent();
        VoipConference.PFShowMeetingAppointMessage message = getMessageEntity();
        if (message != null) {
            mData = message.meetingAppoint;
            mNotifyType = message.notifyType;
            mInvitor = message.invitor;
            mAttach = StringUtil.nullToEmpty(message.attach);
            mNoticeDesc = StringUtil.nullToEmpty(message.noticeDesc);
            mRemark = mData == null ? "" : StringUtil.bytesToStringOrEmpty(mData.remark);
        }
        return result;
    }

    /** The appointment card's row (MessageListMeetingApppintItemView). */
    @Override
    public int getViewType(boolean flag) {
        return 186;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return VoipConference.PFShowMeetingAppointMessage.parseFrom(content);
    }
}
