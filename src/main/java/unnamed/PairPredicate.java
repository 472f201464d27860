package unnamed;

/**
 * A test on a pair of values.
 */
public interface PairPredicate<A, B> {
    boolean test(A first, B second);
}
