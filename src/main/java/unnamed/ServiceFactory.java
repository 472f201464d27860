package unnamed;

import com.tencent.wework.api.Service;

/** Makes the services ServiceRegistry.registerAll adds to API that are not built directly. */
public final class ServiceFactory {
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    /** The core's account service. */
    public Service new_CoreAccountImpl() {
        return new Service() {
        };
    }

    /** The activity transition settings service. */
    public Service initActivityTransitionConf() {
        return new Service() {
        };
    }

    /** The app message adapter service. */
    public Service initAppMessageAdapter() {
        return new Service() {
        };
    }
}
