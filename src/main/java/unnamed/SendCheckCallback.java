package unnamed;

/** The result of the checks before a message is sent: 0 and what to send, or the error. */
public interface SendCheckCallback {
    void onResult(int result, SendCheckResult checkResult);
}
