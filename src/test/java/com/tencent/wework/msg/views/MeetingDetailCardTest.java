package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.CalEventShareNewMessageItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageAdapter;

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

    /** A text whose meeting link the core resolved (its meeting card, a notice card message) shows the meeting's card under it in the chat. */
    @Test
    public void resolvedMeetingLinkShowsItsCardUnderTheText() {
        CalendarCgi.ScheduleDetail detail = new CalendarCgi.ScheduleDetail();
        detail.subject = "Weekly sync".getBytes(StandardCharsets.UTF_8);
        WwCalendar.CalEventNoticeCardMessage card = new WwCalendar.CalEventNoticeCardMessage();
        card.event = detail;
        WwMessage.ExtraMeetingMsg extra = new WwMessage.ExtraMeetingMsg();
        extra.contentType = 581;
        extra.content = MessageNano.toByteArray(card);
        extra.localResolveStatus = 1;
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("join https://meeting.example/1"));
        message.getInfo().sender = 12345L;
        message.getInfo().id = 17L;
        message.getInfo().extraContent = new WwMessage.ExtraContent();
        message.getInfo().extraContent.setExtension(WwMessage.meetingCardMsg, extra);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        View cardView = row.findViewById(R.id.meeting_card_view);
        assertEquals(View.VISIBLE, row.findViewById(R.id.meeting_url_layout).getVisibility());
        assertEquals("Weekly sync", ((TextView) cardView.findViewById(R.id.message_list_cal_share_subject_view)).getText().toString());
    }
}
