package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers of the contact searches: results that arrive in parts are joined without repeats. */
public final class ContactItemListUtil {
    private ContactItemListUtil() {
    }

    /** The rows held so far, then the added rows not among them (equal rows count once). */
    public static <T> List<T> merge(List<T> held, List<T> added) {
        List<T> result = held == null ? new ArrayList<>() : new ArrayList<>(held);
        if (added != null) {
            for (T item : added) {
                if (!result.contains(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Puts the source's rows into the target list (nothing when either is missing). */
    public static <T> void fill(List<T> target, Collection<? extends T> source) {
        if (target != null && source != null) {
            target.addAll(source);
        }
    }
}
