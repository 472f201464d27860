package unnamed;

import com.tencent.mmkv.MMKV;

/** The server's configuration options (as FeatureConfig reads them) and the app's own settings store. */
public class ConfigManager extends FeatureConfig {
    private static final ConfigManager INSTANCE = new ConfigManager();

    protected ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The app's settings that outlive a login (such as forcing the system web view). */
    public MMKV getPreferences() {
        return MMKV.mmkvWithID("config_manager");
    }
}
