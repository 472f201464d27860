package unnamed;

/** Questions about byte arrays (message fields the core hands over as bytes). */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean isEmpty(byte[] value) {
        return value == null || value.length == 0;
    }
}
