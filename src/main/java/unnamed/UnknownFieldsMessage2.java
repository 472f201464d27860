/*
 * Defines a nano protobuf message with no declared fields, so everything it parses is kept only as
 * unknown field data.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class UnknownFieldsMessage2 extends ExtendableMessageNano<UnknownFieldsMessage2>
{
    public UnknownFieldsMessage2() {
        this.clear();
    }

    public UnknownFieldsMessage2 clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Reads tags until tag 0 marks the end of input or storeUnknownField returns false; every
     * field read is stored as unknown data.
     */
    public UnknownFieldsMessage2 parseFields(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int tag;
        do {
            tag = codedInputByteBufferNano.readTag();
        } while (tag != 0 && super.storeUnknownField(codedInputByteBufferNano, tag));
        return this;
    }

    public MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return this.parseFields(codedInputByteBufferNano);
    }
}
