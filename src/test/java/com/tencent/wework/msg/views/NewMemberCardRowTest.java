package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/** A "new member joined" notice (type 64) shows the card's title, the member's name and the notice text; a tap opens the member's page. */
@RunWith(RobolectricTestRunner.class)
public class NewMemberCardRowTest {
    @Test
    public void cardShowsTheNewMember() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.RTXNotifyMessage notify = new WwRichmessage.RTXNotifyMessage();
        notify.type = 1008;
        notify.title = "New colleague".getBytes();
        notify.name = "Dana Lee".getBytes();
        notify.content = "joined the team today".getBytes();
        notify.vid = 4242L;
        Message message = MessageManager.buildMessageWithContent(502, notify);
        message.getInfo().id = 64L;
        message.getInfo().remoteId = 6400L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListVirtualInviteNewMemberIncomingItemView.class, row.getClass());
        assertTrue(showsText(row, "New colleague"));
        assertTrue(showsText(row, "Dana Lee"));
        assertTrue(showsText(row, "joined the team today"));
    }

    /** A tap on the card of a colleague who joined opens the colleague's contact page. */
    @Test
    public void tappingTheCardOpensTheNewMembersPage() {
        ShadowProfile.vid = 1688850000000001L;
        WwUser.User dana = new WwUser.User();
        dana.remoteId = 4242L;
        dana.name = "Dana Lee".getBytes();
        ShadowDepartmentService.addUser(dana);
        try {
            Conversation group = Conversation.getTemp();
            group.getInfo().id = 6465L;
            group.getInfo().remoteId = 646L;
            group.getInfo().type = 1;
            ConversationEngine.getInstance().addConversation(group);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            WwRichmessage.RTXNotifyMessage notify = new WwRichmessage.RTXNotifyMessage();
            notify.type = 1008;
            notify.name = "Dana Lee".getBytes();
            notify.vid = 4242L;
            Message message = MessageManager.buildMessageWithContent(502, notify);
            MessageItem item = WwUtil.getFirst(MessageItem.build(6465L, 0, message));
            MessageAdapter adapter = new MessageAdapter(activity);
            adapter.setData(ConversationEngine.getInstance().getConversationItem(6465L), Collections.singletonList(item));
            MessageListVirtualInviteNewMemberIncomingItemView row =
                    (MessageListVirtualInviteNewMemberIncomingItemView) adapter.getView(0, null, new FrameLayout(activity));

            row.getMessageListMemberEnterItemView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            ShadowDepartmentService.reset();
            ShadowProfile.vid = 0;
        }
    }

    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
