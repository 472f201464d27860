package moai.ocr.utils;

import android.util.DisplayMetrics;

import com.tencent.wework.common.utils.WwUtil;

/** Screen measures. */
public final class UIKit {
    private UIKit() {
    }

    /** The screen's long side over its short side. */
    public static float getScreenRatio() {
        DisplayMetrics metrics = WwUtil.appContext.getResources().getDisplayMetrics();
        return (float) Math.max(metrics.widthPixels, metrics.heightPixels) / Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
    }
}
