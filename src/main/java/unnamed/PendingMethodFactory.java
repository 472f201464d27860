package unnamed;

import com.tencent.wework.common.intent.PendingMethod;

/** Wraps a callback so that it can travel in an Intent to the screen it starts. */
public final class PendingMethodFactory {
    private PendingMethodFactory() {
    }

    public static PendingMethod create(Object callback) {
        return PendingMethod.of(callback);
    }
}
