package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.common.controller.CommonGuideActivity;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The current-enterprise screen opens enterprise management from its manager item, and from its admin button for the corp's admin only. */
@RunWith(RobolectricTestRunner.class)
public class CurrentEnterpriseInfoActivityTest {
    @After
    public void tearDown() {
        ShadowProfile.corpConfig = null;
    }

    @Test
    public void adminButtonOpensManagementForTheAdminAndTheGuideForOthers() {
        CurrentEnterpriseInfoActivity page = Robolectric.buildActivity(CurrentEnterpriseInfoActivity.class).setup().get();
        page.findViewById(R.id.enterprise_claim_btn).performClick();
        assertEquals(CommonGuideActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.id = 3;
        page.findViewById(R.id.enterprise_claim_btn).performClick();
        assertEquals(ManageEnterpriseActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void managerItemOpensEnterpriseManagement() {
        CurrentEnterpriseInfoActivity page = Robolectric.buildActivity(CurrentEnterpriseInfoActivity.class).setup().get();

        // The item reads as the page it opens.
        assertEquals(page.getString(R.string.manage_team), ((TextView) page.findViewById(R.id.enterprise_manager_layout)).getText().toString());
        page.findViewById(R.id.enterprise_manager_layout).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ManageEnterpriseActivity.class.getName(), started.getComponent().getClassName());
    }
}
