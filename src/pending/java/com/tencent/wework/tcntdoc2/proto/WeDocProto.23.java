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
 * Each message here encodes its fields with tag = (field number << 3) | wire type. Wire type 0 is
 * a varint and 2 is length-delimited, so tag 8 is field 1 as a varint and tag 26 is field 3 as
 * bytes.
 */
public interface WeDocProto {

    /**
     * Fields 1 to 3 are all length-delimited. A zero-length array counts as absent and is never
     * written.
     */
    public static final class UpdateUserInfo extends ExtendableMessageNano<UpdateUserInfo> {
        private static volatile UpdateUserInfo[] _emptyArray;
        public byte[] avatar;
        public byte[] corpName;
        public byte[] name;

        /**
         * This uses double-checked lazy initialisation. The volatile field lets a thread that
         * skips the lock see the array another thread published, and every call after the first
         * returns that same array.
         */
        public static UpdateUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateUserInfo() {
            clear();
        }

        /**
         * The constructor calls this, so a new instance starts at defaults. Dropping
         * unknownFieldData stops a reused message from re-emitting fields it parsed earlier. A
         * cachedSize of -1 forces the next size request to recompute.
         */
        public UpdateUserInfo clear() {
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.name = empty;
            this.avatar = empty;
            this.corpName = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The size must skip exactly the fields that writeTo skips, in the same way. An
            // enclosing message writes this size as a length prefix, so any mismatch corrupts the
            // bytes that follow.
            int size = super.computeSerializedSize();
            byte[] name = this.name;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(name, empty)) {
                // Example: a 5-byte name costs 7 bytes: 1 tag byte, 1 length byte and 5 data
                // bytes.
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
            }
            if (!Arrays.equals(this.avatar, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.avatar);
            }
            return !Arrays.equals(this.corpName, empty) ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.corpName) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] name = this.name;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(name, empty)) {
                output.writeBytes(1, this.name);
            }
            if (!Arrays.equals(this.avatar, empty)) {
                output.writeBytes(2, this.avatar);
            }
            if (!Arrays.equals(this.corpName, empty)) {
                output.writeBytes(3, this.corpName);
            }
            // Unknown fields kept from parsing are written last, after the known fields in
            // ascending field-number order.
            super.writeTo(output);
        }

        public static UpdateUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateUserInfo(), data);
        }

        public static UpdateUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdateUserInfo().mergeFrom(input);
        }

        /**
         * Fields absent from the input keep whatever value this object already holds. If a field
         * occurs more than once, the later occurrence replaces the earlier one. parseFrom starts
         * from a freshly cleared instance.
         */
        @Override
        public UpdateUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 marks the end of the input.
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            // storeUnknownField returns false on an end-group tag, which ends this
                            // message.
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.corpName = input.readBytes();
                        }
                    } else {
                        this.avatar = input.readBytes();
                    }
                } else {
                    this.name = input.readBytes();
                }
            }
        }
    }

    /**
     * Tags accepted: 8 for func, 16 for seqid, 24 for limit, 32 for dir and 40 for vid, all
     * varints. A field equal to 0 is never written, so 0 and absent read back the same.
     */
    public static final class UpdateListReq extends ExtendableMessageNano<UpdateListReq> {
        private static volatile UpdateListReq[] _emptyArray;
        public int dir;
        public int func;
        public long limit;
        public long seqid;
        public long vid;

        public static UpdateListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateListReq() {
            clear();
        }

        public UpdateListReq clear() {
            this.func = 0;
            this.seqid = 0;
            this.limit = 0;
            this.dir = 0;
            this.vid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int func = this.func;
            // A negative int32 is sign-extended to a 10-byte varint. For example, func = -1 costs
            // 11 bytes including its tag.
            if (func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            long seqid = this.seqid;
            if (seqid != 0) {
                // seqid, limit and vid are unsigned 64-bit values held in a long. Values above
                // Long.MAX_VALUE look negative in Java, but they are still non-zero, so they are
                // written and take 10 varint bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(2, seqid);
            }
            long limit = this.limit;
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, limit);
            }
            int dir = this.dir;
            if (dir != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, dir);
            }
            long vid = this.vid;
            return vid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(5, vid) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int func = this.func;
            if (func != 0) {
                output.writeInt32(1, func);
            }
            long seqid = this.seqid;
            if (seqid != 0) {
                output.writeUInt64(2, seqid);
            }
            long limit = this.limit;
            if (limit != 0) {
                output.writeUInt64(3, limit);
            }
            int dir = this.dir;
            if (dir != 0) {
                output.writeInt32(4, dir);
            }
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(5, vid);
            }
            super.writeTo(output);
        }

        public static UpdateListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateListReq(), data);
        }

        public static UpdateListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdateListReq().mergeFrom(input);
        }

        @Override
        public UpdateListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (!super.storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.vid = input.readUInt64();
                                    }
                                } else {
                                    // Unknown enum values are kept as unknown fields
                                    int value = input.getPosition();
                                    int temp = input.readInt32();
                                    // Only 0 and 1 are accepted for dir. Any other number leaves
                                    // dir at its previous value.
                                    if (temp == 0 || temp == 1) {
                                        this.dir = temp;
                                    } else {
                                        // The rewind moves back to the start of the value just
                                        // read, so storeUnknownField captures the whole varint.
                                        // Without it, the unknown-field handling would start from
                                        // the wrong position and misread the rest of the stream.
                                        input.rewindToPosition(value);
                                        storeUnknownField(input, tag);
                                    }
                                }
                            } else {
                                this.limit = input.readUInt64();
                            }
                        } else {
                            this.seqid = input.readUInt64();
                        }
                    } else {
                        // Unknown enum values are kept as unknown fields
                        int value2 = input.getPosition();
                        int temp2 = input.readInt32();
                        // func accepts only 0, which is also its default. A parsed func is
                        // therefore always 0, and any other value survives only as an unknown
                        // field that writeTo emits again.
                        if (temp2 == 0) {
                            this.func = temp2;
                        } else {
                            input.rewindToPosition(value2);
                            storeUnknownField(input, tag);
                        }
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * Both fields are length-delimited: tag 10 is docInitiatorUrl and tag 18 is docRecipientUrl.
     * An empty array is omitted on write.
     */
    public static final class DocGetMeetingShareInfoRsp extends ExtendableMessageNano<DocGetMeetingShareInfoRsp> {
        private static volatile DocGetMeetingShareInfoRsp[] _emptyArray;
        public byte[] docInitiatorUrl;
        public byte[] docRecipientUrl;

        public static DocGetMeetingShareInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocGetMeetingShareInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocGetMeetingShareInfoRsp() {
            clear();
        }

        public DocGetMeetingShareInfoRsp clear() {
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.docRecipientUrl = empty;
            this.docInitiatorUrl = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            byte[] docInitiatorUrl = this.docInitiatorUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docInitiatorUrl, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docInitiatorUrl);
            }
            // The checks here must match the ones in writeTo for the length prefix to agree with
            // the bytes written.
            return !Arrays.equals(this.docRecipientUrl, empty) ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.docRecipientUrl) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] docInitiatorUrl = this.docInitiatorUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docInitiatorUrl, empty)) {
                output.writeBytes(1, this.docInitiatorUrl);
            }
            if (!Arrays.equals(this.docRecipientUrl, empty)) {
                output.writeBytes(2, this.docRecipientUrl);
            }
            super.writeTo(output);
        }

        public static DocGetMeetingShareInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocGetMeetingShareInfoRsp(), data);
        }

        public static DocGetMeetingShareInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocGetMeetingShareInfoRsp().mergeFrom(input);
        }

        @Override
        public DocGetMeetingShareInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.docRecipientUrl = input.readBytes();
                    }
                } else {
                    this.docInitiatorUrl = input.readBytes();
                }
            }
        }
    }

    /**
     * corpId is field 1 and vid is field 2, both unsigned 64-bit. meetingId and docId are bytes
     * fields 3 and 4. auth is field 5, an unsigned 32-bit value held in an int.
     */
    public static final class DocGetMeetingShareInfoReq extends ExtendableMessageNano<DocGetMeetingShareInfoReq> {
        private static volatile DocGetMeetingShareInfoReq[] _emptyArray;
        public int auth;
        public long corpId;
        public byte[] docId;
        public byte[] meetingId;
        public long vid;

        public static DocGetMeetingShareInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocGetMeetingShareInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocGetMeetingShareInfoReq() {
            clear();
        }

        public DocGetMeetingShareInfoReq clear() {
            this.corpId = 0;
            this.vid = 0;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.meetingId = empty;
            this.docId = empty;
            this.auth = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long corpId = this.corpId;
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
            }
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
            }
            byte[] meetingId = this.meetingId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(meetingId, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.meetingId);
            }
            if (!Arrays.equals(this.docId, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.docId);
            }
            int auth = this.auth;
            // auth values of 2^31 and above read back as negative ints. They are still encoded as
            // unsigned, taking 5 varint bytes plus the tag.
            return auth != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(5, auth) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long corpId = this.corpId;
            if (corpId != 0) {
                output.writeUInt64(1, corpId);
            }
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(2, vid);
            }
            byte[] meetingId = this.meetingId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(meetingId, empty)) {
                output.writeBytes(3, this.meetingId);
            }
            if (!Arrays.equals(this.docId, empty)) {
                output.writeBytes(4, this.docId);
            }
            int auth = this.auth;
            if (auth != 0) {
                output.writeUInt32(5, auth);
            }
            super.writeTo(output);
        }

        public static DocGetMeetingShareInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocGetMeetingShareInfoReq(), data);
        }

        public static DocGetMeetingShareInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocGetMeetingShareInfoReq().mergeFrom(input);
        }

        @Override
        public DocGetMeetingShareInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 40) {
                                        if (!super.storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // readUInt32 returns the raw 32 bits, so a large unsigned
                                        // auth becomes a negative int rather than failing.
                                        this.auth = input.readUInt32();
                                    }
                                } else {
                                    this.docId = input.readBytes();
                                }
                            } else {
                                this.meetingId = input.readBytes();
                            }
                        } else {
                            this.vid = input.readUInt64();
                        }
                    } else {
                        this.corpId = input.readUInt64();
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * The bool fields are written only when true, so false and absent are identical on the wire.
     * fillCommentType is written only when non-zero.
     */
    public static final class GetFormInfoRsp extends ExtendableMessageNano<GetFormInfoRsp> {
        private static volatile GetFormInfoRsp[] _emptyArray;
        public byte[] baseFormId;
        public boolean canAnonymous;
        public int fillCommentType;
        public boolean hasFillAuth;
        public boolean isManager;

        public static GetFormInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFormInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFormInfoRsp() {
            clear();
        }

        public GetFormInfoRsp clear() {
            this.baseFormId = WireFormatNano.EMPTY_BYTES;
            this.isManager = false;
            this.hasFillAuth = false;
            this.fillCommentType = 0;
            this.canAnonymous = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.baseFormId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.baseFormId);
            }
            boolean isManager = this.isManager;
            if (isManager) {
                // A bool that is present costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(2, isManager);
            }
            boolean hasFillAuth = this.hasFillAuth;
            if (hasFillAuth) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, hasFillAuth);
            }
            int fillCommentType = this.fillCommentType;
            if (fillCommentType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, fillCommentType);
            }
            boolean canAnonymous = this.canAnonymous;
            return canAnonymous ? size + CodedOutputByteBufferNano.computeBoolSize(5, canAnonymous) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.baseFormId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.baseFormId);
            }
            boolean isManager = this.isManager;
            if (isManager) {
                output.writeBool(2, isManager);
            }
            boolean hasFillAuth = this.hasFillAuth;
            if (hasFillAuth) {
                output.writeBool(3, hasFillAuth);
            }
            int fillCommentType = this.fillCommentType;
            if (fillCommentType != 0) {
                output.writeInt32(4, fillCommentType);
            }
            boolean canAnonymous = this.canAnonymous;
            if (canAnonymous) {
                output.writeBool(5, canAnonymous);
            }
            super.writeTo(output);
        }

        public static GetFormInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFormInfoRsp(), data);
        }

        public static GetFormInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFormInfoRsp().mergeFrom(input);
        }

        @Override
        public GetFormInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (!super.storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.canAnonymous = input.readBool();
                                    }
                                } else {
                                    // Unknown enum values are kept as unknown fields
                                    int value = input.getPosition();
                                    int temp = input.readInt32();
                                    // Only 0 and 1 are accepted for fillCommentType. Any other
                                    // number leaves the field unchanged and is kept as an unknown
                                    // field for re-serialisation.
                                    if (temp == 0 || temp == 1) {
                                        this.fillCommentType = temp;
                                    } else {
                                        // Rewinding to the saved position lets storeUnknownField
                                        // re-read the value it needs, keeping the stream aligned.
                                        input.rewindToPosition(value);
                                        storeUnknownField(input, tag);
                                    }
                                }
                            } else {
                                this.hasFillAuth = input.readBool();
                            }
                        } else {
                            this.isManager = input.readBool();
                        }
                    } else {
                        this.baseFormId = input.readBytes();
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * In this message vid is field 1 and corpId is field 2, the reverse of
     * DocGetMeetingShareInfoReq. Copying between the two must go by field name, not by field
     * number or tag.
     */
    public static final class GetFormInfoReq extends ExtendableMessageNano<GetFormInfoReq> {
        private static volatile GetFormInfoReq[] _emptyArray;
        public long corpId;
        public byte[] formId;
        public long vid;

        public static GetFormInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFormInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFormInfoReq() {
            clear();
        }

        public GetFormInfoReq clear() {
            this.vid = 0;
            this.corpId = 0;
            this.formId = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, corpId);
            }
            // formId costs nothing when empty. Otherwise it costs 1 tag byte, its length varint
            // and its data; for example, 10 bytes of data gives 12 bytes in total.
            return !Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.formId) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(1, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                output.writeUInt64(2, corpId);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.formId);
            }
            super.writeTo(output);
        }

        public static GetFormInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFormInfoReq(), data);
        }

        public static GetFormInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFormInfoReq().mergeFrom(input);
        }

        @Override
        public GetFormInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags accepted: 8 for vid, 16 for corpId and 26 for formId. Anything else is
                // stored as an unknown field and written back unchanged.
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 26) {
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.formId = input.readBytes();
                            }
                        } else {
                            this.corpId = input.readUInt64();
                        }
                    } else {
                        this.vid = input.readUInt64();
                    }
                } else {
                    return this;
                }
            }
        }
    }
}
