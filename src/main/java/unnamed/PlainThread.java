/*
 * HandlerThread that can run an extra task once its looper has finished.
 */
package unnamed;

import android.os.HandlerThread;

public final class PlainThread extends HandlerThread {
    public Runnable task;

    public PlainThread(final ThreadFactoryImpl outer, final String name, final Runnable task) {
        super(name);
        this.task = task;
    }

    @Override
    public final void run() {
        // super.run() loops the looper until it quits, so the task runs only after the looper has
        // stopped.
        super.run();
        if (task != null) {
            task.run();
        }
    }

    @Override
    public final String toString() {
        return String.format("[%s,%s,%s]", getName(), getId(), getState());
    }



}
