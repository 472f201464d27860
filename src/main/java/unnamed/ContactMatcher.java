package unnamed;

import com.tencent.wework.contact.model.ContactItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Matches a keyword against address-book contacts: by name (any case) or by the digits of a number. */
public class ContactMatcher {

    /** One search-result row for each number of a contact whose name holds the keyword, or each number that holds its digits. */
    public List<ContactItem> match(String keyword, List<ContactItem2> contacts) {
        List<ContactItem> rows = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty() || contacts == null) {
            return rows;
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        String keyDigits = key.replaceAll("[\\s\\-()+]", "");
        boolean numeric = !keyDigits.isEmpty() && keyDigits.chars().allMatch(Character::isDigit);
        for (ContactItem2 contact : contacts) {
            boolean nameMatches = contact.name != null && contact.name.toLowerCase(Locale.ROOT).contains(key);
            for (int i = 0; i < contact.phones.size(); i++) {
                String digits = PhoneUtil.cleanPhone(contact.phones.get(i).phone);
                if (nameMatches || (numeric && digits.contains(keyDigits))) {
                    rows.add(new ContactItem(5, new PhoneContactEntry(contact, i), true));
                }
            }
        }
        return rows;
    }
}
