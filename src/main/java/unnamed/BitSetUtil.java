/*
 * Packs booleans into an int array of 32-bit words, with bit i in word i >> 5 at position i & 31,
 * so index 37 maps to word 1, bit 5. nextSetBit scans word by word and masks off the bits below
 * the start only in the first word it reads.
 */
package unnamed;

public final class BitSetUtil {
    public static int[] newBits(int length) {
        // Rounds up to whole words: length 33 gives (33 + 31) >> 5 = 2 words, and length 0 gives
        // an empty array.
        return new int[(length + 31) >> 5];
    }

    public static void setBit(int[] bits, int index) {
        bits[index >> 5] |= (1 << (index & 31));
    }

    public static void clearBit(int[] bits, int index) {
        bits[index >> 5] &= ~(1 << (index & 31));
    }

    public static boolean getBit(int[] bits, int index) {
        return (bits[index >> 5] & (1 << (index & 31))) != 0;
    }

    public static int nextSetBit(int[] bits, int index) {
        int length = bits.length;
        int startWord = index & 31;
        int wordIndex = index >> 5;
        while (wordIndex < length) {
            int word = bits[wordIndex];
            if (word != 0) {
                int bit = nextSetBitInWord(word, startWord);
                if (bit >= 0) {
                    return (wordIndex << 5) + bit;
                }
            }
            wordIndex++;
            startWord = 0;
        }
        return -1;
    }

    public static int nextSetBitInWord(int word, int index) {
        int candidate = Integer.numberOfTrailingZeros(word & ~((1 << index) - 1));
        return candidate == 32 ? -1 : candidate;
    }
}
