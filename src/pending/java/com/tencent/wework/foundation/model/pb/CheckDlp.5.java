package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;
import java.util.Arrays;

// DLP file save request and response messages and their batch items,
// with serialization, parsing and emptyArray helpers.
public interface CheckDlp {

    /**
     * Request wrapper holding corpId, vid, from and one nested item as fields 1 to 4. A field is
     * written when its has-flag is set or it differs from its default, so setting the flag puts
     * even a zero on the wire.
     */
    final class DLPFileSaveReq extends ExtendableMessageNano<DLPFileSaveReq> {
        public long corpId;

        public boolean hasCorpId;

        public long vid;

        public boolean hasVid;

        public int from;

        public boolean hasFrom;

        public DLPBatchFileSaveReqItem item;

        /**
         * Returns one shared zero-length array, built at most once. The volatile field and the
         * second null check inside the lock keep two threads from each building one.
         */
        public static DLPFileSaveReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPFileSaveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starting from clear() leaves every field at its default and every has-flag false, so a
         * new message serializes to zero bytes.
         */
        public DLPFileSaveReq() {
            clear();
        }

        /**
         * Resets every field for reuse and returns this for chaining. A cachedSize of -1 marks the
         * cached length as stale, so it has to be reset whenever the fields change.
         */
        public DLPFileSaveReq clear() {
            corpId = 0L;
            hasCorpId = false;
            vid = 0L;
            hasVid = false;
            from = 0;
            hasFrom = false;
            item = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * This must test the same conditions, in the same field order, as writeTo. Otherwise the
         * length prefix written for an enclosing message disagrees with the bytes that follow it.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasCorpId || corpId != 0L) {
                // The long is treated as unsigned, so a negative id costs the full 10 varint bytes
                // plus 1 tag byte.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
            }
            if (hasVid || vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
            }
            // A value read with readUInt32 is still a signed Java int, so anything above 2^31 - 1
            // comes back negative.
            if (hasFrom || from != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, from);
            }
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, item);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Known fields go out in ascending field number. Then super.writeTo appends any
            // unknown fields kept from parsing, so a parse and write round trip keeps them.
            if (hasCorpId || corpId != 0L) {
                output.writeUInt64(1, corpId);
            }
            if (hasVid || vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (hasFrom || from != 0) {
                output.writeUInt32(3, from);
            }
            if (item != null) {
                output.writeMessage(4, item);
            }
            super.writeTo(output);
        }

        public static DLPFileSaveReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPFileSaveReq().mergeFrom(input);
        }

        /**
         * Reads tags until the input ends. A tag is the field number shifted left by 3, with the
         * wire type in the low 3 bits. So 8 is field 1 varint, 16 is field 2 varint, 24 is field 3
         * varint, and 34 is field 4 length-delimited (4 << 3 | 2).
         */
        @Override
        public DLPFileSaveReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input ran out; the message carries no other end marker.
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags are kept in unknownFieldData and re-emitted on write.
                        // A false result means an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        corpId = input.readUInt64();
                        hasCorpId = true;
                        break;
                    }
                    case 16: {
                        vid = input.readUInt64();
                        hasVid = true;
                        break;
                    }
                    case 24: {
                        from = input.readUInt32();
                        hasFrom = true;
                        break;
                    }
                    case 34: {
                        // An existing item is reused, so a second field 4 merges into it instead
                        // of replacing it. Scalar fields, by contrast, simply take the last value
                        // read.
                        if (item == null) {
                            item = new DLPBatchFileSaveReqItem();
                        }
                        input.readMessage(item);
                        break;
                    }
                }
            }
        }

        /**
         * Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of
         * yielding a partly filled message.
         */
        public static DLPFileSaveReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPFileSaveReq(), data);
        }

        private static volatile DLPFileSaveReq[] _emptyArray;
    }


    /**
     * Response item holding idx (field 1), a nested QyDiskProto.FileItem (field 2) and the bytes
     * newWwDlpTicket (field 3).
     */
    final class DLPBatchFileSaveRespItem extends
            ExtendableMessageNano<DLPBatchFileSaveRespItem> {
        public int idx;

        public boolean hasIdx;

        public QyDiskProto.FileItem item;

        public byte[] newWwDlpTicket;

        public boolean hasNewWwDlpTicket;

        public static DLPBatchFileSaveRespItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveRespItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DLPBatchFileSaveRespItem() {
            clear();
        }

        public DLPBatchFileSaveRespItem clear() {
            idx = 0;
            hasIdx = false;
            item = null;
            // Byte fields default to the shared EMPTY_BYTES array rather than null. Assign a new
            // array instead of writing into this one.
            newWwDlpTicket = WireFormatNano.EMPTY_BYTES;
            hasNewWwDlpTicket = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasIdx || idx != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, idx);
            }
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            }
            // This compares contents, not identity, so any zero-length array counts as unset
            // unless hasNewWwDlpTicket is true. A 20-byte value costs 1 tag byte, 1 length byte
            // and 20 data bytes, 22 in all.
            if (hasNewWwDlpTicket || !Arrays.equals(newWwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, newWwDlpTicket);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasIdx || idx != 0) {
                output.writeUInt32(1, idx);
            }
            if (item != null) {
                output.writeMessage(2, item);
            }
            if (hasNewWwDlpTicket || !Arrays.equals(newWwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, newWwDlpTicket);
            }
            super.writeTo(output);
        }

        public static DLPBatchFileSaveRespItem parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveRespItem().mergeFrom(input);
        }

        @Override
        public DLPBatchFileSaveRespItem mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Tags here are 8 for field 1 varint, 18 for field 2 length-delimited and 26 for field
            // 3 length-delimited.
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
                        idx = input.readUInt32();
                        hasIdx = true;
                        break;
                    }
                    case 18: {
                        if (item == null) {
                            item = new QyDiskProto.FileItem();
                        }
                        input.readMessage(item);
                        break;
                    }
                    case 26: {
                        // A repeated bytes field replaces the earlier array; only nested messages
                        // merge.
                        newWwDlpTicket = input.readBytes();
                        hasNewWwDlpTicket = true;
                        break;
                    }
                }
            }
        }

        public static DLPBatchFileSaveRespItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPBatchFileSaveRespItem(), data);
        }

        private static volatile DLPBatchFileSaveRespItem[] _emptyArray;
    }


    /**
     * Response wrapper holding one DLPBatchFileSaveRespItem as field 1, read under tag 10 (1 << 3
     * | 2).
     */
    final class DLPFileSaveResp extends ExtendableMessageNano<DLPFileSaveResp> {
        public DLPBatchFileSaveRespItem item;

        public static DLPFileSaveResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPFileSaveResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DLPFileSaveResp() {
            clear();
        }

        /**
         * After clear both item and the unknown fields are null, so the message writes zero bytes.
         */
        public DLPFileSaveResp clear() {
            item = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, item);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (item != null) {
                output.writeMessage(1, item);
            }
            super.writeTo(output);
        }

        public static DLPFileSaveResp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPFileSaveResp().mergeFrom(input);
        }

        @Override
        public DLPFileSaveResp mergeFrom(
                CodedInputByteBufferNano input)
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
                        if (item == null) {
                            item = new DLPBatchFileSaveRespItem();
                        }
                        input.readMessage(item);
                        break;
                    }
                }
            }
        }

        public static DLPFileSaveResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPFileSaveResp(), data);
        }

        private static volatile DLPFileSaveResp[] _emptyArray;
    }


    /**
     * Request item holding idx, a nested DLPSaveFileInfo and the bytes wwDlpTicket as fields 1 to
     * 3. It is carried as field 4 of DLPFileSaveReq.
     */
    final class DLPBatchFileSaveReqItem extends
            ExtendableMessageNano<DLPBatchFileSaveReqItem> {
        public int idx;

        public boolean hasIdx;

        public DLPSaveFileInfo info;

        public byte[] wwDlpTicket;

        public boolean hasWwDlpTicket;

        public static DLPBatchFileSaveReqItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveReqItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DLPBatchFileSaveReqItem() {
            clear();
        }

        public DLPBatchFileSaveReqItem clear() {
            idx = 0;
            hasIdx = false;
            info = null;
            wwDlpTicket = WireFormatNano.EMPTY_BYTES;
            hasWwDlpTicket = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasIdx || idx != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, idx);
            }
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, info);
            }
            if (hasWwDlpTicket || !Arrays.equals(wwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, wwDlpTicket);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasIdx || idx != 0) {
                output.writeUInt32(1, idx);
            }
            if (info != null) {
                output.writeMessage(2, info);
            }
            if (hasWwDlpTicket || !Arrays.equals(wwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, wwDlpTicket);
            }
            super.writeTo(output);
        }

        public static DLPBatchFileSaveReqItem parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveReqItem().mergeFrom(input);
        }

        @Override
        public DLPBatchFileSaveReqItem mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Same tag layout as DLPBatchFileSaveRespItem: 8, 18 and 26 for fields 1 to 3.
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
                        idx = input.readUInt32();
                        hasIdx = true;
                        break;
                    }
                    case 18: {
                        if (info == null) {
                            info = new DLPSaveFileInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 26: {
                        wwDlpTicket = input.readBytes();
                        hasWwDlpTicket = true;
                        break;
                    }
                }
            }
        }

        public static DLPBatchFileSaveReqItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPBatchFileSaveReqItem(), data);
        }

        private static volatile DLPBatchFileSaveReqItem[] _emptyArray;
    }


    /**
     * Holds fields 1 to 10: the bytes fileName, sha, md5, encryKey and dfsFileid, the uint64
     * fileSize, three optional LocalThumbnailInfo messages and the uint32 wwFileType.
     */
    final class DLPSaveFileInfo extends ExtendableMessageNano<DLPSaveFileInfo> {
        public byte[] fileName;

        public boolean hasFileName;

        public long fileSize;

        public boolean hasFileSize;

        public byte[] sha;

        public boolean hasSha;

        public byte[] md5;

        public boolean hasMd5;

        public byte[] encryKey;

        public boolean hasEncryKey;

        public byte[] dfsFileid;

        public boolean hasDfsFileid;

        public LocalThumbnailInfo imageThumbSmall;

        public LocalThumbnailInfo imageThumbMedium;

        public LocalThumbnailInfo videoThumb;

        public int wwFileType;

        public boolean hasWwFileType;

        public static DLPSaveFileInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPSaveFileInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DLPSaveFileInfo() {
            clear();
        }

        public DLPSaveFileInfo clear() {
            fileName = WireFormatNano.EMPTY_BYTES;
            hasFileName = false;
            fileSize = 0L;
            hasFileSize = false;
            sha = WireFormatNano.EMPTY_BYTES;
            hasSha = false;
            md5 = WireFormatNano.EMPTY_BYTES;
            hasMd5 = false;
            encryKey = WireFormatNano.EMPTY_BYTES;
            hasEncryKey = false;
            dfsFileid = WireFormatNano.EMPTY_BYTES;
            hasDfsFileid = false;
            imageThumbSmall = null;
            imageThumbMedium = null;
            videoThumb = null;
            wwFileType = 0;
            hasWwFileType = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each condition in this method must match the one in writeTo for the same field
            // number.
            if (hasFileName || !Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileName);
            }
            if (hasFileSize || fileSize != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, fileSize);
            }
            if (hasSha || !Arrays.equals(sha, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, sha);
            }
            if (hasMd5 || !Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, md5);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, encryKey);
            }
            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, dfsFileid);
            }
            if (imageThumbSmall != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, imageThumbSmall);
            }
            if (imageThumbMedium != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, imageThumbMedium);
            }
            if (videoThumb != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, videoThumb);
            }
            // Field 10 still fits a one-byte tag, since 10 << 3 = 80 is below 128. A field
            // numbered 16 or more would need a two-byte tag.
            if (hasWwFileType || wwFileType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, wwFileType);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasFileName || !Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileName);
            }
            if (hasFileSize || fileSize != 0L) {
                output.writeUInt64(2, fileSize);
            }
            if (hasSha || !Arrays.equals(sha, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, sha);
            }
            if (hasMd5 || !Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, md5);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, encryKey);
            }
            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, dfsFileid);
            }
            if (imageThumbSmall != null) {
                output.writeMessage(7, imageThumbSmall);
            }
            if (imageThumbMedium != null) {
                output.writeMessage(8, imageThumbMedium);
            }
            if (videoThumb != null) {
                output.writeMessage(9, videoThumb);
            }
            if (hasWwFileType || wwFileType != 0) {
                output.writeUInt32(10, wwFileType);
            }
            super.writeTo(output);
        }

        public static DLPSaveFileInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPSaveFileInfo().mergeFrom(input);
        }

        @Override
        public DLPSaveFileInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Tags run 10, 16, 26, 34, 42, 50, 58, 66, 74 and 80 for fields 1 to 10. Field 2 and
            // field 10 are varints; the rest are length-delimited.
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
                        fileName = input.readBytes();
                        hasFileName = true;
                        break;
                    }
                    case 16: {
                        fileSize = input.readUInt64();
                        hasFileSize = true;
                        break;
                    }
                    case 26: {
                        sha = input.readBytes();
                        hasSha = true;
                        break;
                    }
                    case 34: {
                        md5 = input.readBytes();
                        hasMd5 = true;
                        break;
                    }
                    case 42: {
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;
                    }
                    case 50: {
                        dfsFileid = input.readBytes();
                        hasDfsFileid = true;
                        break;
                    }
                    // Each thumbnail field merges into an existing object when repeated, so two
                    // field-7 entries yield one combined imageThumbSmall.
                    case 58: {
                        if (imageThumbSmall == null) {
                            imageThumbSmall = new LocalThumbnailInfo();
                        }
                        input.readMessage(imageThumbSmall);
                        break;
                    }
                    case 66: {
                        if (imageThumbMedium == null) {
                            imageThumbMedium = new LocalThumbnailInfo();
                        }
                        input.readMessage(imageThumbMedium);
                        break;
                    }
                    case 74: {
                        if (videoThumb == null) {
                            videoThumb = new LocalThumbnailInfo();
                        }
                        input.readMessage(videoThumb);
                        break;
                    }
                    case 80: {
                        wwFileType = input.readUInt32();
                        hasWwFileType = true;
                        break;
                    }
                }
            }
        }

        public static DLPSaveFileInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPSaveFileInfo(), data);
        }

        private static volatile DLPSaveFileInfo[] _emptyArray;
    }


}
