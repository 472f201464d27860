package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.contact.controller.DepartmentSearchActivity;
import com.tencent.weworklocal.foundation.model.User;

/** Where the friend-adding screens go next. */
public final class FriendNavigator {
    private FriendNavigator() {
    }

    /** A user found by a search (searchInfo: what found them): their detail page. */
    public static void openContactDetail(User user, String searchInfo, Activity activity) {
        if (user == null || activity == null) {
            return;
        }
        ContactDetailActivity.start(activity, user, -1L);
    }

    /** Nothing to set up before the add-contacts screens navigate: the screens they open are declared. */
    public static void init() {
    }

    /**
     * The search for a contact to add (keyword: what to search, friendType: the list searched from,
     * -2 for any): the contact search, whose network row looks a phone number or mail up.
     */
    public static void openSearch(Activity activity, String keyword, int friendType) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, DepartmentSearchActivity.class));
    }

    /** The "search the network" row: the users the core finds by the phone number or mail typed (signature: the row's note). */
    public static void startCloudSearch(Activity activity, String keyword, String signature) {
        if (activity != null) {
            FriendManager.get().searchNetWorkContact(activity, FriendManager.get().trimSearchKeyIfNeed(keyword));
        }
    }
}
