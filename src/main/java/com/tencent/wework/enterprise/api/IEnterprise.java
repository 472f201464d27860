package com.tencent.wework.enterprise.api;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** The enterprise module as other modules reach it: here, the answer to joining a shared calendar event. */
public interface IEnterprise {
    /** The event joined (null when the join failed), with the error code and message. */
    interface ScheduleDetailCallback {
        void onResult(int errCode, String errMsg, CalendarCgi.ScheduleDetail detail);
    }
}
