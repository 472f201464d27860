package unnamed;

import android.content.Context;

/** Whether a vendor's screen has a notch (one implementation a vendor, e.g. OppoScreenNotch). */
public interface ScreenNotch {
    boolean hasNotch(Context context);
}
