package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Which rows of the phone-contact picker are checked, by item id (ContactItem.getItemId). */
public final class ItemCheckPolicy {
    private static final Set<Long> checkedIds = Collections.synchronizedSet(new HashSet<>());

    private ItemCheckPolicy() {
    }

    public static boolean isChecked(long itemId) {
        return checkedIds.contains(itemId);
    }

    public static void setChecked(long itemId, boolean checked) {
        if (checked) {
            checkedIds.add(itemId);
        } else {
            checkedIds.remove(itemId);
        }
    }
}
