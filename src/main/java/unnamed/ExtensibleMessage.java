/*
 * Protobuf nano message with no declared fields: parsing keeps every field it reads as unknown
 * field data, so the message can carry extensions.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ExtensibleMessage extends ExtendableMessageNano<ExtensibleMessage> {

    public ExtensibleMessage() {
        clear();
    }

    public ExtensibleMessage clear() {
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public ExtensibleMessage readFrom(CodedInputByteBufferNano input)  throws IOException {
        int i = 0;

        do {
            // Reads until tag 0 (end of input) or until storeUnknownField returns false, as for an
            // end-group tag.
            i = input.readTag();
        } while (i != 0 && super.storeUnknownField(input, i));
        return this;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
