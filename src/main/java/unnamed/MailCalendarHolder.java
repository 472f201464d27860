/*
 * Fills a clickable row of two text views with a calendar entry's time range and location. The
 * constructor looks up both text views and attaches the click listener. bindCalendar then checks
 * the entry, shows the row and builds the time text step by step in one StringBuilder. Entry times
 * are stored in seconds and are multiplied by 1000 before every date call.
 */
package unnamed;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwCalendarDefines;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class MailCalendarHolder {

    public View rootView;
    public TextView mainText;
    public TextView detailText;

    public MailCalendarHolder(View rootView, View.OnClickListener listener) {
        this.rootView = rootView;
        this.mainText = (TextView) this.rootView.findViewById(R.id.tv_main);
        this.detailText = (TextView) this.rootView.findViewById(R.id.tv_detail);
        this.rootView.setOnClickListener(listener);
    }

    public void bindCalendar(WwCalendarDefines.Calendar calendar) {
        // An entry rejected by CalendarChecker returns before anything is set, so both texts and
        // the row's visibility keep their previous values.
        if (!CalendarChecker.isValid(calendar)) {
            return;
        }

        AppLogger.d("ReadMail","setCalender", calendar.startTime, calendar.endTime, calendar.allDayEvent, calendar.reminder, calendar.timeZone);
        rootView.setVisibility(View.VISIBLE);

        detailText.setText(StringUtils.fromUtf8Bytes(calendar.location));

        StringBuilder builder = new StringBuilder();
        // isSameDay compares the start with now and only decides whether a year prefix is written,
        // for both the start and the end parts. isSameDayConsider compares start with end and
        // decides whether the end date is repeated.
        boolean isSameDay = DateUtils.isSameDay(calendar.startTime * 1000L, System.currentTimeMillis());
        boolean isSameDayConsider =
                DateUtils.isSameDay(calendar.startTime * 1000L, calendar.endTime * 1000L);
        GregorianCalendar beginCal = new GregorianCalendar();
        beginCal.setTimeInMillis(calendar.startTime * 1000L);
        if (!isSameDay) {
            builder.append(
                    DateFormat.format(
                            WwUtil.getString(R.string.date_format_year33),
                            calendar.startTime * 1000L));
        }
        builder.append(
                DateFormat.format(
                        WwUtil.getString(R.string.date_format_month_day3),
                        calendar.startTime * 1000L));
        builder.append(" ");
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so the minus one gives a 0-based index
        // for WeekdayNames.
        builder.append(WeekdayNames.getName(beginCal.get(Calendar.DAY_OF_WEEK) - 1));
        builder.append(" ");
        // A timed entry within one day ends as date, weekday, start, dash and end time. An all-day
        // entry within one day stops after the weekday. Any other entry goes on to the end date
        // and weekday, adding the end time only when timed.
        if (!calendar.allDayEvent) {
            builder.append(DateUtils.formatTime(calendar.startTime * 1000L)).append(" - ");
            if (isSameDayConsider) {
                mainText.setText(builder.append(DateUtils.formatTime(calendar.endTime * 1000L)));
                return;
            }
        } else if (isSameDayConsider) {
            mainText.setText(builder);
            return;
        }

        if (!isSameDay) {
            builder.append(
                    DateFormat.format(
                            WwUtil.getString(R.string.date_format_year33),
                            calendar.endTime * 1000L));
        }
        builder.append(
                DateFormat.format(
                        WwUtil.getString(R.string.date_format_month_day3),
                        calendar.endTime * 1000L));
        builder.append(" ");
        // Reuses beginCal so the weekday below is taken from the end day.
        beginCal.setTimeInMillis(calendar.endTime * 1000L);
        builder.append(WeekdayNames.getName(beginCal.get(Calendar.DAY_OF_WEEK) - 1));
        builder.append(" ");
        if (!calendar.allDayEvent) {
            builder.append(DateUtils.formatTime(calendar.endTime * 1000L));
        }
        mainText.setText(builder);
    }

}
