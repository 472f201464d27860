package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects from one screen to the next in memory, under a key, where an intent can't carry
 * them (the picker's lists of selected items and the drop list's answer).
 */
public final class DataCacheManager {
    private static final DataCacheManager INSTANCE = new DataCacheManager();

    private final Map<String, Object> data = new HashMap<>();

    private DataCacheManager() {
    }

    public static DataCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        data.put(key, value);
    }

    /** The object stored under key, left in place. */
    public synchronized Object get(String key) {
        return data.get(key);
    }

    /** The object stored under key, removed so that it is handed on once. */
    public synchronized Object take(String key) {
        return data.remove(key);
    }
}
