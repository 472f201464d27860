package unnamed;

/** A callback that takes one value. */
public interface ObjectCallback {
    void callback(Object obj);
}
