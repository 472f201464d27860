package unnamed;

/**
 * Holds the user's pay state as the red packet messages report it: once the user has sent a red
 * packet, the pay service counts as used.
 */
public final class PayServiceHolder {
    private static final PayServiceHolder INSTANCE = new PayServiceHolder();
    private volatile boolean payUsed;

    public static PayServiceHolder get() {
        return INSTANCE;
    }

    public void updatePayStatus(boolean used) {
        payUsed = used;
    }

    public boolean isPayUsed() {
        return payUsed;
    }
}
