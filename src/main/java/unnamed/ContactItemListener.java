package unnamed;

import java.util.List;

/**
 * Receives what a contact search (DataSearchHelper) found: every hit, then the users, conversations,
 * chat history and apps among them, where the hits came from, whether the search is finished, and
 * the search type.
 */
public interface ContactItemListener<T> {
    void onDataSearchResultCallback(List<T> list, List<T> userList, List<T> convList, List<T> chatHistoryList,
            List<T> appList, int resultFrom, boolean finishSearch, int searchType);

    /** The list's data changed (departments, users, chats, all rows); nothing to do unless the screen redraws. */
    default void onDataChanged(List<T> departments, List<T> users, List<T> chats, List<T> data) {
    }
}
