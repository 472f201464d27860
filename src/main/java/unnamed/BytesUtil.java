package unnamed;

import com.tencent.wework.common.utils.StringExt;

/** The UTF-8 text of protocol byte fields; an absent field reads as "". */
public final class BytesUtil {
    private BytesUtil() {
    }

    public static String asString(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String toText(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }
}
