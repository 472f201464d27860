/*
 * A nano protobuf message with no declared fields. readFrom stores every tag it reads in the
 * extendable message's unknown field data, and clear resets that data and the cached size.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class UnknownFieldMessage extends ExtendableMessageNano<UnknownFieldMessage> {
    public UnknownFieldMessage() {
        clear();
    }

    public UnknownFieldMessage clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public UnknownFieldMessage readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int varint32;
            do {
                varint32 = input.readTag();
                // Tag 0 means the input has ended.
                if (varint32 == 0) {
                    return this;
                }
            } while (super.storeUnknownField(input, varint32));
            // Reading stops at the first tag that storeUnknownField declines.
            return this;
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
