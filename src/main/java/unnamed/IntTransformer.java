package unnamed;

/** Maps one int of the mini-program layer to another. */
public interface IntTransformer {
    int transform(int origin);
}
