package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The customer moments' (timeline) model messages: a moment's operation key and its info, which
 * the moments detail request (unnamed.MomentsDetailRequest) carries; none of their fields are read here.
 */
public interface WxtimelineModel {

    /** A message of these calls: it keeps no field and skips what it reads. */
    abstract class TimelineMessage extends MessageNano {
        TimelineMessage() {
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

    final class SnsOpKey extends TimelineMessage {
    }

    final class SnsInfoL extends TimelineMessage {
    }

    /** A request for a page of the customers a moment was sent to: the page size. */
    final class FetchSendCustomerParam extends TimelineMessage {
        public int limit;
    }
}
