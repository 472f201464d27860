package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;

/** The main list's row of a chat after the user has been in the chat: it shows the chat as the core now holds it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationRowStateTest {
    /** The main screen is a signed-in member's. */
    @Before
    public void signIn() {
        ShadowProfile.vid = 990001L;
    }

    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    /** A dissolved group's row shows its unread count before its summary; read in the chat, the count is gone. */
    @Test
    public void aChatReadShowsNoUnreadCountOnReturn() {
        Conversation conversation = group(5151L, "Old project");
        WwMessage.Message last = new WwMessage.Message();
        WwRichmessage.TextMessage text = new WwRichmessage.TextMessage();
        text.content = "see you".getBytes(StandardCharsets.UTF_8);
        last.id = last.remoteId = 1;
        last.content = MessageNano.toByteArray(text);
        conversation.getInfo().lastMessage = last;
        conversation.getInfo().keyExtras = new WwConversation.KeyExtras();
        conversation.getInfo().keyExtras.unreadCount = 3;
        ConversationService.getService().DismissConversation(conversation, code -> { });
        ConversationEngine.getInstance().addConversation(conversation);

        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        assertTrue(rowSummary(main.get(), 5151L).contains("3 unread"));
        leaveChat(openChat(main.get(), 5151L));

        assertFalse(rowSummary(main.get(), 5151L).contains("unread"));
        main.pause().stop().destroy();
    }

    /** A text sent in a chat shows as the chat's row summary in the main list. */
    @Test
    public void aSentTextShowsAsTheRowSummary() {
        ConversationEngine.getInstance().addConversation(group(5252L, "Design review"));
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        ActivityController<MessageListActivity> chat = openChat(main.get(), 5252L);
        ((EditText) chat.get().findViewById(R.id.message_input)).setText("slides are up");
        chat.get().findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        leaveChat(chat);

        assertTrue(rowSummary(main.get(), 5252L).contains("slides are up"));
        main.pause().stop().destroy();
    }

    /** A text typed and left in a chat stays as its draft: the row shows "[Draft] " and the text, the chat gives it back. */
    @Test
    public void aTextLeftTypedIsTheChatsDraft() {
        ConversationEngine.getInstance().addConversation(group(5353L, "Budget"));
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        ActivityController<MessageListActivity> chat = openChat(main.get(), 5353L);
        ((EditText) chat.get().findViewById(R.id.message_input)).setText("half a thought");
        leaveChat(chat);

        assertEquals("[Draft] half a thought", rowSummary(main.get(), 5353L));
        chat = openChat(main.get(), 5353L);
        assertEquals("half a thought", ((EditText) chat.get().findViewById(R.id.message_input)).getText().toString());
        leaveChat(chat);
        main.pause().stop().destroy();
    }

    private static Conversation group(long id, String name) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = id;
        conversation.getInfo().remoteId = id + 1;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = name;
        return conversation;
    }

    static ListView list(WwMainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(1);
    }

    static int position(ListView list, long id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ConversationItem) list.getAdapter().getItem(i)).getLocalId() == id) {
                return i;
            }
        }
        throw new AssertionError("no row for " + id);
    }

    private static String rowSummary(WwMainActivity main, long id) {
        ListView list = list(main);
        return ((TextView) list.getAdapter().getView(position(list, id), null, list).findViewById(R.id.conversation_list_item_summary))
                .getText().toString();
    }

    /** The row tapped: the chat the main list starts comes up. */
    private static ActivityController<MessageListActivity> openChat(WwMainActivity main, long id) {
        ListView list = list(main);
        list.performItemClick(null, position(list, id), id);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** Back to the main list: the chat closes. */
    private static void leaveChat(ActivityController<MessageListActivity> chat) {
        chat.get().finish();
        chat.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
