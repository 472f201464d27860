package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** Puts text and a leading icon on a TextView, doing nothing for a null view. */
public final class TextBinder {
    private TextBinder() {}

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** A zero resource id clears the icon; padding is the gap between icon and text. */
    public static void setIconRes(TextView view, int iconResId, int padding) {
        if (view == null) {
            return;
        }
        view.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        view.setCompoundDrawablePadding(padding);
    }

    /** With intrinsicBounds the drawable keeps its own size; otherwise its bounds are used as set. */
    public static void setIconDrawable(TextView view, Drawable icon, int padding, boolean intrinsicBounds) {
        if (view == null) {
            return;
        }
        if (intrinsicBounds) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else {
            view.setCompoundDrawables(icon, null, null, null);
        }
        view.setCompoundDrawablePadding(padding);
    }
}
