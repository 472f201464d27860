package unnamed;

import java.lang.ref.WeakReference;

/** The page a request runs from, held weakly so that a closed page is not kept; get() is null once it is gone. */
public class ActivityRef<T> extends WeakReference<T> {
    public ActivityRef(T activity) {
        super(activity);
    }

    /** Lets the page's results reach the listener (a page that hosts no observers hears nothing). */
    public void addResultListener(ActivityResultListener listener) {
        if (get() instanceof ActivityObserverHost) {
            ((ActivityObserverHost) get()).addActivityCallbacks(listener);
        }
    }

    public void removeResultListener(ActivityResultListener listener) {
        if (get() instanceof ActivityObserverHost) {
            ((ActivityObserverHost) get()).removeActivityCallbacks(listener);
        }
    }
}
