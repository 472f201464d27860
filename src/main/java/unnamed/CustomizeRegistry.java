package unnamed;

import com.tencent.wework.wxapp.service.ServiceRegistery;

/** The host app's implementations of the mini-program runtime's customisable parts, kept as its services. */
public final class CustomizeRegistry {
    private CustomizeRegistry() {
    }

    public static <T> void registerCustomize(Class<T> type, T implementation) {
        ServiceRegistery.install(implementation, type);
    }
}
