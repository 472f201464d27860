package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

// Protobuf nano message classes for disk, document and sharing data.
public interface EnterpriseDiskAndDocBridgeApi {

    /**
     * Two-flag result message. Both flags default to false, and false is never written, so an
     * all-false instance serializes to zero bytes and an absent flag cannot be told apart from
     * false.
     */
    final class CommonSimpleResult extends
            ExtendableMessageNano<CommonSimpleResult> {

        /**
         * Volatile so the double-checked init in emptyArray hands other threads a fully built
         * array.
         */
        private static volatile CommonSimpleResult[] _emptyArray = null;

        /**
         * Returns one shared zero-length array per class, not a fresh instance on each call.
         */
        public static CommonSimpleResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array while this one waited.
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
            // Puts every field at its default, so a new message starts with no null strings or
            // byte arrays.
            clear();
        }

        public static CommonSimpleResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed
            // message.
            return MessageNano.mergeFrom(new CommonSimpleResult(), data);
        }

        public static CommonSimpleResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until tag 0 or an end-group tag, leaving the stream positioned after the
            // message.
            return new CommonSimpleResult().mergeFrom(input);
        }

        public CommonSimpleResult clear() {
            isCanceled = false;
            success = false;
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so it is recomputed after fields
            // change.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the preserved unknown fields, which super.writeTo emits
            // after the known ones.
            int size = super.computeSerializedSize();
            // Must use the same condition as writeTo, or the computed size no longer matches the
            // bytes written. Example: isCanceled true costs 2 bytes, one for tag 8 and one for the
            // value 1.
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
            // Unknown fields kept from parsing are written last, so a parse-then-write round trip
            // keeps data this class has no field for.
            super.writeTo(output);
        }

        @Override
        public CommonSimpleResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Does not clear first, so fields missing from the input keep their current values. A
            // field that appears twice keeps the later value, except nested messages, which are
            // merged.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the message normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are stored so they survive re-serialization. False means an
                        // end-group tag was read, which also ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                    case 8: {
                        isCanceled = input.readBool();
                        break;
                    }
                    // Tag 16 is field 2 as a varint: 2 << 3 | 0.
                    case 16: {
                        success = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Forwarded content: an optional link, raw image bytes, or an image path. The defaults are
     * null, an empty array and "", and none of them is written.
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
            imageData = WireFormatNano.EMPTY_BYTES;
            // imagePath must stay non-null, since both sizing and writing call equals on it.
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
            // Compares contents, so any zero-length array counts as unset, not only the shared
            // EMPTY_BYTES instance.
            if (!Arrays.equals(imageData, WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, imageData);
            }
            if (!imagePath.equals("")) {
                // Example: imagePath "abc" costs 5 bytes: tag 26, length 3, then 3 bytes of UTF-8.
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
                // Any non-null linkData is written, even one with every field at default. That one
                // appears as an empty nested message of 2 bytes: tag 10 and length 0.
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
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                    case 10: {
                        // An existing linkData is merged into rather than replaced, so two
                        // occurrences of field 1 combine their fields.
                        if (linkData == null) {
                            linkData = new LinkData();
                        }
                        input.readMessage(linkData);
                        break;
                    }
                    case 18: {
                        // Replaces the array; bytes from repeated occurrences are not appended.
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
     * Link preview data. All four strings default to "" and are left off the wire when empty.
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

        /**
         * Strings reset to "" rather than null; sizing and writing call equals on each of them.
         */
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
            // Fields 1 to 4 are all length-delimited, read back as tags 10, 18, 26 and 34.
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
     * Share payload with two optional nested messages plus image bytes and path. Field numbers
     * differ from ForwardData: linkData is field 2 here and field 1 there, and image bytes are
     * field 3 here and field 2 there.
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
            // Sizes are summed in field order 1 to 4, matching the order writeTo uses.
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
                    // Same merge-in-place rule as linkData: repeated occurrences of field 1
                    // combine into one MiniProgramData.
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
     * Mini program share data: six strings and an int64 env, each left off the wire at its
     * default.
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
            // 0 is both the default and the value that is skipped when writing.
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
            // An env of 0 is not written, so 0 and unset look the same after a round trip. int64
            // does not use zigzag encoding, so any negative env takes a 10-byte varint. Example:
            // env 1 costs 2 bytes, tag 56 plus one value byte.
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
                    // Tag 56 is field 7 as a varint: 7 << 3 | 0.
                    case 56: {
                        env = input.readInt64();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Save request holding image bytes at field 1 and image path at field 2, earlier numbers than
     * in the share messages.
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
            // Reset to non-null defaults; sizing and writing use both fields without a null check.
            imageData = WireFormatNano.EMPTY_BYTES;
            imagePath = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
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
                    // Here tag 10 is imageData, because field 1 is the bytes field in this
                    // message.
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
     * Single-flag result. False is the default and is never written, so a false result serializes
     * to zero bytes and parses back as false.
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
            // Example: true costs 2 bytes, tag 8 then value 1.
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
                    case 8: {
                        result = input.readBool();
                        break;
                    }
                }
            }
        }
    }
}
