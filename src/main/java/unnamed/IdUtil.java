package unnamed;

/** Ids as the logs and reports write them. */
public final class IdUtil {
    private IdUtil() {
    }

    /** The id as an unsigned 64-bit number (the servers' ids are unsigned). */
    public static String toIdString(long id) {
        return Long.toUnsignedString(id);
    }
}
