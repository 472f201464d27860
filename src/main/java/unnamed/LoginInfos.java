package unnamed;

/** What the login in progress is for: whether it adds another entity beside the ones signed in. */
public final class LoginInfos {
    public final boolean addEntity;

    private LoginInfos(boolean addEntity) {
        this.addEntity = addEntity;
    }

    public static LoginInfos create(boolean addEntity) {
        return new LoginInfos(addEntity);
    }
}
