package com.tencent.wework.api;

import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's services: those added at start are looked up by an interface they implement (the first
 * added wins); an interface that names its implementation (@ImplApi) is created on first use.
 */
public final class API {
    private static final List<Service> SERVICES = new CopyOnWriteArrayList<>();

    private API() {
    }

    public static void addService(Service service) {
        SERVICES.add(service);
    }

    public static <T> T getService(Class<T> type) {
        for (Service service : SERVICES) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        if (type.isAnnotationPresent(ImplApi.class)) {
            return MK.service(type);
        }
        throw new IllegalStateException("no service " + type.getName());
    }
}
