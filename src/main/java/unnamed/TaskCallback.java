package unnamed;

/** Told the two strings a background StringTask carried, on the worker thread. */
public interface TaskCallback {
    void onResult(String first, String second);
}
