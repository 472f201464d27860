package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * A component that follows a LifecycleActivity: its lifecycle, back and key presses and
 * results. Returning true from a result or key call consumes it.
 */
public interface LifecycleCallback {
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    default void onActivityStarted(Activity activity) {}

    default void onActivityResumed(Activity activity) {}

    default void onActivityPaused(Activity activity) {}

    default void onActivityStopped(Activity activity) {}

    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    default void onActivityDestroyed(Activity activity) {}

    default void onBackPressed() {}

    default boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    default boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    default boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
