package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.msg.api.HelpBarAddEditLinkData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.TPFEventListener;

/** The tool bar's link page: the name given to a link is cut to 8 width units and handed on when done. */
@RunWith(RobolectricTestRunner.class)
public class HelpBarAddEditActivityTest {
    private static final String[] TOPIC = {"event_topic_customer_service_tools_panel_helper"};
    private final List<Object> published = new ArrayList<>();
    private final TPFEventListener listener = (topic, arg1, arg2, arg3, data) -> published.add(data);

    @After
    public void tearDown() {
        WwUtil.getSharedInstance().removeListener(TOPIC, listener);
    }

    @Test
    public void theLinksNameIsCutToEightUnitsAndHandedOnWhenDone() {
        WwUtil.getSharedInstance().register(listener, TOPIC);
        HelpBarAddEditLinkData link = new HelpBarAddEditLinkData();
        link.linkTitle = "Price list";
        link.linkUrl = "https://shop.example/prices";
        HelpBarAddEditActivity.start(link);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<HelpBarAddEditActivity> controller = Robolectric.buildActivity(HelpBarAddEditActivity.class, opened).setup()) {
            HelpBarAddEditActivity page = controller.get();
            assertEquals("Price list", page.mLinkTitle.getText().toString());
            assertFalse(page.mTopBarView.getButton(8).isEnabled());

            page.mBarEdit.setText("Prices and offers");
            assertEquals("Prices a", page.mBarEdit.getText().toString());
            assertTrue(page.mTopBarView.getButton(8).isEnabled());

            page.mTopBarView.getButton(8).performClick();
            assertEquals(HelpBarAddEditActivity.RESULT_CODE_OK, shadowOf(page).getResultCode());
            assertTrue(page.isFinishing());
            assertEquals("Prices a", ((HelpBarAddEditLinkData) published.get(0)).title);
        }
    }
}
