package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.tencent.wework.common.views.TopBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;
import unnamed.ViewIds;

/** The help page SuperActivity's no-network dialog opens, through the setting service's intent. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTipsActivityTest {
    @Test
    public void settingServiceIntentOpensTipsWithTopBar() {
        Intent intent = ServiceLocator.INSTANCE.getSettingService()
                .obtainIntent_NoNetworkTipsActivity(RuntimeEnvironment.getApplication());
        assertEquals(NoNetworkTipsActivity.class.getName(), intent.getComponent().getClassName());
        NoNetworkTipsActivity activity = Robolectric.buildActivity(NoNetworkTipsActivity.class, intent).setup().get();
        assertNotNull((TopBarView) activity.findViewById(ViewIds.TOP_BAR_VIEW));
    }
}
