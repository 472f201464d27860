package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's listeners for brief-info results: what registers and implements {@link Callback}
 * hears each dispatch, in the order registered.
 */
public class BriefInfoCallbacks {
    /** A result: code, two values, a message and any data. */
    public interface Callback {
        void commonCallback(int code, int arg1, int arg2, String message, Object data);
    }

    public interface CommonCallback extends Callback {
    }

    private final List<Callback> callbacks = new ArrayList<>();

    /** Registers the object when it is a {@link Callback}; anything else hears nothing. */
    public void register(Object listener) {
        if (listener instanceof Callback && !callbacks.contains(listener)) {
            callbacks.add((Callback) listener);
        }
    }

    public void dispatch(int code, int arg1, int arg2, String message, Object data) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.commonCallback(code, arg1, arg2, message, data);
        }
    }
}
