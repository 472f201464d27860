package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TPFEventListener;

/** The revoked notice's re-edit link asks the message list to re-edit the message (operation 108). */
@RunWith(RobolectricTestRunner.class)
public class RevokedMessageRowTest {
    @Test
    public void reEditLinkPostsTheReEditOperation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListRevokedMessageItemView row = new MessageListRevokedMessageItemView(activity);
        List<Integer> operations = new ArrayList<>();
        TPFEventListener listener = (topic, p1, p2, p3, data) -> operations.add(p1);
        WwUtil.getSharedInstance().register(listener, new String[]{"event_topic_message_item_operation"});
        try {
            assertTrue(row.handleMessageIntentSpanClicked(new Intent(), ""));
        } finally {
            WwUtil.getSharedInstance().unregister(listener, new String[]{"event_topic_message_item_operation"});
        }
        assertEquals(List.of(108), operations);
    }
}
