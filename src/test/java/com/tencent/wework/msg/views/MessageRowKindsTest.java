package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each message row kind the chat list builds from its view type comes up as its own row, laid out, and takes a bound message. */
@RunWith(RobolectricTestRunner.class)
public class MessageRowKindsTest {
    private static final int READ_BURN_FLAG = 262144;

    @Test
    public void eachViewTypeBuildsAndBindsItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] types = {355, 362, 57, 58, 146, 132, 126, 127, 151, 291, 292};
        Class<?>[] rows = {MessageListRoomApplicationSystemDenyInfoItemView.class, MessageListOutSafeTipsItemView.class,
                MessageListIncomingColleagueItemView.class, MessageListOutgoingColleagueItemView.class,
                MessageListIncomingRobotCardItemView.class, MessageListReadBurnIncomingItemView.class,
                MessageListIncomingCalendarItemView.class, MessageListOutgoingCalendarItemView.class,
                MessageListTcntDocOutgoingItemView.class, MessageListFunViewUnionIncomingCardView.class,
                MessageListFunViewUnionOutgoingCardView.class};
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            MessageItem item = new MessageItem();
            if (types[i] == 132) {
                item.setFlag(READ_BURN_FLAG);
            }
            View row = MessageListItemViewFactory.create(activity, types[i], item);
            if (row.getClass() != rows[i]) {
                faults.add(types[i] + ": built " + row.getClass().getSimpleName());
                continue;
            }
            try {
                ((MessageListBaseItemView<?>) row).bind(new ConversationItem(), item);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                faults.add(types[i] + ": " + t);
                continue;
            }
            if (((ViewGroup) row).getChildCount() == 0) {
                faults.add(types[i] + ": no views");
            }
        }
        assertEquals("[]", faults.toString());
    }
}
