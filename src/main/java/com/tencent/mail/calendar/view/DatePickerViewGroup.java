package com.tencent.mail.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A day and time picker in two pages: page 0 the calendar, page 1 the time of the picked day.
 * The picked day and time go to its {@link OnPickListener}.
 */
public class DatePickerViewGroup extends LinearLayout {
    public interface OnPickListener {
        void onDayPicked(int year, int month, int day, Calendar pickedDayAndTime);

        void onMonthPicked(int year, int month, Calendar pickedDayAndTime);

        void onConfirm(Calendar pickedDayAndTime);

        void onRestore(Calendar orignalTime);
    }

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final Calendar picked = Calendar.getInstance();
    private Calendar original;
    private OnPickListener listener;
    private int minuteStep = 1;

    public DatePickerViewGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        addView(datePicker);
        addView(timePicker);
        timePicker.setOnTimeChangedListener((view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
        });
        setTime(System.currentTimeMillis());
        switchPage(0);
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    /** Minutes are picked in steps of this many (1 or 5). */
    public void setMinuteStep(int step) {
        minuteStep = Math.max(1, step);
    }

    public void setTime(long millis) {
        picked.setTimeInMillis(millis);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        original = (Calendar) picked.clone();
        datePicker.init(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    boolean monthChanged = year != picked.get(Calendar.YEAR) || month != picked.get(Calendar.MONTH);
                    picked.set(year, month, day);
                    if (listener == null) {
                        return;
                    }
                    if (monthChanged) {
                        listener.onMonthPicked(year, month, (Calendar) picked.clone());
                    }
                    listener.onDayPicked(year, month, day, (Calendar) picked.clone());
                });
        timePicker.setHour(picked.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(picked.get(Calendar.MINUTE));
    }

    public void switchPage(int page) {
        datePicker.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
    }

    /** The picked day and time, its minutes rounded down to the step. */
    public Calendar getPickedTime() {
        Calendar time = (Calendar) picked.clone();
        time.set(Calendar.MINUTE, time.get(Calendar.MINUTE) / minuteStep * minuteStep);
        return time;
    }

    public void confirm() {
        if (listener != null) {
            listener.onConfirm(getPickedTime());
        }
    }

    /** Back to the time it was opened at. */
    public void restore() {
        if (original != null) {
            setTime(original.getTimeInMillis());
            if (listener != null) {
                listener.onRestore((Calendar) original.clone());
            }
        }
    }
}
