package unnamed;

import java.util.Comparator;

/** The titles of a list's letter index: the letters in order with "#" last, and the frequent contacts' mark before them. */
public final class IndexTitles {
    /** The index title of the frequent contacts at the top of a list. */
    public static final String FREQUENT = "☆";

    /** A to Z, then "#" (and anything else) last. */
    public static final Comparator<String> COMPARATOR = (a, b) -> {
        boolean aLetter = a.length() == 1 && Character.isLetter(a.charAt(0));
        boolean bLetter = b.length() == 1 && Character.isLetter(b.charAt(0));
        if (aLetter != bLetter) {
            return aLetter ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private IndexTitles() {
    }
}
