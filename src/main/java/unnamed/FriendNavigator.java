package unnamed;

import android.app.Activity;

import com.tencent.wework.contact.controller.ContactDetailActivity;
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
}
