package unnamed;

/**
 * Drops repeated taps: a guard lets a click through only when half a second has passed since the
 * last one it let through; isFastDoubleClick asks the app-wide guard.
 */
public class ClickGuard {
    private static final long INTERVAL_MS = 500L;
    private static final ClickGuard APP_GUARD = new ClickGuard();

    private long lastClickTime;

    public synchronized boolean canClick() {
        long now = System.currentTimeMillis();
        if (lastClickTime != 0L && Math.abs(now - lastClickTime) < INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isFastDoubleClick() {
        return !APP_GUARD.canClick();
    }
}
