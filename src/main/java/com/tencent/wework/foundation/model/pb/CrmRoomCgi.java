package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The customer groups' service messages: the de-duplication records' page answer, which
 * unnamed.DeduplicationRecordListRsp holds; none of its fields are read here.
 */
public interface CrmRoomCgi {

    /** A message of these calls: it keeps no field and skips what it reads. */
    abstract class CrmRoomMessage extends MessageNano {
        CrmRoomMessage() {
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

    final class GetDeduplicationDataByPageRsp extends CrmRoomMessage {
    }
}
