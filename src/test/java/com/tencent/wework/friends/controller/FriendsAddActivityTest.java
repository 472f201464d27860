package com.tencent.wework.friends.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.ContactListFragment;
import com.tencent.wework.contact.controller.ContactListMainActivity;
import com.tencent.wework.contact.controller.DepartmentSearchActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowContactService;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowGrandProfileService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.crec.wxwork.R;
import unnamed.NetworkSearchService;

/**
 * The contacts page's new-contacts entry opens the add-contacts list on the core's recommended contacts (the list
 * type the page hands over in its params, also when none is new), whose top-bar button opens the menu of ways to add
 * contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsAddActivityTest {
    @After
    public void signOut() {
        ShadowDepartmentService.reset();
        ShadowContactService.reset();
        ShadowGrandProfileService.reset();
        ShadowProfile.corpConfig = null;
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
    }

    @Test
    public void newContactsEntryListsRecommendedContactsAndOpensTheAddMenu() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.isOpenExternalContact = true;
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Acme";
        ShadowDepartmentService.addDepartment(corp);
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 61;
        bob.corpid = 12;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        bob.applyHasRead = true;
        ShadowDepartmentService.addUser(bob);
        ShadowContactService.setMatchedList(5, bob);

        ContactListMainActivity contacts = Robolectric.buildActivity(ContactListMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactListFragment root = (ContactListFragment) contacts.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView rows = root.getView().findViewById(R.id.q0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof ContactItem && ((ContactItem) row).getItemId() == -200049L) {
                root.onContactItemClick(null, i, (ContactItem) row);
            }
        }
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendsAddActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<FriendsAddActivity> controller = Robolectric.buildActivity(FriendsAddActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FriendsAddActivity page = controller.get();
        ListView list = page.findViewById(R.id.friends_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bob Li", ((IContactItem) list.getAdapter().getItem(0)).getTitleText(false).toString());
        assertEquals(page.getString(R.string.friends_attribute_add),
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.friends_add_item_action)).getText().toString());

        page.onTopBarViewButtonClicked(null, 128);
        Intent menuIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FriendsAddMenuActivity menu = Robolectric.buildActivity(FriendsAddMenuActivity.class, menuIntent).setup().get();
        menu.findViewById(R.id.f_history).performClick();
        Intent history = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendsAddActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1000, history.getIntExtra("extra_key_friend_type", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void historyListOffersTheSearchBarWhichOpensTheContactSearch() {
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 61;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(bob);
        ShadowContactService.setMatchedList(1000, bob);
        FriendsAddMenuActivity menu = Robolectric.buildActivity(FriendsAddMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetworkSearchService.get().getFriendsAddMenuActivityClass())).setup().get();
        menu.findViewById(R.id.f_history).performClick();
        ActivityController<FriendsAddActivity> controller = Robolectric.buildActivity(FriendsAddActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ListView list = controller.get().findViewById(R.id.friends_list);
        View bar = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(DepartmentSearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void aRequestTheCoreRefusesAsRemovedShowsTheNeedVerifyDialog() {
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.isOpenExternalContact = true;
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 61;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(bob);
        ShadowContactService.setMatchedList(1000, bob);
        ShadowContactService.removedBy(61);
        Intent history = new Intent(RuntimeEnvironment.getApplication(), FriendsAddActivity.class).putExtra("extra_key_friend_type", 1000);
        ActivityController<FriendsAddActivity> controller = Robolectric.buildActivity(FriendsAddActivity.class, history).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FriendsAddActivity page = controller.get();
        ListView list = page.findViewById(R.id.friends_list);
        list.getAdapter().getView(1, null, list).findViewById(R.id.friends_add_item_action).performClick();

        Intent verifyIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        FriendAddVerifyActivity verify = Robolectric.buildActivity(FriendAddVerifyActivity.class, verifyIntent).setup().get();
        verify.findViewById(R.id.friend_add_verify_send).performClick();
        assertEquals(true, verify.isFinishing());
        shadowOf(page).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertEquals(page.getString(R.string.friend_add_need_verify_tips),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aNewContactDeletedFromItsMenuLeavesTheList() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.isOpenExternalContact = true;
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 61;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(bob);
        ShadowContactService.setMatchedList(5, bob);
        ActivityController<FriendsAddActivity> controller = Robolectric.buildActivity(FriendsAddActivity.class,
                NetworkSearchService.get().obtainIntent_FriendAddTabActivity(RuntimeEnvironment.getApplication(), 1, 1)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = controller.get().findViewById(R.id.friends_list);
        assertEquals(1, list.getAdapter().getCount());

        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, list.getAdapter().getCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void theAddMenusCardShowsTheSignedInMembersNameAndCorp() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        WwUser.User me = new WwUser.User();
        me.remoteId = 7;
        me.name = "Alice Wang".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(me);
        GrandLogin.CorpBriefInfo corp = new GrandLogin.CorpBriefInfo();
        corp.corpid = 9;
        corp.vid = 7;
        corp.corpName = "Acme";
        ShadowGrandProfileService.addCorp(corp);
        ActivityController<FriendsAddMenuActivity> menu = Robolectric.buildActivity(FriendsAddMenuActivity.class).setup();
        menu.get().findViewById(R.id.my_card).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QRCodeVisitingCardActivity card = Robolectric.buildActivity(QRCodeVisitingCardActivity.class, opened).setup().get();
        assertEquals("Alice Wang", ((TextView) card.findViewById(R.id.visiting_card_name)).getText().toString());
        assertEquals("Acme", ((TextView) card.findViewById(R.id.visiting_card_corp)).getText().toString());
        menu.pause().stop().destroy();
        EnterpriseService.getInstance().logoutCurrentProfile();
    }
}
