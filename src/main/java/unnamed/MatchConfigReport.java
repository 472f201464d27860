package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The report of a matched release config (MatchConfigReporter): the project, its patch, the
 * device's brand, system and model, the match status and the environment, written in that order.
 */
public class MatchConfigReport extends MessageNano {
    public byte[] projectAlias = WireFormatNano.EMPTY_BYTES;
    public byte[] patchId = WireFormatNano.EMPTY_BYTES;
    public byte[] brand = WireFormatNano.EMPTY_BYTES;
    public byte[] systemInfo = WireFormatNano.EMPTY_BYTES;
    public byte[] model = WireFormatNano.EMPTY_BYTES;
    public int status;
    public int env;

    public MatchConfigReport() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBytes(1, projectAlias);
        output.writeBytes(2, patchId);
        output.writeBytes(3, brand);
        output.writeBytes(4, systemInfo);
        output.writeBytes(5, model);
        output.writeInt32(6, status);
        output.writeInt32(7, env);
    }

    @Override
    protected int computeSerializedSize() {
        return CodedOutputByteBufferNano.computeBytesSize(1, projectAlias)
                + CodedOutputByteBufferNano.computeBytesSize(2, patchId)
                + CodedOutputByteBufferNano.computeBytesSize(3, brand)
                + CodedOutputByteBufferNano.computeBytesSize(4, systemInfo)
                + CodedOutputByteBufferNano.computeBytesSize(5, model)
                + CodedOutputByteBufferNano.computeInt32Size(6, status)
                + CodedOutputByteBufferNano.computeInt32Size(7, env);
    }

    @Override
    public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
