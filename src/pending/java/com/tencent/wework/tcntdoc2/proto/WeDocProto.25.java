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
 * Each nested class is one message. The field numbers and wire types used in writeTo,
 * computeSerializedSize and mergeFrom must stay in step with each other and with the peer's
 * schema.
 */
public interface WeDocProto {
    /**
     * Request with six scalar fields. Zero, empty and false values are never sent, so the receiver
     * cannot tell them apart from fields that were left unset.
     */
    final class GetApplyPermissionsReq extends ExtendableMessageNano<WeDocProto.GetApplyPermissionsReq> {
        /**
         * Shared zero-length array, created once and handed out to every caller.
         */
        private static volatile WeDocProto.GetApplyPermissionsReq[] _emptyArray;
        public long vid;
        public byte[] docId;
        public long applyType;
        public byte[] taskId;
        public boolean withTransferItem;
        public boolean withAddMemberItem;

        public static WeDocProto.GetApplyPermissionsReq[] emptyArray() {
            // Double-checked locking. The volatile field makes the array created under the lock
            // visible to threads that take the fast path without locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.GetApplyPermissionsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetApplyPermissionsReq() {
            this.clear();
        }

        /**
         * Resets every field to its default and returns this for chaining. Bytes fields get the
         * shared EMPTY_BYTES rather than null, because writeTo decides whether to send a field by
         * comparing against EMPTY_BYTES.
         */
        public WeDocProto.GetApplyPermissionsReq clear() {
            this.vid = 0L;
            this.docId = WireFormatNano.EMPTY_BYTES;
            this.applyType = 0L;
            this.taskId = WireFormatNano.EMPTY_BYTES;
            this.withTransferItem = false;
            this.withAddMemberItem = false;
            this.unknownFieldData = null;
            // -1 means no serialized size is cached yet.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field number and skips default values. super.writeTo then
         * appends the unknown fields kept from parsing, so they survive a parse-and-write round
         * trip.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }

            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docId);
            }

            if (this.applyType != 0L) {
                output.writeUInt64(3, this.applyType);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.taskId);
            }

            if (this.withTransferItem) {
                output.writeBool(5, this.withTransferItem);
            }

            if (this.withAddMemberItem) {
                output.writeBool(6, this.withAddMemberItem);
            }

            super.writeTo(output);
        }

        /**
         * Must skip exactly the fields that writeTo skips. An enclosing message writes this size
         * as a length prefix, so any mismatch corrupts the stream.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }

            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docId);
            }

            if (this.applyType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.applyType);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.taskId);
            }

            if (this.withTransferItem) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.withTransferItem);
            }

            if (this.withAddMemberItem) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.withAddMemberItem);
            }

            return size;
        }

        public WeDocProto.GetApplyPermissionsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                // A tag is the field number shifted left by 3, OR the wire type. 8 is field 1 as a
                // varint (1<<3|0), 18 is field 2 as length-delimited (2<<3|2), and 24 is field 3
                // as a varint.
                int tag = input.readTag();
                switch(tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    case 8:
                        // A repeated tag for a scalar field overwrites the earlier value, so the
                        // last one wins.
                        this.vid = input.readUInt64();
                        break;
                    case 18:
                        this.docId = input.readBytes();
                        break;
                    case 24:
                        this.applyType = input.readUInt64();
                        break;
                    case 34:
                        this.taskId = input.readBytes();
                        break;
                    case 40:
                        this.withTransferItem = input.readBool();
                        break;
                    case 48:
                        this.withAddMemberItem = input.readBool();
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFieldData. The call returns false
                        // only for an end-group tag, which ends this message when it is read as a
                        // nested group.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance. Malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static WeDocProto.GetApplyPermissionsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.GetApplyPermissionsReq(), data);
        }

        /**
         * Reads until tag 0 or an end-group tag. A stream that holds more than this message must
         * be limited by the caller.
         */
        public static WeDocProto.GetApplyPermissionsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.GetApplyPermissionsReq()).mergeFrom(input);
        }
    }

    /**
     * One permission application. It holds the applicant, an optional list of members to add, and
     * target wiki details.
     */
    final class ApplyPermissionItem extends ExtendableMessageNano<WeDocProto.ApplyPermissionItem> {
        private static volatile WeDocProto.ApplyPermissionItem[] _emptyArray;
        public WeDocProto.ApplyPermissionItem.ApplicantInfo applicantInfo;
        public byte[] taskId;
        /**
         * uint64 on the wire is kept in a signed long. Values above Long.MAX_VALUE read back as
         * negative numbers.
         */
        public long applyTime;
        public byte[] applyMessage;
        public long applyType;
        public long taskStatus;
        public boolean invaild;
        public boolean expired;
        /**
         * uint32 on the wire is kept in a signed int. Values above 2^31-1 read back as negative
         * numbers; the same holds for permissionType.
         */
        public int dayLimit;
        /**
         * clear() makes this the shared empty array, so it is not null after construction.
         */
        public WeDocProto.ApplyPermissionItem.ApplicantInfo[] addMembers;
        public int permissionType;
        public byte[] targetWikiName;
        public byte[] targetWikiUrl;

        public static WeDocProto.ApplyPermissionItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.ApplyPermissionItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ApplyPermissionItem() {
            this.clear();
        }

        public WeDocProto.ApplyPermissionItem clear() {
            this.applicantInfo = null;
            this.taskId = WireFormatNano.EMPTY_BYTES;
            this.applyTime = 0L;
            this.applyMessage = WireFormatNano.EMPTY_BYTES;
            this.applyType = 0L;
            this.taskStatus = 0L;
            this.invaild = false;
            this.expired = false;
            this.dayLimit = 0;
            this.addMembers = WeDocProto.ApplyPermissionItem.ApplicantInfo.emptyArray();
            this.permissionType = 0;
            this.targetWikiName = WireFormatNano.EMPTY_BYTES;
            this.targetWikiUrl = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A non-null applicantInfo is sent even when all its fields are default. In that case
            // an empty nested record is written, and the receiver ends up with a non-null
            // instance.
            if (this.applicantInfo != null) {
                output.writeMessage(1, this.applicantInfo);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.taskId);
            }

            if (this.applyTime != 0L) {
                output.writeUInt64(3, this.applyTime);
            }

            if (!Arrays.equals(this.applyMessage, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.applyMessage);
            }

            if (this.applyType != 0L) {
                output.writeUInt64(5, this.applyType);
            }

            if (this.taskStatus != 0L) {
                output.writeUInt64(6, this.taskStatus);
            }

            if (this.invaild) {
                output.writeBool(7, this.invaild);
            }

            if (this.expired) {
                output.writeBool(8, this.expired);
            }

            if (this.dayLimit != 0) {
                output.writeUInt32(9, this.dayLimit);
            }

            int i;
            // Each element goes out as its own field-10 record. Null elements are skipped, so
            // parsing the output can give a shorter array than the one written.
            if (this.addMembers != null && this.addMembers.length > 0) {
                for(i = 0; i < this.addMembers.length; ++i) {
                    WeDocProto.ApplyPermissionItem.ApplicantInfo element = this.addMembers[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }

            if (this.permissionType != 0) {
                output.writeUInt32(11, this.permissionType);
            }

            if (!Arrays.equals(this.targetWikiName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.targetWikiName);
            }

            if (!Arrays.equals(this.targetWikiUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.targetWikiUrl);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same non-null test as writeTo, so the size matches what is written.
            if (this.applicantInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.applicantInfo);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.taskId);
            }

            if (this.applyTime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.applyTime);
            }

            if (!Arrays.equals(this.applyMessage, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.applyMessage);
            }

            if (this.applyType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.applyType);
            }

            if (this.taskStatus != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.taskStatus);
            }

            if (this.invaild) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.invaild);
            }

            if (this.expired) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.expired);
            }

            if (this.dayLimit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.dayLimit);
            }

            // Skips null elements exactly as writeTo does.
            if (this.addMembers != null && this.addMembers.length > 0) {
                for(int i = 0; i < this.addMembers.length; ++i) {
                    WeDocProto.ApplyPermissionItem.ApplicantInfo element = this.addMembers[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }

            if (this.permissionType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(11, this.permissionType);
            }

            if (!Arrays.equals(this.targetWikiName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.targetWikiName);
            }

            if (!Arrays.equals(this.targetWikiUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.targetWikiUrl);
            }

            return size;
        }

        public WeDocProto.ApplyPermissionItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        // Repeated field-1 records merge into the same ApplicantInfo instance
                        // instead of replacing it. A later record only overwrites the fields it
                        // carries.
                        if (this.applicantInfo == null) {
                            this.applicantInfo = new WeDocProto.ApplyPermissionItem.ApplicantInfo();
                        }

                        input.readMessage(this.applicantInfo);
                        break;
                    case 18:
                        this.taskId = input.readBytes();
                        break;
                    case 24:
                        this.applyTime = input.readUInt64();
                        break;
                    case 34:
                        this.applyMessage = input.readBytes();
                        break;
                    case 40:
                        this.applyType = input.readUInt64();
                        break;
                    case 48:
                        this.taskStatus = input.readUInt64();
                        break;
                    case 56:
                        this.invaild = input.readBool();
                        break;
                    case 64:
                        this.expired = input.readBool();
                        break;
                    case 72:
                        this.dayLimit = input.readUInt32();
                        break;
                    case 82:
                        // Counts the consecutive tag-82 records starting at the one just read,
                        // then restores the read position.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        // New records are appended after any existing ones, so merging two inputs
                        // keeps the members of both.
                        int i = this.addMembers == null ? 0 : this.addMembers.length;
                        WeDocProto.ApplyPermissionItem.ApplicantInfo[] newArray = new WeDocProto.ApplyPermissionItem.ApplicantInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.addMembers, 0, newArray, 0, i);
                        }

                        // Every element except the last is read, then readTag consumes the tag-82
                        // in front of the next record. For example, with 2 existing members and 3
                        // consecutive records the array length is 5. The loop fills indices 2 and
                        // 3, and index 4 is filled below.
                        while(i < newArray.length - 1) {
                            newArray[i] = new WeDocProto.ApplyPermissionItem.ApplicantInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        // The last element is read without consuming the tag that follows it, so
                        // the outer loop's readTag sees the next field.
                        newArray[i] = new WeDocProto.ApplyPermissionItem.ApplicantInfo();
                        input.readMessage(newArray[i]);
                        this.addMembers = newArray;
                        break;
                    case 88:
                        this.permissionType = input.readUInt32();
                        break;
                    case 98:
                        this.targetWikiName = input.readBytes();
                        break;
                    case 106:
                        this.targetWikiUrl = input.readBytes();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static WeDocProto.ApplyPermissionItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.ApplyPermissionItem(), data);
        }

        public static WeDocProto.ApplyPermissionItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.ApplyPermissionItem()).mergeFrom(input);
        }

        /**
         * Nested applicant details. The same type serves for the single applicantInfo and for each
         * addMembers entry.
         */
        public static final class ApplicantInfo extends ExtendableMessageNano<WeDocProto.ApplyPermissionItem.ApplicantInfo> {
            private static volatile WeDocProto.ApplyPermissionItem.ApplicantInfo[] _emptyArray;
            public long applicant;
            public byte[] image;
            public byte[] realName;
            public long corpId;
            public byte[] corpName;

            public static WeDocProto.ApplyPermissionItem.ApplicantInfo[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new WeDocProto.ApplyPermissionItem.ApplicantInfo[0];
                        }
                    }
                }

                return _emptyArray;
            }

            public ApplicantInfo() {
                this.clear();
            }

            /**
             * Bytes fields reset to EMPTY_BYTES so that the comparisons in writeTo leave them
             * unsent.
             */
            public WeDocProto.ApplyPermissionItem.ApplicantInfo clear() {
                this.applicant = 0L;
                this.image = WireFormatNano.EMPTY_BYTES;
                this.realName = WireFormatNano.EMPTY_BYTES;
                this.corpId = 0L;
                this.corpName = WireFormatNano.EMPTY_BYTES;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            /**
             * Writes fields 1 to 5 in order, skipping zero and empty values.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.applicant != 0L) {
                    output.writeUInt64(1, this.applicant);
                }

                if (!Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, this.image);
                }

                if (!Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(3, this.realName);
                }

                if (this.corpId != 0L) {
                    output.writeUInt64(4, this.corpId);
                }

                if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(5, this.corpName);
                }

                super.writeTo(output);
            }

            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.applicant != 0L) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(1, this.applicant);
                }

                if (!Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, this.image);
                }

                if (!Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(3, this.realName);
                }

                if (this.corpId != 0L) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(4, this.corpId);
                }

                if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(5, this.corpName);
                }

                return size;
            }

            /**
             * Tags 8 and 32 are varints for fields 1 and 4. Tags 18, 26 and 42 are
             * length-delimited fields 2, 3 and 5.
             */
            public WeDocProto.ApplyPermissionItem.ApplicantInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while(true) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            return this;
                        case 8:
                            this.applicant = input.readUInt64();
                            break;
                        case 18:
                            this.image = input.readBytes();
                            break;
                        case 26:
                            this.realName = input.readBytes();
                            break;
                        case 32:
                            this.corpId = input.readUInt64();
                            break;
                        case 42:
                            this.corpName = input.readBytes();
                            break;
                        default:
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                    }
                }
            }

            public static WeDocProto.ApplyPermissionItem.ApplicantInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new WeDocProto.ApplyPermissionItem.ApplicantInfo(), data);
            }

            public static WeDocProto.ApplyPermissionItem.ApplicantInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
                return (new WeDocProto.ApplyPermissionItem.ApplicantInfo()).mergeFrom(input);
            }
        }
    }

    /**
     * Response with a single bytes field. An empty html is not sent, so empty and absent read back
     * the same.
     */
    final class Doc2HtmlRsp extends ExtendableMessageNano<WeDocProto.Doc2HtmlRsp> {
        private static volatile WeDocProto.Doc2HtmlRsp[] _emptyArray;
        public byte[] html;

        public static WeDocProto.Doc2HtmlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.Doc2HtmlRsp[0];
                    }
                }
            }

            return _emptyArray;
        }

        public Doc2HtmlRsp() {
            this.clear();
        }

        public WeDocProto.Doc2HtmlRsp clear() {
            this.html = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Sent only when non-empty; computeSerializedSize below uses the same test.
            if (!Arrays.equals(this.html, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.html);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.html, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.html);
            }

            return size;
        }

        public WeDocProto.Doc2HtmlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // 10 is field 1 as length-delimited (1<<3|2).
                    case 10:
                        this.html = input.readBytes();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static WeDocProto.Doc2HtmlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.Doc2HtmlRsp(), data);
        }

        public static WeDocProto.Doc2HtmlRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.Doc2HtmlRsp()).mergeFrom(input);
        }
    }

    /**
     * Request with a version number and a document id. Defaults are omitted on the wire as in the
     * other messages.
     */
    final class Doc2HtmlReq extends ExtendableMessageNano<WeDocProto.Doc2HtmlReq> {
        private static volatile WeDocProto.Doc2HtmlReq[] _emptyArray;
        public long vid;
        public byte[] docid;

        public static WeDocProto.Doc2HtmlReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.Doc2HtmlReq[0];
                    }
                }
            }

            return _emptyArray;
        }

        public Doc2HtmlReq() {
            this.clear();
        }

        public WeDocProto.Doc2HtmlReq clear() {
            this.vid = 0L;
            this.docid = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }

            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docid);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }

            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docid);
            }

            return size;
        }

        public WeDocProto.Doc2HtmlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // 8 is field 1 as a varint, and 18 is field 2 as length-delimited.
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 18:
                        this.docid = input.readBytes();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static WeDocProto.Doc2HtmlReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.Doc2HtmlReq(), data);
        }

        public static WeDocProto.Doc2HtmlReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.Doc2HtmlReq()).mergeFrom(input);
        }
    }
}
