package unnamed;

import android.content.Context;
import android.view.View;

/** Hands out a view of the class asked for, built for the given screen. */
public final class AsyncViewLoader {
    private static final AsyncViewLoader INSTANCE = new AsyncViewLoader();

    private AsyncViewLoader() {
    }

    public static AsyncViewLoader getInstance() {
        return INSTANCE;
    }

    /** A view of the class, made with its (Context) constructor; null when it has none. */
    public View obtainView(Context context, Class<? extends View> viewClass) {
        try {
            return viewClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            Logger2.warn("AsyncViewLoader", "obtainView", viewClass, e);
            return null;
        }
    }
}
