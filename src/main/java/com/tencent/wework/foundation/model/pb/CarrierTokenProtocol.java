package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The native core's carrier one-click login messages. The Java side only hands them to the core,
 * so none of their fields are read here: each keeps no field and skips what it reads.
 */
public interface CarrierTokenProtocol {

    /** The phone number a carrier's one-click login vouches for. */
    final class OneClickLoginPhoneItem extends MessageNano {
        public OneClickLoginPhoneItem() {
            cachedSize = -1;
        }

        @Override
        public OneClickLoginPhoneItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static OneClickLoginPhoneItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OneClickLoginPhoneItem(), data);
        }
    }
}
