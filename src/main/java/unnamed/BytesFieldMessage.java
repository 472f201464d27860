/*
 * Nano protobuf message holding one bytes field, number 1, in data; any other field read is kept
 * by the base class as unknown-field data and written back after data. An empty data array counts
 * as unset: it is neither sized nor written, so an empty message serialises to its unknown fields
 * alone.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class BytesFieldMessage extends ExtendableMessageNano<BytesFieldMessage> {

	public BytesFieldMessage() {
		clear();
	}

	public BytesFieldMessage clear() {
		data = WireFormatNano.EMPTY_BYTES;
		unknownFieldData = null;
		// -1 makes the base class recompute the serialized size on its next request.
		cachedSize = -1;
		return this;
	}

	@Override
	public BytesFieldMessage mergeFrom(CodedInputByteBufferNano input)
			throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			default:
				// A false result from storeUnknownField stops parsing and returns the message as
				// read so far.
				if (!super.storeUnknownField(input, tag)) {
					return this;
				}
				break;
			// Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
			case 10: {
				data = input.readBytes();
				break;
			}
			}
		}
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(1, data);
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(1, data);
		}
		super.writeTo(output);
	}

	public byte[] data;
}
