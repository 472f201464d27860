package unnamed;

public final class IntSlots {

    public int mask;
    public final int[] values = new int[10];

    public IntSlots set(int index, int value) {
        // sanity & guard
        if (index < 0 || index >= values.length) {
            return this;
        }

        // add used flag
        mask |= (1 << index);
        values[index] = value;
        return this;
    }

    // Returns slot 7 when it has been set, 65535 otherwise.
    public int resolve() {
        return (mask & 0x80) != 0
                ? values[7]
                : 65535;
    }
}
