package com.tencent.wework.qydisk.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Search highlights that document lists carry. The callers read none of their fields, so what is read
 * stays as unknown fields and is written back unchanged.
 */
public interface QyHighLightProto {

    /** A highlighted span of a search hit. */
    final class QyHighLight extends ExtendableMessageNano<QyHighLight> {
        private static volatile QyHighLight[] _emptyArray;


        public static QyHighLight[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyHighLight[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyHighLight parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyHighLight(), data);
        }

        public static QyHighLight parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyHighLight().mergeFrom(input);
        }

        public QyHighLight() {
            clear();
        }

        public QyHighLight clear() {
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
        public QyHighLight mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
