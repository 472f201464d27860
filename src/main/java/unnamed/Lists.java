/*
 * Builds a mutable ArrayList of exact size from the arguments; a null array or no arguments give
 * an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Lists {
    @SafeVarargs
    public static <T> List<T> listOf(T... array) {
        ArrayList<T> list = new ArrayList<>(array != null ? array.length : 0);
        if (array != null && array.length > 0) {
            Collections.addAll(list, array);
        }
        return list;
    }
}
