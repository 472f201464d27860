package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.StringResIds;

/** The contacts page lists the departments under the organisation's top from the core's tree; a department opens its page over it with its members. */
@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentTest {
    @After
    public void clearTree() {
        ShadowDepartmentService.reset();
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        ShadowProfile.corpConfig = null;
    }

    private static List<String> titles(ListView list) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ContactItem) {
                result.add(((ContactItem) item).getTitleText(false).toString());
            }
        }
        return result;
    }

    /** The core's organisation tree: the corp Acme (1) with its department Sales (11). */
    private static void addAcmeWithSales() {
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Acme";
        ShadowDepartmentService.addDepartment(corp);
        WwDepartment.Department sales = new WwDepartment.Department();
        sales.remoteId = 11;
        sales.name = "Sales";
        sales.parentDepartmentRemoteId = 1;
        ShadowDepartmentService.addDepartment(sales);
    }

    /** The page's more menu: its manage entry (item 7), then the entry of the manage menu titled title. */
    private static void tapManageEntry(ContactListFragment page, int title) {
        page.getTopBar().getButton(8).performClick();
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (((DropdownMenu.ItemData) entries.getAdapter().getItem(i)).id == 7) {
                entries.performItemClick(null, i, entries.getAdapter().getItemId(i));
            }
        }
        CustomListDialog manage = (CustomListDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < manage.getItems().size(); i++) {
            if (manage.getItems().get(i).title.equals(WwUtil.getString(title))) {
                manage.performItemClick(i);
            }
        }
    }

    @Test
    public void departmentOpensItsMembers() {
        addAcmeWithSales();
        WwUser.User alice = new WwUser.User();
        alice.remoteId = 51;
        alice.name = "Alice Wang".getBytes(StandardCharsets.UTF_8);
        WwUser.UserDepartmentInfo inSales = new WwUser.UserDepartmentInfo();
        inSales.partyid = 11;
        alice.userDeptInfoList = new WwUser.UserDepartmentInfo[]{inSales};
        ShadowDepartmentService.addUser(alice);

        ContactListMainActivity page = Robolectric.buildActivity(ContactListMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactListFragment root = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView list = root.getView().findViewById(R.id.q0);
        assertTrue(titles(list).toString(), titles(list).contains("Sales"));

        int row = titles(list).indexOf("Sales");
        root.onContactItemClick(null, row, (ContactItem) list.getAdapter().getItem(row));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactListFragment department = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView members = department.getView().findViewById(R.id.q0);
        assertEquals("[Alice Wang]", titles(members).toString());
    }

    @Test
    public void anAdminsCancelledBatchMoveLeavesNoMemberTicked() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.id = 3;
        addAcmeWithSales();
        for (String name : new String[]{"Alice Wang", "Bob Li"}) {
            WwUser.User user = new WwUser.User();
            user.remoteId = name.length();
            user.corpid = 9;
            user.name = name.getBytes(StandardCharsets.UTF_8);
            WwUser.UserDepartmentInfo inSales = new WwUser.UserDepartmentInfo();
            inSales.partyid = 11;
            user.userDeptInfoList = new WwUser.UserDepartmentInfo[]{inSales};
            ShadowDepartmentService.addUser(user);
        }
        ContactListMainActivity page = Robolectric.buildActivity(ContactListMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactListFragment root = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView list = root.getView().findViewById(R.id.q0);
        int row = titles(list).indexOf("Sales");
        list.getAdapter().getView(row, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The department's more menu: manage, then batch move in its menu.
        ContactListFragment department = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        tapManageEntry(department, StringResIds.i5);
        assertTrue(department.isBatchMoveMode());

        ListView members = department.getView().findViewById(R.id.q0);
        members.getAdapter().getView(0, null, members).performClick();
        members.getAdapter().getView(1, null, members).performClick();
        ContactListAdapter rows = (ContactListAdapter) ((HeaderViewListAdapter) members.getAdapter()).getWrappedAdapter();
        assertTrue(rows.isSelected(0) && rows.isSelected(1));

        // The top bar's cancel leaves batch move: the list is the plain member list again.
        department.getTopBar().getButton(32).performClick();
        assertFalse(department.isBatchMoveMode());
        assertFalse(rows.isSelected(0) || rows.isSelected(1));
    }
    /** An admin adds a department from the manage menu of the contacts page: it is listed under the corp at once. */
    @Test
    public void anAdminsNewDepartmentIsListed() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.id = 3;
        addAcmeWithSales();
        ContactListMainActivity page = Robolectric.buildActivity(ContactListMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactListFragment root = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        tapManageEntry(root, StringResIds.g5);
        CustomInputDialog name = (CustomInputDialog) ShadowDialog.getLatestDialog();
        name.getEditText().setText("Support");
        ViewGroup buttons = (ViewGroup) ((ViewGroup) name.getEditText().getParent()).getChildAt(3);
        buttons.getChildAt(1).performClick(); // the dialog's confirm (its buttons: cancel, confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> listed = titles(root.getView().findViewById(R.id.q0));
        assertTrue(listed.toString(), listed.contains("Sales") && listed.contains("Support"));
    }
}
