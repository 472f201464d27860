package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Why data-loss prevention refused a document action: the reasons and the document's url, each Base64 encoded. */
public final class ShowDlpTipsRequest extends DocChannelsMessage<ShowDlpTipsRequest> {
    public String[] forbidReasonList = WireFormatNano.EMPTY_STRING_ARRAY;
    public String docUrl = "";

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (String reason : forbidReasonList) {
            if (reason != null) {
                output.writeString(1, reason);
            }
        }
        if (docUrl != null && !docUrl.isEmpty()) {
            output.writeString(2, docUrl);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (String reason : forbidReasonList) {
            if (reason != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, reason);
            }
        }
        if (docUrl != null && !docUrl.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, docUrl);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 10) {
            String[] reasons = new String[forbidReasonList.length + 1];
            System.arraycopy(forbidReasonList, 0, reasons, 0, forbidReasonList.length);
            reasons[forbidReasonList.length] = input.readString();
            forbidReasonList = reasons;
        } else if (tag == 18) {
            docUrl = input.readString();
        } else {
            return false;
        }
        return true;
    }
}
