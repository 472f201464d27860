package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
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

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;

/** A schedule the user shared (view type 295) shows in the outgoing schedule card with its subject and place. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleShareRowTest {
    @Test
    public void sharedScheduleShowsItsSubjectAndPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) MessageListItemViewFactory.create(activity, 295, null);
        assertEquals(MessageListScheduleShareOutgoingItemView.class, row.getClass());

        CalEventShareNewMessageItem item = new CalEventShareNewMessageItem();
        item.setContent("Weekly sync");
        item.subDesc = "Room 3";
        row.bind(null, item);

        assertEquals("Weekly sync", ((TextView) row.findViewById(R.id.schedule_share_title)).getText().toString());
        assertEquals("Room 3", ((TextView) row.findViewById(R.id.schedule_share_place)).getText().toString());
    }

    /** The share card of one's own schedule names its message by the chat's type, not by the content's. */
    @Test
    public void shareCardNamesItsMessageByTheChatsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListScheduleShareOutgoingItemView2 row = new MessageListScheduleShareOutgoingItemView2(activity, Robolectric.buildAttributeSet().build());
        CalEventShareNewMessageItem item = new CalEventShareNewMessageItem();
        item.setConversationType(1);
        item.setContentType(516);
        row.bind(null, item);
        assertEquals(1, row.getScheduleShareCardMessageID().getConvType());
    }

    /** A colleague's shared schedule (content 516) shows in the chat as the incoming schedule card row, with the schedule's subject. */
    @Test
    public void colleaguesSharedScheduleShowsItsCardRowInTheChat() {
        CalendarCgi.ScheduleDetail detail = new CalendarCgi.ScheduleDetail();
        detail.subject = "Budget review".getBytes(StandardCharsets.UTF_8);
        WwCalendar.CalEventNoticeCardMessage card = new WwCalendar.CalEventNoticeCardMessage();
        card.event = detail;
        Message message = MessageManager.buildMessageWithContent(516, card);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 18L;

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListScheduleShareIncomingItemView.class, row.getClass());
        assertEquals("Budget review", ((TextView) row.findViewById(R.id.schedule_share_title)).getText().toString());
    }
}
