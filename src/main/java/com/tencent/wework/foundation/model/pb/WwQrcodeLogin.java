package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The native core's QR code login messages. The Java side only hands them between the core and
 * the login screens, so none of their fields are read here: each keeps no field and skips what it
 * reads.
 */
public interface WwQrcodeLogin {

    /** The state of a QR code login that the core checked. */
    final class CheckQrcodeData extends MessageNano {
        public CheckQrcodeData() {
            cachedSize = -1;
        }

        @Override
        public CheckQrcodeData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static CheckQrcodeData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckQrcodeData(), data);
        }
    }
}
