package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.cloud_live.trtc.widget.floating.FloatLiveView;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import cn.crec.wxwork.R;
import unnamed.LiveVideoEngine;

/** The host's floating live window: once shown it counts the live's running time, and a tap goes to its listener. */
@RunWith(RobolectricTestRunner.class)
public class FloatLiveViewTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    private final int[] taps = new int[1];
    /** The window holds its listener weakly, as the room screen that owns it would keep it. */
    private final FloatLiveView.FloatLiveListener listener = new FloatLiveView.FloatLiveListener() {
        @Override
        public void onFloatError() {
        }

        @Override
        public void onFloatClick() {
            taps[0]++;
        }
    };

    @After
    public void signOut() {
        screens.close();
        ShadowProfile.vid = 0;
        // the window's preview stays on the engine after it leaves the screen, until the live ends
        LiveVideoEngine.getInstance().exitRoom();
        LiveVideoEngine.getInstance().destroy();
    }

    @Test
    public void showsTheRunningTimeAndReportsATap() {
        ShadowProfile.vid = 7;
        Activity host = screens.open(Activity.class);
        FloatLiveView window = new FloatLiveView(host, 1, "7");
        window.setFloatVideoLayoutListener(listener);
        host.setContentView(window); // shown: the window sets itself up
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String time = ((TextView) window.findViewById(R.id.float_live_time_tv)).getText().toString();
        assertTrue(time, time.startsWith("Live · "));
        window.performClick();
        assertEquals(1, taps[0]);
    }

    @Test
    public void aWindowThatLeftTheScreenHearsNoMoreOfTheRoom() {
        ShadowProfile.vid = 7;
        Activity host = screens.open(Activity.class);
        final int[] exits = new int[1];
        FloatLiveView window = new FloatLiveView(host, 1, "7") {
            @Override
            public void onExitRoom(int reason) {
                exits[0]++;
            }
        };
        host.setContentView(window);
        host.setContentView(new View(host)); // the window leaves the screen

        LiveVideoEngine.getInstance().exitRoom();
        assertEquals(0, exits[0]);
    }
}
