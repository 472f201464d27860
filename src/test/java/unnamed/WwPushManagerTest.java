package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push that signs the user out opens the login (the app's start) with the push's message. */
@RunWith(RobolectricTestRunner.class)
public class WwPushManagerTest {
    @Test
    public void aKickoutPushOpensTheLoginWithItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        WwPushManager.handleMessageAsync("{\"logout\":\"Signed in on another phone\"}", 3, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), started.getComponent());
        assertEquals("Signed in on another phone", started.getStringExtra("extra_kick_logout_msg"));
    }
}
