package unnamed;

/** A check that holds in a correct run: a failed one is logged with its message. */
public final class DebugAssert {
    private DebugAssert() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            Logger2.error("DebugAssert", message);
        }
    }
}
