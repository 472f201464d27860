package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/** A document page's request about a document or file: its path (a cloud path, a link or a local path). */
public final class DocItemRequest extends DocChannelsMessage<DocItemRequest> {
    public String cloudFilePath = "";

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (cloudFilePath != null && !cloudFilePath.isEmpty()) {
            output.writeString(1, cloudFilePath);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (cloudFilePath != null && !cloudFilePath.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(1, cloudFilePath);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 10) {
            cloudFilePath = input.readString();
            return true;
        }
        return false;
    }
}
