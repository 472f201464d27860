package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** A meeting screen turns with the device while it shows, and leaves the orientation free when it goes to the back. */
public class OrientationHandler {
    private Activity activity;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }

    public void onStart() {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    public void onStop() {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public void release() {
        activity = null;
    }
}
