package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A request for an image's translation into a language. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class QueryImageTransByLangReq extends ExtendableMessageNano<QueryImageTransByLangReq> {

    public QueryImageTransByLangReq() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public QueryImageTransByLangReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
