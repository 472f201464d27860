package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** A user found by a friend search, with the key that found them. */
public class FriendSearchResultItem extends AppListEntry {
    private final User user;
    private String searchKey = "";

    public FriendSearchResultItem(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey == null ? "" : searchKey;
    }

    /** What the user was found by: the search key (a phone number or mail address). */
    public String getSearchInfo() {
        return searchKey;
    }
}
