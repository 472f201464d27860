package unnamed;

import android.util.Base64;

/** Text checks and encodings the mail protocols use. */
public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The first length bytes in Base64, on one line. */
    public static String base64(byte[] bytes, int length) {
        return Base64.encodeToString(bytes, 0, length, Base64.NO_WRAP);
    }
}
