package unnamed;

/** Whether a login is under way: the core holds a profile that is not logged in yet. */
public final class LoginStateChecker {
    private LoginStateChecker() {
    }

    public static boolean isActive() {
        return com.tencent.weworklocal.foundation.logic.Profile.getInstance() != null && !CurrentUserHelper.isLogin();
    }
}
