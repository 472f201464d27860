package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts an activity from any context, with the given start options. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
