package com.tencent.wework.enterprise.todo.calendar.utils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwCalendar;

import unnamed.CalendarNotificationApi;

/**
 * Clears the calendar's reminder notification once the user opened the event it reminds of. The
 * reminders share one notification (CalendarNotificationApi posts the last one), so opening any
 * reminded event clears it.
 */
public final class CalendarNotificationManager {
    public static final CalendarNotificationManager INSTANCE = new CalendarNotificationManager();

    private CalendarNotificationManager() {
    }

    public void cancelSystemEventNotification(long remindId) {
        cancel();
    }

    public void cancelScheduleNotification(String scheduleId) {
        cancel();
    }

    public void cancelOccurrenceNotification(WwCalendar.CalOccurrence occurrence) {
        cancel();
    }

    private void cancel() {
        WwUtil.getNotificationManager().cancel(CalendarNotificationApi.NOTIFICATION_ID);
    }
}
