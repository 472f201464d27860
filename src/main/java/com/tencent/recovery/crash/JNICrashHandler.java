/*
 * Logs a crash event under TAG and then passes it to NativeCrash.handleCrash; testSignal is a
 * native method taking an int.
 */
package com.tencent.recovery.crash;

import unnamed.NativeCrash;
import unnamed.RecoveryLog;

public class JNICrashHandler {

    private static final String TAG = "Recovery.JNICrashHandler";

    private static void onCrash() {
        RecoveryLog.i(TAG, "onCrash");
        NativeCrash.handleCrash();
    }

    public static native void testSignal(int i);
}
