package com.tencent.wework.enterprise.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.logic.OpenApiService;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.msg.controller.OpenApiDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.crec.wxwork.R;

/** The enterprise app search finds the open apps the core holds by name; a tapped app opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAppSearchActivityTest {
    private final WwOpenapi.WSNewCorpAppDetail expenses = new WwOpenapi.WSNewCorpAppDetail();

    @After
    public void closeApp() {
        expenses.appOpen = false;
        OpenApiService.getService().UpdateCorpAppDetail(expenses);
    }

    @Test
    public void searchFindsTheAppAndOpensItsDetail() {
        expenses.appId = 7700911;
        expenses.name = "Expense Claims".getBytes(StandardCharsets.UTF_8);
        expenses.appOpen = true;
        OpenApiService.getService().UpdateCorpAppDetail(expenses);
        EnterpriseAppSearchActivity page = Robolectric.buildActivity(EnterpriseAppSearchActivity.class).setup().get();

        ((EditText) page.findViewById(R.id.search_input)).setText("expense");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView results = page.findViewById(R.id.search_result_list);
        int row = -1;
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            if (((ContactItem) results.getAdapter().getItem(i)).mType == 12) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        assertEquals("Expense Claims", ((ContactItem) results.getAdapter().getItem(row)).getTitleText(false).toString());
        results.performItemClick(results.getAdapter().getView(row, null, results), row, 0);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OpenApiDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Expense Claims", opened.getStringExtra("extra_key_title"));
    }
}
