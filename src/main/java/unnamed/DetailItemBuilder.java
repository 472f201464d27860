package unnamed;

/** How the rows of a contact's detail list are built. */
public final class DetailItemBuilder {
    private DetailItemBuilder() {
    }

    /** One build of the rows: the list's mode, and whether the rows are built anew for a refresh. */
    public static class Params {
        public final int detailMode;
        public final boolean isRefresh;
        public boolean refreshing;

        public Params(int detailMode, boolean isRefresh) {
            this.detailMode = detailMode;
            this.isRefresh = isRefresh;
        }
    }
}
