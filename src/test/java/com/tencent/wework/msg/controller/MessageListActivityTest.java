package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.crec.wxwork.R;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    /**
     * Members picked on the main screen for a new conversation (SchemeUtil's picker result) make a group chat, which opens
     * and takes a text; the message list's debug toast (MessageManager's "msg req ...") stays out of a release build.
     */
    @Test
    public void theNewGroupChatOpensAndSends() {
        ShadowProfile.vid = 7;
        Robolectric.buildActivity(WwMainActivity.class).setup();
        MessageListActivity.startActivityForUsersDefault(new User[] {User.getTemp(5151L), User.getTemp(5252L)}, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());

        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chat.findViewById(R.id.message_input)).setText("welcome all");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chat.getFragment().messageAdapter.getCount());
        assertNull(ShadowToast.getLatestToast());
    }

    /** The back key (the screen turns it into event 101 for its fragment) leaves the chat. */
    @Test
    public void theBackKeyLeavesTheChat() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 4545L;
        conversation.getInfo().remoteId = 79L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(4545L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(chat.isFinishing());
    }
}
