package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.wework.enterprisemgr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manage-enterprise screen opens the list of join requests from its "apply for join" item. */
@RunWith(RobolectricTestRunner.class)
public class ManageEnterpriseActivityTest {
    @Test
    public void applyForJoinItemOpensTheRequestList() {
        ManageEnterpriseActivity page = Robolectric.buildActivity(ManageEnterpriseActivity.class).setup().get();

        page.findViewById(R.id.apply_for_join_view).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ApplyForJoinMemberListActivity.class.getName(), started.getComponent().getClassName());
    }
}
