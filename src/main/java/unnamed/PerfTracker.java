package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times named steps (such as "send_file"): begin or start marks the start, end or finish logs
 * the time since then and forgets the mark.
 */
public final class PerfTracker {
    private static final Map<String, Long> STARTS = new HashMap<>();

    private PerfTracker() {
    }

    public static synchronized void begin(String name) {
        STARTS.put(name, SystemClock.elapsedRealtime());
    }

    public static void start(String name) {
        begin(name);
    }

    public static synchronized void end(String name) {
        Long start = STARTS.remove(name);
        if (start != null) {
            Logger2.debug("PerfTracker", name, SystemClock.elapsedRealtime() - start, "ms");
        }
    }

    public static void finish(String name) {
        end(name);
    }
}
