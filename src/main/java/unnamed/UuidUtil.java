package unnamed;

/** The install's own id, the one the crash reports send (BuglyCrashInit makes it once and keeps it). */
public final class UuidUtil {
    private UuidUtil() {
    }

    public static String getUuid() {
        return BuglyCrashInit.Companion.getDeviceUuid();
    }
}
