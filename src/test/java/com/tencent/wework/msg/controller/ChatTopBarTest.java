package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/** The chat's top bar shows the conversation's name and opens a group's settings; a chat started from a member's page is listed by the member's name. */
@RunWith(RobolectricTestRunner.class)
public class ChatTopBarTest {
    @After
    public void signOut() {
        ShadowDepartmentService.reset();
        ShadowProfile.vid = 0;
    }

    @Test
    public void aGroupChatShowsItsNameAndItsSettingsButtonOpensTheSettingsPage() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 46461L;
        conversation.getInfo().remoteId = 4646L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Design team";
        ConversationEngine.getInstance().addConversation(conversation);

        try (ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(46461L)).setup()) {
            TopBarView bar = chat.get().getFragment().getTopBar();
            assertEquals("Design team", ((TextView) bar.getButton(2)).getText().toString());
            bar.getButton(8).performClick();
            Intent opened = shadowOf(chat.get()).getNextStartedActivity();
            assertEquals(GroupSettingActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(46461L, opened.getLongExtra(GroupSettingActivity.EXTRA_CONVERSATION_ID, 0));
        }
    }

    @Test
    public void aSingleChatStartedFromAMembersPageIsListedByTheMembersName() {
        ShadowProfile.vid = 4700L;
        WwUser.User info = new WwUser.User();
        info.remoteId = 4747L;
        info.name = "Dora Xu".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(info);
        User dora = unnamed.UserManager.getInstance().getUser(4747L).getUser();
        ContactDetailActivity page = Robolectric.buildActivity(ContactDetailActivity.class,
                ContactDetailActivity.obtainIntent(RuntimeEnvironment.getApplication(), dora, -1L)).setup().get();
        page.findViewById(R.id.contact_detail_send_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WwMainActivity main = Robolectric.buildActivity(WwMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView conversations = (ListView) ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(1);
        String name = null;
        for (int i = 0; i < conversations.getAdapter().getCount(); i++) {
            ConversationItem item = (ConversationItem) conversations.getAdapter().getItem(i);
            if (item.isSingle() && item.getRemoteId() == 4747L) {
                name = item.getName();
            }
        }
        assertEquals("Dora Xu", name);
    }
}
