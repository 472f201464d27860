package unnamed;

/** Text made safe for a log line. */
public final class LogText {
    private LogText() {}

    /** Null becomes an empty string. */
    public static String safe(String text) {
        return text == null ? "" : text;
    }
}
