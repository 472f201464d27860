package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.IntFunction;

/**
 * Narrows items, arrays and lists between an interface and its implementing class (or back).
 * An item that is not of the wanted class turns into null; a null container stays null.
 */
public final class ListConverter {
    private ListConverter() {
    }

    public static <T> T cast(Object item, Class<T> cls) {
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    public static <T> T[] castArray(Object[] items, Class<T> cls, IntFunction<T[]> creator) {
        if (items == null) {
            return null;
        }
        T[] out = creator.apply(items.length);
        for (int i = 0; i < items.length; i++) {
            out[i] = cast(items[i], cls);
        }
        return out;
    }

    public static <T> Collection<T> castCollection(Collection<?> items, Class<T> cls) {
        return castList(items, cls);
    }

    public static <T> List<T> castList(Collection<?> items, Class<T> cls) {
        if (items == null) {
            return null;
        }
        List<T> out = new ArrayList<>(items.size());
        for (Object item : items) {
            out.add(cast(item, cls));
        }
        return out;
    }

    /** Like castList, but keeps only the items of the wanted class, and gives an empty list for null. */
    public static <T> List<T> convertList(Collection<?> items, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (cls.isInstance(item)) {
                    out.add(cls.cast(item));
                }
            }
        }
        return out;
    }
}
