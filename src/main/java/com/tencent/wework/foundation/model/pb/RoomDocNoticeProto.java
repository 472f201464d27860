/*
 * Nano-protobuf message classes for a notice built from items: RoomDocNotice holds a repeated list
 * of RoomDocNoticeItem plus raw bytes, a time and a sender id. Each item can nest an ImageInfo, a
 * FIleInfo, a SafeFileInfo and a WwRichmessage.DlpCheckResult. Every class follows the same cycle.
 * The constructor calls clear to set defaults (empty string, zero, empty bytes, null), writeTo
 * emits only fields that differ from those defaults, computeSerializedSize adds up exactly the
 * same fields, and mergeFrom reads tags until end of input. Unrecognized fields are kept through
 * the base class, and nested messages are written length-delimited and read back into lazily
 * created instances.
 */
package com.tencent.wework.foundation.model.pb;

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
 * The interface serves only as a namespace; as interface members the nested classes are implicitly
 * public and static.
 */
public interface RoomDocNoticeProto {
    final class ImageInfo extends ExtendableMessageNano<ImageInfo> {
        /**
         * Shared zero-length array, created once on first use; volatile so a thread that sees it
         * non-null also sees the finished array.
         */
        private static volatile ImageInfo[] _emptyArray;
        public String height;
        public String width;

        public static ImageInfo[] emptyArray() {
            if (_emptyArray == null) {
                // Locks on the library-wide LAZY_INIT_LOCK, and the second null check inside keeps
                // two racing threads from each creating an array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImageInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ImageInfo() {
            clear();
        }

        /**
         * Resets every field to its default and returns this for chaining; unknownFieldData set to
         * null drops any preserved unknown fields, and cachedSize -1 marks the cached size as not
         * yet computed.
         */
        public ImageInfo clear() {
            this.width = "";
            this.height = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty string is the default and is skipped, so a field set to "" looks the same
            // on the wire as an unset one and reads back as "".
            if (!this.width.equals("")) {
                output.writeString(1, this.width);
            }
            if (!this.height.equals("")) {
                output.writeString(2, this.height);
            }
            // The base class writes the stored unknown fields last, after all known ones, so they
            // survive a parse and re-serialize round trip.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the unknown-field size and adds each field under the very same condition
            // writeTo uses; if one method changes, the other must change with it or the length
            // prefixes of enclosing messages go wrong.
            int size = super.computeSerializedSize();
            if (!this.width.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.width);
            }
            if (!this.height.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.height);
            }
            return size;
        }

        @Override
        public ImageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop normally.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is the field number shifted left by 3, or-ed with the wire type: 10 =
                // (1<<3)|2 is field 1 length-delimited and 18 = (2<<3)|2 is field 2.
                if (tag == 10) {
                    this.width = input.readString();
                } else if (tag == 18) {
                    this.height = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Fills a fresh instance from the whole array; malformed input raises
         * InvalidProtocolBufferNanoException instead of returning a partial object.
         */
        public static ImageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImageInfo(), data);
        }

        /**
         * Consumes the stream until readTag yields 0 or an end-group tag, so any limit on the
         * stream decides where the message ends.
         */
        public static ImageInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImageInfo().mergeFrom(input);
        }
    }

    final class FIleInfo extends ExtendableMessageNano<FIleInfo> {
        private static volatile FIleInfo[] _emptyArray;
        public String aesKey;
        public String ext;
        public String forwardInfo;
        public String id;
        public String name;
        /**
         * Stored as a double (wire type 1, fixed 64 bits), so when present it always costs 8 bytes
         * plus the one-byte tag.
         */
        public double size;
        public String storeid;

        public static FIleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FIleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FIleInfo() {
            clear();
        }

        public FIleInfo clear() {
            this.name = "";
            this.ext = "";
            this.id = "";
            this.size = 0.0d;
            this.storeid = "";
            this.forwardInfo = "";
            this.aesKey = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (!this.ext.equals("")) {
                output.writeString(2, this.ext);
            }
            if (!this.id.equals("")) {
                output.writeString(3, this.id);
            }
            // Compares bit patterns rather than using ==: only positive zero is skipped, while
            // -0.0 (different bits) and NaN (never equal to anything) are both written.
            if (Double.doubleToLongBits(this.size) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(4, this.size);
            }
            if (!this.storeid.equals("")) {
                output.writeString(5, this.storeid);
            }
            if (!this.forwardInfo.equals("")) {
                output.writeString(6, this.forwardInfo);
            }
            if (!this.aesKey.equals("")) {
                // Field 1001 needs a two-byte varint tag, (1001<<3)|2 = 8010, which is the value
                // mergeFrom matches.
                output.writeString(1001, this.aesKey);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            if (!this.ext.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.ext);
            }
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.id);
            }
            if (Double.doubleToLongBits(this.size) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(4, this.size);
            }
            if (!this.storeid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.storeid);
            }
            if (!this.forwardInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.forwardInfo);
            }
            if (!this.aesKey.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(1001, this.aesKey);
            }
            return size;
        }

        @Override
        public FIleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A later occurrence of the same scalar field overwrites the earlier value.
                if (tag == 10) {
                    this.name = input.readString();
                } else if (tag == 18) {
                    this.ext = input.readString();
                } else if (tag == 26) {
                    this.id = input.readString();
                } else if (tag == 33) {
                    this.size = input.readDouble();
                } else if (tag == 42) {
                    this.storeid = input.readString();
                } else if (tag == 50) {
                    this.forwardInfo = input.readString();
                } else if (tag == 8010) {
                    this.aesKey = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static FIleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FIleInfo(), data);
        }

        public static FIleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FIleInfo().mergeFrom(input);
        }
    }

    final class SafeFileInfo extends ExtendableMessageNano<SafeFileInfo> {
        /**
         * Named values for fileType; fileType itself is never checked against them, and any int is
         * written as is.
         */
        public static final int E_SAFE_TYPE_FILE = 1;
        public static final int E_SAFE_TYPE_IMAGE = 0;
        private static volatile SafeFileInfo[] _emptyArray;
        /**
         * The byte[] fields are kept as raw bytes with no UTF-8 decoding, unlike the String fields
         * of FIleInfo.
         */
        public byte[] ext;
        public int fileType;
        public long height;
        public byte[] name;
        public long size;
        public long width;
        public byte[] wwFiledid;

        public static SafeFileInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SafeFileInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SafeFileInfo() {
            clear();
        }

        public SafeFileInfo clear() {
            // All three byte fields share the one empty array. Unset is tested with Arrays.equals
            // on content, so any zero-length array counts as unset and is skipped.
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.name = emptyBytes;
            this.ext = emptyBytes;
            this.fileType = 0;
            this.wwFiledid = emptyBytes;
            this.size = 0;
            this.width = 0;
            this.height = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.name);
            }
            if (!Arrays.equals(this.ext, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.ext);
            }
            if (this.fileType != 0) {
                // fileType is written as a varint under tag (3<<3)|0 = 24, the case mergeFrom
                // reads with readUInt32.
                output.writeUInt32(3, this.fileType);
            }
            if (!Arrays.equals(this.wwFiledid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.wwFiledid);
            }
            // These longs carry uint64 values; a value above Long.MAX_VALUE shows up negative in
            // Java, is still non-zero and so is written, costing a 10-byte varint.
            if (this.size != 0) {
                output.writeUInt64(5, this.size);
            }
            if (this.width != 0) {
                output.writeUInt64(6, this.width);
            }
            if (this.height != 0) {
                output.writeUInt64(7, this.height);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
            }
            if (!Arrays.equals(this.ext, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.ext);
            }
            if (this.fileType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.fileType);
            }
            if (!Arrays.equals(this.wwFiledid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.wwFiledid);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.size);
            }
            if (this.width != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.width);
            }
            if (this.height != 0) {
                // The last field returns directly instead of adding to size first; the result is
                // the same.
                return size + CodedOutputByteBufferNano.computeUInt64Size(7, this.height);
            }
            return size;
        }

        @Override
        public SafeFileInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.name = input.readBytes();
                } else if (tag == 18) {
                    this.ext = input.readBytes();
                } else if (tag == 24) {
                    this.fileType = input.readUInt32();
                } else if (tag == 34) {
                    this.wwFiledid = input.readBytes();
                } else if (tag == 40) {
                    this.size = input.readUInt64();
                } else if (tag == 48) {
                    this.width = input.readUInt64();
                } else if (tag == 56) {
                    this.height = input.readUInt64();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static SafeFileInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SafeFileInfo(), data);
        }

        public static SafeFileInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SafeFileInfo().mergeFrom(input);
        }
    }

    final class RoomDocNoticeItem extends ExtendableMessageNano<RoomDocNoticeItem> {
        private static volatile RoomDocNoticeItem[] _emptyArray;
        /**
         * For the nested message fields, null means absent; clear sets them back to null rather
         * than to empty instances.
         */
        public WwRichmessage.DlpCheckResult dlpCheckResult;
        public FIleInfo fileInfo;
        public ImageInfo imageInfo;
        public long mentionFromVid;
        public long mentionToVid;
        public SafeFileInfo safeFileInfo;
        public String text;
        /**
         * No range check is made on type; any non-zero value is written as field 1.
         */
        public int type;
        public String url;

        public static RoomDocNoticeItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomDocNoticeItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RoomDocNoticeItem() {
            clear();
        }

        public RoomDocNoticeItem clear() {
            this.type = 0;
            this.text = "";
            this.url = "";
            this.mentionFromVid = 0;
            this.mentionToVid = 0;
            this.imageInfo = null;
            this.fileInfo = null;
            this.safeFileInfo = null;
            this.dlpCheckResult = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Reads each field into a local once before testing and writing it.
            int type = this.type;
            if (type != 0) {
                output.writeUInt32(1, type);
            }
            if (!this.text.equals("")) {
                output.writeString(2, this.text);
            }
            if (!this.url.equals("")) {
                output.writeString(3, this.url);
            }
            long mentionFromVid = this.mentionFromVid;
            if (mentionFromVid != 0) {
                output.writeUInt64(4, mentionFromVid);
            }
            long mentionToVid = this.mentionToVid;
            if (mentionToVid != 0) {
                output.writeUInt64(5, mentionToVid);
            }
            ImageInfo imageInfo = this.imageInfo;
            // writeMessage writes the tag, a length prefix taken from the nested message's size,
            // then its body; an instance holding only defaults still writes a zero-length entry,
            // so unlike scalars its presence survives a round trip.
            if (imageInfo != null) {
                output.writeMessage(6, imageInfo);
            }
            FIleInfo fileInfo = this.fileInfo;
            if (fileInfo != null) {
                output.writeMessage(7, fileInfo);
            }
            SafeFileInfo safeFileInfo = this.safeFileInfo;
            if (safeFileInfo != null) {
                output.writeMessage(8, safeFileInfo);
            }
            WwRichmessage.DlpCheckResult dlpCheckResult = this.dlpCheckResult;
            if (dlpCheckResult != null) {
                // Field 1000 uses the two-byte tag (1000<<3)|2 = 8002, matched in mergeFrom.
                output.writeMessage(1000, dlpCheckResult);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int type = this.type;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
            }
            long mentionFromVid = this.mentionFromVid;
            if (mentionFromVid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, mentionFromVid);
            }
            long mentionToVid = this.mentionToVid;
            if (mentionToVid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, mentionToVid);
            }
            ImageInfo imageInfo = this.imageInfo;
            if (imageInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, imageInfo);
            }
            FIleInfo fileInfo = this.fileInfo;
            if (fileInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, fileInfo);
            }
            SafeFileInfo safeFileInfo = this.safeFileInfo;
            if (safeFileInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, safeFileInfo);
            }
            WwRichmessage.DlpCheckResult dlpCheckResult = this.dlpCheckResult;
            if (dlpCheckResult != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1000, dlpCheckResult);
            }
            return size;
        }

        @Override
        public RoomDocNoticeItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.type = input.readUInt32();
                } else if (tag == 18) {
                    this.text = input.readString();
                } else if (tag == 26) {
                    this.url = input.readString();
                } else if (tag == 32) {
                    this.mentionFromVid = input.readUInt64();
                } else if (tag == 40) {
                    this.mentionToVid = input.readUInt64();
                } else if (tag == 50) {
                    // A repeated occurrence of a nested field merges into the existing object
                    // instead of replacing it, so later values overwrite only the sub-fields they
                    // carry.
                    if (this.imageInfo == null) {
                        this.imageInfo = new ImageInfo();
                    }
                    // readMessage limits the input to the length prefix while the nested mergeFrom
                    // runs, so the nested loop ends at its own boundary.
                    input.readMessage(this.imageInfo);
                } else if (tag == 58) {
                    if (this.fileInfo == null) {
                        this.fileInfo = new FIleInfo();
                    }
                    input.readMessage(this.fileInfo);
                } else if (tag == 66) {
                    if (this.safeFileInfo == null) {
                        this.safeFileInfo = new SafeFileInfo();
                    }
                    input.readMessage(this.safeFileInfo);
                } else if (tag == 8002) {
                    if (this.dlpCheckResult == null) {
                        this.dlpCheckResult = new WwRichmessage.DlpCheckResult();
                    }
                    input.readMessage(this.dlpCheckResult);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static RoomDocNoticeItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomDocNoticeItem(), data);
        }

        public static RoomDocNoticeItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RoomDocNoticeItem().mergeFrom(input);
        }
    }

    final class RoomDocNotice extends ExtendableMessageNano<RoomDocNotice> {
        private static volatile RoomDocNotice[] _emptyArray;
        /**
         * Opaque bytes kept as field 2; this class never parses them.
         */
        public byte[] buffer;
        /**
         * clear leaves items as a non-null empty array, but writeTo and computeSerializedSize
         * still guard against null because the field is public and may be reassigned.
         */
        public RoomDocNoticeItem[] items;
        public long senderVid;
        public int time;

        public static RoomDocNotice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomDocNotice[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RoomDocNotice() {
            clear();
        }

        public RoomDocNotice clear() {
            // Uses the shared empty array; mergeFrom always builds a new array instead of writing
            // into the existing one, so the shared instance is never filled.
            this.items = RoomDocNoticeItem.emptyArray();
            this.buffer = WireFormatNano.EMPTY_BYTES;
            this.time = 0;
            this.senderVid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            RoomDocNoticeItem[] items = this.items;
            // Each non-null element goes out as its own field-1 entry, one after another; null
            // elements are skipped and so disappear on a round trip.
            if (items != null && items.length > 0) {
                int i = 0;
                while (true) {
                    RoomDocNoticeItem[] currentItems = this.items;
                    if (i >= currentItems.length) {
                        break;
                    }
                    RoomDocNoticeItem element = currentItems[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            if (!Arrays.equals(this.buffer, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.buffer);
            }
            int time = this.time;
            if (time != 0) {
                output.writeUInt32(3, time);
            }
            long senderVid = this.senderVid;
            if (senderVid != 0) {
                output.writeUInt64(4, senderVid);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            RoomDocNoticeItem[] items = this.items;
            if (items != null && items.length > 0) {
                int i = 0;
                while (true) {
                    RoomDocNoticeItem[] currentItems = this.items;
                    if (i >= currentItems.length) {
                        break;
                    }
                    RoomDocNoticeItem element = currentItems[i];
                    if (element != null) {
                        // Counts the same non-null elements writeTo emits, each with its own tag
                        // and length prefix.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            if (!Arrays.equals(this.buffer, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.buffer);
            }
            int time = this.time;
            if (time != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, time);
            }
            long senderVid = this.senderVid;
            if (senderVid != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(4, senderVid);
            }
            return size;
        }

        @Override
        public RoomDocNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Counts how many field-1 tags follow back to back, starting with the one just
                    // read, then rewinds the input so reading restarts at the first item's body;
                    // for example, three consecutive items give 3.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    RoomDocNoticeItem[] existingItems = this.items;
                    int i = 0;
                    if (existingItems == null) {
                        i = 0;
                    } else {
                        i = existingItems.length;
                    }
                    // Appends rather than replaces: with 2 existing items and 3 new ones, the
                    // array has 5 slots and the old items are copied into slots 0 and 1.
                    RoomDocNoticeItem[] newArray = new RoomDocNoticeItem[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // Every new item except the last is followed by readTag, which consumes the
                    // next item's tag (known to be 10 from the count); continuing the example,
                    // slots 2 and 3 are filled here.
                    while (i < newArray.length - 1) {
                        newArray[i] = new RoomDocNoticeItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last item (slot 4 in the example) is read without consuming a tag, so
                    // the outer loop's readTag picks up whatever field comes next.
                    newArray[i] = new RoomDocNoticeItem();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                } else if (tag == 18) {
                    this.buffer = input.readBytes();
                } else if (tag == 24) {
                    // time is read as an unsigned 32-bit varint into an int, so values above
                    // Integer.MAX_VALUE appear negative.
                    this.time = input.readUInt32();
                } else if (tag == 32) {
                    this.senderVid = input.readUInt64();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Builds a whole notice, nested items included, from one byte array; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static RoomDocNotice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomDocNotice(), data);
        }

        public static RoomDocNotice parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RoomDocNotice().mergeFrom(input);
        }
    }
}
