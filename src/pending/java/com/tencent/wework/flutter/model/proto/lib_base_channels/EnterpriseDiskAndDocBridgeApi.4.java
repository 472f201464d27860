package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Tcntdoc;

import java.io.IOException;

/**
 * Holds the nano protobuf message types of this bridge. Each nested class sizes, writes and parses
 * itself.
 */
public interface EnterpriseDiskAndDocBridgeApi {





    /**
     * Two string fields, docId (field 1) and vcode (field 2). Both default to "" and are omitted
     * from the output when empty.
     */
    public static final class WxworkCardDocIdAndVcodeParam extends
            ExtendableMessageNano<WxworkCardDocIdAndVcodeParam> {

        private static volatile WxworkCardDocIdAndVcodeParam[] _emptyArray;
        public static WxworkCardDocIdAndVcodeParam[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the unlocked check and taking the lock. The field is volatile
                    // so readers that skip the lock see the finished array.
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
            // -1 marks the cached size as not yet computed, so the size is recomputed after any
            // field changes made through clear().
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings are skipped, so "" and an absent field decode the same. A docId of
            // "abc" adds 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8 bytes. The string fields
            // must not be null, since equals is called on them directly and would throw a
            // NullPointerException.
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
            // Fields are written in ascending field-number order under the same conditions used in
            // computeSerializedSize, so the written length equals the computed size.
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.vcode.equals("")) {
                output.writeString(2, this.vcode);
            }
            // Unknown fields kept by mergeFrom are written last, after the known ones.
            super.writeTo(output);
        }

        /**
         * Reads from the stream's current position until end of input or an end-group tag.
         */
        public static WxworkCardDocIdAndVcodeParam parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WxworkCardDocIdAndVcodeParam().mergeFrom(input);
        }

        /**
         * Parses the whole array as one message. Malformed or truncated input raises
         * InvalidProtocolBufferNanoException instead of returning a partial result.
         */
        public static WxworkCardDocIdAndVcodeParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WxworkCardDocIdAndVcodeParam(), data);
        }

        @Override
        public WxworkCardDocIdAndVcodeParam mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Loops until readTag returns 0 at the end of input, or until an end-group tag stops
            // the unknown-field path.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Every tag not listed, such as a field number this class does not know,
                        // is kept in unknownFieldData and written back by super.writeTo. A false
                        // return means an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by 3 plus the wire type. So 10 is
                    // field 1 length-delimited, and 18 is field 2 length-delimited. If a string
                    // field appears twice, the second read overwrites the first, so the last value
                    // wins.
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
     * An optional nested WxworkCardCheckResult (field 1) plus the roomName and roomImage strings
     * (fields 2 and 3).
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
            // Null means field 1 is absent. The instance is created only when parsing meets tag 10
            // or when a caller assigns it.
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
            // The message size counts the tag, the length prefix and the nested message's own
            // encoded bytes.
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
                    case 10: {
                        // An existing checkResult is reused rather than replaced. Two occurrences
                        // of field 1, or a mergeFrom on an already populated instance, merge into
                        // the same object.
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
     * A numeric retCode (int64 field 1) with an errMsg string (field 2). It is nested as
     * checkResult inside WxworkCardCheckIsInGroupResult and InsertWxworkGroupChatResult.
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
            if (this.retCode != 0L) {
                // int64 is encoded as a plain varint. A negative retCode such as -1 takes 10 bytes
                // plus 1 tag byte, while retCode 1 takes 2 bytes in all. Zero is never written and
                // reads back as the 0L default.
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
     * Ten-field result message. Field 1 is a bool, field 2 a nested WxworkCardCheckResult, fields
     * 3 and 10 are int64, and the rest are strings.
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
            // False is the default and is never written, so a false isCanceled and an absent one
            // read back the same.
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
                    // Tag 80 is field 10 with varint wire type (10 << 3 | 0). Fields 1 to 9 use
                    // the single-byte tags 8 through 74.
                    case 80: {
                        this.externalgroup = input.readInt64();
                        break;
                    }
                }
            }
        }
    }
    
    

    /**
     * Wraps a Tcntdoc.QQDocItem (field 1) together with the canShareToWechat flag (field 2), whose
     * default is true rather than false.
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
            // Defaults to true, unlike the other booleans in this file. A message with no field 2
            // therefore decodes as true, and clear() puts this default back.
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
            // Field 2 is written only when it differs from its true default. False costs two bytes
            // (tag 16 and a 0x00 byte), and true costs none. This check must match the one in
            // writeTo, or the cached size will not match the bytes actually written.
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
                        // A repeated field 1 merges into the same docItem instead of creating a
                        // new one.
                        if (this.docItem == null) {
                            this.docItem = new Tcntdoc.QQDocItem();
                        }
                        input.readMessage(this.docItem);
                        break;
                    }
                    // Tag 16 is field 2 with varint wire type (2 << 3 | 0). When the field is
                    // absent, canShareToWechat keeps the true that clear() set.
                    case 16: {
                        this.canShareToWechat = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * funcName and jsonStringParams are plain strings (fields 1 and 2); nothing here checks the
     * content of jsonStringParams. Field 3 is a nested Tcntdoc.QQDocItem.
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
                    // Tag 26 is field 3 length-delimited. As with the other nested messages, an
                    // existing docItem is merged into rather than replaced.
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


}
