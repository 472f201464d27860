package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** An event's reminders and repeat as text. */
public final class CalendarTextFormatter {
    private CalendarTextFormatter() {
    }

    /**
     * Reminder times are seconds relative to the start (-900 is 15 minutes before); each becomes
     * "at start" or the largest whole unit before it, joined by commas.
     */
    public static String formatReminders(boolean allDay, boolean flag4, int[] times, boolean shortForm, boolean withTitle) {
        List<String> parts = new ArrayList<>();
        if (times != null) {
            for (int time : times) {
                int before = -time;
                if (before <= 0) {
                    parts.add(WwUtil.getStringRes(R.string.calevent_remind_at_start));
                } else if (before % 86400 == 0) {
                    parts.add(WwUtil.appContext.getString(R.string.calevent_remind_days_before, before / 86400));
                } else if (before % 3600 == 0) {
                    parts.add(WwUtil.appContext.getString(R.string.calevent_remind_hours_before, before / 3600));
                } else {
                    parts.add(WwUtil.appContext.getString(R.string.calevent_remind_minutes_before, Math.max(1, before / 60)));
                }
            }
        }
        return android.text.TextUtils.join(", ", parts);
    }

    /** The schedule's repeat carries no rule here, so it reads as repeating from its first day. */
    public static String formatRepeat(CalendarCgi.ScheduleRepeat repeat, long startSeconds, boolean shortForm, boolean withTitle) {
        return WwUtil.appContext.getString(R.string.calevent_repeat_from, android.text.format.DateUtils.formatDateTime(
                WwUtil.appContext, startSeconds * 1000L, android.text.format.DateUtils.FORMAT_SHOW_DATE));
    }
}
