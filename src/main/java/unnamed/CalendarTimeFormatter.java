package unnamed;

import android.text.format.DateUtils;

import com.tencent.wework.common.utils.WwUtil;

/** An event's time range as the detail screen shows it. */
public final class CalendarTimeFormatter {
    public static final CalendarTimeFormatter INSTANCE = new CalendarTimeFormatter();

    private CalendarTimeFormatter() {
    }

    /** Start and end in ms; an all-day event shows its dates only. */
    public String formatRange(long start, long end, boolean allDay) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY;
        if (!allDay) {
            flags |= DateUtils.FORMAT_SHOW_TIME;
        }
        long shownEnd = allDay && end > start ? end - 1L : end;
        return DateUtils.formatDateRange(WwUtil.appContext, Math.min(start, shownEnd), Math.max(start, shownEnd), flags);
    }
}
