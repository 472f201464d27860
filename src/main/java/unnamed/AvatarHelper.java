package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** A user's avatar as the corp's card shows it. */
public final class AvatarHelper {
    private AvatarHelper() {
    }

    /** The avatar the user has in their profile; empty without a user. */
    public static String getDefaultAvatarUrl(User user) {
        return user == null ? "" : NullSafeStrings.nonNull(user.getHeadUrl());
    }
}
