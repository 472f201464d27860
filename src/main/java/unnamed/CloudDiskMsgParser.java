package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The body of a cloud-disk helper app message, parsed from the message content; bytes that are
 * not a valid message throw InvalidProtocolBufferNanoException.
 */
public class CloudDiskMsgParser extends MessageNano {
    /** The title of the file or folder the message shares (field 1). */
    public byte[] title = WireFormatNano.EMPTY_BYTES;

    public static CloudDiskMsgParser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CloudDiskMsgParser(), data);
    }

    public static CloudDiskMsgParser parse(byte[] data) throws InvalidProtocolBufferNanoException {
        return parseFrom(data);
    }

    @Override
    public CloudDiskMsgParser mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 10) {
                title = input.readBytes();
            } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
