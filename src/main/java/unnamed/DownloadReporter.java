package unnamed;

/** Reports a finished download of the app's installation package (to the log). */
public final class DownloadReporter {
    private DownloadReporter() {
    }

    public static void report(boolean background, String page, String action, String tag, String source,
                              String extra1, String extra2, int result) {
        Logger2.log("DownloadReporter", "download report", background, page, action, tag, source, extra1, extra2, result);
    }
}
