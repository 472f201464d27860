/*
 * Declares a predicate that decides whether an item passes.
 */
package unnamed;

public interface Filter<T>
{
    boolean evaluate(final T item);
}
