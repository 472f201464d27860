package unnamed;

import com.tencent.wework.common.utils.StringExt;

/** The UTF-8 text of protocol byte fields; an absent field reads as "". */
public final class ByteStringUtil {
    private ByteStringUtil() {
    }

    public static String bytesToString(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String getString(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String toText(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String toStr(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static boolean isNullOrEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
