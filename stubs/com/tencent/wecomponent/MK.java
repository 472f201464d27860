// Stand-in for the maker's component library (com.tencent.wecomponent): MK.service hands out one
// instance per service interface, created from the class that the interface's @ImplApi names.
package com.tencent.wecomponent;

import com.tencent.wecomponent.annotation.ImplApi;

import java.util.concurrent.ConcurrentHashMap;

public final class MK {
    private static final ConcurrentHashMap<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private MK() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> api) {
        Object service = SERVICES.get(api);
        if (service == null) {
            service = create(api);
            Object earlier = SERVICES.putIfAbsent(api, service);
            if (earlier != null) {
                service = earlier;
            }
        }
        return (T) service;
    }

    static Object create(Class<?> api) {
        ImplApi impl = api.getAnnotation(ImplApi.class);
        if (impl == null) {
            throw new IllegalStateException("no @ImplApi on " + api.getName());
        }
        try {
            return Class.forName(impl.name()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + impl.name() + " for " + api.getName(), e);
        }
    }
}
