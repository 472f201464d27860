package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The open API's definitions: a corp app's mini-program info, which a settings row
 * (unnamed.SettingItemAdapter.CorpAppItem) carries; none of its fields are read here.
 */
public interface OpenapiDef {

    /** A message of these calls: it keeps no field and skips what it reads. */
    abstract class OpenapiMessage extends MessageNano {
        OpenapiMessage() {
            cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class CorpAppWxaInfo extends OpenapiMessage {
    }
}
