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
 * Holds nano protobuf message classes. Each writes its fields in ascending field number and omits
 * any field at its default (false, 0, zero-length bytes, null message), so such a field reads back
 * as the default and "unset" cannot be told from "set to default".
 */
public interface Tcntdoc {
    /**
     * Message with one bool at field 1.
     */
    final class WWImportFileToTxdocLocalParam extends ExtendableMessageNano<WWImportFileToTxdocLocalParam> {
        private static volatile WWImportFileToTxdocLocalParam[] _emptyArray;
        public boolean checkSizelimitByFilename;

        /**
         * Lazily builds one shared zero-length array. The volatile field and the second null check
         * under the shared lock give every caller the same instance.
         */
        public static WWImportFileToTxdocLocalParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWImportFileToTxdocLocalParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WWImportFileToTxdocLocalParam() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize -1 marks the stored size as unknown, so it
         * is worked out again.
         */
        public WWImportFileToTxdocLocalParam clear() {
            this.checkSizelimitByFilename = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The superclass part covers unknown fields kept from parsing.
            int size = super.computeSerializedSize();
            if (this.checkSizelimitByFilename) {
                // True costs two bytes, tag 8 and then varint 1. False is not written and adds
                // nothing.
                return size + CodedOutputByteBufferNano.computeBoolSize(1, this.checkSizelimitByFilename);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // This must test the same condition as computeSerializedSize, or the computed size
            // would not match the bytes written.
            if (this.checkSizelimitByFilename) {
                output.writeBool(1, this.checkSizelimitByFilename);
            }
            // Unknown fields go after the known ones, so fields this class does not declare
            // survive a read-write round trip.
            super.writeTo(output);
        }

        @Override
        public WWImportFileToTxdocLocalParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the merge.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type; 8 is field 1 with varint type.
                if (tag == 8) {
                    this.checkSizelimitByFilename = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Merges into a fresh instance, so fields absent from the data keep their clear()
         * defaults.
         */
        public static WWImportFileToTxdocLocalParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWImportFileToTxdocLocalParam(), data);
        }

        public static WWImportFileToTxdocLocalParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWImportFileToTxdocLocalParam().mergeFrom(input);
        }
    }

    /**
     * Message with two bytes fields, docId at 1 and docUrl at 2.
     */
    final class WWImportFileToTxdocResult extends ExtendableMessageNano<WWImportFileToTxdocResult> {
        private static volatile WWImportFileToTxdocResult[] _emptyArray;
        public byte[] docId;
        public byte[] docUrl;

        public static WWImportFileToTxdocResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWImportFileToTxdocResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WWImportFileToTxdocResult() {
            clear();
        }

        public WWImportFileToTxdocResult clear() {
            // One zero-length array is shared by all bytes fields. It has no elements, so nothing
            // can change it through one field.
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.docId = empty;
            this.docUrl = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            byte[] docId = this.docId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            // Arrays.equals compares content, so any zero-length array counts as unset, not only
            // the shared instance.
            if (!Arrays.equals(docId, empty)) {
                // Example: a 3-byte docId costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
                // all.
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docId);
            }
            if (Arrays.equals(this.docUrl, empty)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(2, this.docUrl);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] docId = this.docId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docId, empty)) {
                output.writeBytes(1, this.docId);
            }
            if (!Arrays.equals(this.docUrl, empty)) {
                output.writeBytes(2, this.docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public WWImportFileToTxdocResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1 and 18 is field 2, both length-delimited. If a field appears
                // twice, the later value replaces the earlier one.
                if (tag == 10) {
                    this.docId = input.readBytes();
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.docUrl = input.readBytes();
                }
            }
        }

        public static WWImportFileToTxdocResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWImportFileToTxdocResult(), data);
        }

        public static WWImportFileToTxdocResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWImportFileToTxdocResult().mergeFrom(input);
        }
    }

    /**
     * Eleven fields at numbers 1 to 11. The size, write and merge methods must agree on each
     * field's number and type.
     */
    final class FileToTxdocChgDetail extends ExtendableMessageNano<FileToTxdocChgDetail> {
        private static volatile FileToTxdocChgDetail[] _emptyArray;
        public byte[] aesKey;
        public byte[] content;
        public long contentType;
        public byte[] digest;
        public int digestType;
        public int downloadType;
        public byte[] fileid;
        public byte[] filename;
        public byte[] filetype;
        public long size;
        public byte[] storeid;

        public static FileToTxdocChgDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileToTxdocChgDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileToTxdocChgDetail() {
            clear();
        }

        public FileToTxdocChgDetail clear() {
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.fileid = empty;
            this.filename = empty;
            this.filetype = empty;
            this.size = 0;
            this.digest = empty;
            this.digestType = 0;
            this.downloadType = 0;
            this.aesKey = empty;
            this.storeid = empty;
            this.contentType = 0;
            this.content = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            byte[] fileid = this.fileid;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(fileid, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileid);
            }
            if (!Arrays.equals(this.filename, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.filename);
            }
            if (!Arrays.equals(this.filetype, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.filetype);
            }
            long fileSize = this.size;
            if (fileSize != 0) {
                // size is int64, so a negative value is sign-extended and takes 10 bytes.
                size += CodedOutputByteBufferNano.computeInt64Size(4, fileSize);
            }
            if (!Arrays.equals(this.digest, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                // digestType is int32, so a negative value also takes 10 bytes. downloadType below
                // is uint32 and takes at most 5.
                size += CodedOutputByteBufferNano.computeInt32Size(6, digestType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, downloadType);
            }
            if (!Arrays.equals(this.aesKey, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.aesKey);
            }
            if (!Arrays.equals(this.storeid, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.storeid);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                // contentType is uint64. A negative long keeps its bits through write and read and
                // takes 10 bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(10, contentType);
            }
            if (Arrays.equals(this.content, empty)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(11, this.content);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] fileid = this.fileid;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(fileid, empty)) {
                output.writeBytes(1, this.fileid);
            }
            if (!Arrays.equals(this.filename, empty)) {
                output.writeBytes(2, this.filename);
            }
            if (!Arrays.equals(this.filetype, empty)) {
                output.writeBytes(3, this.filetype);
            }
            long fileSize = this.size;
            if (fileSize != 0) {
                output.writeInt64(4, fileSize);
            }
            if (!Arrays.equals(this.digest, empty)) {
                output.writeBytes(5, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                output.writeInt32(6, digestType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                output.writeUInt32(7, downloadType);
            }
            if (!Arrays.equals(this.aesKey, empty)) {
                output.writeBytes(8, this.aesKey);
            }
            if (!Arrays.equals(this.storeid, empty)) {
                output.writeBytes(9, this.storeid);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                output.writeUInt64(10, contentType);
            }
            if (!Arrays.equals(this.content, empty)) {
                output.writeBytes(11, this.content);
            }
            super.writeTo(output);
        }

        @Override
        public FileToTxdocChgDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10, 18, 26, 42, 66, 74 and 90 are the length-delimited fields 1, 2, 3, 5, 8, 9
                // and 11. 32, 48, 56 and 80 are the varint fields 4, 6, 7 and 10.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 42) {
                                    if (tag != 48) {
                                        if (tag != 56) {
                                            if (tag != 66) {
                                                if (tag != 74) {
                                                    if (tag != 80) {
                                                        if (tag != 90) {
                                                            if (!super.storeUnknownField(input, tag)) {
                                                                return this;
                                                            }
                                                        } else {
                                                            this.content = input.readBytes();
                                                        }
                                                    } else {
                                                        this.contentType = input.readUInt64();
                                                    }
                                                } else {
                                                    this.storeid = input.readBytes();
                                                }
                                            } else {
                                                this.aesKey = input.readBytes();
                                            }
                                        } else {
                                            this.downloadType = input.readUInt32();
                                        }
                                    } else {
                                        this.digestType = input.readInt32();
                                    }
                                } else {
                                    this.digest = input.readBytes();
                                }
                            } else {
                                this.size = input.readInt64();
                            }
                        } else {
                            this.filetype = input.readBytes();
                        }
                    } else {
                        this.filename = input.readBytes();
                    }
                } else {
                    this.fileid = input.readBytes();
                }
            }
        }

        public static FileToTxdocChgDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileToTxdocChgDetail(), data);
        }

        public static FileToTxdocChgDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileToTxdocChgDetail().mergeFrom(input);
        }
    }

    final class GetDocMemberListRsp extends ExtendableMessageNano<GetDocMemberListRsp> {
        private static volatile GetDocMemberListRsp[] _emptyArray;
        public long[] idList;

        public static GetDocMemberListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocMemberListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocMemberListRsp() {
            clear();
        }

        public GetDocMemberListRsp clear() {
            this.idList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long[] ids = this.idList;
            // A null or empty list writes nothing and adds no bytes.
            if (ids != null && ids.length > 0) {
                int dataSize = 0;
                int i = 0;
                while (true) {
                    long[] currentIds = this.idList;
                    if (i >= currentIds.length) {
                        // one tag byte per element
                        return size + dataSize + (currentIds.length * 1);
                    }
                    // Each value is a base-128 varint. For example, ids {1, 300} take 1 + 2 data
                    // bytes plus 2 tag bytes, 5 in all.
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentIds[i]);
                    i++;
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long[] ids = this.idList;
            if (ids != null && ids.length > 0) {
                int i = 0;
                while (true) {
                    long[] currentIds = this.idList;
                    if (i >= currentIds.length) {
                        break;
                    }
                    // Values are written unpacked, each with its own one-byte tag 8.
                    // computeSerializedSize assumes this by adding one byte per element, so a
                    // switch to packed output must change both methods together.
                    output.writeUInt64(1, currentIds[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetDocMemberListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Field 1 parses in both wire forms: tag 8 carries one varint per entry, and tag
                // 10 carries a packed, length-prefixed run. Either encoding of the list is read.
                if (tag != 8) {
                    if (tag != 10) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the values first, then read them
                        int limit = input.pushLimit(input.readRawVarint32());
                        // The length prefix became a temporary limit, so the counting loop below
                        // stops at the end of this packed run rather than at the end of the
                        // message.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // The counting pass consumed the values, so the reader goes back to the
                        // first one before filling the array.
                        input.rewindToPosition(startPos);
                        long[] ids = this.idList;
                        // New values are appended after any already held. Several packed runs, or
                        // a mix with unpacked entries, end up as one list in wire order.
                        int index = ids == null ? 0 : ids.length;
                        int newArrayLength = index + arrayLength;
                        long[] result = new long[newArrayLength];
                        if (index != 0) {
                            System.arraycopy(ids, 0, result, 0, index);
                        }
                        while (index < newArrayLength) {
                            result[index] = input.readUInt64();
                            index++;
                        }
                        this.idList = result;
                        // Restores the outer limit saved by pushLimit. Without it, the rest of the
                        // message would be cut off at the end of this run.
                        input.popLimit(limit);
                    }
                } else {
                    // getRepeatedFieldArrayLength counts this entry plus any directly following
                    // entries with tag 8, then returns the reader to this first value.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    long[] ids = this.idList;
                    int index = ids == null ? 0 : ids.length;
                    int newArrayLength2 = index + arrayLength;
                    long[] result2 = new long[newArrayLength2];
                    if (index != 0) {
                        System.arraycopy(ids, 0, result2, 0, index);
                    }
                    // Every value but the last is followed by a tag 8 that was already counted, so
                    // that tag is read and dropped. After the last value no tag is read, which
                    // leaves the next field's tag for the outer readTag.
                    while (true) {
                        int current = index;
                        int last = newArrayLength2 - 1;
                        if (current >= last) {
                            result2[index] = input.readUInt64();
                            this.idList = result2;
                            break;
                        } else {
                            result2[index] = input.readUInt64();
                            input.readTag();
                            index = current + 1;
                        }
                    }
                }
            }
        }

        public static GetDocMemberListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocMemberListRsp(), data);
        }

        public static GetDocMemberListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocMemberListRsp().mergeFrom(input);
        }
    }

    /**
     * Message with one bytes field, docid at 1.
     */
    final class GetDocMemberListReq extends ExtendableMessageNano<GetDocMemberListReq> {
        private static volatile GetDocMemberListReq[] _emptyArray;
        public byte[] docid;

        public static GetDocMemberListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocMemberListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocMemberListReq() {
            clear();
        }

        public GetDocMemberListReq clear() {
            this.docid = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docid);
            }
            super.writeTo(output);
        }

        @Override
        public GetDocMemberListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.docid = input.readBytes();
                }
            }
        }

        public static GetDocMemberListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocMemberListReq(), data);
        }

        public static GetDocMemberListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocMemberListReq().mergeFrom(input);
        }
    }

    /**
     * Two nested messages at fields 1 and 2 and a uint32 at field 3. Nothing here ties dataType to
     * which message is set, so both may be present.
     */
    final class InsertDocAppDataWrapper extends ExtendableMessageNano<InsertDocAppDataWrapper> {
        private static volatile InsertDocAppDataWrapper[] _emptyArray;
        public int dataType;
        public InsertThirdAppInfo thirdAppInfo;
        public InsertWeappInfo weAppInfo;

        public static InsertDocAppDataWrapper[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertDocAppDataWrapper[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InsertDocAppDataWrapper() {
            clear();
        }

        public InsertDocAppDataWrapper clear() {
            // Nested messages reset to null rather than to empty instances, so they are not
            // written until assigned.
            this.weAppInfo = null;
            this.thirdAppInfo = null;
            this.dataType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            InsertWeappInfo insertWeappInfo = this.weAppInfo;
            // A non-null nested message is always written, even when all its fields are default.
            // An empty one still costs 2 bytes, its tag and a zero length.
            if (insertWeappInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, insertWeappInfo);
            }
            InsertThirdAppInfo insertThirdAppInfo = this.thirdAppInfo;
            if (insertThirdAppInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, insertThirdAppInfo);
            }
            int dataType = this.dataType;
            if (dataType != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(3, dataType);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            InsertWeappInfo insertWeappInfo = this.weAppInfo;
            if (insertWeappInfo != null) {
                output.writeMessage(1, insertWeappInfo);
            }
            InsertThirdAppInfo insertThirdAppInfo = this.thirdAppInfo;
            if (insertThirdAppInfo != null) {
                output.writeMessage(2, insertThirdAppInfo);
            }
            int dataType = this.dataType;
            if (dataType != 0) {
                output.writeUInt32(3, dataType);
            }
            super.writeTo(output);
        }

        @Override
        public InsertDocAppDataWrapper mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // An existing nested instance is reused, so a second occurrence merges into it
                    // field by field instead of replacing it.
                    if (this.weAppInfo == null) {
                        this.weAppInfo = new InsertWeappInfo();
                    }
                    input.readMessage(this.weAppInfo);
                } else if (tag == 18) {
                    if (this.thirdAppInfo == null) {
                        this.thirdAppInfo = new InsertThirdAppInfo();
                    }
                    input.readMessage(this.thirdAppInfo);
                } else if (tag != 24) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 24 is field 3 as a varint.
                    this.dataType = input.readUInt32();
                }
            }
        }

        public static InsertDocAppDataWrapper parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertDocAppDataWrapper(), data);
        }

        public static InsertDocAppDataWrapper parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InsertDocAppDataWrapper().mergeFrom(input);
        }
    }
}
