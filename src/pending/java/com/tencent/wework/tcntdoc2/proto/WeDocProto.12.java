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

// Nested protobuf nano message classes for PDF conversion tasks and their return codes.
public interface WeDocProto {

    /**
     * Request to add a PDF conversion task. Only non-default fields are written, so a zero number
     * or an empty byte array is sent as "absent" and reads back the same way. Field numbers jump
     * from 6 to 11; existing numbers must stay as they are for the wire format to keep matching.
     */
    final class AddPdfConvertTaskReq extends ExtendableMessageNano<AddPdfConvertTaskReq> {

        private static volatile AddPdfConvertTaskReq[] _emptyArray;
        public byte[] storeId;
        public int convertType;
        public int source;
        public long batchinputId;
        public byte[] fileId;
        public byte[] dstFileName;
        public long taskId;
        public byte[] password;

        public AddPdfConvertTaskReq() {
            clear();
        }

        /**
         * Double-checked lazy init of a shared zero-length array. The field is volatile so another
         * thread never sees a half-built reference. The lock object is shared by all nano
         * messages.
         */
        public static AddPdfConvertTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new AddPdfConvertTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AddPdfConvertTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddPdfConvertTaskReq(), data);
        }

        /**
         * Resets every field to the default that the writer skips, so a cleared message serializes
         * to zero bytes of known fields. Setting cachedSize to -1 forces the next size query to
         * recompute. Dropping unknownFieldData discards fields kept from an earlier parse.
         */
        public AddPdfConvertTaskReq clear() {
            storeId = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            convertType = 0;
            source = 0;
            batchinputId = 0L;
            dstFileName = WireFormatNano.EMPTY_BYTES;
            taskId = 0L;
            password = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Must test exactly the same conditions, in the same field order, as writeTo. An enclosing
         * message writes this size as the length prefix before these bytes, so any mismatch
         * corrupts the stream.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Arrays.equals compares contents. Any zero-length array, not only the shared
            // EMPTY_BYTES instance, therefore counts as unset and is skipped.
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.storeId);
            }
            if (!Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileId);
            }
            if (this.convertType != 0) {
                // uint32 values are held in a Java int. A value of 2^31 or more reads back
                // negative, and a negative int is still encoded as an unsigned 5-byte varint.
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.convertType);
            }
            if (this.source != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.source);
            }
            if (this.batchinputId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.batchinputId);
            }
            if (!Arrays.equals(this.dstFileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.dstFileName);
            }
            if (this.taskId != 0L) {
                // Field 11 still fits in a one-byte tag, because 11 << 3 = 88 < 128.
                size += CodedOutputByteBufferNano.computeUInt64Size(11, this.taskId);
            }
            if (!Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.password);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.storeId);
            }
            if (!Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileId);
            }
            if (this.convertType != 0) {
                output.writeUInt32(3, this.convertType);
            }
            if (this.source != 0) {
                output.writeUInt32(4, this.source);
            }
            if (this.batchinputId != 0L) {
                output.writeUInt64(5, this.batchinputId);
            }
            if (!Arrays.equals(this.dstFileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.dstFileName);
            }
            if (this.taskId != 0L) {
                output.writeUInt64(11, this.taskId);
            }
            if (!Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.password);
            }
            // Unknown fields kept from parsing are appended after the known ones, so data from
            // newer senders survives a round trip.
            super.writeTo(output);
        }

        public static AddPdfConvertTaskReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddPdfConvertTaskReq().mergeFrom(input);
        }

        @Override
        public AddPdfConvertTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. For example, field 2 holding bytes is
                // 2 << 3 | 2 = 18.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        return this;
                    case 10:
                        this.storeId = input.readBytes();
                        break;
                    case 18:
                        this.fileId = input.readBytes();
                        break;
                    case 24:
                        this.convertType = input.readUInt32();
                        break;
                    case 32:
                        this.source = input.readUInt32();
                        break;
                    case 40:
                        this.batchinputId = input.readUInt64();
                        break;
                    case 50:
                        this.dstFileName = input.readBytes();
                        break;
                    // 88 = 11 << 3 | 0, a varint for taskId.
                    case 88:
                        this.taskId = input.readUInt64();
                        break;
                    // 98 = 12 << 3 | 2, length-delimited bytes for password.
                    case 98:
                        this.password = input.readBytes();
                        break;
                    // Unknown tags are stored in unknownFieldData. storeUnknownField returns false
                    // on an end-group tag, which closes this message.
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Reply to AddPdfConvertTaskReq. Its only content is taskId in field 1, and a zero id is not
     * written at all.
     */
    final class AddPdfConvertTaskRsp extends ExtendableMessageNano<AddPdfConvertTaskRsp> {

        private static volatile AddPdfConvertTaskRsp[] _emptyArray;
        public long taskId;

        public AddPdfConvertTaskRsp() {
            clear();
        }

        public static AddPdfConvertTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new AddPdfConvertTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AddPdfConvertTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddPdfConvertTaskRsp(), data);
        }

        public AddPdfConvertTaskRsp clear() {
            taskId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.taskId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.taskId != 0L) {
                output.writeUInt64(1, this.taskId);
            }
            super.writeTo(output);
        }

        public static AddPdfConvertTaskRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddPdfConvertTaskRsp().mergeFrom(input);
        }

        @Override
        public AddPdfConvertTaskRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.taskId = input.readUInt64();
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * State of one PDF conversion task. Fields are written in ascending field-number order, and
     * zero or empty values are left out.
     */
    final class PdfConvertTask extends ExtendableMessageNano<PdfConvertTask> {
        private static volatile PdfConvertTask[] _emptyArray;
        public int progress;
        public int source;
        public long taskid;
        public long mtime;
        public long vid;
        public int type;
        public int termid;
        public long endTs;
        public long batchinputId;
        public int delTag;
        public int status;
        public long beginTs;
        public long ctime;
        public String idempId;
        public PdfConvertTask.TaskPayLoad payload;

        public PdfConvertTask() {
            clear();
        }

        public static PdfConvertTask[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new PdfConvertTask[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PdfConvertTask parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PdfConvertTask(), data);
        }

        public PdfConvertTask clear() {
            taskid = 0L;
            idempId = "";
            ctime = 0L;
            mtime = 0L;
            type = 0;
            progress = 0;
            beginTs = 0L;
            endTs = 0L;
            status = 0;
            delTag = 0;
            payload = null;
            termid = 0;
            source = 0;
            batchinputId = 0L;
            vid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.taskid);
            }
            // idempId is compared with equals before writing, so it must be non-null when size or
            // serialization is computed. clear() sets it to "".
            if (!this.idempId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.idempId);
            }
            if (this.ctime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.ctime);
            }
            if (this.mtime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.mtime);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.type);
            }
            if (this.progress != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.progress);
            }
            if (this.beginTs != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, this.beginTs);
            }
            if (this.endTs != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(8, this.endTs);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.status);
            }
            if (this.delTag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, this.delTag);
            }
            // A non-null payload is written even when all its fields are empty. It then costs 2
            // bytes: a one-byte tag and a zero length.
            if (this.payload != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, this.payload);
            }
            if (this.termid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.termid);
            }
            if (this.source != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, this.source);
            }
            if (this.batchinputId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(14, this.batchinputId);
            }
            if (this.vid != 0L) {
                // The tag for field 10000 is 80000. That is above 16383 and below 2^21, so it
                // takes a 3-byte varint.
                size += CodedOutputByteBufferNano.computeUInt64Size(10000, this.vid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.taskid != 0L) {
                output.writeUInt64(1, this.taskid);
            }
            if (!this.idempId.equals("")) {
                output.writeString(2, this.idempId);
            }
            if (this.ctime != 0L) {
                output.writeUInt64(3, this.ctime);
            }
            if (this.mtime != 0L) {
                output.writeUInt64(4, this.mtime);
            }
            if (this.type != 0) {
                output.writeUInt32(5, this.type);
            }
            if (this.progress != 0) {
                output.writeUInt32(6, this.progress);
            }
            if (this.beginTs != 0L) {
                output.writeUInt64(7, this.beginTs);
            }
            if (this.endTs != 0L) {
                output.writeUInt64(8, this.endTs);
            }
            if (this.status != 0) {
                output.writeUInt32(9, this.status);
            }
            if (this.delTag != 0) {
                output.writeUInt32(10, this.delTag);
            }
            if (this.payload != null) {
                output.writeMessage(11, this.payload);
            }
            if (this.termid != 0) {
                output.writeUInt32(12, this.termid);
            }
            if (this.source != 0) {
                output.writeUInt32(13, this.source);
            }
            if (this.batchinputId != 0L) {
                output.writeUInt64(14, this.batchinputId);
            }
            if (this.vid != 0L) {
                output.writeUInt64(10000, this.vid);
            }
            super.writeTo(output);
        }

        public static PdfConvertTask parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PdfConvertTask().mergeFrom(input);
        }

        @Override
        public PdfConvertTask mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The order of the cases has no effect, because the switch jumps directly to
                    // the matching tag. The case for taskid (tag 8) can sit near the end without
                    // changing behaviour.
                    case 18:
                        this.idempId = input.readString();
                        break;
                    case 24:
                        this.ctime = input.readUInt64();
                        break;
                    case 32:
                        this.mtime = input.readUInt64();
                        break;
                    case 40:
                        this.type = input.readUInt32();
                        break;
                    case 48:
                        this.progress = input.readUInt32();
                        break;
                    case 56:
                        this.beginTs = input.readUInt64();
                        break;
                    case 64:
                        this.endTs = input.readUInt64();
                        break;
                    case 72:
                        this.status = input.readUInt32();
                        break;
                    case 80:
                        this.delTag = input.readUInt32();
                        break;
                    // 90 = 11 << 3 | 2. If field 11 appears more than once, the later occurrence
                    // is merged into the existing payload instead of replacing it.
                    case 90:
                        if (this.payload == null) {
                            this.payload = new PdfConvertTask.TaskPayLoad();
                        }

                        input.readMessage(this.payload);
                        break;
                    case 96:
                        this.termid = input.readUInt32();
                        break;
                    case 104:
                        this.source = input.readUInt32();
                        break;
                    case 112:
                        this.batchinputId = input.readUInt64();
                        break;
                    case 8:
                        this.taskid = input.readUInt64();
                        break;
                    // 80000 = 10000 << 3 | 0, a varint for vid.
                    case 80000:
                        this.vid = input.readUInt64();
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Nested payload of a conversion task: source and destination identifiers, the password,
         * and an optional result code. Every string field must be non-null before serializing,
         * because equals is called on each one.
         */
        public static final class TaskPayLoad extends ExtendableMessageNano<PdfConvertTask.TaskPayLoad> {

            private static volatile PdfConvertTask.TaskPayLoad[] _emptyArray;
            public WeDocProto.RetCode retCode;
            public String srcBigc2CStoreid;
            public String dstFileId;
            public String dstFileName;
            public String srcFileId;
            public String passwd;

            public TaskPayLoad() {
                clear();
            }

            public static PdfConvertTask.TaskPayLoad[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {

                        if (_emptyArray == null) {
                            _emptyArray = new PdfConvertTask.TaskPayLoad[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static PdfConvertTask.TaskPayLoad parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new PdfConvertTask.TaskPayLoad(), data);
            }

            public PdfConvertTask.TaskPayLoad clear() {
                srcBigc2CStoreid = "";
                srcFileId = "";
                dstFileId = "";
                passwd = "";
                retCode = null;
                dstFileName = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!this.srcBigc2CStoreid.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.srcBigc2CStoreid);
                }
                if (!this.srcFileId.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.srcFileId);
                }
                if (!this.dstFileId.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, this.dstFileId);
                }
                if (!this.passwd.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(4, this.passwd);
                }
                // A null retCode means absent. An empty but non-null RetCode is still written, as
                // tag 42 followed by length 0.
                if (this.retCode != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, this.retCode);
                }
                if (!this.dstFileName.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(6, this.dstFileName);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                if (!this.srcBigc2CStoreid.equals("")) {
                    output.writeString(1, this.srcBigc2CStoreid);
                }
                if (!this.srcFileId.equals("")) {
                    output.writeString(2, this.srcFileId);
                }
                if (!this.dstFileId.equals("")) {
                    output.writeString(3, this.dstFileId);
                }
                if (!this.passwd.equals("")) {
                    output.writeString(4, this.passwd);
                }
                if (this.retCode != null) {
                    output.writeMessage(5, this.retCode);
                }
                if (!this.dstFileName.equals("")) {
                    output.writeString(6, this.dstFileName);
                }
                super.writeTo(output);
            }

            public static PdfConvertTask.TaskPayLoad parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new PdfConvertTask.TaskPayLoad().mergeFrom(input);
            }

            @Override
            public PdfConvertTask.TaskPayLoad mergeFrom(
                    CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            this.srcBigc2CStoreid = input.readString();
                            break;
                        case 18:
                            this.srcFileId = input.readString();
                            break;
                        case 26:
                            this.dstFileId = input.readString();
                            break;
                        case 34:
                            this.passwd = input.readString();
                            break;
                        // 42 = 5 << 3 | 2, an embedded RetCode. A repeated occurrence merges into
                        // the existing instance.
                        case 42:
                            if (this.retCode == null) {
                                this.retCode = new WeDocProto.RetCode();
                            }

                            input.readMessage(this.retCode);
                            break;
                        case 50:
                            this.dstFileName = input.readString();
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                }
            }
        }
    }

    /**
     * Result code with an error number and a message. errcode is signed int32, unlike the uint32
     * fields elsewhere in this file.
     */
    final class RetCode extends ExtendableMessageNano<RetCode> {
        private static volatile WeDocProto.RetCode[] _emptyArray;
        public int errcode;
        public String errmsg;

        public RetCode() {
            clear();
        }

        public static WeDocProto.RetCode[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.RetCode[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WeDocProto.RetCode parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.RetCode(), data);
        }

        public WeDocProto.RetCode clear() {
            errcode = 0;
            errmsg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Negative errcode values are sign-extended to 64 bits on the wire. They always take
            // 10 bytes, for example 1 + 10 = 11 bytes for field 1 with errcode -1.
            if (this.errcode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.errcode);
            }
            if (!this.errmsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.errcode != 0) {
                output.writeInt32(1, this.errcode);
            }
            if (!this.errmsg.equals("")) {
                output.writeString(2, this.errmsg);
            }
            super.writeTo(output);
        }

        public static WeDocProto.RetCode parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WeDocProto.RetCode().mergeFrom(input);
        }

        @Override
        public WeDocProto.RetCode mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = 1 << 3 | 0. readInt32 truncates the 64-bit varint, so a negative value
                    // written by writeInt32 reads back unchanged.
                    case 8:
                        this.errcode = input.readInt32();
                        break;
                    case 18:
                        this.errmsg = input.readString();
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }
}
