package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.tcntdoc2.proto.DocWiki;

import java.io.IOException;
import java.util.Arrays;

public interface Tcntdoc {

    /**
     * Wire layout: field 1 isend (bool), field 2 list (repeated QQDocItem messages), field 3 seq
     * (uint64).
     */
    final class SyncQQDocListRsp extends ExtendableMessageNano<SyncQQDocListRsp> {
        private static volatile SyncQQDocListRsp[] _emptyArray;

        public static SyncQQDocListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking on the shared lock; the volatile field makes the
                // published array visible to other threads. One zero-length array can serve all
                // callers because it has no elements to change.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncQQDocListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean isend;
        /* 增量同步的文档列表回复 */
        public QQDocItem[] list;
        /* 本轮同步的version */
        public long seq;

        public SyncQQDocListRsp() {
            // Starts from the same field defaults that clear() sets.
            clear();
        }

        public SyncQQDocListRsp clear() {
            isend = false;
            list = QQDocItem.emptyArray();
            seq = 0L;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is worked out again before
            // the next use.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Default values (false, 0, an empty list) are not written. A reader therefore cannot
            // tell an explicit default from an absent field, and both parse to the values clear()
            // sets.
            if (isend != false) {
                output.writeBool(1, isend);
            }
            // A null entry in list is skipped rather than written, so the item count on the wire
            // can be smaller than list.length.
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    QQDocItem element = list[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (seq != 0L) {
                // seq goes out as unsigned 64-bit, so a value above Long.MAX_VALUE comes back as a
                // negative long in Java.
                output.writeUInt64(3, seq);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // The conditions here must stay identical to writeTo. Otherwise the length prefix an
            // enclosing message writes for this one will not match its bytes.
            int size = super.computeSerializedSize();
            if (isend != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, isend);
            }
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    QQDocItem element = list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (seq != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, seq);
            }
            return size;
        }

        @Override
        public SyncQQDocListRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends this message.
                    case 0:
                        return this;
                    // Each tag is the field number shifted left by 3 plus the wire type: 8 is
                    // field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint.
                    case 8: {
                        isend = input.readBool();
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Items from earlier occurrences or earlier merges are kept, and the new
                        // run is appended after them. For example, 2 existing items plus a run of
                        // 3 give a 5-element array; the old array is copied into a new one, not
                        // resized.
                        int i = list == null ? 0 : list.length;
                        QQDocItem[] newArray =
                                new QQDocItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(list, 0, newArray, 0, i);
                        }
                        // getRepeatedFieldArrayLength counted the run of consecutive tag-18
                        // entries and left the input at the first one. Each pass reads one item
                        // and then consumes the next item's tag. The last item is read without a
                        // tag so the outer loop's readTag picks up whatever follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new QQDocItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new QQDocItem();
                        input.readMessage(newArray[i]);
                        list = newArray;
                        break;
                    }
                    case 24: {
                        seq = input.readUInt64();
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept in unknownFieldData and written back by
                        // super.writeTo. A false return, as for an end-group tag, stops parsing
                        // this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SyncQQDocListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException if data is not a complete, valid message.
            return MessageNano.mergeFrom(new SyncQQDocListRsp(), data);
        }

        public static SyncQQDocListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads into a fresh instance, so nothing from a previous parse carries over.
            // mergeFrom on an existing object instead appends to lists and overwrites scalars.
            return new SyncQQDocListRsp().mergeFrom(input);
        }
    }

    /**
     * Wire layout: fields 1 and 2 repeated bytes, field 3 bytes, field 4 string.
     */
    final class SearchExtra extends ExtendableMessageNano<SearchExtra> {
        private static volatile SearchExtra[] _emptyArray;

        public static SearchExtra[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchExtra[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* 文本摘要高亮 */
        public byte[][] textHighlight;
        /* 标题高亮 */
        public byte[][] titleHighlight;
        /* excel sub id */
        public byte[] excelSubId;
        /* 搜索关键字 */
        public String keyword;

        public SearchExtra() {
            clear();
        }

        public SearchExtra clear() {
            textHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            titleHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            excelSubId = WireFormatNano.EMPTY_BYTES;
            keyword = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (textHighlight != null && textHighlight.length > 0) {
                for (int i = 0; i < textHighlight.length; i++) {
                    byte[] element = textHighlight[i];
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            if (titleHighlight != null && titleHighlight.length > 0) {
                for (int i = 0; i < titleHighlight.length; i++) {
                    byte[] element = titleHighlight[i];
                    if (element != null) {
                        output.writeBytes(2, element);
                    }
                }
            }
            // Only a non-empty array is written, so an empty excelSubId is indistinguishable from
            // an absent one.
            if (!Arrays.equals(excelSubId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, excelSubId);
            }
            // An empty keyword is not written and parses back as "".
            if (!keyword.equals("")) {
                output.writeString(4, keyword);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (textHighlight != null && textHighlight.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                for (int i = 0; i < textHighlight.length; i++) {
                    byte[] element = textHighlight[i];
                    // Null elements are skipped here exactly as in writeTo, so the computed size
                    // matches the bytes actually written.
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tags 10 and 18 are both below 128, so every element costs one tag byte on top of
                // its length prefix and data. Two 3-byte highlights give 2 × (1 + 3) + 2 = 10
                // bytes.
                size += 1 * dataCount;
            }
            if (titleHighlight != null && titleHighlight.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                for (int i = 0; i < titleHighlight.length; i++) {
                    byte[] element = titleHighlight[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (!Arrays.equals(excelSubId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(3, excelSubId);
            }
            if (!keyword.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, keyword);
            }
            return size;
        }

        @Override
        public SearchExtra mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (wire type 2).
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = textHighlight == null ? 0 : textHighlight.length;
                        byte[][] newArray =
                                new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(textHighlight, 0, newArray, 0, i);
                        }
                        // Same run reading as for list: one tag is consumed between elements, and
                        // the tag after the last element is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        textHighlight = newArray;
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = titleHighlight == null ? 0 : titleHighlight.length;
                        byte[][] newArray =
                                new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(titleHighlight, 0, newArray, 0, i);
                        }
                        // Same run reading as for textHighlight, appending after any titles
                        // already present.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        titleHighlight = newArray;
                        break;
                    }
                    case 26: {
                        excelSubId = input.readBytes();
                        break;
                    }
                    case 34: {
                        keyword = input.readString();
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

        public static SearchExtra parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchExtra(), data);
        }

        public static SearchExtra parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SearchExtra().mergeFrom(input);
        }
    }

    /**
     * Wire layout: field 1 pairItems (repeated FilePathPair messages), field 2 docUrl (bytes).
     */
    final class FilePathItem extends ExtendableMessageNano<FilePathItem> {
        private static volatile FilePathItem[] _emptyArray;

        public static FilePathItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FilePathItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* 路径信息 */
        public FilePathPair[] pairItems;
        /* 文件url */
        public byte[] docUrl;

        public FilePathItem() {
            clear();
        }

        public FilePathItem clear() {
            pairItems = FilePathPair.emptyArray();
            docUrl = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (pairItems != null && pairItems.length > 0) {
                for (int i = 0; i < pairItems.length; i++) {
                    FilePathPair element = pairItems[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // An empty docUrl is not written and parses back as an empty array.
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (pairItems != null && pairItems.length > 0) {
                for (int i = 0; i < pairItems.length; i++) {
                    FilePathPair element = pairItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, docUrl);
            }
            return size;
        }

        @Override
        public FilePathItem mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = pairItems == null ? 0 : pairItems.length;
                        FilePathPair[] newArray =
                                new FilePathPair[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(pairItems, 0, newArray, 0, i);
                        }
                        // Same run reading as for list, appending after any pairItems already
                        // present.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FilePathPair();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new FilePathPair();
                        input.readMessage(newArray[i]);
                        pairItems = newArray;
                        break;
                    }
                    case 18: {
                        docUrl = input.readBytes();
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

        public static FilePathItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FilePathItem(), data);
        }

        public static FilePathItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FilePathItem().mergeFrom(input);
        }
    }

    /**
     * Wire layout: field 1 id, field 2 name, both bytes; an empty array is not written.
     */
    final class FilePathPair extends ExtendableMessageNano<FilePathPair> {
        private static volatile FilePathPair[] _emptyArray;

        public static FilePathPair[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FilePathPair[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* path id */
        public byte[] id;
        /* path name */
        public byte[] name;

        public FilePathPair() {
            clear();
        }

        public FilePathPair clear() {
            id = WireFormatNano.EMPTY_BYTES;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(id, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, id);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(id, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, id);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, name);
            }
            return size;
        }

        @Override
        public FilePathPair mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 and 18 are fields 1 and 2, both length-delimited.
                    case 10: {
                        id = input.readBytes();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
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

        public static FilePathPair parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FilePathPair(), data);
        }

        public static FilePathPair parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FilePathPair().mergeFrom(input);
        }
    }

    /**
     * Wire layout: field 1 wikiSpaceInfo (message, null when absent), field 2 wikiFileId (bytes).
     */
    final class QQDocItemExtra extends ExtendableMessageNano<QQDocItemExtra> {
        private static volatile QQDocItemExtra[] _emptyArray;

        public static QQDocItemExtra[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QQDocItemExtra[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* 空间信息 */
        public DocWiki.WikiSpaceInfo wikiSpaceInfo;
        /* 文件ID */
        public byte[] wikiFileId;

        public QQDocItemExtra() {
            clear();
        }

        public QQDocItemExtra clear() {
            // null, not an empty instance, is the default here, so readers must check for null
            // before use.
            wikiSpaceInfo = null;
            wikiFileId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null wikiSpaceInfo is left out entirely, while a non-null one is written even if
            // all its fields are defaults.
            if (wikiSpaceInfo != null) {
                output.writeMessage(1, wikiSpaceInfo);
            }
            if (!Arrays.equals(wikiFileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, wikiFileId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (wikiSpaceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, wikiSpaceInfo);
            }
            if (!Arrays.equals(wikiFileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, wikiFileId);
            }
            return size;
        }

        @Override
        public QQDocItemExtra mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing wikiSpaceInfo is merged into rather than replaced, so
                        // repeated occurrences of field 1 combine their fields. The bytes field 2,
                        // by contrast, ends up with the last occurrence only.
                        if (wikiSpaceInfo == null) {
                            wikiSpaceInfo = new DocWiki.WikiSpaceInfo();
                        }
                        input.readMessage(wikiSpaceInfo);
                        break;
                    }
                    case 18: {
                        wikiFileId = input.readBytes();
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

        public static QQDocItemExtra parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QQDocItemExtra(), data);
        }

        public static QQDocItemExtra parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QQDocItemExtra().mergeFrom(input);
        }
    }
}
