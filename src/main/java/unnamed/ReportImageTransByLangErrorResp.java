package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The answer to a failed translation's report. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class ReportImageTransByLangErrorResp extends ExtendableMessageNano<ReportImageTransByLangErrorResp> {

    public ReportImageTransByLangErrorResp() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public ReportImageTransByLangErrorResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
