/*
 * Protobuf nano message with one unsigned 32-bit field, number 1. Unlike ProtoBytesMessage, it
 * skips unknown fields while reading and does not keep them, so rewriting the message drops them.
 * A zero value is never written and reset sets 0, so an absent field reads back as 0.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UInt32Message extends MessageNano {
    public int value;

    public UInt32Message() {
        reset();
    }

    public UInt32Message reset() {
        this.value = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int i = this.value;
        // For the value 300 the size is one tag byte plus two varint bytes, 3 in all. A value of 0
        // adds nothing.
        return i != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(1, i) : computeSerializedSize;
    }

    public UInt32Message readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // field 1, varint
            if (readTag == 8) {
                // 8 is 1 << 3, with wire type 0 in the low three bits.
                this.value = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = this.value;
        if (i != 0) {
            output.writeUInt32(1, i);
        }
        super.writeTo(output);
    }
}
