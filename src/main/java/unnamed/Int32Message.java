/*
 * Defines a nano protobuf message with a single int32 field, number 1, which it parses, sizes and
 * writes; zero is the default value and is never written to the wire.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Int32Message extends MessageNano
{
    public int value;

    public Int32Message() {
        this.clear();
    }

    public Int32Message clear() {
        this.value = 0;
        this.cachedSize = -1;
        return this;
    }

    public Int32Message parseFields(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int tag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted, so parsing stops with the fields read so far.
            if (tag == 0) {
                return this;
            }
            // tag 8 is field 1 as varint
            if (tag != 8) {
                // Any other field is skipped, and parsing stops early when parseUnknownField
                // returns false.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
                continue;
            }
            // If field 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            this.value = codedInputByteBufferNano.readInt32();
        }
    }

    public int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        final int value = this.value;
        int n = computeSerializedSize;
        // Zero adds nothing, matching writeTo; for value 150 the field costs 3 bytes, one for the
        // tag and two for the varint.
        if (value != 0) {
            n = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, value);
        }
        return n;
    }

    public MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return this.parseFields(codedInputByteBufferNano);
    }

    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        final int value = this.value;
        if (value != 0) {
            codedOutputByteBufferNano.writeInt32(1, value);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
