package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The search pages' results kept by keyword for the session, so a keyword typed again shows its hits at once. */
public final class SearchCacheManager {
    private static final Map<String, Object> RESULTS = new ConcurrentHashMap<>();

    private SearchCacheManager() {
    }

    public static void put(String keyword, Object results) {
        if (keyword != null && results != null) {
            RESULTS.put(keyword, results);
        }
    }

    public static Object get(String keyword) {
        return keyword == null ? null : RESULTS.get(keyword);
    }

    /** Drops every kept result (the debug keyword "cleardata"). */
    public static void clearLocalData() {
        RESULTS.clear();
    }
}
