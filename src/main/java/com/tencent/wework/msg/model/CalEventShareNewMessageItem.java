package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;

import unnamed.RefreshResult;

/** A shared schedule: the schedule's detail, its subject as the card's text and its place as the sub line. */
public class CalEventShareNewMessageItem extends CalEventShareBaseMessageItem<CalendarCgi.ScheduleDetail> {

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        CalendarCgi.ScheduleDetail detail = getMessageEntity();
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
        return CalendarCgi.ScheduleDetail.parseFrom(content);
    }
}
