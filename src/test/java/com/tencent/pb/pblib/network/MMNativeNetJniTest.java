package com.tencent.pb.pblib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.tencent.pb.pblib.xlog.LogLogicJni;
import com.tencent.pb.pblib.xlog.Xlog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network layer starts with the logging that was last asked for, and stops again. */
@RunWith(RobolectricTestRunner.class)
public class MMNativeNetJniTest {
    @Test
    public void startAppliesTheNetworkLogAndStopEndsTheCore() {
        MMNativeNetJni.setNetWorkLogOpen(true);
        MMNativeNetJni.onCreate(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()));
        try {
            assertTrue(Java2C.created);
            assertTrue(LogLogicJni.consoleLogOpen);
            assertEquals("networkLog", Xlog.appenderPrefix);
            assertTrue(Xlog.appenderDir, Xlog.appenderDir.endsWith("src_log/java"));
        } finally {
            MMNativeNetJni.setNetWorkLogOpen(false);
            MMNativeNetJni.onDestroy();
        }
        assertFalse(Java2C.created);
        assertFalse(LogLogicJni.consoleLogOpen);
        assertNull(Xlog.appenderDir);
    }
}
