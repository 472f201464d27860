package unnamed;

import android.os.Parcelable;

import com.tencent.wework.common.intent.PendingMethod;

/**
 * Puts a callback into an intent extra: the parcel stands for the callback, and the started screen
 * takes it back through PendingMethod.
 */
public class CallbackParcelHelper {

    public static Parcelable wrap(Object callback) {
        return PendingMethod.of(callback);
    }

    public static Parcelable toParcelable(Object callback) {
        return PendingMethod.of(callback);
    }
}
