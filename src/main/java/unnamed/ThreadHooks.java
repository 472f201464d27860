package unnamed;

import android.util.Printer;

/**
 * Hooks into the app's handler threads.
 */
public final class ThreadHooks {
    private ThreadHooks() {
    }

    /** Takes the messages a thread's looper logs. */
    public interface LogPrinter extends Printer {
    }
}
