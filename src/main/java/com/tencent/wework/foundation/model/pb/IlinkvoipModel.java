package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** Protobuf-nano messages the call engine answers with. */
public interface IlinkvoipModel {
    /** The answer to a document share's start: its error code (0 none) and message. */
    final class StartDocShareResult extends MessageNano {
        public int errorCode;
        public String errorMsg = "";

        public static StartDocShareResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StartDocShareResult(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (errorCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode);
            }
            if (!errorMsg.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, errorMsg);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (errorCode != 0) {
                output.writeInt32(1, errorCode);
            }
            if (!errorMsg.isEmpty()) {
                output.writeString(2, errorMsg);
            }
            super.writeTo(output);
        }

        @Override
        public StartDocShareResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 8) {
                    errorCode = input.readInt32();
                } else if (tag == 18) {
                    errorMsg = input.readString();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
