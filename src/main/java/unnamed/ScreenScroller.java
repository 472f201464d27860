package unnamed;

/** What scrolls a paged view from screen to screen. */
public class ScreenScroller {
}
