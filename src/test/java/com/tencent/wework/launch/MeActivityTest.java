package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.wework.common.list.CommonDataListFragment;
import com.tencent.wework.setting.controller.GeneralSettingFragment;
import com.tencent.wework.setting.viewmodel.SettingStorageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "me" screen shows the main settings list (FeatureConfig's), whose rows open their pages. */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {
    @Test
    public void showsTheSettingsListWhoseStorageRowOpensItsPage() {
        MeActivity activity = Robolectric.buildActivity(MeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GeneralSettingFragment fragment = (GeneralSettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment.isVisible());

        int row = -1;
        for (int i = 0; i < fragment.items.size() && row < 0; i++) {
            if (fragment.items.get(i).type == 4) {
                row = i;
            }
        }
        View view = fragment.adapter.getView(row, null, fragment.listView);
        fragment.listView.performItemClick(view, row, row);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingStorageViewModel.class.getName(), opened.getStringExtra(CommonDataListFragment.KEY_VM_NAME));
    }
}
