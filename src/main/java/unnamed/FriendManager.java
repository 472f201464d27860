package unnamed;

import com.tencent.wework.login.api.UserInfo;

/** The login user's outside friends: the users added to its contacts. */
public final class FriendManager {
    private static final FriendManager INSTANCE = new FriendManager();

    private FriendManager() {
    }

    public static FriendManager getInstance() {
        return INSTANCE;
    }

    public static FriendManager get() {
        return INSTANCE;
    }

    public boolean isOutFriend(long vid) {
        return UserInfo.isFriend(vid);
    }
}
