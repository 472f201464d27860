/*
 * Remembers when each key was last marked, in one static map shared by the whole process. Every
 * method locks on the class. A key counts as recent if it was marked less than 60000 ms before the
 * check.
 */
package unnamed;

import java.util.HashMap;

public class RecentKeyTracker {
    public static HashMap<String, Long> timestamps = new HashMap<>();
    private static final long RECENT_THRESHOLD_MS = 60000L;

    public static synchronized boolean isRecent(String key) {
        boolean recent = false;
        synchronized (RecentKeyTracker.class) {
            // The map is public and can be set to null from outside, so it is recreated here and
            // the key reported as not recent.
            if (timestamps == null) {
                timestamps = new HashMap<>();
                return false;
            } else if (!timestamps.containsKey(key)) {
                return false;
            } else {
                long markedTime = timestamps.get(key).longValue();
                // Example: marked at T, a check at T+59999 is recent and one at T+60000 is not. If
                // the clock has moved backwards, the difference is negative and the key still
                // counts as recent.
                if (System.currentTimeMillis() - markedTime < RECENT_THRESHOLD_MS) {
                    recent = true;
                }
                return recent;
            }
        }
    }

    public static synchronized void markRecent(String key) {
        synchronized (RecentKeyTracker.class) {
            if (timestamps == null) {
                timestamps = new HashMap<>();
            }
            timestamps.put(key, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public static synchronized void forget(String key) {
        synchronized (RecentKeyTracker.class) {
            if (timestamps != null) {
                timestamps.remove(key);
            }
        }
    }
}
