/*
 * Mutable pair of a long value and an int count, both public fields set by the constructor.
 */
package unnamed;

public final class LongIntPair {
    public long value;
    public int count;

    public LongIntPair(long value, int count) {
        this.value = value;
        this.count = count;
    }
}
