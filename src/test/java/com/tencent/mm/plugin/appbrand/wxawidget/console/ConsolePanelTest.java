package com.tencent.mm.plugin.appbrand.wxawidget.console;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.tencent.mm.plugin.appbrand.wxawidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The widget console shows the lines written to it, by level and filter, and clears them. */
@RunWith(RobolectricTestRunner.class)
public class ConsolePanelTest {

    @Test
    public void showsWrittenLinesByLevelAndFilterAndClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsolePanel panel = new ConsolePanel(activity);
        activity.setContentView(panel);
        panel.prepare();
        ConsoleLogger.log(1, "page loaded");
        ConsoleLogger.log(4, "Network error");
        ConsoleLogger.log(4, "disk full");
        ShadowLooper.idleMainLooper();
        assertEquals(3, panel.mAdapter.getItemCount());

        panel.findViewById(R.id.log_error_btn).performClick();
        assertEquals(2, panel.mAdapter.getItemCount());

        ((EditText) panel.findViewById(R.id.console_dt)).setText("net");
        panel.findViewById(R.id.do_filter_btn).performClick();
        assertEquals(1, panel.mAdapter.getItemCount());
        assertEquals("Network error", panel.mAdapter.mItemInfoList.get(0).message);

        panel.findViewById(R.id.clear_log_btn).performClick();
        assertEquals(0, panel.mAdapter.getItemCount());
        panel.release();
        ConsoleLogger.log(2, "after release");
        ShadowLooper.idleMainLooper();
        assertEquals(0, panel.mAdapter.getItemCount());
    }
}
