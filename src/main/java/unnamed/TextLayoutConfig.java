package unnamed;

/**
 * How message text views lay their text out.
 */
public final class TextLayoutConfig {
    private TextLayoutConfig() {
    }

    /** Whether a text view keeps the max width its row hands it (else it works one out from its own dimens). */
    public static boolean isFixedMaxWidthEnabled() {
        return true;
    }
}
