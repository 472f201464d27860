package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The wiki space of a document. The callers read none of its fields, so what is read stays as unknown
 * fields and is written back unchanged.
 */
public interface DocWiki {

    /** The wiki space a document belongs to. */
    final class WikiSpaceInfo extends ExtendableMessageNano<WikiSpaceInfo> {
        private static volatile WikiSpaceInfo[] _emptyArray;


        public static WikiSpaceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WikiSpaceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WikiSpaceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WikiSpaceInfo(), data);
        }

        public static WikiSpaceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WikiSpaceInfo().mergeFrom(input);
        }

        public WikiSpaceInfo() {
            clear();
        }

        public WikiSpaceInfo clear() {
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
        public WikiSpaceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
