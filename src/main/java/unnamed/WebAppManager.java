package unnamed;

import android.app.Activity;

/** Questions about the app's web screens. */
public final class WebAppManager {
    private static final WebAppManager INSTANCE = new WebAppManager();
    private static final String JS_WEB_ACTIVITY = "com.tencent.wework.common.web.JsWebActivity";

    private WebAppManager() {
    }

    public static WebAppManager getInstance() {
        return INSTANCE;
    }

    public static WebAppManager get() {
        return INSTANCE;
    }

    /** Whether the screen is the app's web screen (or one made from it). */
    public boolean isJsWebActivity(Activity activity) {
        for (Class<?> cls = activity == null ? null : activity.getClass(); cls != null; cls = cls.getSuperclass()) {
            if (JS_WEB_ACTIVITY.equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }
}
