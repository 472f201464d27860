package unnamed;

/** Signing in to further entities: marks the login in progress as one that adds an entity. */
public final class EntitySwitchManager {
    private static final EntitySwitchManager INSTANCE = new EntitySwitchManager();

    public static EntitySwitchManager getInstance() {
        return INSTANCE;
    }

    public void onAddEntityLogin() {
        ResUtil.setLoginInfo(LoginInfos.create(true));
    }
}
