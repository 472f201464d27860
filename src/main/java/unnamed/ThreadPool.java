package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A pool for background work; its idle threads end after the keep-alive given in milliseconds. */
public class ThreadPool {
    private final ThreadPoolExecutor executor;

    public ThreadPool(long keepAliveMillis) {
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        executor = new ThreadPoolExecutor(threads, threads, keepAliveMillis, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
