package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The unified publishing (gray release) messages: which release config matches this device (a
 * project's alias, its patch and environment) and the server's answers. No field numbers are given
 * here, so a message keeps its fields and skips what it reads.
 */
public interface WwUnifiedpublish {

    abstract class UniPubMessage extends MessageNano {
        UniPubMessage() {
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

    /** One condition the device matches a release config by. */
    final class UniPub_Match extends UniPubMessage {
    }

    final class UniPub_MatchConfigReq extends UniPubMessage {
        public byte[] projectAlias = WireFormatNano.EMPTY_BYTES;
        public long patchId;
        public int env;
        public UniPub_Match[] matches = new UniPub_Match[0];
    }

    /** The matched config of a project; status 2 means a config matched. */
    final class UniPub_MatchConfigRsp extends UniPubMessage {
        public byte[] projectAlias = WireFormatNano.EMPTY_BYTES;
        public int status;
        public int env;
        public long patchId;
    }

    final class UniPub_BatchMatchConfigRsp extends UniPubMessage {
        public UniPub_MatchConfigRsp[] rspList = new UniPub_MatchConfigRsp[0];
    }
}
