package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** The contacts page lists the departments under the organisation's top from the core's tree; a department opens its page over it with its members. */
@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentTest {
    @After
    public void clearTree() {
        ShadowDepartmentService.reset();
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

    @Test
    public void departmentOpensItsMembers() {
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Acme";
        ShadowDepartmentService.addDepartment(corp);
        WwDepartment.Department sales = new WwDepartment.Department();
        sales.remoteId = 11;
        sales.name = "Sales";
        sales.parentDepartmentRemoteId = 1;
        ShadowDepartmentService.addDepartment(sales);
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
}
