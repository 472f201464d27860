package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tencent.map.geolocation.TencentLocation;

/**
 * One request for the device's position. It answers with the newest position the system knows,
 * from GPS first when the priority asks for accuracy (0), from the network first otherwise; with
 * none known, or no permission, it reports an error.
 */
public class LocationRequester {
    public static final int ERROR_NO_LOCATION = -1;
    public static final int ERROR_NO_PERMISSION = -2;

    public static class LocationRequestConfig {
    }

    public interface LocationCallback {
        void onLocation(TencentLocation location, int errorCode, String errorMsg);

        void onError(int errorCode);
    }

    /** The system's position, as the SDK type the callers take. */
    public static class DeviceLocation implements TencentLocation {
        public final Location location;

        public DeviceLocation(Location location) {
            this.location = location;
        }
    }

    public final LocationRequestConfig config;
    public int priority;

    private LocationRequester(LocationRequestConfig config) {
        this.config = config;
    }

    public static LocationRequester create(LocationRequestConfig config) {
        return new LocationRequester(config);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @SuppressLint("MissingPermission")
    public void start(LocationCallback callback) {
        LocationManager manager = (LocationManager) AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        String[] providers = priority == 0
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        Location best = null;
        try {
            for (String provider : providers) {
                Location known = manager == null ? null : manager.getLastKnownLocation(provider);
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            }
        } catch (SecurityException e) {
            callback.onError(ERROR_NO_PERMISSION);
            return;
        }
        if (best == null) {
            callback.onError(ERROR_NO_LOCATION);
        } else {
            callback.onLocation(new DeviceLocation(best), 0, "");
        }
    }
}
