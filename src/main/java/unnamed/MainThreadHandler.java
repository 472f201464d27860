package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class MainThreadHandler {
    private MainThreadHandler() {
    }

    public static final Handler sHandler = new Handler(Looper.getMainLooper());
}
