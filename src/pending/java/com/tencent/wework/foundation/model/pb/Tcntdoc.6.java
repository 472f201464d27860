package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyHighLightProto;

import java.io.IOException;
import java.util.Arrays;

public interface Tcntdoc {

    /**
     * Message with a single repeated bytes field, number 1.
     */
    public static final class AtTitleMsg extends ExtendableMessageNano<AtTitleMsg> {
        private static volatile AtTitleMsg[] _emptyArray;
        public byte[][] content;

        /**
         * Shared zero-length array. The field is volatile and checked twice, so it is created once
         * even under concurrent first calls and every later call returns the same instance.
         */
        public static AtTitleMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AtTitleMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AtTitleMsg() {
            clear();
        }

        /**
         * Resets every field to its wire default and drops any retained unknown fields. A
         * cachedSize of -1 marks the size as not yet computed.
         */
        public AtTitleMsg clear() {
            this.content = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[][] content = this.content;
            if (content != null && content.length > 0) {
                int i = 0;
                while (true) {
                    byte[][] contentArray = this.content;
                    if (i >= contentArray.length) {
                        break;
                    }
                    byte[] element = contentArray[i];
                    // Null entries are skipped here and also in computeSerializedSize, so the
                    // written length matches the computed length.
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                    i++;
                }
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            byte[][] content = this.content;
            if (content == null || content.length <= 0) {
                return computeSerializedSize;
            }
            int dataCount = 0;
            int dataSize = 0;
            int i = 0;
            while (true) {
                byte[][] contentArray = this.content;
                if (i < contentArray.length) {
                    byte[] element = contentArray[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                    i++;
                } else {
                    // Field 1 with length-delimited wire type has tag 10, which fits in one byte,
                    // so each non-null entry adds exactly one tag byte. For example, entries of 3
                    // and 5 bytes give 4 + 6 = 10 from computeBytesSizeNoTag, plus 2 tag bytes,
                    // for 12 bytes in total.
                    return computeSerializedSize + dataSize + (dataCount * 1);
                }
            }
        }

        @Override // com.google.protobuf.nano.MessageNano
        public AtTitleMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        // getRepeatedFieldArrayLength counts how many field-1 entries follow back
                        // to back, starting with the one whose tag was just read, and then rewinds
                        // the input. New entries are appended after any already held, so merging
                        // twice keeps both sets rather than replacing the first.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        byte[][] content = this.content;
                        int i = 0;
                        int next = content == null ? 0 : content.length;
                        int newSize = next + arrayLength;
                        byte[][] newArray = new byte[newSize][];
                        if (next != 0) {
                            System.arraycopy(content, 0, newArray, 0, next);
                        }
                        // Every entry except the last is read and then followed by readTag, which
                        // consumes the next tag; that tag is known to be 10 because of the count
                        // above. The last entry is read without consuming a tag, so the outer loop
                        // reads the next tag itself.
                        while (true) {
                            i = next;
                            if (i >= newSize - 1) {
                                break;
                            }
                            newArray[i] = input.readBytes();
                            input.readTag();
                            next = i + 1;
                        }
                        // After the loop, i always points at the final slot, newSize - 1, because
                        // arrayLength is at least 1.
                        newArray[i] = input.readBytes();
                        this.content = newArray;
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when data is not a well-formed encoding of
         * this message.
         */
        public static AtTitleMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AtTitleMsg(), data);
        }

        public static AtTitleMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AtTitleMsg().mergeFrom(input);
        }
    }

    /**
     * Card message whose field numbers run from 1 to 21. Fields equal to their default (0, false,
     * empty bytes, null message, empty array) are never written. Because of this, an explicitly
     * empty value cannot be told apart from an unset one after a round trip.
     */
    public static final class DocAssistantAtCard extends ExtendableMessageNano<DocAssistantAtCard> {
        private static volatile DocAssistantAtCard[] _emptyArray;
        public byte[] appActivity;
        public byte[] cmdName;
        public byte[] cmdParams;
        public byte[] color;
        public QyHighLightProto.QyHighLight[] commHighlight;
        public byte[] content;
        public int docPlatform;
        public byte[] docUrl;
        public boolean enhanced;
        public int highlightBegin;
        public int highlightEnd;
        public byte[] menuId;
        public byte[] pcScheme;
        public byte[][] replaceItemTitle;
        public boolean showMenu;
        public byte[] spaceid;
        public byte[] storeId;
        public byte[] title;
        public AtTitleMsg titleMsg;
        public boolean useCommMenuHighlight;
        /**
         * vid carries an unsigned 64-bit value in a signed long, so values above Long.MAX_VALUE
         * appear negative in Java.
         */
        public long vid;

        public static DocAssistantAtCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocAssistantAtCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocAssistantAtCard() {
            clear();
        }

        /**
         * Every byte field shares the single WireFormatNano.EMPTY_BYTES instance. commHighlight
         * starts as the shared empty QyHighLight array.
         */
        public DocAssistantAtCard clear() {
            this.vid = 0;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.docUrl = empty;
            this.content = empty;
            this.title = empty;
            this.docPlatform = 0;
            this.titleMsg = null;
            this.replaceItemTitle = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.highlightBegin = 0;
            this.highlightEnd = 0;
            this.color = empty;
            this.showMenu = false;
            this.enhanced = false;
            this.pcScheme = empty;
            this.cmdName = empty;
            this.cmdParams = empty;
            this.appActivity = empty;
            this.spaceid = empty;
            this.storeId = empty;
            this.useCommMenuHighlight = false;
            this.menuId = empty;
            this.commHighlight = QyHighLightProto.QyHighLight.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order; unknown fields are appended last
            // by super.writeTo.
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(1, vid);
            }
            byte[] docUrl = this.docUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docUrl, empty)) {
                output.writeBytes(2, this.docUrl);
            }
            if (!Arrays.equals(this.content, empty)) {
                output.writeBytes(3, this.content);
            }
            if (!Arrays.equals(this.title, empty)) {
                output.writeBytes(4, this.title);
            }
            int docPlatform = this.docPlatform;
            if (docPlatform != 0) {
                output.writeUInt32(5, docPlatform);
            }
            AtTitleMsg atTitleMsg = this.titleMsg;
            if (atTitleMsg != null) {
                output.writeMessage(6, atTitleMsg);
            }
            byte[][] replaceItemTitle = this.replaceItemTitle;
            if (replaceItemTitle != null && replaceItemTitle.length > 0) {
                int i = 0;
                while (true) {
                    byte[][] titles = this.replaceItemTitle;
                    if (i >= titles.length) {
                        break;
                    }
                    byte[] element = titles[i];
                    if (element != null) {
                        output.writeBytes(7, element);
                    }
                    i++;
                }
            }
            int highlightBegin = this.highlightBegin;
            if (highlightBegin != 0) {
                output.writeUInt32(8, highlightBegin);
            }
            int highlightEnd = this.highlightEnd;
            if (highlightEnd != 0) {
                output.writeUInt32(9, highlightEnd);
            }
            if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, this.color);
            }
            boolean showMenu = this.showMenu;
            if (showMenu) {
                output.writeBool(11, showMenu);
            }
            boolean enhanced = this.enhanced;
            if (enhanced) {
                output.writeBool(12, enhanced);
            }
            if (!Arrays.equals(this.pcScheme, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.pcScheme);
            }
            if (!Arrays.equals(this.cmdName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, this.cmdName);
            }
            if (!Arrays.equals(this.cmdParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.cmdParams);
            }
            if (!Arrays.equals(this.appActivity, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, this.appActivity);
            }
            if (!Arrays.equals(this.spaceid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.spaceid);
            }
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, this.storeId);
            }
            boolean useCommMenuHighlight = this.useCommMenuHighlight;
            if (useCommMenuHighlight) {
                output.writeBool(19, useCommMenuHighlight);
            }
            if (!Arrays.equals(this.menuId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(20, this.menuId);
            }
            QyHighLightProto.QyHighLight[] qyHighLightArr = this.commHighlight;
            if (qyHighLightArr != null && qyHighLightArr.length > 0) {
                int j = 0;
                while (true) {
                    QyHighLightProto.QyHighLight[] highlights = this.commHighlight;
                    if (j >= highlights.length) {
                        break;
                    }
                    QyHighLightProto.QyHighLight element2 = highlights[j];
                    if (element2 != null) {
                        output.writeMessage(21, element2);
                    }
                    j++;
                }
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // Must add up exactly the bytes that writeTo emits, field by field, under the same
            // default checks; a mismatch corrupts any length prefix built from this size.
            int size = super.computeSerializedSize();
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            byte[] docUrl = this.docUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docUrl, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docUrl);
            }
            if (!Arrays.equals(this.content, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.content);
            }
            if (!Arrays.equals(this.title, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.title);
            }
            int docPlatform = this.docPlatform;
            if (docPlatform != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, docPlatform);
            }
            AtTitleMsg atTitleMsg = this.titleMsg;
            if (atTitleMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, atTitleMsg);
            }
            byte[][] replaceItemTitle = this.replaceItemTitle;
            // index is reused below as the loop counter for commHighlight.
            int index = 0;
            if (replaceItemTitle != null && replaceItemTitle.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                int i = 0;
                while (true) {
                    byte[][] titles = this.replaceItemTitle;
                    if (i >= titles.length) {
                        break;
                    }
                    byte[] element = titles[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                    i++;
                }
                // Field 7 has tag 58, which fits in one byte, so each non-null title adds one tag
                // byte to its length-prefixed size.
                size = size + dataSize + (dataCount * 1);
            }
            int highlightBegin = this.highlightBegin;
            if (highlightBegin != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, highlightBegin);
            }
            int highlightEnd = this.highlightEnd;
            if (highlightEnd != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, highlightEnd);
            }
            if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, this.color);
            }
            boolean showMenu = this.showMenu;
            if (showMenu) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, showMenu);
            }
            boolean enhanced = this.enhanced;
            if (enhanced) {
                size += CodedOutputByteBufferNano.computeBoolSize(12, enhanced);
            }
            if (!Arrays.equals(this.pcScheme, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.pcScheme);
            }
            if (!Arrays.equals(this.cmdName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(14, this.cmdName);
            }
            if (!Arrays.equals(this.cmdParams, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.cmdParams);
            }
            if (!Arrays.equals(this.appActivity, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, this.appActivity);
            }
            if (!Arrays.equals(this.spaceid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.spaceid);
            }
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, this.storeId);
            }
            boolean useCommMenuHighlight = this.useCommMenuHighlight;
            if (useCommMenuHighlight) {
                size += CodedOutputByteBufferNano.computeBoolSize(19, useCommMenuHighlight);
            }
            if (!Arrays.equals(this.menuId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(20, this.menuId);
            }
            // For field 21, computeMessageSize includes the two-byte tag and the length prefix of
            // each element. Null elements are skipped, as they are in writeTo.
            QyHighLightProto.QyHighLight[] qyHighLightArr = this.commHighlight;
            if (qyHighLightArr == null || qyHighLightArr.length <= 0) {
                return size;
            }
            while (true) {
                QyHighLightProto.QyHighLight[] highlights = this.commHighlight;
                if (index >= highlights.length) {
                    return size;
                }
                QyHighLightProto.QyHighLight element2 = highlights[index];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(21, element2);
                }
                index++;
            }
        }

        @Override // com.google.protobuf.nano.MessageNano
        public DocAssistantAtCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each case value is field number << 3 | wire type. For example, 8 is field 1 as a
                // varint, 18 is field 2 as length-delimited bytes, and 130 is field 16, whose tag
                // takes two bytes.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 18:
                        this.docUrl = input.readBytes();
                        break;
                    case 26:
                        this.content = input.readBytes();
                        break;
                    case 34:
                        this.title = input.readBytes();
                        break;
                    case 40:
                        this.docPlatform = input.readUInt32();
                        break;
                    case 50:
                        // A repeated field-6 entry merges into the existing titleMsg instead of
                        // replacing it, so values from the earlier occurrence survive unless they
                        // are overwritten.
                        if (this.titleMsg == null) {
                            this.titleMsg = new AtTitleMsg();
                        }
                        input.readMessage(this.titleMsg);
                        break;
                    case 58:
                        // Same batching as in AtTitleMsg: consecutive field-7 entries are counted,
                        // appended after any existing entries, and all but the last are followed
                        // by a consumed tag.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        byte[][] replaceItemTitle = this.replaceItemTitle;
                        int i = replaceItemTitle == null ? 0 : replaceItemTitle.length;
                        int newSize = i + arrayLength;
                        byte[][] newArray = new byte[newSize][];
                        if (i != 0) {
                            System.arraycopy(replaceItemTitle, 0, newArray, 0, i);
                        }
                        while (i < newSize - 1) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readBytes();
                        this.replaceItemTitle = newArray;
                        break;
                    case 64:
                        this.highlightBegin = input.readUInt32();
                        break;
                    case 72:
                        this.highlightEnd = input.readUInt32();
                        break;
                    case 82:
                        this.color = input.readBytes();
                        break;
                    case 88:
                        this.showMenu = input.readBool();
                        break;
                    case 96:
                        this.enhanced = input.readBool();
                        break;
                    case 106:
                        this.pcScheme = input.readBytes();
                        break;
                    case 114:
                        this.cmdName = input.readBytes();
                        break;
                    case 122:
                        this.cmdParams = input.readBytes();
                        break;
                    case 130:
                        this.appActivity = input.readBytes();
                        break;
                    case 138:
                        this.spaceid = input.readBytes();
                        break;
                    case 146:
                        this.storeId = input.readBytes();
                        break;
                    case 152:
                        this.useCommMenuHighlight = input.readBool();
                        break;
                    case 162:
                        this.menuId = input.readBytes();
                        break;
                    case 170:
                        // Field 21 has tag 170 (21 << 3 | 2), which needs two varint bytes. Each
                        // element gets a fresh QyHighLight, and entries are appended after any
                        // existing elements.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 170);
                        QyHighLightProto.QyHighLight[] qyHighLightArr = this.commHighlight;
                        int j = qyHighLightArr == null ? 0 : qyHighLightArr.length;
                        int newSize2 = j + arrayLength2;
                        QyHighLightProto.QyHighLight[] newArray2 = new QyHighLightProto.QyHighLight[newSize2];
                        if (j != 0) {
                            System.arraycopy(qyHighLightArr, 0, newArray2, 0, j);
                        }
                        while (j < newSize2 - 1) {
                            newArray2[j] = new QyHighLightProto.QyHighLight();
                            input.readMessage(newArray2[j]);
                            input.readTag();
                            j++;
                        }
                        newArray2[j] = new QyHighLightProto.QyHighLight();
                        input.readMessage(newArray2[j]);
                        this.commHighlight = newArray2;
                        break;
                    default:
                        // Tags not listed are kept as unknown fields so they are written back out;
                        // a false return means an end-group tag, which ends this message.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static DocAssistantAtCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocAssistantAtCard(), data);
        }

        public static DocAssistantAtCard parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocAssistantAtCard().mergeFrom(input);
        }
    }

    /**
     * Message holding one bytes field, number 1. An empty result is not written.
     */
    public static final class TegOcrParseRsp extends ExtendableMessageNano<TegOcrParseRsp> {
        private static volatile TegOcrParseRsp[] _emptyArray;
        public byte[] result;

        public static TegOcrParseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TegOcrParseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TegOcrParseRsp() {
            clear();
        }

        public TegOcrParseRsp clear() {
            this.result = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.result, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.result);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Tag 10 plus a length prefix plus the bytes, counted only when writeTo would emit the
            // field.
            if (!Arrays.equals(this.result, WireFormatNano.EMPTY_BYTES)) {
                return size + CodedOutputByteBufferNano.computeBytesSize(1, this.result);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public TegOcrParseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1, length-delimited. A repeated occurrence replaces the
                    // earlier value.
                    if (tag == 10) {
                        this.result = input.readBytes();
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static TegOcrParseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TegOcrParseRsp(), data);
        }

        public static TegOcrParseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TegOcrParseRsp().mergeFrom(input);
        }
    }
}
