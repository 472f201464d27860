package com.tencent.wework.wxapp.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The mini-program layer's services: each implementation installed under the interfaces it serves. */
public final class ServiceRegistery {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceRegistery() {
    }

    public static void install(Object service, Class<?> type) {
        if (!type.isInstance(service)) {
            throw new IllegalArgumentException(service + " is no " + type.getName());
        }
        SERVICES.put(type, service);
    }

    /** One instance under several interfaces, so they share its state. */
    public static void install(Object service, Class<?>[] types) {
        for (Class<?> type : types) {
            install(service, type);
        }
    }

    /** The service installed under the type; null when none is. */
    public static <T> T service(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
