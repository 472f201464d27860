package unnamed;

/** Told by a grid when it first scrolls, first gets its size and rests after scrolling. */
public interface GridInitListener {
    void onFirstScroll();

    void onSizeReady();

    void onScrollIdle();
}
