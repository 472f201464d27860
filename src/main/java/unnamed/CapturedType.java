package unnamed;

/** A base whose subclasses capture their type argument T. */
public abstract class CapturedType<T> {
}
