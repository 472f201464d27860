package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/** A code (0 is success), its text and a text answer (a version, a local path, a JS API's result). */
public final class FlutterVersionResponse extends DocChannelsMessage<FlutterVersionResponse> {
    public int code;
    public String desc = "";
    public String data = "";

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (desc != null && !desc.isEmpty()) {
            output.writeString(2, desc);
        }
        if (data != null && !data.isEmpty()) {
            output.writeString(3, data);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, code);
        }
        if (desc != null && !desc.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, desc);
        }
        if (data != null && !data.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(3, data);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 8) {
            code = input.readInt32();
        } else if (tag == 18) {
            desc = input.readString();
        } else if (tag == 26) {
            data = input.readString();
        } else {
            return false;
        }
        return true;
    }
}
