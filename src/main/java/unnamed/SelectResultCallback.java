package unnamed;

import android.content.Context;

/** Told the result a screen ends with, as the screen that waits for it gave it. */
public interface SelectResultCallback {
    void onCallback(Context context, Object[] result);
}
