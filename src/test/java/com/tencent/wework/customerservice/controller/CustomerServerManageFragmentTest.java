package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.customerservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer service management page: its fixed rows, the add row first. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServerManageFragmentTest {

    @Test
    public void showsFourRowsWithTheAddRowFirst() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomerServerManageFragment fragment = new CustomerServerManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView list = fragment.getView().findViewById(R.id.list_view);
        assertEquals(4, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Customer service staff", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("Add", ((TextView) first.findViewById(R.id.item_name)).getText().toString());
        assertEquals(1, fragment.getDataAdapter().getDataItem(0).getActionType());
    }
}
