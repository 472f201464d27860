/*
 * Protobuf nano message with a single bytes field, number 1. The extendable base class keeps
 * unknown fields so they are written back out. readFrom loops over tags until the input ends,
 * writeTo emits field 1 before the kept unknown fields, and computeSerializedSize counts the same
 * content so the two agree.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoBytesMessage extends ExtendableMessageNano<ProtoBytesMessage> {
    public byte[] data;

    public ProtoBytesMessage() {
        reset();
    }

    public ProtoBytesMessage reset() {
        this.data = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // An empty array is left off the wire. For 3 bytes of data the field costs one tag byte,
        // one length byte and the 3 bytes, 5 in all.
        return !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(1, this.data) : computeSerializedSize;
    }

    public ProtoBytesMessage readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // field 1, length-delimited
            if (readTag == 10) {
                // Tag 10 is (1 << 3) | 2. If field 1 appears more than once, the last occurrence
                // wins.
                this.data = input.readBytes();
            } else if (!super.storeUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.data);
        }
        super.writeTo(output);
    }
}
