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
 * Holds the message classes; nested classes of an interface are implicitly public and static.
 */
public interface DocCommentProto {

    /**
     * Response message with no declared fields; its content is preserved only as unknown fields.
     */
    final class ReadMessageRsp extends ExtendableMessageNano<ReadMessageRsp> {
        private static volatile ReadMessageRsp[] _emptyArray;

        public ReadMessageRsp() {
            clear();
        }

        /**
         * This is double-checked locking. The volatile field makes the array created under
         * LAZY_INIT_LOCK visible to other threads, and every call after the first returns the same
         * zero-length instance.
         */
        public static ReadMessageRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReadMessageRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array. Malformed input raises InvalidProtocolBufferNanoException.
         */
        public static ReadMessageRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReadMessageRsp(), data);
        }
    
        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp().mergeFrom(input);
        }
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp clear() {
            unknownFieldData = null;
            // A cachedSize of -1 marks the size as not yet computed, so it is worked out again on
            // next use.
            cachedSize = -1;
            return this;
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // ReadMessageRsp declares no fields, so every tag lands here and is kept as
                    // unknown data. The inherited size and write methods re-emit it unchanged.
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }

                }
            }
        }
    }




    /**
     * Request with uint64 vid and topicType, bytes docid, and two repeated uint64 lists; merging
     * appends to the lists.
     */
    final class ReadMessageReq extends ExtendableMessageNano<ReadMessageReq> {
        private static volatile ReadMessageReq[] _emptyArray;

        public ReadMessageReq() {
            clear();
        }

        public static ReadMessageReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReadMessageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ReadMessageReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReadMessageReq(), data);
        }
        public long vid;

        public byte[] docid;

        public long topicType;

        public long[] msgIds;

        public long[] commentIds;

        /**
         * Resets every field to its default (zeros and shared empty arrays) and drops unknown
         * data, so the instance can be reused for another parse.
         */
        public ReadMessageReq clear() {
            vid = 0L;
            docid = WireFormatNano.EMPTY_BYTES;
            topicType = 0L;
            msgIds = WireFormatNano.EMPTY_LONG_ARRAY;
            commentIds = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Zero is the default and is not written. vid and topicType are uint64 held in long,
            // so values of 2^63 or more appear negative in Java.
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1,
                        this.vid);
            }
            // An empty docid is omitted. The check compares content, so any zero-length array
            // counts as empty.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        this.docid);
            }
            if (this.topicType != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3,
                        this.topicType);
            }
            if (this.commentIds != null && this.commentIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.commentIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.commentIds[i]);
                }
                size += dataSize;
                // Every element carries its own one-byte tag, because fields 4 and 5 with varint
                // type give tags 32 and 40, both under 128. Example: commentIds {1, 300} costs 1 +
                // 2 data bytes plus 2 tag bytes, 5 bytes in all.
                size += 1 * this.commentIds.length;
            }
            if (this.msgIds != null && this.msgIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.msgIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.msgIds[i]);
                }
                size += dataSize;
                // One tag byte is counted per msgIds entry, as for commentIds.
                size += 1 * this.msgIds.length;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docid);
            }
            if (this.topicType != 0) {
                output.writeUInt64(3, this.topicType);
            }
            // commentIds (field 4) is written before msgIds (field 5), in field-number order.
            // mergeFrom accepts either order.
            if (this.commentIds != null && this.commentIds.length > 0) {
                for (int i = 0; i < this.commentIds.length; i++) {
                    output.writeUInt64(4, this.commentIds[i]);
                }
            }
            if (this.msgIds != null && this.msgIds.length > 0) {
                for (int i = 0; i < this.msgIds.length; i++) {
                    output.writeUInt64(5, this.msgIds[i]);
                }
            }
            // Unknown fields are written after all known fields.
            super.writeTo(output);
        }

        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageReq().mergeFrom(input);
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    case 8: {
                        this.vid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        this.docid = input.readBytes();
                        break;
                    }
                    case 24: {
                        this.topicType = input.readUInt64();
                        break;
                    }
                    case 32: {
                        // Field 4 arrives unpacked here (tag 32 = 4 << 3 | varint).
                        // getRepeatedFieldArrayLength counts how many tag-32 entries follow back
                        // to back, then rewinds, so the array is sized once. New values are
                        // appended after any ids merged in earlier.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        int i = this.commentIds == null ? 0 : this.commentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.commentIds, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by a readTag that consumes the
                        // next tag, which the count above proved is another 32. The last element
                        // skips it so the outer loop reads whatever tag follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.commentIds = newArray;
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4 in packed form: one length prefix, then bare varints.
                        // The first pass only counts values inside the pushed limit, then rewinds
                        // and reads them for real. popLimit restores the enclosing bound
                        // afterwards.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.commentIds == null ? 0 : this.commentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.commentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        this.commentIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {
                        // This is the same unpacked scheme as field 4, applied to field 5 (tag 40)
                        // and appending to msgIds.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 40);
                        int i = this.msgIds == null ? 0 : this.msgIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.msgIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.msgIds = newArray;
                        break;
                    }
                    case 42: {
                        // This is the packed form of field 5 (tag 42), counted, rewound and read
                        // as for tag 34.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.msgIds == null ? 0 : this.msgIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.msgIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        this.msgIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Response carrying a repeated list of FormCommentList messages under field 1.
     */
    final class FormCommentListRsp extends
            ExtendableMessageNano<FormCommentListRsp> {
        private static volatile FormCommentListRsp[] _emptyArray;

        public FormCommentListRsp() {
            clear();
        }

        /**
         * Returns a shared, lazily created empty array.
         */
        public static FormCommentListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the given bytes into a new message.
         *
         * @throws InvalidProtocolBufferNanoException
         *             Thrown when a protocol buffer is invalid.
         */
        public static FormCommentListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentListRsp(), data);
        }
        public DocCommentDefProto.FormCommentList[] commentGroup;

        /**
         * Resets all fields to their defaults and clears the cached size,
         * then returns this object.
         */
        public FormCommentListRsp clear() {
            // commentGroup starts as the shared empty array, not null. mergeFrom and writeTo also
            // cope with a null value.
            commentGroup = DocCommentDefProto.FormCommentList.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.commentGroup != null && this.commentGroup.length > 0) {
                for (int i = 0; i < this.commentGroup.length; i++) {
                    DocCommentDefProto.FormCommentList element = this.commentGroup[i];
                    // Null slots in commentGroup are skipped. writeTo skips the same slots, so the
                    // computed size matches what is written.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1,
                                element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.commentGroup != null && this.commentGroup.length > 0) {
                for (int i = 0; i < this.commentGroup.length; i++) {
                    DocCommentDefProto.FormCommentList element = this.commentGroup[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentListRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return  new com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentListRsp().mergeFrom(input);
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentListRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                        // Tag 10 is field 1, length-delimited. Each run of back-to-back entries is
                        // appended to commentGroup, so several runs or merges accumulate.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.commentGroup == null ? 0 : this.commentGroup.length;
                        DocCommentDefProto.FormCommentList[] newArray = new DocCommentDefProto.FormCommentList[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.commentGroup, 0, newArray, 0,
                                    i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DocCommentDefProto.FormCommentList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DocCommentDefProto.FormCommentList();
                        input.readMessage(newArray[i]);
                        this.commentGroup = newArray;
                        break;
                    }
                }
            }
        }

    }

    /**
     * Request for form comments, with an enumerated func, a form id, answer ids and a user flag.
     */
    final class FormCommentListReq extends
            ExtendableMessageNano<FormCommentListReq> {
        private static volatile FormCommentListReq[] _emptyArray;

        public FormCommentListReq() {
            clear();
        }

        /**
         * Returns a shared, lazily created empty array.
         */
        public static FormCommentListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the given bytes into a new message.
         *
         * @throws InvalidProtocolBufferNanoException
         *             Thrown when a protocol buffer is invalid.
         */
        public static FormCommentListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentListReq(), data);
        }
        /**
         * Accepted values are 1 (the default) and 2.
         */
        public int func;

        /**
         * 表单问卷ID
         */
        public byte[] formId;

        /**
         * 问题答案ID
         */
        public int[] answerIds;

        /**
         * 是否需要返回身份信息
         */
        public boolean withUser;

        /**
         * Resets all fields to their defaults and clears the cached size,
         * then returns this object.
         */
        public FormCommentListReq clear() {
            func = 1;
            formId = WireFormatNano.EMPTY_BYTES;
            answerIds = WireFormatNano.EMPTY_INT_ARRAY;
            withUser = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // func is written only when it differs from 1, its cleared default, so a reader's
            // clear() restores 1 for an omitted field.
            if (this.func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        this.formId);
            }
            if (this.answerIds != null && this.answerIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.answerIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt32SizeNoTag(this.answerIds[i]);
                }
                size += dataSize;
                // One tag byte (tag 32) is counted per answer id. Ids are uint32 held in int, so
                // an id of 2^31 or more is stored here as a negative int.
                size += 1 * this.answerIds.length;
            }
            if (this.withUser != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, this.withUser);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.func != 1) {
                output.writeInt32(1, this.func);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.formId);
            }
            if (this.answerIds != null && this.answerIds.length > 0) {
                for (int i = 0; i < this.answerIds.length; i++) {
                    output.writeUInt32(4, this.answerIds[i]);
                }
            }
            if (this.withUser != false) {
                output.writeBool(5, this.withUser);
            }
            super.writeTo(output);
        }

        public static FormCommentListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FormCommentListReq().mergeFrom(input);
        }


        @Override
        public FormCommentListReq mergeFrom(CodedInputByteBufferNano input)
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
                    case 8: {
                        // The position is kept so an unrecognised value can be rewound and kept
                        // whole. func then keeps its previous value, and super.writeTo re-emits
                        // the raw field later.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                                this.func = value;
                                break;
                            default:
                                // Unknown value: keep the raw field as unknown data.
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
                    // answerIds accepts field 4 both unpacked (tag 32) and packed (tag 34), while
                    // writeTo always emits the unpacked form.
                    case 32: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        int i = this.answerIds == null ? 0 : this.answerIds.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.answerIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readUInt32();
                        this.answerIds = newArray;
                        break;
                    }
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.answerIds == null ? 0 : this.answerIds.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.answerIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        this.answerIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {
                        // Tag 40 is field 5. writeTo emits it only when true.
                        this.withUser = input.readBool();
                        break;
                    }
                }
            }
        }

    }



    /**
     * Response with an optional CommentInfo under field 1; null means the field is absent.
     */
    final class FormCommentRsp extends ExtendableMessageNano<FormCommentRsp> {
        private static volatile FormCommentRsp[] _emptyArray;

        public FormCommentRsp() {
            clear();
        }

        /**
         * Returns a shared, lazily created empty array.
         */
        public static FormCommentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the given bytes into a new message.
         *
         * @throws InvalidProtocolBufferNanoException
         *             Thrown when a protocol buffer is invalid.
         */
        public static FormCommentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentRsp(), data);
        }
        /**
         * 评论详情
         */
        public DocCommentDefProto.CommentInfo comment;

        /**
         * Resets all fields to their defaults and clears the cached size,
         * then returns this object.
         */
        public FormCommentRsp clear() {
            comment = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.comment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.comment);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.comment != null) {
                output.writeMessage(1, this.comment);
            }
            super.writeTo(output);
        }

        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentRsp().mergeFrom(input);
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                        // A repeated field 1 merges into the same CommentInfo rather than
                        // replacing it, as protobuf does for singular message fields.
                        if (this.comment == null) {
                            this.comment = new DocCommentDefProto.CommentInfo();
                        }
                        input.readMessage(this.comment);
                        break;
                    }
                }
            }
        }

    }

}
