package unnamed;

/** A result of two values. */
public interface ResultCallback2<A, B> {
    void call(A first, B second);
}
