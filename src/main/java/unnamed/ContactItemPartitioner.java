package unnamed;

import com.tencent.wework.contact.api.IContactItem;

import java.util.ArrayList;
import java.util.List;

/** A search's hits grouped by kind, each group in the order found: users first, then the rest. */
public final class ContactItemPartitioner {
    private ContactItemPartitioner() {
    }

    public static <T extends IContactItem> List<T> partition(List<T> items) {
        List<T> users = new ArrayList<>();
        List<T> others = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (item == null) {
                    continue;
                }
                if (item.getUser() != null) {
                    users.add(item);
                } else {
                    others.add(item);
                }
            }
        }
        users.addAll(others);
        return users;
    }
}
