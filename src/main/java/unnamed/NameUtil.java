package unnamed;

/** A person's name as the lists show it. */
public final class NameUtil {
    private NameUtil() {
    }

    /** The bytes a string carries in Base64 (a device's meeting report, for one). */
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }

    /** The name without the blanks around it; null stays null. */
    public static String formatName(String name) {
        return name == null ? null : name.trim();
    }
}
