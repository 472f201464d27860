package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A message of the document pages' Flutter channel (DocChannelsGrpc). The fields it does not
 * declare travel as they came, kept with the message.
 */
public abstract class DocChannelsMessage<M extends DocChannelsMessage<M>> extends ExtendableMessageNano<M> {

    protected DocChannelsMessage() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Reads one declared field of the tag; false when the tag is none of them. */
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public M mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return (M) this;
            }
            if (!readField(input, tag) && !storeUnknownField(input, tag)) {
                return (M) this;
            }
        }
    }
}
