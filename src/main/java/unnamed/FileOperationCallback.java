package unnamed;

/** Hears a file's operation rights arrive: whether they were read, the service's code and message, and the auth value. */
public interface FileOperationCallback {
    void onResult(boolean result, int errCode, String errMsg, int resultCode);
}
