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

public interface DocCommentProto {

    /**
     * Field numbers 1 to 12 and 14 are known. A field 13, or any other number, is kept as unknown
     * and written back unchanged.
     */
    public static final class DiscussListReq extends ExtendableMessageNano<DiscussListReq> {
        private static volatile DiscussListReq[] _emptyArray;
        public int commentType;
        public long corpId;
        public long cursorId;
        public int direction;
        public byte[] docid;
        public int[] excludeMsgType;
        public long groupId;
        public boolean imize;
        public long limit;
        public boolean reqLatestReaded;
        public byte[] scode;
        public int topicType;
        public long vid;

        /**
         * Double-checked lazy creation of one shared zero-length array. The volatile field lets
         * later calls skip the lock once the array is published. The lock is shared by all nano
         * messages.
         */
        public static DiscussListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Every field starts at its default through clear, so a fresh message serializes to zero
         * bytes.
         */
        public DiscussListReq() {
            clear();
        }

        /**
         * Resets every field to its default and drops preserved unknown fields. A cachedSize of -1
         * marks the cached size as stale so the next size query recomputes it.
         */
        public DiscussListReq clear() {
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.docid = emptyBytes;
            this.topicType = 0;
            this.scode = emptyBytes;
            this.cursorId = 0L;
            this.limit = 0L;
            this.direction = 0;
            this.vid = 0L;
            this.corpId = 0L;
            this.groupId = 0L;
            this.reqLatestReaded = false;
            this.imize = false;
            this.excludeMsgType = WireFormatNano.EMPTY_INT_ARRAY;
            this.commentType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Default values are omitted: a zero-length array, 0 or false produces no bytes, so a
            // reader cannot tell an unset field from one set to its default. Arrays are compared
            // by content, so any empty array counts as unset, not only the shared instance.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
            }
            int topicType = this.topicType;
            if (topicType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, topicType);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.scode);
            }
            // uint64 is carried in a signed long. Values above Long.MAX_VALUE appear negative here
            // but are still non-zero, so they are written, and as varints they take the full 10
            // bytes.
            long cursorId = this.cursorId;
            if (cursorId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, cursorId);
            }
            long limit = this.limit;
            if (limit != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(5, limit);
            }
            // direction is int32 rather than uint32. A negative value would be sign-extended and
            // take 10 bytes.
            int direction = this.direction;
            if (direction != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, direction);
            }
            long vid = this.vid;
            if (vid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(7, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(8, corpId);
            }
            long groupId = this.groupId;
            if (groupId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(9, groupId);
            }
            boolean reqLatestReaded = this.reqLatestReaded;
            if (reqLatestReaded) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10, reqLatestReaded);
            }
            boolean imize = this.imize;
            if (imize) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(11, imize);
            }
            // Field 12 is written unpacked, so each element pays for its own tag, and tag 96 fits
            // in one varint byte. For {1, 300}: data 1 + 2 = 3 bytes plus 2 tag bytes gives 5.
            int[] excludeMsgType = this.excludeMsgType;
            if (excludeMsgType != null && excludeMsgType.length > 0) {
                int index = 0;
                int dataSize = 0;
                int[] types;
                while (true) {
                    types = this.excludeMsgType;
                    if (index >= types.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(types[index]);
                    index++;
                }
                // one tag byte per unpacked element of field 12
                computeSerializedSize = computeSerializedSize + dataSize + (types.length * 1);
            }
            int commentType = this.commentType;
            return commentType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(14, commentType) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.docid);
            }
            int topicType = this.topicType;
            if (topicType != 0) {
                codedOutputByteBufferNano.writeUInt32(2, topicType);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(3, this.scode);
            }
            long cursorId = this.cursorId;
            if (cursorId != 0) {
                codedOutputByteBufferNano.writeUInt64(4, cursorId);
            }
            long limit = this.limit;
            if (limit != 0) {
                codedOutputByteBufferNano.writeUInt64(5, limit);
            }
            int direction = this.direction;
            if (direction != 0) {
                codedOutputByteBufferNano.writeInt32(6, direction);
            }
            long vid = this.vid;
            if (vid != 0) {
                codedOutputByteBufferNano.writeUInt64(7, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                codedOutputByteBufferNano.writeUInt64(8, corpId);
            }
            long groupId = this.groupId;
            if (groupId != 0) {
                codedOutputByteBufferNano.writeUInt64(9, groupId);
            }
            boolean reqLatestReaded = this.reqLatestReaded;
            if (reqLatestReaded) {
                codedOutputByteBufferNano.writeBool(10, reqLatestReaded);
            }
            boolean imize = this.imize;
            if (imize) {
                codedOutputByteBufferNano.writeBool(11, imize);
            }
            int[] excludeMsgType = this.excludeMsgType;
            if (excludeMsgType != null && excludeMsgType.length > 0) {
                int index = 0;
                while (true) {
                    int[] types = this.excludeMsgType;
                    if (index >= types.length) {
                        break;
                    }
                    codedOutputByteBufferNano.writeUInt32(12, types[index]);
                    index++;
                }
            }
            int commentType = this.commentType;
            if (commentType != 0) {
                codedOutputByteBufferNano.writeUInt32(14, commentType);
            }
            // Unknown fields and extensions are written after the known fields. This includes
            // values that were set aside on read, such as an out-of-range direction.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * The whole array must hold exactly one message. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static DiscussListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DiscussListReq(), data);
        }

        /**
         * Reads from the stream's current position until the input or its current limit runs out.
         */
        public static DiscussListReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new DiscussListReq().mergeFrom(codedInputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public DiscussListReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            int readInt32;
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input, or the limit pushed for an enclosing message, is
                // used up.
                if (readTag == 0) {
                    return this;
                }
                // Tags are field << 3 | wire type, e.g. 10 is field 1 length-delimited, 16 is
                // field 2 varint and 112 is field 14 varint. A known field number arriving with
                // another wire type matches nothing here and is stored as unknown. Field 12 is the
                // only one read in both encodings.
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (readTag == 26) {
                            this.scode = codedInputByteBufferNano.readBytes();
                        } else if (readTag != 32) {
                            if (readTag != 40) {
                                if (readTag != 48) {
                                    if (readTag == 56) {
                                        this.vid = codedInputByteBufferNano.readUInt64();
                                    } else if (readTag != 64) {
                                        if (readTag != 72) {
                                            if (readTag == 80) {
                                                this.reqLatestReaded = codedInputByteBufferNano.readBool();
                                            } else if (readTag == 88) {
                                                this.imize = codedInputByteBufferNano.readBool();
                                            } else if (readTag == 96) {
                                                // Tag 96 is field 12 sent unpacked (12 << 3,
                                                // varint). The count covers this entry and the run
                                                // of identical tags right after it. New values are
                                                // appended after any already held, so merging two
                                                // messages concatenates their lists.
                                                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 96);
                                                int[] oldTypes = this.excludeMsgType;
                                                int length = oldTypes == null ? 0 : oldTypes.length;
                                                int[] newTypes = new int[length + repeatedFieldArrayLength];
                                                if (length != 0) {
                                                    System.arraycopy(oldTypes, 0, newTypes, 0, length);
                                                }
                                                // The run of identical tags was already counted, so
                                                // every value but the last is followed by a tag
                                                // known to be 96, and that tag is consumed here. The
                                                // tag after the last value is left for the outer
                                                // readTag. For three back-to-back entries the loop
                                                // reads two values and two tags, and the read after
                                                // the loop takes the third value.
                                                while (length < newTypes.length - 1) {
                                                    newTypes[length] = codedInputByteBufferNano.readUInt32();
                                                    codedInputByteBufferNano.readTag();
                                                    length++;
                                                }
                                                newTypes[length] = codedInputByteBufferNano.readUInt32();
                                                this.excludeMsgType = newTypes;
                                            } else if (readTag != 98) {
                                                if (readTag != 112) {
                                                    // storeUnknownField returns false on an end-group
                                                    // tag, which ends this message. Otherwise the field
                                                    // is kept in unknownFieldData and re-emitted on
                                                    // write.
                                                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                                        return this;
                                                    }
                                                } else {
                                                    this.commentType = codedInputByteBufferNano.readUInt32();
                                                }
                                            } else {
                                                // packed encoding: count the values first, then read them
                                                int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                                                // The start of the packed values is kept so the
                                                // block can be read twice: once to count and once to
                                                // store. A 3-byte block holding 1 and 300 counts 2
                                                // values, because 1 takes one byte and 300 takes
                                                // two.
                                                int position = codedInputByteBufferNano.getPosition();
                                                int count = 0;
                                                while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                                                    codedInputByteBufferNano.readUInt32();
                                                    count++;
                                                }
                                                // Going back to the start lets the array be sized
                                                // exactly before it is filled. The limit pushed from
                                                // the length prefix still bounds this second pass.
                                                codedInputByteBufferNano.rewindToPosition(position);
                                                int[] oldTypes = this.excludeMsgType;
                                                int oldLength = oldTypes == null ? 0 : oldTypes.length;
                                                int[] newTypes = new int[oldLength + count];
                                                if (oldLength != 0) {
                                                    System.arraycopy(oldTypes, 0, newTypes, 0, oldLength);
                                                }
                                                while (oldLength < newTypes.length) {
                                                    newTypes[oldLength] = codedInputByteBufferNano.readUInt32();
                                                    oldLength++;
                                                }
                                                this.excludeMsgType = newTypes;
                                                // Restoring the enclosing limit lets the outer loop
                                                // continue with the field after the packed block.
                                                codedInputByteBufferNano.popLimit(pushLimit);
                                            }
                                        } else {
                                            this.groupId = codedInputByteBufferNano.readUInt64();
                                        }
                                    } else {
                                        this.corpId = codedInputByteBufferNano.readUInt64();
                                    }
                                } else {
                                    // Only 0 and 1 are accepted for direction. Any other value is
                                    // rewound and kept whole as an unknown field, so direction
                                    // keeps its previous value and the raw field is written back
                                    // out by super.writeTo.
                                    int position = codedInputByteBufferNano.getPosition();
                                    readInt32 = codedInputByteBufferNano.readInt32();
                                    if (readInt32 != 0 && readInt32 != 1) {
                                        codedInputByteBufferNano.rewindToPosition(position);
                                        storeUnknownField(codedInputByteBufferNano, readTag);
                                    } else {
                                        this.direction = readInt32;
                                    }
                                }
                            } else {
                                this.limit = codedInputByteBufferNano.readUInt64();
                            }
                        } else {
                            this.cursorId = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.topicType = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    this.docid = codedInputByteBufferNano.readBytes();
                }
            }
        }
    }

    /**
     * Field numbers 1 to 10 plus 100 and 101 are known. On read, msgType and refMsgType are
     * limited to a fixed value set.
     */
    public static final class DocMessage extends ExtendableMessageNano<DocMessage> {
        private static volatile DocMessage[] _emptyArray;
        public DocMessageContent content;
        public long id;
        public boolean isDelete;
        public boolean isFake;
        public int msgType;
        public boolean notShowTime;
        public long readCount;
        public DocMessageContent refContent;
        public long refId;
        public int refMsgType;
        public SubCommentList subComment;
        public long updateTime;

        public static DocMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocMessage() {
            clear();
        }

        public DocMessage clear() {
            this.id = 0L;
            this.msgType = 0;
            this.readCount = 0L;
            this.updateTime = 0L;
            this.content = null;
            this.subComment = null;
            this.refId = 0L;
            this.refMsgType = 0;
            this.refContent = null;
            this.notShowTime = false;
            this.isFake = false;
            this.isDelete = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long id = this.id;
            if (id != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            int msgType = this.msgType;
            if (msgType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, msgType);
            }
            long readCount = this.readCount;
            if (readCount != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, readCount);
            }
            long updateTime = this.updateTime;
            if (updateTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, updateTime);
            }
            DocMessageContent docMessageContent = this.content;
            if (docMessageContent != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, docMessageContent);
            }
            SubCommentList subCommentList = this.subComment;
            if (subCommentList != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, subCommentList);
            }
            long refId = this.refId;
            if (refId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(7, refId);
            }
            int refMsgType = this.refMsgType;
            if (refMsgType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, refMsgType);
            }
            DocMessageContent refContent = this.refContent;
            if (refContent != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, refContent);
            }
            boolean notShowTime = this.notShowTime;
            if (notShowTime) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10, notShowTime);
            }
            boolean isFake = this.isFake;
            if (isFake) {
                // Field 100 has tag 800, which needs two varint bytes, so this bool costs 3 bytes
                // rather than 2. Field 101 with tag 808 costs the same.
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(100, isFake);
            }
            boolean isDelete = this.isDelete;
            return isDelete ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(101, isDelete) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long id = this.id;
            if (id != 0) {
                codedOutputByteBufferNano.writeUInt64(1, id);
            }
            // Writing does not check the range, so any int is sent. A value outside the set
            // accepted on read would come back as an unknown field instead of msgType.
            int msgType = this.msgType;
            if (msgType != 0) {
                codedOutputByteBufferNano.writeInt32(2, msgType);
            }
            long readCount = this.readCount;
            if (readCount != 0) {
                codedOutputByteBufferNano.writeUInt64(3, readCount);
            }
            long updateTime = this.updateTime;
            if (updateTime != 0) {
                codedOutputByteBufferNano.writeUInt64(4, updateTime);
            }
            DocMessageContent docMessageContent = this.content;
            if (docMessageContent != null) {
                codedOutputByteBufferNano.writeMessage(5, docMessageContent);
            }
            SubCommentList subCommentList = this.subComment;
            if (subCommentList != null) {
                codedOutputByteBufferNano.writeMessage(6, subCommentList);
            }
            long refId = this.refId;
            if (refId != 0) {
                codedOutputByteBufferNano.writeUInt64(7, refId);
            }
            int refMsgType = this.refMsgType;
            if (refMsgType != 0) {
                codedOutputByteBufferNano.writeInt32(8, refMsgType);
            }
            DocMessageContent refContent = this.refContent;
            if (refContent != null) {
                codedOutputByteBufferNano.writeMessage(9, refContent);
            }
            boolean notShowTime = this.notShowTime;
            if (notShowTime) {
                codedOutputByteBufferNano.writeBool(10, notShowTime);
            }
            boolean isFake = this.isFake;
            if (isFake) {
                codedOutputByteBufferNano.writeBool(100, isFake);
            }
            boolean isDelete = this.isDelete;
            if (isDelete) {
                codedOutputByteBufferNano.writeBool(101, isDelete);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static DocMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocMessage(), data);
        }

        public static DocMessage parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new DocMessage().mergeFrom(codedInputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public DocMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            int readInt32;
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (readTag == 32) {
                                this.updateTime = codedInputByteBufferNano.readUInt64();
                            } else if (readTag == 42) {
                                // An existing nested message is reused, so a repeated field 5
                                // merges into it instead of replacing it. Only the first
                                // occurrence allocates.
                                if (this.content == null) {
                                    this.content = new DocMessageContent();
                                }
                                codedInputByteBufferNano.readMessage(this.content);
                            } else if (readTag == 50) {
                                // subComment is merged in place like content, so repeated field 6
                                // entries combine into one list object.
                                if (this.subComment == null) {
                                    this.subComment = new SubCommentList();
                                }
                                codedInputByteBufferNano.readMessage(this.subComment);
                            } else if (readTag != 56) {
                                if (readTag == 64) {
                                    // refMsgType accepts 0 through 33 except 26. Any other value
                                    // is rewound, kept as an unknown field and skipped by
                                    // continue, so refMsgType keeps its previous value.
                                    int position = codedInputByteBufferNano.getPosition();
                                    readInt32 = codedInputByteBufferNano.readInt32();
                                    switch (readInt32) {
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
                                        case 11:
                                        case 12:
                                        case 13:
                                        case 14:
                                        case 15:
                                        case 16:
                                        case 17:
                                        case 18:
                                        case 19:
                                        case 20:
                                        case 21:
                                        case 22:
                                        case 23:
                                        case 24:
                                        case 25:
                                        case 27:
                                        case 28:
                                        case 29:
                                        case 30:
                                        case 31:
                                        case 32:
                                        case 33:
                                            break;
                                        default:
                                            codedInputByteBufferNano.rewindToPosition(position);
                                            storeUnknownField(codedInputByteBufferNano, readTag);
                                            continue;
                                    }
                                    this.refMsgType = readInt32;
                                } else if (readTag != 74) {
                                    if (readTag == 80) {
                                        this.notShowTime = codedInputByteBufferNano.readBool();
                                    } else if (readTag == 800) {
                                        this.isFake = codedInputByteBufferNano.readBool();
                                    } else if (readTag != 808) {
                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        this.isDelete = codedInputByteBufferNano.readBool();
                                    }
                                } else {
                                    // refContent follows the same rule as content: a second field
                                    // 9 merges into the existing instance.
                                    if (this.refContent == null) {
                                        this.refContent = new DocMessageContent();
                                    }
                                    codedInputByteBufferNano.readMessage(this.refContent);
                                }
                            } else {
                                this.refId = codedInputByteBufferNano.readUInt64();
                            }
                        } else {
                            this.readCount = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        // msgType uses the same accepted set as refMsgType: 0 through 33 without
                        // 26. Out-of-set values go to the unknown fields and leave msgType
                        // unchanged.
                        int position = codedInputByteBufferNano.getPosition();
                        readInt32 = codedInputByteBufferNano.readInt32();
                        switch (readInt32) {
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
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                                break;
                            default:
                                codedInputByteBufferNano.rewindToPosition(position);
                                storeUnknownField(codedInputByteBufferNano, readTag);
                                continue;
                        }
                        this.msgType = readInt32;
                    }
                } else {
                    this.id = codedInputByteBufferNano.readUInt64();
                }
            }
        }
    }

    /**
     * All fields are bytes except id. On merge, each field takes the last occurrence seen.
     */
    public static final class AnswerInfo extends ExtendableMessageNano<AnswerInfo> {
        private static volatile AnswerInfo[] _emptyArray;
        public byte[] description;
        public byte[] formId;
        public long id;
        public byte[] journaluuid;
        public byte[] title;

        public static AnswerInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnswerInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnswerInfo() {
            clear();
        }

        public AnswerInfo clear() {
            this.id = 0L;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.title = emptyBytes;
            this.description = emptyBytes;
            this.formId = emptyBytes;
            this.journaluuid = emptyBytes;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long id = this.id;
            if (id != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
            }
            if (!Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.description);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.formId);
            }
            return !Arrays.equals(this.journaluuid, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(5, this.journaluuid) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long id = this.id;
            if (id != 0) {
                codedOutputByteBufferNano.writeUInt64(1, id);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.title);
            }
            if (!Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(3, this.description);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(4, this.formId);
            }
            if (!Arrays.equals(this.journaluuid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(5, this.journaluuid);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static AnswerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnswerInfo(), data);
        }

        public static AnswerInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new AnswerInfo().mergeFrom(codedInputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public AnswerInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 ends the merge, the same as running out of input.
                if (readTag != 0) {
                    if (readTag != 8) {
                        if (readTag != 18) {
                            if (readTag != 26) {
                                if (readTag == 34) {
                                    this.formId = codedInputByteBufferNano.readBytes();
                                } else if (readTag != 42) {
                                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                        return this;
                                    }
                                } else {
                                    this.journaluuid = codedInputByteBufferNano.readBytes();
                                }
                            } else {
                                this.description = codedInputByteBufferNano.readBytes();
                            }
                        } else {
                            this.title = codedInputByteBufferNano.readBytes();
                        }
                    } else {
                        this.id = codedInputByteBufferNano.readUInt64();
                    }
                } else {
                    return this;
                }
            }
        }
    }
}
