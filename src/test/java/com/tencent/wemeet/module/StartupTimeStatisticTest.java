package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.wemeet.module.base.StartupTimeStatisticUtil;
import com.tencent.wemeet.module.base.StartupTimeStatisticUtil.StartSceneType;
import com.tencent.wemeet.sdk.appcommon.Statistics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.Pair;

/** Startup-time tracing: the traced steps, the scene cost sent once per process, an abnormal cost dropped. */
@RunWith(RobolectricTestRunner.class)
public class StartupTimeStatisticTest {
    private static final StartupTimeStatisticUtil UTIL = StartupTimeStatisticUtil.INSTANCE;

    @After
    public void reset() throws Exception {
        UTIL.setAppAttachTime(null);
        UTIL.setSceneEndTime(null);
        UTIL.setCurrentScene(null);
        UTIL.getPendingEvents().clear();
        UTIL.getExtraStats().clear();
        Field reported = StartupTimeStatisticUtil.class.getDeclaredField("reported");
        reported.setAccessible(true);
        reported.setBoolean(null, false);
        Statistics.getReports().clear();
    }

    @Test
    public void sceneCostIsSentOncePerProcessWithTheTracedSteps() {
        UTIL.beginSceneTrace("loading_ui");
        UTIL.beginSceneTrace("not_a_step");
        UTIL.endSceneTrace("not_a_step");
        UTIL.endSceneTrace("loading_ui");
        assertEquals(120, UTIL.getPendingEvents().get("loading_ui").getCode());
        assertFalse(UTIL.getPendingEvents().containsKey("not_a_step"));

        UTIL.setAppAttachTime(1000L);
        UTIL.getExtraStats().put("cold_start", "1");
        UTIL.uploadStartupTime(StartSceneType.SCENE_SPLASH_ACTIVITY_FCS_CHGE, 3500L);
        Pair<String, Map<String, String>> cost = Statistics.getReports().get(0);
        assertEquals("android_meeting_start_cost_scene_data", cost.getFirst());
        assertEquals("4", cost.getSecond().get("android_start_scene_type"));
        assertEquals("2500", cost.getSecond().get("android_start_scene_cost"));
        assertEquals("1", cost.getSecond().get("cold_start"));
        assertEquals("android_meeting_library_load_data", Statistics.getReports().get(1).getFirst());

        UTIL.uploadStartupTime(StartSceneType.SCENE_NEW_USER_GUIDE_FCS_CHGE, 4000L);
        assertEquals(2, Statistics.getReports().size());
        assertEquals(StartSceneType.SCENE_SPLASH_ACTIVITY_FCS_CHGE, UTIL.getCurrentScene());
    }

    @Test
    public void abnormalCostIsDroppedAndEndsTheReporting() {
        UTIL.setAppAttachTime(1000L);
        UTIL.uploadStartupTime(StartSceneType.SCENE_SPLASH_ACTIVITY_FCS_CHGE, 62000L);
        assertTrue(Statistics.getReports().isEmpty());
        UTIL.uploadStartupTime(StartSceneType.SCENE_SPLASH_ACTIVITY_FCS_CHGE, 2000L);
        assertTrue(Statistics.getReports().isEmpty());
    }
}
