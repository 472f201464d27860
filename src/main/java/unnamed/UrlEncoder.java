package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * URL-encodes text as UTF-8, and raw bytes (keys and digests written into logs) read as Latin-1,
 * one character a byte; null gives "".
 */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String encode(byte[] data) {
        return data == null ? "" : encode(new String(data, StandardCharsets.ISO_8859_1));
    }
}
