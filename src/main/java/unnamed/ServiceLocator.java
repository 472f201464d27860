package unnamed;

import android.content.Context;
import android.content.Intent;

/** Finds the app's feature services for screens that must not depend on the features directly. */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    /** The settings feature's screens. */
    public static class SettingService {
        public Intent obtainIntent_NoNetworkTipsActivity(Context context) {
            return new Intent().setClassName(context, "com.tencent.wework.msg.controller.NoNetworkTipsActivity");
        }
    }

    private final SettingService settingService = new SettingService();

    private ServiceLocator() {}

    public SettingService getSettingService() {
        return settingService;
    }
}
