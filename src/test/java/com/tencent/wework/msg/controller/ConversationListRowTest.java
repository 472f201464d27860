package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.tencent.wework.msg.controller.ConversationRowStateTest.list;
import static com.tencent.wework.msg.controller.ConversationRowStateTest.position;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/** The main screen's conversation rows (the first commit's ConversationListBaseAdapter): name, summary, unread badge, state. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListRowTest {
    /** The main screen is a signed-in member's. */
    @Before
    public void signIn() {
        ShadowProfile.vid = 990001L;
    }

    @After
    public void tearDown() {
        ShadowProfile.vid = 0;
        ShadowConversation.setMembers(8282L);
    }

    /** A chat with unread messages shows its name, last message, its @me mark and a badge with the count; read in the chat, badge and mark go. */
    @Test
    public void aChatsUnreadBadgeShowsUntilTheChatIsRead() {
        Conversation conversation = group(8181L, "Launch plan", 2);
        conversation.getInfo().lastMessage = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("ship it friday")).getInfo();
        conversation.getInfo().extras = new WwConversation.Extras();
        conversation.getInfo().extras.atMeCount = 1;
        String atMe = RuntimeEnvironment.getApplication().getString(R.string.someone_at_me_tip);
        ConversationEngine.getInstance().addConversation(conversation);
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();

        View row = row(main.get(), 8181L);
        assertEquals("Launch plan", ((TextView) row.findViewById(R.id.conversation_list_item_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.conversation_list_item_summary)).getText().toString().contains("ship it friday"));
        String summary = ((TextView) row.findViewById(R.id.conversation_list_item_summary)).getText().toString();
        assertTrue(summary.contains("[" + atMe + "] ") && !summary.contains("[["));
        TextView badge = row.findViewById(R.id.conversation_list_item_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        ListView list = list(main.get());
        list.performItemClick(null, position(list, 8181L), 8181L);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class, opened).setup();
        chat.get().finish();
        chat.pause().stop().destroy();
        assertEquals(View.GONE, row(main.get(), 8181L).findViewById(R.id.conversation_list_item_unread).getVisibility());
        assertFalse(((TextView) row(main.get(), 8181L).findViewById(R.id.conversation_list_item_summary)).getText().toString().contains(atMe));
        main.pause().stop().destroy();
    }

    /** A muted group's unread show as a dot without a count, with the muted icon (not the reminder clock its members gave); kept on top, its row stands out. */
    @Test
    public void aMutedGroupShowsADotAndTheMutedIcon() {
        Conversation conversation = group(8282L, "Quiet room", 3);
        conversation.getInfo().keyExtras.shieldEndTime = ConversationEngine.getServerTime() + 3600;
        conversation.getInfo().isStickied = true;
        WwConversation.ConvMember ann = new WwConversation.ConvMember();
        ann.userRemoteId = 82821L;
        ShadowConversation.setMembers(8282L, ann);
        ConversationEngine.getInstance().addConversation(conversation);
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();

        View row = row(main.get(), 8282L);
        TextView badge = row.findViewById(R.id.conversation_list_item_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("", badge.getText().toString());
        ImageView icon = row.findViewById(R.id.conversation_list_item_state_icon);
        assertEquals(R.drawable.conversation_no_disturb, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertNotNull(row.getBackground());
        main.pause().stop().destroy();
    }

    /** A message sent to a chat from outside it (as a forward or share does) shows as its row summary once the user is back on the list. */
    @Test
    public void aChatChangedFromOutsideShowsItsNewSummaryOnReturn() {
        ConversationEngine.getInstance().addConversation(group(8383L, "Field notes", 0));
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        main.pause().stop();
        MessageManager.sendTextualMessage(RuntimeEnvironment.getApplication(), 8383L, "minutes attached", false);
        shadowOf(Looper.getMainLooper()).idle();
        main.restart().resume();

        View row = row(main.get(), 8383L);
        assertTrue(((TextView) row.findViewById(R.id.conversation_list_item_summary)).getText().toString().contains("minutes attached"));
        main.pause().stop().destroy();
    }

    /** Chats kept on top stand first, the others by their latest activity, newest first. */
    @Test
    public void pinnedChatsComeFirstThenTheNewest() {
        Conversation older = group(8511L, "Older thread", 0);
        older.getInfo().modifyTime = 1000;
        Conversation newer = group(8512L, "Newer thread", 0);
        newer.getInfo().modifyTime = 2000;
        Conversation pinned = group(8513L, "Pinned thread", 0);
        pinned.getInfo().modifyTime = 500;
        pinned.getInfo().isStickied = true;
        for (Conversation conversation : new Conversation[] {older, newer, pinned}) {
            ConversationEngine.getInstance().addConversation(conversation);
        }
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();

        ListView list = list(main.get());
        assertTrue(position(list, 8513L) < position(list, 8512L));
        assertTrue(position(list, 8512L) < position(list, 8511L));
        main.pause().stop().destroy();
    }

    private static Conversation group(long id, String name, int unread) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = id;
        conversation.getInfo().remoteId = id + 1;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = name;
        conversation.getInfo().keyExtras = new WwConversation.KeyExtras();
        conversation.getInfo().keyExtras.unreadCount = unread;
        return conversation;
    }

    private static View row(WwMainActivity main, long id) {
        ListView list = list(main);
        return list.getAdapter().getView(position(list, id), null, list);
    }
}
