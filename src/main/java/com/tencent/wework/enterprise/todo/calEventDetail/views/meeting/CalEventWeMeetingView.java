package com.tencent.wework.enterprise.todo.calEventDetail.views.meeting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The row of an event made by the app's own meeting: opens the meeting's chat. */
public class CalEventWeMeetingView extends TextView {
    public CalEventWeMeetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
