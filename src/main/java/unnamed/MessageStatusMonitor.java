package unnamed;

/**
 * Hears the send status a message row is given (1 sending, 2 sent, 3 failed) before the row
 * applies it; it logs the change and keeps the last status seen.
 */
public final class MessageStatusMonitor {
    private static final String TAG = "MessageStatusMonitor";
    private static volatile int lastStatus = 0;

    private MessageStatusMonitor() {
    }

    public static void onStatusChanged(int status) {
        lastStatus = status;
        Logger2.debug(TAG, "onStatusChanged", status);
    }

    public static int getLastStatus() {
        return lastStatus;
    }
}
