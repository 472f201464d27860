package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.wework.enterprisemgr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The current-enterprise screen opens enterprise management from its manager item. */
@RunWith(RobolectricTestRunner.class)
public class CurrentEnterpriseInfoActivityTest {
    @Test
    public void managerItemOpensEnterpriseManagement() {
        CurrentEnterpriseInfoActivity page = Robolectric.buildActivity(CurrentEnterpriseInfoActivity.class).setup().get();

        page.findViewById(R.id.enterprise_manager_layout).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ManageEnterpriseActivity.class.getName(), started.getComponent().getClassName());
    }
}
