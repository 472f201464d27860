package unnamed;

/**
 * Argument checks.
 */
public final class fun {
    private fun() {
    }

    /** Throws NullPointerException when the argument is null. */
    public static void dh(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
