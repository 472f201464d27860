package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The security-key drivers the app offers, by id: each driver's name, its driver class and its
 * description. A second registration of an id replaces the first.
 */
public final class DriverRegistry {
    public static final class Driver {
        public final String id;
        public final String name;
        public final String driverClass;
        public final String description;

        Driver(String id, String name, String driverClass, String description) {
            this.id = id;
            this.name = name;
            this.driverClass = driverClass;
            this.description = description;
        }
    }

    public static final Map<String, Driver> drivers = new ConcurrentHashMap<>();

    private DriverRegistry() {
    }

    public static void register(Context context, String id, String name, String driverClass, String description) {
        drivers.put(id, new Driver(id, name, driverClass, description));
    }
}
