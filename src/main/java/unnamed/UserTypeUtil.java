package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** What kind of user a record is. */
public final class UserTypeUtil {
    private UserTypeUtil() {
    }

    /** The signed-in user's kind: 0 while no one is signed in, 1 a member of an organisation, 2 another user. */
    public static int getUserType() {
        User user = CurrentUserHelper.getCurrentUser();
        return user == null ? 0 : isCorpUser(user) ? 1 : 2;
    }

    /** A member of an organisation (it has a corp), not a chat-app user alone. */
    public static boolean isCorpUser(User user) {
        return user != null && user.getCorpId() != 0L && !user.isWeixinXidUser();
    }
}
