package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MailMessageListItemView;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** The mail conversation's list loads the mails the core holds for it and shows each in a mail row. */
@RunWith(RobolectricTestRunner.class)
public class MailConversationListTest {
    @After
    public void leaveTheChat() {
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    @Test
    public void loadingMoreShowsTheConversationsMail() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 84004L;
        conversation.getInfo().remoteId = 8400L;
        conversation.getInfo().type = 3;
        ConversationEngine.getInstance().addConversation(conversation);
        WwMail.NewMailTips tips = new WwMail.NewMailTips();
        tips.subject = "Quarterly report".getBytes(StandardCharsets.UTF_8);
        tips.senderName = "Lin".getBytes(StandardCharsets.UTF_8);
        Message mail = MessageManager.buildMessageWithContent(10, tips);
        MessageManager.getConversationService().SendMessage(conversation, mail, null);
        mail.getInfo().conversationId = 10004L; // the mail app's notices come from its conversation
        mail.setInfo(mail.getInfo());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MailMessageListAdapter adapter = new MailMessageListAdapter(activity, 84004L);
        assertEquals(0, adapter.getCount());
        boolean[] finished = new boolean[1];
        adapter.loadMore(() -> finished[0] = true);

        assertTrue(finished[0]);
        assertEquals(1, adapter.getCount());
        assertEquals(1, adapter.getItemViewType(0));
        MailMessageListItemView row = (MailMessageListItemView) adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("Quarterly report", ((TextView) row.getChildAt(0)).getText().toString());
    }
}
