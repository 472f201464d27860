package com.tencent.wework.enterprise.attendance.api;

import android.app.Activity;

/**
 * The attendance (check-in) service as the message code reaches it through MK.service: whether a
 * conversation's remote id is the attendance app's, and the view that shows a check-in location in
 * the message list (returned as Object; callers cast it to View).
 */
public interface IAttendance {
    boolean isAttendanceMessage(long remoteId);

    Object initMessageListLocationContentItemView(Activity activity);
}
