package com.tencent.wework.enterprise.todo.calEventDetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

import unnamed.CalendarBook;

/**
 * The event detail's chat button: shown for an event with people, unless it came by e-mail share
 * or is a meeting-room booking.
 */
public class CalEventDetailChatMeetingLayout extends LinearLayout {
    private final TextView chatButton;
    private boolean chatEnabled;

    public CalEventDetailChatMeetingLayout(Context context) {
        this(context, null);
    }

    public CalEventDetailChatMeetingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        chatButton = new TextView(context);
        addView(chatButton);
        setChatBtnVisible(false);
    }

    public void setData(CalendarCgi.ScheduleDetail event, CalendarBook book, int attendeeCount, boolean fromEmailShare,
            boolean meetingRoom) {
        chatEnabled = event != null && attendeeCount > 0 && !fromEmailShare && !meetingRoom;
        setChatBtnVisible(chatEnabled);
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setChatBtnVisible(boolean visible) {
        chatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setChatBtnTxt(String text) {
        chatButton.setText(text);
    }

    public void setChatBtnOnclick(View.OnClickListener listener) {
        chatButton.setOnClickListener(listener);
    }

    public TextView getChatButton() {
        return chatButton;
    }
}
