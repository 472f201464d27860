package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserManager;

/** The members an add-member notice brought into a group, listed to take back out: one tapped leaves the group and the list. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberRevokeListActivityTest {
    @After
    public void clearMembers() {
        ShadowConversation.setMembers(95951L);
    }

    @Test
    public void aMemberTappedLeavesTheGroup() {
        Conversation group = Conversation.getTemp();
        group.getInfo().id = 95951L;
        group.getInfo().remoteId = 9595L;
        group.getInfo().type = 1;
        ShadowConversation.setMembers(95951L, member(95001L, "Ann"), member(95002L, "Bob"));
        ConversationEngine.getInstance().addConversation(group);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemberRevokeListActivity.class)
                .putExtra(AddMemberRevokeListActivity.EXTRA_INVITED_MEMBER_IDS, new long[] {95002L})
                .putExtra(AddMemberRevokeListActivity.EXTRA_CURRENT_ROOM_ID, 9595L);

        try (ActivityController<AddMemberRevokeListActivity> page = Robolectric.buildActivity(AddMemberRevokeListActivity.class, intent).setup()) {
            ViewGroup list = (ViewGroup) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
            list.getChildAt(0).performClick();
            assertEquals(0, list.getChildCount());
            WwConversation.ConvMember[] left = ConversationEngine.getInstance().getConversation(95951L).getMembers();
            assertEquals(1, left.length);
            assertEquals(95001L, left[0].userRemoteId);
        }
    }

    /** A group member record for a colleague the user cache holds under that name. */
    public static WwConversation.ConvMember member(long vid, String name) {
        User user = User.getTemp(vid);
        user.getInfo().name = name.getBytes();
        UserManager.getInstance().cacheUser(user);
        WwConversation.ConvMember member = new WwConversation.ConvMember();
        member.userRemoteId = vid;
        return member;
    }
}
