package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A pending join request offers pass and reject; a user who is no corp administrator can't pass it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForJoinMemberInfoActivityTest {
    @Test
    public void pendingRequestShowsItsActionsAndStaysPendingForANonAdmin() {
        ApplyMemberEntity member = new ApplyMemberEntity(7L, 70L, "Li Lei", "13800000000", "", "");
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyMemberEntity(member);

        ApplyForJoinMemberInfoActivity page = Robolectric.buildActivity(ApplyForJoinMemberInfoActivity.class).setup().get();
        TextView pass = page.findViewById(R.id.pass_button);
        assertEquals(View.VISIBLE, pass.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.reject_button).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.action_info_layout).getVisibility());

        pass.performClick();

        assertEquals(ApplyMemberEntity.STATE_PENDING, member.getApplyMemState());
        assertEquals(page.getString(R.string.enterprise_admin_only), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
