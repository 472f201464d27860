package unnamed;

/** Hears why a request of the mail plug-in could not be served. */
public interface ErrorCallback {
    void onError(int errorCode, String errorMsg);
}
