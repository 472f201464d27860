package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import com.tencent.wework.msg.api.MessageListActivity_LocatePositionAction;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.wework.msg.views.MessageListTextBaseItemView;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.HighLightState;

/** A chat opened at an old message (a global search hit, which names it by its server id) loads it and shows it first. */
@RunWith(RobolectricTestRunner.class)
public class ChatLocateTest {
    @After
    public void leaveTheChat() {
        ConversationEngine.getInstance().setActiveConversation(0L);
        HighLightState.highlightRemoteId = 0L;
        HighLightState.highlightKey = null;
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

    @Test
    public void aSearchHitOpensItsChatWithTheKeyMarkedInTheMessage() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 47472L;
        conversation.getInfo().remoteId = 4748L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        Message hit = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("the budget is due"));
        MessageManager.getConversationService().SendMessage(conversation, hit, null);

        // As the global search opens a text hit (GlobalSearchFragment): extra action 4 with the searched key.
        MessageListActivity_LocatePositionAction action = new MessageListActivity_LocatePositionAction();
        action.setExtraAction(4);
        action.setHighLightKey("budget");
        MessageListActivity.openConversationWithLocateAction(47472L, 0L, hit.getInfo().remoteId, false, action);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.get().getFragment();
        int first = fragment.listView.getFirstVisiblePosition();
        MessageListTextBaseItemView row = (MessageListTextBaseItemView) fragment.messageAdapter.getView(first, null, fragment.listView);
        Spanned text = (Spanned) row.getMessageContentTV().getText();
        BackgroundColorSpan[] marks = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("budget", text.subSequence(text.getSpanStart(marks[0]), text.getSpanEnd(marks[0])).toString());
        chat.pause().stop().destroy();
    }
}
