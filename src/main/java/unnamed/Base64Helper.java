package unnamed;

import com.tencent.wework.common.utils.StringUtil;

/** Protobuf byte fields to and from their UTF-8 text. */
public final class Base64Helper {
    private Base64Helper() {
    }

    public static String bytesToString(Object value) {
        return StringUtil.bytesToString(value);
    }

    public static String toUtf8String(Object value) {
        return StringUtil.bytesToString(value);
    }

    public static String decode(Object value) {
        return StringUtil.bytesToString(value);
    }

    /** The raw bytes of Base64 text (a key that a uri carries). */
    public static byte[] decodeBytes(String value) {
        return android.util.Base64.decode(value, android.util.Base64.DEFAULT);
    }

    public static byte[] encode(Object value) {
        return StringUtil.toBytes(value);
    }

    /** The value's bytes as Base64 text (no line breaks): an id that a String request field carries. */
    public static String encodeToString(Object value) {
        return android.util.Base64.encodeToString(StringUtil.toBytes(value), android.util.Base64.NO_WRAP);
    }
}
