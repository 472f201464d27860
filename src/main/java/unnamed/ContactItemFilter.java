package unnamed;

import com.tencent.wework.contact.model.ContactItem;

/** Leaves a row out of a picker list (true) by the row, its position and its id. */
public interface ContactItemFilter {
    boolean shouldFilter(ContactItem item, int position, long itemId);
}
