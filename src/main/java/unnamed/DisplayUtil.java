package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's measures.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
