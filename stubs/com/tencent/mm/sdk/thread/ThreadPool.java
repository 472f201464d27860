/*
 * Stand-in for the chat app's thread pool (a host that can't be had): posted work runs on a
 * worker thread; the name only tells the work apart in a log.
 */
package com.tencent.mm.sdk.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static void post(Runnable runnable, String name) {
        WORKERS.execute(runnable);
    }
}
