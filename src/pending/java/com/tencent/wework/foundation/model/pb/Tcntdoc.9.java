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

public interface Tcntdoc {

    final class DocUserSession extends ExtendableMessageNano<DocUserSession> {

        private static volatile DocUserSession[] _emptyArray;
        public byte[] cookies;
        public byte[] docSid;
        public byte[] docSkey;
        public byte[] domain;
        public int expireAfterSeconds;
        public long uid;
        public byte[] uidkey;

        public DocUserSession() {
            clear();
        }

        public static DocUserSession[] emptyArray() {
            // Double-checked lazy init. The field is volatile so other threads see the fully built
            // array once it is non-null.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocUserSession[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a fresh instance and merges into it, so the defaults from clear() hold for any
         * field absent in data.
         */
        public static DocUserSession parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocUserSession(), data);
        }

        public static DocUserSession parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocUserSession().mergeFrom(input);
        }

        public DocUserSession clear() {
            this.docSid = WireFormatNano.EMPTY_BYTES;
            this.docSkey = WireFormatNano.EMPTY_BYTES;
            this.expireAfterSeconds = 0;
            this.uid = 0;
            this.uidkey = WireFormatNano.EMPTY_BYTES;
            this.cookies = WireFormatNano.EMPTY_BYTES;
            this.domain = WireFormatNano.EMPTY_BYTES;
            // Drops any unknown fields kept from an earlier parse. A cachedSize of -1 marks the
            // serialized size as not yet computed.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields equal to their default (empty bytes, zero) are neither counted nor written. A
            // zero uid or empty docSid therefore reads back the same as an absent field.
            if (!Arrays.equals(this.docSid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docSid);
            }
            if (!Arrays.equals(this.docSkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docSkey);
            }
            if (this.expireAfterSeconds != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.expireAfterSeconds);
            }
            // uid is encoded as an unsigned 64-bit varint. A negative long takes the full 10
            // bytes.
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.uid);
            }
            if (!Arrays.equals(this.uidkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.uidkey);
            }
            if (!Arrays.equals(this.cookies, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.cookies);
            }
            // Must stay in step with writeTo: every field counted here has to be written there
            // under the same condition, or the size prefix of an enclosing message will be wrong.
            if (Arrays.equals(this.domain, WireFormatNano.EMPTY_BYTES)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(7, this.domain);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.docSid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docSid);
            }
            if (!Arrays.equals(this.docSkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docSkey);
            }
            if (this.expireAfterSeconds != 0) {
                output.writeUInt32(3, this.expireAfterSeconds);
            }
            if (this.uid != 0) {
                output.writeUInt64(4, this.uid);
            }
            if (!Arrays.equals(this.uidkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.uidkey);
            }
            if (!Arrays.equals(this.cookies, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.cookies);
            }
            if (!Arrays.equals(this.domain, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.domain);
            }
            // Unknown fields are written after the known ones, so their relative order is not
            // preserved on a round trip.
            super.writeTo(output);
        }

        @Override
        public DocUserSession mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag is the field number shifted left by 3, OR'd with the wire type. For example,
                // 10 is field 1 length-delimited and 24 is field 3 varint. Tag 0 means the input
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.docSid = input.readBytes();
                        break;
                    case 18:
                        this.docSkey = input.readBytes();
                        break;
                    case 24:
                        // readUInt32 returns a Java int, so values of 2^31 and above arrive as
                        // negative numbers.
                        this.expireAfterSeconds = input.readUInt32();
                        break;
                    case 32:
                        this.uid = input.readUInt64();
                        break;
                    case 42:
                        this.uidkey = input.readBytes();
                        break;
                    case 50:
                        this.cookies = input.readBytes();
                        break;
                    case 58:
                        this.domain = input.readBytes();
                        break;
                    default:
                        // Unknown tags are kept in unknownFieldData so super.writeTo can re-emit
                        // them. A false return (end-group tag) stops parsing at this level.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class EvaluatedShareCodeInfo extends ExtendableMessageNano<EvaluatedShareCodeInfo> {

        private static volatile EvaluatedShareCodeInfo[] _emptyArray;
        public int auth;
        public int[] allowOperations;
        public int[] allowShareAuthList;
        public int defaultShareAuth;
        public byte[] docUrl;
        public Sharecodeinfo.ShareCodeInfo shareCodeInfo;

        public EvaluatedShareCodeInfo() {
            clear();
        }

        public static EvaluatedShareCodeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluatedShareCodeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static EvaluatedShareCodeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluatedShareCodeInfo(), data);
        }

        public static EvaluatedShareCodeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new EvaluatedShareCodeInfo().mergeFrom(input);
        }

        public EvaluatedShareCodeInfo clear() {
            this.docUrl = WireFormatNano.EMPTY_BYTES;
            // Null means the nested message is absent. Nothing is written for field 2 while it
            // stays null.
            this.shareCodeInfo = null;
            this.allowOperations = WireFormatNano.EMPTY_INT_ARRAY;
            this.auth = 0;
            this.allowShareAuthList = WireFormatNano.EMPTY_INT_ARRAY;
            this.defaultShareAuth = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int i;
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.docUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docUrl);
            }
            if (this.shareCodeInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.shareCodeInfo);
            }
            if (this.allowOperations != null && this.allowOperations.length > 0) {
                int dataSize = 0;
                for (int i2 = 0; i2 < this.allowOperations.length; i2++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.allowOperations[i2]);
                }
                // Adds one tag byte per element, because tag 24 (field 3, varint) fits in a single
                // byte. For example, {1, 300} gives 1 + 2 data bytes plus 2 tag bytes, 5 in total.
                size = (size + dataSize) + (this.allowOperations.length * 1);
            }
            if (this.auth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.auth);
            }
            if (this.allowShareAuthList != null && this.allowShareAuthList.length > 0) {
                i = 0;
                for (int i3 = 0; i3 < this.allowShareAuthList.length; i3++) {
                    i += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.allowShareAuthList[i3]);
                }
                // One tag byte per element here too: tag 40 (field 5, varint) is below 128.
                size = (size + i) + (this.allowShareAuthList.length * 1);
            }
            if (this.defaultShareAuth != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(6, this.defaultShareAuth);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i = 0;
            if (!Arrays.equals(this.docUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docUrl);
            }
            if (this.shareCodeInfo != null) {
                output.writeMessage(2, this.shareCodeInfo);
            }
            if (this.allowOperations != null && this.allowOperations.length > 0) {
                // Always emits one tag per element (unpacked), even though mergeFrom also accepts
                // the packed form.
                for (int i2 = 0; i2 < this.allowOperations.length; i2++) {
                    output.writeUInt32(3, this.allowOperations[i2]);
                }
            }
            if (this.auth != 0) {
                output.writeUInt32(4, this.auth);
            }
            if (this.allowShareAuthList != null && this.allowShareAuthList.length > 0) {
                while (i < this.allowShareAuthList.length) {
                    output.writeUInt32(5, this.allowShareAuthList[i]);
                    i++;
                }
            }
            if (this.defaultShareAuth != 0) {
                output.writeUInt32(6, this.defaultShareAuth);
            }
            super.writeTo(output);
        }

        @Override
        public EvaluatedShareCodeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.docUrl = input.readBytes();
                        break;
                    case 18:
                        // A second occurrence of field 2 is merged into the existing instance
                        // rather than replacing it.
                        if (this.shareCodeInfo == null) {
                            this.shareCodeInfo = new Sharecodeinfo.ShareCodeInfo();
                        }
                        input.readMessage(this.shareCodeInfo);
                        break;
                    case 24: {
                        // unpacked repeated allowOperations
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = this.allowOperations == null ? 0 : this.allowOperations.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowOperations, 0, newArray, 0, i);
                        }
                        // Reads a value and then the following tag for every element except the
                        // last. getRepeatedFieldArrayLength has already confirmed that those tags
                        // are all 24. The tag after the final value is left for the outer readTag,
                        // so a different field that follows the run is not swallowed.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.allowOperations = newArray;
                        break;
                    }
                    case 26: {
                        // packed repeated allowOperations
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // First pass only counts the varints so the array can be sized exactly.
                        // The rewind then lets the second pass read the same bytes again into the
                        // array.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.allowOperations == null ? 0 : this.allowOperations.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowOperations, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        this.allowOperations = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 32:
                        this.auth = input.readUInt32();
                        break;
                    case 40: {
                        // unpacked repeated allowShareAuthList
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                        int i = this.allowShareAuthList == null ? 0 : this.allowShareAuthList.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowShareAuthList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.allowShareAuthList = newArray;
                        break;
                    }
                    case 42: {
                        // packed repeated allowShareAuthList
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.allowShareAuthList == null ? 0 : this.allowShareAuthList.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowShareAuthList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        this.allowShareAuthList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 48:
                        this.defaultShareAuth = input.readUInt32();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class GetShareCodeInfoReq extends ExtendableMessageNano<GetShareCodeInfoReq> {

        private static volatile GetShareCodeInfoReq[] _emptyArray;
        public long corpid;
        public byte[][] docUrl;
        public boolean needAuth;
        public long vid;

        public GetShareCodeInfoReq() {
            clear();
        }

        public static GetShareCodeInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetShareCodeInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetShareCodeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetShareCodeInfoReq(), data);
        }

        public static GetShareCodeInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetShareCodeInfoReq().mergeFrom(input);
        }

        public GetShareCodeInfoReq clear() {
            this.vid = 0;
            this.corpid = 0;
            // Shared empty array as the default. mergeFrom replaces it with a new array rather
            // than writing into it.
            this.docUrl = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.needAuth = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpid);
            }
            if (this.docUrl != null && this.docUrl.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                // Null entries are skipped in both the count and the size. This keeps the tag
                // bytes (dataCount * 1) in step with what writeTo actually emits.
                for (byte[] element : this.docUrl) {
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            // A false value is not written, so false and absent cannot be told apart on the wire.
            if (this.needAuth) {
                return size + CodedOutputByteBufferNano.computeBoolSize(4, this.needAuth);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (this.corpid != 0) {
                output.writeUInt64(2, this.corpid);
            }
            if (this.docUrl != null && this.docUrl.length > 0) {
                for (byte[] element : this.docUrl) {
                    if (element != null) {
                        // Each non-null element becomes its own field-3 entry. Zero-length arrays
                        // are still written here, unlike the singular bytes fields, which are
                        // omitted when equal to EMPTY_BYTES.
                        output.writeBytes(3, element);
                    }
                }
            }
            if (this.needAuth) {
                output.writeBool(4, this.needAuth);
            }
            super.writeTo(output);
        }

        @Override
        public GetShareCodeInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 16:
                        this.corpid = input.readUInt64();
                        break;
                    case 26: {
                        // Field 3 is length-delimited bytes, so only the unpacked tag 26 applies.
                        // Elements are appended after any already present.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.docUrl == null ? 0 : this.docUrl.length;
                        byte[][] newArray = new byte[arrayLength + i][];
                        if (i != 0) {
                            System.arraycopy(this.docUrl, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        this.docUrl = newArray;
                        break;
                    }
                    case 32:
                        this.needAuth = input.readBool();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
