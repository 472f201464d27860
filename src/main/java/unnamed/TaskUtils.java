/*
 * Static shortcuts that hand a Runnable to the shared TaskDispatcher through its execute or its ui
 * method and return the Future it gives back.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;

public class TaskUtils {


    public static Future<?> executeAsync(@NonNull Runnable runnable) {
        return TaskDispatcher.Companion.getInstance().execute(runnable);
    }

    public static Future<?> runOnUi(@NonNull Runnable runnable) {
        return TaskDispatcher.Companion.getInstance().ui(runnable);
    }
}
