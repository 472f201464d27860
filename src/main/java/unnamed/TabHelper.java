package unnamed;

/** What a long tap on a page's tab does: it is logged. */
public final class TabHelper {
    private TabHelper() {
    }

    public static void handleTabLongTap(Object page, int index) {
        Logger2.info("TabHelper", "long tap", page == null ? "" : page.getClass().getSimpleName(), index);
    }
}
