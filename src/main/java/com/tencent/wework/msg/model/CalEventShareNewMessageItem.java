package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

import unnamed.RefreshResult;

/**
 * A shared schedule or meeting card: its content is a notice card message (as
 * MessageListSystemInfoItemView.buildScheduleCardItem makes one) whose event is the schedule; the
 * schedule's subject is the card's text and its place the sub line.
 */
public class CalEventShareNewMessageItem extends CalEventShareBaseMessageItem<MessageNano> {

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = super.doRefreshContent();
        CalendarCgi.ScheduleDetail detail = getCalendarDetail();
        if (detail != null) {
            setContent(StringUtil.bytesToString(detail.subject));
            subDesc = StringUtil.bytesToString(detail.location);
        }
        result.content = getContent();
        result.setSummary(getContent());
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwCalendar.CalEventNoticeCardMessage.parseFrom(content);
    }
}
