package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** Told how joining a calendar event went: the error code and message, and the event as joined (null on failure). */
public interface CalendarDetailCallback {
    void onResult(int errCode, String errMsg, CalendarCgi.ScheduleDetail detail);
}
