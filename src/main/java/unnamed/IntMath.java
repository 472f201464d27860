/*
 * Rounds an int up to a power of two; for example, 5 gives 8.
 */
package unnamed;

public final class IntMath {
    public static int nextPowerOfTwo(int i) {
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }
}
