/*
 * Protocol buffer nano message with two fields: payload as bytes field 1 and count as uint32 field
 * 2. A field at its default, an empty array or 0, is left out of both the size and the written
 * bytes. Unrecognised fields read in are kept by the base class and written after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class PayloadMessage2 extends ExtendableMessageNano<PayloadMessage2> {
    public byte[] payload;
    public int count;

    public PayloadMessage2() {
        clear();
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public PayloadMessage2 clear() {
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.count = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public PayloadMessage2 mergePayloadFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 0 means the input is used up. A tag joins the field number and the wire type: 10
            // is field 1 length-delimited, and 16 is field 2 varint.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.payload = input.readBytes();
            } else if (tag != 16) {
                // Reading stops when the base class declines to store the tag.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.count = input.readUInt32();
            }
        }
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a 3-byte payload and a count of 5 add 1+1+3 and 1+1, so 7 bytes before unknown
        // fields. Arrays.equals compares contents, so any zero-length payload is skipped; writeTo
        // uses the same checks, so the size stays in step with what it writes.
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.payload);
        }
        int i = this.count;
        return i != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(2, i) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        mergePayloadFrom(input);
        return this;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.payload);
        }
        int i = this.count;
        if (i != 0) {
            output.writeUInt32(2, i);
        }
        super.writeTo(output);
    }
}
