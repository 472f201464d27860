package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The chat in pick-messages mode: no input, a tap picks a message, confirm hands the picks back and closes. */
@RunWith(RobolectricTestRunner.class)
public class MessageListSelectTest {
    @Test
    public void pickedMessageIsHandedBackOnConfirm() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 5161L;
        conversation.getInfo().remoteId = 516L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        assertTrue(MessageManager.sendTextualMessage(RuntimeEnvironment.getApplication(), 5161L, "pick me", false));
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListSelectActivity.class)
                .putExtra("extra_key_conversation_id", 5161L);
        try (ActivityController<MessageListSelectActivity> controller = Robolectric.buildActivity(MessageListSelectActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            MessageListFragment fragment = controller.get().getFragment();
            assertTrue(fragment instanceof MessageListSelectFragment);
            assertEquals(View.GONE, fragment.editBar.getVisibility());
            assertEquals(1, fragment.messageAdapter.getCount());
            fragment.messageAdapter.getView(0, null, fragment.listView).performClick();

            fragment.onTopBarViewButtonClicked(null, 32);
            assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
            assertTrue(controller.get().isFinishing());
            List<MessageItem> picked = MessageListSelectActivity.consumeSelectMessageItems();
            assertEquals(1, picked.size());
            assertTrue(String.valueOf(picked.get(0).getContent()).contains("pick me"));
        }
    }
}
