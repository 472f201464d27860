package unnamed;

import android.util.Base64;

/**
 * Base64 over android.util.Base64, with its flags (2 = NO_WRAP, 4 = URL_SAFE); null in gives null out.
 */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] encode(byte[] data, int flags) {
        return data == null ? null : Base64.encode(data, flags);
    }

    public static byte[] decode(String text, int flags) {
        return text == null ? null : Base64.decode(text, flags);
    }
}
