package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.setting.api.AppItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A corp app's detail page shows the app as it is handed over, and its home-page entry opens the home page. */
@RunWith(RobolectricTestRunner.class)
public class OpenApiDetailActivityTest {
    @Test
    public void theDetailPageShowsTheAppAndOpensItsHomePage() {
        AppItemData app = new AppItemData(31, "", "Expenses", true, null);
        Activity apps = Robolectric.buildActivity(Activity.class).setup().get();
        OpenApiDetailActivity.start(apps, 1, 3131L, "Expenses", "",
                "https://apps.example/expenses", "Claims and receipts", 0, app);
        Intent opened = shadowOf(apps).getNextStartedActivity();
        try (ActivityController<OpenApiDetailActivity> page = Robolectric.buildActivity(OpenApiDetailActivity.class, opened).setup()) {
            assertEquals(3131L, page.get().mOpenId);
            ViewGroup detail = (ViewGroup) ((OpenApiDetailFragment) page.get().getmCurrentFragment()).getRootView();
            assertEquals("Expenses", ((TextView) detail.getChildAt(1)).getText().toString());
            assertEquals("Claims and receipts", ((TextView) detail.getChildAt(2)).getText().toString());
            detail.getChildAt(3).performClick();
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(JsWebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("extra_web_url").startsWith("https://apps.example/expenses"));
        }
    }
}
