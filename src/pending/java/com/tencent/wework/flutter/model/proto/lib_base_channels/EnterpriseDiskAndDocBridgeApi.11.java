package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;

/**
 * Groups the nano protobuf messages of this API. The field numbers inside the wire tags are the
 * contract with the other side, so a change to one must be made on both ends.
 */
public interface EnterpriseDiskAndDocBridgeApi {

    /**
     * 文件参数
     */
    public static final class FileItemParam extends
            ExtendableMessageNano<FileItemParam> {

        private static volatile FileItemParam[] _emptyArray;
        public QyDiskProto.FileItem fileItem;

        /**
         * Double-checked lazy initialisation. The volatile field makes the published array visible
         * to other threads, and every caller gets the same zero-length instance.
         */
        public static FileItemParam[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileItemParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileItemParam() {
            clear();
        }

        public FileItemParam clear() {
            fileItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, fileItem);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (fileItem != null) {
                output.writeMessage(1, fileItem);
            }
            super.writeTo(output);
        }

        @Override
        public FileItemParam mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited). An existing fileItem
                    // is merged into rather than replaced.
                    case 10: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unrecognised tag is kept in unknownFieldData.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FileItemParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are malformed.
            return MessageNano.mergeFrom(new FileItemParam(), data);
        }

        public static FileItemParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads until the end of input or an end-group tag. To decode a nested message from a
            // larger stream, the caller must push a limit first.
            return new FileItemParam().mergeFrom(input);
        }
    }

    /**
     * 企业网盘创建文件参数
     */
    public static final class FileCreateParam extends
            ExtendableMessageNano<FileCreateParam> {

        private static volatile FileCreateParam[] _emptyArray;
        /**
         * 场景
         */
        public long sceneType;
        /**
         * 空间信息
         */
        public QyDiskProto.SpaceItem spaceItem;
        /**
         * 文件信息
         */
        public QyDiskProto.FileItem fileItem;
        /**
         * 允许的操作类型列表
         */
        public long[] allowOperTypeList;

        public static FileCreateParam[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileCreateParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCreateParam() {
            // Defaults come from clear, so a new message and a cleared one are identical.
            clear();
        }

        public FileCreateParam clear() {
            sceneType = 0L;
            spaceItem = null;
            fileItem = null;
            // The shared empty array keeps the list non-null after clear; mergeFrom still treats
            // null as empty.
            allowOperTypeList = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so it is recomputed after clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Zero is the default and is not written. A negative value takes the full 10-byte
            // varint, so a sceneType of -1 costs 11 bytes with its tag.
            if (sceneType != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, sceneType);
            }
            if (spaceItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, spaceItem);
            }
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, fileItem);
            }
            // Must test exactly what writeTo tests, or an enclosing message's length prefix would
            // not match the bytes actually written.
            if (allowOperTypeList != null && allowOperTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < allowOperTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(allowOperTypeList[i]);
                }
                size += dataSize;
                // Adds one tag byte per element, because tag 32 fits in a single varint byte.
                // Example: {1, 300} costs 1 + 2 value bytes plus 2 tag bytes, 5 bytes in all.
                size += 1 * allowOperTypeList.length;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (sceneType != 0) {
                output.writeInt64(1, sceneType);
            }
            if (spaceItem != null) {
                output.writeMessage(2, spaceItem);
            }
            if (fileItem != null) {
                output.writeMessage(3, fileItem);
            }
            if (allowOperTypeList != null && allowOperTypeList.length > 0) {
                for (int i = 0; i < allowOperTypeList.length; i++) {
                    // Written unpacked, one tag per element, which is what computeSerializedSize
                    // counts.
                    output.writeInt64(4, allowOperTypeList[i]);
                }
            }
            // Unknown fields kept by mergeFrom are written after the known ones, so they survive a
            // parse and write round trip.
            super.writeTo(output);
        }

        @Override
        public FileCreateParam mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags are field number times 8 plus wire type: 8 is field 1 varint, 18 and 26
                    // are fields 2 and 3 length-delimited.
                    case 8: {
                        sceneType = input.readInt64();
                        break;
                    }
                    case 18: {
                        // An existing spaceItem is merged into rather than replaced, so repeated
                        // occurrences of field 2 combine.
                        if (spaceItem == null) {
                            spaceItem = new QyDiskProto.SpaceItem();
                        }
                        input.readMessage(spaceItem);
                        break;
                    }
                    case 26: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    case 32: {
                        // Unpacked encoding of field 4, where each value has its own tag 32 (field
                        // 4, varint). New values are appended to any already parsed, so merging
                        // twice grows the list instead of replacing it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                32);
                        int i = allowOperTypeList == null ? 0 : allowOperTypeList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(allowOperTypeList, 0, newArray, 0, i);
                        }
                        // Reads every element but the last, consuming the next element's tag after
                        // each one. getRepeatedFieldArrayLength has already counted the run of
                        // consecutive tag-32 entries and rewound, and the outer loop consumed the
                        // first tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        // The run always holds at least the current entry. The last value is read
                        // without reading a tag, which leaves the following field's tag for the
                        // outer readTag.
                        newArray[i] = input.readInt64();
                        allowOperTypeList = newArray;
                        break;
                    }
                    // Packed encoding of field 4: tag 34 (field 4, length-delimited) is followed
                    // by one byte length and bare varints. Both forms are accepted, though writeTo
                    // emits only the unpacked one.
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass only counts varints inside the pushed limit, so the array
                        // can be sized once. The position is then rewound and the same values are
                        // read again.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = allowOperTypeList == null ? 0 : allowOperTypeList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(allowOperTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        allowOperTypeList = newArray;
                        // Restores the enclosing limit. This must come after the values are read,
                        // so those reads stay inside the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FileCreateParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCreateParam(), data);
        }

        public static FileCreateParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FileCreateParam().mergeFrom(input);
        }
    }

    /**
     * 字符串值
     */
    public static final class StringValue extends
            ExtendableMessageNano<StringValue> {

        private static volatile StringValue[] _emptyArray;
        public String value;

        public static StringValue[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StringValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StringValue() {
            clear();
        }

        public StringValue clear() {
            value = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // value must not be null when sizing or writing; clear sets it to "". An empty string
            // is not written, so "" and an absent field read back the same.
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (!this.value.equals("")) {
                output.writeString(1, this.value);
            }
            super.writeTo(output);
        }

        @Override
        public StringValue mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A later occurrence of field 1 overwrites the earlier value.
                    case 10: {
                        this.value = input.readString();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static StringValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StringValue(), data);
        }

        public static StringValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new StringValue().mergeFrom(input);
        }
    }

    /**
     * 企业网盘预览文件参数
     */
    public static final class DiskFilePreviewParam extends
            ExtendableMessageNano<DiskFilePreviewParam> {

        private static volatile DiskFilePreviewParam[] _emptyArray;
        public QyDiskProto.FileItem fileItem;
        /**
         * 全量列表
         */
        public QyDiskProto.FileItem[] fileItemList;
        /**
         * 是否来自相册
         */
        public boolean isFromAlbum;

        public static DiskFilePreviewParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiskFilePreviewParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DiskFilePreviewParam() {
            clear();
        }

        public DiskFilePreviewParam clear() {
            fileItem = null;
            // Starts as the shared empty array, so fileItemList is non-null after clear.
            fileItemList = QyDiskProto.FileItem.emptyArray();
            isFromAlbum = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, fileItem);
            }
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    // Null entries are skipped here and in writeTo, so they are dropped on a round
                    // trip.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // false is the default and is not written; true costs 2 bytes with its tag.
            if (isFromAlbum != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isFromAlbum);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (fileItem != null) {
                output.writeMessage(1, fileItem);
            }
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (isFromAlbum != false) {
                output.writeBool(3, isFromAlbum);
            }
            super.writeTo(output);
        }

        @Override
        public DiskFilePreviewParam mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive tag-18 entries. Each one is parsed into a
                        // fresh FileItem and appended after any elements already present.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        int i = fileItemList == null ? 0 : fileItemList.length;
                        QyDiskProto.FileItem[] newArray = new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileItemList, 0, newArray, 0, i);
                        }
                        // Reads each element and then the next element's tag, leaving the last
                        // element to be read without a trailing tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new QyDiskProto.FileItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new QyDiskProto.FileItem();
                        input.readMessage(newArray[i]);
                        fileItemList = newArray;
                        break;
                    }
                    // Tag 24 is field 3, varint.
                    case 24: {
                        isFromAlbum = input.readBool();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DiskFilePreviewParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DiskFilePreviewParam(), data);
        }

        public static DiskFilePreviewParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DiskFilePreviewParam().mergeFrom(input);
        }
    }

    /**
     * 白板配置项
     */
    public static final class DiskWhiteBoardConfigItem extends
            ExtendableMessageNano<DiskWhiteBoardConfigItem> {

        private static volatile DiskWhiteBoardConfigItem[] _emptyArray;
        /**
         * 空间id
         */
        public String spaceId;
        /**
         * 配置的原始字符串
         */
        public String rawString;
        /**
         * 最后修改人vid
         */
        public long modifierVid;
        /**
         * 最后修改时间
         */
        public long updateTime;

        public static DiskWhiteBoardConfigItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiskWhiteBoardConfigItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DiskWhiteBoardConfigItem() {
            clear();
        }

        public DiskWhiteBoardConfigItem clear() {
            spaceId = "";
            rawString = "";
            modifierVid = 0L;
            updateTime = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings and zero numbers are defaults and are not written. Both strings must
            // be non-null here; clear sets them to "".
            if (!this.spaceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.spaceId);
            }
            if (!this.rawString.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.rawString);
            }
            // A negative modifierVid or updateTime takes 10 value bytes, because int64 is written
            // as a sign-extended varint.
            if (this.modifierVid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.modifierVid);
            }
            if (this.updateTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.updateTime);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (!this.spaceId.equals("")) {
                output.writeString(1, this.spaceId);
            }
            if (!this.rawString.equals("")) {
                output.writeString(2, this.rawString);
            }
            if (this.modifierVid != 0) {
                output.writeInt64(3, this.modifierVid);
            }
            if (this.updateTime != 0) {
                output.writeInt64(4, this.updateTime);
            }
            super.writeTo(output);
        }

        @Override
        public DiskWhiteBoardConfigItem mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.spaceId = input.readString();
                        break;
                    }
                    case 18: {
                        this.rawString = input.readString();
                        break;
                    }
                    // Tag 24 is field 3 and tag 32 is field 4, both varint.
                    case 24: {
                        this.modifierVid = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.updateTime = input.readInt64();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DiskWhiteBoardConfigItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DiskWhiteBoardConfigItem(), data);
        }

        public static DiskWhiteBoardConfigItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DiskWhiteBoardConfigItem().mergeFrom(input);
        }
    }

    /** 白板页面参数 */
    public static final class DiskWhiteBoardPageParam extends
            ExtendableMessageNano<DiskWhiteBoardPageParam> {

        private static volatile DiskWhiteBoardPageParam[] _emptyArray;
        public DiskWhiteBoardConfigItem config;

        public static DiskWhiteBoardPageParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiskWhiteBoardPageParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DiskWhiteBoardPageParam() {
            clear();
        }

        public DiskWhiteBoardPageParam clear() {
            config = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (config != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, config);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (config != null) {
                output.writeMessage(1, config);
            }
            super.writeTo(output);
        }

        @Override
        public DiskWhiteBoardPageParam mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing config is merged into, so a second field 1 updates its
                        // fields rather than replacing the whole item.
                        if (config == null) {
                            config = new DiskWhiteBoardConfigItem();
                        }
                        input.readMessage(config);
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DiskWhiteBoardPageParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DiskWhiteBoardPageParam(), data);
        }

        public static DiskWhiteBoardPageParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DiskWhiteBoardPageParam().mergeFrom(input);
        }
    }

    /** 空 */
    public static final class Empty extends
            ExtendableMessageNano<Empty> {

        private static volatile Empty[] _emptyArray;

        public static Empty[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Empty[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Empty() {
            clear();
        }

        /**
         * Has no fields of its own. Every incoming tag lands in unknownFieldData, and the
         * inherited size and write methods handle only those.
         */
        public Empty clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public Empty mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any unrecognised tag is kept; an end-group tag ends parsing.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static Empty parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Empty(), data);
        }

        public static Empty parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Empty().mergeFrom(input);
        }
    }
}
