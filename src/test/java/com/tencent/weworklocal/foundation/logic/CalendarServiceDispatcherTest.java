package com.tencent.weworklocal.foundation.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's calendar hands reminders and the meeting calendar to the cloud side, which (no server here) refuses. */
@RunWith(RobolectricTestRunner.class)
public class CalendarServiceDispatcherTest {
    @Test
    public void remindersAndMeetingCalendarGoToTheCloudSide() {
        CalendarService service = CalendarService.getService();
        int[] code = {0};
        service.MarkReminders(new CalendarCgi.ScheduleDetailList(), errorCode -> code[0] = errorCode);
        assertEquals(com.tencent.wework.foundation.logic.CalendarService.ERROR_NO_SERVER, code[0]);
        assertNull(service.GetDefaultCalendarForSaas());
    }
}
