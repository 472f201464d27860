package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tidies a list of contact rows before it is shown. */
public final class ContactListHelper {
    private ContactListHelper() {
    }

    /** A new list of the rows in their order, without empty entries and repeats; never null. */
    public static <T> List<T> normalize(List<T> list) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null && !result.contains(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
