package unnamed;

import com.tencent.wework.launch.api.INoAuthConfigApi;
import com.tencent.weworklocal.foundation.logic.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The configuration the app has before anyone signs in: the native core's global feature switches
 * (LoginConfigManager), read by key; a key the core doesn't hold gives the caller's default.
 */
public final class NoAuthConfigManager {
    public static final NoAuthConfigManager INSTANCE = new NoAuthConfigManager();

    private final List<INoAuthConfigApi.NoAuthConfigListener> listeners = new CopyOnWriteArrayList<>();

    private NoAuthConfigManager() {
    }

    public String getConfig(String key, String defaultValue) {
        String value = Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** Other processes ask the core's process; this app runs in that one, so it reads the core itself. */
    public String getConfigByRpc(String key, String defaultValue) {
        return getConfig(key, defaultValue);
    }

    public void registerListener(INoAuthConfigApi.NoAuthConfigListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(INoAuthConfigApi.NoAuthConfigListener listener) {
        listeners.remove(listener);
    }
}
