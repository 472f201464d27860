package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** The security messages of the core's servers that the app hands on whole. */
public interface Security {

    /**
     * The third-party encryption SDK's verify info: how the user is verified (type; 0 none, 1 the
     * user doesn't match, 2 by mail, 3 by mobile) and where to (info, UTF-8), as the verify page
     * reads it.
     */
    final class VerifyInfo extends MessageNano {
        public int type;
        public byte[] info;

        public VerifyInfo() {
            type = 0;
            info = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (info.length != 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, info);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (info.length != 0) {
                output.writeBytes(2, info);
            }
            super.writeTo(output);
        }

        @Override
        public VerifyInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        type = input.readInt32();
                        break;
                    case 18:
                        info = input.readBytes();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static VerifyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifyInfo(), data);
        }
    }
}
