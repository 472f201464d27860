package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import java.nio.charset.StandardCharsets;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/** A group's row on the main list names the sender of its last message before the text. */
@RunWith(RobolectricTestRunner.class)
public class GroupSummarySenderTest {
    @After
    public void tearDown() {
        ShadowProfile.vid = 0;
        ShadowConversation.setMembers(8484L);
        ShadowDepartmentService.reset();
    }

    @Test
    public void aGroupsRowNamesTheSenderOfItsLastMessage() {
        WwUser.User ann = new WwUser.User();
        ann.remoteId = 84841L;
        ann.name = "Ann".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(ann);
        WwConversation.ConvMember member = new WwConversation.ConvMember();
        member.userRemoteId = 84841L;
        ShadowConversation.setMembers(8484L, member);
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 8484L;
        conversation.getInfo().remoteId = 8485L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Budget";
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("numbers are in"));
        message.getInfo().sender = 84841L;
        conversation.getInfo().lastMessage = message.getInfo();
        ConversationEngine.getInstance().addConversation(conversation);

        ShadowProfile.vid = 990001L; // the main screen is a signed-in member's
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) ((ViewGroup) main.get().findViewById(R.id.main_content)).getChildAt(1);
        String summary = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ConversationItem) list.getAdapter().getItem(i)).getLocalId() == 8484L) {
                summary = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.conversation_list_item_summary)).getText().toString();
            }
        }
        assertEquals("Ann: numbers are in", summary);
        main.pause().stop().destroy();
    }
}
