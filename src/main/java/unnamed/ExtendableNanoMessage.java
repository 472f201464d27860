/*
 * Protobuf nano message with no declared fields. Every tag read is kept as unknown field data
 * through the extendable base class, so extensions can be read from it and its content is written
 * back out.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ExtendableNanoMessage
        extends ExtendableMessageNano<ExtendableNanoMessage> {
    public ExtendableNanoMessage() {
        clear();
    }

    public ExtendableNanoMessage clear() {
        // Dropping unknownFieldData discards everything stored, and a cachedSize of -1 forces the
        // size to be recomputed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public ExtendableNanoMessage readFields(CodedInputByteBufferNano paramCodedInputByteBufferNano)
            throws IOException {
        int i;
        do {
            // The loop stops at the end tag 0 or when storeUnknownField returns false.
            i = paramCodedInputByteBufferNano.readTag();
        }
        while ((i != 0) && (super.storeUnknownField(paramCodedInputByteBufferNano, i)));
        return this;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano)
            throws IOException {
        return readFields(paramCodedInputByteBufferNano);
    }
}
