/*
 * A constant value that fits in 32 bits, kept as its raw int bits; subclasses say which type it is
 * and how it reads for a person (CharValue).
 */
package unnamed;

public abstract class LiteralValue {
    private final int bits;

    public LiteralValue(int bits) {
        this.bits = bits;
    }

    public final int getIntBits() {
        return this.bits;
    }

    public abstract ValueType getType();

    public abstract String typeName();

    public abstract String toHuman();
}
