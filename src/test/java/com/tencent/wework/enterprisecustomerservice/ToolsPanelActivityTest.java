package com.tencent.wework.enterprisecustomerservice;

import static org.junit.Assert.assertTrue;

import com.tencent.wework.cloud_live.OpenScreens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResIds;

/** The customer-service message list's tools panel screen shows its panel. */
@RunWith(RobolectricTestRunner.class)
public class ToolsPanelActivityTest {
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void theScreenShowsThePanel() {
        EnterpriseCustomerServiceServerMessageListToolsPanelActivity screen = screens.open(EnterpriseCustomerServiceServerMessageListToolsPanelActivity.class);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(ResIds.fragment_container)
                instanceof EnterpriseCustomerServiceServerMessageListToolsPanelFragment);
    }
}
