package unnamed;

import android.app.Activity;

/**
 * A callback a screen is started with (carried in its intent) and that it calls back with its
 * results when the user has chosen.
 */
public interface IntentCallback {
    void onCallback(Activity activity, Object... results);
}
