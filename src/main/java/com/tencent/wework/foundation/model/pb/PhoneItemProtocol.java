package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** A phone number as the login and contact services send it: the number and its country code. */
public interface PhoneItemProtocol {

    final class PhoneItem extends MessageNano {
        public byte[] phoneNumber;
        public byte[] internationalCode;

        public PhoneItem() {
            clear();
        }

        public PhoneItem clear() {
            phoneNumber = WireFormatNano.EMPTY_BYTES;
            internationalCode = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(phoneNumber, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, phoneNumber);
            }
            if (!Arrays.equals(internationalCode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, internationalCode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(phoneNumber, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, phoneNumber);
            }
            if (!Arrays.equals(internationalCode, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, internationalCode);
            }
            return size;
        }

        @Override
        public PhoneItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        phoneNumber = input.readBytes();
                        break;
                    case 18:
                        internationalCode = input.readBytes();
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
