package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.weworklocal.foundation.nativecore.ShadowContactService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FeatureFlags2;
import unnamed.PreferenceStore;

/**
 * The customer service screen opens on the data dashboard; with the customer-limit control on, the limit info the
 * server gave shows in the warning bar (its text, then the action), and closing it keeps it closed.
 */
@RunWith(RobolectricTestRunner.class)
public class DataDashBoardFragmentTest {

    @After
    public void tearDown() {
        FeatureFlags2.forceCustomerDauControl = false;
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

        CustomerServiceMainActivity activity = Robolectric.buildActivity(CustomerServiceMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View bar = activity.findViewById(R.id.warning_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Customers near the limit. Expand", ((TextView) activity.findViewById(R.id.warning_text)).getText().toString());

        activity.findViewById(R.id.warning_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(PreferenceStore.getInstance().getPreferences().getBoolean("key_customer_limit_tips_closed", false));
    }
}
