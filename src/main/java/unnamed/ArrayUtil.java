package unnamed;

import java.util.function.IntFunction;

/**
 * Array helpers: emptiness checks that take null as empty, and a typed copy of an object array.
 */
public class ArrayUtil {

    public static boolean isEmpty(long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** A new array of type's elements, made by factory, holding each element of values cast to type; null gives an empty one. */
    public static <T> T[] toArray(Object[] values, Class<T> type, IntFunction<T[]> factory) {
        int size = values == null ? 0 : values.length;
        T[] out = factory.apply(size);
        for (int i = 0; i < size; i++) {
            out[i] = type.cast(values[i]);
        }
        return out;
    }
}
