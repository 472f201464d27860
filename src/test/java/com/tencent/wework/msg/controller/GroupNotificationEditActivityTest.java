package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.GroupSettingEngine;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;

/** A group with no notice opens its notice editor ready to write; back with nothing written closes it. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotificationEditActivityTest {
    @Test
    public void emptyNoticeOpensInEditModeAndBackCloses() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 5152L;
        conversation.getInfo().remoteId = 515L;
        conversation.getInfo().type = 2;
        conversation.getInfo().name = "Release team";
        ConversationEngine.getInstance().addConversation(conversation);

        GroupNotificationEditActivity editor = Robolectric.buildActivity(GroupNotificationEditActivity.class,
                GroupNotificationEditActivity.obtainIntent(RuntimeEnvironment.getApplication(), 5152L)).setup().get();
        assertEquals(View.VISIBLE, editor.findViewById(ViewIds.notice_edit_text).getVisibility());
        assertEquals(View.GONE, editor.findViewById(ViewIds.notification_content).getVisibility());

        editor.onTopBarViewButtonClicked(editor.findViewById(ViewIds.top_bar_view), 1);
        assertTrue(editor.isFinishing());
    }

    /** A group's notice shows its own author, though another group's notice was open before. */
    @Test
    public void aNoticeShowsItsAuthorAfterAnotherGroupsNotice() {
        ShadowProfile.vid = 5160001L;
        WwUser.User ann = new WwUser.User();
        ann.remoteId = 5160001L;
        ann.name = "Ann".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(ann);
        try {
            for (long id : new long[] {5161L, 5162L}) {
                Conversation group = Conversation.getTemp();
                group.getInfo().id = id;
                group.getInfo().remoteId = id / 10;
                group.getInfo().type = 2;
                ConversationEngine.getInstance().addConversation(group);
            }
            GroupSettingEngine.getInstance().setConversation(5161L);
            GroupSettingEngine.getInstance().updateNotice("Stand-up moves to ten", null); // Ann's notice
            Robolectric.buildActivity(GroupNotificationEditActivity.class,
                    GroupNotificationEditActivity.obtainIntent(RuntimeEnvironment.getApplication(), 5162L)).setup().pause().stop().destroy();

            ActivityController<GroupNotificationEditActivity> editor = Robolectric.buildActivity(GroupNotificationEditActivity.class,
                    GroupNotificationEditActivity.obtainIntent(RuntimeEnvironment.getApplication(), 5161L)).setup();
            assertEquals(View.VISIBLE, editor.get().findViewById(ViewIds.top_summary_view).getVisibility());
            assertEquals("Ann", ((TextView) editor.get().findViewById(ViewIds.author_name)).getText().toString());
            editor.pause().stop().destroy();
        } finally {
            ShadowDepartmentService.reset();
            ShadowProfile.vid = 0;
        }
    }

    /** A member of the group writes its first notice and publishes it after the confirm; the page closes. */
    @Test
    public void aMemberPublishesTheGroupsNotice() {
        ShadowProfile.vid = 5170001L;
        WwUser.User bo = new WwUser.User();
        bo.remoteId = 5170001L;
        ShadowDepartmentService.addUser(bo);
        WwConversation.ConvMember self = new WwConversation.ConvMember();
        self.userRemoteId = 5170001L;
        ShadowConversation.setMembers(5171L, self);
        try {
            Conversation group = Conversation.getTemp();
            group.getInfo().id = 5171L;
            group.getInfo().remoteId = 517L;
            group.getInfo().type = 1;
            ConversationEngine.getInstance().addConversation(group);
            ActivityController<GroupNotificationEditActivity> editor = Robolectric.buildActivity(GroupNotificationEditActivity.class,
                    GroupNotificationEditActivity.obtainIntent(RuntimeEnvironment.getApplication(), 5171L)).setup();
            ((EditText) editor.get().findViewById(ViewIds.notice_edit_text)).setText("Lunch at noon");
            editor.get().onTopBarViewButtonClicked(editor.get().findViewById(ViewIds.top_bar_view), 32);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(editor.get().isFinishing());
            assertEquals("Lunch at noon", GroupSettingEngine.getInstance().getNoticeContent().toString());
            editor.pause().stop().destroy();
        } finally {
            ShadowConversation.setMembers(5171L);
            ShadowDepartmentService.reset();
            ShadowProfile.vid = 0;
        }
    }
}
