package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Runs work on the main thread (now, or after a delay) or on background threads: a shared pool for
 * one-off tasks and one worker thread for delayed background work.
 */
public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static Worker worker;

    private ThreadUtil() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the task now when called on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnMainThread(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnMain(Runnable task) {
        runOnMainThread(task);
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void m(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnMainDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void runInBackground(Runnable task) {
        POOL.execute(task);
    }

    public static void runOnBackground(Runnable task) {
        POOL.execute(task);
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void runAsync(Runnable task) {
        POOL.execute(task);
    }

    public static void runOnBackgroundDelayed(Runnable task, long delayMillis) {
        getWorkerThread().postToWorkerDelayed(task, delayMillis);
    }

    public static synchronized Worker getWorkerThread() {
        if (worker == null) {
            worker = new Worker();
        }
        return worker;
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    /** One background thread with a looper, for work that waits. */
    public static final class Worker {
        private final Handler handler;

        Worker() {
            HandlerThread thread = new HandlerThread("ThreadUtil-worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public void postToWorker(Runnable task) {
            handler.post(task);
        }

        public void postToWorkerDelayed(Runnable task, long delayMillis) {
            handler.postDelayed(task, delayMillis);
        }
    }
}
