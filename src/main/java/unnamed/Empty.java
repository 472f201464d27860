package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The empty message of a call that takes or gives nothing. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class Empty extends ExtendableMessageNano<Empty> {

    public Empty() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public Empty mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
