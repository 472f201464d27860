package unnamed;

import android.content.Context;

/** The mini-program SDK as the host app starts it: its context and the host's app id. */
public final class AppBrandSdk {
    private static Context context;
    private static String appId;

    private AppBrandSdk() {
    }

    public static void init(Context context, String appId) {
        AppBrandSdk.context = context;
        AppBrandSdk.appId = appId;
    }
}
