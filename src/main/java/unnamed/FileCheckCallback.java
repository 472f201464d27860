package unnamed;

/** Result of a file-safety check; onLimit reports a result that needs the user's decision. */
public abstract class FileCheckCallback {
    public FileCheckRequest request;

    public void setRequest(FileCheckRequest request) {
        this.request = request;
    }

    public abstract void onResult(boolean result);

    public void onLimit(int dialogLimitResult) {
    }
}
