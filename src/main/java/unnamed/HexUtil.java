/*
 * Hex text for numbers, as CharValue.toString writes them: lower-case digits, no prefix.
 */
package unnamed;

public final class HexUtil {
    private HexUtil() {
    }

    public static String toHexString(int value) {
        return Integer.toHexString(value);
    }
}
