package unnamed;

import android.content.Intent;

/** Checks an intent before a screen starts it, so a broken one fails where it is started. */
public final class IntentGuard {
    private IntentGuard() {}

    public static void check(Intent intent) {
        if (intent == null) {
            throw new IllegalArgumentException("intent is null");
        }
    }
}
