package unnamed;

import com.tencent.mm.plugin.appbrand.intents.transform.MMRouteFactory;

/** Where the runtime finds the route factory that the host app sets. */
public final class RouteFactoryRegistry {
    private RouteFactoryRegistry() {
    }

    public static final class Holder {
        public static MMRouteFactory INSTANCE;

        private Holder() {
        }
    }
}
