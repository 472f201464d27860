package unnamed;

import java.lang.reflect.Field;

/**
 * Direct field access through the platform's sun.misc.Unsafe, where the runtime has one.
 */
public final class UnsafeAccess {
    private static final Object UNSAFE = loadUnsafe();

    private UnsafeAccess() {
    }

    private static Object loadUnsafe() {
        try {
            final Class<?> clazz = Class.forName("sun.misc.Unsafe");
            final Field field = clazz.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean hasUnsafe() {
        return UNSAFE != null;
    }

    /** The offset of the instance field within its object, for getObject. */
    public static long objectFieldOffset(Field field) throws Exception {
        return (Long) UNSAFE.getClass().getMethod("objectFieldOffset", Field.class).invoke(UNSAFE, field);
    }

    /** The object-typed field at that offset of target. */
    public static Object getObject(Object target, long offset) {
        try {
            return UNSAFE.getClass().getMethod("getObject", Object.class, long.class).invoke(UNSAFE, target, offset);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
