package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one item into another. The static forms narrow an item, or each item of a list, to a
 * class it implements (null when it doesn't).
 */
public interface ItemConverter<T, S> {
    T convert(S source);

    static <T> T convert(Object item, Class<T> cls) {
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    static <T> List<T> convertList(List<?> items, Class<T> cls) {
        if (items == null) {
            return null;
        }
        List<T> out = new ArrayList<>(items.size());
        for (Object item : items) {
            out.add(convert(item, cls));
        }
        return out;
    }
}
