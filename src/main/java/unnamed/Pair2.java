package unnamed;

/**
 * A pair whose two values callers read and fill in place (an online status with its source, a
 * member order with its set).
 */
public class Pair2<F, S> {
    public F first;
    public S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
