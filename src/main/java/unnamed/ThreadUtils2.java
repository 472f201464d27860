/*
 * Static shortcuts that hand a Runnable to the shared TaskDispatcher, through its execute path or
 * its ui path, and return the Future it gives back.
 */
package unnamed;

import java.util.concurrent.Future;

public class ThreadUtils2 {

    /**
     * Submits the given Runnable for execution.
     */
    public static Future<?> runAsync(Runnable runnable) {
        return TaskDispatcher.Companion.getInstance().execute(runnable);
    }


    /**
     * 在主线程中执行该任务
     */
    public static Future<?> runOnUi(Runnable runnable) {
        return TaskDispatcher.Companion.getInstance().ui(runnable);
    }
}
