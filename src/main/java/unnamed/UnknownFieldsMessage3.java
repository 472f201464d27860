/*
 * Nano protobuf message with no declared fields. Parsing keeps every field as unknown field data,
 * and reset clears that data and the cached size.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Message without declared fields; everything read is kept as unknown field data.
 */
public final class UnknownFieldsMessage3 extends ExtendableMessageNano<UnknownFieldsMessage3> {

    public UnknownFieldsMessage3() {
        super();
        reset();
    }

    public UnknownFieldsMessage3 reset() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
        return this;
    }

    public UnknownFieldsMessage3 readFieldsFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        // Stops at tag 0, the end of input, or as soon as storeUnknownField returns false.
        while ((tag = input.readTag()) != 0) {
            if (!super.storeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        this.readFieldsFrom(input);
        return this;
    }

}
