package unnamed;

/** An animation spec: how a value of type T animates from one value to another. */
public interface FiniteAnimationSpec<T> {
}
