package com.tencent.wework.launch.init.task.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.launch.FinancialTipsActivity;
import com.tencent.wework.launch.lifecycle.ActivityLifecycleState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The start-up tasks that the app's start registers, run as the start sets them going. */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {
    /** The app going to the background and back is recorded; a last screen closing while the app exits is not. */
    @Test
    public void lifecycleLoggerRecordsForegroundAndBackground() {
        ActivityController<FinancialTipsActivity> page = Robolectric.buildActivity(FinancialTipsActivity.class,
                FinancialTipsActivity.obtainIntent(RuntimeEnvironment.getApplication())).setup();
        page.pause().stop();
        page.start().resume();
        int before = ActivityLifecycleState.getRecordedStates().size();
        page.get().finish();
        page.pause().stop();
        List<String> states = ActivityLifecycleState.getRecordedStates();
        assertEquals(before, states.size());
        assertTrue(states.get(states.size() - 1).endsWith(" onForeground"));
        assertTrue(states.get(states.size() - 2).endsWith(" onBackground"));
        assertTrue(states.get(states.size() - 3).endsWith(" onForeground"));
    }
}
