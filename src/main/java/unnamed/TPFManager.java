package unnamed;

import android.view.WindowManager;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Follows the screen's rotation for one registered screen: refreshOrientation reads the display's
 * rotation and tells the screen when it changed.
 */
public final class TPFManager {
    /** Told the display's rotation (0 to 3) when it changed. */
    public interface OrientationListener {
        void onOrientationChange(int rotation);
    }

    private OrientationListener listener;
    private int rotation = -1;

    public void register(OrientationListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        this.listener = null;
    }

    public void refreshOrientation() {
        WindowManager windowManager = (WindowManager) WwUtil.appContext.getSystemService("window");
        int now = windowManager.getDefaultDisplay().getRotation();
        if (now != rotation) {
            rotation = now;
            if (listener != null) {
                listener.onOrientationChange(now);
            }
        }
    }
}
