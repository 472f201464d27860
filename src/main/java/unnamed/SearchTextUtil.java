package unnamed;

/** Shortens a search hit's text for a list row. */
public final class SearchTextUtil {
    /** Characters a row shows on one line. */
    private static final int LINE_CHARS = 40;

    private SearchTextUtil() {
    }

    /**
     * The text cut to about maxLines lines, keeping its start (so ranges found in the whole text
     * stay where they are) and running on to the end of the first match of keyword if that lies
     * past the cut.
     */
    public static String ellipsize(int maxLines, String keyword, String text) {
        if (text == null) {
            return "";
        }
        int limit = Math.max(1, maxLines) * LINE_CHARS;
        if (text.length() <= limit) {
            return text;
        }
        if (keyword != null && !keyword.isEmpty()) {
            int index = text.toLowerCase().indexOf(keyword.toLowerCase());
            if (index >= 0) {
                limit = Math.max(limit, index + keyword.length());
            }
        }
        return limit >= text.length() ? text : text.substring(0, limit) + "\u2026";
    }
}
