package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.wework.msg.model.CalEventShareNewMessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;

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
}
