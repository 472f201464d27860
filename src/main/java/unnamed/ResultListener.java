package unnamed;

/** Listens for one result; call hands a value to onResult. */
public abstract class ResultListener<T> {
    public abstract void onResult(T result);

    public void call(T value) {
        onResult(value);
    }
}
