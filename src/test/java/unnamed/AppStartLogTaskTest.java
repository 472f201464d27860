package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.launch.api.ILaunch;
import com.tencent.wework.launch.api.PerformanceMonitor;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Once the main screen is up the start is done: the start-up log notes when, and what the main screen's components cost. */
@RunWith(RobolectricTestRunner.class)
public class AppStartLogTaskTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    @Test
    public void theStartIsLoggedWhenTheMainScreenIsUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The main screen's creation takes 1.2 s.
        Application.ActivityLifecycleCallbacks slowCreate = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { ShadowSystemClock.advanceBy(Duration.ofMillis(1200)); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        };
        app.registerActivityLifecycleCallbacks(slowCreate);
        ILaunch.appStartTime = 0;
        PerformanceMonitor.mainComponents = 0;
        long before = System.currentTimeMillis();
        ShadowProfile.vid = 990001L; // the main screen is a signed-in member's

        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        app.unregisterActivityLifecycleCallbacks(slowCreate);

        assertTrue(ILaunch.appStartTime >= before);
        assertEquals(1200, PerformanceMonitor.mainComponents);
        main.pause().stop().destroy();
    }
}
