package unnamed;

import android.app.Activity;

/** What the chat-app friend search does with a typed number or mail. */
public class FriendsSearchDataHelper {

    /**
     * The users found by the number or mail (v3: the add-member page's third version; source: the
     * screen it comes from): the core looks them up and the friend search's results show them.
     */
    public static void startAddMemberPage(Activity activity, String searchKey, boolean v3, int source) {
        FriendManager.get().searchNetWorkContact(activity, searchKey);
    }
}
