package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListRevokedMessageItemView;
import com.tencent.wework.msg.views.MessageListSystemInfoItemView;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversationService;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.crec.wxwork.R;

/**
 * What the core tells the chat, as a signed-in user with two colleagues sees it: a group made for the two holds both
 * (and the user), a deleted message leaves the chat, and a colleague's recalled message says who recalled it, offering
 * no re-edit.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCoreUpdatesTest {
    private Conversation group;

    @Before
    public void signIn() {
        ShadowProfile.vid = 700L;
        addUser(700L, "Me Self");
        addUser(701L, "Ann Lee");
        addUser(702L, "Bob Ray");
        ConversationEngine.getInstance().createConversationWithCallback(
                DepartmentService.getDepartmentService().GetCachedUserById(new long[]{701L, 702L}), (code, made, message) -> group = made);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        ShadowConversation.setMembers(group.getInfo().id);
        ShadowConversationService.reset();
        ShadowProfile.vid = 0;
        ShadowDepartmentService.reset();
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    @Test
    public void aGroupMadeForTwoColleaguesHoldsBoth() {
        ConversationItem item = ConversationEngine.getInstance().findItem(group.getInfo().id);
        assertEquals(3, item.getMemberSet().size());
        assertTrue(item.getName(), item.getName().contains("Ann Lee") && item.getName().contains("Bob Ray"));
    }

    @Test
    public void aDeletedMessageLeavesTheChat() {
        for (String text : new String[]{"one", "two", "three"}) {
            MessageManager.getConversationService().SendMessage(group,
                    MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage(text)), null);
        }
        ActivityController<MessageListActivity> chat = open();
        MessageListFragment fragment = chat.get().getFragment();
        ((MessageListBaseItemView<?>) fragment.messageAdapter.getView(1, null, fragment.listView)).onDeleteAction();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.messageAdapter.getCount());
        chat.pause().stop().destroy();

        ActivityController<MessageListActivity> reopened = open();
        assertEquals(2, reopened.get().getFragment().messageAdapter.getCount());
        reopened.pause().stop().destroy();
    }

    @Test
    public void aColleaguesRecalledMessageSaysWhoRecalledItWithNoReEdit() {
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("wrong chat"));
        MessageManager.getConversationService().SendMessage(group, message, null);
        message.getInfo().sender = 701L;
        ActivityController<MessageListActivity> chat = open();
        MessageListFragment fragment = chat.get().getFragment();

        MessageManager.getInstance().revokeMessage(fragment.messageAdapter.getItem(0).getMessage(), null); // the core's recall
        shadowOf(Looper.getMainLooper()).idle();

        // the system notice row, naming her, with no re-edit (that is one's own recall's)
        MessageListSystemInfoItemView<?> row = (MessageListSystemInfoItemView<?>) fragment.messageAdapter.getView(0, null, fragment.listView);
        assertFalse(row instanceof MessageListRevokedMessageItemView);
        assertEquals(WwUtil.formatString(R.string.message_revoked_other, "Ann Lee"), row.getContentItemView().getContentTV().getText().toString());
        chat.pause().stop().destroy();
    }

    private ActivityController<MessageListActivity> open() {
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(group.getInfo().id)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static void addUser(long vid, String name) {
        WwUser.User user = new WwUser.User();
        user.remoteId = vid;
        user.name = name.getBytes();
        ShadowDepartmentService.addUser(user);
    }
}
