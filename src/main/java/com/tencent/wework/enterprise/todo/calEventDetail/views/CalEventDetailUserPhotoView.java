package com.tencent.wework.enterprise.todo.calEventDetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.enterprise.todo.calendar.utils.DecideStatus;
import com.tencent.wework.foundation.model.pb.WwCalendar;

import unnamed.ScheduleHelper;

/** One person of an event: photo, name, and the answer given (accepted, refused, undecided). */
public class CalEventDetailUserPhotoView extends LinearLayout {
    private final PhotoImageView photoView;
    private final TextView nameView;
    private final TextView statusView;

    public CalEventDetailUserPhotoView(Context context) {
        this(context, null);
    }

    public CalEventDetailUserPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        photoView = new PhotoImageView(context);
        nameView = new TextView(context);
        statusView = new TextView(context);
        addView(photoView, new LayoutParams(WwUtil.dp2px(36.0F), WwUtil.dp2px(36.0F)));
        addView(nameView);
        addView(statusView);
    }

    public void setHeadUrl(String url) {
        photoView.setContact(url);
    }

    public void setText(String text) {
        nameView.setText(text);
    }

    /** The answer for the shown occurrence. */
    public void setStatus(int status, WwCalendar.CalOccurrence occurrence) {
        DecideStatus decide = ScheduleHelper.toDecideStatus(status);
        int res = decide == DecideStatus.ACCEPT ? cn.crec.wxwork.R.string.calevent_status_accepted
                : decide == DecideStatus.REFUSE ? cn.crec.wxwork.R.string.calevent_status_refused
                : decide == DecideStatus.UNDECIDE ? cn.crec.wxwork.R.string.calevent_status_undecided : 0;
        statusView.setText(res == 0 ? "" : WwUtil.getStringRes(res));
    }
}
