package unnamed;

import android.app.Activity;

/**
 * Told by the event detail screen that the user acted on the event (deleted, replied, left the
 * screen); the screen that opened the detail passes it in the intent.
 */
public interface CalendarOperationCallback {
    void onCallback(Activity activity, Object[] args);
}
