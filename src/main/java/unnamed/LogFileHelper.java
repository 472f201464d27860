package unnamed;

/** The app's own log files (".log" and ".xlog"), which are sent with download permission. */
public final class LogFileHelper {
    private LogFileHelper() {
    }

    public static boolean isLogFile(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.endsWith(".log") || lower.endsWith(".xlog");
    }
}
