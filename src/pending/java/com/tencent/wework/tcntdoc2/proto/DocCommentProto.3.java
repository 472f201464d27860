package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Holds the sheet value messages. Every tag constant below is (field number << 3) | wire type. So
 * 10 and 18 are fields 1 and 2 as length-delimited, and 8 and 16 are fields 1 and 2 as varints.
 */
public interface DocCommentProto {
    /**
     * Wrapper holding a repeated SheetFile in field 1. An empty array writes zero bytes, so it
     * reads back the same as an absent field.
     */
    public static final class SheetFileValue extends ExtendableMessageNano<SheetFileValue> {
        private static volatile SheetFileValue[] _emptyArray;
        public SheetFile[] files;

        /**
         * Returns one shared zero-length array, created lazily. The volatile field and the second
         * null check inside the lock keep every caller on the same instance.
         */
        public static SheetFileValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetFileValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetFileValue() {
            clear();
        }

        /**
         * Resets to defaults and returns this for chaining. A cachedSize of -1 means the
         * serialized size has not been computed yet.
         */
        public SheetFileValue clear() {
            this.files = SheetFile.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            // Starts from the size of any kept unknown fields, which super.writeTo emits after the
            // known ones.
            int computeSerializedSize = super.computeSerializedSize();
            SheetFile[] sheetFileArr = this.files;
            if (sheetFileArr != null && sheetFileArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetFile[] sheetFileArr2 = this.files;
                    if (i >= sheetFileArr2.length) {
                        break;
                    }
                    SheetFile sheetFile = sheetFileArr2[i];
                    // Null elements are skipped here and in writeTo alike. The two must skip the
                    // same entries, or the computed size and the bytes written disagree.
                    if (sheetFile != null) {
                        // Each element costs its tag, a varint length prefix and the body. For
                        // example, a 200-byte body takes 1 + 2 + 200 = 203 bytes.
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sheetFile);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            SheetFile[] sheetFileArr = this.files;
            if (sheetFileArr != null && sheetFileArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetFile[] sheetFileArr2 = this.files;
                    if (i >= sheetFileArr2.length) {
                        break;
                    }
                    SheetFile sheetFile = sheetFileArr2[i];
                    if (sheetFile != null) {
                        codedOutputByteBufferNano.writeMessage(1, sheetFile);
                    }
                    i++;
                }
            }
            // Unknown fields go last, after the known fields in ascending field order.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetFileValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input is exhausted.
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    // Keeps the raw bytes of fields it does not know so they are written back out.
                    // A false result, as on an end-group tag, ends this message.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Counts the run of consecutive tag-10 entries without consuming them, so the
                    // array grows once per run rather than once per element.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    SheetFile[] sheetFileArr = this.files;
                    int length = sheetFileArr == null ? 0 : sheetFileArr.length;
                    // Merging appends after elements already held instead of replacing them. With
                    // 2 existing files and a run of 3, the new array has 5.
                    SheetFile[] sheetFileArr2 = new SheetFile[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(sheetFileArr, 0, sheetFileArr2, 0, length);
                    }
                    // Every element but the last also consumes the next tag, which the count above
                    // guarantees is another 10. The last one leaves the following tag for readTag
                    // at the top of the loop.
                    while (length < sheetFileArr2.length - 1) {
                        sheetFileArr2[length] = new SheetFile();
                        codedInputByteBufferNano.readMessage(sheetFileArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    sheetFileArr2[length] = new SheetFile();
                    codedInputByteBufferNano.readMessage(sheetFileArr2[length]);
                    this.files = sheetFileArr2;
                }
            }
        }

        /**
         * Parses into a fresh instance until the input ends or an end-group tag is met.
         */
        public static SheetFileValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetFileValue().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a plain
         * IOException.
         */
        public static SheetFileValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetFileValue(), bytes);
        }
    }

    /**
     * Image reference with a title in field 1 and a url in field 2.
     */
    public static final class SheetImage extends ExtendableMessageNano<SheetImage> {
        private static volatile SheetImage[] _emptyArray;
        public String title;
        public String url;

        public static SheetImage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetImage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetImage() {
            clear();
        }

        /**
         * Strings default to "" and not null. computeSerializedSize and writeTo call equals on
         * them, so they must stay non-null.
         */
        public SheetImage clear() {
            this.title = "";
            this.url = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // An empty string is not written, so "" and an absent field read back the same.
            if (!this.title.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (!this.url.equals("")) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.title.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.title);
            }
            if (!this.url.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.url);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetImage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // If a field appears more than once on the wire, the last value read wins.
                if (readTag == 10) {
                    this.title = codedInputByteBufferNano.readString();
                } else if (readTag != 18) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.url = codedInputByteBufferNano.readString();
                }
            }
        }

        public static SheetImage parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetImage().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetImage parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetImage(), bytes);
        }
    }

    /**
     * Wrapper holding a repeated SheetImage in field 1. It is encoded and merged the same way as
     * SheetFileValue.
     */
    public static final class SheetImageValue extends ExtendableMessageNano<SheetImageValue> {
        private static volatile SheetImageValue[] _emptyArray;
        public SheetImage[] images;

        public static SheetImageValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetImageValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetImageValue() {
            clear();
        }

        public SheetImageValue clear() {
            this.images = SheetImage.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            SheetImage[] sheetImageArr = this.images;
            if (sheetImageArr != null && sheetImageArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetImage[] sheetImageArr2 = this.images;
                    if (i >= sheetImageArr2.length) {
                        break;
                    }
                    SheetImage sheetImage = sheetImageArr2[i];
                    if (sheetImage != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sheetImage);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            SheetImage[] sheetImageArr = this.images;
            if (sheetImageArr != null && sheetImageArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetImage[] sheetImageArr2 = this.images;
                    if (i >= sheetImageArr2.length) {
                        break;
                    }
                    SheetImage sheetImage = sheetImageArr2[i];
                    if (sheetImage != null) {
                        codedOutputByteBufferNano.writeMessage(1, sheetImage);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetImageValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    SheetImage[] sheetImageArr = this.images;
                    int length = sheetImageArr == null ? 0 : sheetImageArr.length;
                    SheetImage[] sheetImageArr2 = new SheetImage[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(sheetImageArr, 0, sheetImageArr2, 0, length);
                    }
                    while (length < sheetImageArr2.length - 1) {
                        sheetImageArr2[length] = new SheetImage();
                        codedInputByteBufferNano.readMessage(sheetImageArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    sheetImageArr2[length] = new SheetImage();
                    codedInputByteBufferNano.readMessage(sheetImageArr2[length]);
                    this.images = sheetImageArr2;
                }
            }
        }

        public static SheetImageValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetImageValue().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetImageValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetImageValue(), bytes);
        }
    }

    /**
     * User record. corpName and corpId use field numbers 100 and 101, whose tags take two bytes.
     */
    public static final class SheetUserInfo extends ExtendableMessageNano<SheetUserInfo> {
        private static volatile SheetUserInfo[] _emptyArray;
        public String avatarUrl;
        public String corpId;
        public String corpName;
        public String englishName;
        public String id;
        public String name;

        public static SheetUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUserInfo() {
            clear();
        }

        public SheetUserInfo clear() {
            this.id = "";
            this.name = "";
            this.avatarUrl = "";
            this.englishName = "";
            this.corpName = "";
            this.corpId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.id.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }
            if (!this.name.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatarUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.avatarUrl);
            }
            if (!this.englishName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.englishName);
            }
            if (!this.corpName.equals("")) {
                // Field 100 has tag 802, which needs two varint bytes. The same string therefore
                // costs one byte more here than in fields 1 to 4.
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(100, this.corpName);
            }
            if (!this.corpId.equals("")) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(101, this.corpId);
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.id.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.id);
            }
            if (!this.name.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.name);
            }
            if (!this.avatarUrl.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.avatarUrl);
            }
            if (!this.englishName.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.englishName);
            }
            if (!this.corpName.equals("")) {
                codedOutputByteBufferNano.writeString(100, this.corpName);
            }
            if (!this.corpId.equals("")) {
                codedOutputByteBufferNano.writeString(101, this.corpId);
            }
            // Fields are written in ascending field number, with unknown fields after them.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetUserInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.id = codedInputByteBufferNano.readString();
                } else if (readTag == 18) {
                    this.name = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.avatarUrl = codedInputByteBufferNano.readString();
                } else if (readTag == 34) {
                    this.englishName = codedInputByteBufferNano.readString();
                } else if (readTag == 802) {
                    this.corpName = codedInputByteBufferNano.readString();
                } else if (readTag != 810) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.corpId = codedInputByteBufferNano.readString();
                }
            }
        }

        public static SheetUserInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetUserInfo().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetUserInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetUserInfo(), bytes);
        }
    }

    /**
     * Wrapper holding a repeated SheetUserInfo in field 1. It is encoded and merged the same way
     * as SheetFileValue.
     */
    public static final class SheetUserValue extends ExtendableMessageNano<SheetUserValue> {
        private static volatile SheetUserValue[] _emptyArray;
        public SheetUserInfo[] users;

        public static SheetUserValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetUserValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUserValue() {
            clear();
        }

        public SheetUserValue clear() {
            this.users = SheetUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            SheetUserInfo[] sheetUserInfoArr = this.users;
            if (sheetUserInfoArr != null && sheetUserInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetUserInfo[] sheetUserInfoArr2 = this.users;
                    if (i >= sheetUserInfoArr2.length) {
                        break;
                    }
                    SheetUserInfo sheetUserInfo = sheetUserInfoArr2[i];
                    if (sheetUserInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sheetUserInfo);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            SheetUserInfo[] sheetUserInfoArr = this.users;
            if (sheetUserInfoArr != null && sheetUserInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetUserInfo[] sheetUserInfoArr2 = this.users;
                    if (i >= sheetUserInfoArr2.length) {
                        break;
                    }
                    SheetUserInfo sheetUserInfo = sheetUserInfoArr2[i];
                    if (sheetUserInfo != null) {
                        codedOutputByteBufferNano.writeMessage(1, sheetUserInfo);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetUserValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    SheetUserInfo[] sheetUserInfoArr = this.users;
                    int length = sheetUserInfoArr == null ? 0 : sheetUserInfoArr.length;
                    SheetUserInfo[] sheetUserInfoArr2 = new SheetUserInfo[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(sheetUserInfoArr, 0, sheetUserInfoArr2, 0, length);
                    }
                    while (length < sheetUserInfoArr2.length - 1) {
                        sheetUserInfoArr2[length] = new SheetUserInfo();
                        codedInputByteBufferNano.readMessage(sheetUserInfoArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    sheetUserInfoArr2[length] = new SheetUserInfo();
                    codedInputByteBufferNano.readMessage(sheetUserInfoArr2[length]);
                    this.users = sheetUserInfoArr2;
                }
            }
        }

        public static SheetUserValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetUserValue().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetUserValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetUserValue(), bytes);
        }
    }

    /**
     * Date-time value with type in field 1 and a repeated int64 list in field 2. The writer emits
     * field 2 unpacked, but the reader accepts both the unpacked form (tag 16) and the packed form
     * (tag 18).
     */
    public static final class SheetDateTimeValue extends ExtendableMessageNano<SheetDateTimeValue> {
        private static volatile SheetDateTimeValue[] _emptyArray;
        public long[] timestamps;
        public long type;

        public static SheetDateTimeValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetDateTimeValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetDateTimeValue() {
            clear();
        }

        public SheetDateTimeValue clear() {
            this.type = 0;
            this.timestamps = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long type = this.type;
            // A type of 0 is the default and is not written. A negative value costs 10 bytes as an
            // int64 varint.
            if (type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, type);
            }
            long[] timestamps = this.timestamps;
            if (timestamps == null || timestamps.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int i2 = 0;
            while (true) {
                long[] timestampArr = this.timestamps;
                if (i >= timestampArr.length) {
                    // Unpacked encoding repeats the tag for each value, and the tag for field 2
                    // fits in one byte, hence length * 1. For example, three values of 5 varint
                    // bytes each cost 15 + 3 = 18 bytes.
                    return computeSerializedSize + i2 + (timestampArr.length * 1);
                }
                i2 += CodedOutputByteBufferNano.computeInt64SizeNoTag(timestampArr[i]);
                i++;
            }
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long type = this.type;
            if (type != 0) {
                codedOutputByteBufferNano.writeInt64(1, type);
            }
            long[] timestamps = this.timestamps;
            if (timestamps != null && timestamps.length > 0) {
                int i = 0;
                while (true) {
                    long[] timestampArr = this.timestamps;
                    if (i >= timestampArr.length) {
                        break;
                    }
                    // Each value carries its own tag, matching the one tag byte per element
                    // counted in computeSerializedSize.
                    codedOutputByteBufferNano.writeInt64(2, timestampArr[i]);
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetDateTimeValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.type = codedInputByteBufferNano.readInt64();
                } else if (readTag == 16) {
                    // Uses the same append-with-one-growth scheme as the message arrays, so a run
                    // of unpacked values lands after any already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 16);
                    long[] oldTimestamps = this.timestamps;
                    int length = oldTimestamps == null ? 0 : oldTimestamps.length;
                    long[] newTimestamps = new long[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldTimestamps, 0, newTimestamps, 0, length);
                    }
                    // All but the last value also consume the next tag, which the count guarantees
                    // is another 16.
                    while (length < newTimestamps.length - 1) {
                        newTimestamps[length] = codedInputByteBufferNano.readInt64();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newTimestamps[length] = codedInputByteBufferNano.readInt64();
                    this.timestamps = newTimestamps;
                } else if (readTag != 18) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // packed encoding: count the values first, then rewind and read them
                    int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    int position = codedInputByteBufferNano.getPosition();
                    int i = 0;
                    // Varint lengths vary from value to value, so the element count can only be
                    // found by reading every value once.
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        codedInputByteBufferNano.readInt64();
                        i++;
                    }
                    // Goes back to the start of the payload so the second pass reads the same
                    // values into the array.
                    codedInputByteBufferNano.rewindToPosition(position);
                    long[] oldTimestamps = this.timestamps;
                    int length2 = oldTimestamps == null ? 0 : oldTimestamps.length;
                    long[] newTimestamps = new long[(i + length2)];
                    if (length2 != 0) {
                        System.arraycopy(oldTimestamps, 0, newTimestamps, 0, length2);
                    }
                    // No tags sit between packed values, so each slot is filled by readInt64
                    // alone. Any values already held stay in front.
                    while (length2 < newTimestamps.length) {
                        newTimestamps[length2] = codedInputByteBufferNano.readInt64();
                        length2++;
                    }
                    this.timestamps = newTimestamps;
                    // Without restoring the outer limit, readTag would hit the payload end and
                    // return 0, dropping every later field.
                    codedInputByteBufferNano.popLimit(pushLimit);
                }
            }
        }

        public static SheetDateTimeValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetDateTimeValue().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetDateTimeValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetDateTimeValue(), bytes);
        }
    }
}
