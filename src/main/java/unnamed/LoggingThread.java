/*
 * HandlerThread that attaches a Printer to its looper so each dispatched message is logged, and
 * runs an optional task once the loop ends.
 */
package unnamed;

import android.os.HandlerThread;
import android.util.Printer;

public final class LoggingThread extends HandlerThread {
    public Runnable task;
    public Printer messageLogger;

    public LoggingThread(final ThreadFactoryImpl outer, final String name, final Runnable task, final Printer messageLogger) {
        super(name);
        this.task = task;
        this.messageLogger = messageLogger;
    }

    /**
     * Installs the message logger on this thread's looper.
     */
    @Override
    public final void onLooperPrepared() {
        super.onLooperPrepared();
        // Set here because the looper exists only once the thread runs and before loop() starts
        // dispatching; a null logger turns logging off.
        getLooper().setMessageLogging(messageLogger);
    }

    @Override
    public final void run() {
        // The task runs only after super.run() returns, that is after the looper quits.
        super.run();
        if (task != null) {
            task.run();
        }
    }



    @Override
    public final String toString() {
        return String.format("[%s,%s,%s]", getName(), getId(), getState());
    }


}
