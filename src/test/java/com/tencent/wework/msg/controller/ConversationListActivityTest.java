package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversation list shows the engine's conversations and a tap opens the chat screen; a folder's list, under its name. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {
    @Test
    public void listShowsConversationAndTapOpensIt() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 4242L;
        conversation.getInfo().remoteId = 77L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Release team";
        ConversationEngine.getInstance().addConversation(conversation);

        ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(unnamed.ResIds.fragment_container)).getChildAt(0);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ConversationItem) list.getAdapter().getItem(i)).getLocalId() == 4242L) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        assertEquals("Release team", ((ConversationItem) list.getAdapter().getItem(position)).getName());

        list.performItemClick(null, position, 4242L);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A folder's list shows the folder's name over its chats, and its back button closes it. */
    @Test
    public void aFolderShowsItsNameAndItsBackClosesIt() {
        Conversation folder = Conversation.getTemp();
        folder.getInfo().id = 8531L;
        folder.getInfo().remoteId = 10059L;
        folder.getInfo().type = 7;
        folder.getInfo().name = "Quiet folder";
        ConversationItem item = ConversationEngine.getInstance().addConversation(folder);
        Intent intent = new Intent().putExtra("extra_key_folder_id", item.getConversationId());
        ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TopBarView topBar = ((SuperFragment) activity.getSupportFragmentManager().findFragmentById(unnamed.ResIds.fragment_container)).getTopBar();
        assertEquals("Quiet folder", ((TextView) topBar.getButton(2)).getText().toString());
        topBar.getButton(1).performClick();
        assertTrue(activity.isFinishing());
    }
}
