package wwkauth;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The auth messages of the native core's chat-app login. The Java side only passes them between
 * the core and the login screens, so none of their fields are read here: each message keeps no
 * field and skips what it reads.
 */
public interface Wwauthdef {

    /** The chat app's login data that a login with it sends. */
    final class LocalWxLoginData extends MessageNano {
        public LocalWxLoginData() {
            cachedSize = -1;
        }

        @Override
        public LocalWxLoginData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static LocalWxLoginData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalWxLoginData(), data);
        }
    }

    /** The chat-app account a login binds. */
    final class LocalWxInfo extends MessageNano {
        public LocalWxInfo() {
            cachedSize = -1;
        }

        @Override
        public LocalWxInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static LocalWxInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalWxInfo(), data);
        }
    }

    /** The answer to binding a chat-app account. */
    final class LocalBindWxRsp extends MessageNano {
        public LocalBindWxRsp() {
            cachedSize = -1;
        }

        @Override
        public LocalBindWxRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static LocalBindWxRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalBindWxRsp(), data);
        }
    }

    /** The answer to a chat-app authorization code. */
    final class LocalWxAuthCodeRsp extends MessageNano {
        public LocalWxAuthCodeRsp() {
            cachedSize = -1;
        }

        @Override
        public LocalWxAuthCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static LocalWxAuthCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalWxAuthCodeRsp(), data);
        }
    }

    /** The answer to a chat-app login with a session id. */
    final class SidWeixinLoginRsp extends MessageNano {
        public SidWeixinLoginRsp() {
            cachedSize = -1;
        }

        @Override
        public SidWeixinLoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static SidWeixinLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SidWeixinLoginRsp(), data);
        }
    }
}
