package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** What a schedule says about itself: its creator, and a log line naming it. */
public final class ScheduleInfoHelper {
    public static final ScheduleInfoHelper INSTANCE = new ScheduleInfoHelper();

    private ScheduleInfoHelper() {
    }

    /** The creator's vid; the newer field wins when it is set. 0 when the creator is unknown. */
    public long getCreatorVid(CalendarCgi.ScheduleDetail event) {
        if (event == null) {
            return 0L;
        }
        return event.newCreateVid != 0L ? event.newCreateVid : event.createVid;
    }

    public void log(String tag, String message, CalendarCgi.ScheduleDetail event) {
        Logger2.info(tag, message, event == null ? null : MessageTextUtil.fromBytes(event.scheduleId));
    }
}
