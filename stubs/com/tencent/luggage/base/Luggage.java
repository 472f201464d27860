/*
 * Stand-in for the Luggage mini-program SDK's entry (a host that can't be had): the customizations
 * the host registers by type; a type nothing registered is made with its no-argument constructor.
 */
package com.tencent.luggage.base;

import java.util.HashMap;
import java.util.Map;

public final class Luggage {
    private static final Map<Class<?>, Object> CUSTOMIZATIONS = new HashMap<>();

    private Luggage() {
    }

    public static synchronized <T> T customize(Class<T> type) {
        Object customization = CUSTOMIZATIONS.get(type);
        if (customization == null) {
            try {
                customization = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no customization of " + type.getName(), e);
            }
            CUSTOMIZATIONS.put(type, customization);
        }
        return type.cast(customization);
    }
}
