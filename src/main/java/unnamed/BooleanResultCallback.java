package unnamed;

/**
 * A step of the send pipeline that ends in yes or no (a pre-send check, a message saved or
 * converted); progress, status and error reports are optional.
 */
public abstract class BooleanResultCallback {
    public abstract void onResult(boolean result);

    public void onProgress(long progress, long total) {
    }

    public void onStatus(int status) {
    }

    public void onError(int errorCode) {
    }
}
