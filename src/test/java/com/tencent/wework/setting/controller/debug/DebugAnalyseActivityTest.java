package com.tencent.wework.setting.controller.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringResIds;

/** The debug analysis screen: sending feedback tells the user so, and the pad item opens the device type chooser as a login screen. */
@RunWith(RobolectricTestRunner.class)
public class DebugAnalyseActivityTest {

    @Test
    public void feedbackIsToldAndPadItemOpensTheChooser() {
        DebugAnalyseActivity activity = Robolectric.buildActivity(DebugAnalyseActivity.class,
                DebugAnalyseActivity.obtainIntent(RuntimeEnvironment.getApplication())).setup().get();
        int count = activity.mListView.getAdapter().getCount();
        assertEquals(activity.getString(StringResIds.debug_send_feedback), activity.mListView.getAdapter().getItem(3));

        activity.mListView.performItemClick(null, 3, 3);
        assertEquals(activity.getString(StringResIds.feedback_toast), ShadowToast.getTextOfLatestToast());

        activity.mListView.performItemClick(null, count - 1, count - 1);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DebugChooseDevicePadTypeActivity.class.getName(), chooser.getComponent().getClassName());
        assertTrue(chooser.getBooleanExtra(DebugChooseDevicePadTypeActivity.KEY_FROM_LOGIN, false));
    }
}
