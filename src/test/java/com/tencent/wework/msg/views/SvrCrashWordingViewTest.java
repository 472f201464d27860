package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringRes2;

/** The chat's top strip for a server crash says so, in place of the no-network wording of the strip it extends. */
@RunWith(RobolectricTestRunner.class)
public class SvrCrashWordingViewTest {
    @Test
    public void stripShowsTheServerCrashWording() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SvrCrashWordingView strip = new SvrCrashWordingView(activity);
        assertEquals(WwUtil.getStringRes(StringRes2.svr_crash_wording), strip.getText().toString());
    }
}
