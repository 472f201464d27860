package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

/** Events of a mail account's calendar. */
public final class MailEventHelper {
    public static final Companion Companion = new Companion();

    private MailEventHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isMailEvent(WwCalendar.CalOccurrence occurrence) {
            return occurrence != null && occurrence.calendarBook != null
                    && occurrence.calendarBook.type == CalendarBook.SourceType.MAIL;
        }

        /** A deleted event (flag 4096) can no longer be changed. */
        public boolean canModify(CalendarCgi.ScheduleDetail event) {
            return event != null && !WwUtil.hasFlag(event.flag, 4096);
        }
    }
}
