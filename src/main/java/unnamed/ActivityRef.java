package unnamed;

import java.lang.ref.WeakReference;

/** The page a request runs from, held weakly so that a closed page is not kept; get() is null once it is gone. */
public class ActivityRef<T> extends WeakReference<T> {
    public ActivityRef(T activity) {
        super(activity);
    }
}
