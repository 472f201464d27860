package unnamed;

import android.content.Context;

/** Sizes in density-independent pixels as the screen's pixels. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dipToPx(Context context, float dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
