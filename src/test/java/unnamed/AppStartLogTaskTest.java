package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.tencent.android.support.util.CostTimeHelper;
import com.tencent.wework.launch.api.ILaunch;
import com.tencent.wework.launch.api.PerformanceMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

/** The start-up log task notes when the start finished and what the main components cost. */
@RunWith(RobolectricTestRunner.class)
public class AppStartLogTaskTest {
    @Test
    public void startRecordsItsTimeAndTheMainComponentsCost() {
        ILaunch.appStartTime = 0;
        long before = System.currentTimeMillis();
        CostTimeHelper.getInstance().begin("<startup_main>", "mainComponents");
        ShadowSystemClock.advanceBy(Duration.ofMillis(1200));
        AppInitTask.runAll(RuntimeEnvironment.getApplication(), Collections.singletonList(new AppStartLogTask(0, 0, 0)));
        assertTrue(ILaunch.appStartTime >= before);
        assertEquals(1200, PerformanceMonitor.mainComponents);
    }
}
