package com.tencent.wework.enterprise.attendance;

import android.app.Activity;
import android.widget.FrameLayout;

import com.tencent.wework.enterprise.attendance.api.IAttendance;

import unnamed.AttendanceManager;

/**
 * The attendance (check-in) service that MK.service creates for {@link IAttendance}: the
 * attendance assistant's messages and conversation are told by its app id.
 */
public class AttendanceApiImpl implements IAttendance {
    @Override
    public boolean isAttendanceMessage(long remoteId) {
        return AttendanceManager.getInstance().isAttendanceMessage(remoteId);
    }

    /**
     * The message list's location view (MessageListLocationContentItemView) waits outside the
     * build for the map SDK; until it joins, an empty frame takes its place.
     */
    @Override
    public Object initMessageListLocationContentItemView(Activity activity) {
        return new FrameLayout(activity);
    }
}
