package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/**
 * How a user stands to the login as a contact of the chat app (WeChat) or of a circle corp, read
 * from the user's record.
 */
public final class ContactManager {
    private static final ContactManager INSTANCE = new ContactManager();

    private ContactManager() {
    }

    public static ContactManager get() {
        return INSTANCE;
    }

    /** A user of a corp the login is joined with: a circle corp or a group corp friend. */
    public static boolean isCorpFriend(User user) {
        return user != null && (user.isCircleCorpFriend() || user.isGroupCorpFriend());
    }

    public boolean isCircleCorpFriend(User user) {
        return user != null && user.isCircleCorpFriend();
    }

    /** A chat-app user (an xid account) that the login has among its contacts. */
    public boolean isWechatContact(User user) {
        return user != null && user.isWeixinXidUser();
    }

    /** A chat-app contact that the login has added as an outside friend. */
    public boolean isWechatFriend(User user) {
        return isWechatContact(user) && user.isOutFriend();
    }

    /** A chat-app user that is not the login's friend. */
    public boolean isWechatStranger(User user) {
        return user != null && user.hasWechatInfo() && !user.isOutFriend();
    }
}
