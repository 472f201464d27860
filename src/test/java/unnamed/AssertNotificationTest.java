package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.moai.capturelib.MaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The assert notification's button state is posted again as the service's foreground notification. */
@RunWith(RobolectricTestRunner.class)
public class AssertNotificationTest {
    @Test
    public void aButtonStateChangeKeepsTheServiceInTheForeground() {
        MaskService service = Robolectric.buildService(MaskService.class).create().get();
        AssertNotification notification = new AssertNotification(service);
        notification.updateButtonState(true);
        assertEquals(1002, shadowOf(service).getLastForegroundNotificationId());
        assertSame(notification.notification, shadowOf(service).getLastForegroundNotification());
    }
}
