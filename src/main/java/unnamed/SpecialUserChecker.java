package unnamed;

import com.tencent.weworklocal.foundation.model.BaseUser;

/** Special users are the apps that speak as users: they carry no corp tag and no external mark. */
public final class SpecialUserChecker {
    private SpecialUserChecker() {
    }

    public static boolean isSpecialUser(long vid) {
        return BaseUser.isAppUser(vid);
    }
}
