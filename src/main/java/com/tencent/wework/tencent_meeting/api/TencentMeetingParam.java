package com.tencent.wework.tencent_meeting.api;

/** How a meeting is to be entered; ignoreShowDialog enters without asking to leave a meeting already running. */
public class TencentMeetingParam {
    public boolean ignoreShowDialog;
}
