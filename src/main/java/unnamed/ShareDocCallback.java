package unnamed;

/** Told how the start of a document share went: the code (0 started), the call's answer and any extra. */
public interface ShareDocCallback {
    void onResult(int code, ShareDocResult result, Object extra);
}
