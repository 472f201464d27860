package unnamed;

import com.tencent.wework.contact.model.ContactItem;

import java.util.List;

/** What a search of the phone contacts found: the keyword it ran for and one row per matching number. */
public class ContactSearchResult {
    public final String keyword;
    public final List<ContactItem> items;

    public ContactSearchResult(String keyword, List<ContactItem> items) {
        this.keyword = keyword;
        this.items = items;
    }
}
