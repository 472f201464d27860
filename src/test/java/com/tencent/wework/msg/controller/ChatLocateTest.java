package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A chat opened at an old message (a global search hit, which names it by its server id) loads it and shows it first. */
@RunWith(RobolectricTestRunner.class)
public class ChatLocateTest {
    @After
    public void leaveTheChat() {
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    @Test
    public void aChatOpenedAtAnOldMessageShowsIt() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 47471L;
        conversation.getInfo().remoteId = 4747L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        Message old = null;
        for (int i = 0; i < 30; i++) {
            Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("message " + i));
            MessageManager.getConversationService().SendMessage(conversation, message, null);
            old = i == 3 ? message : old;
        }

        MessageListActivity.openConversationWithLocateAction(47471L, 0L, old.getInfo().remoteId, false, null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.get().getFragment();
        int first = fragment.listView.getFirstVisiblePosition();
        assertEquals(old.getInfo().remoteId, fragment.messageAdapter.getItem(first).getRemoteId());
        chat.pause().stop().destroy();
    }
}
