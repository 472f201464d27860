package unnamed;

/** Text kept in preferences for bytes (Base64); empty text gives no bytes. */
public final class EncodeUtil {
    private EncodeUtil() {
    }

    public static byte[] decode2(String text) {
        return text == null || text.isEmpty() ? new byte[0] : Base64Codec.decode(text);
    }
}
