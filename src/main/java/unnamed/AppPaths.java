package unnamed;

/** Times the meeting requests carry, in seconds. */
public final class AppPaths {
    private AppPaths() {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000;
    }

    /** When the user asked to enter a meeting. */
    public static long getEnterTimestamp() {
        return getCurrentTime();
    }
}
