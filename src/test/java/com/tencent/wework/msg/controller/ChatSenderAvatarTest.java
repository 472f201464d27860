package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.crec.wxwork.R;

/** In a group chat, a colleague's avatar on their message opens the colleague's contact page; a long press mentions them. */
@RunWith(RobolectricTestRunner.class)
public class ChatSenderAvatarTest {
    private ActivityController<MessageListActivity> chat;

    @After
    public void signOut() {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        ShadowDepartmentService.reset();
        ShadowProfile.vid = 0;
    }

    @Test
    public void aColleaguesAvatarOpensTheirContactPage() {
        avatarOfAnnsMessage(77120L).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A long press on the avatar mentions its sender; one who has left the group can't be, and the chat says so. */
    @Test
    public void aLongPressOnTheAvatarOfOneWhoLeftTheGroupWarns() {
        WwConversation.ConvMember self = new WwConversation.ConvMember();
        self.userRemoteId = 1688850000000001L;
        ShadowConversation.setMembers(77130L, self);
        try {
            avatarOfAnnsMessage(77130L).performLongClick();
            Dialog warning = ShadowDialog.getLatestDialog();
            assertTrue(warning.isShowing());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_at_warning),
                    ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        } finally {
            ShadowConversation.setMembers(77130L);
        }
    }

    /** Ann's message in a group chat (local id id), opened; the avatar on it. */
    private View avatarOfAnnsMessage(long id) {
        ShadowProfile.vid = 1688850000000001L;
        WwUser.User ann = new WwUser.User();
        ann.remoteId = 7712345L;
        ann.name = "Ann".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(ann);
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = id;
        conversation.getInfo().remoteId = id / 10;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Avatars";
        ConversationEngine.getInstance().addConversation(conversation);
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("from Ann"));
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        WwMessage.Message info = message.getInfo();
        info.sender = ann.remoteId;
        message.setInfo(info);

        chat = Robolectric.buildActivity(MessageListActivity.class, MessageListActivity.createIntentForConversation(id)).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the row's taps are throttled from the clock's start
        ViewGroup list = chat.get().getFragment().listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0).findViewById(R.id.message_list_photo_image);
    }
}
