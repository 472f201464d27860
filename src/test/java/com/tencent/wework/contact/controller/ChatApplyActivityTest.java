package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import unnamed.ContactFragmentFactory;

/** The picker's chat-apply for a member who may not be messaged yet opens the apply screen; its words go to the member as a chat application. */
@RunWith(RobolectricTestRunner.class)
public class ChatApplyActivityTest {
    @After
    public void tearDown() {
        ShadowProfile.vid = 0;
        ShadowDepartmentService.reset();
    }

    @Test
    public void theApplyWordsAreSentToTheMember() {
        ShadowProfile.vid = 7;
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 52;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(bob);
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();

        ContactFragmentFactory.getInstance().showChatApplyDialog_ContactDetailActivity(picker, false, 52);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatApplyActivity page = Robolectric.buildActivity(ChatApplyActivity.class, opened).setup().get();
        page.configurableEditText.setText("May I ask about the order?");
        page.mTopBarView.getButton(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RuntimeEnvironment.getApplication().getString(unnamed.StringRes2.apply_message_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        Conversation[] chat = new Conversation[1];
        ConversationEngine.getInstance().createConversationWithCallback(new User[]{User.getTemp(52)}, (code, conversation, message) -> chat[0] = conversation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(64, chat[0].getInfo().lastMessage.contentType);
    }
}
