package unnamed;

/**
 * Encodes bytes as text.
 */
public final class VarintEncoder {
    private VarintEncoder() {
    }

    public interface Encoder {
        String encode(byte[] data);
    }
}
