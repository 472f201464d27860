package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The manage-enterprise screen opens the list of join requests from its "apply for join" item; its whole-staff group
 * switch closes the corp's all-member group (after a confirmation) and opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageEnterpriseActivityTest {
    @Test
    public void applyForJoinItemOpensTheRequestList() {
        ManageEnterpriseActivity page = Robolectric.buildActivity(ManageEnterpriseActivity.class).setup().get();

        page.findViewById(R.id.apply_for_join_view).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ApplyForJoinMemberListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theWholeStaffGroupSwitchClosesAndReopensTheGroup() {
        ShadowProfile.vid = 9494L;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.id = 3; // an admin's corp
        Conversation group = Conversation.getTemp();
        group.getInfo().id = 94941L;
        group.getInfo().type = 1;
        group.getInfo().extras = new com.tencent.wework.foundation.model.pb.WwConversation.Extras();
        group.getInfo().extras.flag = 2; // all staff
        ConversationEngine.getInstance().addConversation(group);
        try {
            ManageEnterpriseActivity page = Robolectric.buildActivity(ManageEnterpriseActivity.class).setup().get();
            CommonItemView item = page.findViewById(R.id.whole_staff_conversation_switch);
            assertTrue(item.isChecked());

            item.getAccessory().performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(item.isChecked());
            assertTrue(group.getIsInactive());

            item.getAccessory().performClick();
            assertTrue(item.isChecked());
            assertFalse(group.getIsInactive());
        } finally {
            ShadowProfile.vid = 0;
            ShadowProfile.corpConfig = null;
        }
    }
}
