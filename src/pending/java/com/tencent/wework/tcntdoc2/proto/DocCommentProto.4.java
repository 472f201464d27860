package com.tencent.wework.tcntdoc2.proto;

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
 * Holds the nano protobuf message classes. In each class, computeSerializedSize and writeTo must
 * test the same fields in the same order. A parent's length prefix is taken from the cached size,
 * so any mismatch corrupts the bytes that follow.
 */
public interface DocCommentProto {
    // 单元格基础值
    final class SheetBasicCellValue extends ExtendableMessageNano<SheetBasicCellValue> {
        private static volatile SheetBasicCellValue[] _emptyArray;
        public double num;            // 数字
        public SheetDateTimeValue datetime;  // 日期
        // 引用值ID
        public String recId;
        public String str;           // 文本
        public String phoneNumber;   // 电话
        public SheetUserValue users;// 成员信息
        public SheetImageValue images;// 图片列表
        public SheetFileValue files;// 文档列表
        public SheetUrlValue urls;  // url列表
        public int type;
        public SheetBasicCellValue() {
            clear();
        }

        /**
         * Returns one shared zero-length array. The volatile field and the second null check under
         * the lock make the lazy creation publish a single instance across threads.
         */
        public static SheetBasicCellValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetBasicCellValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed or truncated bytes.
         */
        public static SheetBasicCellValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetBasicCellValue(), data);
        }

        /**
         * Reads until end of input or an end-group tag.
         */
        public static SheetBasicCellValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetBasicCellValue().mergeFrom(input);
        }

        /**
         * Resets every field to its wire default. Strings become "" rather than null because the
         * serializers call equals on them and would throw on null. A cachedSize of -1 marks the
         * size as not yet computed.
         */
        public SheetBasicCellValue clear() {
            type = 0;
            str = "";
            num = 0d;
            datetime = null;
            recId = "";
            users = null;
            images = null;
            files = null;
            urls = null;
            phoneNumber = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The base class adds the size of unknown fields kept from parsing.
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (!str.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, str);
            }
            // Compares bit patterns, so -0.0 counts as set and is written while +0.0 is skipped.
            // NaN is also written.
            if (Double.doubleToLongBits(num)
                    != Double.doubleToLongBits(0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, num);
            }
            if (datetime != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, datetime);
            }
            if (!recId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, recId);
            }
            if (users != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, users);
            }
            if (images != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, images);
            }
            if (files != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, files);
            }
            if (urls != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, urls);
            }
            if (!phoneNumber.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, phoneNumber);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Must write exactly what computeSerializedSize counted, in field-number order.
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (!str.equals("")) {
                output.writeString(2, str);
            }
            if (Double.doubleToLongBits(num)
                    != Double.doubleToLongBits(0d)) {
                output.writeDouble(3, num);
            }
            if (datetime != null) {
                output.writeMessage(5, datetime);
            }
            if (!recId.equals("")) {
                output.writeString(7, recId);
            }
            if (users != null) {
                output.writeMessage(8, users);
            }
            if (images != null) {
                output.writeMessage(9, images);
            }
            if (files != null) {
                output.writeMessage(10, files);
            }
            if (urls != null) {
                output.writeMessage(11, urls);
            }
            if (!phoneNumber.equals("")) {
                output.writeString(12, phoneNumber);
            }
            // Unknown fields stored while parsing go out last, so values this class does not know
            // survive a parse and write round trip.
            super.writeTo(output);
        }

        @Override
        public SheetBasicCellValue mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Each tag is (field number << 3) | wire type. For example, 8 = 1 << 3 | 0 is the
            // varint in field 1, 25 = 3 << 3 | 1 is the double in field 3, and 42 = 5 << 3 | 2 is
            // a nested message. Tag 0 means end of input.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // The position is saved before reading so an out-of-range type can be
                        // rewound and kept as raw bytes.
                        int value = input.getPosition();
                        int rawValue = input.readInt32();
                        // Only 0 to 9 are accepted. Any other value is stored as an unknown field
                        // under tag 8 and type keeps its previous value.
                        switch (rawValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                this.type = rawValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.str = input.readString();
                        break;
                    }
                    case 25: {
                        this.num = input.readDouble();
                        break;
                    }
                    case 42: {
                        // Nested messages merge into the existing instance, so a field that
                        // appears twice combines both payloads. String and number fields instead
                        // take the last value seen.
                        if (this.datetime == null) {
                            this.datetime = new SheetDateTimeValue();
                        }
                        input.readMessage(this.datetime);
                        break;
                    }
                    case 58: {
                        this.recId = input.readString();
                        break;
                    }
                    case 66: {
                        if (this.users == null) {
                            this.users = new SheetUserValue();
                        }
                        input.readMessage(this.users);
                        break;
                    }
                    case 74: {
                        if (this.images == null) {
                            this.images = new SheetImageValue();
                        }
                        input.readMessage(this.images);
                        break;
                    }
                    case 82: {
                        if (this.files == null) {
                            this.files = new SheetFileValue();
                        }
                        input.readMessage(this.files);
                        break;
                    }
                    case 90: {
                        if (this.urls == null) {
                            this.urls = new SheetUrlValue();
                        }
                        input.readMessage(this.urls);
                        break;
                    }
                    case 98: {
                        this.phoneNumber = input.readString();
                        break;
                    }
                }
            }
        }
    }

    // 单元格文本样式
    final class SheetTextStyle extends ExtendableMessageNano<SheetTextStyle> {

        /**
         * Both colors are strings in fields 1 and 2. An empty string is not written, and neither
         * field may be null when serializing.
         */
        private static volatile SheetTextStyle[] _emptyArray;
        public String color;    // 白天模式
        public String darkColor; // 黑夜模式
        public SheetTextStyle() {
            clear();
        }

        public static SheetTextStyle[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetTextStyle[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetTextStyle parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetTextStyle(), data);
        }

        public static SheetTextStyle parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetTextStyle().mergeFrom(input);
        }

        public SheetTextStyle clear() {
            color = "";
            darkColor = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, color);
            }
            if (!darkColor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, darkColor);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!color.equals("")) {
                output.writeString(1, color);
            }
            if (!darkColor.equals("")) {
                output.writeString(2, darkColor);
            }
            super.writeTo(output);
        }

        @Override
        public SheetTextStyle mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 = 1 << 3 | 2 and 18 = 2 << 3 | 2, both length-delimited strings.
                    case 10:
                        color = input.readString();
                        break;
                    case 18:
                        darkColor = input.readString();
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

    /**
     * A single string in field 1. An empty text serializes to zero bytes apart from any unknown
     * fields.
     */
    final class SheetTextValue extends ExtendableMessageNano<SheetTextValue> {
        private static volatile SheetTextValue[] _emptyArray;
        public String text;
        public SheetTextValue() {
            clear();
        }

        public static SheetTextValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetTextValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetTextValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetTextValue(), data);
        }

        public static SheetTextValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetTextValue().mergeFrom(input);
        }

        public SheetTextValue clear() {
            text = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, text);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!text.equals("")) {
                output.writeString(1, text);
            }
            super.writeTo(output);
        }

        @Override
        public SheetTextValue mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        text = input.readString();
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

    // 富文本 block
    final class SheetRichTextBlock extends ExtendableMessageNano<SheetRichTextBlock> {
        /**
         * These constants are the values of valueType. mergeFrom accepts exactly 0 to 8 and treats
         * anything else as an unknown field.
         */
        public static final int kUnknown = 0;
        public static final int kText = 1;   // 文本
        public static final int kCell = 2;   // 单元格
        public static final int kRef = 3;   // 引用
        public static final int kTime = 4;   // 时间
        public static final int kUser = 5;   // 人员
        public static final int kEmoji = 6;   // 表情
        public static final int kLineBreak = 7;   // 换行
        public static final int kImage = 8;   // 图片
        private static volatile SheetRichTextBlock[] _emptyArray;
        public SheetUserInfo userInfo;
        public SheetTextValue textValue;
        public SheetBasicCellValue refValue;
        public SheetDateTimeValue timeValue;
        public SheetEmojiValue emoji;
        public SheetDashboard dashboard;
        public String plainText; // 纯文本
        public SheetTextStyle style; // 文本样式
        /**
         * An empty array means absent. Arrays.equals does not treat null as equal to EMPTY_BYTES,
         * so a null here would count as present; keep these fields non-null.
         */
        public byte[] actionType;
        // 操作数据
        public byte[] actionParams;
        public ActionReport actionReport;
        public int valueType;

        public SheetRichTextBlock() {
            clear();
        }

        public static SheetRichTextBlock[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetRichTextBlock[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetRichTextBlock parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetRichTextBlock(), data);
        }

        public static SheetRichTextBlock parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetRichTextBlock().mergeFrom(input);
        }

        public SheetRichTextBlock clear() {
            valueType = 0;
            plainText = "";
            textValue = null;
            refValue = null;
            timeValue = null;
            userInfo = null;
            emoji = null;
            dashboard = null;
            style = null;
            // Both byte fields start as the shared empty array, which the serializers treat as
            // absent.
            actionType = actionParams = WireFormatNano.EMPTY_BYTES;
            actionReport = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (valueType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, valueType);
            }
            if (!plainText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, plainText);
            }
            if (textValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, textValue);
            }
            if (refValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, refValue);
            }
            if (timeValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, timeValue);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, userInfo);
            }
            if (emoji != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, emoji);
            }
            if (dashboard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, dashboard);
            }
            if (style != null) {
                // Fields 100 to 103 need a two-byte tag. In mergeFrom these appear as 802, 810,
                // 818 and 826.
                size += CodedOutputByteBufferNano.computeMessageSize(100, style);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(101, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(102, actionParams);
            }
            if (actionReport != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(103, actionReport);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (valueType != 0) {
                output.writeInt32(1, valueType);
            }
            if (!plainText.equals("")) {
                output.writeString(2, plainText);
            }
            if (textValue != null) {
                output.writeMessage(3, textValue);
            }
            if (refValue != null) {
                output.writeMessage(4, refValue);
            }
            if (timeValue != null) {
                output.writeMessage(5, timeValue);
            }
            if (userInfo != null) {
                output.writeMessage(6, userInfo);
            }
            if (emoji != null) {
                output.writeMessage(7, emoji);
            }
            if (dashboard != null) {
                output.writeMessage(8, dashboard);
            }
            if (style != null) {
                output.writeMessage(100, style);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(101, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(102, actionParams);
            }
            if (actionReport != null) {
                output.writeMessage(103, actionReport);
            }
            super.writeTo(output);
        }

        @Override
        public SheetRichTextBlock mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // The position is saved so a valueType outside 0 to 8 can be rewound and
                        // stored unchanged.
                        int value = input.getPosition();
                        int rawValue = input.readInt32();
                        switch (rawValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                this.valueType = rawValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.plainText = input.readString();
                        break;
                    }
                    case 26: {
                        if (this.textValue == null) {
                            this.textValue = new SheetTextValue();
                        }
                        input.readMessage(this.textValue);
                        break;
                    }
                    case 34: {
                        if (this.refValue == null) {
                            this.refValue = new SheetBasicCellValue();
                        }
                        input.readMessage(this.refValue);
                        break;
                    }
                    case 42: {
                        if (this.timeValue == null) {
                            this.timeValue = new SheetDateTimeValue();
                        }
                        input.readMessage(this.timeValue);
                        break;
                    }
                    case 50: {
                        if (this.userInfo == null) {
                            this.userInfo = new SheetUserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 58: {
                        if (this.emoji == null) {
                            this.emoji = new SheetEmojiValue();
                        }
                        input.readMessage(this.emoji);
                        break;
                    }
                    case 66: {
                        if (this.dashboard == null) {
                            this.dashboard = new SheetDashboard();
                        }
                        input.readMessage(this.dashboard);
                        break;
                    }
                    // 802 = 100 << 3 | 2. The next three tags are fields 101, 102 and 103, each 8
                    // apart.
                    case 802: {
                        if (this.style == null) {
                            this.style = new SheetTextStyle();
                        }
                        input.readMessage(this.style);
                        break;
                    }
                    case 810: {
                        // readBytes replaces the array, so a repeated occurrence keeps only the
                        // last value.
                        this.actionType = input.readBytes();
                        break;
                    }
                    case 818: {
                        this.actionParams = input.readBytes();
                        break;
                    }
                    case 826: {
                        if (this.actionReport == null) {
                            this.actionReport = new ActionReport();
                        }
                        input.readMessage(this.actionReport);
                        break;
                    }
                }
            }
        }
    }

    // 富文本
    final class SheetRichTextValue extends ExtendableMessageNano<SheetRichTextValue> {

        /**
         * Repeated field 1. Each block is written as its own length-delimited entry.
         */
        private static volatile SheetRichTextValue[] _emptyArray;
        public SheetRichTextBlock[] blocks;

        public SheetRichTextValue() {
            clear();
        }

        public static SheetRichTextValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetRichTextValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetRichTextValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetRichTextValue(), data);
        }

        public static SheetRichTextValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetRichTextValue().mergeFrom(input);
        }

        public SheetRichTextValue clear() {
            // Starts as the shared empty array rather than null. The serializers also accept null
            // and write nothing for it.
            blocks = SheetRichTextBlock.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (blocks != null && blocks.length > 0) {
                for (int i = 0; i < blocks.length; i++) {
                    SheetRichTextBlock element = blocks[i];
                    // Null elements are skipped. An array with gaps reads back shorter, without
                    // the nulls.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (blocks != null && blocks.length > 0) {
                for (int i = 0; i < blocks.length; i++) {
                    SheetRichTextBlock element = blocks[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public SheetRichTextValue mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Counts this tag plus the directly following entries with the same tag,
                        // so a run of blocks grows the array once. For example, 2 existing blocks
                        // and a run of 3 give a new array of length 5.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New blocks are appended after those already present, so merging twice
                        // into one object concatenates the lists.
                        int i = blocks == null ? 0 : blocks.length;
                        SheetRichTextBlock[] newArray =
                                new SheetRichTextBlock[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(blocks, 0, newArray, 0, i);
                        }
                        // Between elements the next tag is consumed; it is already known to be 10
                        // from the count. The last element is read after the loop so the tag
                        // following the run is left for the outer switch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SheetRichTextBlock();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new SheetRichTextBlock();
                        input.readMessage(newArray[i]);
                        blocks = newArray;
                        break;
                    }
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
