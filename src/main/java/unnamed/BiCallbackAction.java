package unnamed;

/** A step to run later with the two values it gets. */
public interface BiCallbackAction<A, B> {
    void call(A first, B second);
}
