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

/*
 * Nano protobuf messages for document comments: the comment request and the
 * discussion list response, with their size, serialization and parsing code.
 */
public interface DocCommentProto {

    /**
     * Request message for a comment call. Every scalar and bytes field is left off the wire when
     * it holds its default (0 or an empty byte array), so a default value and an unset field look
     * the same to the receiver.
     */
    final class CommentReq extends ExtendableMessageNano<CommentReq> {
        /**
         * Volatile so the double-checked initialisation in emptyArray() publishes the finished
         * array to other threads.
         */
        private static volatile CommentReq[] _emptyArray;
        public long atFromId;
        public long[] atVids;
        public long commentId;
        public long[] commentIds;
        public byte[] content;
        public byte[] desc;
        public byte[] docid;
        public long fatherId;
        public long fromType;
        public int func;
        public long groupId;
        public long[] groupIds;
        public byte[] refDesc;
        public byte[] scode;
        public byte[] sheetId;
        public int type;

        public CommentReq() {
            clear();
        }

        /**
         * Returns one shared zero-length array, created lazily under the library's init lock.
         * Callers must not rely on getting a fresh instance.
         */
        public static CommentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete buffer into a new message. A malformed buffer raises
         * InvalidProtocolBufferNanoException instead of returning a partial object.
         */
        public static CommentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentReq(), data);
        }

        /**
         * Resets every field to its wire default. Bytes fields share the library's empty array,
         * which the size and write code compare against to decide whether a field is omitted.
         */
        public CommentReq clear() {
            func = 0;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            docid = emptyBytes;
            type = 0;
            scode = emptyBytes;
            groupId = 0L;
            fatherId = 0L;
            commentId = 0L;
            content = emptyBytes;
            desc = emptyBytes;
            long[] emptyLongs = WireFormatNano.EMPTY_LONG_ARRAY;
            atVids = emptyLongs;
            commentIds = emptyLongs;
            groupIds = emptyLongs;
            fromType = 0L;
            atFromId = 0L;
            sheetId = emptyBytes;
            refDesc = emptyBytes;
            // Drops any unknown fields kept from earlier parsing, so they are not written back
            // out.
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so it is computed again on the next
            // request.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The checks and sizes here must match writeTo field for field. If one is changed
            // without the other, the declared length will not match the bytes written.
            int size = super.computeSerializedSize();
            int func = this.func;
            if (func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            byte[] docid = this.docid;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            // Arrays.equals compares contents, so any zero-length array is treated as unset, not
            // only the shared EMPTY_BYTES instance.
            if (!Arrays.equals(docid, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docid);
            }
            int type = this.type;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            if (!Arrays.equals(scode, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, scode);
            }
            long groupId = this.groupId;
            if (groupId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, groupId);
            }
            long fatherId = this.fatherId;
            if (fatherId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, fatherId);
            }
            long commentId = this.commentId;
            if (commentId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, commentId);
            }
            if (!Arrays.equals(content, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, content);
            }
            if (!Arrays.equals(desc, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, desc);
            }
            long[] atVids = this.atVids;
            // This counter is used only by the groupIds loop further down. It must still be 0 when
            // that loop starts.
            int i = 0;
            if (atVids != null && atVids.length > 0) {
                int j = 0;
                int dataSize = 0;
                long[] values;
                while (true) {
                    values = this.atVids;
                    if (j >= values.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(values[j]);
                    j++;
                }
                // Repeated fields are written unpacked, one tag per element. Tags for fields 10 to
                // 12 fit in one byte, hence one extra byte per value. Example: atVids {1, 300}
                // costs 1 + 2 data bytes plus 2 tag bytes, 5 in all.
                size = size + dataSize + values.length * 1;
            }
            long[] commentIds = this.commentIds;
            if (commentIds != null && commentIds.length > 0) {
                int j = 0;
                int dataSize = 0;
                long[] values;
                while (true) {
                    values = this.commentIds;
                    if (j >= values.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(values[j]);
                    j++;
                }
                size = size + dataSize + values.length * 1;
            }
            long[] groupIds = this.groupIds;
            if (groupIds != null && groupIds.length > 0) {
                int dataSize = 0;
                long[] values;
                while (true) {
                    values = this.groupIds;
                    if (i >= values.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(values[i]);
                    i++;
                }
                size = size + dataSize + values.length * 1;
            }
            long fromType = this.fromType;
            if (fromType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(13, fromType);
            }
            long atFromId = this.atFromId;
            if (atFromId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(14, atFromId);
            }
            byte[] sheetId = this.sheetId;
            byte[] emptyBytes1 = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(sheetId, emptyBytes1)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.sheetId);
            }
            // Field 16 is the first whose tag needs two varint bytes (16 << 3 | 2 = 130);
            // computeBytesSize accounts for that.
            return !Arrays.equals(refDesc, emptyBytes1)
                    ? size + CodedOutputByteBufferNano.computeBytesSize(16, refDesc)
                    : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order with the same default checks as
            // computeSerializedSize.
            int func = this.func;
            if (func != 0) {
                output.writeInt32(1, func);
            }
            byte[] docid = this.docid;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docid, emptyBytes)) {
                output.writeBytes(2, this.docid);
            }
            int type = this.type;
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (!Arrays.equals(scode, emptyBytes)) {
                output.writeBytes(4, scode);
            }
            long groupId = this.groupId;
            if (groupId != 0L) {
                output.writeUInt64(5, groupId);
            }
            long fatherId = this.fatherId;
            if (fatherId != 0L) {
                output.writeUInt64(6, fatherId);
            }
            long commentId = this.commentId;
            if (commentId != 0L) {
                output.writeUInt64(7, commentId);
            }
            if (!Arrays.equals(content, emptyBytes)) {
                output.writeBytes(8, content);
            }
            if (!Arrays.equals(desc, emptyBytes)) {
                output.writeBytes(9, desc);
            }
            long[] atVids = this.atVids;
            int i = 0;
            if (atVids != null && atVids.length > 0) {
                int j = 0;
                while (true) {
                    long[] values = this.atVids;
                    if (j >= values.length) {
                        break;
                    }
                    // Each element gets its own tag (unpacked form), even though mergeFrom also
                    // accepts the packed form.
                    output.writeUInt64(10, values[j]);
                    j++;
                }
            }
            long[] commentIds = this.commentIds;
            if (commentIds != null && commentIds.length > 0) {
                int j = 0;
                while (true) {
                    long[] values = this.commentIds;
                    if (j >= values.length) {
                        break;
                    }
                    output.writeUInt64(11, values[j]);
                    j++;
                }
            }
            long[] groupIds = this.groupIds;
            if (groupIds != null && groupIds.length > 0) {
                while (true) {
                    long[] values = this.groupIds;
                    if (i >= values.length) {
                        break;
                    }
                    output.writeUInt64(12, values[i]);
                    i++;
                }
            }
            long fromType = this.fromType;
            if (fromType != 0L) {
                output.writeUInt64(13, fromType);
            }
            long atFromId = this.atFromId;
            if (atFromId != 0L) {
                output.writeUInt64(14, atFromId);
            }
            byte[] sheetId = this.sheetId;
            byte[] emptyBytes1 = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(sheetId, emptyBytes1)) {
                output.writeBytes(15, this.sheetId);
            }
            if (!Arrays.equals(refDesc, emptyBytes1)) {
                output.writeBytes(16, refDesc);
            }
            // Unknown fields kept from parsing go out after all known fields.
            super.writeTo(output);
        }

        public static CommentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CommentReq().mergeFrom(input);
        }

        /**
         * Merges into the current contents. Scalars and bytes are overwritten by later
         * occurrences, and repeated fields are appended to.
         */
        @Override
        public CommentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is used up, which ends the message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                    // varint, and 18 is field 2 length-delimited.
                    case 8:
                        {
                            // Saves the offset so an out-of-range value can be re-read in full and
                            // kept as an unknown field.
                            int position = input.getPosition();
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
                                    // Only values 0 to 10 are stored in func. Any other value
                                    // leaves func at its previous value.
                                    func = value;
                                    continue;
                                default:
                                    {
                                        // unknown enum value: keep it as an unknown field
                                        input.rewindToPosition(position);
                                        storeUnknownField(input, tag);
                                        continue;
                                    }
                            }
                        }
                    case 18:
                        docid = input.readBytes();
                        continue;
                    case 24:
                        {
                            int position = input.getPosition();
                            int value = input.readInt32();
                            // Value 2 is absent from this list, so a type of 2 is kept as an
                            // unknown field and type keeps its previous value.
                            switch (value) {
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                    type = value;
                                    continue;
                                default:
                                    {
                                        input.rewindToPosition(position);
                                        storeUnknownField(input, tag);
                                        continue;
                                    }
                            }
                        }
                    case 34:
                        scode = input.readBytes();
                        continue;
                    case 40:
                        groupId = input.readUInt64();
                        continue;
                    case 48:
                        fatherId = input.readUInt64();
                        continue;
                    case 56:
                        commentId = input.readUInt64();
                        continue;
                    case 66:
                        content = input.readBytes();
                        continue;
                    case 74:
                        desc = input.readBytes();
                        continue;
                    case 80:
                        {
                            // Counts how many consecutive entries with tag 80 follow, then
                            // rewinds, so the array is grown once per run rather than once per
                            // element.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 80);
                            long[] atVids = this.atVids;
                            int i;
                            if (atVids == null) {
                                i = 0;
                            } else {
                                i = atVids.length;
                            }
                            // Appends to the values already present. For example, 2 existing
                            // values plus a run of 3 gives an array of 5, with the old values
                            // copied first.
                            int newLength = arrayLength + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(atVids, 0, values, 0, i);
                            }
                            // Between elements the repeated tag is consumed, since the run was
                            // already counted.
                            for (; i < newLength - 1; i++) {
                                values[i] = input.readUInt64();
                                input.readTag();
                            }
                            // The tag after the last element is not read here; the outer loop's
                            // readTag picks it up as the next field.
                            values[i] = input.readUInt64();
                            this.atVids = values;
                            continue;
                        }
                    case 82:
                        {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Packed data is read twice: first to count the varints within the
                            // length limit, then after rewinding to fill an array of exactly that
                            // size.
                            int position = input.getPosition();
                            int count = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                count++;
                            }
                            input.rewindToPosition(position);
                            long[] atVids = this.atVids;
                            int i;
                            if (atVids == null) {
                                i = 0;
                            } else {
                                i = atVids.length;
                            }
                            int newLength = count + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(atVids, 0, values, 0, i);
                            }
                            for (; i < newLength; i++) {
                                values[i] = input.readUInt64();
                            }
                            this.atVids = values;
                            // Restores the outer limit only after every packed value has been
                            // read, so reads cannot run past this field's length.
                            input.popLimit(limit);
                            continue;
                        }
                    case 88:
                        {
                            // Same run-based append as atVids, for field 11.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 88);
                            long[] commentIds = this.commentIds;
                            int i;
                            if (commentIds == null) {
                                i = 0;
                            } else {
                                i = commentIds.length;
                            }
                            int newLength = arrayLength + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(commentIds, 0, values, 0, i);
                            }
                            for (; i < newLength - 1; i++) {
                                values[i] = input.readUInt64();
                                input.readTag();
                            }
                            values[i] = input.readUInt64();
                            this.commentIds = values;
                            continue;
                        }
                    case 90:
                        {
                            // Same two-pass packed read as atVids, for field 11.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int position = input.getPosition();
                            int count = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                count++;
                            }
                            input.rewindToPosition(position);
                            long[] commentIds = this.commentIds;
                            int i;
                            if (commentIds == null) {
                                i = 0;
                            } else {
                                i = commentIds.length;
                            }
                            int newLength = count + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(commentIds, 0, values, 0, i);
                            }
                            for (; i < newLength; i++) {
                                values[i] = input.readUInt64();
                            }
                            this.commentIds = values;
                            input.popLimit(limit);
                            continue;
                        }
                    case 96:
                        {
                            // Same run-based append as atVids, for field 12.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 96);
                            long[] groupIds = this.groupIds;
                            int i;
                            if (groupIds == null) {
                                i = 0;
                            } else {
                                i = groupIds.length;
                            }
                            int newLength = arrayLength + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(groupIds, 0, values, 0, i);
                            }
                            for (; i < newLength - 1; i++) {
                                values[i] = input.readUInt64();
                                input.readTag();
                            }
                            values[i] = input.readUInt64();
                            this.groupIds = values;
                            continue;
                        }
                    case 98:
                        {
                            // Same two-pass packed read as atVids, for field 12.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int position = input.getPosition();
                            int count = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                count++;
                            }
                            input.rewindToPosition(position);
                            long[] groupIds = this.groupIds;
                            int i;
                            if (groupIds == null) {
                                i = 0;
                            } else {
                                i = groupIds.length;
                            }
                            int newLength = count + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(groupIds, 0, values, 0, i);
                            }
                            for (; i < newLength; i++) {
                                values[i] = input.readUInt64();
                            }
                            this.groupIds = values;
                            input.popLimit(limit);
                            continue;
                        }
                    case 104:
                        fromType = input.readUInt64();
                        continue;
                    case 112:
                        atFromId = input.readUInt64();
                        continue;
                    case 122:
                        sheetId = input.readBytes();
                        continue;
                    // Field 16 length-delimited. Its tag is the two-byte varint 130.
                    case 130:
                        refDesc = input.readBytes();
                        continue;
                    default:
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }
    }

    /**
     * Response for a discussion list: a cursor, the messages, the caller's own user info, and a
     * last-read id.
     */
    final class DiscussListRsp extends ExtendableMessageNano<DiscussListRsp> {
        private static volatile DiscussListRsp[] _emptyArray;
        public long latestReadedId;
        public DocMessage[] messageList;
        public long nextCursorId;
        public DocMessageUser selfInfo;

        public DiscussListRsp() {
            clear();
        }

        public static DiscussListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DiscussListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DiscussListRsp(), data);
        }

        /**
         * messageList starts as the shared empty array, and selfInfo as null, which means it is
         * not sent.
         */
        public DiscussListRsp clear() {
            nextCursorId = 0L;
            messageList = DocMessage.emptyArray();
            selfInfo = null;
            latestReadedId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long nextCursorId = this.nextCursorId;
            if (nextCursorId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, nextCursorId);
            }
            DocMessage[] messageList = this.messageList;
            if (messageList != null && messageList.length > 0) {
                int i = 0;
                while (true) {
                    DocMessage[] messages = this.messageList;
                    if (i >= messages.length) {
                        break;
                    }
                    DocMessage docMessage = messages[i];
                    // Null entries in messageList are skipped, both here and in writeTo, so they
                    // take no space and are not written.
                    if (docMessage != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, docMessage);
                    }
                    i++;
                }
            }
            DocMessageUser selfInfo = this.selfInfo;
            if (selfInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, selfInfo);
            }
            long latestReadedId = this.latestReadedId;
            return latestReadedId != 0L
                    ? size + CodedOutputByteBufferNano.computeUInt64Size(4, latestReadedId)
                    : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order and default checks must match computeSerializedSize.
            long nextCursorId = this.nextCursorId;
            if (nextCursorId != 0L) {
                output.writeUInt64(1, nextCursorId);
            }
            DocMessage[] messageList = this.messageList;
            if (messageList != null && messageList.length > 0) {
                int i = 0;
                while (true) {
                    DocMessage[] messages = this.messageList;
                    if (i >= messages.length) {
                        break;
                    }
                    DocMessage docMessage = messages[i];
                    if (docMessage != null) {
                        output.writeMessage(2, docMessage);
                    }
                    i++;
                }
            }
            DocMessageUser selfInfo = this.selfInfo;
            if (selfInfo != null) {
                output.writeMessage(3, selfInfo);
            }
            long latestReadedId = this.latestReadedId;
            if (latestReadedId != 0L) {
                output.writeUInt64(4, latestReadedId);
            }
            super.writeTo(output);
        }

        public static DiscussListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DiscussListRsp().mergeFrom(input);
        }

        @Override
        public DiscussListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags handled: 8 is field 1 (varint), 18 is field 2 (message), 26 is field 3
                // (message), 32 is field 4 (varint). Anything else goes to the unknown-field
                // store.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                                continue;
                            }
                            latestReadedId = input.readUInt64();
                            continue;
                        }
                        // A repeated selfInfo field is merged into the existing object rather than
                        // replacing it, following protobuf rules for singular message fields.
                        if (selfInfo == null) {
                            selfInfo = new DocMessageUser();
                        }
                        input.readMessage(selfInfo);
                        continue;
                    }
                    // Counts the run of consecutive tag-18 entries, then appends that many new
                    // DocMessage objects after any already present.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    DocMessage[] messageList = this.messageList;
                    int i;
                    if (messageList == null) {
                        i = 0;
                    } else {
                        i = messageList.length;
                    }
                    int newLength = arrayLength + i;
                    DocMessage[] messages = new DocMessage[newLength];
                    if (i != 0) {
                        System.arraycopy(messageList, 0, messages, 0, i);
                    }
                    // Every element but the last also consumes the following tag, which is known
                    // to be 18. The last element leaves its next tag for the outer loop.
                    for (; i < newLength - 1; i++) {
                        messages[i] = new DocMessage();
                        input.readMessage(messages[i]);
                        input.readTag();
                    }
                    messages[i] = new DocMessage();
                    input.readMessage(messages[i]);
                    this.messageList = messages;
                    continue;
                }
                nextCursorId = input.readUInt64();
            }
        }
    }
}
