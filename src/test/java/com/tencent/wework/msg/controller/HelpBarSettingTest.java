package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.msg.model.CustomerServiceToolsPanelHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import cn.crec.wxwork.R;

/** The company's tool bar page lists the company's tools; in edit mode a tap stops a tool and the save keeps the list so. */
@RunWith(RobolectricTestRunner.class)
public class HelpBarSettingTest {
    @After
    public void clearCompanyList() {
        CustomerServiceToolsPanelHelper.Companion.getBannerManager().setBannerList(Collections.emptyList());
    }

    @Test
    public void adminStopsToolAndSavesCompanyList() {
        WwCustomer.BannerItem tool = new WwCustomer.BannerItem();
        tool.itemId = 71L;
        tool.title = "Order lookup".getBytes();
        tool.openStat = 1;
        CustomerServiceToolsPanelHelper.Companion.getBannerManager().setBannerList(Collections.singletonList(tool));

        HelpBarSettingActivity page = Robolectric.buildActivity(HelpBarSettingActivity.class,
                HelpBarSettingActivity.createIntent(HelpBarSettingActivity.ADMIN)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = page.findViewById(R.id.help_bar_setting_list);
        assertEquals("Order lookup (on)", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());

        page.findViewById(R.id.help_bar_setting_edit).performClick();
        list.performItemClick(null, 0, 0);
        page.findViewById(R.id.help_bar_setting_edit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(2, CustomerServiceToolsPanelHelper.Companion.getBannerManager().getBannerList(null).get(0).item.openStat);
        assertEquals("Order lookup (off)", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
    }
}
