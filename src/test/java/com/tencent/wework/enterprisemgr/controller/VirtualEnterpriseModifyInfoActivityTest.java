package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.setting.views.CommonEditTextItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.EnterpriseEntity;

/** Renaming the unverified login corp: the new short name goes to the enterprise service and the success dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class VirtualEnterpriseModifyInfoActivityTest {
    @Test
    public void submittedShortNameRenamesTheCorp() {
        EnterpriseEntity corp = EnterpriseService.getInstance().getCurrentEnterpriseEntity();
        assertNotNull(corp);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VirtualEnterpriseModifyInfoActivity.start(host, corp, VirtualEnterpriseModifyInfoActivity.Type.TYPE_MODIFY_CORP_NAME);
        Intent started = shadowOf(host).getNextStartedActivity();
        VirtualEnterpriseModifyInfoActivity activity = Robolectric.buildActivity(VirtualEnterpriseModifyInfoActivity.class, started).setup().get();

        ((CommonEditTextItemView) activity.findViewById(R.id.enterprise_brief_name)).setContentEditText("Acme");
        activity.findViewById(R.id.submit_button).performClick();

        assertEquals("Acme", EnterpriseService.getInstance().getCurrentEnterpriseEntity().getShortName());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.virtual_corp_name_modify_succ_dialog_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
