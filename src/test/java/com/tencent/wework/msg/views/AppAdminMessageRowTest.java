package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;

/** An app admin's message in a chat shows as the simple admin card (title and subject, no description), and a tap opens its link. */
@RunWith(RobolectricTestRunner.class)
public class AppAdminMessageRowTest {
    @Test
    public void adminMessageShowsCardAndOpensLink() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 50501L;
        conversation.getInfo().remoteId = 5050L;
        ConversationEngine.getInstance().addConversation(conversation);
        AdminMessageProto.AdminMessage admin = new AdminMessageProto.AdminMessage();
        admin.contentType = 1001;
        admin.title = "Approvals".getBytes();
        admin.subject = "Leave request approved".getBytes();
        admin.description = "From 3 to 5 May".getBytes();
        admin.link = "https://example.com/approval/7".getBytes();
        Message message = MessageManager.buildMessageWithContent(501, admin);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().sender = 888L;
        MessageManager.getInstance().updateCacheBatch(50501L, 0, new Message[]{message});

        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(chat);
        adapter.setData(ConversationEngine.getInstance().findItem(50501L), MessageManager.getInstance().getMessageItems2(50501L));
        View row = adapter.getView(0, null, new FrameLayout(chat));

        assertTrue(row instanceof MessageListSimpleAppAdminIncomingItemView);
        assertEquals("Approvals", ((TextView) row.findViewById(R.id.app_admin_title)).getText().toString());
        assertEquals("Leave request approved", ((TextView) row.findViewById(R.id.app_admin_subject)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.app_admin_description)).getText().toString());
        row.findViewById(MessageListAppAdminBaseItemView.AdminViewIds.action_view).performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/approval/7", started.getStringExtra("extra_web_url"));
        assertEquals("Approvals", started.getStringExtra("extra_web_title"));
    }
}
