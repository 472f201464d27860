package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.account.activity.AccountInfoActivity;
import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.InMeetingMemberMenuDialogView;
import com.tencent.wemeet.module.member.view.UserListMeetingFragment;
import com.tencent.wemeet.module.member.view.UserListMemberView;
import com.tencent.wemeet.module.member.view.waitingroom.WaitingMemberMenuDialogView;
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel;
import com.tencent.wemeet.sdk.appcommon.Statistics;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;
import com.tencent.wemeet.sdk.base.BaseActivity;
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment;
import com.tencent.wemeet.sdk.meeting.inmeeting.ChildPageActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator.ITabClickListener.TabIndex;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserListMemberBinding;

@RunWith(RobolectricTestRunner.class)
public class UserListMeetingFragmentTest {

    private static Variant.Map section(String title, String... names) {
        List<Variant.Map> users = new java.util.ArrayList<>();
        for (String name : names) users.add(Variant.CREATOR.ofMap(new Pair<>("nickname", name)));
        return Variant.CREATOR.ofMap(new Pair<>("section_desc", title), new Pair<>("user_list", Variant.CREATOR.ofList(users)));
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.memberItemName)).getText().toString();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void theMemberSheetShowsTheMeetingsMembersAndTheirMenus() {
        ActivityController<AccountInfoActivity> controller = Robolectric.buildActivity(AccountInfoActivity.class).setup();
        AccountInfoActivity activity = controller.get();
        BaseBottomSheetFragment.Host host = new BaseBottomSheetFragment.Host() {
            @Override public BaseActivity castActivity() { return activity; }
            @Override public void pushFragment(RouterFragmentParams params) { }
        };
        assertTrue(UserListMeetingFragment.Companion.show(host, TabIndex.MemberTabInMeeting, null));
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getSupportFragmentManager().findFragmentByTag("dialog_meeting_users").requireView();
        UserListMemberView members = root.findViewById(R.id.userListViewContainer);
        StatefulViewModel vm = MVVMBinder.INSTANCE.viewModelOf(members);
        assertEquals(UserListMemberView.CMD_USER_LIST_SHOWN, (int) vm.getHandledEvents().get(0).getFirst());

        MVVMBinder.INSTANCE.push(members, UserListMemberView.PROP_USER_LIST, Variant.CREATOR.ofMap(
                new Pair<>("in_meeting_info", section("In meeting (2)", "Alice", "Bob")),
                new Pair<>("waiting_member_info", section("Waiting (1)", "Carol"))));
        shadowOf(Looper.getMainLooper()).idle();
        layout(root);
        UserListMemberBinding binding = members.getBinding();
        assertEquals(2, binding.inMeetingUserList.getChildCount());
        assertEquals("Bob", name(binding.inMeetingUserList, 1));
        binding.inMeetingUserList.getChildAt(1).performClick();
        InMeetingMemberMenuDialogView menu = root.findViewById(R.id.memberMenuDialog);
        assertEquals("Bob", menu.getBinding().nameText.getText().toString());

        ((ViewGroup) binding.userListTabIndicator).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, binding.waitingRoomTab.getVisibility());
        assertEquals(View.GONE, binding.inMeetingUserList.getVisibility());
        layout(root);
        RecyclerView waiting = (RecyclerView) binding.waitingRoomTab.getChildAt(0);
        waiting.getChildAt(0).performClick();
        WaitingMemberMenuDialogView waitingMenu = root.findViewById(R.id.waitingMemberMenuDialog);
        waitingMenu.getMenuView().getChildAt(0).performClick();
        Pair<Integer, Variant> last = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals(UserListMemberView.CMD_ALLOW_WAITING_MEMBER, (int) last.getFirst());
        assertEquals("Carol", last.getSecond().asMap().getString("nickname"));

        binding.handUpLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("handup", started.getStringExtra("child_view_page"));
        controller.destroy();
        Statistics.getReports().clear();
    }
}
