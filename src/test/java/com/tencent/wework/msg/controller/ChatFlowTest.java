package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListIncomingTextItemView;
import com.tencent.wework.msg.views.MessageListOutgoingTextItemView;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/**
 * The chat's job: from the main screen's conversation list into a chat, whose stored message shows; a typed text is
 * sent through the core and shows after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {
    @Test
    public void mainListOpensChatAndSentTextShows() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 4343L;
        conversation.getInfo().remoteId = 78L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Release team";
        ConversationEngine.getInstance().addConversation(conversation);
        // A colleague's message, stored in the core (it reached the user before the chat opens).
        Message received = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("release at six"));
        MessageManager.getConversationService().SendMessage(conversation, received, null);
        WwMessage.Message info = received.getInfo();
        info.sender = 7712345L;
        received.setInfo(info);

        ShadowProfile.vid = 990001L; // the main screen is a signed-in member's
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ListView conversations = (ListView) ((ViewGroup) main.get().findViewById(R.id.main_content)).getChildAt(1);
        int position = -1;
        for (int i = 0; i < conversations.getAdapter().getCount(); i++) {
            if (((ConversationItem) conversations.getAdapter().getItem(i)).getLocalId() == 4343L) {
                position = i;
            }
        }
        assertEquals("Release team", ((ConversationItem) conversations.getAdapter().getItem(position)).getName());
        conversations.performItemClick(null, position, 4343L);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<MessageListActivity> chatScreen = Robolectric.buildActivity(MessageListActivity.class, opened).setup();
        MessageListActivity chat = chatScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.getFragment();
        assertEquals(1, fragment.messageAdapter.getCount());
        View read = fragment.messageAdapter.getView(0, null, fragment.listView);
        assertTrue(read instanceof MessageListIncomingTextItemView);
        assertTrue(showsText(read, "release at six"));
        ((EditText) chat.findViewById(R.id.message_input)).setText("hello team");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, fragment.messageAdapter.getCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.message_input)).getText().toString());
        // The core holds the sent text after the colleague's message.
        Message[][] stored = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(conversation, null, 20, true, (code, messages) -> stored[0] = messages);
        assertEquals(2, stored[0].length);
        assertEquals(stored[0][1].getInfo().id, fragment.messageAdapter.getItem(1).getId());
        View row = fragment.messageAdapter.getView(1, null, fragment.listView);
        assertTrue(row instanceof MessageListOutgoingTextItemView);
        assertTrue(showsText(row, "hello team"));
        chatScreen.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @After
    public void leaveChat() {
        ShadowProfile.vid = 0;
        ConversationEngine.getInstance().setActiveConversation(0L);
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
