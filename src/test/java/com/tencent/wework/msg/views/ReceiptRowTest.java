package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.controller.MessageReceiptDetailActivity;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a read-receipt notice opens the receipt details of the message it names. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptRowTest {
    @Test
    public void tapOpensTheReceiptDetails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListReceiptionItemView row = new MessageListReceiptionItemView(activity);
        MessageItem item = MessageItem.createItem(new MessageItem(), new WwConversation.Conversation(),
                MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("3 people have read")));
        item.setContent("3 people have read");
        row.bind(null, item);
        row.setIds(7L, 70L, 1L, 0, 900L, 901L);

        row.getContentItemView().performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageReceiptDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(901L, started.getLongExtra("extra_key_message_remote_id", 0L));
        assertEquals(7L, started.getLongExtra("extra_key_conversation_id", 0L));
    }
}
