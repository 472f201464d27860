package unnamed;

import java.util.List;

/**
 * The items a choose page's data provider loaded under a folder (currentItem, null at the root):
 * the items to show, those already selected, whether more follow, whether "select all" shows, and
 * the A-Z index titles. The providers answer through either name; an answer implements
 * onChooseResult.
 */
public interface ChooseCallback<T> {
    void onChooseResult(int errorCode, T currentItem, List<T> items, List<T> selectedItems, boolean hasMore,
            boolean isShowSelectAll, List<String> indexTitles);

    default void onResult(int errorCode, T currentItem, List<T> items, List<T> selectedItems, boolean hasMore,
            boolean isShowSelectAll, List<String> indexTitles) {
        onChooseResult(errorCode, currentItem, items, selectedItems, hasMore, isShowSelectAll, indexTitles);
    }
}
