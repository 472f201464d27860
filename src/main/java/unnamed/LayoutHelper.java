/*
 * What RecyclerLayoutHelper answers about a list's layout: its first and last visible positions,
 * its last completely visible one and its span count.
 */
package unnamed;

public interface LayoutHelper {
    int findFirstVisiblePosition();

    int findLastVisiblePosition();

    int findLastCompletelyVisiblePosition();

    int getSpanCount();
}
