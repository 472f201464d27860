package unnamed;

/**
 * The main thread's handler as the app's screens and views use it: posts, delayed posts and their
 * removal, and runs on the main or a background thread, all through {@link ThreadUtil}.
 */
public final class MainHandler {
    private MainHandler() {
    }

    public static void post(Runnable task) {
        ThreadUtil.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtil.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        ThreadUtil.removeCallbacks(task);
    }

    public static boolean isMainThread() {
        return ThreadUtil.isMainThread();
    }

    public static void runOnMain(Runnable task) {
        ThreadUtil.runOnMainThread(task);
    }

    public static void runOnUiThread(Runnable task) {
        ThreadUtil.runOnMainThread(task);
    }

    public static void runOnMainThread(Runnable task) {
        ThreadUtil.runOnMainThread(task);
    }

    public static void runInBackground(Runnable task) {
        ThreadUtil.runInBackground(task);
    }

    public static void execute(Runnable task) {
        ThreadUtil.execute(task);
    }
}
