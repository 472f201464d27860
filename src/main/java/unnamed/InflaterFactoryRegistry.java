package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.WeakHashMap;

/**
 * The layout inflaters that screens have installed while they live. The app adds no view
 * factories of its own, so installing keeps the inflater as the platform set it.
 */
public final class InflaterFactoryRegistry {
    public static final InflaterFactoryRegistry INSTANCE = new InflaterFactoryRegistry();

    private final WeakHashMap<Activity, LayoutInflater> installed = new WeakHashMap<>();

    private InflaterFactoryRegistry() {}

    public synchronized void install(LayoutInflater inflater, Activity activity) {
        installed.put(activity, inflater);
    }

    public synchronized void uninstall(Activity activity) {
        installed.remove(activity);
    }

    public synchronized boolean isInstalled(Activity activity) {
        return installed.containsKey(activity);
    }
}
