package unnamed;

import com.tencent.wework.soload.SoLoadProxy;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which native libraries the app has asked for (SoLibraryLoader) and which of them are loaded; a
 * library asked for but not loaded can be asked for again.
 */
public final class SoLoadStatus {
    private static final Set<String> REQUESTED = ConcurrentHashMap.newKeySet();

    private SoLoadStatus() {
    }

    static void markRequested(String name) {
        REQUESTED.add(name);
    }

    public static boolean isRegistered(String name) {
        return REQUESTED.contains(name);
    }

    public static boolean isLoaded(String name) {
        return SoLoadProxy.isLoaded(name);
    }

    public static void requestLoad(String name) {
        SoLoadProxy.loadLibrary(name);
    }
}
