package unnamed;

/** A screen that may be closed by swiping from its left edge. */
public interface SwipeBackHost {
    boolean isSwipeBackEnabled();

    boolean isSwipeBackSupported();

    int getWindowBackgroundColor();
}
