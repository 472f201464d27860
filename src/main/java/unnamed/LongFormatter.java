package unnamed;

/** Writes a 64-bit id as the unsigned number the servers use. */
public final class LongFormatter {
    private LongFormatter() {
    }

    public static String format(long value) {
        return Long.toUnsignedString(value);
    }
}
