package unnamed;

/** Flags of the current login's steps, kept for the process. */
public final class LoginFlagHolder {
    /** The login's certificate check has run (its result handled). */
    public static volatile boolean certChecked;
    /** The login went through the fingerprint step, which stands for the gesture lock, so no gesture is set up after it. */
    public static volatile boolean gestureSkipped;

    private LoginFlagHolder() {
    }
}
