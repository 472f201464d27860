package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list builds each message's row from its view type (a row that fails to build falls back to a notice row). */
@RunWith(RobolectricTestRunner.class)
public class MessageListItemViewFactoryTest {
    @Test
    public void viewTypeGivesItsRow() {
        Context context = RuntimeEnvironment.getApplication();
        int[] types = {3, 9, 7, 6, 10, 16, 30, 31, 40, 41, 46, 14, 59, 60, 103, 104, 4};
        Class<?>[] rows = {MessageListVoiceOutgoingItemView.class, MessageListVoiceIncomingItemView.class,
                MessageListIncomingFileItemView.class, MessageListIncomingImageItemView.class,
                MessageListOutgoingVideoItemView.class, MessageListAddMemberItemView.class,
                MessageListDynamicExpressionIncomingItemView.class, MessageListDynamicExpressionOutgoingItemView.class,
                MessageListPVMergeSingleOutgoingItemView.class, MessageListPVMergeSingleIncomingItemView.class,
                MessageListIncomingTaskCardItemView.class, MessageListIncomingLocationItemView.class,
                MessageListNameCardInComingBaseItemView.class, MessageListNameCardOutgoingBaseItemView.class,
                MessageListMultipleMessageIncomingItemView.class, MessageListMultipleMessageOutgoingItemView.class,
                MessageListSystemInfoItemView.class};
        for (int i = 0; i < types.length; i++) {
            assertEquals("view type " + types[i], rows[i], MessageListItemViewFactory.create(context, types[i], null).getClass());
        }
    }
}
