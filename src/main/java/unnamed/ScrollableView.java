/*
 * Scroll container that also offers page offset, size and index lookups, scrolling to a page, and
 * its ScreenScroller.
 */
package unnamed;

public interface ScrollableView extends ScrollContainer {
    int getPageOffset(int value);

    int getPageSize(int value);

    int getPageIndex(int value);

    void scrollToPage(int page, int offset);

    ScreenScroller getScreenScroller();
}
