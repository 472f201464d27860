package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tencent.wework.contact.controller.ContactListFragment;
import com.tencent.wework.contact.controller.ContactListMainActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** From the main screen's side menu to the contacts page: its corp contacts entry opens the organisation's departments. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenContactsTest {
    @After
    public void clearTree() {
        ShadowProfile.vid = 0;
        ShadowDepartmentService.reset();
    }

    @Test
    public void sideMenuOpensCorpContacts() {
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Acme";
        ShadowDepartmentService.addDepartment(corp);
        WwDepartment.Department sales = new WwDepartment.Department();
        sales.remoteId = 11;
        sales.name = "Sales";
        sales.parentDepartmentRemoteId = 1;
        ShadowDepartmentService.addDepartment(sales);

        ShadowProfile.vid = 990001L; // the main screen is a signed-in member's
        WwMainActivity main = Robolectric.buildActivity(WwMainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.main_drawer)).openDrawer(Gravity.START);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.tencent.wework.launch.R.id.tv_company_contact).performClick();
        Intent opened = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened = next;
        }
        assertEquals(ContactListMainActivity.class.getName(), opened.getComponent().getClassName());

        ContactListMainActivity page = Robolectric.buildActivity(ContactListMainActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ContactListFragment root = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView list = root.getView().findViewById(R.id.q0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof ContactItem) {
                titles.add(((ContactItem) list.getAdapter().getItem(i)).getTitleText(false).toString());
            }
        }
        assertTrue(titles.toString(), titles.contains("Sales"));
        // The empty panel's loading text and spinner go once the departments show.
        assertEquals(false, root.getView().findViewById(R.id.n2).isShown());
    }
}
