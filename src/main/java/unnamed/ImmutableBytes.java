/*
 * Wraps a byte array, stored as given and not copied, with content equality and a lazily cached
 * hash.
 */
package unnamed;

/**
 * 一个不可以修改的byte[]
 */
public final class ImmutableBytes {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ImmutableBytes EMPTY = new ImmutableBytes(EMPTY_BYTES);

    public final byte[] data;
    /**
     * 0 means not yet computed; hashCode never stores 0.
     */
    public volatile int hashCache = 0;

    public ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static boolean equalsBytes(ImmutableBytes a, ImmutableBytes b, boolean ignoreEmptyHash) {
        int len = a.data.length;
        if (len != b.data.length)
            return false;

        // Two already computed hashes that differ prove inequality early; if either is unset, only
        // the byte loop decides.
        if (ignoreEmptyHash) {
            int hash1 = a.hashCache;
            int hash2 = b.hashCache;
            if (hash1 != 0 && hash2 != 0)
                if (hash1 != hash2)
                    return false;
        }

        final byte[] aBytes = a.data;
        final byte[] bBytes = b.data;
        for (int i = 0; i < len; i++)
            if (aBytes[i] != bBytes[i])
                return false;

        return true;
    }

    public String toEncodedString() {
        return ((VarintEncoder.Encoder) null).encode(data);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof ImmutableBytes && equalsBytes(this, (ImmutableBytes) o, false);
    }

    @Override
    public int hashCode() {
        int hash = hashCache;
        if (hash == 0) {
            byte[] bytes = this.data;
            int length = bytes.length;
            // Seeds with the length, then hash*31 + byte: {1} gives 1*31+1 = 32, and an empty
            // array's 0 is stored as 1.
            hash = length;
            for (int i = 0; i < length; i++) {
                hash = hash * 31 + bytes[i];
            }

            // 重新计算hash，如果为0要设置为1
            if (hash == 0)
                hash = 1;

            hashCache = hash;
        }

        return hash;
    }

    @Override
    public String toString() {
        return toEncodedString();
    }
}
