package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

/**
 * Message types passed over this bridge. Every nested class follows the same nano protobuf
 * pattern. A field left at its default (null, 0, false, "" or an empty array) is not written, and
 * it reads back as that default.
 */
public interface EnterpriseDiskAndDocBridgeApi {

    public static final class JumpToFileItemAndHighlightValue extends
            ExtendableMessageNano<JumpToFileItemAndHighlightValue> {

        /**
         * Shared zero-length array, created at most once. The field is volatile so the
         * double-checked lock in emptyArray() publishes a fully built array to other threads.
         */
        private static volatile JumpToFileItemAndHighlightValue[] _emptyArray;
        public QyDiskProto.SpaceItem spaceItem;
        public QyDiskProto.FileItem fatherItem;
        public QyDiskProto.FileItem fileItem;

        /**
         * Returns the same zero-length array on every call, so callers can use it as an empty
         * value without allocating.
         */
        public static JumpToFileItemAndHighlightValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new JumpToFileItemAndHighlightValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public JumpToFileItemAndHighlightValue() {
            // clear() sets every field to its default, so a new message serializes to zero bytes
            // until a field is set.
            clear();
        }

        public JumpToFileItemAndHighlightValue clear() {
            spaceItem = null;
            fatherItem = null;
            fileItem = null;
            unknownFieldData = null;
            // -1 means no size has been computed yet, so the next size request computes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of any unknown fields kept from parsing, so they are counted
            // and later rewritten by super.writeTo.
            int size = super.computeSerializedSize();
            // Adds one tag byte, a length prefix and the nested message's own size. For example, a
            // SpaceItem whose body is 20 bytes adds 1 + 1 + 20 = 22. A null sub-message adds
            // nothing and is not written.
            if (spaceItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, spaceItem);
            }
            if (fatherItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, fatherItem);
            }
            if (fileItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, fileItem);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Field order and null checks must match computeSerializedSize. A containing message
            // writes the size computed there as this message's length prefix, so any mismatch
            // corrupts the bytes that follow.
            if (spaceItem != null) {
                output.writeMessage(1, spaceItem);
            }
            if (fatherItem != null) {
                output.writeMessage(2, fatherItem);
            }
            if (fileItem != null) {
                output.writeMessage(3, fileItem);
            }
            // Unknown fields go after the known ones, so a message that is parsed and written
            // again keeps fields this class does not declare.
            super.writeTo(output);
        }

        @Override
        public JumpToFileItemAndHighlightValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or of the enclosing length limit,
                    // which ends the message.
                    case 0:
                        return this;
                    // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. Each tag in
                    // these switches is the field number shifted left by three, or'd with the wire
                    // type.
                    case 10: {
                        // If field 1 appears more than once, the later copy merges into the
                        // existing SpaceItem rather than replacing it, as protobuf requires for
                        // embedded messages.
                        if (spaceItem == null) {
                            spaceItem = new QyDiskProto.SpaceItem();
                        }
                        input.readMessage(spaceItem);
                        break;
                    }
                    // 18 = (2 << 3) | 2. fatherItem and fileItem share the FileItem type but are
                    // kept apart only by field number, so swapping the numbers would swap them on
                    // the wire.
                    case 18: {
                        if (fatherItem == null) {
                            fatherItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fatherItem);
                        break;
                    }
                    // 26 = (3 << 3) | 2.
                    case 26: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    // Unknown tags are stored and later written back by super.writeTo.
                    // storeUnknownField returns false on an end-group tag, and that ends this
                    // message.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new message. It throws
         * InvalidProtocolBufferNanoException on bytes that are not valid for this type. An empty
         * array gives a message with every field at its default.
         */
        public static JumpToFileItemAndHighlightValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new JumpToFileItemAndHighlightValue(), data);
        }

        /**
         * Reads from the stream's current position until readTag returns 0. The caller sets any
         * length limit.
         */
        public static JumpToFileItemAndHighlightValue parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new JumpToFileItemAndHighlightValue().mergeFrom(input);
        }
    }

    /**
     * A false isCanceled is never written, so a reader cannot tell "not canceled" from "field
     * absent".
     */
    public static final class SingleSelectFileItemResult extends
            ExtendableMessageNano<SingleSelectFileItemResult> {

        private static volatile SingleSelectFileItemResult[] _emptyArray;
        public boolean isCanceled;
        public QyDiskProto.FileItem fileItem;

        public static SingleSelectFileItemResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SingleSelectFileItemResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SingleSelectFileItemResult() {
            clear();
        }

        public SingleSelectFileItemResult clear() {
            isCanceled = false;
            fileItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A true boolean takes two bytes, one tag byte and one varint byte. False adds
            // nothing.
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isCanceled);
            }
            if (fileItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, fileItem);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (isCanceled != false) {
                output.writeBool(1, isCanceled);
            }
            if (fileItem != null) {
                output.writeMessage(2, fileItem);
            }
            super.writeTo(output);
        }

        @Override
        public SingleSelectFileItemResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = (1 << 3) | 0, field 1 as a varint. readBool treats any non-zero varint
                    // as true.
                    case 8: {
                        isCanceled = input.readBool();
                        break;
                    }
                    // 18 = (2 << 3) | 2. A repeated field 2 merges into the existing FileItem.
                    case 18: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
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

        public static SingleSelectFileItemResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SingleSelectFileItemResult(), data);
        }

        public static SingleSelectFileItemResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SingleSelectFileItemResult().mergeFrom(input);
        }
    }

    /**
     * The numeric fields are int64. Zero is skipped on write, so zero and absent read back the
     * same.
     */
    public static final class UserNameParam extends
            ExtendableMessageNano<UserNameParam> {

        private static volatile UserNameParam[] _emptyArray;
        public long vid;
        public long sceneType;
        public byte[] user;
        public long type;
        public boolean isSupportRemarkName;

        public static UserNameParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserNameParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserNameParam() {
            clear();
        }

        public UserNameParam clear() {
            vid = 0L;
            sceneType = 0L;
            // Starts from the library's shared empty array, so the emptiness checks below skip the
            // field by default.
            user = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            type = 0L;
            isSupportRemarkName = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // int64 values are varints. vid = 1 takes 1 tag byte + 1 value byte = 2 bytes, while
            // any negative value takes 1 + 10 = 11 bytes.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, vid);
            }
            if (sceneType != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, sceneType);
            }
            // Arrays.equals compares content, so any zero-length array is skipped, not only the
            // shared EMPTY_BYTES instance. user must stay non-null, since null does not compare
            // equal here and would be passed on to the size and write calls.
            if (!java.util.Arrays.equals(user, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(3, user);
            }
            if (type != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(4, type);
            }
            if (isSupportRemarkName != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(5, isSupportRemarkName);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeInt64(1, vid);
            }
            if (sceneType != 0L) {
                output.writeInt64(2, sceneType);
            }
            if (!java.util.Arrays.equals(user, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, user);
            }
            if (type != 0L) {
                output.writeInt64(4, type);
            }
            if (isSupportRemarkName != false) {
                output.writeBool(5, isSupportRemarkName);
            }
            super.writeTo(output);
        }

        @Override
        public UserNameParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8, 16, 32 and 40 are fields 1, 2, 4 and 5 with wire type 0 (varint). 26 is
                    // field 3, length-delimited.
                    case 8: {
                        vid = input.readInt64();
                        break;
                    }
                    case 16: {
                        sceneType = input.readInt64();
                        break;
                    }
                    case 26: {
                        // A later field 3 replaces the earlier value; the bytes are not appended.
                        user = input.readBytes();
                        break;
                    }
                    case 32: {
                        type = input.readInt64();
                        break;
                    }
                    case 40: {
                        isSupportRemarkName = input.readBool();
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

        public static UserNameParam parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UserNameParam(), data);
        }

        public static UserNameParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UserNameParam().mergeFrom(input);
        }
    }

    public static final class OpenWeappParam extends
            ExtendableMessageNano<OpenWeappParam> {

        private static volatile OpenWeappParam[] _emptyArray;
        public String appId;
        public String appPath;

        public static OpenWeappParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenWeappParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OpenWeappParam() {
            clear();
        }

        public OpenWeappParam clear() {
            appId = "";
            appPath = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // String fields must stay non-null, because the empty check calls equals on them. An
            // empty string is never written, so "" and absent read back the same.
            if (!appId.equals("")) {
                // computeStringSize counts UTF-8 bytes, not chars. appId "abc" takes 1 + 1 + 3 = 5
                // bytes, and a two-character CJK string takes 1 + 1 + 6 = 8.
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, appId);
            }
            if (!appPath.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, appPath);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!appId.equals("")) {
                output.writeString(1, appId);
            }
            if (!appPath.equals("")) {
                output.writeString(2, appPath);
            }
            super.writeTo(output);
        }

        @Override
        public OpenWeappParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 and 18 are fields 1 and 2, length-delimited. If a field repeats, the last
                    // string wins.
                    case 10: {
                        appId = input.readString();
                        break;
                    }
                    case 18: {
                        appPath = input.readString();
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

        public static OpenWeappParam parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new OpenWeappParam(), data);
        }

        public static OpenWeappParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new OpenWeappParam().mergeFrom(input);
        }
    }

    /**
     * Holds one string field. An empty docId makes the whole message serialize to zero bytes.
     */
    public static final class InsertWeappParam extends
            ExtendableMessageNano<InsertWeappParam> {

        private static volatile InsertWeappParam[] _emptyArray;
        public String docId;

        public static InsertWeappParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertWeappParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InsertWeappParam() {
            clear();
        }

        public InsertWeappParam clear() {
            docId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // docId must be non-null, because equals is called on it.
            if (!docId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, docId);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!docId.equals("")) {
                output.writeString(1, docId);
            }
            super.writeTo(output);
        }

        @Override
        public InsertWeappParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        docId = input.readString();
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

        public static InsertWeappParam parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new InsertWeappParam(), data);
        }

        public static InsertWeappParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new InsertWeappParam().mergeFrom(input);
        }
    }

    /**
     * Seven string fields, numbered 1 to 7 in declaration order. Each is skipped on write when
     * empty, and each must be non-null.
     */
    public static final class InsertWeappInfo extends
            ExtendableMessageNano<InsertWeappInfo> {

        private static volatile InsertWeappInfo[] _emptyArray;
        public String appId;
        public String iconUrl;
        public String title;
        public String appPath;
        public String thumbUrl;
        public String name;
        public String username;

        public static InsertWeappInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertWeappInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InsertWeappInfo() {
            clear();
        }

        public InsertWeappInfo clear() {
            appId = "";
            iconUrl = "";
            title = "";
            appPath = "";
            thumbUrl = "";
            name = "";
            username = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!appId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, appId);
            }
            if (!iconUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, iconUrl);
            }
            if (!title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, title);
            }
            if (!appPath.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, appPath);
            }
            if (!thumbUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, thumbUrl);
            }
            if (!name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, name);
            }
            if (!username.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, username);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Write order follows the field numbers, matching computeSerializedSize term for term.
            if (!appId.equals("")) {
                output.writeString(1, appId);
            }
            if (!iconUrl.equals("")) {
                output.writeString(2, iconUrl);
            }
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (!appPath.equals("")) {
                output.writeString(4, appPath);
            }
            if (!thumbUrl.equals("")) {
                output.writeString(5, thumbUrl);
            }
            if (!name.equals("")) {
                output.writeString(6, name);
            }
            if (!username.equals("")) {
                output.writeString(7, username);
            }
            super.writeTo(output);
        }

        @Override
        public InsertWeappInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags are (field << 3) | 2: 10, 18, 26, 34, 42, 50 and 58 for fields 1 to 7.
                    // A repeated field keeps the last value read.
                    case 10: {
                        appId = input.readString();
                        break;
                    }
                    case 18: {
                        iconUrl = input.readString();
                        break;
                    }
                    case 26: {
                        title = input.readString();
                        break;
                    }
                    case 34: {
                        appPath = input.readString();
                        break;
                    }
                    case 42: {
                        thumbUrl = input.readString();
                        break;
                    }
                    case 50: {
                        name = input.readString();
                        break;
                    }
                    case 58: {
                        username = input.readString();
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

        public static InsertWeappInfo parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new InsertWeappInfo(), data);
        }

        public static InsertWeappInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new InsertWeappInfo().mergeFrom(input);
        }
    }

    /**
     * Four string fields numbered 1 to 4, with the same non-null and empty-string rules as the
     * other messages.
     */
    public static final class InsertThirdAppInfo extends
            ExtendableMessageNano<InsertThirdAppInfo> {

        private static volatile InsertThirdAppInfo[] _emptyArray;
        public String url;
        public String iconUrl;
        public String title;
        public String desc;

        public static InsertThirdAppInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertThirdAppInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InsertThirdAppInfo() {
            clear();
        }

        public InsertThirdAppInfo clear() {
            url = "";
            iconUrl = "";
            title = "";
            desc = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            if (!iconUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, iconUrl);
            }
            if (!title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, title);
            }
            if (!desc.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, desc);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            if (!iconUrl.equals("")) {
                output.writeString(2, iconUrl);
            }
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (!desc.equals("")) {
                output.writeString(4, desc);
            }
            super.writeTo(output);
        }

        @Override
        public InsertThirdAppInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10, 18, 26 and 34 are fields 1 to 4, length-delimited. The last occurrence
                    // of a field wins.
                    case 10: {
                        url = input.readString();
                        break;
                    }
                    case 18: {
                        iconUrl = input.readString();
                        break;
                    }
                    case 26: {
                        title = input.readString();
                        break;
                    }
                    case 34: {
                        desc = input.readString();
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

        public static InsertThirdAppInfo parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new InsertThirdAppInfo(), data);
        }

        public static InsertThirdAppInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new InsertThirdAppInfo().mergeFrom(input);
        }
    }

}
