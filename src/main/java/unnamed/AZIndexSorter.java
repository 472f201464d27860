package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Sorts a page's rows by name, A to Z (names not starting with a letter last, under "#"), and gives the index letters. */
public final class AZIndexSorter {
    private static final AZIndexSorter INSTANCE = new AZIndexSorter();

    public static AZIndexSorter getInstance() {
        return INSTANCE;
    }

    /** The index letter of a row: its title's first letter, upper case, or "#". */
    public static String indexOf(ChooseItem item) {
        CharSequence title = item == null ? null : item.getTitle();
        char c = title == null || title.length() == 0 ? '#' : Character.toUpperCase(title.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Sorts the rows in place by index letter, then title; returns the index letters in order, each once (null for no rows). */
    public List<String> sortByNameAndBuildAZIndex(List<ChooseItem> items) {
        if (items == null) {
            return null;
        }
        Collections.sort(items, (a, b) -> {
            String ia = indexOf(a);
            String ib = indexOf(b);
            if (!ia.equals(ib)) {
                return "#".equals(ia) ? 1 : "#".equals(ib) ? -1 : ia.compareTo(ib);
            }
            return title(a).compareTo(title(b));
        });
        List<String> index = new ArrayList<>();
        for (ChooseItem item : items) {
            String letter = indexOf(item);
            if (!index.contains(letter)) {
                index.add(letter);
            }
        }
        return index;
    }

    private static String title(ChooseItem item) {
        CharSequence title = item == null ? null : item.getTitle();
        return title == null ? "" : title.toString().toLowerCase(Locale.ROOT);
    }

    /** The chooser's intent (the common chooser) over the rows its data provider gives. */
    @SuppressWarnings("unchecked")
    public android.content.Intent obtainIntent(android.content.Context context, com.tencent.wework.choosecontact.api.CommonChooseParams params, ContactChooseCallback dataProvider) {
        return com.tencent.wecomponent.MK.service(com.tencent.wework.choosecontact.api.ICommonChoose.class).obtainIntent(context, params, dataProvider);
    }
}
