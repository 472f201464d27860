package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwCalendarDefines;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** A mail's calendar row shows a timed entry of one day as its date, weekday and times, with the place; an entry ending before it starts is not shown. */
@RunWith(RobolectricTestRunner.class)
public class MailCalendarRowTest {
    @Test
    public void aTimedEntryOfOneDayShowsItsTimesAndPlace() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView main = new TextView(row.getContext());
        main.setId(R.id.tv_main);
        TextView detail = new TextView(row.getContext());
        detail.setId(R.id.tv_detail);
        row.addView(main);
        row.addView(detail);
        row.setVisibility(View.GONE);
        MailCalendarHolder holder = new MailCalendarHolder(row, v -> { });

        WwCalendarDefines.Calendar wrong = new WwCalendarDefines.Calendar();
        wrong.startTime = 2000L;
        wrong.endTime = 1000L;
        holder.bindCalendar(wrong);
        assertEquals(View.GONE, row.getVisibility());

        Calendar start = new GregorianCalendar(2026, Calendar.JANUARY, 5, 9, 0);
        WwCalendarDefines.Calendar entry = new WwCalendarDefines.Calendar();
        entry.startTime = start.getTimeInMillis() / 1000L;
        entry.endTime = entry.startTime + 3600L;
        entry.location = "Room 4".getBytes(StandardCharsets.UTF_8);
        holder.bindCalendar(entry);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Room 4", detail.getText().toString());
        assertEquals("2026/1/5 " + WeekdayNames.getName(1) + " 09:00 - 10:00", main.getText().toString());
    }
}
