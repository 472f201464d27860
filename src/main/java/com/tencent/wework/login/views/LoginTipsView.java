package com.tencent.wework.login.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.crec.wxwork.R;

/**
 * The row over the conversation list with the other-device sign-in tip (a tap opens the devices
 * signed in) and the to-do, calendar and meeting entrances; the meeting entrance has a red point
 * for news.
 */
public class LoginTipsView extends LinearLayout {
    private final TextView mLoginTip;
    private final TextView mToDoEntrance;
    private final TextView mCalEntrance;
    private final TextView mMeetingEntrance;
    private final View mMeetingRedPoint;

    public LoginTipsView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.no_network_wording_padding);
        mLoginTip = addEntrance(context, R.string.login_tips_other_device, padding);
        mLoginTip.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mToDoEntrance = addEntrance(context, R.string.login_tips_todo_entrance, padding);
        mCalEntrance = addEntrance(context, R.string.login_tips_cal_entrance, padding);
        mMeetingEntrance = addEntrance(context, R.string.login_tips_meeting_entrance, padding);
        mMeetingRedPoint = new View(context);
        mMeetingRedPoint.setBackgroundColor(Color.RED);
        addView(mMeetingRedPoint, new LayoutParams(padding / 2, padding / 2));
    }

    private TextView addEntrance(Context context, int textRes, int padding) {
        TextView view = new TextView(context);
        view.setText(textRes);
        view.setPadding(padding, padding, padding, padding);
        addView(view);
        return view;
    }

    public void setLoginTipOnLickListener(OnClickListener listener) {
        mLoginTip.setOnClickListener(listener);
    }

    public void setToDoEntranceClickListener(OnClickListener listener) {
        mToDoEntrance.setOnClickListener(listener);
    }

    public void setCalEntranceClickListener(OnClickListener listener) {
        mCalEntrance.setOnClickListener(listener);
    }

    public void setMeetingEntranceClickListener(OnClickListener listener) {
        mMeetingEntrance.setOnClickListener(listener);
    }

    public void setMeetingEntranceNoticeRedVisible(int visibility) {
        mMeetingRedPoint.setVisibility(visibility);
    }
}
