package unnamed;

import android.app.Activity;

import org.fourthline.cling.model.meta.Device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The search for DLNA media renderers (DMR) on the local network, shared by the screens that list them: a screen
 * listens while it lives and keeps the search going while it is shown. The UPnP engine's registry hands each
 * renderer it finds or loses to deviceAdded/deviceRemoved, which tell every listener. There is no UPnP engine in
 * this build, so a search finds nothing by itself.
 */
public final class DmrSearchManager {
    private static final String TAG = "DmrSearchManager";

    private static final List<DeviceListener> listeners = new CopyOnWriteArrayList<>();
    private static final List<Activity> hosts = new CopyOnWriteArrayList<>();

    private DmrSearchManager() {}

    public static void addDeviceListener(DeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeDeviceListener(DeviceListener listener) {
        listeners.remove(listener);
    }

    public static void onHostStart(Activity host) {
        if (!hosts.contains(host)) {
            hosts.add(host);
        }
        refreshDevices();
    }

    public static void onHostStop(Activity host) {
        hosts.remove(host);
    }

    /** Searches the network again while a screen shows the renderers; no UPnP engine here: the search is logged. */
    public static void refreshDevices() {
        if (hosts.isEmpty()) {
            return;
        }
        Logger2.log(TAG, "refreshDevices: search for media renderers, no UPnP engine in this build");
    }

    public static void deviceAdded(Device<?, ?, ?> device) {
        for (DeviceListener listener : listeners) {
            listener.onDeviceAdded(device);
        }
    }

    public static void deviceRemoved(Device<?, ?, ?> device) {
        for (DeviceListener listener : listeners) {
            listener.onDeviceRemoved(device);
        }
    }
}
