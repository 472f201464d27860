package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

/** Base of the shared calendar event and meeting cards: the extra value line and the sub description (place). */
public class CalEventShareBaseMessageItem<T extends MessageNano> extends MessageItem<T> {
    public String extraValueStr;
    public CharSequence subDesc;

    /** The schedule the card shows: the entity of a shared schedule, the event of a notice card; null otherwise. */
    public CalendarCgi.ScheduleDetail getCalendarDetail() {
        Object entity = getMessageEntity();
        if (entity instanceof CalendarCgi.ScheduleDetail) {
            return (CalendarCgi.ScheduleDetail) entity;
        }
        if (entity instanceof WwCalendar.CalEventNoticeCardMessage) {
            return ((WwCalendar.CalEventNoticeCardMessage) entity).event;
        }
        return null;
    }

    /** A card that shows a meeting's details, not a plain event invitation. */
    public boolean isMeetingDetailCard() {
        return false;
    }
}
