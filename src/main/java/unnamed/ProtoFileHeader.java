/*
 * Holds a five-field protobuf message (three byte arrays and two int64 values) for the nano
 * runtime and converts it to and from the wire format. reset puts every field back to its default.
 * readFrom fills the fields from a coded input. computeSerializedSize and writeTo emit only the
 * fields that differ from their defaults, followed by any unknown fields kept during parsing.
 * Because defaults are never written, a field set to zero or to an empty array reads back the same
 * after a round trip.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoFileHeader extends ExtendableMessageNano<ProtoFileHeader> {
    public byte[] payload;      // field 1
    public byte[] extra;        // field 2
    public long timestamp;      // field 3
    public byte[] signature;    // field 4
    public long expireTime;     // field 5

    public ProtoFileHeader() {
        reset();
    }

    public ProtoFileHeader reset() {
        payload = WireFormatNano.EMPTY_BYTES;
        extra = WireFormatNano.EMPTY_BYTES;
        timestamp = 0L;
        signature = WireFormatNano.EMPTY_BYTES;
        expireTime = 0L;
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the next size query recomputes it
        // instead of reusing a stale value.
        cachedSize = -1;
        return this;
    }

    public ProtoFileHeader readFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) break;
            // Each tag is the field number shifted left by three, ORed with the wire type: 10 is
            // field 1 as length-delimited bytes, and 24 is field 3 as a varint.
            switch (tag) {
                case 10:
                    payload = in.readBytes();
                    break;
                case 18:
                    extra = in.readBytes();
                    break;
                case 24:
                    timestamp = in.readInt64();
                    break;
                case 34:
                    signature = in.readBytes();
                    break;
                case 40:
                    expireTime = in.readInt64();
                    break;
                default:
                    // Unrecognized tags are kept in unknownFieldData, which super.writeTo emits
                    // again. A false return stops parsing and keeps the fields read so far.
                    if (!storeUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Arrays.equals compares contents, so any zero-length array is skipped, not only the
        // shared constant. A 3-byte payload adds 1 tag byte + 1 length byte + 3 data bytes = 5.
        if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, payload);
        }
        if (!Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, extra);
        }
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, timestamp);
        }
        if (!Arrays.equals(signature, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, signature);
        }
        if (expireTime != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, expireTime);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        return readFrom(in);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
            out.writeBytes(1, payload);
        }
        if (!Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) {
            out.writeBytes(2, extra);
        }
        if (timestamp != 0L) {
            out.writeInt64(3, timestamp);
        }
        if (!Arrays.equals(signature, WireFormatNano.EMPTY_BYTES)) {
            out.writeBytes(4, signature);
        }
        if (expireTime != 0L) {
            out.writeInt64(5, expireTime);
        }
        super.writeTo(out);
    }
}
