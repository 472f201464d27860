package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A report of a failed image translation. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class ReportImageTransByLangErrorReq extends ExtendableMessageNano<ReportImageTransByLangErrorReq> {

    public ReportImageTransByLangErrorReq() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public ReportImageTransByLangErrorReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
