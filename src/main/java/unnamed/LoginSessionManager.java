package unnamed;

/** The signed-in session: set active once a login has chosen its corp and goes on into it. */
public final class LoginSessionManager {
    private static final LoginSessionManager INSTANCE = new LoginSessionManager();
    private volatile boolean active;

    private LoginSessionManager() {
    }

    public static LoginSessionManager getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
