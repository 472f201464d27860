package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** Rules over calendar events. */
public final class CalendarUtil {
    /** The event flag of a repeating event (its repeat info is shown under it). */
    private static final int FLAG_REPEAT = 8;

    private CalendarUtil() {
    }

    /** A repeating event: joining or leaving it asks for which of its occurrences. */
    public static boolean isRepeatTimesEvent(CalendarCgi.ScheduleDetail event) {
        return event != null && WwUtil.hasFlag(event.flag, FLAG_REPEAT);
    }
}
