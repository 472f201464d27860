package unnamed;

/** The app's one video player setup: the callback the video pages share. */
public final class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    public DefaultPlayerCallback playerCallback;

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }
}
