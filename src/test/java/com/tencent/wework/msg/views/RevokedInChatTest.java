package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/**
 * A text one sent and then recalled shows in the chat as the recalled notice (row 114), with its re-edit link,
 * once the core's update marks the message revoked.
 */
@RunWith(RobolectricTestRunner.class)
public class RevokedInChatTest {
    @Test
    public void aRecalledTextShowsTheRecalledNotice() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 23251L;
        conversation.getInfo().remoteId = 2325L;
        ConversationEngine.getInstance().addConversation(conversation);
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("recall me"));
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        MessageManager.getInstance().updateCacheBatch(23251L, 0, new Message[]{message});
        MessageItem item = MessageManager.getInstance().getMessageItems2(23251L).get(0);

        // the core's update: the message is revoked now
        message.getInfo().flag |= 0x20;
        message.getInfo().extras = new WwMessage.MessageExtras();
        message.getInfo().extras.revokeTime = (int) ConversationEngine.getCurrentServerTime();
        item.onMsgUpdate(message);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(23251L), MessageManager.getInstance().getMessageItems2(23251L));
        MessageListRevokedMessageItemView row = (MessageListRevokedMessageItemView) adapter.getView(0, null, new FrameLayout(activity));
        String shown = row.getContentItemView().getContentTV().getText().toString();
        assertTrue(shown, shown.startsWith("You recalled a message"));
        assertTrue(shown, shown.endsWith("Revoked reedit"));
        assertEquals(1, adapter.getCount());
    }
}
