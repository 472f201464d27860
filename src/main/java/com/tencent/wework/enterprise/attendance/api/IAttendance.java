package com.tencent.wework.enterprise.attendance.api;

import android.app.Activity;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/**
 * The attendance (check-in) service as the message code reaches it through MK.service: whether a
 * conversation's remote id is the attendance app's, and the view that shows a check-in location in
 * the message list (returned as Object; callers cast it to View).
 */
@ImplApi(name = "com.tencent.wework.enterprise.attendance.AttendanceApiImpl")
public interface IAttendance extends IApi {
    boolean isAttendanceMessage(long remoteId);

    Object initMessageListLocationContentItemView(Activity activity);
}
