package unnamed;

import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

/**
 * Told what a choose page's selection became after a step on it (chat permission asked, vids
 * converted): the items, or the items with their users and what the page does next.
 */
public interface ApplyListCallback {
    void onResult(List<ChooseItem> items);

    void onResult(List<ChooseItem> items, User[] users, boolean openChat, String hintText, boolean setFilterIds);
}
