package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** The usage report of a meeting left: by which side, why, the code, the meeting and the member. */
public final class MeetingExitReport extends MessageNano {
    public byte[] errSide = WireFormatNano.EMPTY_BYTES;
    public byte[] errType = WireFormatNano.EMPTY_BYTES;
    public int errCode;
    public byte[] meetingId = WireFormatNano.EMPTY_BYTES;
    public long tinyId;

    @Override
    protected int computeSerializedSize() {
        return CodedOutputByteBufferNano.computeBytesSize(1, errSide) + CodedOutputByteBufferNano.computeBytesSize(2, errType)
                + CodedOutputByteBufferNano.computeInt32Size(3, errCode) + CodedOutputByteBufferNano.computeBytesSize(4, meetingId)
                + CodedOutputByteBufferNano.computeUInt64Size(5, tinyId);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        output.writeBytes(1, errSide);
        output.writeBytes(2, errType);
        output.writeInt32(3, errCode);
        output.writeBytes(4, meetingId);
        output.writeUInt64(5, tinyId);
    }

    @Override
    public MeetingExitReport mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    errSide = input.readBytes();
                    break;
                case 18:
                    errType = input.readBytes();
                    break;
                case 24:
                    errCode = input.readInt32();
                    break;
                case 34:
                    meetingId = input.readBytes();
                    break;
                case 40:
                    tinyId = input.readUInt64();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
