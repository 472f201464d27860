package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The advanced functions' messages. The Java side only carries the prompt of an advanced function
 * inside another message (unnamed.AdvancePromptMessage), so none of its fields are read here.
 */
public interface AdvanceFuncApi {

    /** A message of these calls: it keeps no field and skips what it reads. */
    abstract class AdvanceFuncMessage extends MessageNano {
        AdvanceFuncMessage() {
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

    final class AdvanceFunctionPrompt extends AdvanceFuncMessage {
    }
}
