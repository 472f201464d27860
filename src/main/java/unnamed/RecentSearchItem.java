package unnamed;

import com.tencent.wework.contact.model.ContactItem;

/** A recent search's item with the time it was searched. */
public class RecentSearchItem {
    public final long date;
    public final ContactItem item;

    public RecentSearchItem(long date, ContactItem item) {
        this.date = date;
        this.item = item;
    }
}
