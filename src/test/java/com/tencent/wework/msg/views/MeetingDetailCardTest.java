package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.CalEventShareNewMessageItem;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scheduled-meeting card under a meeting link: its header and main button follow the meeting's state. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailCardTest {
    @Test
    public void cardFollowsMeetingState() {
        MessageListMeetingUrlReviewCardView card = new MessageListMeetingUrlReviewCardView(RuntimeEnvironment.getApplication());
        CalendarCgi.ScheduleDetail detail = new CalendarCgi.ScheduleDetail();
        detail.subject = "Weekly sync".getBytes(StandardCharsets.UTF_8);
        detail.sourceInfo = new CalendarCgi.ScheduleSourceInfo();
        detail.sourceInfo.txmeeting = new CalendarCgi.ScheduleSourceInfo.TxHyMeetingOption();
        detail.sourceInfo.txmeeting.meetingState = 2;
        CalEventShareNewMessageItem item = new CalEventShareNewMessageItem();
        item.setMessageEntity(detail);

        card.updateData(null, item);
        TextView subject = card.findViewById(R.id.message_list_cal_share_subject_view);
        TextView state = card.findViewById(R.id.message_list_cal_share_type_view);
        TextView join = card.findViewById(R.id.message_list_meeting_detail_join_view);
        assertEquals("Weekly sync", subject.getText().toString());
        assertEquals(WwUtil.getString(R.string.message_list_meeting_detail_state_holding), state.getText().toString());
        assertEquals(WwUtil.getString(R.string.message_list_meeting_detail_enter_meeting), join.getText().toString());

        detail.sourceInfo.txmeeting.meetingState = 3;
        card.updateData(null, item);
        assertEquals(WwUtil.getString(R.string.message_list_meeting_detail_state_finish), state.getText().toString());
        assertEquals(WwUtil.getString(R.string.message_list_tencent_meeting_card_has_over), join.getText().toString());
    }
}
