package unnamed;

/** Times the meeting requests carry, in seconds, and the current user's directory name. */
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

    /** The directory of the current user's files, named by the user's vid. */
    public static String getUserDirName() {
        return String.valueOf(CurrentUserHelper.getVid());
    }
}
