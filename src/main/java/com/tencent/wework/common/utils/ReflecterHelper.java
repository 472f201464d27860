package com.tencent.wework.common.utils;

import java.lang.reflect.Field;

/** Reads and writes fields that the platform or a library keeps hidden, by reflection. */
public final class ReflecterHelper {
    private ReflecterHelper() {
    }

    /** The value of the named field of obj, declared in its class or a superclass. */
    public static Object getProperty(Object obj, String name) throws Exception {
        return findField(obj.getClass(), name).get(obj);
    }

    public static Object getStaticProperty(String className, String name) throws Exception {
        return findField(Class.forName(className), name).get(null);
    }

    public static void setStaticProperty(String className, String name, Object value) throws Exception {
        findField(Class.forName(className), name).set(null, value);
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
