package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import com.tencent.wework.foundation.model.pb.Tcntdoc;

import java.io.IOException;

/** A document page's request to save a document to the enterprise disk: the document. */
public final class SaveQqDocItemRequest extends DocChannelsMessage<SaveQqDocItemRequest> {
    public Tcntdoc.QQDocItem docItem;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (docItem != null) {
            output.writeMessage(1, docItem);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (docItem != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, docItem);
        }
        return size;
    }

    @Override
    protected boolean readField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (tag == 10) {
            if (docItem == null) {
                docItem = new Tcntdoc.QQDocItem();
            }
            input.readMessage(docItem);
            return true;
        }
        return false;
    }
}
