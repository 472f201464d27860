package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.tencent.wework.launch.WwApplicationLike;

/** The main thread's handler and checks used by network callbacks. */
public final class NetworkThreadUtils {
    public static final Handler handler = ThreadUtil2.sHandler;

    private NetworkThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    /** Whether a network connection is up. */
    public static boolean isAvailable() {
        Context context = WwApplicationLike.getCurApplication();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
