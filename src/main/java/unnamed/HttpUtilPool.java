package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands out the downloads (DownloadCancelHelper) of markdown pictures, at most MAX_ACTIVE at a time:
 * acquire answers null while that many are out; release drops a download's connection and frees its place.
 */
public final class HttpUtilPool {
    public static final int MAX_ACTIVE = 4;

    private static final HttpUtilPool INSTANCE = new HttpUtilPool();

    private final Set<DownloadCancelHelper> active = new HashSet<>();

    private HttpUtilPool() {
    }

    public static HttpUtilPool getInstance() {
        return INSTANCE;
    }

    public synchronized DownloadCancelHelper acquire(String url) {
        if (active.size() >= MAX_ACTIVE) {
            return null;
        }
        DownloadCancelHelper helper = new DownloadCancelHelper(url);
        active.add(helper);
        return helper;
    }

    public synchronized void release(DownloadCancelHelper helper) {
        if (helper != null && active.remove(helper)) {
            helper.cancel();
        }
    }
}
