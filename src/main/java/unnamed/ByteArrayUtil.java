package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.StringUtil;

/** Small helpers of the meeting screens: resources, dp sizes, ids as unsigned text, byte fields as text. */
public final class ByteArrayUtil {
    private ByteArrayUtil() {
    }

    private static Context context() {
        return AppContextHolder.getContext();
    }

    public static int dp(int value) {
        return dp2px(value);
    }

    public static int dp2px(float value) {
        return (int) (value * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static int getColor(int resId) {
        return context().getColor(resId);
    }

    public static int color(int resId) {
        return getColor(resId);
    }

    /** The id as an unsigned 64-bit number. */
    public static String toUnsignedString(long id) {
        return Long.toUnsignedString(id);
    }

    public static String toIdString(long id) {
        return Long.toUnsignedString(id);
    }

    /** An unsigned 64-bit number from its text; 0 when it is not one. */
    public static long parseLong(String value) {
        try {
            return value == null || value.isEmpty() ? 0L : Long.parseUnsignedLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String bytesToString(Object value) {
        return StringUtil.bytesToString(value);
    }

    public static String decodeString(Object value) {
        return StringUtil.bytesToString(value);
    }

    public static String toStringOrEmpty(Object value) {
        return StringUtil.bytesToString(value);
    }
}
