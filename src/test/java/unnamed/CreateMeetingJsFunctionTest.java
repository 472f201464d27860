package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.web.AgentConfigManager;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The JS-SDK's createMeeting sends the appointment to the core's meeting service, whose error (no meeting server here) the user is told. */
@RunWith(RobolectricTestRunner.class)
public class CreateMeetingJsFunctionTest {

    @Test
    public void meetingAppointmentErrorIsTold() {
        SuperActivity host = Robolectric.buildActivity(SuperActivity.class).setup().get();
        SuperFragment fragment = new SuperFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        JsApiContext page = new JsApiContext() {
            @Override public Context getContext() { return host; }
            @Override public Activity getUI() { return host; }
            @Override public long getBind_corpid() { return 0; }
            @Override public void callback(String callbackId, Map<String, ?> result) { }
        };

        new CreateMeetingJsFunction(page, fragment, new AgentConfigManager())
                .createMeeting(0, "Weekly", "", new User[]{User.getTemp(7001)});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("no meeting server", ShadowToast.getTextOfLatestToast());
    }
}
