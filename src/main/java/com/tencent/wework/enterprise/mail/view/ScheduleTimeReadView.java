/*
 * Shows the start and end of a schedule as date, time and optional lunar-date text, choosing
 * between two layouts. setTime turns both millisecond times into Calendars and decides whether the
 * range leaves the current year, lies on one day, or has equal clock times. It then re-inflates
 * the layout for that case and fills or hides the six TextViews. The constructors inflate while
 * allDay is still false, so the cross-day layout stays until setTime runs, and the views hold no
 * text before then.
 */
package com.tencent.wework.enterprise.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.model.QMLunarCalendarUtils;

import java.util.Calendar;

import unnamed.DateFormatUtils;
import unnamed.DateUtils;

public class ScheduleTimeReadView extends LinearLayout {
    /**
     * Picks the layout in inflateViews; setTime stores whether start and end fall on the same day
     * here, not its allDay argument.
     */
    public boolean allDay;
    public TextView endDateView;
    public TextView endLunarView;
    public TextView endTimeView;
    public TextView startDateView;
    public TextView startLunarView;
    public TextView startTimeView;

    public ScheduleTimeReadView(Context context) {
        super(context);
        inflateViews();
    }

    public ScheduleTimeReadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateViews();
    }

    /**
     * Orientation 1 is vertical; removeAllViews drops the previous layout so each call leaves
     * exactly one inflated layout.
     */
    public final void inflateViews() {
        setOrientation(1);
        removeAllViews();
        if (this.allDay) {
            LayoutInflater.from(getContext()).inflate(R.layout.schedule_time_item_read_singleday_layout, this, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.schedule_time_item_read_crossday_layout, this, true);
        }
        // The fields are looked up again after every inflate, because the views from an earlier
        // call were removed.
        this.startDateView = (TextView) findViewById(R.id.timeStartFirst);
        this.startTimeView = (TextView) findViewById(R.id.timeStartSecond);
        this.endDateView = (TextView) findViewById(R.id.timeEndFirst);
        this.endTimeView = (TextView) findViewById(R.id.timeEndSecond);
        this.startLunarView = (TextView) findViewById(R.id.timeStartLunar);
        this.endLunarView = (TextView) findViewById(R.id.timeEndLunar);
    }

    /**
     * The year is included only when isCrossYear; both branches use 16sp.
     */
    public final void setDateText(TextView textView, boolean isCrossYear, Calendar calendar) {
        if (isCrossYear) {
            textView.setText(DateFormatUtils.formatDateWithYear(calendar));
            textView.setTextSize(16.0f);
        } else {
            textView.setText(DateFormatUtils.formatDate(calendar));
            textView.setTextSize(16.0f);
        }
    }

    /**
     * Date plus weekday; the longer cross-year text uses the smaller 13sp size.
     */
    public final void setDateTimeText(TextView textView, boolean isCrossYear, Calendar calendar) {
        if (isCrossYear) {
            textView.setText(DateFormatUtils.formatDateWithYear(calendar) + " " + DateFormatUtils.formatWeekday(calendar));
            textView.setTextSize(13.0f);
            return;
        }
        textView.setText(DateFormatUtils.formatDate(calendar) + " " + DateFormatUtils.formatWeekday(calendar));
        textView.setTextSize(16.0f);
    }

    /**
     * Shows only the weekday of the calendar, not a clock time.
     */
    public final void setTimeText(TextView textView, Calendar calendar) {
        textView.setText(DateFormatUtils.formatWeekday(calendar));
        textView.setTextSize(16.0f);
    }

    /**
     * The clock text comes from the raw millisecond value, shown at 20sp.
     */
    public final void setClockText(TextView textView, long j) {
        textView.setText(DateUtils.formatTime(j));
        textView.setTextSize(20.0f);
    }

    public void setTime(long startTime, long endTime, boolean allDay, boolean showLunar) {
        // Calendar.getInstance uses the default time zone, so the day and year tests depend on the
        // device zone.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        Calendar today = Calendar.getInstance();
        if (allDay) {
            // step back one second so the end falls on the last covered day
            endCalendar.add(13, -1);
        }
        // true unless both start and end lie in the current year
        boolean isCrossYear = !(startCalendar.get(1) == today.get(1) && endCalendar.get(1) == today.get(1));
        // Compares YEAR, MONTH and DAY_OF_MONTH (1, 2, 5); with the one-second step back, an
        // all-day event from midnight to the next midnight counts as one day.
        boolean isSameDay = startCalendar.get(1) == endCalendar.get(1) && startCalendar.get(2) == endCalendar.get(2)
                && startCalendar.get(5) == endCalendar.get(5);
        // Compares only HOUR_OF_DAY and MINUTE (11, 12); seconds are ignored.
        boolean isSameTime = startCalendar.get(11) == endCalendar.get(11) && startCalendar.get(12) == endCalendar.get(12);
        this.allDay = isSameDay;
        // Must follow the field assignment so the inflated layout matches the same-day case.
        inflateViews();
        if (allDay) {
            if (isSameDay) {
                // A one-day all-day event shows date and weekday, the all-day title in the time
                // view, and hides the end row.
                setDateTimeText(this.startDateView, isCrossYear, startCalendar);
                this.startTimeView.setText(R.string.calendar_schedule_isallday_title);
                this.startTimeView.setTextSize(16.0f);
                this.endDateView.setVisibility(8);
                this.endTimeView.setVisibility(8);
            } else {
                setDateText(this.startDateView, isCrossYear, startCalendar);
                setTimeText(this.startTimeView, startCalendar);
                // A multi-day all-day range shows date and weekday for each side; endCalendar has
                // been moved back, so it names the last covered day.
                setDateText(this.endDateView, isCrossYear, endCalendar);
                setTimeText(this.endTimeView, endCalendar);
            }
        } else {
            setDateTimeText(this.startDateView, isCrossYear, startCalendar);
            setClockText(this.startTimeView, startTime);
            // When start and end share the day, hour and minute, only the start is shown.
            if (isSameTime && isSameDay) {
                this.endDateView.setVisibility(8);
                this.endTimeView.setVisibility(8);
            } else {
                setDateTimeText(this.endDateView, isCrossYear, endCalendar);
                setClockText(this.endTimeView, endTime);
            }
        }
        // Without lunar text the lunar views keep the visibility given by the freshly inflated
        // layout.
        if (!showLunar) {
            return;
        }
        if (allDay) {
            if (isSameDay) {
                this.startLunarView.setVisibility(0);
                // The single visible lunar line gets a fixed prefix that the two-line cases leave
                // out.
                this.startLunarView.setText("农历 " + QMLunarCalendarUtils.formatLunarDate(startTime, isCrossYear));
                this.startLunarView.setTextSize(isCrossYear ? 13.0f : 16.0f);
                this.endLunarView.setVisibility(8);
            } else {
                this.startLunarView.setVisibility(0);
                this.startLunarView.setText(QMLunarCalendarUtils.formatLunarDate(startTime, isCrossYear));
                this.startLunarView.setTextSize(16.0f);
                this.endLunarView.setVisibility(0);
                this.endLunarView.setText(QMLunarCalendarUtils.formatLunarDate(endCalendar.getTimeInMillis(), isCrossYear));
                this.endLunarView.setTextSize(16.0f);
            }
        } else if (isSameDay) {
            this.startLunarView.setVisibility(0);
            this.startLunarView.setText("农历 " + QMLunarCalendarUtils.formatLunarDate(startTime, isCrossYear));
            this.startLunarView.setTextSize(isCrossYear ? 13.0f : 16.0f);
            // The end lunar view is hidden but still gets its text and size.
            this.endLunarView.setVisibility(8);
            this.endLunarView.setText(QMLunarCalendarUtils.formatLunarDate(endTime, isCrossYear));
            this.endLunarView.setTextSize(isCrossYear ? 13.0f : 16.0f);
        } else {
            this.startLunarView.setVisibility(0);
            this.startLunarView.setText(QMLunarCalendarUtils.formatLunarDate(startTime, isCrossYear));
            this.startLunarView.setTextSize(isCrossYear ? 13.0f : 16.0f);
            this.endLunarView.setVisibility(0);
            this.endLunarView.setText(QMLunarCalendarUtils.formatLunarDate(endTime, isCrossYear));
            this.endLunarView.setTextSize(isCrossYear ? 13.0f : 16.0f);
        }
    }
}
