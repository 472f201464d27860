package unnamed;

public final class CharValue extends LiteralValue {
    public static final CharValue NUL = of('\u0000');

    public CharValue(char value) {
        super(value);
    }
    public static CharValue of(char value) {
        return new CharValue(value);
    }
    @Override
    public ValueType getType() {
        return ValueType.CHAR;
    }
    @Override
    public String typeName() {
        return "char";
    }
    @Override
    public String toHuman() {
        return Integer.toString(this.getIntBits());
    }
    @Override
    public String toString() {
        int ch = this.getIntBits();
        return "char{0x" + HexUtil.toHexString(ch) + " / " + ch + "}";
    }
}
