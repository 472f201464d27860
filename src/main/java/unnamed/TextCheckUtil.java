package unnamed;

/** Checks on text a member types in. */
public final class TextCheckUtil {
    private TextCheckUtil() {
    }

    /**
     * True when the text holds a character that can't be shown: a control character other than a
     * line break or tab. No file says which text stops input; this is the plainest reading.
     */
    public static boolean shouldInterrupt(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c) && c != '\n' && c != '\r' && c != '\t') {
                return true;
            }
        }
        return false;
    }
}
