package unnamed;

import com.tencent.wework.contact.api.IContactItem;

/** Tells the picker's fixed entries (type 4 items: folders, "new group" and the like) by their id. */
public final class SpecialItemUtil {
    private SpecialItemUtil() {
    }

    public static boolean isSpecialItem(IContactItem item, long id) {
        return item != null && item.getType() == 4 && item.getItemId() == id;
    }
}
