package com.tencent.wework.enterprise.mail.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.AccountList;
import unnamed.AccountManager;

/**
 * The login's bound mailbox is the mail plug-in's account: the reply list shows the mails of its conversation, and
 * a tapped one opens in the reader.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyMailListFragmentTest {
    @Before
    public void signIn() {
        ShadowProfile.vid = 7;
        AccountManager.fetchLoginUserInfo(null, true);
        AccountManager.getLoginUserInfo().email = "me@mail.example";
        AccountManager.getLoginUserInfo().mailBindInfo = "bound";
    }

    @After
    public void signOut() {
        ShadowProfile.vid = 0;
        AccountManager.fetchLoginUserInfo(null, true);
    }

    @Test
    public void theAccountsMailsAreListedAndOneOpens() {
        Conversation mails = Conversation.getTemp();
        mails.getInfo().id = 100041L;
        mails.getInfo().remoteId = 10004L;
        mails.getInfo().type = 3;
        ConversationEngine.getInstance().addConversation(mails);
        WwMail.NewMailTips received = new WwMail.NewMailTips();
        received.mailid = "m-1".getBytes(StandardCharsets.UTF_8);
        received.subject = "Budget".getBytes(StandardCharsets.UTF_8);
        received.abstract_ = "Numbers for May".getBytes(StandardCharsets.UTF_8);
        received.senderName = "Lin".getBytes(StandardCharsets.UTF_8);
        Message message = MessageManager.buildMessageWithContent(10, received);
        MessageManager.getConversationService().SendMessage(mails, message, null);
        message.getInfo().conversationId = 10004L; // the mail app's notices come from its conversation

        SuperActivity activity = Robolectric.buildActivity(SuperActivity.class).setup().get();
        activity.setContentView(R.layout.fragment_container);
        WwMail.NewMailTips tips = new WwMail.NewMailTips();
        tips.mailid = "m-0".getBytes(StandardCharsets.UTF_8);
        tips.fromAddr = "lin@mail.example".getBytes(StandardCharsets.UTF_8);
        ReplyMailListFragment page = new ReplyMailListFragment();
        page.setMailData(AccountList.LOGIN_ACCOUNT_ID, tips);
        activity.addFragment(page, R.id.fragment_container);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, page.adapter.getCount());
        assertEquals("Budget", page.adapter.getItem(0).subject);
        page.listView.performItemClick(null, page.listView.getHeaderViewsCount(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        ReadMailView reader = (ReadMailView) shown.get(shown.size() - 1).getView();
        assertEquals("Budget", ((TextView) reader.getChildAt(0)).getText().toString());
    }
}
