package unnamed;

/**
 * One value handed back when an asynchronous step is done.
 */
public interface ValueCallback<T> {

    void call(T value);
}
