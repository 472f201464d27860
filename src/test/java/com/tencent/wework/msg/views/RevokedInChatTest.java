package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.controller.MessageListFragment;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;

/**
 * A text one sent and then recalled shows in the chat as the recalled notice (row 114), with its re-edit link,
 * once the core's update marks the message revoked; in the chat, its re-edit link puts the text back in the input.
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

    @Test
    public void reEditPutsTheRecalledTextBackInTheInput() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 23252L;
        conversation.getInfo().remoteId = 2326L;
        ConversationEngine.getInstance().addConversation(conversation);
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(23252L)).setup().get();
        EditText input = chat.findViewById(R.id.message_input);
        input.setText("recall me");
        chat.findViewById(R.id.message_send).performClick();
        MessageItem item = MessageManager.getInstance().getMessageItems2(23252L).get(0);
        Message message = item.getMessage();
        message.getInfo().flag |= 0x20;
        message.getInfo().extras = new WwMessage.MessageExtras();
        message.getInfo().extras.revokeTime = (int) ConversationEngine.getCurrentServerTime();
        item.onMsgUpdate(message);

        MessageListFragment fragment = chat.getFragment();
        ((MessageListRevokedMessageItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).handleMessageIntentSpanClicked(null, null);
        assertEquals("recall me", input.getText().toString());
    }
}
