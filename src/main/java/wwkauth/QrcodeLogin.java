package wwkauth;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The auth messages of the native core's QR code login. The Java side only hands them to the core,
 * so none of their fields are read here: each keeps no field and skips what it reads.
 */
public interface QrcodeLogin {

    /** The answer to a QR code check that a push brought. */
    final class CheckQrcodeRsp extends MessageNano {
        public CheckQrcodeRsp() {
            cachedSize = -1;
        }

        @Override
        public CheckQrcodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static CheckQrcodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckQrcodeRsp(), data);
        }
    }
}
