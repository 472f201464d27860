package com.tencent.wework.setting.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.wework.common.list.CommonDataListFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.setting.viewmodel.SettingStorageViewModel;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringResIds;

/**
 * The general settings list: its dark mode row opens the dark mode choice, whose pick the row then
 * shows, and its storage row opens the storage page.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingActivityTest {
    @After
    public void resetDarkMode() {
        WwUtil.darkModeSetting = null;
    }

    @Test
    public void darkModePickShowsInTheListAndStorageRowOpensItsPage() {
        GeneralSettingActivity activity = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GeneralSettingFragment fragment = (GeneralSettingFragment) activity.getmCurrentFragment();
        assertEquals(WwUtil.getStringRes(StringResIds.dark_mode_follow_system), fragment.items.get(rowOf(fragment, 16)).subtitle);

        click(fragment, rowOf(fragment, 16));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SettingDarkModelActivity darkMode = Robolectric.buildActivity(SettingDarkModelActivity.class, opened).setup().get();
        ArrayList<View> found = new ArrayList<>();
        darkMode.getWindow().getDecorView().findViewsWithText(found, WwUtil.getStringRes(StringResIds.dark_mode_on), View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row instanceof CommonItemView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        fragment.refreshView();
        assertEquals(WwUtil.getStringRes(StringResIds.dark_mode_on), fragment.items.get(rowOf(fragment, 16)).subtitle);

        click(fragment, rowOf(fragment, 4));
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingStorageViewModel.class.getName(), opened.getStringExtra(CommonDataListFragment.KEY_VM_NAME));
    }

    private static int rowOf(GeneralSettingFragment fragment, int type) {
        for (int i = 0; i < fragment.items.size(); i++) {
            if (fragment.items.get(i).type == type) {
                return i;
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    private static void click(GeneralSettingFragment fragment, int position) {
        View view = fragment.adapter.getView(position, null, fragment.listView);
        fragment.listView.performItemClick(view, position, position);
    }
}
