package unnamed;

import java.util.Collection;

/**
 * Array helpers: a checked cast that gives null, and a primitive copy of a list of ids.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> T castOrNull(Object value, Class<T> type) {
        return TypeCastUtil.cast(value, type);
    }

    public static long[] toLongArray(Collection<Long> values) {
        if (values == null) {
            return new long[0];
        }
        long[] out = new long[values.size()];
        int i = 0;
        for (Long value : values) {
            out[i++] = value == null ? 0L : value;
        }
        return out;
    }
}
