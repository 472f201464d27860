package unnamed;

/** A screen that paints its own status bar: it applies its colour, gives the bar back, and hears that it was hidden. */
public interface StatusBarHost {
    void applyStatusBar();

    void restoreStatusBar();

    void onPageHidden();
}
