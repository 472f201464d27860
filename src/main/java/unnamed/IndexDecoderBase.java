package unnamed;

import org.tukaani.xz.XZIOException;
import org.tukaani.xz.common.Util;

/**
 * The sums over an XZ stream's Index records as the XZ format gives them: the padded sizes of the
 * Blocks, their uncompressed sizes, the bytes the records take, and the record count.
 */
public class IndexDecoderBase {
    private final XZIOException invalidIndexException;
    public long blocksSum;
    public long uncompressedSum;
    public long indexListSize;
    public long nAccum;

    public IndexDecoderBase(XZIOException invalidIndexException) {
        this.invalidIndexException = invalidIndexException;
    }

    /** One Block's record; a sum that overflows or an Index past the format's size limit is corrupt. */
    public void addRecord(long unpadded, long uncompressed) throws XZIOException {
        blocksSum += (unpadded + 3) & ~3;
        uncompressedSum += uncompressed;
        indexListSize += Util.getVLISize(unpadded) + Util.getVLISize(uncompressed);
        ++nAccum;
        if (blocksSum < 0 || uncompressedSum < 0 || getIndexSize() > Util.BACKWARD_SIZE_MAX) {
            throw invalidIndexException;
        }
    }

    /** The Index Indicator byte, the record count and the records. */
    private long getUnpaddedIndexSize() {
        return 1 + Util.getVLISize(nAccum) + indexListSize;
    }

    /** The whole Index: padded to four bytes, with its CRC32. */
    private long getIndexSize() {
        return ((getUnpaddedIndexSize() + 3) & ~3) + 4;
    }

    public int getIndexPaddingSize() {
        return (int) ((4 - getUnpaddedIndexSize()) & 3);
    }
}
