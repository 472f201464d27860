package unnamed;

/** A request to have one SDK downloaded by the hot-update engine (DLEngine), by the SDK's name in the manifest. */
public class DLRequest {
    /** How the request ends: the path of the SDK's file, or a code and text of why it failed. */
    public interface Callback {
        void onSuccess(String path);

        void onFailed(int errorCode, String errorMsg);
    }

    private final String name;
    private final Callback callback;

    public DLRequest(String name, Callback callback) {
        this.name = name;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    public Callback getCallback() {
        return callback;
    }
}
