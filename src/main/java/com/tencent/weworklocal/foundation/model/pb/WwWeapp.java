package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The native core's mini-program (weapp) records: the answer to a trial-pack request
 * (IGetTrialPackCallback). No field of it is read in the app,
 * so parsing skips its fields.
 */
public interface WwWeapp {

    final class XCXGetTrialPackResp extends MessageNano {

        public XCXGetTrialPackResp() {
            cachedSize = -1;
        }

        @Override
        public XCXGetTrialPackResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
