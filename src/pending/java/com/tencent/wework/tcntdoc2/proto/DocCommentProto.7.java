package com.tencent.wework.tcntdoc2.proto;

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
 * Nano protobuf messages for file comments. In every message here, computeSerializedSize must
 * count exactly the bytes that writeTo emits, because the size is used to prefix the message when
 * it is nested.
 */
public interface DocCommentProto {

    /**
     * Response that carries a single comment as field 1. A null comment means the field is absent,
     * and it is then left off the wire.
     */
    final class FileCommentRsp extends ExtendableMessageNano<FileCommentRsp> {
        public DocCommentDefProto.CommentInfo comment;

        private static volatile FileCommentRsp[] _emptyArray;
        /**
         * A shared zero-length array, so callers can use an empty array instead of null. It is
         * created at most once, using double-checked locking on the volatile field.
         */
        public static FileCommentRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the first check and taking the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentRsp() {
            clear();
        }

        /**
         * Resets every field to its default. Setting cachedSize to -1 marks the serialized size as
         * not yet computed.
         */
        public FileCommentRsp clear() {
            comment = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static FileCommentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentRsp(), data);
        }

        public static FileCommentRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileCommentRsp().mergeFrom(input);
        }

        @Override
        public FileCommentRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the end of input. Fields that appear more than once are merged into
            // the existing object rather than replacing it.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), which is a length-delimited
                    // nested message.
                    case 10:
                        // Reuses an existing comment so that a repeated field 1 merges into it
                        // instead of discarding earlier data.
                        if (comment == null) {
                            comment = new DocCommentDefProto.CommentInfo();
                        }
                        input.readMessage(comment);
                        break;
                    // Unrecognised fields are kept so they survive re-serialization. A false
                    // return ends the parse, as it does on an end-group tag.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (comment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, comment);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (comment != null) {
                output.writeMessage(1, comment);
            }
            // Unknown fields are written after the known ones, matching their place in
            // computeSerializedSize.
            super.writeTo(output);
        }

    }


    ///////////////////// 评论部分 /////////////////////////////

    final class FileCommentReq extends ExtendableMessageNano<FileCommentReq> {
        /**
         * Field 1 (tag 8). mergeFrom accepts only values 0 to 10; other values go to the unknown
         * fields. A value of 0 is not written.
         */
        public int func;
        /**
         * <pre>
         * 文件ID
         * </pre>
         */
        public byte[] fileid;
        /**
         * Field 3 (tag 24). Only values 0 to 2 are accepted when parsing.
         */
        public int type;
        public byte[] scode;
        /**
         * <pre>
         * 文档群id
         * </pre>
         */
        public long groupId;
        /**
         * <pre>
         * 父级评论/回复ID
         * </pre>
         */
        public long fatherId;
        /**
         * The 64-bit ids are unsigned on the wire but held in a signed long. Values of 2^63 and
         * above read back as negative and still round-trip unchanged, because the writers test !=
         * 0L rather than > 0.
         */
        public long commentId;
        /**
         * <pre>
         * 评论文本内容
         * </pre>
         */
        public byte[] content;
        public byte[] desc;

        /**
         * Field 31. Its tag, 248, needs a two-byte varint, unlike fields 1 to 15, which fit in one
         * byte.
         */
        public long quoteCommentId;
        /**
         * Field 10, unsigned 64-bit. Parsing accepts both the unpacked form (tag 80) and the
         * packed form (tag 82), but writeTo always emits the unpacked form.
         */
        public long[] atVids;
        /**
         * <pre>
         * 存储系统ID
         * </pre>
         */
        public byte[] storeId;
        /**
         * <pre>
         * 文档内位置描述
         * </pre>
         */
        public byte[] position;
        /**
         * <pre>
         * 本次已读的评论ids
         * </pre>
         */
        public long[] readCommentIds;

        /**
         * <pre>
         * 评论的表情ID
         * </pre>
         */
        public int emojiId;

        private static volatile FileCommentReq[] _emptyArray;

        public static FileCommentReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentReq() {
            clear();
        }

        /**
         * Byte fields are reset to the shared EMPTY_BYTES and arrays to EMPTY_LONG_ARRAY. The
         * serializers treat those values as "not set" and skip the field.
         */
        public FileCommentReq clear() {
            func = 0;
            fileid = WireFormatNano.EMPTY_BYTES;
            type = 0;
            scode = WireFormatNano.EMPTY_BYTES;
            groupId = 0L;
            fatherId = 0L;
            commentId = 0L;
            content = WireFormatNano.EMPTY_BYTES;
            desc = WireFormatNano.EMPTY_BYTES;
            atVids = WireFormatNano.EMPTY_LONG_ARRAY;
            storeId = WireFormatNano.EMPTY_BYTES;
            position = WireFormatNano.EMPTY_BYTES;
            readCommentIds = WireFormatNano.EMPTY_LONG_ARRAY;
            emojiId = 0;
            quoteCommentId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static FileCommentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentReq(), data);
        }

        public static FileCommentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileCommentReq().mergeFrom(input);
        }

        @Override
        public FileCommentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The position is saved before the value is read so that an out-of-range value
                    // can be rewound and stored whole as an unknown field instead of being
                    // dropped.
                    case 8: {
                        int startPos = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                func = value;
                                break;
                            default:
                                // Rewinding to the value, and not to the tag, is what
                                // storeUnknownField expects, since the tag has already been read.
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                        }
                        break;
                    }
                    case 18: {
                        fileid = input.readBytes();
                        break;
                    }
                    case 24: {
                        int startPos = input.getPosition();
                        int rawValue = input.readInt32();
                        switch (rawValue) {
                            case 0:
                            case 1:
                            case 2:
                                type = rawValue;
                                break;
                            default:
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                        }
                        break;
                    }
                    case 34: {
                        scode = input.readBytes();
                        break;
                    }
                    case 40: {
                        groupId = input.readUInt64();
                        break;
                    }
                    case 48: {
                        fatherId = input.readUInt64();
                        break;
                    }
                    case 56: {
                        commentId = input.readUInt64();
                        break;
                    }
                    case 66: {
                        content = input.readBytes();
                        break;
                    }
                    case 74: {
                        desc = input.readBytes();
                        break;
                    }
                    // Unpacked repeated field: each element carries its own tag 80.
                    // getRepeatedFieldArrayLength counts the consecutive tag-80 entries ahead of
                    // the cursor. New values are appended after the existing ones; for example, 2
                    // existing ids plus 3 on the wire give an array of 5.
                    case 80: {
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input, 80);
                        int i = atVids == null ? 0 : atVids
                                .length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atVids, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by reading the next tag, which
                        // is known to be another 80. The last one skips this so the outer loop can
                        // read the tag that follows the run.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readUInt64();
                        atVids = newArray;
                        break;
                    }
                    // Packed form: a single length prefix followed by raw varints. The element
                    // count is not stored on the wire, so it is found by one pass that reads and
                    // counts the varints up to the limit.
                    case 82: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // Rewinds to the first varint so the second pass can read the values into
                        // an array of exactly the right size.
                        input.rewindToPosition(startPos);
                        int i = atVids == null ? 0 : atVids
                                .length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atVids, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readUInt64();
                        }
                        atVids = newArray;
                        // Restores the outer limit only after every packed value has been read.
                        // Popping it earlier would let the reads run past the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    case 90: {
                        storeId = input.readBytes();
                        break;
                    }
                    case 98: {
                        position = input.readBytes();
                        break;
                    }
                    // The same append logic as atVids, for field 13 unpacked (tag 104). Tag 106 is
                    // the packed form.
                    case 104: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 104);
                        int i = readCommentIds == null ? 0 : readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readUInt64();
                        readCommentIds = newArray;
                        break;
                    }
                    case 106: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = readCommentIds == null ? 0 : readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readUInt64();
                        }
                        readCommentIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Field 14, unsigned 32-bit held in an int. Values of 2^31 and above appear
                    // negative in Java.
                    case 112: {
                        emojiId = input.readUInt32();
                        break;
                    }
                    case 248: {
                        quoteCommentId = input.readUInt64();
                        break;
                    }
                    // Any other tag, including wire types not expected for a known field number,
                    // is kept as an unknown field.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;

                }
            }
        }

        /**
         * Each scalar or bytes field adds its size only when it differs from the default, which
         * mirrors the conditions in writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size +=
                        CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(2, this.fileid);
            }
            if (this.type != 0) {
                size +=
                        CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(4, this.scode);
            }
            if (this.groupId != 0L) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(5, this.groupId);
            }
            if (this.fatherId != 0L) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(6, this.fatherId);
            }
            if (this.commentId != 0L) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(7, this.commentId);
            }
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(8, this.content);
            }
            if (!Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(9, this.desc);
            }
            // The unpacked size is each element's varint size plus one tag byte per element,
            // because tag 80 is below 128. For example, the ids [1, 300] give 1 + 2 data bytes
            // plus 2 tag bytes, 5 bytes in total.
            if (this.atVids != null && this.atVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.atVids.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.atVids[i]);
                }
                size += dataSize;
                size += 1 * this.atVids.length;
            }
            if(!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(11, this.storeId);
            }
            if(!Arrays.equals(this.position,WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(12, this.position);
            }
            // The same rule as atVids; tag 104 also fits in a single byte.
            if (this.readCommentIds != null && this.readCommentIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.readCommentIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.readCommentIds[i]);
                }
                size += dataSize;
                size += 1 * this.readCommentIds.length;
            }
            if (this.emojiId != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(14, this.emojiId);
            }
            if (this.quoteCommentId != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(31, this.quoteCommentId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.func != 0) {
                output.writeInt32(1, this.func);
            }
            if (!Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileid);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.scode);
            }
            if (this.groupId != 0L) {
                output.writeUInt64(5, this.groupId);
            }
            if (this.fatherId != 0L) {
                output.writeUInt64(6, this.fatherId);
            }
            if (this.commentId != 0L) {
                output.writeUInt64(7, this.commentId);
            }
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.content);
            }
            if (!Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.desc);
            }
            // Written unpacked, one tag per element, to match the one-byte-per-element tag count
            // in computeSerializedSize. Switching to the packed form would require changing both
            // methods together.
            if (this.atVids != null && this.atVids.length > 0) {
                for (int i = 0; i < this.atVids.length; i++) {
                    output.writeUInt64(10, this.atVids[i]);
                }
            }
            if(!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.storeId);
            }
            if(!Arrays.equals(this.position,WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.position);
            }
            if(this.readCommentIds != null && this.readCommentIds.length > 0) {
                for(int  i = 0; i< this.readCommentIds.length; i++) {
                    output.writeUInt64(13, this.readCommentIds[i]);
                }
            }
            if (this.emojiId != 0) {
                output.writeUInt32(14, this.emojiId);
            }
            // Field 31 is written last. Its position must stay consistent with the size computed
            // above only in total, not in order.
            if (this.quoteCommentId != 0) {
                output.writeUInt64(31, this.quoteCommentId);
            }

            super.writeTo(output);
        }
    }

    /**
     * Two repeated lists of CommentGroupInfo: field 1 (tag 10) holds archived items and field 2
     * (tag 18) holds unarchived items.
     */
    final class CommentGroupList extends ExtendableMessageNano<CommentGroupList> {
        public CommentGroupInfo[] archiveItem;
        public CommentGroupInfo[] unarchiveItem;

        private static volatile CommentGroupList[] _emptyArray;
        public static CommentGroupList[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentGroupList[0];
                    }
                }
            }
            return _emptyArray;
        }
        public CommentGroupList() {
            clear();
        }
        public CommentGroupList clear() {
            // Both lists start as the shared empty array, never as null.
            archiveItem = CommentGroupInfo.emptyArray();
            unarchiveItem = CommentGroupInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static  DocCommentProto.CommentGroupList parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return
                    com.google.protobuf.nano.MessageNano.mergeFrom(new DocCommentProto.CommentGroupList(), data);
        }

        public static DocCommentProto.CommentGroupList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocCommentProto.CommentGroupList().mergeFrom(input);
        }

        @Override
        public DocCommentProto.CommentGroupList mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Repeated message field: each element is length-delimited and carries its own
                    // tag 10. New elements are appended after any that were already parsed.
                    case 10: {
                        int arrayLength =
                                                    WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                                            int i = archiveItem == null ? 0 : archiveItem.length;
                                            DocCommentProto.CommentGroupInfo[] 
                                                newArray =
                                                    new
                                                        com.tencent.wework.tcntdoc2.proto.DocCommentProto.CommentGroupInfo[i + arrayLength];
                                            if (i != 0) {
                                                System.arraycopy(archiveItem, 0, newArray, 0, i);
                                            }
                                            // Every element except the last consumes the following
                                            // tag, which is known to repeat. The last one leaves
                                            // the next tag for the outer loop.
                                            for (; i < newArray.length - 1; ++i) {
                                                newArray[i] = new
                                                        com.tencent.wework.tcntdoc2.proto.DocCommentProto.CommentGroupInfo();
                                                input.readMessage(newArray[i]);
                                                input.readTag();
                                            }
                                            // Last one without readTag.
                                            newArray[i] = new
                                                    com.tencent.wework.tcntdoc2.proto.DocCommentProto.CommentGroupInfo();
                                            input.readMessage(newArray[i]);
                                            archiveItem = newArray;
                                            break;
                                        }
                    // This case has no braces, so arrayLength, i and newArray are scoped to the
                    // whole switch. A case added after it cannot declare those names again without
                    // braces.
                    case 18:
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = unarchiveItem == null ? 0 : unarchiveItem.length;
                        DocCommentProto.CommentGroupInfo[]
                                newArray =
                                new
                                        CommentGroupInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(unarchiveItem, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new CommentGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CommentGroupInfo();
                        input.readMessage(newArray[i]);
                        unarchiveItem = newArray;
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.archiveItem != null && this.archiveItem.length > 0) {
                for (int i = 0; i < this.archiveItem.length; i++) {
                    CommentGroupInfo element = this.archiveItem[i];
                    // Null elements in the arrays are skipped both when sizing and when writing,
                    // so they never reach the wire.
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.unarchiveItem != null && this.unarchiveItem.length > 0) {
                for (int i = 0; i < this.unarchiveItem.length; i++) {
                    CommentGroupInfo element = this.unarchiveItem[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.archiveItem != null && this.archiveItem.length > 0) {
                for (int i = 0; i < this.archiveItem.length; i++) {
                    CommentGroupInfo element = this.archiveItem[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.unarchiveItem != null && this.unarchiveItem.length > 0) {
                for (int i = 0; i < this.unarchiveItem.length; i++) {
                    CommentGroupInfo element = this.unarchiveItem[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

}
