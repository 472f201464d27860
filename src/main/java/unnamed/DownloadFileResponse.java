package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;

/** How a download or save to the enterprise disk ended: code (0 is success), its text and the disk's file. */
public final class DownloadFileResponse extends DocChannelsMessage<DownloadFileResponse> {
    public long code;
    public String desc = "";
    public QyDiskProto.FileItem fileItem;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (code != 0) {
            output.writeInt64(1, code);
        }
        if (desc != null && !desc.isEmpty()) {
            output.writeString(2, desc);
        }
        if (fileItem != null) {
            output.writeMessage(3, fileItem);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (code != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, code);
        }
        if (desc != null && !desc.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, desc);
        }
        if (fileItem != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, fileItem);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 8) {
            code = input.readInt64();
        } else if (tag == 18) {
            desc = input.readString();
        } else if (tag == 26) {
            if (fileItem == null) {
                fileItem = new QyDiskProto.FileItem();
            }
            input.readMessage(fileItem);
        } else {
            return false;
        }
        return true;
    }
}
