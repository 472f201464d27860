/*
 * Parses a nano protobuf message with no fields of its own: mergeFrom stores every tag as an
 * unknown field until the input ends with tag 0 or storeUnknownField returns false.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class ProtoExtensionMessage extends ExtendableMessageNano<ProtoExtensionMessage> {
    @Override
    public ProtoExtensionMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
