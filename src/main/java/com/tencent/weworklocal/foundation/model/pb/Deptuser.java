package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The department service's id maps: pairs of ids, as the core hands a map over in bytes. */
public interface Deptuser {

    final class KeyValuePair extends MessageNano {
        public long src;
        public long dst;

        public KeyValuePair() {
            clear();
        }

        public KeyValuePair clear() {
            src = 0L;
            dst = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (src != 0L) {
                output.writeUInt64(1, src);
            }
            if (dst != 0L) {
                output.writeUInt64(2, dst);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (src != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, src);
            }
            if (dst != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, dst);
            }
            return size;
        }

        @Override
        public KeyValuePair mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        src = input.readUInt64();
                        break;
                    case 16:
                        dst = input.readUInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class KeyValuePairMap extends MessageNano {
        public KeyValuePair[] pairs;

        public KeyValuePairMap() {
            clear();
        }

        public static KeyValuePairMap parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new KeyValuePairMap(), data);
        }

        public KeyValuePairMap clear() {
            pairs = new KeyValuePair[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (KeyValuePair pair : pairs) {
                if (pair != null) {
                    output.writeMessage(1, pair);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (KeyValuePair pair : pairs) {
                if (pair != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, pair);
                }
            }
            return size;
        }

        @Override
        public KeyValuePairMap mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        KeyValuePair pair = new KeyValuePair();
                        input.readMessage(pair);
                        KeyValuePair[] more = java.util.Arrays.copyOf(pairs, pairs.length + 1);
                        more[pairs.length] = pair;
                        pairs = more;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
