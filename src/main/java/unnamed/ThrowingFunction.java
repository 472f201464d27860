/*
 * Function type whose apply may throw an exception of type E.
 */
package unnamed;

public interface ThrowingFunction<T, R, E extends Throwable> {
    R apply(T t) throws E;
}
