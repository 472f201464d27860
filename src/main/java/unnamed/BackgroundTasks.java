package unnamed;

/** Work run off the main thread, one task after another, on the app's background worker thread (ThreadUtil's). */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtil.runOnBackgroundDelayed(task, delayMillis);
    }
}
