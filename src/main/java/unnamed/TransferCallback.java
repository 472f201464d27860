package unnamed;

/**
 * Listener for a transfer's start and finish, plus two failure paths: a code with a message, or a
 * Throwable tied to the transfer.
 */
public interface TransferCallback {
    void onStart(Transfer transfer);

    void onFinish(Transfer transfer);

    void onFailure(int code, String message);

    void onError(Transfer transfer, Throwable error);
}
