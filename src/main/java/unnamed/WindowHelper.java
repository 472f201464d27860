package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Window set-up of a screen that colours the system status bar itself. */
public final class WindowHelper {
    private WindowHelper() {}

    public static void setupWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
