package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/** Process-wide settings that the account's start fills from the gray switches, and the report app id. */
public final class GlobalConfig {
    /** The statistics report's app id. */
    public static final String STATS_APP_ID = "wework_local";
    public static long LAST_LOGIN_TIME;
    public static Map<String, String> SWITCH_STATE;
    public static boolean ENABLE_XWEB_AND_XFILE;
    public static boolean DISABLE_USE_XWEB_XFILE_ANDROID15;
    public static String WW3010_XWEB_BY_ANDROID_VERSION = "";
    public static String WW3012_DISABLE_XWEB_BY_ANDROID_VERSION = "";
    /** Whether screenshots are allowed on secure screens; unset until a setting says so. */
    public static final MutableLiveData<Boolean> IS_SECURE_ALLOW_SCREENSHOTS = new MutableLiveData<>();

    private GlobalConfig() {
    }
}
