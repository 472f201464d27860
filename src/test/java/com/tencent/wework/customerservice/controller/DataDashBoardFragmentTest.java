package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowContactService;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CustomerInfo;
import unnamed.DepartmentManager;
import unnamed.FeatureFlags2;
import unnamed.PreferenceStore;

/**
 * The customer service screen opens on the data dashboard; with the customer-limit control on, the limit info the
 * server gave shows in the warning bar (its text, then the action), and closing it keeps it closed; the dashboard
 * counts the customers of the range its member filter chose.
 */
@RunWith(RobolectricTestRunner.class)
public class DataDashBoardFragmentTest {
    private ActivityController<CustomerServiceMainActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) {
            screen.destroy();
        }
        FeatureFlags2.forceCustomerDauControl = false;
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        ShadowProfile.corpConfig = null;
        ShadowCustomerServiceToolService.reset();
        ShadowDepartmentService.reset();
    }

    private static void customer(long vid, long servedBy) {
        ShadowCustomerServiceToolService.customers.add(new CustomerInfo(User.getTemp(vid), 9, new WwCustomer.CustomerRelationInfo()));
        ShadowCustomerServiceToolService.customerMembers.put(vid, servedBy);
    }

    /**
     * An admin's dashboard counts the corp's customers; a department chosen in its member filter counts those its
     * members serve; a service group picked counts the signed-in member's (the stand-in holds no group's members).
     */
    @Test
    public void countsTheCustomersOfTheChosenRange() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.id = 3;
        WwDepartment.Department sales = new WwDepartment.Department();
        sales.remoteId = 11;
        sales.name = "Sales";
        ShadowDepartmentService.addDepartment(sales);
        WwUser.User alice = new WwUser.User();
        alice.remoteId = 51;
        WwUser.UserDepartmentInfo inSales = new WwUser.UserDepartmentInfo();
        inSales.partyid = 11;
        alice.userDeptInfoList = new WwUser.UserDepartmentInfo[]{inSales};
        ShadowDepartmentService.addUser(alice);
        customer(101, 51);
        customer(102, 51);
        customer(103, 7);

        screen = Robolectric.buildActivity(CustomerServiceMainActivity.class).setup();
        CustomerServiceMainActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        DataDashBoardFragment board = (DataDashBoardFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, board.statisticsData.data[0].total);
        assertEquals(WwUtil.getString(R.string.scope_all_corp), board.statisticsData.groupName);

        AtomicReference<Department> salesDept = new AtomicReference<>();
        DepartmentManager.getInstance().getDepartmentsByIds(new long[]{11}, (errorCode, departments) -> salesDept.set(departments[0]));
        board.memberFilterCallback.onSelectReulst(activity, false, new IContactItem[]{new ContactItem(2, salesDept.get(), false)});
        assertEquals(2, board.statisticsData.data[0].total);
        assertEquals(WwUtil.getString(R.string.scope_custom), board.statisticsData.groupName);

        WwCustomer.ServiceGroupData group = new WwCustomer.ServiceGroupData();
        group.groupId = 5;
        board.groupSelectCallback.onGroupSelected(activity, group);
        assertEquals(1, board.statisticsData.data[0].total);
    }

    @Test
    public void showsTheCustomerLimitBarAndClosesIt() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        FeatureFlags2.forceCustomerDauControl = true;
        PreferenceStore.getInstance().getPreferences().setBoolean("key_customer_limit_tips_closed", false);
        Contact.GetCorpMaxCustomerInfoRsp info = new Contact.GetCorpMaxCustomerInfoRsp();
        info.customerAppBar = new Contact.GetCorpMaxCustomerInfoRsp.AppBarDetail();
        info.customerAppBar.needShow = true;
        info.customerAppBar.content = "Customers near the limit. ";
        info.customerAppBar.buttonName = "Expand";
        info.customerAppBar.jumpUrl = "https://example.invalid/expand";
        ShadowContactService.weWorkScoreInfo = info;

        screen = Robolectric.buildActivity(CustomerServiceMainActivity.class).setup();
        CustomerServiceMainActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();

        View bar = activity.findViewById(R.id.warning_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Customers near the limit. Expand", ((TextView) activity.findViewById(R.id.warning_text)).getText().toString());

        activity.findViewById(R.id.warning_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(PreferenceStore.getInstance().getPreferences().getBoolean("key_customer_limit_tips_closed", false));
    }
}
