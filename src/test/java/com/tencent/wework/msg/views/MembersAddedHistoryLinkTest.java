package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/**
 * The notice that one added members to a group with another chat's history (code 106) names that chat by its server
 * id; tapping the notice's history link opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersAddedHistoryLinkTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    @Test
    public void theHistoryLinkOpensTheSharedChat() {
        ShadowProfile.vid = 6100L;
        Conversation shared = Conversation.getTemp();
        shared.getInfo().id = 61011L;
        shared.getInfo().remoteId = 6102L;
        shared.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(shared);
        Conversation group = Conversation.getTemp();
        group.getInfo().id = 61021L;
        group.getInfo().remoteId = 6103L;
        group.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(group);

        Message notice = MessageManager.buildMessageWithContent(1002, null);
        notice.getInfo().content = "77001".getBytes();
        WwMessage.ExtraInviteRoomMessage invite = new WwMessage.ExtraInviteRoomMessage();
        invite.inviteType = 3; // added with the history of another chat, named by its server id
        invite.vid = 6102L;
        notice.getInfo().extras = new WwMessage.MessageExtras();
        notice.getInfo().extraContent = new WwMessage.ExtraContent();
        notice.getInfo().extraContent.setExtension(WwMessage.eXTRAINVITEROOM, invite);
        MessageManager.getConversationService().SendMessage(group, notice, null);
        MessageManager.getInstance().updateCacheBatch(61021L, 0, new Message[]{notice});

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(61021L), MessageManager.getInstance().getMessageItems2(61021L));
        MessageListAddMemberItemView row = (MessageListAddMemberItemView) adapter.getView(0, null, new FrameLayout(activity));
        TextView content = row.getContentItemView().getContentTV();
        CharSequence text = content.getText();
        assertTrue(text.toString().endsWith(MessageListAddMemberItemView.SHARE_HISTORY_TEXT));
        ClickableSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(content);

        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(61011L, opened.getLongExtra("extra_key_conversation_id", 0));
    }
}
