package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The report of whether an app is installed: its package name (field 1) and 1 or 0 (field 2). */
public final class AppInstallStateProto extends MessageNano {
    public byte[] packageName = WireFormatNano.EMPTY_BYTES;
    public long installState;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (packageName.length != 0) {
            output.writeBytes(1, packageName);
        }
        if (installState != 0L) {
            output.writeInt64(2, installState);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (packageName.length != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, packageName);
        }
        if (installState != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, installState);
        }
        return size;
    }

    @Override
    public AppInstallStateProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                packageName = input.readBytes();
            } else if (tag == 16) {
                installState = input.readInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
