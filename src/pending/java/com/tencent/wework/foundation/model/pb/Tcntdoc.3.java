package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Message classes for the nano protobuf runtime. A field is written only when it differs from its
 * default, so an empty string and a missing field read back the same.
 */
public interface Tcntdoc {
    /**
     * Seven string fields, numbered 1 to 7 on the wire in declaration order.
     */
    public static final class InsertWeappInfo extends
            ExtendableMessageNano<InsertWeappInfo> {
        /**
         * Volatile so the double-checked lazy init in emptyArray hands other threads a fully built
         * array.
         */
        private static volatile InsertWeappInfo[] _emptyArray;
        public String appId;
        public String iconUrl;
        public String title;
        public String appPath;
        public String appName;
        public String thumbUrl;
        public String userName;

        /**
         * Returns one shared zero-length array, so callers can reuse it instead of allocating.
         */
        public static InsertWeappInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertWeappInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Clearing here sets every string to "", so the equals checks in computeSerializedSize and
         * writeTo never see null.
         */
        public InsertWeappInfo() {
            clear();
        }

        public static InsertWeappInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertWeappInfo(), data);
        }

        public static InsertWeappInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new InsertWeappInfo().mergeFrom(input);
        }

        /**
         * Merges into this instance. A field present in the input overwrites the current value,
         * absent ones keep theirs, and a repeated tag keeps the last value read.
         */
        @Override
        public InsertWeappInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, OR'd with the wire type.
                // Strings use wire type 2, so field 1 is 10 and field 7 is 7*8+2 = 58.
                int tag = input.readTag();
                switch (tag) {
                    // Zero means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are kept in unknownFieldData and written back by
                        // super.writeTo. False means an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.appId = input.readString();
                        break;
                    }
                    case 18: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.title = input.readString();
                        break;
                    }
                    case 34: {
                        this.appPath = input.readString();
                        break;
                    }
                    case 42: {
                        this.appName = input.readString();
                        break;
                    }
                    case 50: {
                        this.thumbUrl = input.readString();
                        break;
                    }
                    case 58: {
                        this.userName = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the stored unknown fields. The conditions below must match
            // writeTo exactly, or the length written ahead of this message will not match its
            // bytes.
            int size = super.computeSerializedSize();
            // Setting any field to null makes this throw NullPointerException; use "" to leave a
            // field unset.
            if (!this.appId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1,
                        this.appId);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        this.iconUrl);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.title);
            }
            if (!this.appPath.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.appPath);
            }
            if (!this.appName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5,
                        this.appName);
            }
            if (!this.thumbUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6,
                        this.thumbUrl);
            }
            if (!this.userName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7,
                        this.userName);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.appId.equals("")) {
                output.writeString(1, this.appId);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(2, this.iconUrl);
            }
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            if (!this.appPath.equals("")) {
                output.writeString(4, this.appPath);
            }
            if (!this.appName.equals("")) {
                output.writeString(5, this.appName);
            }
            if (!this.thumbUrl.equals("")) {
                output.writeString(6, this.thumbUrl);
            }
            if (!this.userName.equals("")) {
                output.writeString(7, this.userName);
            }
            // Unknown fields go after the known ones, in the order they were read.
            super.writeTo(output);
        }

        public InsertWeappInfo clear() {
            this.appId = "";
            this.iconUrl = "";
            this.title = "";
            this.appPath = "";
            this.appName = "";
            this.thumbUrl = "";
            this.userName = "";
            // Drops any kept unknown fields, so they are not written out again.
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so it is computed again on next use.
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Four string fields, numbered 1 to 4, read under tags 10, 18, 26 and 34.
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
                synchronized (InternalNano.LAZY_INIT_LOCK) {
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

        public static InsertThirdAppInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertThirdAppInfo(), data);
        }

        public static InsertThirdAppInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new InsertThirdAppInfo().mergeFrom(input);
        }

        @Override
        public InsertThirdAppInfo mergeFrom(CodedInputByteBufferNano input)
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
                    case 10: {
                        this.url = input.readString();
                        break;
                    }
                    case 18: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.title = input.readString();
                        break;
                    }
                    case 34: {
                        this.desc = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same rule as the message above: a null field throws here, and "" is left off the
            // wire.
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1,
                        this.url);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        this.iconUrl);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.title);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.desc);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.url.equals("")) {
                output.writeString(1, this.url);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(2, this.iconUrl);
            }
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            if (!this.desc.equals("")) {
                output.writeString(4, this.desc);
            }
            // Unknown fields follow the known ones.
            super.writeTo(output);
        }

        public InsertThirdAppInfo clear() {
            this.url = "";
            this.iconUrl = "";
            this.title = "";
            this.desc = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Has no fields of its own. Every tag read is kept as unknown data and written back unchanged.
     */
    public static final class ShareQQDocInRoomRsp extends
            ExtendableMessageNano<ShareQQDocInRoomRsp> {
        private static volatile ShareQQDocInRoomRsp[] _emptyArray;

        public static ShareQQDocInRoomRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareQQDocInRoomRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ShareQQDocInRoomRsp() {
            clear();
        }

        public static ShareQQDocInRoomRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareQQDocInRoomRsp(), data);
        }

        public static ShareQQDocInRoomRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ShareQQDocInRoomRsp().mergeFrom(input);
        }

        @Override
        public ShareQQDocInRoomRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // True means the field was stored and reading goes on; false means an
                        // end-group tag, which ends this message.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public ShareQQDocInRoomRsp clear() {
            // With no fields, clearing only drops the kept unknown data and the cached size.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

}
