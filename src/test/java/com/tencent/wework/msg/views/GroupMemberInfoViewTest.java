package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.controller.GroupSettingActivity;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.MemberGridAdapter;
import unnamed.MemberItemModel;
import unnamed.MemberTextInfo;
import unnamed.MemberViewHolder;
import unnamed.UserManager;

/** A group's settings page shows its members in the member grid, the group's owner first; a member tapped opens their profile. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberInfoViewTest {
    @After
    public void clearMembers() {
        ShadowConversation.setMembers(93931L);
    }

    @Test
    public void theSettingsPageShowsTheGroupsMembersOwnerFirst() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 93931L;
        conversation.getInfo().remoteId = 9393L;
        conversation.getInfo().type = 1;
        conversation.getInfo().creatorId = 94002L;
        ShadowConversation.setMembers(93931L, member(94001L, "Ann"), member(94002L, "Bob"), member(94003L, "Cid"));
        // Cid is a WeChat friend: his cell is built from a WeChat friend item.
        User cid = UserManager.getInstance().getUser(94003L).getUser();
        cid.getInfo().extras = new WwUser.UserExtras();
        cid.getInfo().extras.contactInfoWx = new WwUser.User();
        ConversationEngine.getInstance().addConversation(conversation);

        try (ActivityController<GroupSettingActivity> page = Robolectric.buildActivity(GroupSettingActivity.class,
                GroupSettingActivity.createIntent(RuntimeEnvironment.getApplication(), 93931L)).setup()) {
            ViewGroup root = (ViewGroup) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
            GroupMemberInfoView grid = (GroupMemberInfoView) root.getChildAt(1);
            RecyclerView cells = grid.mGridView2;
            cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            cells.layout(0, 0, 1080, cells.getMeasuredHeight());
            assertEquals(3, cells.getAdapter().getItemCount());
            String[] shown = new String[3];
            for (int i = 0; i < 3; i++) {
                shown[i] = ((MemberViewHolder) cells.findViewHolderForAdapterPosition(i)).getSubtitleView().getText().toString();
            }
            assertEquals("Bob,Ann,Cid", String.join(",", shown));

            // Ann's cell tapped opens Ann's contact page.
            cells.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent profile = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ContactDetailActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals(94001L, ((User) profile.getParcelableExtra(ContactDetailActivity.EXTRA_KEY_USER_INFO)).getRemoteId());
        }
    }

    @Test
    public void aMemberCellOfTheGridRunsItsTapAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> tapped = new ArrayList<>();
        MemberGridAdapter grid = new MemberGridAdapter(activity);
        grid.updateData(List.of(new MemberItemModel("", "Ann", new MemberTextInfo(), false, 0, () -> {
            tapped.add("Ann");
            return Unit.INSTANCE;
        })));
        grid.getView(0, null, new FrameLayout(activity)).performClick();
        assertEquals(List.of("Ann"), tapped);
    }

    private static WwConversation.ConvMember member(long vid, String name) {
        return com.tencent.wework.msg.controller.AddMemberRevokeListActivityTest.member(vid, name);
    }
}
