package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A nested message whose fields nothing in the app reads: it keeps every field it reads as an unknown
 * field and writes them back unchanged, so an enclosing message round-trips whole.
 */
public abstract class OpaqueMessageNano<M extends OpaqueMessageNano<M>> extends ExtendableMessageNano<M> {
    protected OpaqueMessageNano() {
        cachedSize = -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public M mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return (M) this;
            }
        }
    }
}
