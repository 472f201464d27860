package unnamed;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The app's in-process broadcasts (such as a favourite department added). */
public final class LocalBroadcastHelper {
    private LocalBroadcastHelper() {
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
