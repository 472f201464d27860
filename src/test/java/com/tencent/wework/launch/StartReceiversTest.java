package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.TPFEventListener;

/** The receivers the start registers turn system broadcasts into the app's events. */
@RunWith(RobolectricTestRunner.class)
public class StartReceiversTest {
    @Test
    public void clockChangeBecomesSystemTimeEvent() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is a process-wide static; tests share one JVM, so where an earlier test's
        // start registered it on its own application, the registration is redone on this one.
        boolean onThisApp = shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.getBroadcastReceiver() == SystemBroadcastReceiver.instance);
        if (SystemBroadcastReceiver.instance != null && !onThisApp) {
            SystemBroadcastReceiver.instance = null;
            SystemBroadcastReceiver.registerSystemReceiver();
        }
        final List<Integer> codes = new ArrayList<>();
        TPFEventListener listener = (topic, arg1, arg2, arg3, data) -> codes.add(arg1);
        WwUtil.getEventDispatcher().register(listener, new String[]{"event_topic_system_time"});

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Two clock changes within a second give one event, code 257.
        assertEquals(List.of(257), codes);
    }

    @Test
    public void offlineAfterThirtySecondsDisconnected() {
        ConnectReceiver.setLastNetworkDisconnectTime(android.os.SystemClock.elapsedRealtime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ConnectReceiver.onNetworkDisconnected();
        assertEquals(true, ConnectReceiver.isOffline());
    }
}
