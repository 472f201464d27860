package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads fields and calls methods that a class keeps hidden, by reflection: a field or method is
 * looked up by name in the class and then its superclasses, and made accessible.
 */
public final class Reflector {
    private Reflector() {
    }

    /** Reflection over a class's static members. */
    public static ClassReflector ofClass(Class<?> cls) {
        return new ClassReflector(cls);
    }

    /** Reflection over one object's members. */
    public static InstanceReflector of(Object target) {
        return new InstanceReflector(target);
    }

    static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static Method findMethod(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static final class ClassReflector {
        private final Class<?> cls;

        ClassReflector(Class<?> cls) {
            this.cls = cls;
        }

        public FieldAccessor field(String name) throws Exception {
            return new FieldAccessor(findField(cls, name));
        }
    }

    /** A field of a class; get reads it from the given object (null for a static field). */
    public static final class FieldAccessor {
        private final Field field;

        FieldAccessor(Field field) {
            this.field = field;
        }

        public Object get(Object target) throws Exception {
            return field.get(target);
        }
    }

    public static final class InstanceReflector {
        private final Object target;

        InstanceReflector(Object target) {
            this.target = target;
        }

        public BoundField field(String name) throws Exception {
            return new BoundField(findField(target.getClass(), name), target);
        }

        /** The method of that name taking exactly the given parameter types. */
        public MethodCall method(String name, Class<?>... types) throws Exception {
            return new MethodCall(findMethod(target.getClass(), name, types), target);
        }
    }

    /** A field of one object. */
    public static final class BoundField {
        private final Field field;
        private final Object target;

        BoundField(Field field, Object target) {
            this.field = field;
            this.target = target;
        }

        public Object get() throws Exception {
            return field.get(target);
        }
    }

    /** A call of one object's method; the arguments are set before invoke. */
    public static final class MethodCall {
        private final Method method;
        private final Object target;
        private Object[] args = new Object[0];

        MethodCall(Method method, Object target) {
            this.method = method;
            this.target = target;
        }

        public void setArgs(Object... args) {
            this.args = args;
        }

        public Object invoke() throws Exception {
            return method.invoke(target, args);
        }
    }
}
