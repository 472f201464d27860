package unnamed;

/** The picker's selection panel. */
public final class SelectPanel {
    private SelectPanel() {
    }

    /** Asked to refresh the page (its bar) after the panel's selection changed. */
    public interface Callback {
        void onRefreshRequested();
    }
}
