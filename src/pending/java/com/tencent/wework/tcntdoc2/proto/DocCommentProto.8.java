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

    public static final class CommentGroupInfo extends
            ExtendableMessageNano<CommentGroupInfo> {

        /**
         * volatile makes the double-checked lazy init in emptyArray publish the array safely to
         * other threads.
         */
        private static volatile CommentGroupInfo[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on first use.
         */
        public static CommentGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes docid = 1;
        public byte[] docid;

        // optional uint64 groupId = 2;
        public long groupId;

        // optional int32 status = 3; only 0, 1 and 2 are accepted when parsing
        public int status;

        // optional CommentUserInfo createUser = 4;
        public DocCommentDefProto.CommentUserInfo createUser;

        // optional CommentUserInfo updateUser = 5;
        public DocCommentDefProto.CommentUserInfo updateUser;

        // optional uint64 ctime = 6;
        public long ctime;

        // optional uint64 utime = 7;
        public long utime;

        public CommentGroupInfo() {
            clear();
        }

        /**
         * Resets every field to its default and drops unknown fields. Setting cachedSize to -1
         * marks the serialized size as not yet computed.
         */
        public CommentGroupInfo clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            groupId = 0L;
            status = 0;
            createUser = null;
            updateUser = null;
            ctime = 0L;
            utime = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // This must skip exactly the fields that writeTo skips, under the same conditions.
            // Otherwise the computed size will not match the bytes written.
            int size = super.computeSerializedSize();
            // Fields equal to their default (empty bytes, zero, null) are omitted. After a round
            // trip, an explicit zero therefore looks the same as an absent field.
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, docid);
            }
            if (groupId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(2, groupId);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, status);
            }
            if (createUser != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, createUser);
            }
            if (updateUser != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, updateUser);
            }
            if (ctime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(6, ctime);
            }
            if (utime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(7, utime);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docid);
            }
            if (groupId != 0L) {
                output.writeUInt64(2, groupId);
            }
            if (status != 0) {
                output.writeInt32(3, status);
            }
            if (createUser != null) {
                output.writeMessage(4, createUser);
            }
            if (updateUser != null) {
                output.writeMessage(5, updateUser);
            }
            if (ctime != 0) {
                output.writeUInt64(6, ctime);
            }
            if (utime != 0) {
                output.writeUInt64(7, utime);
            }
            // Unknown fields, including rejected status values, are written after the known
            // fields.
            super.writeTo(output);
        }

        @Override
        public CommentGroupInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Each tag is (field number << 3) | wire type. For example, 10 is field 1 with wire
            // type 2 (length-delimited), and 48 is field 6 with wire type 0 (varint).
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, so parsing stops
                        // there and leaves the rest of the input unread.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        docid = input.readBytes();
                        break;
                    }
                    case 16: {
                        groupId = input.readUInt64();
                        break;
                    }
                    // Tag 24 is field 3 as a varint (3 << 3 | 0). The read position is saved first
                    // so that an out-of-range value can be re-read as an unknown field.
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                status = value;
                                break;
                            // Values other than 0, 1 and 2 are kept as unknown field data, so
                            // super.writeTo writes them back out. status itself keeps its previous
                            // value and is not reset.
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 34: {
                        // An existing sub-message is reused, so a repeated field 4 merges into it
                        // instead of replacing it. The same applies to updateUser and comment.
                        if (createUser == null) {
                            createUser = new DocCommentDefProto.CommentUserInfo();
                        }
                        input.readMessage(createUser);
                        break;
                    }
                    case 42: {
                        if (updateUser == null) {
                            updateUser = new DocCommentDefProto.CommentUserInfo();
                        }
                        input.readMessage(updateUser);
                        break;
                    }
                    case 48: {
                        ctime = input.readUInt64();
                        break;
                    }
                    case 56: {
                        utime = input.readUInt64();
                        break;
                    }
                }
            }
        }

        /**
         * Reads the whole array as one message. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static CommentGroupInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentGroupInfo(), data);
        }

        public static CommentGroupInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads until end of input or an end-group tag.
            return new CommentGroupInfo().mergeFrom(input);
        }
    }

    public static final class CommentRsp extends
            ExtendableMessageNano<CommentRsp> {

        private static volatile CommentRsp[] _emptyArray;

        public static CommentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional CommentInfo comment = 1;
        public DocCommentDefProto.CommentInfo comment;

        public CommentRsp() {
            clear();
        }

        public CommentRsp clear() {
            comment = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (comment != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, comment);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (comment != null) {
                output.writeMessage(1, comment);
            }
            super.writeTo(output);
        }

        @Override
        public CommentRsp mergeFrom(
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
                        if (comment == null) {
                            comment = new DocCommentDefProto.CommentInfo();
                        }
                        input.readMessage(comment);
                        break;
                    }
                }
            }
        }

        public static CommentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentRsp(), data);
        }

        public static CommentRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CommentRsp().mergeFrom(input);
        }
    }

}
