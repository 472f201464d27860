package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/** A worklog page's request to preview an attached file: its url, name and the worklog entry's id. */
public final class DocWorklogPreviewFileRequest extends DocChannelsMessage<DocWorklogPreviewFileRequest> {
    public String url = "";
    public String name = "";
    public String entryId = "";

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (url != null && !url.isEmpty()) {
            output.writeString(1, url);
        }
        if (name != null && !name.isEmpty()) {
            output.writeString(2, name);
        }
        if (entryId != null && !entryId.isEmpty()) {
            output.writeString(3, entryId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (url != null && !url.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(1, url);
        }
        if (name != null && !name.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, name);
        }
        if (entryId != null && !entryId.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(3, entryId);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 10) {
            url = input.readString();
        } else if (tag == 18) {
            name = input.readString();
        } else if (tag == 26) {
            entryId = input.readString();
        } else {
            return false;
        }
        return true;
    }
}
