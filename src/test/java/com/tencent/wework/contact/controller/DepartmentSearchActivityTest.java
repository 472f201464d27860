package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** The contact list's search finds colleagues and departments in the core's tree by name; a colleague opens their detail page, a department its page. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentSearchActivityTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void clearTree() {
        screens.forEach(ActivityController::destroy);
        ShadowDepartmentService.reset();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static ListView search(DepartmentSearchActivity page, String key) {
        ((EditText) page.findViewById(R.id.search_input)).setText(key);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page.findViewById(R.id.search_result_list);
    }

    @Test
    public void searchOpensTheColleagueOrDepartmentFound() {
        WwDepartment.Department sales = new WwDepartment.Department();
        sales.remoteId = 11;
        sales.name = "Sales";
        ShadowDepartmentService.addDepartment(sales);
        WwUser.User alice = new WwUser.User();
        alice.remoteId = 51;
        alice.name = "Alice Wang".getBytes(StandardCharsets.UTF_8);
        WwUser.UserDepartmentInfo inSales = new WwUser.UserDepartmentInfo();
        inSales.partyid = 11;
        alice.userDeptInfoList = new WwUser.UserDepartmentInfo[]{inSales};
        ShadowDepartmentService.addUser(alice);
        ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class,
                ContactListActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        list.onTopBarViewButtonClicked(null, 16);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DepartmentSearchActivity page = Robolectric.buildActivity(DepartmentSearchActivity.class, opened).setup().get();

        ListView results = search(page, "alice");
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, opened).setup().get();
        assertEquals("Alice Wang", ((TextView) detail.findViewById(R.id.contact_detail_name)).getText().toString());

        results = search(page, "sal");
        assertEquals("Sales", ((ContactItem) results.getAdapter().getItem(0)).getTitleText(false).toString());
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), opened.getComponent().getClassName());
        ContactListActivity department = Robolectric.buildActivity(ContactListActivity.class, opened).setup().get();
        ListView members = department.findViewById(R.id.contact_list);
        assertEquals("Alice Wang", ((ContactItem) members.getAdapter().getItem(0)).getTitleText(false).toString());
    }

    private static void addDepartment(long id, long parent, String name) {
        WwDepartment.Department department = new WwDepartment.Department();
        department.remoteId = id;
        department.parentDepartmentRemoteId = parent;
        department.name = name;
        ShadowDepartmentService.addDepartment(department);
    }

    private static void addUser(long vid, String name, long departmentId) {
        WwUser.User user = new WwUser.User();
        user.remoteId = vid;
        user.name = name.getBytes(StandardCharsets.UTF_8);
        WwUser.UserDepartmentInfo in = new WwUser.UserDepartmentInfo();
        in.partyid = departmentId;
        user.userDeptInfoList = new WwUser.UserDepartmentInfo[]{in};
        ShadowDepartmentService.addUser(user);
    }

    /** A colleague found opens their detail page with their department's path in the organisation. */
    @Test
    public void aColleagueFoundShowsTheirDepartmentPath() {
        addDepartment(1, 0, "Acme");
        addDepartment(11, 1, "Sales");
        addDepartment(13, 11, "Key accounts");
        addUser(51, "Alice Wang", 13);
        ContactListActivity list = open(ContactListActivity.class,
                ContactListActivity.createIntent(RuntimeEnvironment.getApplication(), null, null));
        list.onTopBarViewButtonClicked(null, 16);
        DepartmentSearchActivity page = open(DepartmentSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ListView results = search(page, "alice");
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        ContactDetailActivity detail = open(ContactDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Acme / Sales / Key accounts", ((TextView) detail.findViewById(R.id.contact_detail_department)).getText().toString());
    }

    @Test
    public void searchFromADepartmentFindsOnlyColleaguesUnderIt() {
        addDepartment(1, 0, "Acme");
        addDepartment(11, 1, "Sales");
        addDepartment(12, 1, "Support");
        addDepartment(13, 11, "Key accounts");
        addUser(51, "Alice Wang", 13);
        addUser(52, "Alina Chen", 12);
        ContactListActivity root = Robolectric.buildActivity(ContactListActivity.class,
                ContactListActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        root.onTopBarViewButtonClicked(null, 16);
        DepartmentSearchActivity rootSearch = Robolectric.buildActivity(DepartmentSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ListView results = search(rootSearch, "sales");
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        ContactListActivity sales = Robolectric.buildActivity(ContactListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        sales.onTopBarViewButtonClicked(null, 16);
        DepartmentSearchActivity page = Robolectric.buildActivity(DepartmentSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        results = search(page, "ali");
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Alice Wang", ((ContactItem) results.getAdapter().getItem(0)).getTitleText(false).toString());
    }
}
