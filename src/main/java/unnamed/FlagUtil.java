package unnamed;

/** Bit flags kept in an int. */
public final class FlagUtil {
    private FlagUtil() {
    }

    /** Whether all bits of flag are set in flags. */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
