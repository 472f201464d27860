package unnamed;

/**
 * Numbers written in ASCII digits.
 */
public final class HexCodec {
    private HexCodec() {
    }

    /**
     * The number that length ASCII digits of the radix, from offset, spell ("41" in radix 16 gives
     * 65); NumberFormatException when one of them is no such digit.
     */
    public static int parseInt(byte[] bytes, int offset, int length, int radix) {
        if (length <= 0) {
            throw new NumberFormatException("no digits");
        }
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            final int digit = Character.digit((char) (bytes[i] & 0xff), radix);
            if (digit < 0) {
                throw new NumberFormatException("not a digit: " + (char) (bytes[i] & 0xff));
            }
            value = value * radix + digit;
        }
        return value;
    }
}
