package unnamed;

/** The gesture lock's session: it holds while someone is signed in with a gesture password set, so the lock has a gesture to ask for. */
public final class GestureSession {
    private static final GestureSession INSTANCE = new GestureSession();

    private GestureSession() {
    }

    public static GestureSession getInstance() {
        return INSTANCE;
    }

    public boolean isValid() {
        return CurrentUserHelper.isLogin() && PatternLockUtil.isPatternSet();
    }
}
