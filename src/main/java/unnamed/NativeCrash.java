package unnamed;

/**
 * Where the native crash handler hands a crash: it counts the crashes of this process and keeps
 * the time of the last one, for the recovery logic to read on the next start.
 */
public final class NativeCrash {
    private static final String TAG = "Recovery.NativeCrash";
    private static int sCrashCount;
    private static long sLastCrashTime;

    private NativeCrash() {
    }

    public static synchronized void handleCrash() {
        sCrashCount++;
        sLastCrashTime = System.currentTimeMillis();
        RecoveryLog.i(TAG, "native crash #" + sCrashCount + " at " + sLastCrashTime);
    }
}
