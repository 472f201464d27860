package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;

import java.util.ArrayList;
import java.util.List;

/** A search's hits grouped by kind, each group in the order found: users first, then the rest. */
public final class ContactItemPartitioner {
    private ContactItemPartitioner() {
    }

    /**
     * The hits, users first, as a list that also keeps them by corp: the current corp's users and
     * departments, and those of other corps (the search result page's two sections).
     */
    @SuppressWarnings("rawtypes")
    public static class PartitionedContactList extends ArrayList {
        public final List<ContactItem> currentUsers = new ArrayList<>();
        public final List<ContactItem> currentDepts = new ArrayList<>();
        public final List<ContactItem> otherUsers = new ArrayList<>();
        public final List<ContactItem> otherDepts = new ArrayList<>();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends IContactItem> PartitionedContactList partition(List<T> items) {
        PartitionedContactList result = new PartitionedContactList();
        long corpId = CorpManager.get().getCorpId();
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
                if (item instanceof ContactItem) {
                    boolean user = item.getUser() != null;
                    long itemCorpId = user ? item.getCorpId() : departmentCorpId(item);
                    boolean current = itemCorpId == 0 || itemCorpId == corpId;
                    (current ? (user ? result.currentUsers : result.currentDepts) : (user ? result.otherUsers : result.otherDepts))
                            .add((ContactItem) item);
                }
            }
        }
        result.addAll(users);
        result.addAll(others);
        return result;
    }

    /** A department hit's corp (0: its record names none, the user's own corp). */
    private static long departmentCorpId(IContactItem item) {
        com.tencent.weworklocal.foundation.model.Department department = item.getDepartment();
        return department == null || department.getInfo() == null || department.getInfo().extras == null
                ? 0L : department.getInfo().extras.corpId;
    }
}
