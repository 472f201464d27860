package unnamed;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Opens what a web page's "openpost" link asks for by its code. The code is resolved by the post
 * server, which is not here, so no code leads anywhere: the jump answers false.
 */
public final class H5JumpManager {
    private static final String TAG = "H5JumpManager";
    private static final H5JumpManager INSTANCE = new H5JumpManager();

    private H5JumpManager() {
    }

    public static H5JumpManager get() {
        return INSTANCE;
    }

    /** True when the page the code names was opened. */
    public boolean jumpFromH5(Activity activity, String code) {
        if (activity == null || TextUtils.isEmpty(code)) {
            return false;
        }
        AppLogger.warn(TAG, "jumpFromH5: no post server to resolve ", code);
        return false;
    }
}
