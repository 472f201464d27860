package unnamed;

import android.app.Activity;

/** Applies what a screen is declared with ({@link ActivityFlags}: its window's soft input mode) once it is created. */
public final class ActivityCreateHelper {
    private ActivityCreateHelper() {
    }

    public static void onActivityCreated(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        ActivityFlags flags = activity.getClass().getAnnotation(ActivityFlags.class);
        if (flags != null) {
            activity.getWindow().setSoftInputMode(flags.value());
        }
    }
}
