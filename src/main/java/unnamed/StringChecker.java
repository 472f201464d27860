package unnamed;

import com.tencent.wework.common.utils.StringUtil;

/** Null-safe string checks. */
public final class StringChecker {
    private StringChecker() {
    }

    /** The text of the value (a byte string read as UTF-8); "" for null. */
    public static String nullToEmpty(Object value) {
        return StringUtil.nullToEmpty(value);
    }

    public static boolean isEmpty(CharSequence value) {
        return StringUtil.isEmpty(value);
    }

    /** Both null, or equal. */
    public static boolean isSameString(String a, String b) {
        return StringUtil.equals(a, b);
    }
}
