package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface DocCommentProto {

    /**
     * Request carrying field numbers 1, 2, 4, 7, 8, 9 and 13. Fields left at their cleared
     * defaults (0, empty bytes, empty array) are not written, so the receiver cannot tell them
     * apart from absent fields.
     */
    final class FormCommentReq extends ExtendableMessageNano<FormCommentReq> {
        public int func;
        public byte[] formId;
        public long answerId;
        public long commentId;
        public byte[] content;
        public byte[] desc;
        public long[] readCommentIds;

        private static volatile FormCommentReq[] _emptyArray;

        /**
         * Returns one shared zero-length array. Double-checked locking on a volatile field creates
         * it at most once, even when several threads call this at the same time.
         */
        public static FormCommentReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FormCommentReq() {
            clear();
        }

        public FormCommentReq clear() {
            func = 0;
            formId = WireFormatNano.EMPTY_BYTES;
            answerId = 0L;
            commentId = 0L;
            content = WireFormatNano.EMPTY_BYTES;
            desc = WireFormatNano.EMPTY_BYTES;
            readCommentIds = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it must be reset whenever the
            // fields are reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.func != 0) {
                output.writeInt32(1, this.func);
            }
            if (!java.util.Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.formId);
            }
            if (this.answerId != 0L) {
                output.writeUInt64(4, this.answerId);
            }
            if (this.commentId != 0L) {
                output.writeUInt64(7, this.commentId);
            }
            if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.content);
            }
            if (!java.util.Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.desc);
            }
            // Each id is written with its own tag (unpacked), which matches the sizing below.
            // Negative longs are encoded as 10-byte unsigned varints.
            if (this.readCommentIds != null && this.readCommentIds.length > 0) {
                for (int i = 0; i < this.readCommentIds.length; i++) {
                    output.writeUInt64(13, this.readCommentIds[i]);
                }
            }
            // Unknown fields kept during parsing are written last, after the known fields.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!java.util.Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.formId);
            }
            if (this.answerId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.answerId);
            }
            if (this.commentId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, this.commentId);
            }
            if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.content);
            }
            if (!java.util.Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.desc);
            }
            // This sizing must match the conditions in writeTo exactly, or the length prefix of an
            // enclosing message would not match the bytes actually written.
            if (this.readCommentIds != null && this.readCommentIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.readCommentIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.readCommentIds[i]);
                }
                size += dataSize;
                // Tag 104 is below 128, so each element's tag is one varint byte. For example, ids
                // {1, 300} take 1 + 2 data bytes plus 2 tag bytes, 5 in all. A field number above
                // 15 would need 2-byte tags, and this 1 would have to change.
                size += 1 * this.readCommentIds.length;
            }
            return size;
        }

        @Override
        public FormCommentReq mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // In Java the position of default within the switch does not matter; it runs
                    // only for tags not listed. storeUnknownField returns false for an end-group
                    // tag, which ends this message.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. Only 0, 1 and 2 are taken as func.
                    case 8: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.func = value;
                                break;
                            // The reader is rewound to before the value, so the whole field is
                            // kept as unknown data and written back unchanged by super.writeTo. In
                            // that case func keeps its previous value.
                            default:
                                // Keep unrecognized enum values as unknown fields
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.formId = input.readBytes();
                        break;
                    }
                    case 32: {
                        this.answerId = input.readUInt64();
                        break;
                    }
                    case 56: {
                        this.commentId = input.readUInt64();
                        break;
                    }
                    case 66: {
                        this.content = input.readBytes();
                        break;
                    }
                    case 74: {
                        this.desc = input.readBytes();
                        break;
                    }
                    // Unpacked form of field 13: tag 104 is (13 << 3) | 0, one varint per tag.
                    // getRepeatedFieldArrayLength counts this run of consecutive 104 tags and
                    // rewinds, so the array is sized once. Each pass reads a value and then the
                    // next 104 tag. The last value is read without consuming the following tag,
                    // because the outer loop reads that tag itself.
                    case 104: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 104);
                        // Merging appends to any ids already present instead of replacing them, so
                        // parsing into a reused instance grows the array.
                        int i = this.readCommentIds == null ? 0 : this.readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.readCommentIds = newArray;
                        break;
                    }
                    // Packed form of field 13: tag 106 is (13 << 3) | 2, a length prefix followed
                    // by bare varints. Both forms must be accepted because a sender may use either
                    // for a repeated varint field.
                    case 106: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // The first pass only counts the varints up to the pushed limit, then
                        // rewinds so the second pass can fill an array of exact size.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.readCommentIds == null ? 0 : this.readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        this.readCommentIds = newArray;
                        // The limit must be popped after the last read, or the outer loop would
                        // stop at this field's end and ignore everything after it.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a fresh instance. Malformed input is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static FormCommentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentReq(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag.
         */
        public static FormCommentReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FormCommentReq().mergeFrom(input);
        }
    }

    /**
     * Has no known fields. Anything received is kept as unknown data, so re-serializing returns
     * the same fields.
     */
    final class PushHeartBeatRsp extends ExtendableMessageNano<PushHeartBeatRsp> {
        private static volatile PushHeartBeatRsp[] _emptyArray;

        public static PushHeartBeatRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushHeartBeatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushHeartBeatRsp() {
            clear();
        }

        public PushHeartBeatRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public PushHeartBeatRsp mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                // storeUnknownField returns false on an end-group tag, which ends this message.
                if (!super.storeUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        public static PushHeartBeatRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushHeartBeatRsp(), data);
        }

        public static PushHeartBeatRsp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushHeartBeatRsp().mergeFrom(input);
        }
    }

    /**
     * fatherIds is a repeated bytes field 1. Bytes values cannot be packed, so only tag 10 occurs.
     */
    final class PushHeartBeatReq extends ExtendableMessageNano<PushHeartBeatReq> {
        public byte[][] fatherIds;

        private static volatile PushHeartBeatReq[] _emptyArray;

        public static PushHeartBeatReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushHeartBeatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushHeartBeatReq() {
            clear();
        }

        public PushHeartBeatReq clear() {
            fatherIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Null elements are skipped here and in computeSerializedSize alike, so the size and
            // the written bytes agree.
            if (this.fatherIds != null && this.fatherIds.length > 0) {
                for (int i = 0; i < this.fatherIds.length; i++) {
                    byte[] element = this.fatherIds[i];
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fatherIds != null && this.fatherIds.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.fatherIds.length; i++) {
                    byte[] element = this.fatherIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 10 fits in one byte, and only non-null elements are counted. For example,
                // {ab, null, c} sizes to (1+2) + (1+1) data bytes plus 2 tag bytes, 7 in all.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public PushHeartBeatReq mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 10: {
                        // Same run-counting as for repeated ids: each element's read is followed
                        // by a read of the next tag 10, except the last element, whose following
                        // tag is left for the outer loop. Existing elements are kept and new ones
                        // are appended.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.fatherIds == null ? 0 : this.fatherIds.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.fatherIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        this.fatherIds = newArray;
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
            return this;
        }

        public static PushHeartBeatReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushHeartBeatReq(), data);
        }

        public static PushHeartBeatReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushHeartBeatReq().mergeFrom(input);
        }
    }

    /**
     * Has no known fields. Everything received is kept as unknown data and written back by the
     * base writeTo.
     */
    final class PushReportRsp extends ExtendableMessageNano<PushReportRsp> {
        private static volatile PushReportRsp[] _emptyArray;

        public static PushReportRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushReportRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushReportRsp() {
            clear();
        }

        public PushReportRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public PushReportRsp mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                if (!super.storeUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        public static PushReportRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushReportRsp(), data);
        }

        public static PushReportRsp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushReportRsp().mergeFrom(input);
        }
    }

    /**
     * Single bytes field 1. An empty array is not written, and parsing a message without it leaves
     * the cleared empty value.
     */
    final class PushReportReq extends ExtendableMessageNano<PushReportReq> {
        public byte[] pushReport;

        private static volatile PushReportReq[] _emptyArray;

        public static PushReportReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushReportReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushReportReq() {
            clear();
        }

        public PushReportReq clear() {
            pushReport = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(this.pushReport, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.pushReport);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(this.pushReport, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.pushReport);
            }
            return size;
        }

        @Override
        public PushReportReq mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 10: {
                        // A repeated occurrence of tag 10 replaces the earlier value rather than
                        // concatenating to it.
                        this.pushReport = input.readBytes();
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
            return this;
        }

        public static PushReportReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushReportReq(), data);
        }

        public static PushReportReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushReportReq().mergeFrom(input);
        }
    }

    /**
     * Both fields are nested messages. Null means absent, and a null field is not written.
     */
    final class FileCommentListRsp extends ExtendableMessageNano<FileCommentListRsp> {
        public DocCommentDefProto.CommentListResGroup commentGroup;
        public DocCommentDefProto.EmojiFileCommentList emojiList;

        private static volatile FileCommentListRsp[] _emptyArray;

        public static FileCommentListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentListRsp() {
            clear();
        }

        public FileCommentListRsp clear() {
            commentGroup = null;
            emojiList = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.commentGroup != null) {
                output.writeMessage(1, this.commentGroup);
            }
            if (this.emojiList != null) {
                output.writeMessage(2, this.emojiList);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.commentGroup != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.commentGroup);
            }
            if (this.emojiList != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.emojiList);
            }
            return size;
        }

        @Override
        public FileCommentListRsp mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 10: {
                        // The nested message is created only when first seen. A second occurrence
                        // of the same tag merges into the existing instance instead of replacing
                        // it.
                        if (this.commentGroup == null) {
                            this.commentGroup = new DocCommentDefProto.CommentListResGroup();
                        }
                        input.readMessage(this.commentGroup);
                        break;
                    }
                    case 18: {
                        if (this.emojiList == null) {
                            this.emojiList = new DocCommentDefProto.EmojiFileCommentList();
                        }
                        input.readMessage(this.emojiList);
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
            return this;
        }

        public static FileCommentListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentListRsp(), data);
        }

        public static FileCommentListRsp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FileCommentListRsp().mergeFrom(input);
        }
    }

    /**
     * func's cleared default is 1, not 0. writeTo omits it only when it equals 1, so a receiver
     * that reads no field 1 also ends up with 1.
     */
    final class FileCommentListReq extends ExtendableMessageNano<FileCommentListReq> {
        public int func;
        public byte[] fileid;
        public long groupId;

        private static volatile FileCommentListReq[] _emptyArray;

        public static FileCommentListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentListReq() {
            clear();
        }

        public FileCommentListReq clear() {
            func = 1;
            fileid = WireFormatNano.EMPTY_BYTES;
            groupId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // This condition must stay the same as the cleared default and the check in
            // computeSerializedSize, or the default would be sent explicitly or lost.
            if (this.func != 1) {
                output.writeInt32(1, this.func);
            }
            if (!java.util.Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileid);
            }
            if (this.groupId != 0L) {
                output.writeUInt64(3, this.groupId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!java.util.Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileid);
            }
            if (this.groupId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.groupId);
            }
            return size;
        }

        @Override
        public FileCommentListReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Only 1, 2 and 3 are taken as func. Any other value is rewound and kept as an
                    // unknown field, and func is left unchanged.
                    case 8: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                this.func = value;
                                break;
                            default:
                                // Keep unrecognized enum values as unknown fields
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.fileid = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3 as a varint, read as an unsigned 64-bit value into a
                    // signed long.
                    case 24: {
                        this.groupId = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static FileCommentListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentListReq(), data);
        }

        public static FileCommentListReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FileCommentListReq().mergeFrom(input);
        }
    }
}
