package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.crec.wxwork.R;
import unnamed.DepartmentManager;

/** A department's page lists its sub-departments and members from the core (the loading tip goes once they show); a sub-department opens in place, back goes up, a member opens their detail page. */
@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {
    @After
    public void clearTree() {
        ShadowDepartmentService.reset();
    }

    private static void department(long id, long parent, String name, int order) {
        WwDepartment.Department info = new WwDepartment.Department();
        info.remoteId = id;
        info.parentDepartmentRemoteId = parent;
        info.name = name;
        info.dispOrder = order;
        ShadowDepartmentService.addDepartment(info);
    }

    private static void member(long vid, String name, long dept) {
        WwUser.User info = new WwUser.User();
        info.remoteId = vid;
        info.name = name.getBytes(StandardCharsets.UTF_8);
        WwUser.UserDepartmentInfo in = new WwUser.UserDepartmentInfo();
        in.partyid = dept;
        info.userDeptInfoList = new WwUser.UserDepartmentInfo[]{in};
        ShadowDepartmentService.addUser(info);
    }

    private static List<String> rows(ContactListActivity page) {
        ListView list = page.findViewById(R.id.contact_list);
        ListAdapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof com.tencent.wework.contact.model.ContactItem) {
                titles.add(((com.tencent.wework.contact.model.ContactItem) item).getTitleText(false).toString());
            }
        }
        return titles;
    }

    private static void tapRow(ContactListActivity page, int position) {
        ListView list = page.findViewById(R.id.contact_list);
        list.getAdapter().getView(position, null, list).performClick();
    }

    @Test
    public void departmentPageWalksTheTreeAndOpensAMember() {
        department(10, 0, "Head Office", 1);
        department(12, 10, "R&D", 2);
        department(11, 10, "Sales", 1);
        member(51, "Alice Wang", 11);
        member(52, "Bob Li", 11);
        member(53, "Carol Zhou", 10);
        AtomicReference<Department> top = new AtomicReference<>();
        DepartmentManager.getInstance().getDepartmentsByIds(new long[]{10}, (errorCode, departments) -> top.set(departments[0]));

        Intent intent = ContactListActivity.createIntent(RuntimeEnvironment.getApplication(), top.get(), null);
        ContactListActivity page = Robolectric.buildActivity(ContactListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Sales", "R&D", "Carol Zhou"), rows(page));
        assertEquals(false, page.findViewById(R.id.no_rights_tips).isShown());
        TextView footer = (TextView) ((android.view.ViewGroup) ((ListView) page.findViewById(R.id.contact_list))
                .getAdapter().getView(3, null, null)).getChildAt(0);
        assertEquals(true, footer.getText().toString().contains("3"));

        tapRow(page, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Alice Wang", "Bob Li"), rows(page));

        // The way up to the parent department reads as a back button.
        assertEquals(page.getString(R.string.top_bar_left_button), ((TextView) page.findViewById(R.id.back_button)).getText().toString());
        page.findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Sales", "R&D", "Carol Zhou"), rows(page));

        tapRow(page, 2);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, opened).setup().get();
        assertEquals("Carol Zhou", ((TextView) detail.findViewById(R.id.contact_detail_name)).getText().toString());
    }
}
