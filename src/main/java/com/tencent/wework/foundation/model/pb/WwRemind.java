package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** The remind service's messages. */
public interface WwRemind {

    /**
     * One alert of a reminder as the core hands it over in bytes (RemindService.GetAlertItems); its
     * readers only parse it and pass it on, so its fields stay in the unknown-field data.
     */
    final class Alert extends ExtendableMessageNano<Alert> {
        public Alert() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public Alert mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static Alert parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Alert(), data);
        }
    }
}
