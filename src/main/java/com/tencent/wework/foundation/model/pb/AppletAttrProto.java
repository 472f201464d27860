package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** A user's custom attributes, the fields a corp adds to its members' profiles: each field's id, name and value. */
public interface AppletAttrProto {

    final class AttrInfo extends MessageNano {
        public byte[] fieldId;
        public byte[] fieldName;
        public byte[] fieldValue;

        public AttrInfo() {
            clear();
        }

        public AttrInfo clear() {
            fieldId = WireFormatNano.EMPTY_BYTES;
            fieldName = WireFormatNano.EMPTY_BYTES;
            fieldValue = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(fieldId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fieldId);
            }
            if (!Arrays.equals(fieldName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fieldName);
            }
            if (!Arrays.equals(fieldValue, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fieldValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(fieldId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fieldId);
            }
            if (!Arrays.equals(fieldName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fieldName);
            }
            if (!Arrays.equals(fieldValue, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, fieldValue);
            }
            return size;
        }

        @Override
        public AttrInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        fieldId = input.readBytes();
                        break;
                    case 18:
                        fieldName = input.readBytes();
                        break;
                    case 26:
                        fieldValue = input.readBytes();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class CustomAttrInfo extends MessageNano {
        public AttrInfo[] attrs;

        public CustomAttrInfo() {
            clear();
        }

        public CustomAttrInfo clear() {
            attrs = new AttrInfo[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (AttrInfo attr : attrs) {
                if (attr != null) {
                    output.writeMessage(1, attr);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (AttrInfo attr : attrs) {
                if (attr != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, attr);
                }
            }
            return size;
        }

        @Override
        public CustomAttrInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        AttrInfo attr = new AttrInfo();
                        input.readMessage(attr);
                        AttrInfo[] more = Arrays.copyOf(attrs, attrs.length + 1);
                        more[attrs.length] = attr;
                        attrs = more;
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
