package unnamed;

import com.tencent.mm.plugin.appbrand.utils.lbs.ILocationManager;

/** The host app's location service for mini-programs. */
public class LocationManagerImpl implements ILocationManager {
}
