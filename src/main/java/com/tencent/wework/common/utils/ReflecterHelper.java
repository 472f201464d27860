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

    /** A new instance of the named class through its constructor of the given parameter types, hidden or not. */
    public static Object newInstance(String className, Object[] args, Class<?>[] parameterTypes) throws Exception {
        java.lang.reflect.Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    /** Calls the named method without arguments on obj, declared in its class or a superclass. */
    public static Object invokeMethod(Object obj, String name) throws Exception {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Method method = c.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(obj);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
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
