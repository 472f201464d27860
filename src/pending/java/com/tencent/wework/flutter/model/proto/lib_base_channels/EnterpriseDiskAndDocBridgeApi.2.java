package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

// Nested protobuf message classes for the calendar, document and chat-message bridge calls,
// and the insert-weapp results.
public interface EnterpriseDiskAndDocBridgeApi {

    /**
     * Result of a weapp insert check: a numeric return code and an error message. Both are omitted
     * from the wire when they hold their defaults.
     */
    final class InsertWeappCheckResult extends ExtendableMessageNano<InsertWeappCheckResult> {
        private static volatile InsertWeappCheckResult[] _emptyArray;
        public long retCode;
        public String errMsg;

        public InsertWeappCheckResult() {
            clear();
        }

        /**
         * Shared zero-length array created once under the library's lazy-init lock. The volatile
         * field makes the double check see a fully built array.
         */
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
         * Parses a complete buffer into a fresh instance. Malformed bytes are reported as
         * InvalidProtocolBufferNanoException.
         */
        public static InsertWeappCheckResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertWeappCheckResult(), data);
        }

        public InsertWeappCheckResult clear() {
            retCode = 0L;
            errMsg = "";
            // Dropping unknownFieldData also discards any unrecognised fields kept from a previous
            // parse.
            unknownFieldData = null;
            // -1 marks the cached size as stale, so the next getSerializedSize recomputes it.
            // Callers that change fields after a size was cached must reset it the same way.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Default values are never written, so a reader cannot tell a retCode of 0 or an empty
            // errMsg from an absent field. computeSerializedSize and writeTo must keep these
            // conditions identical, or the size prefix written for an enclosing message will not
            // match the bytes.
            if (retCode != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, retCode);
            }
            // errMsg must stay non-null; clear sets it to "" and the equals call here dereferences
            // it. Example: errMsg "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4.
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
            // Unknown fields kept from parsing are written after the known ones, in the order they
            // were read.
            super.writeTo(output);
        }

        /**
         * Reads from an existing stream until a zero tag or an end-group tag. It does not require
         * the stream to be at its end.
         */
        public static InsertWeappCheckResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InsertWeappCheckResult().mergeFrom(input);
        }

        @Override
        public InsertWeappCheckResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, so a message with no bytes parses to
                // all defaults.
                if (tag == 0) return this;
                switch (tag) {
                    // Each tag is (field number << 3) | wire type. 8 is field 1 as a varint, and
                    // 18 is field 2 as length-delimited. A field sent with a different wire type
                    // falls through to default and is kept as unknown.
                    case 8:
                        // A repeated scalar field keeps the last value read.
                        retCode = input.readInt64();
                        break;
                    case 18:
                        errMsg = input.readString();
                        break;
                    default:
                        // storeUnknownField returns false only for an end-group tag, which ends
                        // this message. Any other unknown tag is kept in unknownFieldData, so
                        // writeTo can echo it back.
                        if (!super.storeUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    /**
     * Result of inserting a weapp: a check result, a type string, and two optional nested
     * messages. A nested field is written only when it is non-null.
     */
    final class InsertWeappResult extends ExtendableMessageNano<InsertWeappResult> {
        private static volatile InsertWeappResult[] _emptyArray;
        /**
         * The nested message fields stay null until set or parsed. Code reading them must check
         * for null.
         */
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
            checkResult = null;
            // type must stay non-null. "" is its default and is never written.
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
            // Write order follows field numbers and must match computeSerializedSize, which counts
            // the same fields under the same conditions.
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
                    // 10, 26 and 34 are fields 1, 3 and 4 with the length-delimited wire type used
                    // for nested messages.
                    case 10:
                        // Because an existing instance is reused, a second occurrence of field 1
                        // merges into the first checkResult rather than replacing it. The same
                        // applies to fields 3 and 4 below.
                        if (checkResult == null) {
                            checkResult = new InsertWeappCheckResult();
                        }
                        input.readMessage(checkResult);
                        break;
                    case 18:
                        type = input.readString();
                        break;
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
     * Parameters identifying a document and a chat message. Both are strings that are omitted when
     * empty.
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
                // 10 and 18 are fields 1 and 2, length-delimited. An unexpected tag is stored as
                // unknown unless it ends a group.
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
     * Same wire layout as InsertWeappCheckResult: int64 return code as field 1 and message as
     * field 2.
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
     * Shared parameters for the calendar calls: three strings as fields 1 to 3, each omitted when
     * empty.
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
     * Calendar detail parameters: the common parameters as a nested field 1, plus x and y as int64
     * fields 2 and 3.
     */
    final class ViewDetailWxworkCalenderParam extends ExtendableMessageNano<ViewDetailWxworkCalenderParam> {
        private static volatile ViewDetailWxworkCalenderParam[] _emptyArray;
        public WxworkCalenderCommonParam commonParam;
        /**
         * x and y are int64 varints, so a negative value always takes 10 bytes. Example: x = -1
         * costs 1 tag byte + 10 = 11, while x = 5 costs 2. Zero is not written at all.
         */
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
            x = 0L;
            y = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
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
                    // A repeated field 1 merges into the same commonParam instead of replacing it,
                    // so later strings overwrite earlier ones field by field.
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
     * Calendar creation parameters holding only a document id as field 1. An empty id produces a
     * message with no known fields.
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
                if (tag == 10) {
                    docId = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
