package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.customerservice.api.CustomerManageDefine_Customer;
import com.tencent.wework.customerservice.model.CustomerDataManager;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.CustomerIndexAdapter;
import unnamed.CustomerInfo;
import unnamed.CustomerListOption;

/** The customer list shows the core's customers under their index letters; its search asks the core by keyword, back leaves it; a tap opens a customer. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseCustomerListBaseFragmentTest {

    /** A list page as a subclass makes one: all of the core's customers, by name. */
    public static class AllCustomersPage extends EnterpriseCustomerListBaseFragment<CustomerIndexAdapter> {
        private final List<CustomerInfo> customers = new ArrayList<>();

        @Override
        public void bindView() {
            super.bindView();
            setDataAdapter(new CustomerIndexAdapter(getContext()));
        }

        @Override
        public void initData(Context context, AttributeSet attributeSet) {
            super.initData(context, attributeSet);
            CustomerDataManager.getInstance().searchCustomers(getSearchScope(), getOwnerVid(), getSearchFilterType(), "", null, null,
                    (code, offset, hint, list, total) -> customers.addAll(list));
        }

        @Override public List<CustomerInfo> getCustomerSource() { return customers; }
        @Override public void sortCustomers(int sortType) { updateData(); }
        @Override public int getSortType() { return 1; }
        @Override public CustomerListOption getListAdapter() { return null; }
        @Override public CustomerListOption getSearchAdapter() { return null; }
        @Override public CustomerListOption getTopBarAdapter() { return null; }
        @Override public int getSearchScope() { return 0; }
        @Override public int getSearchFilterType() { return 0; }
        @Override public WwCustomer.KFMemInfo getKfMemberInfo() { return null; }
        @Override public void onTagFilterOpen() { }
        @Override public void onTagFilterResultIds(Collection<Long> tagIds) { }
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        screens.forEach(ActivityController::destroy);
        ShadowCustomerServiceToolService.reset();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static CustomerInfo customer(long vid, String name) {
        User user = User.getTemp(vid);
        user.getInfo().name = name.getBytes(StandardCharsets.UTF_8);
        return new CustomerInfo(user, 1, new WwCustomer.CustomerRelationInfo());
    }

    private static List<String> names(CustomerIndexAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (CustomerManageDefine_Customer customer : adapter.getDataList()) {
            names.add(customer.getName());
        }
        return names;
    }

    @Test
    public void listsTheCoreCustomersAndSearchesThem() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowCustomerServiceToolService.customers.add(customer(11, "Li Lei"));
        ShadowCustomerServiceToolService.customers.add(customer(12, "Han Meimei"));
        ShadowCustomerServiceToolService.customers.add(customer(13, "Lucy"));
        FragmentActivity host = open(FragmentActivity.class, null);
        AllCustomersPage page = new AllCustomersPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(List.of("Li Lei", "Han Meimei", "Lucy"), names(page.getAdapter()));
        assertArrayEquals(new Object[] {"L", "H"}, page.getAdapter().getIndexMap().keySet().toArray());

        page.onTopBarViewButtonClicked(null, 16);
        page.getTopBar().getSearchView().setText("li");
        assertEquals(List.of("Li Lei"), names(page.getAdapter()));

        page.goBack();
        assertEquals(3, page.getAdapter().getCount());
    }

    /** A customer of another corp, tapped, opens the customer's detail page. */
    @Test
    public void aTappedCustomerOpensItsDetail() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowCustomerServiceToolService.customers.add(customer(11, "Li Lei"));
        FragmentActivity host = open(FragmentActivity.class, null);
        AllCustomersPage page = new AllCustomersPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.onCustomerItemClick(page.getAdapter().getDataList().get(0));
        Intent opened = shadowOf(host).getNextStartedActivity();
        ContactDetailActivity detail = open(ContactDetailActivity.class, opened);
        assertEquals("Li Lei", ((TextView) detail.findViewById(R.id.contact_detail_name)).getText().toString());
    }
}
