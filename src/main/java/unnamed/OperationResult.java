package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/** How an operation ended: errcode (0 is success) and its text. */
public final class OperationResult extends DocChannelsMessage<OperationResult> {
    public int errcode;
    public String errmsg = "";

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (errcode != 0) {
            output.writeInt32(1, errcode);
        }
        if (errmsg != null && !errmsg.isEmpty()) {
            output.writeString(2, errmsg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (errcode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errcode);
        }
        if (errmsg != null && !errmsg.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, errmsg);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 8) {
            errcode = input.readInt32();
        } else if (tag == 18) {
            errmsg = input.readString();
        } else {
            return false;
        }
        return true;
    }
}
