package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

/** Mail invitations: one needs a reply while a receiver has not answered it (status 0). */
public final class MailOccurrenceHelper {
    private MailOccurrenceHelper() {
    }

    public static boolean needReply(WwCalendar.CalOccurrence occurrence) {
        if (occurrence == null || occurrence.event == null || occurrence.event.sourceInfo == null
                || occurrence.event.sourceInfo.emails == null) {
            return false;
        }
        for (CalendarCgi.ScheduleSourceInfo.EmailParam email : occurrence.event.sourceInfo.emails) {
            if (!email.isSender && email.status == 0) {
                return true;
            }
        }
        return false;
    }
}
