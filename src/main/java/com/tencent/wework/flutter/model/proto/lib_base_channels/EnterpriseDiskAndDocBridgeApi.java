/*
 * Defines nano-protobuf message types, mostly flat sets of public fields used as call parameters
 * and results, plus small wrappers around a single value. The types follow one cycle. The
 * constructor calls clear() to set wire defaults. computeSerializedSize() measures the fields that
 * differ from those defaults, and writeTo() emits the same fields in ascending field number.
 * mergeFrom() reads tags until the input ends and keeps unhandled tags as unknown fields, so they
 * survive re-encoding. Messages nest, and mergeFrom creates a nested instance the first time its
 * tag appears. Static parseFrom helpers merge into a fresh instance, and each type lazily creates
 * one shared empty array that serves as the default for repeated fields.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import java.io.IOException;
import java.util.Arrays;

public interface EnterpriseDiskAndDocBridgeApi {

    /**
     * Carries up to three nested disk messages as optional fields 1 to 3: one space item and two
     * file items. A null field counts as absent. It is neither sized nor written, and after a
     * parse it stays null unless its tag occurred in the input.
     */
    public static final class JumpToFileItemAndHighlightValue extends
            ExtendableMessageNano<JumpToFileItemAndHighlightValue> {

        /**
         * Holds the shared zero-length array returned by emptyArray(). It is volatile so that a
         * thread reading a non-null value also sees the array fully published by whichever thread
         * created it.
         */
        private static volatile JumpToFileItemAndHighlightValue[] _emptyArray;
        public QyDiskProto.SpaceItem spaceItem;
        public QyDiskProto.FileItem fatherItem;
        public QyDiskProto.FileItem fileItem;

        /**
         * Uses double-checked locking. The unsynchronised first check keeps every call after the
         * first lock-free. The second check, inside the lock, stops two threads that both saw null
         * from each creating an array. The lock is the nano runtime's LAZY_INIT_LOCK, which every
         * emptyArray() in this file synchronises on.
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

        /**
         * Routes through clear() so that a new instance starts in exactly the state of a reset
         * one. In particular, cachedSize becomes -1 rather than Java's default 0, which would
         * otherwise pass for a valid cached size of zero bytes.
         */
        public JumpToFileItemAndHighlightValue() {
            clear();
        }

        /**
         * Resets the message for reuse and returns this so calls can chain. Setting
         * unknownFieldData to null also drops fields kept from an earlier parse. Setting
         * cachedSize to -1 marks any size computed before the reset as stale, so the next size
         * query recomputes it.
         */
        public JumpToFileItemAndHighlightValue clear() {
            spaceItem = null;
            fatherItem = null;
            fileItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the superclass total, which covers the unknown fields kept by mergeFrom.
            // This keeps the size right for a message that is parsed and then re-encoded.
            int size = super.computeSerializedSize();
            // computeMessageSize counts the tag, the length varint and the nested body: a 20-byte
            // space item costs 1 + 1 + 20 = 22 bytes. These null checks must stay in step with
            // writeTo, because a buffer sized from this total and then filled by writeTo would
            // otherwise come out too long or too short.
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
            // Emits fields in ascending field number, using the same null tests as the sizing
            // code. A decoder here accepts fields in any order, but matching the sizing code keeps
            // the written byte count equal to the computed one.
            if (spaceItem != null) {
                output.writeMessage(1, spaceItem);
            }
            if (fatherItem != null) {
                output.writeMessage(2, fatherItem);
            }
            if (fileItem != null) {
                output.writeMessage(3, fileItem);
            }
            // Writes unknown fields kept from a parse after the known ones. A message parsed with
            // fields this class does not handle therefore passes them on unchanged when it is
            // written again.
            super.writeTo(output);
        }

        @Override
        public JumpToFileItemAndHighlightValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads one field per pass. Each case must consume exactly its field's payload, so
            // that the next readTag starts on a tag boundary rather than in the middle of a value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 only when the input, or the length limit set by an
                    // enclosing readMessage, is used up. This case is therefore the normal end of
                    // the message.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                    // message.
                    case 10: {
                        // Reuses an existing instance instead of replacing it. If field 1 occurs
                        // twice, both encodings merge into one object, as protobuf requires for
                        // message fields; replacing the instance would silently drop the first
                        // occurrence.
                        if (spaceItem == null) {
                            spaceItem = new QyDiskProto.SpaceItem();
                        }
                        input.readMessage(spaceItem);
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2), read into the parent file
                    // item.
                    case 18: {
                        if (fatherItem == null) {
                            fatherItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fatherItem);
                        break;
                    }
                    // Tag 26 is field 3 (3 << 3 | 2). The file item is allocated and merged
                    // exactly like the parent item above.
                    case 26: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    default: {
                        // Any other tag is skipped and kept as an unknown field. This includes a
                        // known field number that arrives with an unexpected wire type, since the
                        // switch matches the full tag. storeUnknownField returns false only for a
                        // group-end tag, which closes the message, so parsing stops there.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance and merges the whole array into it. Malformed input raises
         * InvalidProtocolBufferNanoException instead of returning a partly filled object. An empty
         * array yields an instance with all three fields null.
         */
        public static JumpToFileItemAndHighlightValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new JumpToFileItemAndHighlightValue(), data);
        }

        /**
         * Reads from the stream's current position until the stream or its active limit ends,
         * returning a fresh instance rather than merging into an existing one.
         */
        public static JumpToFileItemAndHighlightValue parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new JumpToFileItemAndHighlightValue().mergeFrom(input);
        }
    }

    /**
     * A result with a cancel flag (field 1, varint) and an optional file item (field 2, nested
     * message). A false flag is never written, so a non-cancelled result with no file item encodes
     * to zero bytes, apart from any unknown fields.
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
            // These defaults are the same values mergeFrom leaves for a field missing from the
            // input, so a reset instance and one parsed from empty bytes are indistinguishable.
            isCanceled = false;
            fileItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts only a true flag. computeBoolSize gives 2 bytes here: one for tag 8 and one
            // for the value byte.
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
            // Must test the same condition as computeSerializedSize, so that the number of bytes
            // written matches the size computed for the buffer.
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
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). readBool treats any non-zero
                    // varint as true.
                    case 8: {
                        isCanceled = input.readBool();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited. A second occurrence merges into the
                    // file item already held, rather than replacing it.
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

        /**
         * Parsing a zero-length array returns isCanceled false and fileItem null, the same as a
         * freshly constructed result.
         */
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
     * A parameter with four scalar fields (three int64 and one bool) and one opaque byte string at
     * field 3. On the wire, zero numbers, false and zero-length bytes all count as absent.
     */
    public static final class UserNameParam extends
            ExtendableMessageNano<UserNameParam> {

        private static volatile UserNameParam[] _emptyArray;
        /**
         * vid is int64 field 1, written as a varint. A negative value therefore costs ten bytes
         * after the tag, because int64 varints are sign-extended to 64 bits.
         */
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
            // Uses a shared zero-length constant instead of null, so that the Arrays.equals tests
            // in sizing and writing always compare against a real array.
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
            // For example, computeInt64Size(1, 300) is 1 tag byte plus 2 varint bytes, 3 bytes in
            // all. A value of -1 needs 1 + 10 = 11 bytes.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, vid);
            }
            if (sceneType != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, sceneType);
            }
            // Compares by content rather than identity, so any zero-length array counts as absent,
            // not only the shared constant. A one-byte user value costs 1 tag + 1 length + 1 data
            // = 3 bytes.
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
            // Uses the same content test as the size computation. Switching either one to an
            // identity check would make the two disagree for a freshly allocated empty array.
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
                    case 8: {
                        vid = input.readInt64();
                        break;
                    }
                    case 16: {
                        sceneType = input.readInt64();
                        break;
                    }
                    case 26: {
                        // readBytes replaces the field with the decoded payload. A later
                        // occurrence of tag 26 replaces it again; bytes fields are never
                        // concatenated.
                        user = input.readBytes();
                        break;
                    }
                    case 32: {
                        type = input.readInt64();
                        break;
                    }
                    // Tag 40 is field 5 with wire type 0 (5 << 3), the bool isSupportRemarkName.
                    // Tags 8, 16 and 32 above are fields 1, 2 and 4.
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

        /**
         * Builds a fresh instance from a complete encoded message. Fields absent from the bytes
         * keep the defaults set by clear().
         */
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

    /**
     * Two optional strings: appId at field 1 and appPath at field 2. An empty string is treated as
     * absent and never written.
     */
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
            // Strings default to "" rather than null because the encoding methods call equals on
            // them. A caller must therefore keep these fields non-null before sizing or writing.
            appId = "";
            appPath = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeStringSize counts the tag, the UTF-8 length varint and the UTF-8 bytes, so
            // "abc" in field 1 costs 1 + 1 + 3 = 5 bytes.
            if (!appId.equals("")) {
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
                    // Tag 10 is field 1. If the string occurs twice, the later value overwrites
                    // the earlier one, so the last occurrence wins.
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

        /**
         * Builds a fresh instance from a complete encoded message. An empty input yields two empty
         * strings.
         */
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
     * A single-string parameter holding docId at field 1. An empty docId encodes to zero bytes.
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
            // Counts only a non-empty docId. With docId "d1" the whole message is 1 + 1 + 2 = 4
            // bytes.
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
                    // Tag 10 is field 1, length-delimited; readString decodes the payload as
                    // UTF-8.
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

        /**
         * An empty array parses to an instance whose docId is "", which the encoder would again
         * omit.
         */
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
     * Seven optional string fields numbered 1 to 7, each skipped while empty.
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

        /**
         * Resets all seven strings to "", the value that both encoding methods treat as absent.
         */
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
            // Each non-empty string adds its own one-byte tag, length varint and UTF-8 bytes. All
            // seven field numbers are below 16, so every tag fits in a single byte.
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
            // Uses the same order and the same emptiness tests as the size method. The two methods
            // must change together, because writing into a buffer sized by the other relies on
            // them agreeing.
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
                    // Tags 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7 in turn, each computed
                    // as (n << 3) | 2 for a length-delimited string.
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
                    // Keeps unknown tags as unknown fields; a group-end tag returns early and ends
                    // this message.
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
     * Four optional strings: url, iconUrl, title and desc at fields 1 to 4.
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
            // With only url "u" and title "t" set, the size is (1 + 1 + 1) + (1 + 1 + 1) = 6
            // bytes, plus any stored unknown fields.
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
            // Writes the strings in field order, each only when non-empty, matching the size
            // computation above.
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
                    // Tag 10 is field 1. Tags 18, 26 and 34 below follow as fields 2, 3 and 4.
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

        /**
         * Builds a fresh instance from a complete encoded message. Missing fields stay "".
         */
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


    // Nested protobuf message classes for the calendar, document and chat-message bridge calls,
    // and the insert-weapp results.

    final class InsertWeappCheckResult extends ExtendableMessageNano<InsertWeappCheckResult> {
        private static volatile InsertWeappCheckResult[] _emptyArray;
        /**
         * retCode is int64 field 1 and errMsg is string field 2. A zero code and an empty message
         * both encode to nothing, so a default instance serialises to zero bytes.
         */
        public long retCode;
        public String errMsg;

        public InsertWeappCheckResult() {
            clear();
        }

        public static InsertWeappCheckResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertWeappCheckResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The byte-array entry point: a fresh instance, merged from the whole array, with
         * malformed data raising InvalidProtocolBufferNanoException.
         */
        public static InsertWeappCheckResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertWeappCheckResult(), data);
        }

        /**
         * Resets the code to 0 and the message to "", matching what mergeFrom leaves when neither
         * field appears.
         */
        public InsertWeappCheckResult clear() {
            retCode = 0L;
            errMsg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A code of 5 costs 2 bytes (tag 8 plus one varint byte). A negative code costs 11
            // bytes.
            if (retCode != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, retCode);
            }
            if (!errMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, errMsg);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (retCode != 0L) {
                output.writeInt64(1, retCode);
            }
            if (!errMsg.equals("")) {
                output.writeString(2, errMsg);
            }
            super.writeTo(output);
        }

        public static InsertWeappCheckResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InsertWeappCheckResult().mergeFrom(input);
        }

        @Override
        public InsertWeappCheckResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Checks tag 0 before the switch here, instead of as a case; the effect is the
                // same as in the other messages.
                if (tag == 0) return this;
                switch (tag) {
                    // Tag 8 is field 1 as a varint; tag 18 below is field 2, length-delimited.
                    case 8:
                        retCode = input.readInt64();
                        break;
                    case 18:
                        errMsg = input.readString();
                        break;
                    default:
                        // Skips and keeps unknown fields; a group-end tag stops parsing.
                        if (!super.storeUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    /**
     * A result that nests a check result (field 1), a type string (field 2) and two optional info
     * messages (fields 3 and 4). Either info message, both or neither may be present; nothing here
     * enforces a choice between them.
     */
    final class InsertWeappResult extends ExtendableMessageNano<InsertWeappResult> {
        private static volatile InsertWeappResult[] _emptyArray;
        public InsertWeappCheckResult checkResult;
        public String type;
        public InsertThirdAppInfo thirdAppInfo;
        public InsertWeappInfo weappInfo;

        public InsertWeappResult() {
            clear();
        }

        public static InsertWeappResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertWeappResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static InsertWeappResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertWeappResult(), data);
        }

        public InsertWeappResult clear() {
            // Resets nested messages to null, not to empty instances, so an unset nested field
            // costs no bytes.
            checkResult = null;
            type = "";
            thirdAppInfo = null;
            weappInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeMessageSize sizes the nested check result through its own
            // computeSerializedSize. Once the reference is non-null, even a default check result
            // costs 2 bytes: the tag plus a zero length.
            if (checkResult != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, checkResult);
            }
            if (!type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, type);
            }
            if (thirdAppInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, thirdAppInfo);
            }
            if (weappInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, weappInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes nested messages in field order. Each one's length prefix comes from the size
            // its own computeSerializedSize reports.
            if (checkResult != null) {
                output.writeMessage(1, checkResult);
            }
            if (!type.equals("")) {
                output.writeString(2, type);
            }
            if (thirdAppInfo != null) {
                output.writeMessage(3, thirdAppInfo);
            }
            if (weappInfo != null) {
                output.writeMessage(4, weappInfo);
            }
            super.writeTo(output);
        }

        public static InsertWeappResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InsertWeappResult().mergeFrom(input);
        }

        @Override
        public InsertWeappResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                switch (tag) {
                    case 10:
                        // The first tag 10 allocates the check result; later occurrences merge
                        // into it.
                        if (checkResult == null) {
                            checkResult = new InsertWeappCheckResult();
                        }
                        input.readMessage(checkResult);
                        break;
                    case 18:
                        type = input.readString();
                        break;
                    // Tag 26 is field 3 (thirdAppInfo) and tag 34 below is field 4 (weappInfo).
                    // Each is allocated on first sight and then merged into.
                    case 26:
                        if (thirdAppInfo == null) {
                            thirdAppInfo = new InsertThirdAppInfo();
                        }
                        input.readMessage(thirdAppInfo);
                        break;
                    case 34:
                        if (weappInfo == null) {
                            weappInfo = new InsertWeappInfo();
                        }
                        input.readMessage(weappInfo);
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    /**
     * Two strings: docId at field 1 and chatMessageId at field 2.
     */
    final class ViewWxworkChatMessageParam extends ExtendableMessageNano<ViewWxworkChatMessageParam> {
        private static volatile ViewWxworkChatMessageParam[] _emptyArray;
        public String docId;
        public String chatMessageId;

        public ViewWxworkChatMessageParam() {
            clear();
        }

        public static ViewWxworkChatMessageParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewWxworkChatMessageParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ViewWxworkChatMessageParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewWxworkChatMessageParam(), data);
        }

        public ViewWxworkChatMessageParam clear() {
            docId = "";
            chatMessageId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-empty string adds its tag, length and UTF-8 bytes. An all-empty instance is
            // zero bytes.
            if (!docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, docId);
            }
            if (!chatMessageId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, chatMessageId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!docId.equals("")) {
                output.writeString(1, docId);
            }
            if (!chatMessageId.equals("")) {
                output.writeString(2, chatMessageId);
            }
            super.writeTo(output);
        }

        public static ViewWxworkChatMessageParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ViewWxworkChatMessageParam().mergeFrom(input);
        }

        @Override
        public ViewWxworkChatMessageParam mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Uses an if/else chain instead of a switch. Tag 10 is field 1 and tag 18 is field
                // 2.
                if (tag == 10) {
                    docId = input.readString();
                } else if (tag == 18) {
                    chatMessageId = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Uses the same layout as the other check results in this file: int64 retCode at field 1 and
     * string errMsg at field 2.
     */
    final class ViewWxworkChatMessageResult extends ExtendableMessageNano<ViewWxworkChatMessageResult> {
        private static volatile ViewWxworkChatMessageResult[] _emptyArray;
        public long retCode;
        public String errMsg;

        public ViewWxworkChatMessageResult() {
            clear();
        }

        public static ViewWxworkChatMessageResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewWxworkChatMessageResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ViewWxworkChatMessageResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewWxworkChatMessageResult(), data);
        }

        public ViewWxworkChatMessageResult clear() {
            retCode = 0L;
            errMsg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A non-zero retCode is always written, so a negative code costs 11 bytes including
            // the tag.
            if (retCode != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, retCode);
            }
            if (!errMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, errMsg);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (retCode != 0L) {
                output.writeInt64(1, retCode);
            }
            if (!errMsg.equals("")) {
                output.writeString(2, errMsg);
            }
            super.writeTo(output);
        }

        public static ViewWxworkChatMessageResult parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ViewWxworkChatMessageResult().mergeFrom(input);
        }

        @Override
        public ViewWxworkChatMessageResult mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Tag 8 reads the code and tag 18 the message. A repeated occurrence of either
                // field overwrites the earlier value.
                if (tag == 8) {
                    retCode = input.readInt64();
                } else if (tag == 18) {
                    errMsg = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Three strings, docId, shareKey and scheduleId, at fields 1 to 3. This message is embedded as
     * field 1 of ViewDetailWxworkCalenderParam.
     */
    final class WxworkCalenderCommonParam extends ExtendableMessageNano<WxworkCalenderCommonParam> {
        private static volatile WxworkCalenderCommonParam[] _emptyArray;
        public String docId;
        public String shareKey;
        public String scheduleId;

        public WxworkCalenderCommonParam() {
            clear();
        }

        public static WxworkCalenderCommonParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WxworkCalenderCommonParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WxworkCalenderCommonParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WxworkCalenderCommonParam(), data);
        }

        public WxworkCalenderCommonParam clear() {
            docId = "";
            shareKey = "";
            scheduleId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Omits each empty string. With all three set to one-character values the message is 3
            // × 3 = 9 bytes.
            if (!docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, docId);
            }
            if (!shareKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, shareKey);
            }
            if (!scheduleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, scheduleId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!docId.equals("")) {
                output.writeString(1, docId);
            }
            if (!shareKey.equals("")) {
                output.writeString(2, shareKey);
            }
            if (!scheduleId.equals("")) {
                output.writeString(3, scheduleId);
            }
            super.writeTo(output);
        }

        public static WxworkCalenderCommonParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WxworkCalenderCommonParam().mergeFrom(input);
        }

        @Override
        public WxworkCalenderCommonParam mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Tags 10, 18 and 26 map to fields 1, 2 and 3; anything else is kept as an unknown
                // field.
                if (tag == 10) {
                    docId = input.readString();
                } else if (tag == 18) {
                    shareKey = input.readString();
                } else if (tag == 26) {
                    scheduleId = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Nests the common calendar parameter as field 1 and carries two int64 values, x and y, as
     * fields 2 and 3.
     */
    final class ViewDetailWxworkCalenderParam extends ExtendableMessageNano<ViewDetailWxworkCalenderParam> {
        private static volatile ViewDetailWxworkCalenderParam[] _emptyArray;
        public WxworkCalenderCommonParam commonParam;
        public long x;
        public long y;

        public ViewDetailWxworkCalenderParam() {
            clear();
        }

        public static ViewDetailWxworkCalenderParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewDetailWxworkCalenderParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ViewDetailWxworkCalenderParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewDetailWxworkCalenderParam(), data);
        }

        public ViewDetailWxworkCalenderParam clear() {
            commonParam = null;
            // Resets x and y to 0, which the encoder treats as absent. After a round trip, a zero
            // value therefore cannot be told apart from a missing one.
            x = 0L;
            y = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The nested parameter is sized as a length-delimited message. x and y each add one
            // tag byte plus their varint width when non-zero.
            if (commonParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, commonParam);
            }
            if (x != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, x);
            }
            if (y != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, y);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (commonParam != null) {
                output.writeMessage(1, commonParam);
            }
            if (x != 0L) {
                output.writeInt64(2, x);
            }
            if (y != 0L) {
                output.writeInt64(3, y);
            }
            super.writeTo(output);
        }

        public static ViewDetailWxworkCalenderParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ViewDetailWxworkCalenderParam().mergeFrom(input);
        }

        @Override
        public ViewDetailWxworkCalenderParam mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 10) {
                    // Allocates the nested common parameter on the first tag 10 and merges any
                    // later occurrence into it.
                    if (commonParam == null) {
                        commonParam = new WxworkCalenderCommonParam();
                    }
                    input.readMessage(commonParam);
                } else if (tag == 16) {
                    x = input.readInt64();
                } else if (tag == 24) {
                    y = input.readInt64();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds a docId string at field 1.
     */
    final class CreateWxworkCalenderParam extends ExtendableMessageNano<CreateWxworkCalenderParam> {
        private static volatile CreateWxworkCalenderParam[] _emptyArray;
        public String docId;

        public CreateWxworkCalenderParam() {
            clear();
        }

        public static CreateWxworkCalenderParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateWxworkCalenderParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CreateWxworkCalenderParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateWxworkCalenderParam(), data);
        }

        public CreateWxworkCalenderParam clear() {
            docId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only a non-empty docId is counted; an empty one leaves a zero-byte message.
            if (!docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, docId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!docId.equals("")) {
                output.writeString(1, docId);
            }
            super.writeTo(output);
        }

        public static CreateWxworkCalenderParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CreateWxworkCalenderParam().mergeFrom(input);
        }

        @Override
        public CreateWxworkCalenderParam mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Tag 10 is field 1; all other tags go to the unknown-field store.
                if (tag == 10) {
                    docId = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Nested protobuf message classes for calendar and card-document results and parameters.
     */

  /**
   * 日程openshare检查结果 
   */
  public static final class WxworkCalenderCheckResult extends ExtendableMessageNano<WxworkCalenderCheckResult> {

    /**
     * Declares the fields after the methods; retCode is field 1 and errMsg field 2. Where a field
     * is declared in the class has no effect on the encoding.
     */
    private static volatile WxworkCalenderCheckResult[] _emptyArray;

    public WxworkCalenderCheckResult() {
      clear();
    }

    public static WxworkCalenderCheckResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCalenderCheckResult[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets both fields and the unknown-field store, and marks the cached size stale.
     */
    public WxworkCalenderCheckResult clear() {
      retCode = 0L;
      errMsg = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Appears before computeSerializedSize in this class. The order of methods does not matter,
     * but both must test retCode != 0 and a non-empty errMsg identically.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      if (retCode != 0L) {
        output.writeInt64(1, retCode);
      }
      if (!errMsg.equals("")) {
        output.writeString(2, errMsg);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (retCode != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(1, retCode);
      }
      if (!errMsg.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, errMsg);
      }
      return size;
    }

    @Override
    public WxworkCalenderCheckResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Lists the default branch before the field cases. A Java switch dispatches on the
          // value, so the order of the labels does not change which branch runs.
          case 0:
            return this;
          default: {
            // Calls storeUnknownField without super, which resolves to the same inherited method
            // used by the other messages.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            retCode = input.readInt64();
            break;
          }
          case 18: {
            errMsg = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh instance from a complete encoded message.
     */
    public static WxworkCalenderCheckResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxworkCalenderCheckResult(), data);
    }

    public static WxworkCalenderCheckResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new WxworkCalenderCheckResult().mergeFrom(input);
    }
    
    /**
     * Declared after the methods, like errMsg below. The encoding follows the tag numbers used in
     * writeTo, not where the field is declared.
     */
    public long retCode;

    /**
     * 错误信息 
     */
    public String errMsg;
  }

  /**
   * 日程openshare的解析结果 
   */
  public static final class ScheduleDetailResult extends ExtendableMessageNano<ScheduleDetailResult> {

    private static volatile ScheduleDetailResult[] _emptyArray;

    public ScheduleDetailResult() {
      clear();
    }

    public static ScheduleDetailResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleDetailResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScheduleDetailResult clear() {
      // scheduleDetail is a message type from another proto package. It stays null until it is set
      // or its tag is parsed.
      scheduleDetail = null;
      repeat = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // Writes the nested schedule detail first as field 1, then the repeat string as field 2.
      if (scheduleDetail != null) {
        output.writeMessage(1, scheduleDetail);
      }
      if (!repeat.equals("")) {
        output.writeString(2, repeat);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A present schedule detail adds a tag, a length varint and its own computed size.
      if (scheduleDetail != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, scheduleDetail);
      }
      if (!repeat.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, repeat);
      }
      return size;
    }

    @Override
    public ScheduleDetailResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 allocates a CalendarCgi.ScheduleDetail on first sight and merges into it
          // afterwards.
          case 10: {
            if (scheduleDetail == null) {
              scheduleDetail = new CalendarCgi.ScheduleDetail();
            }
            input.readMessage(scheduleDetail);
            break;
          }
          // Tag 18 is field 2; a later occurrence of repeat overwrites the earlier string.
          case 18: {
            repeat = input.readString();
            break;
          }
        }
      }
    }

    public static ScheduleDetailResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleDetailResult(), data);
    }

    public static ScheduleDetailResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new ScheduleDetailResult().mergeFrom(input);
    }
    
    /**
     * The nested detail; its contents are defined by the other package, and this class only sizes,
     * writes and merges it.
     */
    public CalendarCgi.ScheduleDetail scheduleDetail;

    public String repeat;
  }

  /**
   * 日程openshare的解析结果和检查码 
   */
  public static final class WxworkCalenderCheckAndDetailResult extends ExtendableMessageNano<WxworkCalenderCheckAndDetailResult> {

    private static volatile WxworkCalenderCheckAndDetailResult[] _emptyArray;

    public WxworkCalenderCheckAndDetailResult() {
      clear();
    }

    public static WxworkCalenderCheckAndDetailResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCalenderCheckAndDetailResult[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets both nested results to null and shareKey to "".
     */
    public WxworkCalenderCheckAndDetailResult clear() {
      checkResult = null;
      detailResult = null;
      shareKey = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // Writes the check result as field 1, the detail result as field 2 and shareKey as field 3,
      // each only when present.
      if (checkResult != null) {
        output.writeMessage(1, checkResult);
      }
      if (detailResult != null) {
        output.writeMessage(2, detailResult);
      }
      if (!shareKey.equals("")) {
        output.writeString(3, shareKey);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A nested result that is present but empty still adds 2 bytes (tag and zero length). Null
      // is the only way to leave it off the wire.
      if (checkResult != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, checkResult);
      }
      if (detailResult != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, detailResult);
      }
      if (!shareKey.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, shareKey);
      }
      return size;
    }

    @Override
    public WxworkCalenderCheckAndDetailResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // The first tag 10 creates a WxworkCalenderCheckResult, into which later occurrences
          // merge.
          case 10: {
            if (checkResult == null) {
              checkResult = new WxworkCalenderCheckResult();
            }
            input.readMessage(checkResult);
            break;
          }
          // Tag 18 creates a ScheduleDetailResult, which parses its own nested schedule detail
          // within the length limit set by readMessage.
          case 18: {
            if (detailResult == null) {
              detailResult = new ScheduleDetailResult();
            }
            input.readMessage(detailResult);
            break;
          }
          // Tag 26 is field 3, the shareKey string.
          case 26: {
            shareKey = input.readString();
            break;
          }
        }
      }
    }

    public static WxworkCalenderCheckAndDetailResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxworkCalenderCheckAndDetailResult(), data);
    }

    public static WxworkCalenderCheckAndDetailResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new WxworkCalenderCheckAndDetailResult().mergeFrom(input);
    }
    
    public WxworkCalenderCheckResult checkResult;

    public ScheduleDetailResult detailResult;

    public String shareKey;
  }

  /**
   * 用户名片的解析结果和检查码 
   */
  public static final class CreateWxworkNameCardSelfResult extends ExtendableMessageNano<CreateWxworkNameCardSelfResult> {

    private static volatile CreateWxworkNameCardSelfResult[] _emptyArray;

    public CreateWxworkNameCardSelfResult() {
      clear();
    }

    public static CreateWxworkNameCardSelfResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateWxworkNameCardSelfResult[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets all ten fields: the nested check result to null, the strings to "" and the three
     * int64 fields to 0.
     */
    public CreateWxworkNameCardSelfResult clear() {
      checkResult = null;
      iconUrl = "";
      name = "";
      position = "";
      gender = 0L;
      profileCode = "";
      qrcodeurl = "";
      expiredTime = 0L;
      type = 0L;
      corpName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // Writes fields 1 to 10 in order. Field 10 (corpName) still fits a one-byte tag, 82, since
      // 10 << 3 | 2 is below 128.
      if (checkResult != null) {
        output.writeMessage(1, checkResult);
      }
      if (!iconUrl.equals("")) {
        output.writeString(2, iconUrl);
      }
      if (!name.equals("")) {
        output.writeString(3, name);
      }
      if (!position.equals("")) {
        output.writeString(4, position);
      }
      // gender, expiredTime and type are int64 varints, written only when non-zero.
      if (gender != 0L) {
        output.writeInt64(5, gender);
      }
      if (!profileCode.equals("")) {
        output.writeString(6, profileCode);
      }
      if (!qrcodeurl.equals("")) {
        output.writeString(7, qrcodeurl);
      }
      if (expiredTime != 0L) {
        output.writeInt64(8, expiredTime);
      }
      if (type != 0L) {
        output.writeInt64(9, type);
      }
      if (!corpName.equals("")) {
        output.writeString(10, corpName);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The sizes must follow the same ten tests as writeTo. For example, name "ab" adds 4 bytes
      // and gender 1 adds 2.
      if (checkResult != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, checkResult);
      }
      if (!iconUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, iconUrl);
      }
      if (!name.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, name);
      }
      if (!position.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, position);
      }
      if (gender != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(5, gender);
      }
      if (!profileCode.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, profileCode);
      }
      if (!qrcodeurl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(7, qrcodeurl);
      }
      if (expiredTime != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(8, expiredTime);
      }
      if (type != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(9, type);
      }
      if (!corpName.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(10, corpName);
      }
      return size;
    }

    @Override
    public CreateWxworkNameCardSelfResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 creates a WxworkCardCheckResult, a type declared later in this interface; Java
          // resolves the forward reference at compile time.
          case 10: {
            if (checkResult == null) {
              checkResult = new WxworkCardCheckResult();
            }
            input.readMessage(checkResult);
            break;
          }
          case 18: {
            iconUrl = input.readString();
            break;
          }
          case 26: {
            name = input.readString();
            break;
          }
          case 34: {
            position = input.readString();
            break;
          }
          // Tag 40 is field 5 (gender) as a varint. Tags 64 and 72 below are fields 8 and 9.
          case 40: {
            gender = input.readInt64();
            break;
          }
          case 50: {
            profileCode = input.readString();
            break;
          }
          case 58: {
            qrcodeurl = input.readString();
            break;
          }
          case 64: {
            expiredTime = input.readInt64();
            break;
          }
          case 72: {
            type = input.readInt64();
            break;
          }
          // Tag 82 is field 10 with wire type 2 (10 << 3 | 2), the corpName string.
          case 82: {
            corpName = input.readString();
            break;
          }
        }
      }
    }

    public static CreateWxworkNameCardSelfResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateWxworkNameCardSelfResult(), data);
    }

    public static CreateWxworkNameCardSelfResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new CreateWxworkNameCardSelfResult().mergeFrom(input);
    }
    
    /**
     * Uses the card check result type, not the calendar one, even though both have the same
     * two-field layout.
     */
    public WxworkCardCheckResult checkResult;

    public String iconUrl;

    public String name;

    public String position;

    public long gender;

    public String profileCode;

    public String qrcodeurl;

    public long expiredTime;

    public long type;

    public String corpName;
  }

  /**
   * 通过 docId/profileCode获取名片 
   */
  public static final class WxworkCardDocIdAndProfileCodeParam extends ExtendableMessageNano<WxworkCardDocIdAndProfileCodeParam> {

    private static volatile WxworkCardDocIdAndProfileCodeParam[] _emptyArray;

    public WxworkCardDocIdAndProfileCodeParam() {
      clear();
    }

    public static WxworkCardDocIdAndProfileCodeParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCardDocIdAndProfileCodeParam[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets docId and profileCode to "", so a reset instance encodes to zero bytes.
     */
    public WxworkCardDocIdAndProfileCodeParam clear() {
      docId = "";
      profileCode = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // Writes docId as field 1 and profileCode as field 2, each only when non-empty.
      if (!docId.equals("")) {
        output.writeString(1, docId);
      }
      if (!profileCode.equals("")) {
        output.writeString(2, profileCode);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!docId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, docId);
      }
      if (!profileCode.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, profileCode);
      }
      return size;
    }

    @Override
    public WxworkCardDocIdAndProfileCodeParam mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 and tag 18 is field 2; later occurrences overwrite earlier strings.
          case 10: {
            docId = input.readString();
            break;
          }
          case 18: {
            profileCode = input.readString();
            break;
          }
        }
      }
    }

    public static WxworkCardDocIdAndProfileCodeParam parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxworkCardDocIdAndProfileCodeParam(), data);
    }

    public static WxworkCardDocIdAndProfileCodeParam parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new WxworkCardDocIdAndProfileCodeParam().mergeFrom(input);
    }
    
    public String docId;

    public String profileCode;
  }

  /**
   * Nests a doc-id-and-vcode parameter as field 1 and carries a joinUrl string as field 2.
   */
  public static final class WxworkCardDocJoinGroupChatParam extends ExtendableMessageNano<WxworkCardDocJoinGroupChatParam> {

    private static volatile WxworkCardDocJoinGroupChatParam[] _emptyArray;

    public WxworkCardDocJoinGroupChatParam() {
      clear();
    }

    public static WxworkCardDocJoinGroupChatParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCardDocJoinGroupChatParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public WxworkCardDocJoinGroupChatParam clear() {
      docInfo = null;
      joinUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // Writes the nested parameter with its own computed length before the join URL.
      if (docInfo != null) {
        output.writeMessage(1, docInfo);
      }
      if (!joinUrl.equals("")) {
        output.writeString(2, joinUrl);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (docInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, docInfo);
      }
      if (!joinUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, joinUrl);
      }
      return size;
    }

    @Override
    public WxworkCardDocJoinGroupChatParam mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Allocates the nested WxworkCardDocIdAndVcodeParam on the first tag 10 and merges into
          // it on later ones.
          case 10: {
            if (docInfo == null) {
              docInfo = new WxworkCardDocIdAndVcodeParam();
            }
            input.readMessage(docInfo);
            break;
          }
          case 18: {
            joinUrl = input.readString();
            break;
          }
        }
      }
    }

    public static WxworkCardDocJoinGroupChatParam parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxworkCardDocJoinGroupChatParam(), data);
    }

    public static WxworkCardDocJoinGroupChatParam parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new WxworkCardDocJoinGroupChatParam().mergeFrom(input);
    }
    
    public WxworkCardDocIdAndVcodeParam docInfo;

    public String joinUrl;
  }






    /**
     * Two strings, docId and vcode, at fields 1 and 2. This message is embedded by
     * WxworkCardDocJoinGroupChatParam.
     */
    public static final class WxworkCardDocIdAndVcodeParam extends
            ExtendableMessageNano<WxworkCardDocIdAndVcodeParam> {

        private static volatile WxworkCardDocIdAndVcodeParam[] _emptyArray;
        public static WxworkCardDocIdAndVcodeParam[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WxworkCardDocIdAndVcodeParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String docId;
        public String vcode;

        public WxworkCardDocIdAndVcodeParam() {
            clear();
        }

        public WxworkCardDocIdAndVcodeParam clear() {
            docId = "";
            vcode = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-empty string adds its tag, length and bytes. With docId "x" and vcode "y"
            // the message is 6 bytes.
            if (!this.docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.docId);
            }
            if (!this.vcode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.vcode);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.vcode.equals("")) {
                output.writeString(2, this.vcode);
            }
            super.writeTo(output);
        }

        public static WxworkCardDocIdAndVcodeParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WxworkCardDocIdAndVcodeParam().mergeFrom(input);
        }

        public static WxworkCardDocIdAndVcodeParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WxworkCardDocIdAndVcodeParam(), data);
        }

        @Override
        public WxworkCardDocIdAndVcodeParam mergeFrom(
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
                    // Tag 10 is field 1 and tag 18 is field 2; the default branch above handles
                    // everything else.
                    case 10: {
                        this.docId = input.readString();
                        break;
                    }
                    case 18: {
                        this.vcode = input.readString();
                        break;
                    }
                }
            }
        }
    }




    /**
     * Nests a card check result as field 1 and carries roomName and roomImage strings as fields 2
     * and 3.
     */
    public static final class WxworkCardCheckIsInGroupResult extends
            ExtendableMessageNano<WxworkCardCheckIsInGroupResult> {

        private static volatile WxworkCardCheckIsInGroupResult[] _emptyArray;
        public static WxworkCardCheckIsInGroupResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WxworkCardCheckIsInGroupResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EnterpriseDiskAndDocBridgeApi.WxworkCardCheckResult checkResult;
        public String roomName;
        public String roomImage;

        public WxworkCardCheckIsInGroupResult() {
            clear();
        }

        public WxworkCardCheckIsInGroupResult clear() {
            checkResult = null;
            roomName = "";
            roomImage = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The nested check result costs at least 2 bytes once it is non-null, even when both
            // of its fields are defaults.
            if (this.checkResult != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.checkResult);
            }
            if (!this.roomName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.roomName);
            }
            if (!this.roomImage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.roomImage);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.checkResult != null) {
                output.writeMessage(1, this.checkResult);
            }
            if (!this.roomName.equals("")) {
                output.writeString(2, this.roomName);
            }
            if (!this.roomImage.equals("")) {
                output.writeString(3, this.roomImage);
            }
            super.writeTo(output);
        }

        public static WxworkCardCheckIsInGroupResult parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WxworkCardCheckIsInGroupResult().mergeFrom(input);
        }

        public static WxworkCardCheckIsInGroupResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WxworkCardCheckIsInGroupResult(), data);
        }

        @Override
        public WxworkCardCheckIsInGroupResult mergeFrom(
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
                    // Allocates the check result on the first tag 10; tags 18 and 26 below are the
                    // two strings.
                    case 10: {
                        if (this.checkResult == null) {
                            this.checkResult = new EnterpriseDiskAndDocBridgeApi.WxworkCardCheckResult();
                        }
                        input.readMessage(this.checkResult);
                        break;
                    }
                    case 18: {
                        this.roomName = input.readString();
                        break;
                    }
                    case 26: {
                        this.roomImage = input.readString();
                        break;
                    }
                }
            }
        }
    }




    /**
     * An int64 code at field 1 and an error string at field 2. This is the nested check type for
     * three result messages in this file.
     */
    public static final class WxworkCardCheckResult extends
            ExtendableMessageNano<WxworkCardCheckResult> {

        private static volatile WxworkCardCheckResult[] _emptyArray;
        public static WxworkCardCheckResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WxworkCardCheckResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long retCode;
        public String errMsg;

        public WxworkCardCheckResult() {
            clear();
        }

        public WxworkCardCheckResult clear() {
            retCode = 0L;
            errMsg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero code and an empty message are both skipped. Code 1 with errMsg "e" totals 2 +
            // 3 = 5 bytes.
            if (this.retCode != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.retCode);
            }
            if (!this.errMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.retCode != 0L) {
                output.writeInt64(1, this.retCode);
            }
            if (!this.errMsg.equals("")) {
                output.writeString(2, this.errMsg);
            }
            super.writeTo(output);
        }

        public static WxworkCardCheckResult parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WxworkCardCheckResult().mergeFrom(input);
        }

        public static WxworkCardCheckResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WxworkCardCheckResult(), data);
        }

        @Override
        public WxworkCardCheckResult mergeFrom(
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
                    // Tag 8 reads the code as a varint and tag 18 reads the message as UTF-8.
                    case 8: {
                        this.retCode = input.readInt64();
                        break;
                    }
                    case 18: {
                        this.errMsg = input.readString();
                        break;
                    }
                }
            }
        }
    }




    /**
     * A result with ten fields: a cancel flag, a nested card check result, two int64 values and
     * six strings.
     */
    public static final class InsertWxworkGroupChatResult extends
            ExtendableMessageNano<InsertWxworkGroupChatResult> {

        private static volatile InsertWxworkGroupChatResult[] _emptyArray;
        public static InsertWxworkGroupChatResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertWxworkGroupChatResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean isCanceled;
        public EnterpriseDiskAndDocBridgeApi.WxworkCardCheckResult checkResult;
        public long expireTime;
        public String iconUrl;
        public String name;
        public String vcode;
        public String qrcodeurl;
        public String qrshortcodeurl;
        public String joinUrl;
        public long externalgroup;

        public InsertWxworkGroupChatResult() {
            clear();
        }

        /**
         * Resets all ten fields to the values the encoder omits, so a reset result encodes to zero
         * bytes.
         */
        public InsertWxworkGroupChatResult clear() {
            isCanceled = false;
            checkResult = null;
            expireTime = 0L;
            iconUrl = "";
            name = "";
            vcode = "";
            qrcodeurl = "";
            qrshortcodeurl = "";
            joinUrl = "";
            externalgroup = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizes fields 1 to 10 in field order. Each string contributes only when non-empty,
            // and each int64 only when non-zero.
            if (this.isCanceled != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isCanceled);
            }
            if (this.checkResult != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.checkResult);
            }
            if (this.expireTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.expireTime);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.iconUrl);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.name);
            }
            if (!this.vcode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.vcode);
            }
            if (!this.qrcodeurl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.qrcodeurl);
            }
            if (!this.qrshortcodeurl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.qrshortcodeurl);
            }
            if (!this.joinUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.joinUrl);
            }
            if (this.externalgroup != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, this.externalgroup);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes in the same order and under the same tests as the size method; expireTime and
            // externalgroup are varints at fields 3 and 10.
            if (this.isCanceled != false) {
                output.writeBool(1, this.isCanceled);
            }
            if (this.checkResult != null) {
                output.writeMessage(2, this.checkResult);
            }
            if (this.expireTime != 0L) {
                output.writeInt64(3, this.expireTime);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(4, this.iconUrl);
            }
            if (!this.name.equals("")) {
                output.writeString(5, this.name);
            }
            if (!this.vcode.equals("")) {
                output.writeString(6, this.vcode);
            }
            if (!this.qrcodeurl.equals("")) {
                output.writeString(7, this.qrcodeurl);
            }
            if (!this.qrshortcodeurl.equals("")) {
                output.writeString(8, this.qrshortcodeurl);
            }
            if (!this.joinUrl.equals("")) {
                output.writeString(9, this.joinUrl);
            }
            if (this.externalgroup != 0L) {
                output.writeInt64(10, this.externalgroup);
            }
            super.writeTo(output);
        }

        public static InsertWxworkGroupChatResult parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new InsertWxworkGroupChatResult().mergeFrom(input);
        }

        public static InsertWxworkGroupChatResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertWxworkGroupChatResult(), data);
        }

        @Override
        public InsertWxworkGroupChatResult mergeFrom(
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
                    // Tag 8 is the cancel flag. Tag 18 is the nested check result, allocated on
                    // first sight.
                    case 8: {
                        this.isCanceled = input.readBool();
                        break;
                    }
                    case 18: {
                        if (this.checkResult == null) {
                            this.checkResult = new EnterpriseDiskAndDocBridgeApi.WxworkCardCheckResult();
                        }
                        input.readMessage(this.checkResult);
                        break;
                    }
                    // Tag 24 is field 3 (expireTime) as a varint. Tags 34 to 74 below are the
                    // string fields 4 to 9.
                    case 24: {
                        this.expireTime = input.readInt64();
                        break;
                    }
                    case 34: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 42: {
                        this.name = input.readString();
                        break;
                    }
                    case 50: {
                        this.vcode = input.readString();
                        break;
                    }
                    case 58: {
                        this.qrcodeurl = input.readString();
                        break;
                    }
                    case 66: {
                        this.qrshortcodeurl = input.readString();
                        break;
                    }
                    case 74: {
                        this.joinUrl = input.readString();
                        break;
                    }
                    // Tag 80 is field 10 with wire type 0 (10 << 3), the externalgroup value.
                    case 80: {
                        this.externalgroup = input.readInt64();
                        break;
                    }
                }
            }
        }
    }
    
    

    /**
     * Nests a document item as field 1 and carries a canShareToWechat flag as field 2 whose
     * default is true.
     */
    public static final class QQDocItemParam extends
            ExtendableMessageNano<EnterpriseDiskAndDocBridgeApi.QQDocItemParam> {

        private static volatile EnterpriseDiskAndDocBridgeApi.QQDocItemParam[] _emptyArray;
        public static EnterpriseDiskAndDocBridgeApi.QQDocItemParam[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EnterpriseDiskAndDocBridgeApi.QQDocItemParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Tcntdoc.QQDocItem docItem;
        public boolean canShareToWechat;

        public QQDocItemParam() {
            clear();
        }

        public EnterpriseDiskAndDocBridgeApi.QQDocItemParam clear() {
            docItem = null;
            // Defaults to true, not false. The encoder writes field 2 only when the flag is false,
            // so a message without field 2 parses back as true.
            canShareToWechat = true;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.docItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.docItem);
            }
            // Inverts the usual test: a false flag costs 2 bytes (tag 16 and a zero byte), while a
            // true flag costs nothing.
            if (!this.canShareToWechat) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.canShareToWechat);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.docItem != null) {
                output.writeMessage(1, this.docItem);
            }
            // Must use the same inverted test as the size computation, or the written length would
            // differ from the computed one.
            if (!this.canShareToWechat) {
                output.writeBool(2, this.canShareToWechat);
            }
            super.writeTo(output);
        }

        public static EnterpriseDiskAndDocBridgeApi.QQDocItemParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EnterpriseDiskAndDocBridgeApi.QQDocItemParam().mergeFrom(input);
        }

        public static EnterpriseDiskAndDocBridgeApi.QQDocItemParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EnterpriseDiskAndDocBridgeApi.QQDocItemParam(), data);
        }

        @Override
        public EnterpriseDiskAndDocBridgeApi.QQDocItemParam mergeFrom(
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
                    case 10: {
                        // Allocates the document item on the first tag 10 and merges any later
                        // occurrence into it.
                        if (this.docItem == null) {
                            this.docItem = new Tcntdoc.QQDocItem();
                        }
                        input.readMessage(this.docItem);
                        break;
                    }
                    // Sets whatever value was encoded, so a sender that writes true explicitly is
                    // also understood.
                    case 16: {
                        this.canShareToWechat = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries funcName and jsonStringParams strings plus a nested document item as field 3. The
     * JSON text is passed through as an opaque string; nothing here parses it.
     */
    public static final class ShowDocCommentNativeUIParam extends
            ExtendableMessageNano<ShowDocCommentNativeUIParam> {

        private static volatile ShowDocCommentNativeUIParam[] _emptyArray;
        public static ShowDocCommentNativeUIParam[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShowDocCommentNativeUIParam[0];
                    }
                }
            }
            return _emptyArray;
        }
        public String funcName;
        public String jsonStringParams;

        public Tcntdoc.QQDocItem docItem;

        public ShowDocCommentNativeUIParam() {
            clear();
        }

        public ShowDocCommentNativeUIParam clear() {
            funcName = "";
            jsonStringParams = "";
            docItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The two strings are sized before the nested item, in field-number order. Empty
            // strings and a null item add nothing.
            if (!this.funcName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.funcName);
            }
            if (!this.jsonStringParams.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.jsonStringParams);
            }
            if (this.docItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.docItem);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.funcName.equals("")) {
                output.writeString(1, this.funcName);
            }
            if (!this.jsonStringParams.equals("")) {
                output.writeString(2, this.jsonStringParams);
            }
            if (this.docItem != null) {
                output.writeMessage(3, this.docItem);
            }
            super.writeTo(output);
        }

        public static ShowDocCommentNativeUIParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ShowDocCommentNativeUIParam().mergeFrom(input);
        }

        public static ShowDocCommentNativeUIParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShowDocCommentNativeUIParam(), data);
        }

        @Override
        public ShowDocCommentNativeUIParam mergeFrom(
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
                    case 10: {
                        this.funcName = input.readString();
                        break;
                    }
                    case 18: {
                        this.jsonStringParams = input.readString();
                        break;
                    }
                    // Tag 26 is field 3. The document item is allocated once and merged into on
                    // repeats.
                    case 26: {
                        if (this.docItem == null) {
                            this.docItem = new Tcntdoc.QQDocItem();
                        }
                        input.readMessage(this.docItem);
                        break;
                    }
                }
            }
        }
    }




    /**
     * Holds docId and shareCode strings at fields 1 and 2.
     */
    public static final class HistoryCollaboratorParam extends ExtendableMessageNano<HistoryCollaboratorParam> {
        private static volatile HistoryCollaboratorParam[] _emptyArray;
        public java.lang.String docId;
        public java.lang.String shareCode;
        public HistoryCollaboratorParam() {
            clear();
        }

        public static HistoryCollaboratorParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryCollaboratorParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static HistoryCollaboratorParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryCollaboratorParam(), data);
        }

        public HistoryCollaboratorParam clear() {
            docId = "";
            shareCode = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-empty string adds a tag, a length and its UTF-8 bytes; docId "d" alone
            // makes a 3-byte message.
            if (!this.docId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.docId);
            }
            if (!this.shareCode.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.shareCode);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.shareCode.equals("")) {
                output.writeString(2, this.shareCode);
            }
            super.writeTo(output);
        }

        public static HistoryCollaboratorParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new HistoryCollaboratorParam().mergeFrom(input);
        }

        @Override
        public HistoryCollaboratorParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 is docId and tag 18 is shareCode. Other tags are stored as unknown
                    // fields.
                    case 10: {
                        this.docId = input.readString();
                        break;
                    }
                    case 18: {
                        this.shareCode = input.readString();
                        break;
                    }

                }
            }
        }
    }

    /**
     * Seven fields describing one collaborator. vid and xid are strings here, while corpid is an
     * int64 at field 4.
     */
    public static final class CollaboratorUserInfo extends ExtendableMessageNano<CollaboratorUserInfo> {
        private static volatile CollaboratorUserInfo[] _emptyArray;
        public java.lang.String showName;
        public java.lang.String corpName;
        public java.lang.String vid;
        public long corpid;
        public java.lang.String iconUrl;
        public java.lang.String type;
        public java.lang.String xid;
        public CollaboratorUserInfo() {
            clear();
        }

        public static CollaboratorUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollaboratorUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CollaboratorUserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollaboratorUserInfo(), data);
        }

        /**
         * Resets six strings to "" and corpid to 0. This is also the state of each new list entry
         * before mergeFrom fills it.
         */
        public CollaboratorUserInfo clear() {
            showName = "";
            corpName = "";
            vid = "";
            corpid = 0L;
            iconUrl = "";
            type = "";
            xid = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizes strings by their UTF-8 length, so a non-ASCII name takes more bytes than it
            // has characters.
            if (!this.showName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.showName);
            }
            if (!this.corpName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.corpName);
            }
            if (!this.vid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, this.vid);
            }
            // Counts corpid only when non-zero. A value of 300 costs 1 + 2 = 3 bytes.
            if (this.corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(4, this.corpid);
            }
            if (!this.iconUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.iconUrl);
            }
            if (!this.type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, this.type);
            }
            if (!this.xid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, this.xid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.showName.equals("")) {
                output.writeString(1, this.showName);
            }
            if (!this.corpName.equals("")) {
                output.writeString(2, this.corpName);
            }
            if (!this.vid.equals("")) {
                output.writeString(3, this.vid);
            }
            if (this.corpid != 0L) {
                output.writeInt64(4, this.corpid);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(5, this.iconUrl);
            }
            if (!this.type.equals("")) {
                output.writeString(6, this.type);
            }
            if (!this.xid.equals("")) {
                output.writeString(7, this.xid);
            }
            super.writeTo(output);
        }

        public static CollaboratorUserInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CollaboratorUserInfo().mergeFrom(input);
        }

        @Override
        public CollaboratorUserInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.showName = input.readString();
                        break;
                    }
                    case 18: {
                        this.corpName = input.readString();
                        break;
                    }
                    case 26: {
                        this.vid = input.readString();
                        break;
                    }
                    // Tag 32 is field 4 (corpid) as a varint. The other cases are length-delimited
                    // strings.
                    case 32: {
                        this.corpid = input.readInt64();
                        break;
                    }
                    case 42: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 50: {
                        this.type = input.readString();
                        break;
                    }
                    case 58: {
                        this.xid = input.readString();
                        break;
                    }

                }
            }
        }
    }

    /**
     * Carries three repeated lists of collaborator entries (fields 1, 2 and 7), a repeated int64
     * list (field 3), two strings (fields 4 and 5) and an int64 (field 6).
     */
    public static final class ShowCollaboratorParam extends ExtendableMessageNano<ShowCollaboratorParam> {
        private static volatile ShowCollaboratorParam[] _emptyArray;
        public CollaboratorUserInfo[] currentUsers;
        public CollaboratorUserInfo[] historyUsers;
        public long[] historyBrowseTime;
        public java.lang.String docId;
        public java.lang.String shareCode;
        public long nextStart;
        public CollaboratorUserInfo[] highlightUsers;
        public ShowCollaboratorParam() {
            clear();
        }

        public static ShowCollaboratorParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShowCollaboratorParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShowCollaboratorParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShowCollaboratorParam(), data);
        }

        /**
         * Resets repeated fields to shared empty arrays rather than null, so the length checks see
         * zero and nothing is written. Those arrays are shared, so they must not be written into.
         */
        public ShowCollaboratorParam clear() {
            currentUsers = CollaboratorUserInfo.emptyArray();
            historyUsers = CollaboratorUserInfo.emptyArray();
            historyBrowseTime = com.google.protobuf.nano.WireFormatNano.EMPTY_LONG_ARRAY;
            docId = "";
            shareCode = "";
            nextStart = 0L;
            highlightUsers = CollaboratorUserInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null entry adds its own tag and length prefix. Null slots are skipped both
            // here and in writeTo, so an array with gaps still encodes consistently.
            if (this.currentUsers != null && this.currentUsers.length > 0) {
                for (int i = 0; i < this.currentUsers.length; i++) {
                    CollaboratorUserInfo element = this.currentUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.historyUsers != null && this.historyUsers.length > 0) {
                for (int i = 0; i < this.historyUsers.length; i++) {
                    CollaboratorUserInfo element = this.historyUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            // Field 3 is written unpacked, one tag per value, so the total is the varint bytes
            // plus one tag byte per entry. For {5, 300} that is (1 + 2) + 2 = 5 bytes. The factor
            // 1 holds because field numbers below 16 encode to a one-byte tag.
            if (this.historyBrowseTime != null && this.historyBrowseTime.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.historyBrowseTime.length; i++) {
                    long element = this.historyBrowseTime[i];
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(element);
                }
                size += dataSize;
                size += 1 * this.historyBrowseTime.length;
            }
            if (!this.docId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, this.docId);
            }
            if (!this.shareCode.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.shareCode);
            }
            if (this.nextStart != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(6, this.nextStart);
            }
            // highlightUsers is sized last, as field 7, matching its position in writeTo.
            if (this.highlightUsers != null && this.highlightUsers.length > 0) {
                for (int i = 0; i < this.highlightUsers.length; i++) {
                    CollaboratorUserInfo element = this.highlightUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.currentUsers != null && this.currentUsers.length > 0) {
                for (int i = 0; i < this.currentUsers.length; i++) {
                    CollaboratorUserInfo element = this.currentUsers[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.historyUsers != null && this.historyUsers.length > 0) {
                for (int i = 0; i < this.historyUsers.length; i++) {
                    CollaboratorUserInfo element = this.historyUsers[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Gives each value its own tag 24. mergeFrom also accepts the packed form, but this
            // method never produces it.
            if (this.historyBrowseTime != null && this.historyBrowseTime.length > 0) {
                for (int i = 0; i < this.historyBrowseTime.length; i++) {
                    long element = this.historyBrowseTime[i];
                    output.writeInt64(3, element);
                }
            }
            if (!this.docId.equals("")) {
                output.writeString(4, this.docId);
            }
            if (!this.shareCode.equals("")) {
                output.writeString(5, this.shareCode);
            }
            if (this.nextStart != 0L) {
                output.writeInt64(6, this.nextStart);
            }
            if (this.highlightUsers != null && this.highlightUsers.length > 0) {
                for (int i = 0; i < this.highlightUsers.length; i++) {
                    CollaboratorUserInfo element = this.highlightUsers[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ShowCollaboratorParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ShowCollaboratorParam().mergeFrom(input);
        }

        @Override
        public ShowCollaboratorParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // getRepeatedFieldArrayLength counts the consecutive tag-10 fields starting
                    // here and then rewinds, so the array is allocated once. Entries from an
                    // earlier occurrence stay in front. With 2 users already held and 3
                    // consecutive on the wire, the array grows to 5: slots 2 and 3 are read in the
                    // loop and slot 4 after it.
                    case 10: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.currentUsers == null ? 0 : this.currentUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.currentUsers, 0, newArray, 0, i);
                        }
                        // Each pass reads one entry and then consumes the next tag, which the
                        // count guarantees is another tag 10. The final entry skips that read
                        // because the outer loop's readTag fetches whatever follows.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        input.readMessage(newArray[i]);
                        // Assigns the field only after every entry has been read. If an entry
                        // throws while parsing, the earlier array is still in place.
                        this.currentUsers = newArray;
                        break;
                    }
                    // Uses the same growth scheme for historyUsers under tag 18 (field 2).
                    case 18: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.historyUsers == null ? 0 : this.historyUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.historyUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        input.readMessage(newArray[i]);
                        this.historyUsers = newArray;
                        break;
                    }
                    // Tag 24 is field 3 in unpacked form (3 << 3 | 0). The scheme matches the
                    // message lists but reads bare varints.
                    case 24: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = this.historyBrowseTime == null ? 0 : this.historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.historyBrowseTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readInt64();
                        this.historyBrowseTime = newArray;
                        break;
                    }
                    // Tag 26 is field 3 in packed form (3 << 3 | 2): one length prefix, then
                    // varints back to back. The limit confines reading to that span. A first pass
                    // counts the values, and rewindToPosition returns to the start for the second
                    // pass, which stores them.
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Counting requires decoding because varints vary in width. A 4-byte span
                        // could hold four one-byte values or two two-byte ones.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.historyBrowseTime == null ? 0 : this.historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.historyBrowseTime, 0, newArray, 0, i);
                        }
                        // Reads values back to back with no readTag between them, since packed
                        // values carry no tags of their own.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        this.historyBrowseTime = newArray;
                        // popLimit restores the limit saved by pushLimit, so the remaining fields
                        // are parsed within the enclosing bounds again.
                        input.popLimit(limit);
                        break;
                    }
                    case 34: {
                        this.docId = input.readString();
                        break;
                    }
                    case 42: {
                        this.shareCode = input.readString();
                        break;
                    }
                    case 48: {
                        this.nextStart = input.readInt64();
                        break;
                    }
                    // Tag 58 is field 7, highlightUsers, grown the same way as the other entry
                    // lists.
                    case 58: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 58);
                        int i = this.highlightUsers == null ? 0 : this.highlightUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.highlightUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        input.readMessage(newArray[i]);
                        this.highlightUsers = newArray;
                        break;
                    }

                }
            }
        }
    }


    /**
     * Two lists and one int64, numbered differently from ShowCollaboratorParam: users are field 1,
     * browse times field 2 and nextStart field 3.
     */
    public static final class HistoryCollaboratorResult extends
            ExtendableMessageNano<HistoryCollaboratorResult> {

        private static volatile HistoryCollaboratorResult[] _emptyArray;
        public static HistoryCollaboratorResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryCollaboratorResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated CollaboratorUserInfo
        public CollaboratorUserInfo[] historyUsers;

        // repeated int64
        public long[] historyBrowseTime;

        // optional int64
        public long nextStart;

        public HistoryCollaboratorResult() {
            clear();
        }

        /**
         * Resets both lists to shared empty arrays and nextStart to 0. A reset result encodes to
         * zero bytes.
         */
        public HistoryCollaboratorResult clear() {
            historyUsers = CollaboratorUserInfo.emptyArray();
            historyBrowseTime = WireFormatNano.EMPTY_LONG_ARRAY;
            nextStart = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (historyUsers != null && historyUsers.length > 0) {
                for (int i = 0; i < historyUsers.length; i++) {
                    CollaboratorUserInfo element = historyUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            // Field 2 is unpacked. Three one-byte values cost 3 varint bytes plus 3 tag bytes, 6
            // bytes in all.
            if (historyBrowseTime != null && historyBrowseTime.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < historyBrowseTime.length; i++) {
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(historyBrowseTime[i]);
                }
                size += dataSize;
                size += 1 * historyBrowseTime.length;
            }
            if (nextStart != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(3, nextStart);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (historyUsers != null && historyUsers.length > 0) {
                for (int i = 0; i < historyUsers.length; i++) {
                    CollaboratorUserInfo element = historyUsers[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // Writes each browse time with its own tag 16; the packed tag 18 is only read, never
            // written.
            if (historyBrowseTime != null && historyBrowseTime.length > 0) {
                for (int i = 0; i < historyBrowseTime.length; i++) {
                    output.writeInt64(2, historyBrowseTime[i]);
                }
            }
            if (nextStart != 0L) {
                output.writeInt64(3, nextStart);
            }
            super.writeTo(output);
        }

        public static HistoryCollaboratorResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new HistoryCollaboratorResult(), data);
        }

        public static HistoryCollaboratorResult parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new HistoryCollaboratorResult().mergeFrom(input);
        }

        @Override
        public HistoryCollaboratorResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // Tag 10 grows historyUsers by the run of consecutive entries counted ahead,
                    // keeping earlier entries first.
                    case 10: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = historyUsers == null ? 0 : historyUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        input.readMessage(newArray[i]);
                        historyUsers = newArray;
                        break;
                    }
                    // Tag 16 is field 2 unpacked (2 << 3 | 0). Values are appended to any already
                    // held.
                    case 16: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = historyBrowseTime == null ? 0 : historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyBrowseTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readInt64();
                        historyBrowseTime = newArray;
                        break;
                    }
                    // Tag 18 is field 2 in packed form. For example, a 4-byte span holding 1, 300
                    // and 7 counts 3 values (1 + 2 + 1 bytes), is rewound, and is then read into
                    // three new slots.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = historyBrowseTime == null ? 0 : historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyBrowseTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        historyBrowseTime = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 24 is field 3, nextStart, as a varint.
                    case 24: {
                        nextStart = input.readInt64();
                        break;
                    }
                }
            }
        }
    }

    // 系统剪板
    public static final class SystemClipboardDataValue extends
            ExtendableMessageNano<SystemClipboardDataValue> {

        private static volatile SystemClipboardDataValue[] _emptyArray;
        public static SystemClipboardDataValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SystemClipboardDataValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string
        public String plain;

        // optional string
        public String html;

        public SystemClipboardDataValue() {
            clear();
        }

        /**
         * Holds a plain-text string and an HTML string at fields 1 and 2. Either may be empty, and
         * is then left off the wire.
         */
        public SystemClipboardDataValue clear() {
            plain = "";
            html = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts each non-empty string by its UTF-8 byte length plus tag and length prefix.
            if (!plain.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, plain);
            }
            if (!html.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, html);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (!plain.equals("")) {
                output.writeString(1, plain);
            }
            if (!html.equals("")) {
                output.writeString(2, html);
            }
            super.writeTo(output);
        }

        public static SystemClipboardDataValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SystemClipboardDataValue(), data);
        }

        public static SystemClipboardDataValue parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new SystemClipboardDataValue().mergeFrom(input);
        }

        @Override
        public SystemClipboardDataValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // Tag 10 is plain and tag 18 is html. A repeat overwrites the earlier value.
                    case 10: {
                        plain = input.readString();
                        break;
                    }
                    case 18: {
                        html = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A url and a filename at fields 1 and 2.
     */
    public static final class FileDownloadParam extends
            ExtendableMessageNano<FileDownloadParam> {

        private static volatile FileDownloadParam[] _emptyArray;
        public static FileDownloadParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileDownloadParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string
        public String url;

        // optional string
        public String filename;

        public FileDownloadParam() {
            clear();
        }

        public FileDownloadParam clear() {
            url = "";
            filename = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Omits empty strings; url "a" with an empty filename totals 3 bytes.
            if (!url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            if (!filename.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, filename);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            if (!filename.equals("")) {
                output.writeString(2, filename);
            }
            super.writeTo(output);
        }

        public static FileDownloadParam parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FileDownloadParam(), data);
        }

        public static FileDownloadParam parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new FileDownloadParam().mergeFrom(input);
        }

        @Override
        public FileDownloadParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // Tag 10 is url and tag 18 is filename. Other tags are kept as unknown fields.
                    case 10: {
                        url = input.readString();
                        break;
                    }
                    case 18: {
                        filename = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A success flag at field 1, a message string at field 2 and an optional nested file item at
     * field 3.
     */
    public static final class FileDownloadResult extends
            ExtendableMessageNano<FileDownloadResult> {

        private static volatile FileDownloadResult[] _emptyArray;
        public static FileDownloadResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileDownloadResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool
        public boolean isSuccess;

        // optional string
        public String msg;

        // optional FileItem
        public QyDiskProto.FileItem fileItem;

        public FileDownloadResult() {
            clear();
        }

        public FileDownloadResult clear() {
            isSuccess = false;
            msg = "";
            fileItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts only a true flag, so a failed result without a message and without a file
            // item is zero bytes.
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isSuccess);
            }
            if (!msg.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, msg);
            }
            if (fileItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, fileItem);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (isSuccess != false) {
                output.writeBool(1, isSuccess);
            }
            if (!msg.equals("")) {
                output.writeString(2, msg);
            }
            // Writes the nested file item last, as field 3, with the length its own size
            // computation reports.
            if (fileItem != null) {
                output.writeMessage(3, fileItem);
            }
            super.writeTo(output);
        }

        public static FileDownloadResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FileDownloadResult(), data);
        }

        public static FileDownloadResult parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new FileDownloadResult().mergeFrom(input);
        }

        @Override
        public FileDownloadResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    case 8: {
                        isSuccess = input.readBool();
                        break;
                    }
                    case 18: {
                        msg = input.readString();
                        break;
                    }
                    // Tag 26 allocates the file item on first sight; later occurrences merge into
                    // it.
                    case 26: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Wraps a single int64 at field 1. Zero encodes as an empty message, so 0 and a missing value
     * are the same after a round trip.
     */
    public static final class IntValue extends
            ExtendableMessageNano<IntValue> {

        private static volatile IntValue[] _emptyArray;
        public static IntValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IntValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64
        public long value;

        public IntValue() {
            clear();
        }

        public IntValue clear() {
            value = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A value of 1 costs 2 bytes, and -1 costs 11 bytes (tag plus a ten-byte sign-extended
            // varint).
            if (value != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, value);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (value != 0L) {
                output.writeInt64(1, value);
            }
            super.writeTo(output);
        }

        public static IntValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new IntValue(), data);
        }

        public static IntValue parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new IntValue().mergeFrom(input);
        }

        @Override
        public IntValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // Tag 8 is field 1 as a varint; a later occurrence overwrites the value.
                    case 8: {
                        value = input.readInt64();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Two flags at fields 1 and 2 and a repeated list of image entries at field 3.
     */
    public static final class MultipleImagePickerResult extends
            ExtendableMessageNano<MultipleImagePickerResult> {

        private static volatile MultipleImagePickerResult[] _emptyArray;
        public static MultipleImagePickerResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultipleImagePickerResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool
        public boolean isCanceled;

        // optional bool
        public boolean isSuccess;

        // repeated ImagePickerValue
        public ImagePickerValue[] listOfImagePickerValue;

        public MultipleImagePickerResult() {
            clear();
        }

        public MultipleImagePickerResult clear() {
            isCanceled = false;
            isSuccess = false;
            // Uses ImagePickerValue.emptyArray(), declared later in this interface, as the empty
            // default; it is shared and must not be written into.
            listOfImagePickerValue = ImagePickerValue.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isCanceled);
            }
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, isSuccess);
            }
            // Each non-null entry adds a tag, a length and its own size. Null slots are skipped
            // here and in writeTo alike.
            if (listOfImagePickerValue != null && listOfImagePickerValue.length > 0) {
                for (int i = 0; i < listOfImagePickerValue.length; i++) {
                    ImagePickerValue element = listOfImagePickerValue[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (isCanceled != false) {
                output.writeBool(1, isCanceled);
            }
            if (isSuccess != false) {
                output.writeBool(2, isSuccess);
            }
            if (listOfImagePickerValue != null && listOfImagePickerValue.length > 0) {
                for (int i = 0; i < listOfImagePickerValue.length; i++) {
                    ImagePickerValue element = listOfImagePickerValue[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static MultipleImagePickerResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new MultipleImagePickerResult(), data);
        }

        public static MultipleImagePickerResult parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new MultipleImagePickerResult().mergeFrom(input);
        }

        @Override
        public MultipleImagePickerResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    case 8: {
                        isCanceled = input.readBool();
                        break;
                    }
                    case 16: {
                        isSuccess = input.readBool();
                        break;
                    }
                    // Tag 26 is field 3. The run of consecutive entries is counted ahead, the
                    // array is grown once, and entries from earlier occurrences stay in front.
                    case 26: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = listOfImagePickerValue == null ? 0 : listOfImagePickerValue.length;
                        ImagePickerValue[] newArray =
                                new ImagePickerValue[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(listOfImagePickerValue, 0, newArray, 0, i);
                        }
                        // Consumes the next tag 26 between entries. The count taken above
                        // guarantees it belongs to this run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ImagePickerValue();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ImagePickerValue();
                        input.readMessage(newArray[i]);
                        listOfImagePickerValue = newArray;
                        break;
                    }
                }
            }
        }
    }


    /**
     * Wraps a single bool at field 1. False encodes to nothing, so false and missing are the same
     * after a round trip.
     */
    public static final class BoolValue extends
            ExtendableMessageNano<BoolValue>
    {
        private static volatile BoolValue[] _emptyArray;
        public static BoolValue[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new BoolValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool value = 1;
        public boolean value;

        public BoolValue() {
            clear();
        }
        public BoolValue clear() {
            value = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts only a true value: 2 bytes, one for tag 8 and one for the value.
            if (value != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, value);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (value != false) {
                output.writeBool(1, value);
            }
            super.writeTo(output);
        }

        @Override
        public BoolValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads the bool; any non-zero varint yields true.
                    case 8: {
                        value = input.readBool();
                        break;
                    }
                }
            }
        }

        public static BoolValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new BoolValue(), data);
        }

        public static BoolValue parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new BoolValue().mergeFrom(input);
        }
    }

    /**
     * An image entry with url, width, height and type at fields 1 to 4, plus two fields at the
     * high numbers 1000 and 1001.
     */
    public static final class ImagePickerValue extends
            ExtendableMessageNano<ImagePickerValue>
    {
        private static volatile ImagePickerValue[] _emptyArray;
        public static ImagePickerValue[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new ImagePickerValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string url = 1;
        public java.lang.String url;

        // optional int64 width = 2;
        public long width;

        // optional int64 height = 3;
        public long height;

        // optional string type = 4;
        public java.lang.String type;

        // optional string key = 1000;
        public java.lang.String key;

        /**
         * An int64 at field number 1001, reset to 0 and omitted while 0.
         */
        public long cryptType;

        public ImagePickerValue() {
            clear();
        }

        public ImagePickerValue clear() {
            url = "";
            width = 0L;
            height = 0L;
            type = "";
            key = "";
            cryptType = 0L;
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
            if (width != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, width);
            }
            if (height != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(3, height);
            }
            if (!type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, type);
            }
            // Field 1000 needs a two-byte tag, since 1000 << 3 | 2 = 8002 exceeds 127. A key of
            // "k" therefore costs 2 + 1 + 1 = 4 bytes.
            if (!key.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1000, key);
            }
            // Field 1001 is a varint with tag 1001 << 3 = 8008, which takes 2 bytes. A value of 1
            // totals 3 bytes.
            if (cryptType != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1001, cryptType);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            if (width != 0L) {
                output.writeInt64(2, width);
            }
            if (height != 0L) {
                output.writeInt64(3, height);
            }
            if (!type.equals("")) {
                output.writeString(4, type);
            }
            // Writes the high-numbered fields last, preserving ascending field order after fields
            // 1 to 4.
            if (!key.equals("")) {
                output.writeString(1000, key);
            }
            if (cryptType != 0L) {
                output.writeInt64(1001, cryptType);
            }
            super.writeTo(output);
        }

        @Override
        public ImagePickerValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        url = input.readString();
                        break;
                    }
                    case 16: {
                        width = input.readInt64();
                        break;
                    }
                    case 24: {
                        height = input.readInt64();
                        break;
                    }
                    case 34: {
                        type = input.readString();
                        break;
                    }
                    // Case 8002 matches field 1000, length-delimited, and case 8008 below matches
                    // field 1001 as a varint. These tag values must change together with the field
                    // numbers used in sizing and writing.
                    case 8002: {
                        key = input.readString();
                        break;
                    }
                    case 8008: {
                        cryptType = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static ImagePickerValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ImagePickerValue(), data);
        }

        public static ImagePickerValue parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ImagePickerValue().mergeFrom(input);
        }
    }

    /**
     * Four fields: three flags at fields 1 to 3 and an optional nested image entry at field 4.
     */
    public static final class OpenCameraResult extends
            ExtendableMessageNano<OpenCameraResult>
    {
        private static volatile OpenCameraResult[] _emptyArray;
        public static OpenCameraResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenCameraResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A bool at field 1, omitted while false like the two flags after it.
         */
        public boolean hasCameraAuthority;

        // optional bool isCanceled = 2;
        public boolean isCanceled;

        // optional bool isSuccess = 3;
        public boolean isSuccess;

        // optional ImagePickerValue result = 4;
        public ImagePickerValue result;

        public OpenCameraResult() {
            clear();
        }

        public OpenCameraResult clear() {
            hasCameraAuthority = false;
            isCanceled = false;
            isSuccess = false;
            result = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasCameraAuthority != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, hasCameraAuthority);
            }
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, isCanceled);
            }
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, isSuccess);
            }
            // Sizes the nested image entry, when present, through its own computeSerializedSize,
            // including its high-numbered fields.
            if (this.result != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(4, this.result);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasCameraAuthority != false) {
                output.writeBool(1, hasCameraAuthority);
            }
            if (isCanceled != false) {
                output.writeBool(2, isCanceled);
            }
            if (isSuccess != false) {
                output.writeBool(3, isSuccess);
            }
            if (this.result != null) {
                output.writeMessage(4, this.result);
            }
            super.writeTo(output);
        }

        @Override
        public OpenCameraResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        hasCameraAuthority = input.readBool();
                        break;
                    }
                    case 16: {
                        isCanceled = input.readBool();
                        break;
                    }
                    case 24: {
                        isSuccess = input.readBool();
                        break;
                    }
                    // Tag 34 is field 4. The image entry is allocated once and merged into on
                    // repeats.
                    case 34: {
                        if (result == null) {
                            result = new ImagePickerValue();
                        }
                        input.readMessage(result);
                        break;
                    }
                }
            }
        }

        public static OpenCameraResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new OpenCameraResult(), data);
        }

        public static OpenCameraResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new OpenCameraResult().mergeFrom(input);
        }
    }

    /**
     * A nested document item at field 1 and two strings, mainid and content, at fields 2 and 3.
     */
    public static final class DiscussParam extends
            ExtendableMessageNano<DiscussParam>
    {
        private static volatile DiscussParam[] _emptyArray;
        public static DiscussParam[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .QQDocItem docItem = 1;
        public Tcntdoc.QQDocItem docItem;

        // optional string mainid = 2;
        public java.lang.String mainid;

        // optional string content = 3;
        public java.lang.String content;

        public DiscussParam() {
            clear();
        }
        public DiscussParam clear() {
            docItem = null;
            mainid = "";
            content = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A non-null document item is sized even when empty, costing at least 2 bytes.
            if (docItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, docItem);
            }
            if (!mainid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, mainid);
            }
            if (!content.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, content);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (docItem != null) {
                output.writeMessage(1, docItem);
            }
            if (!mainid.equals("")) {
                output.writeString(2, mainid);
            }
            if (!content.equals("")) {
                output.writeString(3, content);
            }
            super.writeTo(output);
        }

        @Override
        public DiscussParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Allocates the document item on the first tag 10. Tags 18 and 26 below are
                    // the strings.
                    case 10: {
                        if (docItem == null) {
                            docItem = new Tcntdoc.QQDocItem();
                        }
                        input.readMessage(docItem);
                        break;
                    }
                    case 18: {
                        mainid = input.readString();
                        break;
                    }
                    case 26: {
                        content = input.readString();
                        break;
                    }
                }
            }
        }

        public static DiscussParam parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DiscussParam(), data);
        }

        public static DiscussParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DiscussParam().mergeFrom(input);
        }
    }

    /**
     * A conversation id string at field 1 and two flags at fields 2 and 3.
     */
    public static final class DiscussResult extends
            ExtendableMessageNano<DiscussResult>
    {
        private static volatile DiscussResult[] _emptyArray;
        public static DiscussResult[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public java.lang.String convId;

        // optional bool isCanceled = 2;
        public boolean isCanceled;

        // optional bool isSuccess = 3;
        public boolean isSuccess;

        public DiscussResult() {
            clear();
        }
        public DiscussResult clear() {
            convId = "";
            isCanceled = false;
            isSuccess = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Omits an empty convId. With only isSuccess true the message is 2 bytes.
            if (!convId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, convId);
            }
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, isCanceled);
            }
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, isSuccess);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!convId.equals("")) {
                output.writeString(1, convId);
            }
            if (isCanceled != false) {
                output.writeBool(2, isCanceled);
            }
            if (isSuccess != false) {
                output.writeBool(3, isSuccess);
            }
            super.writeTo(output);
        }

        @Override
        public DiscussResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 is convId. Tags 16 and 24 are the two flags as varints.
                    case 10: {
                        convId = input.readString();
                        break;
                    }
                    case 16: {
                        isCanceled = input.readBool();
                        break;
                    }
                    case 24: {
                        isSuccess = input.readBool();
                        break;
                    }
                }
            }
        }

        public static DiscussResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DiscussResult(), data);
        }

        public static DiscussResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DiscussResult().mergeFrom(input);
        }
    }

    /**
     * One contact entry: an int64 vid at field 1 and three strings at fields 2 to 4.
     */
    public static final class ContactPerson extends
            ExtendableMessageNano<ContactPerson>
    {

        private static volatile ContactPerson[] _emptyArray;
        public static ContactPerson[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new ContactPerson[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 vid = 1;
        public long vid;

        //用户名
        // optional string name = 2;
        public java.lang.String name;

        //用户英文名
        public java.lang.String enName;

        //头像地址
        public java.lang.String avatarUrl;

        public ContactPerson() {
            clear();
        }
        public ContactPerson clear() {
            vid = 0L;
            name = "";
            enName = "";
            avatarUrl = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero vid is omitted. The three strings follow, each only when non-empty.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, vid);
            }
            if (!name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, name);
            }
            if (!enName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, enName);
            }
            if (!avatarUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, avatarUrl);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeInt64(1, vid);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (!enName.equals("")) {
                output.writeString(3, enName);
            }
            if (!avatarUrl.equals("")) {
                output.writeString(4, avatarUrl);
            }
            super.writeTo(output);
        }

        @Override
        public ContactPerson mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads vid as a varint. Tags 18, 26 and 34 read the strings.
                    case 8: {
                        vid = input.readInt64();
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 26: {
                        enName = input.readString();
                        break;
                    }
                    case 34: {
                        avatarUrl = input.readString();
                        break;
                    }
                }
            }
        }

        public static ContactPerson parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ContactPerson(), data);
        }

        public static ContactPerson parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ContactPerson().mergeFrom(input);
        }
    }

    /**
     * A flag at field 1 and a repeated list of contact entries at field 2.
     */
    public static final class SelectContactsResult extends
            ExtendableMessageNano<SelectContactsResult>
    {

        private static volatile SelectContactsResult[] _emptyArray;
        public static SelectContactsResult[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new SelectContactsResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool successOrNot = 1;
        public boolean successOrNot;

        public ContactPerson[] selectedContacts;

        public SelectContactsResult() {
            clear();
        }

        public SelectContactsResult clear() {
            successOrNot = false;
            // Uses the shared empty contact array as the default. Length checks then see zero and
            // write nothing.
            selectedContacts = ContactPerson.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (successOrNot != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, successOrNot);
            }
            // Each non-null contact adds its own tag, length and body. Null slots are skipped
            // consistently with writeTo.
            if (this.selectedContacts != null && this.selectedContacts.length > 0) {
                for (int i = 0; i < this.selectedContacts.length; i++) {
                    ContactPerson element = this.selectedContacts[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (successOrNot != false) {
                output.writeBool(1, successOrNot);
            }
            if (this.selectedContacts != null && this.selectedContacts.length > 0) {
                for (int i = 0; i < this.selectedContacts.length; i++) {
                    ContactPerson element = this.selectedContacts[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public SelectContactsResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        successOrNot = input.readBool();
                        break;
                    }
                    case 18: {
                        // Counts the consecutive tag-18 entries ahead and grows the array once,
                        // keeping previously parsed contacts in front.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.selectedContacts == null ? 0 : this.selectedContacts.length;
                        ContactPerson[] newArray = new ContactPerson[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.selectedContacts, 0, newArray, 0, i);
                        }
                        // Reads each contact and then consumes the next tag 18. The last contact,
                        // after the loop, leaves the following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ContactPerson();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ContactPerson();
                        input.readMessage(newArray[i]);
                        this.selectedContacts = newArray;
                        break;
                    }
                }
            }
        }

        public static SelectContactsResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SelectContactsResult(), data);
        }

        public static SelectContactsResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SelectContactsResult().mergeFrom(input);
        }
    }

	/**
	 * Declared without public, but a class nested in an interface is implicitly public and static,
	 * so its visibility matches the other types here.
	 */
	static final class PreviewNetworkImagesParam
		extends ExtendableMessageNano<PreviewNetworkImagesParam>
	{

		private static volatile PreviewNetworkImagesParam[] _emptyArray;
		public static PreviewNetworkImagesParam[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new PreviewNetworkImagesParam[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 图片地址列表
		 */
		public String[] imageUrlList;
		/**
		 * 当前索引
		 */
		public long currentIndex;
		/**
		 * 会话是否开启禁止保存图片分享
		 */
		public boolean isDlpRestrict;

		public PreviewNetworkImagesParam() {
			clear();
		}

		public static PreviewNetworkImagesParam parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PreviewNetworkImagesParam(), data);
		}

		public PreviewNetworkImagesParam clear() {
			// Uses the runtime's shared empty string array as the default, so an unset list
			// encodes to nothing.
			imageUrlList = WireFormatNano.EMPTY_STRING_ARRAY;
			currentIndex = 0L;
			isDlpRestrict = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Counts only non-null entries. dataCount supplies one tag byte each, and
			// computeStringSizeNoTag adds each length prefix and UTF-8 bytes. For {"a", null,
			// "bc"} that is (1 + 1) + (1 + 2) + 2 = 7 bytes.
			if ( imageUrlList != null && imageUrlList.length > 0 ) {
				int dataCount = 0;
				int dataSize = 0;
				for ( int i = 0; i < imageUrlList.length; i++ ) {
					String element = imageUrlList[i];
					if ( element != null ) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				size += 1 * dataCount;
			}
			if ( this.currentIndex != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(2, this.currentIndex);
			}
			// Field 10000 has a three-byte tag, because 10000 << 3 = 80000 needs three varint
			// bytes. A true flag therefore costs 4 bytes.
			if ( this.isDlpRestrict != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(10000, this.isDlpRestrict);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			// Skips null entries, matching the count above, so the written length equals the
			// computed one.
			if ( this.imageUrlList != null && this.imageUrlList.length > 0 ) {
				for ( int i = 0; i < this.imageUrlList.length; i++ ) {
					String element = this.imageUrlList[i];
					if ( element != null ) {
						output.writeString(1, element);
					}
				}
			}
			if ( this.currentIndex != 0L ) {
				output.writeInt64(2, this.currentIndex);
			}
			if ( this.isDlpRestrict != false ) {
				output.writeBool(10000, this.isDlpRestrict);
			}
			super.writeTo(output);
		}

		public static PreviewNetworkImagesParam parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new PreviewNetworkImagesParam().mergeFrom(input);
		}

		@Override
		public PreviewNetworkImagesParam mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					case 10: {
						// Tag 10 is the repeated string list. The run is counted ahead, and the
						// new strings are appended after any already held.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int i = imageUrlList == null ? 0 : imageUrlList.length;
						String[] newArray = new String[i + arrayLength];
						if ( i != 0 ) {
							System.arraycopy(imageUrlList, 0, newArray, 0, i);
						}
						// Reads one string and then consumes the next tag 10. The final string,
						// after the loop, leaves the following tag for the outer readTag.
						for ( ; i < newArray.length - 1; i++ ) {
							newArray[i] = input.readString();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readString();
						imageUrlList = newArray;
						break;
					}
					case 16: {
						this.currentIndex = input.readInt64();
						break;
					}
					// Case 80000 is field 10000 with wire type 0. It must change together with the
					// field number used in writeTo.
					case 80000: {
						this.isDlpRestrict = input.readBool();
						break;
					}
				}
			}
		}
	}

	/**
	 * A message string at field 1 and three int64 values at fields 2 to 4.
	 */
	final class ToastParam
		extends ExtendableMessageNano<ToastParam>
	{

		private static volatile ToastParam[] _emptyArray;
		public static ToastParam[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new ToastParam[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 消息
		 */
		public String msg;
		/**
		 * 样式
		 */
		public long style;
		/**
		 * 延时显示时间
		 */
		public long delayShowMillsecond;
		/**
		 * 窗口dlg index
		 */
		public long windowIndex;

		public ToastParam() {
			clear();
		}

		public static ToastParam parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ToastParam(), data);
		}

		public ToastParam clear() {
			msg = "";
			style = 0L;
			delayShowMillsecond = 0L;
			windowIndex = 0L;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Each value is counted only when non-empty or non-zero. A toast with only msg "hi" is
			// 4 bytes.
			if ( !this.msg.equals("") ) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.msg);
			}
			if ( this.style != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(2, this.style);
			}
			if ( this.delayShowMillsecond != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(3, this.delayShowMillsecond);
			}
			if ( this.windowIndex != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(4, this.windowIndex);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( !this.msg.equals("") ) {
				output.writeString(1, this.msg);
			}
			if ( this.style != 0L ) {
				output.writeInt64(2, this.style);
			}
			if ( this.delayShowMillsecond != 0L ) {
				output.writeInt64(3, this.delayShowMillsecond);
			}
			if ( this.windowIndex != 0L ) {
				output.writeInt64(4, this.windowIndex);
			}
			super.writeTo(output);
		}

		public static ToastParam parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new ToastParam().mergeFrom(input);
		}

		@Override
		public ToastParam mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					// Tag 10 is msg. Tags 16, 24 and 32 are the three int64 fields as varints.
					case 10: {
						this.msg = input.readString();
						break;
					}
					case 16: {
						this.style = input.readInt64();
						break;
					}
					case 24: {
						this.delayShowMillsecond = input.readInt64();
						break;
					}
					case 32: {
						this.windowIndex = input.readInt64();
						break;
					}
				}
			}
		}
	}

	/**
	 * A repeated string list at field 1, used as a generic list-of-strings wrapper.
	 */
	final class StringListValue
		extends ExtendableMessageNano<StringListValue>
	{

		private static volatile StringListValue[] _emptyArray;
		public static StringListValue[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new StringListValue[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * String 值列表
		 */
		public String[] values;

		public StringListValue() {
			clear();
		}

		public static StringListValue parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new StringListValue(), data);
		}

		public StringListValue clear() {
			values = WireFormatNano.EMPTY_STRING_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Counts only non-null entries, one tag byte each. {"x", "y"} costs 2 × (1 + 1 + 1) =
			// 6 bytes.
			if ( values != null && values.length > 0 ) {
				int dataCount = 0;
				int dataSize = 0;
				for ( int i = 0; i < values.length; i++ ) {
					String element = values[i];
					if ( element != null ) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				size += 1 * dataCount;
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( this.values != null && this.values.length > 0 ) {
				for ( int i = 0; i < this.values.length; i++ ) {
					String element = this.values[i];
					if ( element != null ) {
						output.writeString(1, element);
					}
				}
			}
			super.writeTo(output);
		}

		public static StringListValue parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new StringListValue().mergeFrom(input);
		}

		@Override
		public StringListValue mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					// Tag 10 appends the counted run of strings to any values already held.
					case 10: {
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int i = values == null ? 0 : values.length;
						String[] newArray = new String[i + arrayLength];
						if ( i != 0 ) {
							System.arraycopy(values, 0, newArray, 0, i);
						}
						for ( ; i < newArray.length - 1; i++ ) {
							newArray[i] = input.readString();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readString();
						values = newArray;
						break;
					}
				}
			}
		}
	}

	/**
	 * A success flag at field 1 and a repeated list of paths at field 2.
	 */
	final class BatchDownloadResult
		extends ExtendableMessageNano<BatchDownloadResult>
	{

		private static volatile BatchDownloadResult[] _emptyArray;
		public static BatchDownloadResult[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new BatchDownloadResult[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 是否成功
		 */
		public boolean success;
		/**
		 * 本地路径列表
		 */
		public String[] localPaths;

		public BatchDownloadResult() {
			clear();
		}

		public static BatchDownloadResult parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new BatchDownloadResult(), data);
		}

		public BatchDownloadResult clear() {
			success = false;
			localPaths = WireFormatNano.EMPTY_STRING_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if ( this.success != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
			}
			// Sizes paths as field 2, one tag byte per non-null entry plus each length-prefixed
			// string.
			if ( localPaths != null && localPaths.length > 0 ) {
				int dataCount = 0;
				int dataSize = 0;
				for ( int i = 0; i < localPaths.length; i++ ) {
					String element = localPaths[i];
					if ( element != null ) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				size += 1 * dataCount;
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( this.success != false ) {
				output.writeBool(1, this.success);
			}
			if ( this.localPaths != null && this.localPaths.length > 0 ) {
				for ( int i = 0; i < this.localPaths.length; i++ ) {
					String element = this.localPaths[i];
					if ( element != null ) {
						output.writeString(2, element);
					}
				}
			}
			super.writeTo(output);
		}

		public static BatchDownloadResult parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new BatchDownloadResult().mergeFrom(input);
		}

		@Override
		public BatchDownloadResult mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					case 8: {
						this.success = input.readBool();
						break;
					}
					// Tag 18 is field 2. The path run is counted ahead and appended after earlier
					// paths.
					case 18: {
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int i = localPaths == null ? 0 : localPaths.length;
						String[] newArray = new String[i + arrayLength];
						if ( i != 0 ) {
							System.arraycopy(localPaths, 0, newArray, 0, i);
						}
						for ( ; i < newArray.length - 1; i++ ) {
							newArray[i] = input.readString();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readString();
						localPaths = newArray;
						break;
					}
				}
			}
		}
	}

	/**
	 * One int64 limit at field 1 and five flags at fields 2 to 6.
	 */
	final class PickImageParam
		extends ExtendableMessageNano<PickImageParam>
	{

		private static volatile PickImageParam[] _emptyArray;
		public static PickImageParam[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new PickImageParam[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 选图最大数量
		 */
		public long maxPick;
		/**
		 * 是否可以选择视频
		 */
		public boolean canPickVideo;
		/**
		 * 是否显示相机
		 */
		public boolean showCamera;
		/**
		 * 是否来源于相册
		 */
		public boolean isFromAlbum;
		/**
		 * 原图切换是否可用
		 */
		public boolean isOriginSwitchEnable;
		/**
		 * 是否默认为原图
		 */
		public boolean isOrigin;

		public PickImageParam() {
			clear();
		}

		public static PickImageParam parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PickImageParam(), data);
		}

		public PickImageParam clear() {
			maxPick = 0L;
			canPickVideo = false;
			showCamera = false;
			isFromAlbum = false;
			isOriginSwitchEnable = false;
			isOrigin = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// A zero maxPick and false flags are omitted. With maxPick 9 and showCamera true the
			// message is 2 + 2 = 4 bytes.
			if ( this.maxPick != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.maxPick);
			}
			if ( this.canPickVideo != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(2, this.canPickVideo);
			}
			if ( this.showCamera != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(3, this.showCamera);
			}
			if ( this.isFromAlbum != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(4, this.isFromAlbum);
			}
			if ( this.isOriginSwitchEnable != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(5, this.isOriginSwitchEnable);
			}
			if ( this.isOrigin != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(6, this.isOrigin);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( this.maxPick != 0L ) {
				output.writeInt64(1, this.maxPick);
			}
			if ( this.canPickVideo != false ) {
				output.writeBool(2, this.canPickVideo);
			}
			if ( this.showCamera != false ) {
				output.writeBool(3, this.showCamera);
			}
			if ( this.isFromAlbum != false ) {
				output.writeBool(4, this.isFromAlbum);
			}
			if ( this.isOriginSwitchEnable != false ) {
				output.writeBool(5, this.isOriginSwitchEnable);
			}
			if ( this.isOrigin != false ) {
				output.writeBool(6, this.isOrigin);
			}
			super.writeTo(output);
		}

		public static PickImageParam parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new PickImageParam().mergeFrom(input);
		}

		@Override
		public PickImageParam mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					// Tag 8 is maxPick. Tags 16 to 48 are the five flags, each (n << 3) for fields
					// 2 to 6.
					case 8: {
						this.maxPick = input.readInt64();
						break;
					}
					case 16: {
						this.canPickVideo = input.readBool();
						break;
					}
					case 24: {
						this.showCamera = input.readBool();
						break;
					}
					case 32: {
						this.isFromAlbum = input.readBool();
						break;
					}
					case 40: {
						this.isOriginSwitchEnable = input.readBool();
						break;
					}
					case 48: {
						this.isOrigin = input.readBool();
						break;
					}
				}
			}
		}
	}

    // Nested protobuf message types of the enterprise disk and document bridge API, among them
    // local image information, its result wrapper, the open-disk-list parameters, document forwarding data
    // and the file-or-document filter result. Each type handles its own serialization, size and parsing.

  public static final class LocalImageInfo extends
      ExtendableMessageNano<LocalImageInfo> {

    private static volatile LocalImageInfo[] _emptyArray;

    public static LocalImageInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalImageInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string path = 1;
    public String path;

    // optional string thumb_path = 2;
    public String thumbPath;

    // optional bool is_video = 3;
    public boolean isVideo;

    // optional int64 video_duration = 4;
    public long videoDuration;

    // optional int64 video_file_size = 5;
    public long videoFileSize;

    // optional int64 width = 6;
    public long width;

    // optional int64 height = 7;
    public long height;

    // optional string small_thumb_path = 8;
    public String smallThumbPath;

    // optional int64 thumb_width = 9;
    public long thumbWidth;

    // optional int64 thumb_height = 10;
    public long thumbHeight;

    public LocalImageInfo() {
      clear();
    }

    /**
     * Resets all ten fields: three path strings to "", the isVideo flag to false and six int64
     * measurements to 0. Fields 1 to 10 all use one-byte tags.
     */
    public LocalImageInfo clear() {
      path = "";
      thumbPath = "";
      isVideo = false;
      videoDuration = 0L;
      videoFileSize = 0L;
      width = 0L;
      height = 0L;
      smallThumbPath = "";
      thumbWidth = 0L;
      thumbHeight = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Sizes each string by its UTF-8 length and each int64 by its varint width. A width of 1080
      // costs 1 + 2 = 3 bytes.
      if (!this.path.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.path);
      }
      if (!this.thumbPath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.thumbPath);
      }
      if (this.isVideo != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(3, this.isVideo);
      }
      if (this.videoDuration != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(4, this.videoDuration);
      }
      if (this.videoFileSize != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(5, this.videoFileSize);
      }
      if (this.width != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(6, this.width);
      }
      if (this.height != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(7, this.height);
      }
      if (!this.smallThumbPath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(8, this.smallThumbPath);
      }
      if (this.thumbWidth != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(9, this.thumbWidth);
      }
      if (this.thumbHeight != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(10, this.thumbHeight);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.path.equals("")) {
        output.writeString(1, this.path);
      }
      if (!this.thumbPath.equals("")) {
        output.writeString(2, this.thumbPath);
      }
      // Writes isVideo only when true, so a still image carries no field 3.
      if (this.isVideo != false) {
        output.writeBool(3, this.isVideo);
      }
      if (this.videoDuration != 0L) {
        output.writeInt64(4, this.videoDuration);
      }
      if (this.videoFileSize != 0L) {
        output.writeInt64(5, this.videoFileSize);
      }
      if (this.width != 0L) {
        output.writeInt64(6, this.width);
      }
      if (this.height != 0L) {
        output.writeInt64(7, this.height);
      }
      if (!this.smallThumbPath.equals("")) {
        output.writeString(8, this.smallThumbPath);
      }
      if (this.thumbWidth != 0L) {
        output.writeInt64(9, this.thumbWidth);
      }
      if (this.thumbHeight != 0L) {
        output.writeInt64(10, this.thumbHeight);
      }
      super.writeTo(output);
    }

    @Override
    public LocalImageInfo mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          // Tag 10 is path and tag 18 is thumbPath. Tag 24 is the isVideo flag.
          case 10: {
            this.path = input.readString();
            break;
          }
          case 18: {
            this.thumbPath = input.readString();
            break;
          }
          case 24: {
            this.isVideo = input.readBool();
            break;
          }
          case 32: {
            this.videoDuration = input.readInt64();
            break;
          }
          case 40: {
            this.videoFileSize = input.readInt64();
            break;
          }
          case 48: {
            this.width = input.readInt64();
            break;
          }
          case 56: {
            this.height = input.readInt64();
            break;
          }
          case 66: {
            this.smallThumbPath = input.readString();
            break;
          }
          case 72: {
            this.thumbWidth = input.readInt64();
            break;
          }
          // Tag 80 is field 10 (10 << 3), thumbHeight, as a varint.
          case 80: {
            this.thumbHeight = input.readInt64();
            break;
          }
        }
      }
    }

    public static LocalImageInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new LocalImageInfo(), data);
    }

    public static LocalImageInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new LocalImageInfo().mergeFrom(input);
    }
  }

  /**
   * Two flags at fields 1 and 2 and a repeated list of local image entries at field 3.
   */
  public static final class LocalImageInfoResult extends
      ExtendableMessageNano<LocalImageInfoResult> {

    private static volatile LocalImageInfoResult[] _emptyArray;

    public static LocalImageInfoResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalImageInfoResult[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bool is_canceled = 1;
    public boolean isCanceled;

    // optional bool success = 2;
    public boolean success;

    // repeated .EnterpriseDiskAndDocBridgeApi.LocalImageInfo images = 3;
    public EnterpriseDiskAndDocBridgeApi.LocalImageInfo[] images;

    public LocalImageInfoResult() {
      clear();
    }

    public LocalImageInfoResult clear() {
      isCanceled = false;
      success = false;
      images = EnterpriseDiskAndDocBridgeApi.LocalImageInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isCanceled != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(1, this.isCanceled);
      }
      if (this.success != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, this.success);
      }
      // Each non-null image adds a tag, a length varint and its own computed size. Null slots are
      // skipped here and in writeTo.
      if (this.images != null && this.images.length > 0) {
        for (int i = 0; i < this.images.length; i++) {
          EnterpriseDiskAndDocBridgeApi.LocalImageInfo element = this.images[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.isCanceled != false) {
        output.writeBool(1, this.isCanceled);
      }
      if (this.success != false) {
        output.writeBool(2, this.success);
      }
      if (this.images != null && this.images.length > 0) {
        for (int i = 0; i < this.images.length; i++) {
          EnterpriseDiskAndDocBridgeApi.LocalImageInfo element = this.images[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalImageInfoResult mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
            this.isCanceled = input.readBool();
            break;
          }
          case 16: {
            this.success = input.readBool();
            break;
          }
          // Tag 26 counts the run of consecutive entries, grows the array once and keeps earlier
          // images in front.
          case 26: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 26);
            int i = this.images == null ? 0 : this.images.length;
            EnterpriseDiskAndDocBridgeApi.LocalImageInfo[] newArray =
                new EnterpriseDiskAndDocBridgeApi.LocalImageInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.images, 0, newArray, 0, i);
            }
            // Reads an image and then consumes the next tag 26. The entry after the loop leaves
            // the following tag for the outer loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EnterpriseDiskAndDocBridgeApi.LocalImageInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new EnterpriseDiskAndDocBridgeApi.LocalImageInfo();
            input.readMessage(newArray[i]);
            this.images = newArray;
            break;
          }
        }
      }
    }

    public static LocalImageInfoResult parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new LocalImageInfoResult(), data);
    }

    public static LocalImageInfoResult parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new LocalImageInfoResult().mergeFrom(input);
    }
  }

  /**
   * Three ids as strings: spaceId, fatherId and fileId at fields 1 to 3.
   */
  public static final class OpenDiskListInNativeParam extends
      ExtendableMessageNano<OpenDiskListInNativeParam> {

    private static volatile OpenDiskListInNativeParam[] _emptyArray;

    public static OpenDiskListInNativeParam[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OpenDiskListInNativeParam[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string space_id = 1;
    public String spaceId;

    // optional string father_id = 2;
    public String fatherId;

    // optional string file_id = 3;
    public String fileId;

    public OpenDiskListInNativeParam() {
      clear();
    }

    public OpenDiskListInNativeParam clear() {
      spaceId = "";
      fatherId = "";
      fileId = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Counts each id only when non-empty, so an all-empty parameter encodes to zero bytes.
      if (!this.spaceId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.spaceId);
      }
      if (!this.fatherId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.fatherId);
      }
      if (!this.fileId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.fileId);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.spaceId.equals("")) {
        output.writeString(1, this.spaceId);
      }
      if (!this.fatherId.equals("")) {
        output.writeString(2, this.fatherId);
      }
      if (!this.fileId.equals("")) {
        output.writeString(3, this.fileId);
      }
      super.writeTo(output);
    }

    @Override
    public OpenDiskListInNativeParam mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          // Tags 10, 18 and 26 map to the three ids. Other tags are stored as unknown fields.
          case 10: {
            this.spaceId = input.readString();
            break;
          }
          case 18: {
            this.fatherId = input.readString();
            break;
          }
          case 26: {
            this.fileId = input.readString();
            break;
          }
        }
      }
    }

    public static OpenDiskListInNativeParam parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new OpenDiskListInNativeParam(), data);
    }

    public static OpenDiskListInNativeParam parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new OpenDiskListInNativeParam().mergeFrom(input);
    }
  }

  /**
   * A nested document item at field 1, a path string at field 2, raw bytes at field 3 and a URL
   * string at field 4.
   */
  public static final class DocForwardData extends
      ExtendableMessageNano<DocForwardData> {

    private static volatile DocForwardData[] _emptyArray;

    public static DocForwardData[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocForwardData[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional QQDocItem qq_doc_item = 1;
    public Tcntdoc.QQDocItem qqDocItem;

    // optional string qr_code_path = 2;
    public String qrCodePath;

    // optional bytes image_data = 3;
    public byte[] imageData;

    // optional string share_url = 4;
    public String shareUrl;

    public DocForwardData() {
      clear();
    }

    public DocForwardData clear() {
      qqDocItem = null;
      qrCodePath = "";
      // Defaults imageData to the shared empty byte array, so the content comparison below always
      // has a non-null array.
      imageData = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      shareUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.qqDocItem != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.qqDocItem);
      }
      if (!this.qrCodePath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.qrCodePath);
      }
      // Compares by content, so any zero-length array is treated as absent. Otherwise the bytes
      // cost tag + length varint + data, e.g. 1 + 2 + 200 for a 200-byte image.
      if (!java.util.Arrays.equals(this.imageData,
          com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, this.imageData);
      }
      if (!this.shareUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.shareUrl);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.qqDocItem != null) {
        output.writeMessage(1, this.qqDocItem);
      }
      if (!this.qrCodePath.equals("")) {
        output.writeString(2, this.qrCodePath);
      }
      if (!java.util.Arrays.equals(this.imageData,
          com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.imageData);
      }
      if (!this.shareUrl.equals("")) {
        output.writeString(4, this.shareUrl);
      }
      super.writeTo(output);
    }

    @Override
    public DocForwardData mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          // Allocates the document item on the first tag 10 and merges any later occurrence into
          // it.
          case 10: {
            if (this.qqDocItem == null) {
              this.qqDocItem = new Tcntdoc.QQDocItem();
            }
            input.readMessage(this.qqDocItem);
            break;
          }
          case 18: {
            this.qrCodePath = input.readString();
            break;
          }
          // Tag 26 replaces imageData with the decoded payload. Bytes fields are not concatenated
          // across repeats.
          case 26: {
            this.imageData = input.readBytes();
            break;
          }
          case 34: {
            this.shareUrl = input.readString();
            break;
          }
        }
      }
    }

    public static DocForwardData parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocForwardData(), data);
    }

    public static DocForwardData parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocForwardData().mergeFrom(input);
    }
  }

  /**
   * Wraps one nested filter result from another proto package at field 1.
   */
  public static final class FileOrDocFilterResult extends
      ExtendableMessageNano<FileOrDocFilterResult> {

    private static volatile FileOrDocFilterResult[] _emptyArray;

    public static FileOrDocFilterResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileOrDocFilterResult[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional FileOrDocFilterMenuPbResult result = 1;
    public FlutterEnterpriseDisk.FileOrDocFilterMenuPbResult result;

    public FileOrDocFilterResult() {
      clear();
    }

    public FileOrDocFilterResult clear() {
      result = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The nested result is counted when non-null, costing at least 2 bytes even when empty.
      if (this.result != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.result);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.result != null) {
        output.writeMessage(1, this.result);
      }
      super.writeTo(output);
    }

    @Override
    public FileOrDocFilterResult mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          // Tag 10 allocates the nested filter result on first sight and merges into it
          // afterwards.
          case 10: {
            if (this.result == null) {
              this.result = new FlutterEnterpriseDisk.FileOrDocFilterMenuPbResult();
            }
            input.readMessage(this.result);
            break;
          }
        }
      }
    }

    public static FileOrDocFilterResult parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new FileOrDocFilterResult(), data);
    }

    public static FileOrDocFilterResult parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new FileOrDocFilterResult().mergeFrom(input);
    }
  }



    // @brief 构造文件上传器。
    final class UploadFileParam extends ExtendableMessageNano<UploadFileParam> {
        // @brief 文件上传来源。
        public long sceneType;
        // @brief 所属的空间item，可选，如果非空，则文件将上传到该空间中，如果为空，则上传到个人云盘。
        public QyDiskProto.SpaceItem spaceItem;
        // @brief 要上传的文件，必须为非空。
        public QyDiskProto.FileItem fileItem;

        public UploadFileParam() {
            clear();
        }

        private static volatile UploadFileParam[] _emptyArray;
        public static UploadFileParam [] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadFileParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UploadFileParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UploadFileParam(), data);
        }

        public UploadFileParam clear() {
            // Assigns an int literal, which is widened to the long field, so this is the same as
            // 0L.
            sceneType = 0;
            spaceItem = null;
            fileItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A non-zero sceneType adds a tag and a varint. The two nested items follow as fields
            // 2 and 3 when non-null.
            if (sceneType != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, sceneType);
            }
            if (spaceItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, spaceItem);
            }
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, fileItem);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (sceneType != 0) {
                output.writeInt64(1, sceneType);
            }
            if (spaceItem != null) {
                output.writeMessage(2, spaceItem);
            }
            if (fileItem != null) {
                output.writeMessage(3, fileItem);
            }
            super.writeTo(output);
        }

        @Override
        public UploadFileParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Returns at tag 0 before the switch, which then handles fields 1 to 3 and the
                // unknown-tag fallback.
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    // Tag 8 is field 1 as a varint. Tags 18 and 26 are the nested space item and
                    // file item.
                    case 8: {
                        sceneType = input.readInt64();
                        break;
                    }
                    case 18: {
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
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }


        public static UploadFileParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UploadFileParam().mergeFrom(input);
        }
    }

    /**
     * Two id strings at fields 1 and 2, a flag at field 3, a button text at field 4 and a nested
     * type message at field 5.
     */
    final class CreateTencentOfficeParam extends ExtendableMessageNano<CreateTencentOfficeParam> {
        public String fatherId;
        public String spaceId;
        public boolean showRightCustomButton;
        public String rightCustomButtonText;
        /**
         * type is a nested message, not an enum value. It is sized and written with the message
         * methods, and null means absent.
         */
        public FlutterEnterpriseDisk.CreateMenuActionTypeForPegion type;

        public CreateTencentOfficeParam() {
            clear();
        }

        private static volatile CreateTencentOfficeParam[] _emptyArray;
        public static CreateTencentOfficeParam [] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateTencentOfficeParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CreateTencentOfficeParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CreateTencentOfficeParam(), data);
        }

        public CreateTencentOfficeParam clear() {
            fatherId = "";
            spaceId = "";
            showRightCustomButton = false;
            rightCustomButtonText = "";
            type = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!fatherId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, fatherId);
            }
            if (!spaceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, spaceId);
            }
            // Counts the flag only when true. An empty button text adds nothing even when the flag
            // is set.
            if (showRightCustomButton) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, showRightCustomButton);
            }
            if (!rightCustomButtonText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, rightCustomButtonText);
            }
            if (type != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, type);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!fatherId.equals("")) {
                output.writeString(1, fatherId);
            }
            if (!spaceId.equals("")) {
                output.writeString(2, spaceId);
            }
            if (showRightCustomButton) {
                output.writeBool(3, showRightCustomButton);
            }
            if (!rightCustomButtonText.equals("")) {
                output.writeString(4, rightCustomButtonText);
            }
            if (type != null) {
                output.writeMessage(5, type);
            }
            super.writeTo(output);
        }

        @Override
        public CreateTencentOfficeParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    case 10: {
                        fatherId = input.readString();
                        break;
                    }
                    case 18: {
                        spaceId = input.readString();
                        break;
                    }
                    case 24: {
                        showRightCustomButton = input.readBool();
                        break;
                    }
                    case 34: {
                        rightCustomButtonText = input.readString();
                        break;
                    }
                    // Tag 42 is field 5 (5 << 3 | 2). The type message is allocated once and
                    // merged into on repeats.
                    case 42: {
                        if (type == null) {
                            type = new FlutterEnterpriseDisk.CreateMenuActionTypeForPegion();
                        }
                        input.readMessage(type);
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


        public static CreateTencentOfficeParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CreateTencentOfficeParam().mergeFrom(input);
        }
    }

    /**
     * Wraps one nested menu result from another proto package at field 1.
     */
    final class ShowCreateMenuResult extends ExtendableMessageNano<ShowCreateMenuResult> {
        public ShowCreateMenuResult() {
            clear();
        }

        public FlutterEnterpriseDisk.CreateMenuActionPbResult createMenuActionPbResult;

        private static volatile ShowCreateMenuResult[] _emptyArray;
        public static ShowCreateMenuResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShowCreateMenuResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShowCreateMenuResult parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ShowCreateMenuResult(), data);
        }

        public ShowCreateMenuResult clear() {
            createMenuActionPbResult = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A non-null nested result adds a tag, a length and its body; a null one leaves a
            // zero-byte message.
            if (createMenuActionPbResult != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, createMenuActionPbResult);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (createMenuActionPbResult != null) {
                output.writeMessage(1, createMenuActionPbResult);
            }
            super.writeTo(output);
        }

        @Override
        public ShowCreateMenuResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    // Allocates the menu result on the first tag 10 and merges into it on later
                    // occurrences.
                    case 10: {
                        if (createMenuActionPbResult == null) {
                            createMenuActionPbResult = new FlutterEnterpriseDisk.CreateMenuActionPbResult();
                        }
                        input.readMessage(createMenuActionPbResult);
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


        public static ShowCreateMenuResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShowCreateMenuResult().mergeFrom(input);
        }
    }

    /**
     * A nested share object at field 1 and a url string at field 2.
     */
    final class ShareDetailStatisticsData extends ExtendableMessageNano<ShareDetailStatisticsData> {
        public ShareDetailStatisticsData() {
            clear();
        }

        // 分享详情
        public QyDiskProto.ShareObject shareObject;
        // 处理完成后的URL
        public String url;

        private static volatile ShareDetailStatisticsData[] _emptyArray;
        public static ShareDetailStatisticsData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareDetailStatisticsData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShareDetailStatisticsData parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ShareDetailStatisticsData(), data);
        }

        public ShareDetailStatisticsData clear() {
            shareObject = null;
            url = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizes the share object through its own computeSerializedSize, then the url when
            // non-empty.
            if (shareObject != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, shareObject);
            }
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, url);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (shareObject != null) {
                output.writeMessage(1, shareObject);
            }
            if (!url.equals("")) {
                output.writeString(2, url);
            }
            super.writeTo(output);
        }

        @Override
        public ShareDetailStatisticsData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    // Tag 10 allocates the share object on first sight. Tag 18 below reads the
                    // url.
                    case 10: {
                        if (shareObject == null) {
                            shareObject = new QyDiskProto.ShareObject();
                        }
                        input.readMessage(shareObject);
                        break;
                    }
                    case 18: {
                        url = input.readString();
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


        public static ShareDetailStatisticsData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareDetailStatisticsData().mergeFrom(input);
        }
    }


    /**
     * Holds one file item at field 1 and a repeated list of file items at field 2. Both are
     * encoded independently, whatever the preference noted on the fields.
     */
    final class InterceptFileSelectParam extends ExtendableMessageNano<InterceptFileSelectParam> {

        // @brief 被选中的单文件，不为空时，则忽略fileItemList数据
        public QyDiskProto.FileItem fileItem;

        // @brief 被选中的多文件， 仅fileItem为空时，该数组才生效。
        public QyDiskProto.FileItem[] fileItemList;

        public InterceptFileSelectParam() {
            clear();
        }

        private static volatile InterceptFileSelectParam[] _emptyArray;
        public static InterceptFileSelectParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InterceptFileSelectParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static InterceptFileSelectParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new InterceptFileSelectParam(), data);
        }

        public InterceptFileSelectParam clear() {
            fileItem = null;
            // Uses the file item type's shared empty array as the default list, so an unset list
            // writes nothing.
            fileItemList = QyDiskProto.FileItem.emptyArray();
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
            // Sizes the list after the single item. Each non-null element adds its tag, length and
            // body.
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
            super.writeTo(output);
        }

        @Override
        public InterceptFileSelectParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    case 10: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    // Tag 18 counts the consecutive list entries, grows the array once and appends
                    // after any items already held.
                    case 18: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = fileItemList == null ? 0 : fileItemList.length;
                        QyDiskProto.FileItem[] newArray = new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileItemList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new QyDiskProto.FileItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new QyDiskProto.FileItem();
                        input.readMessage(newArray[i]);
                        fileItemList = newArray;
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

        public static InterceptFileSelectParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InterceptFileSelectParam().mergeFrom(input);
        }
    }

    /**
     * A repeated list of file items at field 1 and two flags at fields 2 and 3, where the field 3
     * flag defaults to true.
     */
    final class FileItemListParam extends ExtendableMessageNano<FileItemListParam> {
        public FileItemListParam() {
            clear();
        }

        // @brief 文件列表
        public QyDiskProto.FileItem[] fileItemList;

        // @brief 是否是相册里的视频
        public boolean isFromAlbum;

        // @brief 是否需要过滤标明为不能分享到微信的文件
        public boolean canShareToWechat;

        private static volatile FileItemListParam[] _emptyArray;
        public static FileItemListParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileItemListParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileItemListParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FileItemListParam(), data);
        }

        public FileItemListParam clear() {
            fileItemList = QyDiskProto.FileItem.emptyArray();
            isFromAlbum = false;
            // Defaults canShareToWechat to true. The encoder writes field 3 only when it is false,
            // so a message without field 3 parses back as true.
            canShareToWechat = true;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (isFromAlbum) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isFromAlbum);
            }
            // Uses an inverted test: a false flag costs 2 bytes (tag 24 and a zero byte), and true
            // costs nothing.
            if (!canShareToWechat) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, canShareToWechat);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (isFromAlbum) {
                output.writeBool(2, isFromAlbum);
            }
            if (!canShareToWechat) {
                output.writeBool(3, canShareToWechat);
            }
            super.writeTo(output);
        }

        @Override
        public FileItemListParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    // Tag 10 is the repeated file list. The run is counted ahead, and new items
                    // are appended after existing ones.
                    case 10: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = fileItemList == null ? 0 : fileItemList.length;
                        QyDiskProto.FileItem[] newArray = new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileItemList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new QyDiskProto.FileItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new QyDiskProto.FileItem();
                        input.readMessage(newArray[i]);
                        fileItemList = newArray;
                        break;
                    }
                    case 16: {
                        isFromAlbum = input.readBool();
                        break;
                    }
                    // Tag 24 sets whatever was encoded, so an explicit true from a sender is also
                    // accepted.
                    case 24: {
                        canShareToWechat = input.readBool();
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


        public static FileItemListParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileItemListParam().mergeFrom(input);
        }
    }


    /**
     * 文件参数
     */
    public static final class FileItemParam extends
            ExtendableMessageNano<FileItemParam> {

        private static volatile FileItemParam[] _emptyArray;
        /**
         * The single nested file item at field 1; null means absent.
         */
        public QyDiskProto.FileItem fileItem;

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
            // A non-null file item costs at least 2 bytes, even when all of its own fields are
            // defaults.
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
                    case 0:
                        return this;
                    // Tag 10 allocates the file item on first sight and merges any later
                    // occurrence into it.
                    case 10: {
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

        public static FileItemParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileItemParam(), data);
        }

        public static FileItemParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FileItemParam().mergeFrom(input);
        }
    }

    /**
     * 企业网盘创建文件参数
     */
    public static final class FileCreateParam extends
            ExtendableMessageNano<FileCreateParam> {

        /**
         * A scene value at field 1, nested space and file items at fields 2 and 3, and a repeated
         * int64 list at field 4.
         */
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
            clear();
        }

        public FileCreateParam clear() {
            sceneType = 0L;
            spaceItem = null;
            fileItem = null;
            // Uses the runtime's shared empty long array as the default, so an unset list writes
            // nothing.
            allowOperTypeList = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (sceneType != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, sceneType);
            }
            if (spaceItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, spaceItem);
            }
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, fileItem);
            }
            // Field 4 is written unpacked, so the total is the varint bytes plus one tag byte per
            // value. For {1, 2, 3} that is 3 + 3 = 6 bytes.
            if (allowOperTypeList != null && allowOperTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < allowOperTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(allowOperTypeList[i]);
                }
                size += dataSize;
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
            // Writes each value with its own tag 32. The packed tag 34 is accepted by mergeFrom
            // but never written.
            if (allowOperTypeList != null && allowOperTypeList.length > 0) {
                for (int i = 0; i < allowOperTypeList.length; i++) {
                    output.writeInt64(4, allowOperTypeList[i]);
                }
            }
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
                    case 8: {
                        sceneType = input.readInt64();
                        break;
                    }
                    case 18: {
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
                    // Tag 32 is field 4 unpacked (4 << 3 | 0). The run is counted ahead, and
                    // values are appended after existing ones.
                    case 32: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                32);
                        int i = allowOperTypeList == null ? 0 : allowOperTypeList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(allowOperTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        allowOperTypeList = newArray;
                        break;
                    }
                    // Tag 34 is field 4 packed (4 << 3 | 2). The span is read twice under a pushed
                    // limit: once to count the varints, and again after rewinding to store them.
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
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
                        // Reads packed values without tags between them, then popLimit restores
                        // the enclosing bound.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        allowOperTypeList = newArray;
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

        /**
         * Wraps a single string at field 1. An empty string encodes to nothing.
         */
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
            // Counts the string only when non-empty: "ok" costs 1 + 1 + 2 = 4 bytes.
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
                    // Tag 10 reads the value as UTF-8. A later occurrence overwrites it.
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

        /**
         * A single file item at field 1, a repeated list of file items at field 2 and a flag at
         * field 3.
         */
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
            // Uses the file item type's shared empty array as the default list. Resetting never
            // allocates a new array.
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
            // Each non-null list element adds its tag, length and body. Null slots are skipped
            // here and in writeTo.
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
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
                    // Tag 18 counts the run of list entries, grows the array once and keeps
                    // earlier entries in front.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        int i = fileItemList == null ? 0 : fileItemList.length;
                        QyDiskProto.FileItem[] newArray = new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileItemList, 0, newArray, 0, i);
                        }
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

        /**
         * Two strings at fields 1 and 2 and two int64 values at fields 3 and 4.
         */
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
            if (!this.spaceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.spaceId);
            }
            if (!this.rawString.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.rawString);
            }
            // Compares the long fields with the int literal 0, which is widened to long, so the
            // test matches 0L.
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
                    // Tags 10 and 18 are the strings. Tags 24 and 32 are the two int64 fields as
                    // varints.
                    case 10: {
                        this.spaceId = input.readString();
                        break;
                    }
                    case 18: {
                        this.rawString = input.readString();
                        break;
                    }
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

        /**
         * Wraps one nested white-board config item at field 1.
         */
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
            // A non-null config adds a tag, a length varint and the config's own computed size.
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
                    // Allocates the config on the first tag 10 and merges later occurrences into
                    // it.
                    case 10: {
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

        /**
         * Declares no fields of its own. Size and writing come from the superclass, which covers
         * only unknown fields kept by a parse.
         */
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
         * Only clears stored unknown fields and the cached size, since there are no declared
         * fields to reset.
         */
        public Empty clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Stores every non-zero tag as an unknown field, so parsing any valid message into Empty
         * keeps its fields for re-encoding.
         */
        @Override
        public Empty mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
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

    // Protobuf nano message classes for disk, document and sharing data.

    final class CommonSimpleResult extends
            ExtendableMessageNano<CommonSimpleResult> {

        /**
         * The explicit null initialiser has the same effect as Java's default. emptyArray() still
         * creates the array on first use.
         */
        private static volatile CommonSimpleResult[] _emptyArray = null;

        public static CommonSimpleResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommonSimpleResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional bool isCanceled = 1;</code>
         */
        public boolean isCanceled;
        /**
         * <code>optional bool success = 2;</code>
         */
        public boolean success;

        public CommonSimpleResult() {
            clear();
        }

        public static CommonSimpleResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommonSimpleResult(), data);
        }

        public static CommonSimpleResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CommonSimpleResult().mergeFrom(input);
        }

        /**
         * Resets both flags to false, the value the encoder omits, so a reset result is zero
         * bytes.
         */
        public CommonSimpleResult clear() {
            isCanceled = false;
            success = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each true flag costs 2 bytes. With both set the message is 4 bytes.
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isCanceled);
            }
            if (success != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, success);
            }
            return size;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (isCanceled != false) {
                output.writeBool(1, isCanceled);
            }
            if (success != false) {
                output.writeBool(2, success);
            }
            super.writeTo(output);
        }

        @Override
        public CommonSimpleResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 is isCanceled and tag 16 is success, both varints.
                    case 8: {
                        isCanceled = input.readBool();
                        break;
                    }
                    case 16: {
                        success = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A nested link at field 1, raw image bytes at field 2 and an image path string at field 3.
     */
    final class ForwardData extends
            ExtendableMessageNano<ForwardData> {

        private static volatile ForwardData[] _emptyArray = null;

        public static ForwardData[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForwardData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional LinkData linkData = 1;</code>
         */
        public LinkData linkData;
        /**
         * <code>optional bytes imageData = 2;</code>
         */
        public byte[] imageData;
        /**
         * <code>optional string imagePath = 3;</code>
         */
        public String imagePath;

        public ForwardData() {
            clear();
        }

        public static ForwardData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForwardData(), data);
        }

        public static ForwardData parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ForwardData().mergeFrom(input);
        }

        public ForwardData clear() {
            linkData = null;
            // Defaults imageData to the shared empty byte array, so the Arrays.equals tests below
            // have a real array to compare.
            imageData = WireFormatNano.EMPTY_BYTES;
            imagePath = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (linkData != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, linkData);
            }
            // Compares by content, so any zero-length array counts as absent. Otherwise the bytes
            // cost tag + length varint + data.
            if (!Arrays.equals(imageData, WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, imageData);
            }
            if (!imagePath.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, imagePath);
            }
            return size;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (linkData != null) {
                output.writeMessage(1, linkData);
            }
            if (!Arrays.equals(imageData, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, imageData);
            }
            if (!imagePath.equals("")) {
                output.writeString(3, imagePath);
            }
            super.writeTo(output);
        }

        @Override
        public ForwardData mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Allocates the LinkData on the first tag 10, declared later in this
                    // interface, and merges later occurrences into it.
                    case 10: {
                        if (linkData == null) {
                            linkData = new LinkData();
                        }
                        input.readMessage(linkData);
                        break;
                    }
                    case 18: {
                        imageData = input.readBytes();
                        break;
                    }
                    case 26: {
                        imagePath = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Four strings: url, title, iconUrl and summary at fields 1 to 4. This message is embedded by
     * ForwardData and ShareWechatData.
     */
    final class LinkData extends
            ExtendableMessageNano<LinkData> {

        private static volatile LinkData[] _emptyArray = null;

        public static LinkData[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LinkData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional string url = 1;</code>
         */
        public String url;
        /**
         * <code>optional string title = 2;</code>
         */
        public String title;
        /**
         * <code>optional string iconUrl = 3;</code>
         */
        public String iconUrl;
        /**
         * <code>optional string summary = 4;</code>
         */
        public String summary;

        public LinkData() {
            clear();
        }

        public static LinkData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LinkData(), data);
        }

        public static LinkData parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LinkData().mergeFrom(input);
        }

        public LinkData clear() {
            url = "";
            title = "";
            iconUrl = "";
            summary = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts each non-empty string by tag, length and UTF-8 bytes. An all-empty link
            // inside a parent still costs the parent 2 bytes.
            if (!url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            if (!title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, title);
            }
            if (!iconUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, iconUrl);
            }
            if (!summary.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, summary);
            }
            return size;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            if (!title.equals("")) {
                output.writeString(2, title);
            }
            if (!iconUrl.equals("")) {
                output.writeString(3, iconUrl);
            }
            if (!summary.equals("")) {
                output.writeString(4, summary);
            }
            super.writeTo(output);
        }

        @Override
        public LinkData mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tags 10, 18, 26 and 34 map to fields 1 to 4. A repeat overwrites the earlier
                    // string.
                    case 10: {
                        url = input.readString();
                        break;
                    }
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        iconUrl = input.readString();
                        break;
                    }
                    case 34: {
                        summary = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A nested mini-program message at field 1, a nested link at field 2, raw image bytes at field
     * 3 and an image path at field 4.
     */
    final class ShareWechatData extends
            ExtendableMessageNano<ShareWechatData> {

        private static volatile ShareWechatData[] _emptyArray = null;

        public static ShareWechatData[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareWechatData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional MiniProgramData miniProgramData = 1;</code>
         */
        public MiniProgramData miniProgramData;
        /**
         * <code>optional LinkData linkData = 2;</code>
         */
        public LinkData linkData;
        /**
         * <code>optional bytes imageData = 3;</code>
         */
        public byte[] imageData;
        /**
         * <code>optional string imagePath = 4;</code>
         */
        public String imagePath;

        public ShareWechatData() {
            clear();
        }

        public static ShareWechatData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareWechatData(), data);
        }

        public static ShareWechatData parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ShareWechatData().mergeFrom(input);
        }

        public ShareWechatData clear() {
            miniProgramData = null;
            linkData = null;
            imageData = WireFormatNano.EMPTY_BYTES;
            imagePath = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizes both nested messages through their own computeSerializedSize when non-null.
            // They are written in the same order below.
            if (miniProgramData != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, miniProgramData);
            }
            if (linkData != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, linkData);
            }
            if (!Arrays.equals(imageData, WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(3, imageData);
            }
            if (!imagePath.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, imagePath);
            }
            return size;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (miniProgramData != null) {
                output.writeMessage(1, miniProgramData);
            }
            if (linkData != null) {
                output.writeMessage(2, linkData);
            }
            if (!Arrays.equals(imageData, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, imageData);
            }
            if (!imagePath.equals("")) {
                output.writeString(4, imagePath);
            }
            super.writeTo(output);
        }

        @Override
        public ShareWechatData mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Allocates MiniProgramData on the first tag 10. Tag 18 below does the same
                    // for LinkData.
                    case 10: {
                        if (miniProgramData == null) {
                            miniProgramData = new MiniProgramData();
                        }
                        input.readMessage(miniProgramData);
                        break;
                    }
                    case 18: {
                        if (linkData == null) {
                            linkData = new LinkData();
                        }
                        input.readMessage(linkData);
                        break;
                    }
                    // Tag 26 replaces imageData with the decoded payload rather than appending to
                    // it.
                    case 26: {
                        imageData = input.readBytes();
                        break;
                    }
                    case 34: {
                        imagePath = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Six strings at fields 1 to 6 and an int64 env at field 7.
     */
    final class MiniProgramData extends
            ExtendableMessageNano<MiniProgramData> {

        private static volatile MiniProgramData[] _emptyArray = null;

        public static MiniProgramData[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MiniProgramData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional string thumbUrl = 1;</code>
         */
        public String thumbUrl;
        /**
         * <code>optional string path = 2;</code>
         */
        public String path;
        /**
         * <code>optional string desc = 3;</code>
         */
        public String desc;
        /**
         * <code>optional string title = 4;</code>
         */
        public String title;
        /**
         * <code>optional string userName = 5;</code>
         */
        public String userName;
        /**
         * <code>optional string url = 6;</code>
         */
        public String url;
        /**
         * <code>optional int64 env = 7;</code>
         */
        public long env;

        public MiniProgramData() {
            clear();
        }

        public static MiniProgramData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MiniProgramData(), data);
        }

        public static MiniProgramData parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MiniProgramData().mergeFrom(input);
        }

        public MiniProgramData clear() {
            thumbUrl = "";
            path = "";
            desc = "";
            title = "";
            userName = "";
            url = "";
            // Resets env to 0, which the encoder omits. A zero env and a missing one parse the
            // same.
            env = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!thumbUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, thumbUrl);
            }
            if (!path.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, path);
            }
            if (!desc.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, desc);
            }
            if (!title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, title);
            }
            if (!userName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, userName);
            }
            if (!url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, url);
            }
            // Counts env only when non-zero. A value of 2 costs 2 bytes.
            if (env != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(7, env);
            }
            return size;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!thumbUrl.equals("")) {
                output.writeString(1, thumbUrl);
            }
            if (!path.equals("")) {
                output.writeString(2, path);
            }
            if (!desc.equals("")) {
                output.writeString(3, desc);
            }
            if (!title.equals("")) {
                output.writeString(4, title);
            }
            if (!userName.equals("")) {
                output.writeString(5, userName);
            }
            if (!url.equals("")) {
                output.writeString(6, url);
            }
            if (env != 0L) {
                output.writeInt64(7, env);
            }
            super.writeTo(output);
        }

        @Override
        public MiniProgramData mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        thumbUrl = input.readString();
                        break;
                    }
                    case 18: {
                        path = input.readString();
                        break;
                    }
                    case 26: {
                        desc = input.readString();
                        break;
                    }
                    case 34: {
                        title = input.readString();
                        break;
                    }
                    case 42: {
                        userName = input.readString();
                        break;
                    }
                    case 50: {
                        url = input.readString();
                        break;
                    }
                    // Tag 56 is field 7 (7 << 3), the env varint.
                    case 56: {
                        env = input.readInt64();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Raw image bytes at field 1 and an image path string at field 2.
     */
    final class SaveData extends
            ExtendableMessageNano<SaveData> {

        private static volatile SaveData[] _emptyArray = null;

        public static SaveData[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SaveData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional bytes imageData = 1;</code>
         */
        public byte[] imageData;
        /**
         * <code>optional string imagePath = 2;</code>
         */
        public String imagePath;

        public SaveData() {
            clear();
        }

        public static SaveData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SaveData(), data);
        }

        public static SaveData parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SaveData().mergeFrom(input);
        }

        public SaveData clear() {
            imageData = WireFormatNano.EMPTY_BYTES;
            imagePath = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Compares by content, so a zero-length array is omitted. A 3-byte image costs 1 + 1 +
            // 3 = 5 bytes.
            if (!Arrays.equals(imageData, WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, imageData);
            }
            if (!imagePath.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, imagePath);
            }
            return size;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!Arrays.equals(imageData, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, imageData);
            }
            if (!imagePath.equals("")) {
                output.writeString(2, imagePath);
            }
            super.writeTo(output);
        }

        @Override
        public SaveData mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 reads the image bytes and tag 18 the path. Later occurrences replace
                    // earlier values.
                    case 10: {
                        imageData = input.readBytes();
                        break;
                    }
                    case 18: {
                        imagePath = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Wraps a single bool at field 1. False and missing are the same after a round trip.
     */
    final class BoolResult extends
            ExtendableMessageNano<BoolResult> {

        private static volatile BoolResult[] _emptyArray = null;

        public static BoolResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BoolResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional bool result = 1;</code>
         */
        public boolean result;

        public BoolResult() {
            clear();
        }

        public static BoolResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BoolResult(), data);
        }

        public static BoolResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new BoolResult().mergeFrom(input);
        }

        public BoolResult clear() {
            result = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts only a true result: 2 bytes, tag 8 plus one value byte.
            if (result != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, result);
            }
            return size;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (result != false) {
                output.writeBool(1, result);
            }
            super.writeTo(output);
        }

        @Override
        public BoolResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads the bool; any non-zero varint is true.
                    case 8: {
                        result = input.readBool();
                        break;
                    }
                }
            }
        }
    }
}
