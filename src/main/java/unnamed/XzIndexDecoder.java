/*
 * Accumulates the Block records of an XZ stream and then checks the Index read from the input
 * against them. Each addRecord also feeds the two sizes into an integrity hash. verifyIndex parses
 * the Index into a second decoder and requires its count, sums and hash to equal this one's, then
 * checks the zero padding and the stored CRC32.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.XZIOException;
import org.tukaani.xz.check.CRC64;
import org.tukaani.xz.check.Check;
import org.tukaani.xz.check.SHA256;
import org.tukaani.xz.common.DecoderUtil;

/**
 * Collects XZ Index records and verifies an XZ Index read from a stream against them.
 */
public class XzIndexDecoder extends IndexDecoderBase {

	public Check integrityCheck;

	public XzIndexDecoder() {
		super(new CorruptedInputException());
		try {
			// Falls back to Crc64Check when SHA-256 is unavailable. Both decoders in verifyIndex
			// make the same choice on one runtime, so their hashes are comparable.
			integrityCheck = new SHA256(); // try to use sha to check integrity
		} catch (NoSuchAlgorithmException e) {
			integrityCheck = new CRC64();
		}
	}

	@Override
	public void addRecord(long unpadded, long uncompressed) throws XZIOException {
		super.addRecord(unpadded, uncompressed);

		// Two big-endian longs (16 bytes) per record, so the same record sequence hashes
		// identically in both decoders.
		ByteBuffer b = ByteBuffer.allocate(2 * 8);
		b.putLong(unpadded);
		b.putLong(uncompressed);
		integrityCheck.update(b.array());
	}

	public void verifyIndex(InputStream in) throws IOException {
		CRC32 crc32 = new CRC32();
		// Counts one zero byte, the XZ Index Indicator, into the CRC before any of the stream's
		// bytes.
		crc32.update(0);

		CheckedInputStream inChecked = new CheckedInputStream(in, crc32);

		// The first varint is the record count, which must equal nAccum.
		if (DecoderUtil.decodeVLI(inChecked) != nAccum) {
			throw new CorruptedInputException(
					"XZ Block Header or the start of XZ Index is corrupt");
		}

		long blocksOk = 0;
		XzIndexDecoder indexDecoder = new XzIndexDecoder();

		while (blocksOk < nAccum) {
			long unpadded = DecoderUtil.decodeVLI(inChecked);
			long uncompressed = DecoderUtil.decodeVLI(inChecked);

			try {
				indexDecoder.addRecord(unpadded, uncompressed);
			} catch (XZIOException e) {
				throw new CorruptedInputException("XZ Index is corrupt");
			}

			// The sums read so far must not exceed this index's totals.
			if (indexDecoder.blocksSum > blocksSum
					|| indexDecoder.uncompressedSum > uncompressedSum
					|| indexDecoder.indexListSize > indexListSize) {
				throw new CorruptedInputException("XZ Index is corrupt");
			}

			++blocksOk;
		}

		// After every record is read, the totals and the hashes must match exactly. Hashing is
		// sequential, so two records read in swapped order fail here even though the sums agree.
		if (indexDecoder.blocksSum != blocksSum
				|| indexDecoder.uncompressedSum != uncompressedSum
				|| indexDecoder.indexListSize != indexListSize
				|| !Arrays.equals(indexDecoder.integrityCheck.finish(), integrityCheck.finish())) {
			throw new CorruptedInputException("XZ Index is corrupt");
		}

		DataInputStream inData = new DataInputStream(inChecked);

		// Padding bytes must all be zero. They are read through inChecked, so the CRC covers them.
		for (int i = getIndexPaddingSize(); i > 0; --i) {
			if (inData.readUnsignedByte() != 0x00) {
				throw new CorruptedInputException("XZ Index is corrupt");
			}
		}

		// Taken before the stored CRC is read, since those four bytes are not part of the
		// checksum.
		long value = crc32.getValue();

		// The stored CRC32 of the Index follows in little-endian byte order.
		for (int i = 0; i < 4; ++i) {
			if (((value >>> i * 8) & 0xFF) != inData.readUnsignedByte()) {
				throw new CorruptedInputException("XZ Index is corrupt");
			}
		}

	}

}
