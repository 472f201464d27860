package unnamed;

/** A size that a size animation runs between. */
public final class IntSize {
}
