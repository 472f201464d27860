package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.customerservice.views.TextViewsAutoNewLineGroup;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import unnamed.ViewIdRes;

/** A customer's detail rows: the tag row shows the customer's own and the enterprise's tags from the core, then name and mobile. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailListAdapterTest {

    @After
    public void tearDown() {
        ShadowCustomerServiceToolService.reset();
    }

    private static void tag(long id, String name, int labelType) {
        CustomerTagItem tag = new CustomerTagItem();
        tag.id = id;
        tag.mTagName = name;
        tag.mLabelType = labelType;
        ShadowCustomerServiceToolService.customerTags.add(tag);
    }

    private static String texts(View row, int groupId) {
        TextViewsAutoNewLineGroup group = row.findViewById(groupId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            sb.append(((TextView) group.getChildAt(i)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void tagRowShowsTheCustomersTagsByKind() {
        tag(1, "VIP", 2);
        tag(2, "Partner", 1);
        tag(3, "Partner", 3);
        tag(4, "Unused", 2);
        User user = User.getTemp(7001);
        user.getInfo().name = "Li Lei".getBytes(StandardCharsets.UTF_8);
        LoginApi info = LoginApi.forUser(user);
        info.mobile = "13800000000";
        WwCustomer.CustomerRelationInfo relation = new WwCustomer.CustomerRelationInfo();
        relation.curTagInfo = new WwCustomer.CustomerRelationInfo.CurTagInfo();
        relation.curTagInfo.labelId = new String[] {"1", "2", "3"};

        Context context = RuntimeEnvironment.getApplication();
        CustomerDetailListAdapter adapter = new CustomerDetailListAdapter(context, false, true);
        adapter.setRelationInfo(relation);
        adapter.doUpdateData(info, false, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0).customView);
        assertEquals("Li Lei", adapter.getItem(1).content);
        assertEquals("13800000000", adapter.getItem(2).content);
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("VIP;", texts(row, ViewIdRes.personalTagGroup));
        assertEquals("Partner;", texts(row, ViewIdRes.enterpriseTagGroup));
    }
}
