package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.ListView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContact;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfileSettings;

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
import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** The contacts page's favourites entry opens the favourites page with the user's favourite contacts. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteContactsPageTest {
    @After
    public void signOut() {
        ShadowDepartmentService.reset();
        ShadowProfileSettings.reset();
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
    }

    private static List<ContactItem> rows(ContactListMainActivity page) {
        ContactListFragment list = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView view = list.getView().findViewById(R.id.q0);
        List<ContactItem> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i) instanceof ContactItem) {
                rows.add((ContactItem) view.getAdapter().getItem(i));
            }
        }
        return rows;
    }

    /** Member 7 of corp 9, whose root department is Acme (1). */
    static void signInToAcme() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Acme";
        ShadowDepartmentService.addDepartment(corp);
    }

    @Test
    public void favouritesEntryListsFavouriteContacts() {
        signInToAcme();
        WwUser.User alice = new WwUser.User();
        alice.remoteId = 51;
        alice.corpid = 9;
        alice.name = "Alice Wang".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(alice);
        ShadowProfileSettings.setFavoriteCollectList(new long[]{51});

        ContactListMainActivity contacts = Robolectric.buildActivity(ContactListMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactItem favourites = null;
        for (ContactItem row : rows(contacts)) {
            if (row.getItemId() == -1998L) {
                favourites = row;
            }
        }
        ContactListFragment root = (ContactListFragment) contacts.getSupportFragmentManager().findFragmentById(R.id.c1);
        root.onContactItemClick(null, rows(contacts).indexOf(favourites), favourites);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactListMainActivity.class.getName(), opened.getComponent().getClassName());

        ContactListMainActivity page = Robolectric.buildActivity(ContactListMainActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> titles = new ArrayList<>();
        for (ContactItem row : rows(page)) {
            titles.add(row.getTitleText(false).toString());
        }
        assertEquals("[Alice Wang]", titles.toString());
    }

    @Test
    public void aFavouriteRemovedFromItsMenuLeavesThePageAndTheLastOneClosesIt() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        for (String name : new String[]{"Alice Wang", "Bob Li"}) {
            WwUser.User user = new WwUser.User();
            user.remoteId = name.startsWith("A") ? 51 : 52;
            user.corpid = 9;
            user.name = name.getBytes(StandardCharsets.UTF_8);
            ShadowDepartmentService.addUser(user);
        }
        ShadowProfileSettings.setFavoriteCollectList(new long[]{51, 52});
        ActivityController<ContactListMainActivity> page = Robolectric.buildActivity(ContactListMainActivity.class,
                MK.service(IContact.class).createIntent_FavoriteContactListActivity(RuntimeEnvironment.getApplication())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (String expected : new String[]{"[Bob Li]", null}) {
            ContactListFragment list = (ContactListFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.c1);
            ListView rows = list.getView().findViewById(R.id.q0);
            rows.getAdapter().getView(0, null, rows).performLongClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (expected != null) {
                List<String> titles = new ArrayList<>();
                for (ContactItem row : rows(page.get())) {
                    titles.add(row.getTitleText(false).toString());
                }
                assertEquals(expected, titles.toString());
            }
        }
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void aDepartmentPinnedFromItsPageIsListedAmongTheFavourites() {
        signInToAcme();
        WwDepartment.Department sales = new WwDepartment.Department();
        sales.remoteId = 11;
        sales.name = "Sales";
        sales.parentDepartmentRemoteId = 1;
        ShadowDepartmentService.addDepartment(sales);
        ContactListMainActivity contacts = Robolectric.buildActivity(ContactListMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactListFragment root = (ContactListFragment) contacts.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView rows = root.getView().findViewById(R.id.q0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof ContactItem && ((ContactItem) rows.getAdapter().getItem(i)).getItemId() == 11) {
                rows.getAdapter().getView(i, null, rows).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The department page's more menu pins it (item 8).
        ContactListFragment department = (ContactListFragment) contacts.getSupportFragmentManager().findFragmentById(R.id.c1);
        department.getTopBar().getButton(8).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = (ListView) menu.getContentView();
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (((DropdownMenu.ItemData) entries.getAdapter().getItem(i)).id == 8) {
                entries.performItemClick(null, i, entries.getAdapter().getItemId(i));
            }
        }

        ContactListMainActivity favourites = Robolectric.buildActivity(ContactListMainActivity.class,
                MK.service(IContact.class).createIntent_FavoriteContactListActivity(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> titles = new ArrayList<>();
        for (ContactItem row : rows(favourites)) {
            titles.add(row.getTitleText(false).toString());
        }
        assertEquals("[Sales]", titles.toString());
    }
}
