package com.tencent.wework.foundation.model.pb;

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
 * Groups the nano protobuf messages of this file. Each nested class is a mutable message whose
 * public fields are read and written directly.
 */
public interface CheckDlp {

    /**
     * One file's result: a store ID plus two statuses that parsing accepts only as 0, 1 or 2.
     */
    public final static class CheckFileExpiredItem extends
            ExtendableMessageNano<CheckFileExpiredItem> {
        private static volatile CheckFileExpiredItem[] _emptyArray;

        public boolean hasStoreId;
        public boolean hasDriveStatus;
        public boolean hasDfsStatus;
        public byte[] storeId; // CheckFileExpiredItem.storeId
        public int driveStatus; // CheckFileExpiredItem.driveStatus
        public int dfsStatus; // CheckFileExpiredItem.dfsStatus

        /**
         * Constructor (nested class).
         */
        public CheckFileExpiredItem() {
            // Constructors go through clear(), so a new message and a cleared one start in the
            // same state.
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static CheckFileExpiredItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The volatile field and the second null check under the shared lock mean only one
                // array is ever assigned, and other threads see it only once it is fully built.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckFileExpiredItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static CheckFileExpiredItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are malformed. The result
            // is always a fresh message, never merged into an existing one.
            return MessageNano.mergeFrom(new CheckFileExpiredItem(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public CheckFileExpiredItem clear() {
            storeId = WireFormatNano.EMPTY_BYTES;
            hasStoreId = false;
            driveStatus = 0;
            hasDriveStatus = false;
            dfsStatus = 0;
            hasDfsStatus = false;
            // Dropping unknownFieldData means fields kept from an earlier parse are not written
            // again after clear().
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so any size cached before clear()
            // is discarded.
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A field is counted when its has flag is set even if it holds the default, so a value
            // parsed from the wire survives a round trip. A non-default value is counted even with
            // the flag false. writeTo must test the same conditions, or the size would disagree
            // with the bytes written.
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.storeId);
            }
            if (this.driveStatus != 0 || this.hasDriveStatus) {
                // A negative driveStatus set by a caller would encode as a 10-byte sign-extended
                // varint; parsing only ever stores 0, 1 or 2.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.driveStatus);
            }
            if (this.dfsStatus != 0 || this.hasDfsStatus) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.dfsStatus);
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Conditions must match computeSerializedSize. Fields go out in ascending field
            // number, followed by any unknown fields.
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.storeId);
            }
            if (this.driveStatus != 0 || this.hasDriveStatus) {
                output.writeInt32(2, this.driveStatus);
            }
            if (this.dfsStatus != 0 || this.hasDfsStatus) {
                output.writeInt32(3, this.dfsStatus);
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static CheckFileExpiredItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads until the end of input or an end-group tag.
            return new CheckFileExpiredItem().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current CheckFileExpiredItem message.
         */
        @Override
        public CheckFileExpiredItem mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message; any other unrecognized field is kept in unknownFieldData.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by three plus the wire type. 10 is
                    // field 1 with wire type 2 (length-delimited); 16 and 24 are fields 2 and 3 as
                    // varints.
                    case 10: {
                        this.storeId = input.readBytes();
                        this.hasStoreId = true;
                        break;
                    }
                    case 16: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Values outside the enum are kept as unknown fields.
                        if (value != 0 && value != 1 && value != 2) {
                            // Rewinding to before the value lets storeUnknownField re-read the
                            // whole varint. A value outside 0..2 is then kept as raw bytes and
                            // written back out by super.writeTo, and driveStatus and
                            // hasDriveStatus stay unchanged.
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        this.driveStatus = value;
                        this.hasDriveStatus = true;
                        break;
                    }
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Values outside the enum are kept as unknown fields.
                        if (value != 0 && value != 1 && value != 2) {
                            // Same handling as driveStatus: an out-of-range value leaves dfsStatus
                            // and hasDfsStatus untouched and is kept as an unknown field.
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        this.dfsStatus = value;
                        this.hasDfsStatus = true;
                        break;
                    }
                }
            }
        }
    }

    public final static class QyCheckFileExpireReq extends
            ExtendableMessageNano<QyCheckFileExpireReq> {
        private static volatile QyCheckFileExpireReq[] _emptyArray;

        public boolean hasCorpId;
        public boolean hasVid;
        public long corpId; // QyCheckFileExpireReq.corpId
        public long vid; // QyCheckFileExpireReq.vid
        public byte[][] storeId; // QyCheckFileExpireReq.storeId

        /**
         * Constructor (nested class).
         */
        public QyCheckFileExpireReq() {
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static QyCheckFileExpireReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyCheckFileExpireReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyCheckFileExpireReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyCheckFileExpireReq(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public QyCheckFileExpireReq clear() {
            corpId = 0L;
            hasCorpId = false;
            vid = 0L;
            hasVid = false;
            // Reset to a shared zero-length array rather than null, although writeTo and
            // computeSerializedSize also tolerate null.
            storeId = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasCorpId || this.corpId != 0L) {
                // corpId is unsigned 64-bit held in a long, so values above Long.MAX_VALUE appear
                // negative in Java; the encoded bytes are unaffected.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            // Null entries are skipped here and in writeTo alike, so the size matches the bytes
            // written. Tag 26 is below 128 and so is a one-byte varint. For two entries of 3 and 5
            // bytes, dataSize is (1+3)+(1+5)=10 and the size grows by 12.
            if (this.storeId != null && this.storeId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.storeId.length; i++) {
                    byte[] element = this.storeId[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                // One tag byte per element.
                size += dataSize + dataCount * 1;
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasCorpId || this.corpId != 0L) {
                output.writeUInt64(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                output.writeUInt64(2, this.vid);
            }
            if (this.storeId != null && this.storeId.length > 0) {
                for (int i = 0; i < this.storeId.length; i++) {
                    byte[] element = this.storeId[i];
                    if (element != null) {
                        output.writeBytes(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyCheckFileExpireReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QyCheckFileExpireReq().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current QyCheckFileExpireReq message.
         */
        @Override
        public QyCheckFileExpireReq mergeFrom(CodedInputByteBufferNano input)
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
                        // A scalar field seen more than once is overwritten, so the last value
                        // read wins.
                        this.corpId = input.readUInt64();
                        this.hasCorpId = true;
                        break;
                    }
                    case 16: {
                        this.vid = input.readUInt64();
                        this.hasVid = true;
                        break;
                    }
                    // 26 is field 3 with wire type 2, so each storeId entry arrives as its own
                    // length-delimited record.
                    case 26: {
                        // Counts how many entries with tag 26 follow in a row, starting with the
                        // one just read, then rewinds. The count is at least 1, so the new array
                        // always grows by at least one slot.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        // Existing entries are kept and new ones appended, so merging two messages
                        // joins their storeId lists rather than replacing one with the other.
                        int i = this.storeId == null ? 0 : this.storeId.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.storeId, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the tag of the next entry, which the count
                        // above guarantees is 26 again. The last entry skips it so the outer loop
                        // reads the following tag itself.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        this.storeId = newArray;
                        break;
                    }
                }
            }
        }
    }

    public final static class QyDlpReportOperLogRsp extends
            ExtendableMessageNano<QyDlpReportOperLogRsp> {
        private static volatile QyDlpReportOperLogRsp[] _emptyArray;

        /**
         * Constructor (nested class).
         */
        public QyDlpReportOperLogRsp() {
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static QyDlpReportOperLogRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyDlpReportOperLogRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyDlpReportOperLogRsp(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public QyDlpReportOperLogRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QyDlpReportOperLogRsp().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current QyDlpReportOperLogRsp message.
         */
        @Override
        public QyDlpReportOperLogRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // This message declares no fields, so every tag read is kept as unknown and later
            // written back by the inherited writeTo. Only tag 0 or an end-group tag stops the
            // loop.
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && super.storeUnknownField(input, tag));
            return this;
        }
    }

    public final static class QyDlpReportOperLogReq extends
            ExtendableMessageNano<QyDlpReportOperLogReq> {
        private static volatile QyDlpReportOperLogReq[] _emptyArray;

        public boolean hasVid;
        public boolean hasStoreId;
        public boolean hasOperLogType;
        public long vid; // QyDlpReportOperLogReq.vid
        public byte[] storeId; // QyDlpReportOperLogReq.storeId
        public int operLogType; // QyDlpReportOperLogReq.operLogType

        /**
         * Constructor (nested class).
         */
        public QyDlpReportOperLogReq() {
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static QyDlpReportOperLogReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyDlpReportOperLogReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyDlpReportOperLogReq(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public QyDlpReportOperLogReq clear() {
            vid = 0L;
            hasVid = false;
            storeId = WireFormatNano.EMPTY_BYTES;
            hasStoreId = false;
            operLogType = 0;
            hasOperLogType = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasVid || this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.storeId);
            }
            if (this.hasOperLogType || this.operLogType != 0) {
                // Encoded as unsigned 32-bit, so a negative operLogType takes 5 bytes rather than
                // the 10 an int32 would need.
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.operLogType);
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasVid || this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.storeId);
            }
            if (this.hasOperLogType || this.operLogType != 0) {
                output.writeUInt32(3, this.operLogType);
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QyDlpReportOperLogReq().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current QyDlpReportOperLogReq message.
         */
        @Override
        public QyDlpReportOperLogReq mergeFrom(CodedInputByteBufferNano input)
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
                    // 8 is field 1 as a varint.
                    case 8: {
                        this.vid = input.readUInt64();
                        this.hasVid = true;
                        break;
                    }
                    // 18 is field 2 with wire type 2.
                    case 18: {
                        this.storeId = input.readBytes();
                        this.hasStoreId = true;
                        break;
                    }
                    case 24: {
                        this.operLogType = input.readUInt32();
                        this.hasOperLogType = true;
                        break;
                    }
                }
            }
        }
    }

    public final static class DLPBatchFileSaveResp extends
            ExtendableMessageNano<DLPBatchFileSaveResp> {
        private static volatile DLPBatchFileSaveResp[] _emptyArray;

        public DLPBatchFileSaveRespItem[] list; // DLPBatchFileSaveResp.list

        /**
         * Constructor (nested class).
         */
        public DLPBatchFileSaveResp() {
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static DLPBatchFileSaveResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPBatchFileSaveResp(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public DLPBatchFileSaveResp clear() {
            // Sharing works because a zero-length array holds nothing to change; merging always
            // allocates a new array before adding items.
            list = DLPBatchFileSaveRespItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveRespItem element = this.list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveRespItem element = this.list[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveResp().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current DLPBatchFileSaveResp message.
         */
        @Override
        public DLPBatchFileSaveResp mergeFrom(CodedInputByteBufferNano input)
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
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.list == null ? 0 : this.list.length;
                        DLPBatchFileSaveRespItem[] newArray =
                                new DLPBatchFileSaveRespItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.list, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            // A new item is allocated for each entry, so items from an earlier
                            // merge are left as they were, not merged into.
                            newArray[i] = new DLPBatchFileSaveRespItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DLPBatchFileSaveRespItem();
                        input.readMessage(newArray[i]);
                        this.list = newArray;
                        break;
                    }
                }
            }
        }
    }

    public final static class DLPBatchFileSaveReq extends ExtendableMessageNano<DLPBatchFileSaveReq> {
        private static volatile DLPBatchFileSaveReq[] _emptyArray;

        public boolean hasCorpId;
        public boolean hasVid;
        public boolean hasFrom;
        public long corpId; // DLPBatchFileSaveReq.corpId
        public long vid; // DLPBatchFileSaveReq.vid
        public int from; // DLPBatchFileSaveReq.from
        public DLPBatchFileSaveReqItem[] list; // DLPBatchFileSaveReq.list

        /**
         * Constructor (nested class).
         */
        public DLPBatchFileSaveReq() {
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static DLPBatchFileSaveReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPBatchFileSaveReq(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public DLPBatchFileSaveReq clear() {
            corpId = 0L;
            hasCorpId = false;
            vid = 0L;
            hasVid = false;
            from = 0;
            hasFrom = false;
            list = DLPBatchFileSaveReqItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasCorpId || this.corpId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.hasFrom || this.from != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.from);
            }
            // Null entries in list are skipped in both size and write, so they vanish from the
            // encoded message.
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveReqItem element = this.list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasCorpId || this.corpId != 0L) {
                output.writeUInt64(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                output.writeUInt64(2, this.vid);
            }
            if (this.hasFrom || this.from != 0) {
                output.writeUInt32(3, this.from);
            }
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveReqItem element = this.list[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveReq().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current DLPBatchFileSaveReq message.
         */
        @Override
        public DLPBatchFileSaveReq mergeFrom(CodedInputByteBufferNano input)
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
                        this.corpId = input.readUInt64();
                        this.hasCorpId = true;
                        break;
                    }
                    case 16: {
                        this.vid = input.readUInt64();
                        this.hasVid = true;
                        break;
                    }
                    case 24: {
                        this.from = input.readUInt32();
                        this.hasFrom = true;
                        break;
                    }
                    // 34 is field 4 with wire type 2. Items are appended to any existing list the
                    // same way as in DLPBatchFileSaveResp.
                    case 34: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = this.list == null ? 0 : this.list.length;
                        DLPBatchFileSaveReqItem[] newArray = new DLPBatchFileSaveReqItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.list, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new DLPBatchFileSaveReqItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DLPBatchFileSaveReqItem();
                        input.readMessage(newArray[i]);
                        this.list = newArray;
                        break;
                    }
                }
            }
        }
    }
}
