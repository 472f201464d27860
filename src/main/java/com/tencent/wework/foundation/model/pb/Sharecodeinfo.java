package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A document's share code. The callers read none of its fields, so what is read stays as unknown fields
 * and is written back unchanged.
 */
public interface Sharecodeinfo {

    /** A share code's info. */
    final class ShareCodeInfo extends ExtendableMessageNano<ShareCodeInfo> {
        private static volatile ShareCodeInfo[] _emptyArray;


        public static ShareCodeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareCodeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShareCodeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareCodeInfo(), data);
        }

        public static ShareCodeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareCodeInfo().mergeFrom(input);
        }

        public ShareCodeInfo() {
            clear();
        }

        public ShareCodeInfo clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public ShareCodeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
