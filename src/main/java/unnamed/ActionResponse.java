package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/** Whether the native side took the action. */
public final class ActionResponse extends DocChannelsMessage<ActionResponse> {
    public boolean status;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (status) {
            output.writeBool(1, status);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (status) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, status);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 8) {
            status = input.readBool();
            return true;
        }
        return false;
    }
}
