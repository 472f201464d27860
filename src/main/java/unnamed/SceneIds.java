package unnamed;

/** The scenes a favourite is sent in from the picker: to a colleague, to a WeChat user, to a user of a cross-deployed corp. */
public final class SceneIds {
    public static final int COLLECTION_SCENE_PERSONAL = 0;
    public static final int COLLECTION_SCENE_WECHAT = 1;
    public static final int COLLECTION_SCENE_CROSS_DEPLOY = 2;

    private SceneIds() {
    }
}
