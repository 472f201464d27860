package unnamed;

import android.app.Activity;

/** Message-screen helpers shared by the start-up tasks and the upgrade dialogs. */
public final class MessageUtil {
    private MessageUtil() {
    }

    /** The screen on top of the app's task, or null when none is open. */
    public static Activity getTopActivity() {
        return ActivityStack.top();
    }
}
