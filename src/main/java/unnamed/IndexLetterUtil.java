package unnamed;

import com.tencent.wework.contact.api.IContactItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The index letters of a contact list: each row's name's first letter (A to Z, else #), in the rows' order. */
public final class IndexLetterUtil {
    private IndexLetterUtil() {
    }

    /** The rows' letters, each once, in their order; the owner's row (creatorId) gives none, it stands on top. */
    public static List<String> buildIndexLetters(List<? extends IContactItem> items, long creatorId) {
        List<String> letters = new ArrayList<>();
        if (items != null) {
            for (IContactItem item : items) {
                if (item == null || (item.getUser() != null && item.getUser().getRemoteId() == creatorId)) {
                    continue;
                }
                String letter = letterOf(item);
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
            }
        }
        return letters;
    }

    public static String letterOf(IContactItem item) {
        CharSequence name = item == null ? null : item.getDisplayName(false);
        char first = name == null || name.length() == 0 ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first).toUpperCase(Locale.ROOT) : "#";
    }
}
