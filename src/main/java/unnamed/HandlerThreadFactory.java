package unnamed;

import android.os.HandlerThread;
import android.util.Printer;

/**
 * Makes the app's handler threads, by name; the task, if any, runs once the thread's looper quits.
 */
public interface HandlerThreadFactory {
    HandlerThread newThread(Runnable task, String name);

    /** A thread whose looper logs each message it dispatches to messageLogger. */
    HandlerThread newThreadWithLogger(Runnable task, String name, Printer messageLogger);
}
