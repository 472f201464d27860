package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.ApplyEnterpriseEntity;

/** The corp name step of the create flow: the typed name is added to what the flow collected before. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfoEditActivityTest {

    @Test
    public void nextAddsTheTypedNameToTheFlowsValues() {
        ApplyEnterpriseEntity earlier = new ApplyEnterpriseEntity();
        earlier.addValue("Li Lei");
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(earlier);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInfoEditActivity.class)
                .putExtra(EnterpriseInfoEditActivity.IntentData.EXTRA_KEY_ENTERPRISE_NAME, "Acme");
        EnterpriseInfoEditActivity activity = Robolectric.buildActivity(EnterpriseInfoEditActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.input_corp_name)).setText("Acme Ltd");
        assertTrue(activity.findViewById(R.id.action_btn).isEnabled());
        activity.findViewById(R.id.action_btn).performClick();

        ApplyEnterpriseEntity selected = (ApplyEnterpriseEntity) EnterpriseManagerEngine.getSingleInstance().getSelectedApplyEnterpriseEntity();
        assertEquals(Arrays.asList("Li Lei", "Acme Ltd"), selected.getValue());
        assertFalse(selected == earlier);
    }

    @Test
    public void nextWithNothingCollectedBeforeKeepsTheTypedName() {
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(null);
        EnterpriseInfoEditActivity activity = Robolectric.buildActivity(EnterpriseInfoEditActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.input_corp_name)).setText("Acme Ltd");
        activity.findViewById(R.id.action_btn).performClick();

        ApplyEnterpriseEntity selected = (ApplyEnterpriseEntity) EnterpriseManagerEngine.getSingleInstance().getSelectedApplyEnterpriseEntity();
        assertEquals(Arrays.asList("Acme Ltd"), selected.getValue());
    }
}
