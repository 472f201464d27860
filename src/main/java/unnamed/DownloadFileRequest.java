package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/** A document page's request to download a file: its url and the name to save it under. */
public final class DownloadFileRequest extends DocChannelsMessage<DownloadFileRequest> {
    public String url = "";
    public String fileName = "";

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (url != null && !url.isEmpty()) {
            output.writeString(1, url);
        }
        if (fileName != null && !fileName.isEmpty()) {
            output.writeString(2, fileName);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (url != null && !url.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(1, url);
        }
        if (fileName != null && !fileName.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, fileName);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 10) {
            url = input.readString();
        } else if (tag == 18) {
            fileName = input.readString();
        } else {
            return false;
        }
        return true;
    }
}
