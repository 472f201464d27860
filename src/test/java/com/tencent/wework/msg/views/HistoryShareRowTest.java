package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.msg.model.RoomHistoryMessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** The "chat history was shared" notice (view type 195) shows its text, and its extra line only when there is one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryShareRowTest {
    @Test
    public void noticeShowsItsTextAndHidesAnEmptyExtraLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) MessageListItemViewFactory.create(activity, 195, null);
        assertEquals(MessageListHistoryMessageShareInfoView.class, row.getClass());

        RoomHistoryMessageItem item = new RoomHistoryMessageItem();
        item.setContent("Alice shared the chat history");
        item.extraContent = "Release team";
        row.bind(null, item);
        assertEquals("Alice shared the chat history", ((TextView) row.findViewById(ViewIds.historyShareContent)).getText().toString());
        TextView extra = row.findViewById(ViewIds.historyShareExtraContent);
        assertEquals(View.VISIBLE, extra.getVisibility());
        assertEquals("Release team", extra.getText().toString());

        RoomHistoryMessageItem plain = new RoomHistoryMessageItem();
        plain.setContent("Bob shared the chat history");
        row.bind(null, plain);
        assertEquals(View.GONE, extra.getVisibility());
    }
}
