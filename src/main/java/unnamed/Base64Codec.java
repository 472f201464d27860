package unnamed;

import android.util.Base64;

/**
 * Base64 text (with or without line breaks) decoded to its bytes.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    /** IllegalArgumentException when the text is not Base64. */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] decode(byte[] text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
