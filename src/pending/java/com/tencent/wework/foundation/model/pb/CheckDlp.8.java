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
 * Nano protobuf messages for these DLP checks. In every mergeFrom a tag is (field number << 3) |
 * wire type; for example 10 is field 1 with wire type 2 (length-delimited).
 */
public interface CheckDlp {

    /**
     * Response with two optional sub-messages; a null field is left out of the encoding entirely.
     */
    public static final class BatchCheckDLPTransRsp extends ExtendableMessageNano<BatchCheckDLPTransRsp> {
        private static volatile BatchCheckDLPTransRsp[] _emptyArray;
        public DLPCalendarResult calendarResult;
        public DLPIMResult imResult;

        public BatchCheckDLPTransRsp() {
            clear();
        }

        /**
         * Shared zero-length array, built once under the library lock; the volatile field lets the
         * unlocked first check see a fully built array.
         */
        public static BatchCheckDLPTransRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchCheckDLPTransRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BatchCheckDLPTransRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchCheckDLPTransRsp(), data);
        }

        /**
         * Resets every field to its default; a cachedSize of -1 marks any cached encoded size as
         * stale so it is recomputed.
         */
        public BatchCheckDLPTransRsp clear() {
            this.imResult = null;
            this.calendarResult = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            DLPIMResult dLPIMResult = this.imResult;
            if (dLPIMResult != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, dLPIMResult);
            }
            DLPCalendarResult dLPCalendarResult = this.calendarResult;
            if (dLPCalendarResult != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, dLPCalendarResult);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            DLPIMResult dLPIMResult = this.imResult;
            if (dLPIMResult != null) {
                output.writeMessage(1, dLPIMResult);
            }
            DLPCalendarResult dLPCalendarResult = this.calendarResult;
            if (dLPCalendarResult != null) {
                output.writeMessage(2, dLPCalendarResult);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public BatchCheckDLPTransRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is used up, so parsing ends with whatever was read.
                if (tag == 0) {
                    return this;
                }
                // Field 1, length-delimited. An existing sub-message is reused, so a second
                // occurrence merges into it rather than replacing it.
                if (tag == 10) {
                    if (this.imResult == null) {
                        this.imResult = new DLPIMResult();
                    }
                    input.readMessage(this.imResult);
                } else if (tag != 18) {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.calendarResult == null) {
                        this.calendarResult = new DLPCalendarResult();
                    }
                    input.readMessage(this.calendarResult);
                }
            }
        }

        public static BatchCheckDLPTransRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchCheckDLPTransRsp().mergeFrom(input);
        }
    }

    /**
     * Holds ruleid (field 1), tips (field 2) and the repeated limitRuleOp (field 3), which can
     * arrive packed or unpacked.
     */
    public static final class DLPVisitFailResult extends ExtendableMessageNano<DLPVisitFailResult> {
        private static volatile DLPVisitFailResult[] _emptyArray;
        public boolean hasRuleid;
        public boolean hasTips;
        public int[] limitRuleOp;
        public long ruleid;
        public byte[] tips;

        public DLPVisitFailResult() {
            clear();
        }

        public static DLPVisitFailResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPVisitFailResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DLPVisitFailResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPVisitFailResult(), data);
        }

        public DLPVisitFailResult clear() {
            this.ruleid = 0;
            this.hasRuleid = false;
            // Defaults are shared empty arrays, not null, so the Arrays.equals checks below
            // compare against real arrays after clear.
            this.tips = WireFormatNano.EMPTY_BYTES;
            this.hasTips = false;
            this.limitRuleOp = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The has-flag lets a zero that was present on the wire be written back; otherwise a
            // zero ruleid is omitted. The value is encoded as unsigned 64-bit, so a negative long
            // takes the full ten varint bytes.
            if (this.hasRuleid || this.ruleid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.ruleid);
            }
            // An empty tips array is omitted unless hasTips is set.
            if (this.hasTips || !Arrays.equals(this.tips, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.tips);
            }
            int[] iArr = this.limitRuleOp;
            // A null array is sized the same as an empty one, so nothing is written for it.
            if (iArr == null || iArr.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] iArr2 = this.limitRuleOp;
                if (i >= iArr2.length) {
                    // Each element carries its own one-byte tag (24), hence length * 1. For {1,
                    // 300}: values take 1 + 2 = 3 bytes, plus 2 tag bytes, 5 in total.
                    return size + dataSize + (iArr2.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(iArr2[i]);
                i++;
            }
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasRuleid || this.ruleid != 0) {
                output.writeUInt64(1, this.ruleid);
            }
            if (this.hasTips || !Arrays.equals(this.tips, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.tips);
            }
            int[] iArr = this.limitRuleOp;
            if (iArr != null && iArr.length > 0) {
                int i = 0;
                while (true) {
                    int[] iArr2 = this.limitRuleOp;
                    if (i >= iArr2.length) {
                        break;
                    }
                    // Elements are always written unpacked, even when they were read in packed
                    // form.
                    output.writeUInt32(3, iArr2[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public DLPVisitFailResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.ruleid = input.readUInt64();
                    this.hasRuleid = true;
                } else if (tag == 18) {
                    this.tips = input.readBytes();
                    this.hasTips = true;
                } else if (tag == 24) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] iArr = this.limitRuleOp;
                    int i = iArr == null ? 0 : iArr.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(iArr, 0, newArray, 0, i);
                    }
                    // Between values the next tag is read only to step past it. The last value is
                    // read without a following readTag, so the outer loop sees the tag after the
                    // run.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt32();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt32();
                    this.limitRuleOp = newArray;
                } else if (tag != 26) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // The limit confines reads to the packed block. The block is scanned once to
                    // count values, rewound, then read again into an array grown by exactly that
                    // count.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength2 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        arrayLength2++;
                    }
                    input.rewindToPosition(startPos);
                    int[] iArr2 = this.limitRuleOp;
                    int i2 = iArr2 == null ? 0 : iArr2.length;
                    int[] newArray2 = new int[i2 + arrayLength2];
                    if (i2 != 0) {
                        System.arraycopy(iArr2, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length) {
                        newArray2[i2] = input.readUInt32();
                        i2++;
                    }
                    this.limitRuleOp = newArray2;
                    // Restores the enclosing limit so parsing continues after the block.
                    input.popLimit(limit);
                }
            }
        }

        public static DLPVisitFailResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DLPVisitFailResult().mergeFrom(input);
        }
    }

    /**
     * Request with an optional file item (field 1) and repeated operTypes (field 2), which is
     * accepted packed or unpacked.
     */
    public static final class CheckDLPVisitReq extends ExtendableMessageNano<CheckDLPVisitReq> {
        private static volatile CheckDLPVisitReq[] _emptyArray;
        public FileVisitItem fileVisitItem;
        public int[] operTypes;

        public CheckDLPVisitReq() {
            clear();
        }

        public static CheckDLPVisitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckDLPVisitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CheckDLPVisitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckDLPVisitReq(), data);
        }

        public CheckDLPVisitReq clear() {
            this.fileVisitItem = null;
            this.operTypes = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            FileVisitItem fileVisitItem = this.fileVisitItem;
            if (fileVisitItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, fileVisitItem);
            }
            int[] iArr = this.operTypes;
            if (iArr == null || iArr.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] iArr2 = this.operTypes;
                if (i >= iArr2.length) {
                    // Tag 16 fits in one byte, so each element adds one tag byte to its varint
                    // size.
                    return size + dataSize + (iArr2.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(iArr2[i]);
                i++;
            }
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            FileVisitItem fileVisitItem = this.fileVisitItem;
            if (fileVisitItem != null) {
                output.writeMessage(1, fileVisitItem);
            }
            int[] iArr = this.operTypes;
            if (iArr != null && iArr.length > 0) {
                int i = 0;
                while (true) {
                    int[] iArr2 = this.operTypes;
                    if (i >= iArr2.length) {
                        break;
                    }
                    // Written unpacked, one tag per element, matching the size computed above.
                    output.writeUInt32(2, iArr2[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public CheckDLPVisitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.fileVisitItem == null) {
                        this.fileVisitItem = new FileVisitItem();
                    }
                    input.readMessage(this.fileVisitItem);
                } else if (tag == 16) {
                    // Unpacked field 2; values are appended to any already held, and the final
                    // value is read without consuming the tag that follows.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] iArr = this.operTypes;
                    int i = iArr == null ? 0 : iArr.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(iArr, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt32();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt32();
                    this.operTypes = newArray;
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Count-then-rewind pass inside the length limit, as for the packed field of
                    // DLPVisitFailResult.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength2 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        arrayLength2++;
                    }
                    input.rewindToPosition(startPos);
                    int[] iArr2 = this.operTypes;
                    int i2 = iArr2 == null ? 0 : iArr2.length;
                    int[] newArray2 = new int[i2 + arrayLength2];
                    if (i2 != 0) {
                        System.arraycopy(iArr2, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length) {
                        newArray2[i2] = input.readUInt32();
                        i2++;
                    }
                    this.operTypes = newArray2;
                    input.popLimit(limit);
                }
            }
        }

        public static CheckDLPVisitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CheckDLPVisitReq().mergeFrom(input);
        }
    }

    /**
     * chatScene is field 1 (uint32) and fileItems field 2. Because chatScene is held in an int,
     * wire values above Integer.MAX_VALUE read back negative.
     */
    public static final class FileVisitItem extends ExtendableMessageNano<FileVisitItem> {
        public static final int kCheckCalendar = 3;
        public static final int kCheckDoc = 2;
        public static final int kCheckFile = 1;
        private static volatile FileVisitItem[] _emptyArray;
        public int chatScene;
        public FileVisDesc fileItems;
        public boolean hasChatScene;

        public FileVisitItem() {
            clear();
        }

        public static FileVisitItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileVisitItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileVisitItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileVisitItem(), data);
        }

        public FileVisitItem clear() {
            this.chatScene = 0;
            this.hasChatScene = false;
            this.fileItems = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Zero is written only if hasChatScene was set, for example by parsing.
            if (this.hasChatScene || this.chatScene != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.chatScene);
            }
            FileVisDesc fileVisDesc = this.fileItems;
            if (fileVisDesc != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, fileVisDesc);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasChatScene || this.chatScene != 0) {
                output.writeUInt32(1, this.chatScene);
            }
            FileVisDesc fileVisDesc = this.fileItems;
            if (fileVisDesc != null) {
                output.writeMessage(2, fileVisDesc);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public FileVisitItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.chatScene = input.readUInt32();
                    this.hasChatScene = true;
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Reused if already present, so repeated occurrences merge into one
                    // sub-message.
                    if (this.fileItems == null) {
                        this.fileItems = new FileVisDesc();
                    }
                    input.readMessage(this.fileItems);
                }
            }
        }

        public static FileVisitItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileVisitItem().mergeFrom(input);
        }
    }

    /**
     * Fields: filenum 1, fileId 2, sendNet 3, sendDeviceType 4, fileDesc 5. Scalars and bytes have
     * has-flags; sub-messages use null for absent.
     */
    public static final class FileVisDesc extends ExtendableMessageNano<FileVisDesc> {
        private static volatile FileVisDesc[] _emptyArray;
        public FileDesc fileDesc;
        public byte[] fileId;
        public int filenum;
        public boolean hasFileId;
        public boolean hasFilenum;
        public boolean hasSendDeviceType;
        public int sendDeviceType;
        public WwMessage.ExtraSourceNet sendNet;

        public FileVisDesc() {
            clear();
        }

        public static FileVisDesc[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileVisDesc[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileVisDesc parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileVisDesc(), data);
        }

        public FileVisDesc clear() {
            this.filenum = 0;
            this.hasFilenum = false;
            this.fileId = WireFormatNano.EMPTY_BYTES;
            this.hasFileId = false;
            this.sendNet = null;
            this.sendDeviceType = 0;
            this.hasSendDeviceType = false;
            this.fileDesc = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasFilenum || this.filenum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.filenum);
            }
            // An empty fileId is omitted unless hasFileId is set.
            if (this.hasFileId || !Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileId);
            }
            WwMessage.ExtraSourceNet extraSourceNet = this.sendNet;
            if (extraSourceNet != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, extraSourceNet);
            }
            // As with filenum, a zero device type is written only when its has-flag is set.
            if (this.hasSendDeviceType || this.sendDeviceType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.sendDeviceType);
            }
            FileDesc fileDesc = this.fileDesc;
            if (fileDesc != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, fileDesc);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasFilenum || this.filenum != 0) {
                output.writeUInt32(1, this.filenum);
            }
            if (this.hasFileId || !Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileId);
            }
            WwMessage.ExtraSourceNet extraSourceNet = this.sendNet;
            if (extraSourceNet != null) {
                output.writeMessage(3, extraSourceNet);
            }
            if (this.hasSendDeviceType || this.sendDeviceType != 0) {
                output.writeUInt32(4, this.sendDeviceType);
            }
            FileDesc fileDesc = this.fileDesc;
            if (fileDesc != null) {
                output.writeMessage(5, fileDesc);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public FileVisDesc mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is filenum, 18 fileId, 26 sendNet, 32 sendDeviceType and 42 fileDesc.
                if (tag == 8) {
                    this.filenum = input.readUInt32();
                    this.hasFilenum = true;
                } else if (tag == 18) {
                    this.fileId = input.readBytes();
                    this.hasFileId = true;
                } else if (tag == 26) {
                    // sendNet is reused if already set, so repeated occurrences merge.
                    if (this.sendNet == null) {
                        this.sendNet = new WwMessage.ExtraSourceNet();
                    }
                    input.readMessage(this.sendNet);
                } else if (tag == 32) {
                    this.sendDeviceType = input.readUInt32();
                    this.hasSendDeviceType = true;
                } else if (tag != 42) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.fileDesc == null) {
                        this.fileDesc = new FileDesc();
                    }
                    input.readMessage(this.fileDesc);
                }
            }
        }

        public static FileVisDesc parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileVisDesc().mergeFrom(input);
        }
    }
}
