package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;

/** Values read from a screen's theme. */
public final class ThemeUtil {
    private ThemeUtil() {}

    /** The theme's android:colorBackground, or white when the theme has none. */
    public static int getWindowBackgroundColor(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        try {
            return a.getColor(0, Color.WHITE);
        } finally {
            a.recycle();
        }
    }
}
