package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactSelectRouter;
import unnamed.StringRes2;
import unnamed.UserManager;
import unnamed.ViewIds;

/** A group's settings page's "all members" link opens its full member list: index, search, and removal by its owner only. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActivityTest {
    private static final long GROUP = 97131L;
    private static final long ANN = 97201L;
    private static final long BOB = 97202L;
    private static final long CID = 97203L;
    private static final long LEAVING_GROUP = 97141L;
    private Conversation conversation;

    @Before
    public void makeGroup() {
        conversation = Conversation.getTemp();
        conversation.getInfo().id = GROUP;
        conversation.getInfo().remoteId = 9713L;
        conversation.getInfo().type = 1;
        conversation.getInfo().creatorId = BOB;
        ShadowConversation.setMembers(GROUP, member(ANN, "Ann"), member(BOB, "Bob"), member(CID, "Cid"));
        ConversationEngine.getInstance().addConversation(conversation);
    }

    @After
    public void clear() {
        ShadowConversation.setMembers(GROUP);
        ShadowConversation.setMembers(LEAVING_GROUP);
        ShadowDepartmentService.reset();
        ShadowProfile.vid = 0;
    }

    @Test
    public void allMembersListsTheGroupWithItsIndexSearchesItAndTheOwnerRemovesAMember() {
        ShadowProfile.vid = BOB;
        try (ActivityController<GroupSettingActivity> settings = Robolectric.buildActivity(GroupSettingActivity.class,
                GroupSettingActivity.createIntent(RuntimeEnvironment.getApplication(), GROUP)).setup()) {
            settings.get().findViewById(ViewIds.go_all_number).performClick();
        }
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), opened.getComponent().getClassName());
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class, opened).setup()) {
            GroupMemberActivity list = page.get();
            assertEquals("Bob,Ann,Cid", shown(list.mMemberListView));
            View index = list.findViewById(ViewIds.F6);
            assertEquals(View.VISIBLE, index.getVisibility());

            TopBarView topBar = list.mTopBarView;
            topBar.getButton(16).performClick();
            topBar.getSearchView().setText("ci");
            assertEquals("Cid", shown(list.mMemberListView));
            topBar.getButton(1).performClick();
            assertEquals("Bob,Ann,Cid", shown(list.mMemberListView));

            longPress(list.mMemberListView, 1);
            Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            ShadowLooper.idleMainLooper();
            assertEquals(2, conversation.getMembers().length);
            assertTrue(conversation.getMembers()[0].userRemoteId == BOB && conversation.getMembers()[1].userRemoteId == CID);
            assertEquals("Bob,Cid", shown(list.mMemberListView));
        }
    }

    @Test
    public void aMemberWhoIsNotTheOwnerIsRefusedTheRemoval() {
        ShadowProfile.vid = ANN;
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), GROUP, 0)).setup()) {
            shown(page.get().mMemberListView);
            longPress(page.get().mMemberListView, 2);
            Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            ShadowLooper.idleMainLooper();
            assertEquals(3, conversation.getMembers().length);
        }
    }

    @Test
    public void aMemberWhoRemovesThemselfLeavesTheGroup() {
        ShadowProfile.vid = ANN;
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), GROUP, 0)).setup()) {
            shown(page.get().mMemberListView);
            longPress(page.get().mMemberListView, 1);
            Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            ShadowLooper.idleMainLooper();
            assertTrue(page.get().isFinishing());
            assertEquals(2, conversation.getMembers().length);
            assertTrue(conversation.getMembers()[0].userRemoteId == BOB && conversation.getMembers()[1].userRemoteId == CID);
        }
    }

    @Test
    public void theOwnerSortsTheMembersByHandFromTheMoreMenu() {
        ShadowProfile.vid = BOB;
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), GROUP, 0)).setup()) {
            page.get().mTopBarView.getButton(8).performClick();
            ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("Sort members", ((DropdownMenu.ItemData) menu.getAdapter().getItem(0)).title);
            assertEquals("Remove members", ((DropdownMenu.ItemData) menu.getAdapter().getItem(2)).title);
            menu.performItemClick(null, 0, menu.getAdapter().getItemId(0));
            Intent sort = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try (ActivityController<GroupMemberSortActivity> sorter = Robolectric.buildActivity(GroupMemberSortActivity.class, sort).setup()) {
                ViewGroup screen = (ViewGroup) ((ViewGroup) sorter.get().findViewById(android.R.id.content)).getChildAt(0);
                ((ListView) screen.getChildAt(1)).performItemClick(null, 2, 2);
                ((TopBarView) screen.getChildAt(0)).getButton(8).performClick();
                assertTrue(sorter.get().isFinishing());
            }
            assertEquals("Cid,Bob,Ann", shown(page.get().mMemberListView));
        }
    }

    @Test
    public void theOwnerAddsAColleaguePickedFromTheMoreMenu() {
        ShadowProfile.vid = BOB;
        WwConversation.ConvMember dan = member(97204L, "Dan");
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), GROUP, 0)).setup()) {
            page.get().mTopBarView.getButton(8).performClick();
            ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            menu.performItemClick(null, 1, menu.getAdapter().getItemId(1));
            Intent picker = Shadows.shadowOf(page.get()).getNextStartedActivityForResult().intent;
            Intent picked = new Intent().putExtra(ContactSelectRouter.EXTRA_SELECT_RESULT,
                    new Parcelable[]{new ContactItem(UserManager.getInstance().getUser(dan.userRemoteId).getUser(), false)});
            Shadows.shadowOf(page.get()).receiveResult(picker, Activity.RESULT_OK, picked);
            ShadowLooper.idleMainLooper();
            assertEquals(4, conversation.getMembers().length);
            assertEquals("Bob,Ann,Cid,Dan", shown(page.get().mMemberListView));
        }
    }

    @Test
    public void theOwnerRemovesTheMembersPickedFromTheMoreMenu() {
        ShadowProfile.vid = BOB;
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), GROUP, 0)).setup()) {
            page.get().mTopBarView.getButton(8).performClick();
            ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            menu.performItemClick(null, 2, menu.getAdapter().getItemId(2));
            Intent picker = Shadows.shadowOf(page.get()).getNextStartedActivityForResult().intent;
            Intent picked = new Intent().putExtra(ContactSelectRouter.EXTRA_SELECT_RESULT,
                    new Parcelable[]{new ContactItem(UserManager.getInstance().getUser(ANN).getUser(), false)});
            Shadows.shadowOf(page.get()).receiveResult(picker, Activity.RESULT_OK, picked);
            ShadowLooper.idleMainLooper();
            assertEquals("Bob,Cid", shown(page.get().mMemberListView));
        }
    }

    @Test
    public void theOwnerHandsTheGroupToTheColleaguePickedInTheListsNewOwnerMode() {
        ShadowProfile.vid = BOB;
        try (ActivityController<GroupMemberActivity> picker = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), GROUP, 1)).setup()) {
            assertEquals("Ann,Cid", shown(picker.get().mMemberListView));
            assertEquals("Pick the new owner", ((TextView) picker.get().mTopBarView.getButton(2)).getText().toString());
            press(picker.get().mMemberListView, 1, 50);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(picker.get().isFinishing());
        }
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), GROUP, 0)).setup()) {
            assertEquals("Cid,Ann,Bob", shown(page.get().mMemberListView));
            longPress(page.get().mMemberListView, 1);
            Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            ShadowLooper.idleMainLooper();
            assertEquals(3, conversation.getMembers().length);
        }
    }

    @Test
    public void theOwnerLeavingPicksAColleagueWhoBecomesTheOwnerAndThenLeaves() {
        Conversation group = Conversation.getTemp();
        group.getInfo().id = LEAVING_GROUP;
        group.getInfo().remoteId = 9714L;
        group.getInfo().type = 1;
        group.getInfo().creatorId = 97301L;
        ShadowConversation.setMembers(LEAVING_GROUP, colleague(97301L, "Dee"), colleague(97302L, "Eva"), colleague(97303L, "Fay"));
        ConversationEngine.getInstance().addConversation(group);
        ShadowProfile.vid = 97301L;
        try (ActivityController<GroupMemberActivity> page = Robolectric.buildActivity(GroupMemberActivity.class,
                GroupMemberActivity.newIntent(RuntimeEnvironment.getApplication(), LEAVING_GROUP, 0)).setup()) {
            page.get().handleQuitGroup();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            Intent pick = Shadows.shadowOf(page.get()).getNextStartedActivityForResult().intent;
            try (ActivityController<GroupAdminTransformWithExitActivity> picker = Robolectric.buildActivity(GroupAdminTransformWithExitActivity.class, pick).setup()) {
                assertEquals("Eva,Fay", shown(picker.get().mMemberListView));
                press(picker.get().mMemberListView, 1, 50);
                AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                assertEquals(WwUtil.getStringRes(StringRes2.sk), Shadows.shadowOf(confirm).getMessage().toString());
                confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                assertTrue(picker.get().isFinishing());
                Shadows.shadowOf(page.get()).receiveResult(pick, Shadows.shadowOf(picker.get()).getResultCode(), null);
            }
            ShadowLooper.idleMainLooper();
            assertTrue(page.get().isFinishing());
            assertEquals(97303L, group.getInfo().creatorId);
            assertTrue(group.getMembers().length == 2 && group.getMembers()[0].userRemoteId == 97302L && group.getMembers()[1].userRemoteId == 97303L);
        }
    }

    private static String shown(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(cn.crec.wxwork.R.id.member_list_name)).getText().toString());
        }
        return String.join(",", names);
    }

    private static void longPress(RecyclerView rows, int position) {
        press(rows, position, 1000);
    }

    private static void press(RecyclerView rows, int position, long millis) {
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + 10;
        float y = row.getTop() + 10;
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static WwConversation.ConvMember member(long vid, String name) {
        return AddMemberRevokeListActivityTest.member(vid, name);
    }

    private static WwConversation.ConvMember colleague(long vid, String name) {
        WwUser.User info = new WwUser.User();
        info.remoteId = vid;
        info.name = name.getBytes();
        info.realName = info.name;
        ShadowDepartmentService.addUser(info);
        WwConversation.ConvMember member = new WwConversation.ConvMember();
        member.userRemoteId = vid;
        return member;
    }
}
