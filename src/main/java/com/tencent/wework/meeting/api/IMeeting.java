package com.tencent.wework.meeting.api;

import android.content.Context;

import unnamed.DoneCallback;

/** The meeting module's calls that the chat screens make. */
public interface IMeeting {

    /**
     * Confirms entering a call from a conversation (the meeting module may ask first), then tells
     * the callback that the call may start.
     */
    void showEnterVoipConfirmDialog(Context context, String param, long conversationId, DoneCallback callback);

    /**
     * Opens a meeting's detail screen. That screen belongs to the meeting engine, which is not part
     * of this build: the user is told the meeting is unavailable.
     */
    default void startMeetingDetailActivity(MeetingInfoDetailActivity_Param param) {
        unnamed.ToastUtil.showInfo(com.tencent.wework.common.utils.WwUtil.getString(unnamed.StringRes2.meetingDisabledTip));
    }

    /** A link-like entry of a meeting alert: its text and what a tap does. */
    class IndicatorItem {
        public CharSequence text;
        public Runnable action;
    }

    /** The main button of a meeting alert: its text and what a tap does (the alert then closes). */
    class ButtonItem {
        public CharSequence text;
        public Runnable action;
    }

    /** The text button of a meeting alert: its text and what a tap does (the alert then closes). */
    class TextButtonItem {
        public CharSequence text;
        public Runnable action;
    }

    /** The check box of a meeting alert: its text, whether it is ticked (null: ticked), and what a tap does. */
    class CheckBoxItem {
        public CharSequence text;
        public Boolean checked;
        public Runnable action;
    }
}
