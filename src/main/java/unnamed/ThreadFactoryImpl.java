/*
 * Builds HandlerThreads whose names carry a "[GT]" prefix. newThread returns a PlainThread with no
 * task, and newThreadWithLogger returns a LoggingThread carrying the task and the Printer. Neither
 * starts the thread, so callers must call start() before using its looper.
 */
package unnamed;

import android.os.HandlerThread;
import android.util.Printer;

public final class ThreadFactoryImpl implements HandlerThreadFactory {
    @Override
    public final HandlerThread newThread(final Runnable task, final String name) {
        final HandlerThread thread = new PlainThread(this, "[GT]" + name, null);
        if (HandlerThreads.getPrinter() != null) {
            HandlerThreads.getPrinter();
        }
        return thread;
    }

    @Override
    public final HandlerThread newThreadWithLogger(final Runnable task, final String name, final Printer messageLogger) {
        final HandlerThread thread = new LoggingThread(this, "[GT]" + name, task, messageLogger);
        if (HandlerThreads.getPrinter() != null) {
            HandlerThreads.getPrinter();
        }
        return thread;
    }
}
