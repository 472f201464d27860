/*
 * Protobuf nano message with no declared fields: parsing keeps every field it reads as unknown
 * field data, and reset clears that data again.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class UnknownFieldsMessage extends ExtendableMessageNano<UnknownFieldsMessage> {
    public UnknownFieldsMessage() {
        reset();
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }

    public UnknownFieldsMessage mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input, so reading stops there, or earlier when
            // storeUnknownField declines a tag.
            if (tag != 0) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public UnknownFieldsMessage reset() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so it is worked out again when next
        // needed.
        this.cachedSize = -1;
        return this;
    }
}
