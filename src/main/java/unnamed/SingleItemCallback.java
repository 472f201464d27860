package unnamed;

/** Told the one item a choose page's provider found (null for none), with the error code (0: done). */
public interface SingleItemCallback {
    void onResult(int errorCode, ChooseItem item);
}
