package unnamed;

/**
 * A table of small values packed into ints: eight 4-bit values an int (pack), kept with the shifts
 * and mask that find value i again (the int at i >> indexShift, the slot (i & slotMask) << bitShift
 * within it, masked with unitMask).
 */
public class BitPattern {
    public final int indexShift;
    public final int slotMask;
    public final int bitShift;
    public final int unitMask;
    public final int[] data;

    public BitPattern(int indexShift, int slotMask, int bitShift, int unitMask, int[] data) {
        this.indexShift = indexShift;
        this.slotMask = slotMask;
        this.bitShift = bitShift;
        this.unitMask = unitMask;
        this.data = data;
    }

    /** Eight 4-bit values into one int, the first in the lowest bits. */
    public static int pack(int a, int b, int c, int d, int e, int f, int g, int h) {
        return a | b << 4 | c << 8 | d << 12 | e << 16 | f << 20 | g << 24 | h << 28;
    }
}
