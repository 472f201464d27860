package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** What kind of user a record is. */
public final class UserTypeUtil {
    private UserTypeUtil() {
    }

    /** A member of an organisation (it has a corp), not a chat-app user alone. */
    public static boolean isCorpUser(User user) {
        return user != null && user.getCorpId() != 0L && !user.isWeixinXidUser();
    }
}
