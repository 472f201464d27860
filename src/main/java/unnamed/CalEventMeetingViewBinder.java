package unnamed;

import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.todo.calEventDetail.views.meeting.CalEventTencentMeetingView;
import com.tencent.wework.enterprise.todo.calEventDetail.views.meeting.CalEventWeMeetingView;
import com.tencent.wework.foundation.model.pb.CalendarCgi;

/**
 * Shows an event's meeting: a meeting-app meeting by its code, a meeting of the app's own
 * (source 1) as a row that opens its chat. Hidden details, device events and e-mail shares show none.
 */
public final class CalEventMeetingViewBinder {
    private final CalEventWeMeetingView weMeetingView;
    private final CalEventTencentMeetingView tencentMeetingView;

    public CalEventMeetingViewBinder(CalEventWeMeetingView weMeetingView, CalEventTencentMeetingView tencentMeetingView) {
        this.weMeetingView = weMeetingView;
        this.tencentMeetingView = tencentMeetingView;
    }

    public void bind(CalendarCgi.ScheduleDetail event, CalendarBook book, boolean systemEvent, boolean fromEmailShare,
            CalEventActionHelper actionHelper) {
        weMeetingView.setVisibility(View.GONE);
        tencentMeetingView.setVisibility(View.GONE);
        if (event == null || event.sourceInfo == null || systemEvent || fromEmailShare || CalendarBookManager.isDetailHidden(book)) {
            return;
        }
        CalendarCgi.ScheduleSourceInfo.TxHyMeetingOption meeting = event.sourceInfo.txmeeting;
        if (meeting != null && !MessageTextUtil.isEmpty(meeting.code)) {
            tencentMeetingView.setVisibility(View.VISIBLE);
            tencentMeetingView.setText(WwUtil.appContext.getString(cn.crec.wxwork.R.string.calevent_meeting_code, meeting.code));
        } else if (event.sourceInfo.sourceType == 1) {
            weMeetingView.setVisibility(View.VISIBLE);
            weMeetingView.setText(WwUtil.getStringRes(cn.crec.wxwork.R.string.calevent_meeting_chat));
            weMeetingView.setOnClickListener(view -> actionHelper.openConversation());
        }
    }
}
