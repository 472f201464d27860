package com.tencent.wework.enterprise.todo.calEventDetail.views.meeting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The row of an event's meeting-app meeting: its meeting code. */
public class CalEventTencentMeetingView extends TextView {
    public CalEventTencentMeetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
