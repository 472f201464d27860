package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.api.ConversationID;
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

        recall(item); // the core's update: the message is revoked now

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(23251L), MessageManager.getInstance().getMessageItems2(23251L));
        MessageListRevokedMessageItemView row = (MessageListRevokedMessageItemView) adapter.getView(0, null, new FrameLayout(activity));
        String shown = row.getContentItemView().getContentTV().getText().toString();
        assertTrue(shown, shown.startsWith("You recalled a message"));
        assertTrue(shown, shown.endsWith("Re-edit"));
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
        recall(item);

        MessageListFragment fragment = chat.getFragment();
        ((MessageListRevokedMessageItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).handleMessageIntentSpanClicked(null, null);
        assertEquals("recall me", input.getText().toString());
    }

    /**
     * A recalled picture-and-text message's re-edit opens the picture-and-text editor over the chat with its text; the
     * editor closed by the back key keeps it as the chat's draft.
     */
    @Test
    public void reEditOfAMixedMessageOpensThePictureAndTextEditorWithItsText() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 23253L;
        conversation.getInfo().remoteId = 2327L;
        ConversationEngine.getInstance().addConversation(conversation);
        MessageManager.getConversationService().SendMessage(conversation,
                MessageManager.buildPicTxtMessage(new ConversationID(23253L), "caption first", true), null);
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(23253L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MessageItem item = MessageManager.getInstance().getMessageItems2(23253L).get(0);
        recall(item);

        MessageListFragment fragment = chat.getFragment();
        ((MessageListRevokedMessageItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).handleMessageIntentSpanClicked(null, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        PicTxtEditView editor = null;
        ViewGroup parent = (ViewGroup) fragment.getRootContentView().getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            editor = parent.getChildAt(i) instanceof PicTxtEditView ? (PicTxtEditView) parent.getChildAt(i) : editor;
        }
        assertEquals(android.view.View.VISIBLE, editor.getVisibility());
        assertEquals("caption first", editor.getInputEditText().getText().toString().trim());

        // the back key closes the editor (not the chat), which keeps its text as the chat's draft: the chat's row shows
        // it and the next re-edit restores it
        chat.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(android.view.View.GONE, editor.getVisibility());
        assertTrue(!chat.isFinishing());
        assertEquals("[Draft] caption first", String.valueOf(ConversationEngine.getInstance().getConversationItem(23253L).getSummary()));
        ((MessageListRevokedMessageItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).handleMessageIntentSpanClicked(null, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("caption first\ncaption first", editor.getInputEditText().getText().toString().trim());
    }

    /** The core's update that marks the item's message recalled now. */
    private static void recall(MessageItem item) {
        Message message = item.getMessage();
        message.getInfo().flag |= 0x20;
        message.getInfo().extras = new WwMessage.MessageExtras();
        message.getInfo().extras.revokeTime = (int) ConversationEngine.getCurrentServerTime();
        item.onMsgUpdate(message);
    }
}
