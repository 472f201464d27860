package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MessageAdapter;

/** A chat row's delete entry, once confirmed, hands the message to the core's delete for the chat the row is shown in. */
@RunWith(RobolectricTestRunner.class)
public class MessageRowDeleteTest {
    @Test
    public void confirmedDeleteReachesTheRowsChat() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 23231L;
        conversation.getInfo().remoteId = 2323L;
        ConversationEngine.getInstance().addConversation(conversation);
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("to be deleted"));
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().sender = 888L;
        MessageManager.getInstance().updateCacheBatch(23231L, 0, new Message[]{message});

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(23231L), MessageManager.getInstance().getMessageItems2(23231L));
        View row = adapter.getView(0, null, new FrameLayout(activity));

        ((MessageListBaseItemView<?>) row).onDeleteAction();
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(confirm);
        // Without the chat's id the row finds no conversation and the confirmed delete throws.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Message[][] kept = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(conversation, null, 10, true, (code, messages) -> kept[0] = messages);
        assertEquals(0, kept[0].length);
    }
}
