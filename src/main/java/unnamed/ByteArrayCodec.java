package unnamed;

import com.tencent.wework.common.utils.StringExt;

import java.nio.charset.StandardCharsets;

/** Converts between text and the UTF-8 bytes of protocol fields. */
public final class ByteArrayCodec {
    private ByteArrayCodec() {
    }

    public static String decode(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String decodeOrEmpty(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static String toUtf8String(byte[] bytes) {
        return StringExt.bytesToString(bytes);
    }

    public static byte[] encode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
