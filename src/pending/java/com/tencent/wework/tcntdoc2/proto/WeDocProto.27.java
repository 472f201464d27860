package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;
import java.util.Arrays;

/**
 * Nano protobuf message classes. On the wire, each tag is (field number << 3) | wire type; varints
 * use type 0 and bytes or sub-messages use type 2.
 */
public interface WeDocProto {

    /**
     * Two uint64 fields: offset is field 1 and limit is field 2. A zero value is never written, so
     * a reader cannot tell zero from absent.
     */
    final class SortInterval extends ExtendableMessageNano<SortInterval> {
        /**
         * 起始位置
         */
        public long offset;
        /**
         * 限制数
         */
        public long limit;
        private static volatile SortInterval[] _emptyArray;

        /**
         * Double-checked lazy init under the library-wide lock. The volatile field makes other
         * threads see the finished array, and every caller gets the same shared zero-length
         * instance.
         */
        public static SortInterval[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SortInterval[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SortInterval() {
            clear();
        }

        public static SortInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SortInterval(), data);
        }

        public static SortInterval parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SortInterval().mergeFrom(input);
        }
        /**
         * Restores proto defaults. A cachedSize of -1 marks the size as not yet computed, so call
         * this again after reusing an instance.
         */
        public SortInterval clear() {
            offset = 0L;
            limit = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            // Must test exactly the same conditions as writeTo, or the cached size will not match
            // the bytes actually written.
            int size = super.computeSerializedSize();
            if (offset != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, offset);
            }
            if (limit != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, limit);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (offset != 0L) {
                output.writeUInt64(1, offset);
            }
            if (limit != 0L) {
                output.writeUInt64(2, limit);
            }
            // Unknown fields are appended after the known ones. Data from newer peers, and values
            // that were rejected during parsing, still round-trip.
            super.writeTo(output);
        }

        @Override
        public SortInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until end of input. A field seen more than once overwrites the earlier
            // value, so the last one wins.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unrecognized tag is kept and the loop continues.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. Values above
                    // Long.MAX_VALUE show up as negative longs in Java.
                    case 8: {
                        offset = input.readUInt64();
                        break;
                    }
                    case 16: {
                        limit = input.readUInt64();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Enum fields default to 1, not 0. A value of 1 is omitted when writing and is what the reader
     * assumes when the field is missing.
     */
    final class DocCollectionReq extends ExtendableMessageNano<DocCollectionReq> {
        public int func;// enum
        /**
         *  文档fileid
         */
        public byte[] fileId;
        /**
         *  排序字段
         */
        public int sortField;// enum
        /**
         *  排序方式
         */
        public int sortDirection;// enum
        /**
         *  分页信息
         */
        public SortInterval sortInterval;
        public long vid;
        public long corpid;
        public byte[] docId;
        private static volatile DocCollectionReq[] _emptyArray;

        public static DocCollectionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCollectionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCollectionReq() {
            clear();
        }

        public static DocCollectionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocCollectionReq(), data);
        }

        public static DocCollectionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocCollectionReq().mergeFrom(input);
        }
        /**
         * Byte fields start as the shared EMPTY_BYTES array. The size and write checks compare
         * against it by content, so any zero-length array is also left out.
         */
        public DocCollectionReq clear() {
            func = 1;
            fileId = WireFormatNano.EMPTY_BYTES;
            sortField = 1;
            sortDirection = 1;
            sortInterval = null;
            vid = 0L;
            corpid = 0L;
            docId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skipped at its default of 1. Field 1 set to 1 and field 1 absent therefore produce
            // identical bytes.
            if (func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileId);
            }
            if (sortField != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, sortField);
            }
            if (sortDirection != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, sortDirection);
            }
            if (sortInterval != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, sortInterval);
            }
            if (vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, vid);
            }
            if (corpid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, corpid);
            }
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, docId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (func != 1) {
                output.writeInt32(1, func);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fileId);
            }
            if (sortField != 1) {
                output.writeInt32(3, sortField);
            }
            if (sortDirection != 1) {
                output.writeInt32(4, sortDirection);
            }
            if (sortInterval != null) {
                output.writeMessage(5, sortInterval);
            }
            if (vid != 0L) {
                output.writeUInt64(6, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(7, corpid);
            }
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, docId);
            }
            super.writeTo(output);
        }

        @Override
        public DocCollectionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is func (field 1, varint), and only the values 1 through 4 are
                    // accepted. For any other value the position is rewound so that the raw varint
                    // can be stored, and func keeps its previous value.
                    case 8: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // unknown enum values are kept as unknown fields
                        if (value != 1 && value != 2 && value != 3 && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            func = value;
                        }
                        break;
                    }
                    // Tag 18 is field 2, length-delimited.
                    case 18: {
                        fileId = input.readBytes();
                        break;
                    }
                    // Tag 24 is sortField (field 3), and only the values 1 through 4 are accepted.
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 1 && value != 2 && value != 3 && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            sortField = value;
                        }
                        break;
                    }
                    // Tag 32 is sortDirection (field 4), and only the values 1 and 2 are accepted.
                    // Anything else is kept as an unknown field.
                    case 32: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            sortDirection = value;
                        }
                        break;
                    }
                    // Tag 42 is field 5. An existing SortInterval is merged into rather than
                    // replaced, so split occurrences combine field by field.
                    case 42: {
                        if (sortInterval == null) {
                            sortInterval = new SortInterval();
                        }
                        input.readMessage(sortInterval);
                        break;
                    }
                    // Tags 48 and 56 are fields 6 and 7 as varints, and tag 66 is field 8 as
                    // bytes.
                    case 48: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 56: {
                        corpid = input.readUInt64();
                        break;
                    }
                    case 66: {
                        docId = input.readBytes();
                        break;
                    }
                }
            }
        }

    }

    /**
     * inList is written only when true, so false and absent are indistinguishable on the wire.
     */
    final class DocCollectionRsp extends ExtendableMessageNano<DocCollectionRsp> {
        public QyDiskProto.FileItemList collectionList;
        /**
         *  当前文档在收藏列表中；
         */
        public boolean inList;

        private static volatile DocCollectionRsp[] _emptyArray;

        public static DocCollectionRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCollectionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCollectionRsp() {
            clear();
        }

        public static DocCollectionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocCollectionRsp(), data);
        }

        public static DocCollectionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocCollectionRsp().mergeFrom(input);
        }

        public DocCollectionRsp clear() {
            collectionList = null;
            inList = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (collectionList != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, collectionList);
            }
            if (inList) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, inList);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (collectionList != null) {
                output.writeMessage(1, collectionList);
            }
            if (inList) {
                output.writeBool(2, inList);
            }
            super.writeTo(output);
        }

        @Override
        public DocCollectionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited. It merges into any existing list object
                    // instead of replacing it.
                    case 10: {
                        if (collectionList == null) {
                            collectionList = new QyDiskProto.FileItemList();
                        }
                        input.readMessage(collectionList);
                        break;
                    }
                    case 16: {
                        inList = input.readBool();
                        break;
                    }
                }
            }
        }

    }

    /**
     * docIds is repeated bytes field 3, and each element is written as its own tag 26 entry.
     */
    final class GetDocDverReq extends ExtendableMessageNano<GetDocDverReq> {
        public long vid;
        public long corpid;
        /**
         * 列表
         */
        public byte[][] docIds;
        private static volatile GetDocDverReq[] _emptyArray;

        public static GetDocDverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocDverReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocDverReq() {
            clear();
        }

        public static GetDocDverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocDverReq(), data);
        }

        public static GetDocDverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocDverReq().mergeFrom(input);
        }
        public GetDocDverReq clear() {
            vid = 0L;
            corpid = 0L;
            docIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            if (corpid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, corpid);
            }
            // Null elements are skipped here and in writeTo alike, which keeps the size and the
            // output in agreement.
            if ((docIds != null) && (docIds.length > 0)) {
                int dataSize = 0;
                int arrayLength = 0;
                for (int i = 0; i < docIds.length; i++) {
                    byte[] value = docIds[i];
                    if (value != null) {
                        arrayLength++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
                    }
                }
                size += dataSize;
                // Tag 26 fits in a single varint byte, so each non-null element adds one tag byte.
                // For example, two ids of 3 bytes each cost 2 × (1 length byte + 3) + 2 tag bytes
                // = 10.
                size += 1 * arrayLength;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(2, corpid);
            }
            if ((docIds != null) && (docIds.length > 0)) {
                for (int i = 0; i < docIds.length; i++) {
                    byte[] value = docIds[i];
                    if (value != null) {
                        output.writeBytes(3, value);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetDocDverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        corpid = input.readUInt64();
                        break;
                    }
                    // Parsed elements are appended to any existing docIds rather than replacing
                    // them. Calling clear() first gives a fresh list.
                    case 26: {
                        // Counts how many consecutive tag 26 entries follow, then rewinds. For
                        // example, 2 existing ids plus 3 new entries produce an array of length 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int length = (docIds == null) ? 0 : docIds.length;
                        byte[][] newArray = new byte[length + arrayLength][];
                        if (length != 0) {
                            System.arraycopy(docIds, 0, newArray, 0, length);
                        }
                        // The tag between elements is consumed here. It is known to be 26 because
                        // of the count above.
                        while (length < newArray.length - 1) {
                            newArray[length] = input.readBytes();
                            input.readTag();
                            ++length;
                        }
                        // The last element is read without consuming the following tag, so the
                        // outer loop sees the next field's tag.
                        newArray[length] = input.readBytes();
                        docIds = newArray;
                        break;
                    }
                }
            }
        }

    }

    /**
     * dverList is repeated message field 1, and null entries are never written.
     */
    final class GetDocDverRsp extends ExtendableMessageNano<GetDocDverRsp> {
        /**
         * 列表信息
         */
        public DocDverItem[] dverList;
        private static volatile GetDocDverRsp[] _emptyArray;

        public static GetDocDverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocDverRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocDverRsp() {
            clear();
        }

        public static GetDocDverRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocDverRsp(), data);
        }

        public static GetDocDverRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocDverRsp().mergeFrom(input);
        }

        public GetDocDverRsp clear() {
            dverList = DocDverItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (dverList != null && dverList.length > 0) {
                for (int i = 0; i < dverList.length; i++) {
                    DocDverItem value = dverList[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, value);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (dverList != null && dverList.length > 0) {
                for (int i = 0; i < dverList.length; i++) {
                    DocDverItem value = dverList[i];
                    if (value != null) {
                        output.writeMessage(1, value);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetDocDverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // New items are appended after existing entries. Every element is a fresh
                    // DocDverItem, unlike the singular sub-message fields above, which merge.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (dverList == null) ? 0 : dverList.length;
                        DocDverItem[] newArray = new DocDverItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(dverList, 0, newArray, 0, i);
                        }
                        // Same pattern as docIds. The tag between items is skipped, and the final
                        // item leaves the next tag for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new DocDverItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new DocDverItem();
                        input.readMessage(newArray[i]);
                        dverList = newArray;
                        break;
                    }
                }
            }
        }

    }

    /**
     * docId is bytes field 1 and dver is bytes field 2, and empty arrays are omitted from the
     * output.
     */
    final class DocDverItem extends ExtendableMessageNano<DocDverItem> {
        /**
         * 文档docId
         */
        public byte[] docId;
        /**
         * 文档版本
         */
        public byte[] dver;
        private static volatile DocDverItem[] _emptyArray;

        public static DocDverItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocDverItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocDverItem() {
            clear();
        }

        public static DocDverItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocDverItem(), data);
        }

        public static DocDverItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocDverItem().mergeFrom(input);
        }

        public DocDverItem clear() {
            docId = WireFormatNano.EMPTY_BYTES;
            dver = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, docId);
            }
            if (!Arrays.equals(dver, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, dver);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docId);
            }
            if (!Arrays.equals(dver, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, dver);
            }
            super.writeTo(output);
        }

        @Override
        public DocDverItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        docId = input.readBytes();
                        break;
                    }
                    case 18: {
                        dver = input.readBytes();
                        break;
                    }
                }
            }
        }

    }

}
