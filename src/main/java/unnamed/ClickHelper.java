package unnamed;

import android.view.View;

/** Sets what a tap on a view does. */
public final class ClickHelper {
    private ClickHelper() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
