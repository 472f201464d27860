package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Each nested class is a protobuf nano message; tags are (field number << 3) | wire type, so 10,
 * 18 = fields 1, 2 length-delimited and 16, 24 = fields 2, 3 varint.
 */
public interface Tcntdoc {

    public final static class DelQQDocReq extends
            ExtendableMessageNano<DelQQDocReq> {

        /**
         * Volatile so the double-checked lazy init in emptyArray publishes the array safely to
         * other threads.
         */
        private static volatile DelQQDocReq[] _emptyArray;

        public static DelQQDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DelQQDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docid;
        public byte[][] batchDocids;
        public int docPlatform;

        public DelQQDocReq() {
            clear();
        }

        /**
         * cachedSize -1 marks the size as not yet computed; every field returns to its default,
         * which is also what gets omitted on the wire.
         */
        public DelQQDocReq clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            batchDocids = WireFormatNano.EMPTY_BYTES_ARRAY;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty docid is never written, so a receiver cannot tell empty from unset.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1,
                        this.docid);
            }
            // Must skip the same null elements as writeTo, or the precomputed size will not match
            // the bytes written.
            if (this.batchDocids != null && this.batchDocids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.batchDocids.length; i++) {
                    final byte[] element = this.batchDocids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                // Example: two 4-byte ids give dataSize 2 * (1 length byte + 4) = 10, plus 2
                // one-byte tags = 12.
                size += dataSize;
                // Tag 18 always fits in one byte, so each non-null element adds exactly one tag
                // byte.
                size += 1 * dataCount;
            }
            // Zero is the default and is not sent; values above 2^31-1 are held as negative ints
            // and still encode as uint32.
            if (this.docPlatform != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3,
                        this.docPlatform);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docid);
            }
            if (this.batchDocids != null && this.batchDocids.length > 0) {
                for (int i = 0; i < this.batchDocids.length; i++) {
                    final byte[] element = this.batchDocids[i];
                    if (element != null) {
                        output.writeBytes(2, element);
                    }
                }
            }
            if (this.docPlatform != 0) {
                output.writeUInt32(3, this.docPlatform);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public DelQQDocReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Returns false on an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.docid = input.readBytes();
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive tag-18 entries without consuming them, so
                        // one pass can size the array.
                        final int arraySize = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        // Appends to any existing ids rather than replacing them, so merging twice
                        // accumulates batchDocids.
                        int i = this.batchDocids == null ? 0
                                : this.batchDocids.length;
                        final byte[][] newArray = new byte[i + arraySize][];
                        if (i != 0) {
                            System.arraycopy(this.batchDocids, 0, newArray, 0, i);
                        }
                        // Between elements the next tag 18 is consumed here; the last element is
                        // read without its following tag, so the outer loop sees that tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        this.batchDocids = newArray;
                        break;
                    }
                    case 24: {
                        // Scalar fields are overwritten by the last occurrence in the input.
                        this.docPlatform = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static DelQQDocReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Fails with InvalidProtocolBufferNanoException on malformed data rather than
            // returning a partial message.
            return MessageNano.mergeFrom(new DelQQDocReq(), data);
        }

        public static DelQQDocReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DelQQDocReq().mergeFrom(input);
        }
    }

    public final static class CreateQQDocRsp extends
            ExtendableMessageNano<CreateQQDocRsp> {

        private static volatile CreateQQDocRsp[] _emptyArray;

        public static CreateQQDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateQQDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docid;
        public byte[] url;

        public CreateQQDocRsp() {
            clear();
        }

        public CreateQQDocRsp clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: a 3-byte docid costs 1 tag byte + 1 length byte + 3 = 5 bytes.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1,
                        this.docid);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.url);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docid);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.url);
            }
            super.writeTo(output);
        }

        @Override
        public CreateQQDocRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.docid = input.readBytes();
                        break;
                    }
                    case 18: {
                        this.url = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CreateQQDocRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateQQDocRsp(), data);
        }

        public static CreateQQDocRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CreateQQDocRsp().mergeFrom(input);
        }
    }

    public final static class CreateQQDocReq extends
            ExtendableMessageNano<CreateQQDocReq> {

        private static volatile CreateQQDocReq[] _emptyArray;

        public static CreateQQDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateQQDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] title;
        public int doctype;
        public int docPlatform;

        public CreateQQDocReq() {
            clear();
        }

        public CreateQQDocReq clear() {
            title = WireFormatNano.EMPTY_BYTES;
            doctype = 0;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, this.title);
            }
            // A doctype of 0 is indistinguishable from an unset one after a round trip.
            if (this.doctype != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2,
                        this.doctype);
            }
            if (this.docPlatform != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3,
                        this.docPlatform);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.title);
            }
            if (this.doctype != 0) {
                output.writeUInt32(2, this.doctype);
            }
            if (this.docPlatform != 0) {
                output.writeUInt32(3, this.docPlatform);
            }
            super.writeTo(output);
        }

        @Override
        public CreateQQDocReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.title = input.readBytes();
                        break;
                    }
                    // Field 2 here is a varint (tag 16), unlike the length-delimited field 2 (tag
                    // 18) in the other messages.
                    case 16: {
                        this.doctype = input.readUInt32();
                        break;
                    }
                    case 24: {
                        this.docPlatform = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static CreateQQDocReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateQQDocReq(), data);
        }

        public static CreateQQDocReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CreateQQDocReq().mergeFrom(input);
        }
    }
}
