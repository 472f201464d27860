/*
 * Static entry point that creates named HandlerThreads through one shared ThreadFactoryImpl,
 * passing no task; getPrinter always returns null.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreads {
    public final static HandlerThreadFactory threadFactory = new ThreadFactoryImpl();

    public static HandlerThread newHandlerThread(final String name) {
        return threadFactory.newThread(null, name);
    }

    public static ThreadHooks.LogPrinter getPrinter() {
        return null;
    }
}
