package com.tencent.wework.meeting.tencent_meeting.util;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import unnamed.DocItem;
import unnamed.MeetingManager;
import unnamed.MeetingStartParam;
import unnamed.ResultCallback4;
import unnamed.StringRes2;

/** The meeting plugin's calls. The meeting engine behind them is not part of this build. */
public class TencentMeetingPluginApi {

    public static final TencentMeetingPluginApi instance = new TencentMeetingPluginApi();

    private static boolean inMeeting;

    /** Whether meetings may be used (the corp's meeting switch). */
    public static boolean isMeetingEnabled() {
        return MeetingManager.get().meetingEnabled();
    }

    /** The id of the meeting this device is in: the meeting engine isn't part of this build, so none (""). */
    public static Promise<String, Exception, Void> getMeetingStatus() {
        return new DeferredObject<String, Exception, Void>().resolve("").promise();
    }

    /** Notes whether this device is in a meeting. */
    public static void setInMeeting(boolean value) {
        inMeeting = value;
    }

    /**
     * Starts a meeting from a conversation. Meetings run in the meeting engine, which is not part of this build: a
     * start the user confirmed tells the user the meeting is unavailable (MeetingManager).
     */
    public static void startMeeting(Context context, long conversationId, MeetingStartParam param, boolean needConfirm) {
        if (param == null || param.getConfirmed()) {
            MeetingManager.get().enterMeeting(context, "", 0L, 0L);
        }
    }

    /**
     * Opens a meeting's detail screen. That screen belongs to the meeting engine: the user is told the meeting is
     * unavailable (MeetingManager) and the callback gets that as an error.
     */
    public void startMeetingInfoDetailActivity(MeetingInfoDetailActivity_Param param, ResultCallback4 callback) {
        MeetingManager.get().startMeetingDetailActivity(param);
        if (callback != null) {
            DocItem item = new DocItem();
            item.setErrCode(1L);
            item.setErrMsg(WwUtil.getString(StringRes2.meetingDisabledTip));
            callback.onResult(item);
        }
    }
}
