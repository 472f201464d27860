package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.QuotableMessageItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListTextBaseItemView;
import com.tencent.wework.msg.views.MessageReferenceBar;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/** A message quoted from its menu in a chat shows over the input, and the next text sent carries the quote (a blank one isn't sent). */
@RunWith(RobolectricTestRunner.class)
public class QuoteReplyTest {
    @Test
    public void aQuotedMessageGoesOutWithTheReply() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 7390L;
        conversation.getInfo().remoteId = 790L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Lunch";
        ConversationEngine.getInstance().addConversation(conversation);
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(7390L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = chat.findViewById(R.id.message_input);
        input.setText("lunch at noon?");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.getFragment();

        ((MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).onQuoteClicked();
        MessageReferenceBar bar = chat.findViewById(R.id.message_reference_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.textMsgView.getText().toString().contains("lunch at noon?"));

        input.setText("  ");
        chat.findViewById(R.id.message_send).performClick();
        assertEquals(1, MessageManager.getInstance().getMessageItems2(7390L).size());
        input.setText("yes");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<MessageItem> items = MessageManager.getInstance().getMessageItems2(7390L);
        assertEquals(2, items.size());
        assertTrue(QuotableMessageItem.isQuoteMessage(items.get(1).getMessageInfo()));
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** A quote whose message was recalled before the reply is sent is dropped: the reply goes out alone. */
    @Test
    public void aQuoteOfARecalledMessageIsDroppedFromTheReply() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 64093L;
        conversation.getInfo().remoteId = 4093L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(64093L)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = chat.get().findViewById(R.id.message_input);
        input.setText("plan B");
        chat.get().findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.get().getFragment();
        ((MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).onQuoteClicked();

        MessageManager.getConversationService().RevokeMessage(MessageManager.getInstance().getMessageItems2(64093L).get(0).getMessage(), null);
        shadowOf(Looper.getMainLooper()).idle();
        input.setText("ok");
        chat.get().findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<MessageItem> items = MessageManager.getInstance().getMessageItems2(64093L);
        assertEquals(2, items.size());
        assertFalse(QuotableMessageItem.isQuoteMessage(items.get(1).getMessageInfo()));
        assertEquals(View.GONE, chat.get().findViewById(R.id.message_reference_bar).getVisibility());
        chat.pause().stop().destroy();
    }

    /** A chat record someone sent (merged messages) quoted from its row shows over the input. */
    @Test
    public void aReceivedChatRecordQuotedShowsOverTheInput() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 7395L;
        conversation.getInfo().remoteId = 795L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Records";
        ConversationEngine.getInstance().addConversation(conversation);
        ForwardMessageProto.ForwardMessage line = new ForwardMessageProto.ForwardMessage();
        line.setExtension(ForwardMessageProto.rICHMESSAGE, MessageManager.buildPlainRichMessage("ship it"));
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Team chat".getBytes();
        record.messages = new ForwardMessageProto.ForwardMessage[] {line};
        Message message = MessageManager.buildMessageWithContent(4, record);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        WwMessage.Message info = message.getInfo();
        info.sender = 12345L;
        message.setInfo(info);
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(7395L)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.get().getFragment();

        ((MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).onQuoteClicked();
        assertEquals(View.VISIBLE, chat.get().findViewById(R.id.message_reference_bar).getVisibility());
        chat.pause().stop().destroy();
    }

    /** The quoted message recalled while its quote shows over the input: the bar shows it recalled and its menu closes (onMessageUpdate). */
    @Test
    public void theQuoteBarFollowsItsMessageRecalled() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 64191L;
        conversation.getInfo().remoteId = 4191L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(64191L)).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = chat.get().findViewById(R.id.message_input);
        input.setText("plan C");
        chat.get().findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.get().getFragment();
        fragment.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.listView.layout(0, 0, 1080, 1920);
        MessageListTextBaseItemView row = (MessageListTextBaseItemView) fragment.listView.getChildAt(0);
        row.onQuoteClicked();
        MessageReferenceBar bar = chat.get().findViewById(R.id.message_reference_bar);
        assertTrue(bar.textMsgView.getText().toString().contains("plan C"));
        row.getMessageContentTV().performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());

        MessageManager.getConversationService().RevokeMessage(MessageManager.getInstance().getMessageItems2(64191L).get(0).getMessage(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("You recalled a message", bar.textMsgView.getText().toString());
        assertFalse(menu.isShowing());
        chat.pause().stop().destroy();
    }
}
