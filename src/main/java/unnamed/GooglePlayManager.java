package unnamed;

import android.content.Context;

/**
 * Whether Google Play services, which carry Google push, can be used on this device: 0 when they
 * are installed, 1 (missing) otherwise, as Play services' own availability codes go.
 */
public class GooglePlayManager {
    private static final GooglePlayManager INSTANCE = new GooglePlayManager();
    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    public static GooglePlayManager getInstance() {
        return INSTANCE;
    }

    public int getAvailabilityCode(Context context) {
        return PackageUtil.isInstalled(PLAY_SERVICES_PACKAGE, context.getPackageName()) ? 0 : 1;
    }
}
