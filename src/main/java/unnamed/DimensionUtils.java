package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;

/** Sizes in density-independent pixels as the screen's pixels. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dipToPx(Context context, int dip) {
        return WwUtil.dpToPx(context, dip);
    }
}
