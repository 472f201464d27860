package unnamed;

import android.util.Base64;

/**
 * Carries bytes (keys, serialized protos) inside text such as notice HTML: encode gives one-line
 * Base64, toBytes reads it back. Null or empty in gives "" or an empty array out.
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encode(byte[] data) {
        return data == null || data.length == 0 ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBase64(byte[] data) {
        return encode(data);
    }

    public static byte[] toBytes(String text) {
        return text == null || text.isEmpty() ? new byte[0] : Base64.decode(text, Base64.NO_WRAP);
    }
}
