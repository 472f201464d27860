package unnamed;

/** A step to run later with the value it gets, such as a result that arrives or a retry. */
public abstract class CallbackAction<T> {
    public abstract void call(T value);
}
