package unnamed;

import com.tencent.wework.contact.model.ContactItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Orders contact rows by the index letter of their names and gives the letters for the index bar. */
public final class ContactListUtil {
    private ContactListUtil() {
    }

    /** The index letter of a row: its name's first letter, upper case, or "#". */
    public static String getSectionTitle(ContactItem item) {
        CharSequence title = item == null ? null : item.getTitleText(false);
        char c = title == null || title.length() == 0 ? '#' : Character.toUpperCase(title.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Sorts the rows in place by index letter ("#" last), then name. */
    public static void sortItems(List<ContactItem> items) {
        Collections.sort(items, (a, b) -> {
            String ia = getSectionTitle(a);
            String ib = getSectionTitle(b);
            if (!ia.equals(ib)) {
                return "#".equals(ia) ? 1 : "#".equals(ib) ? -1 : ia.compareTo(ib);
            }
            return name(a).compareTo(name(b));
        });
    }

    /** The index letters of the (sorted) rows in order, each once. */
    public static List<String> getSectionTitles(List<ContactItem> items) {
        List<String> titles = new ArrayList<>();
        for (ContactItem item : items) {
            String title = getSectionTitle(item);
            if (!titles.contains(title)) {
                titles.add(title);
            }
        }
        return titles;
    }

    private static String name(ContactItem item) {
        CharSequence title = item.getTitleText(false);
        return title == null ? "" : title.toString().toLowerCase(Locale.ROOT);
    }
}
