package com.tencent.wework.enterprise.mail.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.cloud_live.OpenScreens;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountManager;
import unnamed.MailAppUtil;

/** Routing into mail: an address that isn't the corp's mail opens the not-supported screen, which leads on to changing it. */
@RunWith(RobolectricTestRunner.class)
public class MailNotSupportActivityTest {
    @Rule
    public OpenScreens screens = new OpenScreens();

    @Before
    public void signIn() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        AccountManager.fetchLoginUserInfo(null, true);
        AccountManager.get().getLoginUserInfo(null).email = "me@other.example";
    }

    @After
    public void signOut() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        AccountManager.fetchLoginUserInfo(null, true);
    }

    @Test
    public void otherAddressOpensNotSupportedThenItsChange() {
        Activity host = screens.open(Activity.class);
        MailAppUtil.openMailEntry(host, false, 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MailNotSupportActivity.class.getName(), next.getComponent().getClassName());

        MailNotSupportActivity screen = screens.open(MailNotSupportActivity.class, next);
        assertEquals("me@other.example", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
        screen.findViewById(R.id.bt).performClick();
        ShadowActivity.IntentForResult change = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MailVerifyActivity.class.getName(), change.intent.getComponent().getClassName());
        assertEquals(2, change.requestCode);

        // the changed address comes back: the screen hands the outcome on and closes
        shadowOf(screen).receiveResult(change.intent, Activity.RESULT_OK, new Intent());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void sendingMailWithoutAMailAppTellsSo() {
        Activity host = screens.open(Activity.class);
        assertFalse(MailAppUtil.sendMailToAddress(host, "Lee", "not an address"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(MailAppUtil.sendMailToAddress(host, "Lee", "lee@corp.example"));
        assertEquals("No mail app available", ShadowToast.getTextOfLatestToast());
    }

    /** A QQ-mail user forwards a mail's attachment to a chat: it goes by its attachment id and the chat gets it. */
    @Test
    public void mailAttachmentForwardedToAChatReachesIt() {
        AccountManager.get().getLoginUserInfo(null).email = "me@qq.com";
        Conversation chat = Conversation.getTemp();
        chat.getInfo().id = 9373L;
        chat.getInfo().remoteId = 93L;
        ConversationEngine.getInstance().addConversation(chat);
        WwMail.MailAttachment attachment = new WwMail.MailAttachment();
        attachment.attachId = "att-1".getBytes();
        attachment.name = "plan.pdf".getBytes();
        attachment.attachSize = 12;

        MailAppUtil.forwardToConversations(screens.open(Activity.class), attachment,
                new IContactItem[] {new ContactItem(3, ConversationEngine.getInstance().getConversationItem(9373L), false)}, new Intent());
        Message[][] stored = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(chat, null, 10, true, (code, messages) -> stored[0] = messages);
        assertEquals(1, stored[0].length);
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());
    }
}
