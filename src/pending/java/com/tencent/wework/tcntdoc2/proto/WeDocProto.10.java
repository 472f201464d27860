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

public interface WeDocProto {

    /**
     * Request with two known fields: func (field 1, default 7) and docId (field 9, bytes).
     */
    final class UnionDocListReq extends ExtendableMessageNano<UnionDocListReq> {
        /**
         * The field is volatile so the double-checked lazy initialisation below publishes a fully
         * constructed array to other threads.
         */
        private static volatile UnionDocListReq[] _emptyArray;
        public byte[] docId;
        public int func;

        public UnionDocListReq() {
            clear();
        }

        /**
         * Returns one shared zero-length array, created once under the library-wide lock.
         */
        public static UnionDocListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnionDocListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * MessageNano.mergeFrom throws on malformed or truncated input rather than returning a
         * partially filled message.
         */
        public static UnionDocListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnionDocListReq(), data);
        }

        public UnionDocListReq clear() {
            this.func = 7;
            this.docId = WireFormatNano.EMPTY_BYTES;
            // Dropping unknownFieldData discards fields kept from earlier parses, so a cleared
            // message writes only its known fields.
            this.unknownFieldData = null;
            // -1 marks the cached serialized size as stale so it is recomputed before it is next
            // used.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int func = this.func;
            // 7 is the default set by clear(), so it is left off the wire the way zero is for
            // other fields. This check must match the one in writeTo, or the computed size will
            // disagree with the bytes written.
            if (func != 7) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            // docId goes out as field 9 only when it is non-empty. A zero-length id is not sent at
            // all.
            return !Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(9, this.docId) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int func = this.func;
            if (func != 7) {
                output.writeInt32(1, func);
            }
            // The order here is field 1, then field 9, then unknown fields. It must match the size
            // calculation's conditions.
            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.docId);
            }
            super.writeTo(output);
        }

        public static UnionDocListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UnionDocListReq().mergeFrom(input);
        }

        @Override
        public UnionDocListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type. Tag 8 is field 1 as a varint, and 74
                // is field 9 length-delimited (9 << 3 = 72, plus 2).
                if (tag != 8) {
                    if (tag != 74) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.docId = input.readBytes();
                    }
                } else {
                    // Field 1 is handled as a closed enum whose only accepted value is 7. The
                    // position is saved so that any other value can be rewound and kept as an
                    // unknown field instead of being dropped. super.writeTo emits it again, so the
                    // value still round-trips.
                    int position = input.getPosition();
                    int readInt32 = input.readInt32();
                    if (readInt32 == 7) {
                        this.func = readInt32;
                    } else {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    }
                }
            }
        }
    }

    /**
     * Response holding a repeated list of ImportOrConvertTask as field 1.
     */
    final class GetImportOrConverTaskRsp extends ExtendableMessageNano<GetImportOrConverTaskRsp> {
        private static volatile GetImportOrConverTaskRsp[] _emptyArray;
        public ImportOrConvertTask[] tasks;

        public GetImportOrConverTaskRsp() {
            clear();
        }

        public static GetImportOrConverTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetImportOrConverTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetImportOrConverTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetImportOrConverTaskRsp(), data);
        }

        public GetImportOrConverTaskRsp clear() {
            // An empty list is the shared zero-length array rather than null, although the size
            // and write paths also accept null.
            this.tasks = ImportOrConvertTask.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            ImportOrConvertTask[] tasks = this.tasks;
            // Null elements are skipped here and in writeTo in the same way. The two loops must
            // stay in step so the size equals the bytes actually written.
            if (tasks != null && tasks.length > 0) {
                int i = 0;
                while (true) {
                    ImportOrConvertTask[] currentTasks = this.tasks;
                    if (i >= currentTasks.length) {
                        break;
                    }
                    ImportOrConvertTask importOrConvertTask = currentTasks[i];
                    if (importOrConvertTask != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, importOrConvertTask);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            ImportOrConvertTask[] tasks = this.tasks;
            if (tasks != null && tasks.length > 0) {
                int i = 0;
                while (true) {
                    ImportOrConvertTask[] currentTasks = this.tasks;
                    if (i >= currentTasks.length) {
                        break;
                    }
                    ImportOrConvertTask importOrConvertTask = currentTasks[i];
                    if (importOrConvertTask != null) {
                        output.writeMessage(1, importOrConvertTask);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static GetImportOrConverTaskRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetImportOrConverTaskRsp().mergeFrom(input);
        }

        @Override
        public GetImportOrConverTaskRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // This counts how many field-1 entries follow back to back, starting from the
                    // tag already read, and leaves the input positioned at the first entry. The
                    // array then grows by that count, so a run of N entries costs one allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    ImportOrConvertTask[] tasks = this.tasks;
                    int length = tasks == null ? 0 : tasks.length;
                    // Parsed entries are appended to any tasks already present, so merging twice
                    // accumulates them. For example, 2 existing tasks and a run of 3 give an array
                    // of 5.
                    ImportOrConvertTask[] newTasks = new ImportOrConvertTask[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(tasks, 0, newTasks, 0, length);
                    }
                    // Every entry but the last is followed by the tag of the next entry in the
                    // run, and readTag consumes it here. The last entry is read outside the loop
                    // without consuming a tag, because the outer loop reads the next tag itself.
                    while (length < newTasks.length - 1) {
                        newTasks[length] = new ImportOrConvertTask();
                        // readMessage reads a length prefix and parses the nested task only within
                        // that many bytes.
                        input.readMessage(newTasks[length]);
                        input.readTag();
                        length++;
                    }
                    newTasks[length] = new ImportOrConvertTask();
                    input.readMessage(newTasks[length]);
                    this.tasks = newTasks;
                }
            }
        }
    }

    /**
     * Flat message of 30 fields, numbered 1 to 17 and 50 to 62. The strings and bytes default to
     * empty and the numbers to zero.
     */
    final class ImportOrConvertTask extends ExtendableMessageNano<ImportOrConvertTask> {
        private static volatile ImportOrConvertTask[] _emptyArray;
        public byte[] aesKey;
        public boolean checkSizeLimitByFileName;
        public byte[] content;
        public long contentType;
        public int convertStatus;
        public long convertTaskId;
        public int convertType;
        public String digest;
        public int digestType;
        public int downloadType;
        public int errcode;
        public String errmsg;
        public String fatherId;
        public String fileId;
        public String fileType;
        public String importTaskId;
        public boolean isPdfConvertTask;
        public String localFilePath;
        public String localTaskId;
        public String name;
        public String password;
        public int progress;
        public byte[] qydiskStoreId;
        public int retryCount;
        public int scene;
        public long sceneId;
        public long size;
        public String spaceId;
        public String storeId;
        public int uploadStatus;

        public ImportOrConvertTask() {
            clear();
        }

        public static ImportOrConvertTask[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImportOrConvertTask[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ImportOrConvertTask parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImportOrConvertTask(), data);
        }

        /**
         * This resets every field to its default. The defaults are what computeSerializedSize and
         * writeTo treat as "not present".
         */
        public ImportOrConvertTask clear() {
            this.localTaskId = "";
            this.importTaskId = "";
            this.convertTaskId = 0;
            this.name = "";
            this.uploadStatus = 0;
            this.convertType = 0;
            this.convertStatus = 0;
            this.storeId = "";
            this.isPdfConvertTask = false;
            this.localFilePath = "";
            this.fileId = "";
            this.spaceId = "";
            this.fatherId = "";
            this.password = "";
            this.progress = 0;
            this.errcode = 0;
            this.errmsg = "";
            this.fileType = "";
            this.downloadType = 0;
            this.size = 0;
            this.digest = "";
            this.digestType = 0;
            this.contentType = 0;
            // All three bytes fields start out pointing at the same zero-length array. Size and
            // write both test them by content, so identity does not matter here.
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.content = emptyBytes;
            this.aesKey = emptyBytes;
            this.qydiskStoreId = emptyBytes;
            this.checkSizeLimitByFileName = false;
            this.scene = 0;
            this.sceneId = 0;
            this.retryCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Every field counts only when it differs from its clear() default, so after a round
            // trip a zero, false or empty value cannot be told apart from an unset one. Each
            // condition and field number here must mirror writeTo exactly.
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.localTaskId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.localTaskId);
            }
            if (!this.importTaskId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.importTaskId);
            }
            long convertTaskId = this.convertTaskId;
            if (convertTaskId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, convertTaskId);
            }
            if (!this.name.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.name);
            }
            int uploadStatus = this.uploadStatus;
            if (uploadStatus != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, uploadStatus);
            }
            int convertType = this.convertType;
            if (convertType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, convertType);
            }
            int convertStatus = this.convertStatus;
            if (convertStatus != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, convertStatus);
            }
            if (!this.storeId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.storeId);
            }
            boolean isPdfConvertTask = this.isPdfConvertTask;
            if (isPdfConvertTask) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(9, isPdfConvertTask);
            }
            if (!this.localFilePath.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(10, this.localFilePath);
            }
            if (!this.fileId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.fileId);
            }
            if (!this.spaceId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(12, this.spaceId);
            }
            if (!this.fatherId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(13, this.fatherId);
            }
            if (!this.password.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(14, this.password);
            }
            int progress = this.progress;
            if (progress != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(15, progress);
            }
            int errcode = this.errcode;
            if (errcode != 0) {
                // errcode is encoded as int32 rather than uint32, so a negative code is
                // sign-extended and takes ten bytes on the wire.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(16, errcode);
            }
            if (!this.errmsg.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(17, this.errmsg);
            }
            if (!this.fileType.equals("")) {
                // Field numbers jump from 17 to 50. From field 16 on, the tag needs two varint
                // bytes, which the size helpers already include.
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(50, this.fileType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(51, downloadType);
            }
            long size = this.size;
            if (size != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(52, size);
            }
            if (!this.digest.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(53, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(54, digestType);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(55, contentType);
            }
            byte[] content = this.content;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            // Arrays.equals compares contents, so any zero-length array counts as unset, not only
            // the shared EMPTY_BYTES instance.
            if (!Arrays.equals(content, emptyBytes)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(56, this.content);
            }
            if (!Arrays.equals(this.aesKey, emptyBytes)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(57, this.aesKey);
            }
            if (!Arrays.equals(this.qydiskStoreId, emptyBytes)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(58, this.qydiskStoreId);
            }
            boolean checkSizeLimitByFileName = this.checkSizeLimitByFileName;
            if (checkSizeLimitByFileName) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(59, checkSizeLimitByFileName);
            }
            int scene = this.scene;
            if (scene != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(60, scene);
            }
            long sceneId = this.sceneId;
            if (sceneId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(61, sceneId);
            }
            int retryCount = this.retryCount;
            // retryCount is the last field, so its check is folded into the return. It must still
            // match the final check in writeTo.
            return retryCount != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(62, retryCount) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.localTaskId.equals("")) {
                output.writeString(1, this.localTaskId);
            }
            if (!this.importTaskId.equals("")) {
                output.writeString(2, this.importTaskId);
            }
            long convertTaskId = this.convertTaskId;
            if (convertTaskId != 0) {
                output.writeUInt64(3, convertTaskId);
            }
            if (!this.name.equals("")) {
                output.writeString(4, this.name);
            }
            int uploadStatus = this.uploadStatus;
            if (uploadStatus != 0) {
                output.writeUInt32(5, uploadStatus);
            }
            int convertType = this.convertType;
            if (convertType != 0) {
                output.writeUInt32(6, convertType);
            }
            int convertStatus = this.convertStatus;
            if (convertStatus != 0) {
                output.writeUInt32(7, convertStatus);
            }
            if (!this.storeId.equals("")) {
                output.writeString(8, this.storeId);
            }
            boolean isPdfConvertTask = this.isPdfConvertTask;
            if (isPdfConvertTask) {
                output.writeBool(9, isPdfConvertTask);
            }
            if (!this.localFilePath.equals("")) {
                output.writeString(10, this.localFilePath);
            }
            if (!this.fileId.equals("")) {
                output.writeString(11, this.fileId);
            }
            if (!this.spaceId.equals("")) {
                output.writeString(12, this.spaceId);
            }
            if (!this.fatherId.equals("")) {
                output.writeString(13, this.fatherId);
            }
            if (!this.password.equals("")) {
                output.writeString(14, this.password);
            }
            int progress = this.progress;
            if (progress != 0) {
                output.writeUInt32(15, progress);
            }
            int errcode = this.errcode;
            if (errcode != 0) {
                output.writeInt32(16, errcode);
            }
            if (!this.errmsg.equals("")) {
                output.writeString(17, this.errmsg);
            }
            if (!this.fileType.equals("")) {
                output.writeString(50, this.fileType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                output.writeUInt32(51, downloadType);
            }
            long size = this.size;
            if (size != 0) {
                output.writeUInt64(52, size);
            }
            if (!this.digest.equals("")) {
                output.writeString(53, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                output.writeInt32(54, digestType);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                output.writeUInt64(55, contentType);
            }
            byte[] content = this.content;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(content, emptyBytes)) {
                output.writeBytes(56, this.content);
            }
            if (!Arrays.equals(this.aesKey, emptyBytes)) {
                output.writeBytes(57, this.aesKey);
            }
            if (!Arrays.equals(this.qydiskStoreId, emptyBytes)) {
                output.writeBytes(58, this.qydiskStoreId);
            }
            boolean checkSizeLimitByFileName = this.checkSizeLimitByFileName;
            if (checkSizeLimitByFileName) {
                output.writeBool(59, checkSizeLimitByFileName);
            }
            int scene = this.scene;
            if (scene != 0) {
                output.writeUInt32(60, scene);
            }
            long sceneId = this.sceneId;
            if (sceneId != 0) {
                output.writeUInt64(61, sceneId);
            }
            int retryCount = this.retryCount;
            if (retryCount != 0) {
                output.writeUInt32(62, retryCount);
            }
            // Unknown fields kept during parsing are appended after all known fields, whatever
            // their numbers.
            super.writeTo(output);
        }

        public static ImportOrConvertTask parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImportOrConvertTask().mergeFrom(input);
        }

        @Override
        public ImportOrConvertTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // If a scalar field appears more than once, the last occurrence wins, because each
            // case simply overwrites the field.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.localTaskId = input.readString();
                        break;
                    case 18:
                        this.importTaskId = input.readString();
                        break;
                    case 24:
                        this.convertTaskId = input.readUInt64();
                        break;
                    case 34:
                        this.name = input.readString();
                        break;
                    case 40:
                        this.uploadStatus = input.readUInt32();
                        break;
                    case 48:
                        this.convertType = input.readUInt32();
                        break;
                    case 56:
                        this.convertStatus = input.readUInt32();
                        break;
                    case 66:
                        this.storeId = input.readString();
                        break;
                    case 72:
                        this.isPdfConvertTask = input.readBool();
                        break;
                    case 82:
                        this.localFilePath = input.readString();
                        break;
                    case 90:
                        this.fileId = input.readString();
                        break;
                    case 98:
                        this.spaceId = input.readString();
                        break;
                    case 106:
                        this.fatherId = input.readString();
                        break;
                    case 114:
                        this.password = input.readString();
                        break;
                    case 120:
                        this.progress = input.readUInt32();
                        break;
                    // Tag 128 is field 16 as a varint (16 << 3 = 128). It is the first tag that
                    // needs two bytes.
                    case 128:
                        this.errcode = input.readInt32();
                        break;
                    case 138:
                        this.errmsg = input.readString();
                        break;
                    // Tag 402 is field 50, length-delimited (50 << 3 = 400, plus 2). The remaining
                    // cases follow the same rule up to field 62 (496).
                    case 402:
                        this.fileType = input.readString();
                        break;
                    case 408:
                        this.downloadType = input.readUInt32();
                        break;
                    case 416:
                        this.size = input.readUInt64();
                        break;
                    case 426:
                        this.digest = input.readString();
                        break;
                    case 432:
                        this.digestType = input.readInt32();
                        break;
                    case 440:
                        this.contentType = input.readUInt64();
                        break;
                    case 450:
                        this.content = input.readBytes();
                        break;
                    case 458:
                        this.aesKey = input.readBytes();
                        break;
                    case 466:
                        this.qydiskStoreId = input.readBytes();
                        break;
                    case 472:
                        this.checkSizeLimitByFileName = input.readBool();
                        break;
                    case 480:
                        this.scene = input.readUInt32();
                        break;
                    case 488:
                        this.sceneId = input.readUInt64();
                        break;
                    case 496:
                        this.retryCount = input.readUInt32();
                        break;
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message. Any other tag is kept as unknown data and written back out by
                    // writeTo.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * This message has no known fields. Every tag read is kept as unknown data, and its size and
     * output come entirely from the superclass.
     */
    final class BatchCancelPdfConvertTaskRsp extends ExtendableMessageNano<BatchCancelPdfConvertTaskRsp> {
        private static volatile BatchCancelPdfConvertTaskRsp[] _emptyArray;

        public BatchCancelPdfConvertTaskRsp() {
            clear();
        }

        public static BatchCancelPdfConvertTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchCancelPdfConvertTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BatchCancelPdfConvertTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchCancelPdfConvertTaskRsp(), data);
        }

        /**
         * With no known fields, clearing only discards retained unknown data and the cached size.
         */
        public BatchCancelPdfConvertTaskRsp clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static BatchCancelPdfConvertTaskRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchCancelPdfConvertTaskRsp().mergeFrom(input);
        }

        @Override
        public BatchCancelPdfConvertTaskRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int readTag;
            do {
                readTag = input.readTag();
            } while (readTag != 0 && super.storeUnknownField(input, readTag));
            return this;
        }
    }
}
