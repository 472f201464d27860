/*
 * Registers the app's service implementations with API one at a time; registerService catches any
 * Throwable, so one failing service does not stop the rest from being added.
 */
package unnamed;

import com.tencent.wework.api.API;
import com.tencent.wework.api.Service;

public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final java.util.Map<Integer, ServiceResult> results = new java.util.HashMap<>();

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    // A registered service of the given type, or null while none is registered.
    public static <T> T get(Class<T> type) {
        try {
            return API.getService(type);
        } catch (Throwable th) {
            return null;
        }
    }

    public ServiceResult get(int id) {
        return results.get(id);
    }

    public void put(int id, ServiceResult result) {
        results.put(id, result);
    }

    /** The app's file transfer manager: the one engine that implements it. */
    public static FileTransferManager getFileTransferManager() {
        return SaasFileEngine.getInstance4();
    }

    public static void registerService(Service service) {
        try {
            API.addService(service);
        } catch (Throwable th) {
            // Registration failures are ignored.
        }
    }

    /**
     * Services are added in the listed order; three come from the ServiceFactory singleton rather
     * than being constructed directly.
     */
    public static void registerAll(boolean isTV) {
        registerService(new AccountServiceImpl());
        registerService(new CalendarServiceImpl());
        registerService(ServiceFactory.getInstance().new_CoreAccountImpl());
        registerService(new ContactServiceImpl());
        registerService(ServiceFactory.getInstance().initActivityTransitionConf());
        registerService(ServiceFactory.getInstance().initAppMessageAdapter());
        registerService(new MessageServiceImpl());
    }
}
