package unnamed;

import android.provider.Settings;

/** Whether the float window may show: only where the user lets the app draw over other apps. */
public final class FloatWindowConfig {
    private static final FloatWindowConfig INSTANCE = new FloatWindowConfig();

    private FloatWindowConfig() {
    }

    public static FloatWindowConfig getInstance() {
        return INSTANCE;
    }

    public boolean isFloatWindowEnabled() {
        return Settings.canDrawOverlays(ResUtil.appContext);
    }
}
