/*
 * A protocol buffer nano message that carries one bool as field 1, with extension and
 * unknown-field handling inherited from ExtendableMessageNano. readFields parses tags until the
 * end of input. computeSerializedSize and writeTo emit the field only when it is true.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class BooleanFlagMessage
        extends ExtendableMessageNano<BooleanFlagMessage> {

    public boolean enabled;

    public BooleanFlagMessage() {
        reset();
    }

    public BooleanFlagMessage reset() {
        this.enabled = false;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    public BooleanFlagMessage readFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: // EOF
                    return this;

                // Tag 8 is field number 1 shifted left by three bits, combined with wire type 0
                // (varint): (1 << 3) | 0.
                case 8: // field 1: bool enabled
                    this.enabled = input.readBool();
                    break;

                default: // unknown field
                    // Unknown tags are kept in unknownFieldData, so writeTo emits them again.
                    // Parsing stops when storeUnknownField returns false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) {
            // A true bool costs two bytes: one for tag 8 and one for the value 1.
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFields(input);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        super.writeTo(output);
    }
}
