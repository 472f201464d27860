package unnamed;

import java.util.Collection;
import java.util.function.Predicate;

/** Filters collections in place. */
public final class CollectionFilter {
    private CollectionFilter() {
    }

    /** Takes out every element the filter matches; false for a null collection or when none matched. */
    public static <T> boolean removeIf(Collection<T> collection, Predicate<? super T> filter) {
        return collection != null && collection.removeIf(filter);
    }
}
