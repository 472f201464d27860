package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The web pages' ongoing location watches that the conversation list's header shows. */
public final class LbsService {
    private static final LbsService INSTANCE = new LbsService();

    private LbsService() {
    }

    public static LbsService get() {
        return INSTANCE;
    }

    /** Whether a web page keeps watching the location: the pages' JS API keeps none in this build (WebAppManager). */
    public boolean isPersistenceLbsOn_JsLbsPersistanceManager() {
        return false;
    }

    /** Where the location watches are managed: the system's location settings. */
    public Intent obtainIntent_PersistenceLbsActivity(Context context) {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
