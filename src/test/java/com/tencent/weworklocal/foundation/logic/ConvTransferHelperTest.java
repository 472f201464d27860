package com.tencent.weworklocal.foundation.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.wework.foundation.observer.IConvTransferObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A chat-history transfer: it is working from the server's start until it is released, and an
 * observer hears the native core's progress on the main thread; a report within 50 ms of the last
 * one is dropped unless it is the final one.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvTransferHelperTest {
    public static class Recorder implements IConvTransferObserver {
        final List<String> heard = new ArrayList<>();

        @Override
        public void OnStateChange(int state) {
            heard.add("state " + state);
        }

        @Override
        public void OnTransferring(int cur, int total, long speed) {
            heard.add("sent " + cur + "/" + total);
        }

        @Override
        public void OnImporting(int cur, int total, long speed) {
            heard.add("imported " + cur + "/" + total);
        }
    }

    @Test
    public void progressReachesObserversThrottledUntilTheLastReport() throws Exception {
        ConvTransferHelper transfer = ConvTransferHelper.getSingleInstance();
        transfer.startServer();
        assertTrue(ConvTransferHelper.isWorking());
        Recorder recorder = new Recorder();
        transfer.addObserver(recorder);
        Field field = ConvTransferHelper.class.getDeclaredField("mInternalObserver");
        field.setAccessible(true);
        IConvTransferObserver core = (IConvTransferObserver) field.get(transfer);

        core.OnStateChange(ConvTransferHelper.State.Connected.ordinal());
        core.OnTransferring(3, 10, 100L);
        core.OnTransferring(10, 10, 100L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("state 2", "sent 10/10"), recorder.heard);

        transfer.removeObserver(recorder);
        transfer.releaseNative();
        assertFalse(ConvTransferHelper.isWorking());
    }
}
