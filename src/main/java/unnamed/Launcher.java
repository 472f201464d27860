package unnamed;

/** Starts a pick with its options; the callback hears its start, its result, a cancel or an error. */
public interface Launcher<O, R> {
    void startPick(O options, ResultCallback<R> callback);
}
