package unnamed;

/**
 * Reports how a mini-program's JS API call went: the app, the API, when the call started and its
 * result code; the report goes to the log with the time the call took.
 */
public final class AppBrandReporter {
    public static final AppBrandReporter INSTANCE = new AppBrandReporter();

    private AppBrandReporter() {
    }

    public void report(String appId, String apiName, long startTimeMs, int resultCode) {
        Logger2.info("AppBrandReporter", "report appId:", appId, " api:", apiName, " cost:", System.currentTimeMillis() - startTimeMs, " result:", resultCode);
    }
}
