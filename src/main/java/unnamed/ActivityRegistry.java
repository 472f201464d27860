package unnamed;

import android.app.Activity;

/** Where an activity registers itself as open: the app's ActivityStack. */
public final class ActivityRegistry {
    public static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private ActivityRegistry() {
    }

    public void register(Activity activity) {
        if (activity != null) {
            ActivityStack.add(activity);
        }
    }
}
