package com.tencent.wework.enterprise.todo.calEventDetail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.enterprise.R;
import com.tencent.wework.enterprise.api.CalendarEventDetailActivity_Params;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CalendarTimeFormatter;

/** The event detail screen, opened for an event, shows its title and its time. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventDetailActivityTest {

    @Test
    public void opensForAnEventAndShowsItsTitleAndTime() {
        CalendarCgi.ScheduleDetail event = new CalendarCgi.ScheduleDetail();
        event.subject = "Weekly sync".getBytes();
        event.scheduleId = "s1".getBytes();
        event.idxinfo = new CalendarCgi.ScheduleIndex();
        event.idxinfo.starttime = 1767258000L;
        event.idxinfo.endtime = 1767261600L;
        WwCalendar.CalOccurrence occurrence = new WwCalendar.CalOccurrence();
        occurrence.event = event;
        occurrence.starttime = event.idxinfo.starttime;
        occurrence.endtime = event.idxinfo.endtime;
        CalendarEventDetailActivity_Params params = new CalendarEventDetailActivity_Params();
        params.data = MessageNano.toByteArray(occurrence);

        ActivityController<CalendarEventDetailActivity> controller = Robolectric.buildActivity(
                CalendarEventDetailActivity.class, CalendarEventDetailActivity.createIntent(params, false)).setup();
        CalendarEventDetailActivity activity = controller.get();

        assertEquals("Weekly sync", ((TextView) activity.findViewById(R.id.event_title)).getText().toString());
        assertEquals(CalendarTimeFormatter.INSTANCE.formatRange(1767258000000L, 1767261600000L, false),
                ((TextView) activity.findViewById(R.id.time_info)).getText().toString());
        controller.destroy();
    }
}
