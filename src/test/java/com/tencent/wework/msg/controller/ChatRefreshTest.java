package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.crec.wxwork.R;

/**
 * The manager's refresh of a chat's cached messages (refreshMessages: a file's send result, a robot's page closing)
 * reaches the open chat, whose rows show the messages as they now read (its update names the chat by the id as text).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRefreshTest {
    @Test
    public void refreshedMessagesShowAgainInTheOpenChat() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 7471L;
        conversation.getInfo().remoteId = 91L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(7471L)).setup().get();
        ((EditText) chat.findViewById(R.id.message_input)).setText("hello team");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MessageListFragment fragment = chat.getFragment();
        assertTrue(showsText(fragment.listView.getChildAt(0), "hello team"));

        // The cached message now reads otherwise; the refresh rebuilds its content and the chat's row shows it.
        ((WwRichmessageBase.RichMessage) fragment.messageAdapter.getItem(0).getMessageEntity()).messages =
                MessageManager.buildPlainRichMessage("hello all").messages;
        MessageManager.getInstance().refreshMessages(7471L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(showsText(fragment.listView.getChildAt(0), "hello all"));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
