package unnamed;

/**
 * The enterprise apps as the settings list follows them (EnterpriseAppMainHelper): register reads the
 * apps, and the favourite app count is the user's own common apps that are open.
 */
public class FavoriteAppManager extends EnterpriseAppMainHelper {
    public FavoriteAppManager(EnterpriseAppListener listener) {
        super(listener);
    }

    public void register() {
        start(false);
    }

    public int getFavoriteAppCount() {
        return getUserCommonAppList().size();
    }
}
