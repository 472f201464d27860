package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.QuotableMessageItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageReferenceBar;
import com.tencent.weworklocal.foundation.model.Conversation;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;

/** A message quoted from its menu in a chat shows over the input, and the next text sent carries the quote. */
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

        input.setText("yes");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<MessageItem> items = MessageManager.getInstance().getMessageItems2(7390L);
        assertEquals(2, items.size());
        assertTrue(QuotableMessageItem.isQuoteMessage(items.get(1).getMessageInfo()));
        assertEquals(View.GONE, bar.getVisibility());
    }
}
