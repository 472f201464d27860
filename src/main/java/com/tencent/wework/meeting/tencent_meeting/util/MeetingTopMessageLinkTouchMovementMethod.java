package com.tencent.wework.meeting.tencent_meeting.util;

import unnamed.SpanMovementMethod;

/** Lets the link of a meeting notice's text take taps (the rest of the text leaves them to the row). */
public class MeetingTopMessageLinkTouchMovementMethod extends SpanMovementMethod {
    private static MeetingTopMessageLinkTouchMovementMethod instance;

    public static MeetingTopMessageLinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new MeetingTopMessageLinkTouchMovementMethod();
        }
        return instance;
    }
}
