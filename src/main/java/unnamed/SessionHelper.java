package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values kept for the signed-in session only: dropped at logout, and the whole session reset with the caches. */
public final class SessionHelper {
    private static volatile SessionHelper instance = new SessionHelper();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private SessionHelper() {
    }

    public static SessionHelper getInstance() {
        return instance;
    }

    public static void reset() {
        instance = new SessionHelper();
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void onLogout() {
        values.clear();
    }
}
