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

public interface Tcntdoc {
    /**
     * Request message with eight fields. Fields 1 and 8 are repeated byte strings, and fields 2,
     * 3, 5 and 6 are repeated unsigned 64-bit values. Field 4 is a uint32 and field 7 is a bool.
     */
    public static final class ShareQQDocInRoomReq extends ExtendableMessageNano<ShareQQDocInRoomReq> {
        private static volatile ShareQQDocInRoomReq[] _emptyArray;
        public int auth;
        public boolean autoSetAuth;
        public byte[][] docIdList;
        public byte[][] fileIdList;
        public long[] externalVidList;
        public long[] roomidList;
        public long[] vidList;
        public long[] xidList;

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the lock ensure it is created only once, even when several threads race.
         */
        public static ShareQQDocInRoomReq[] emptyArray() {
            if (ShareQQDocInRoomReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ShareQQDocInRoomReq._emptyArray == null) {
                        ShareQQDocInRoomReq._emptyArray = new ShareQQDocInRoomReq[0];
                    }
                }
            }
            return ShareQQDocInRoomReq._emptyArray;
        }

        public ShareQQDocInRoomReq() {
            clear();
        }

        /**
         * Resets every field to its default. The lists become shared empty arrays rather than
         * null.
         */
        public ShareQQDocInRoomReq clear() {
            this.docIdList = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.roomidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.vidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.auth = 0;
            this.xidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.externalVidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.autoSetAuth = false;
            this.fileIdList = WireFormatNano.EMPTY_BYTES_ARRAY;
            // Drops any unknown fields kept from an earlier parse.
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.docIdList != null && this.docIdList.length > 0) {
                for (int i = 0; i < this.docIdList.length; i++) {
                    byte[] element = this.docIdList[i];
                    // Null entries are skipped here and are also left out of the count in
                    // computeSerializedSize, so the two stay consistent.
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            if (this.roomidList != null && this.roomidList.length > 0) {
                for (int i2 = 0; i2 < this.roomidList.length; i2++) {
                    output.writeUInt64(2, this.roomidList[i2]);
                }
            }
            if (this.vidList != null && this.vidList.length > 0) {
                for (int i3 = 0; i3 < this.vidList.length; i3++) {
                    output.writeUInt64(3, this.vidList[i3]);
                }
            }
            // Zero is the default and is not written. A reader therefore cannot tell an explicit 0
            // from an absent field.
            if (this.auth != 0) {
                output.writeUInt32(4, this.auth);
            }
            if (this.xidList != null && this.xidList.length > 0) {
                for (int i4 = 0; i4 < this.xidList.length; i4++) {
                    output.writeUInt64(5, this.xidList[i4]);
                }
            }
            if (this.externalVidList != null && this.externalVidList.length > 0) {
                for (int i5 = 0; i5 < this.externalVidList.length; i5++) {
                    output.writeUInt64(6, this.externalVidList[i5]);
                }
            }
            if (this.autoSetAuth) {
                output.writeBool(7, this.autoSetAuth);
            }
            if (this.fileIdList != null && this.fileIdList.length > 0) {
                for (int i6 = 0; i6 < this.fileIdList.length; i6++) {
                    byte[] element2 = this.fileIdList[i6];
                    if (element2 != null) {
                        output.writeBytes(8, element2);
                    }
                }
            }
            // Unknown fields kept from an earlier parse are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.docIdList != null && this.docIdList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.docIdList.length; i++) {
                    byte[] element = this.docIdList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                // Every field number here is below 16, so each tag takes one byte. For two ids of
                // 3 and 5 bytes that gives 1+3 + 1+5 = 10 bytes.
                size += dataSize + (dataCount * 1);
            }
            if (this.roomidList != null && this.roomidList.length > 0) {
                int dataSize2 = 0;
                for (int i2 = 0; i2 < this.roomidList.length; i2++) {
                    dataSize2 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.roomidList[i2]);
                }
                // Each element costs one tag byte plus its varint. For ids 1 and 300 that is 1+1 +
                // 1+2 = 5 bytes.
                size += dataSize2 + (this.roomidList.length * 1);
            }
            if (this.vidList != null && this.vidList.length > 0) {
                int dataSize3 = 0;
                for (int i3 = 0; i3 < this.vidList.length; i3++) {
                    dataSize3 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.vidList[i3]);
                }
                size += dataSize3 + (this.vidList.length * 1);
            }
            if (this.auth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.auth);
            }
            if (this.xidList != null && this.xidList.length > 0) {
                int dataSize4 = 0;
                for (int i4 = 0; i4 < this.xidList.length; i4++) {
                    dataSize4 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.xidList[i4]);
                }
                size += dataSize4 + (this.xidList.length * 1);
            }
            if (this.externalVidList != null && this.externalVidList.length > 0) {
                int dataSize5 = 0;
                for (int i5 = 0; i5 < this.externalVidList.length; i5++) {
                    dataSize5 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.externalVidList[i5]);
                }
                size += dataSize5 + (this.externalVidList.length * 1);
            }
            if (this.autoSetAuth) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.autoSetAuth);
            }
            // An empty or null fileIdList adds nothing, so the running size is returned as it
            // stands.
            if (this.fileIdList == null || this.fileIdList.length <= 0) {
                return size;
            }
            int dataCount2 = 0;
            int dataSize6 = 0;
            for (int i6 = 0; i6 < this.fileIdList.length; i6++) {
                byte[] element2 = this.fileIdList[i6];
                if (element2 != null) {
                    dataCount2++;
                    dataSize6 += CodedOutputByteBufferNano.computeBytesSizeNoTag(element2);
                }
            }
            return size + dataSize6 + (dataCount2 * 1);
        }

        @Override
        public ShareQQDocInRoomReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Each tag is the field number shifted left by 3, ORed with the wire type. 10 is
                // field 1 length-delimited, 16 is field 2 as a single varint, and 18 is field 2
                // packed. The varint lists accept both forms, but writeTo only ever emits the
                // unpacked form.
                if (tag == 10) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Merging appends to what is already held rather than replacing it, so merging
                    // two inputs concatenates the lists.
                    int i = this.docIdList == null ? 0 : this.docIdList.length;
                    byte[][] newArray = new byte[(i + arrayLength)][];
                    if (i != 0) {
                        System.arraycopy(this.docIdList, 0, newArray, 0, i);
                    }
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-10 entries and
                    // leaves the input at the first value. Each value but the last is followed by
                    // reading the next tag of the run. The last one is read without its tag, so
                    // the outer loop sees the tag that follows.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readBytes();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readBytes();
                    this.docIdList = newArray;
                } else if (tag == 16) {
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i2 = this.roomidList == null ? 0 : this.roomidList.length;
                    long[] newArray2 = new long[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.roomidList, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = input.readUInt64();
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = input.readUInt64();
                    this.roomidList = newArray2;
                } else if (tag == 18) {
                    // Packed form of field 2: a length prefix, then varints with no tags. One pass
                    // counts the values, and the input is rewound so the array can be sized
                    // exactly before the values are read again. For 1 and 300 the length is 3 and
                    // the count is 2.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength3 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength3++;
                    }
                    input.rewindToPosition(startPos);
                    int i3 = this.roomidList == null ? 0 : this.roomidList.length;
                    long[] newArray3 = new long[(i3 + arrayLength3)];
                    if (i3 != 0) {
                        System.arraycopy(this.roomidList, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length) {
                        newArray3[i3] = input.readUInt64();
                        i3++;
                    }
                    this.roomidList = newArray3;
                    // Restores the outer limit, so that fields after the packed block are read
                    // from the enclosing message.
                    input.popLimit(limit);
                } else if (tag == 24) {
                    int arrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i4 = this.vidList == null ? 0 : this.vidList.length;
                    long[] newArray4 = new long[(i4 + arrayLength4)];
                    if (i4 != 0) {
                        System.arraycopy(this.vidList, 0, newArray4, 0, i4);
                    }
                    while (i4 < newArray4.length - 1) {
                        newArray4[i4] = input.readUInt64();
                        input.readTag();
                        i4++;
                    }
                    newArray4[i4] = input.readUInt64();
                    this.vidList = newArray4;
                } else if (tag == 26) {
                    int limit2 = input.pushLimit(input.readRawVarint32());
                    int arrayLength5 = 0;
                    int startPos2 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength5++;
                    }
                    input.rewindToPosition(startPos2);
                    int i5 = this.vidList == null ? 0 : this.vidList.length;
                    long[] newArray5 = new long[(i5 + arrayLength5)];
                    if (i5 != 0) {
                        System.arraycopy(this.vidList, 0, newArray5, 0, i5);
                    }
                    while (i5 < newArray5.length) {
                        newArray5[i5] = input.readUInt64();
                        i5++;
                    }
                    this.vidList = newArray5;
                    input.popLimit(limit2);
                } else if (tag == 32) {
                    // Scalars are overwritten, so the last occurrence in the input wins.
                    this.auth = input.readUInt32();
                } else if (tag == 40) {
                    int arrayLength6 = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int i6 = this.xidList == null ? 0 : this.xidList.length;
                    long[] newArray6 = new long[(i6 + arrayLength6)];
                    if (i6 != 0) {
                        System.arraycopy(this.xidList, 0, newArray6, 0, i6);
                    }
                    while (i6 < newArray6.length - 1) {
                        newArray6[i6] = input.readUInt64();
                        input.readTag();
                        i6++;
                    }
                    newArray6[i6] = input.readUInt64();
                    this.xidList = newArray6;
                } else if (tag == 42) {
                    int limit3 = input.pushLimit(input.readRawVarint32());
                    int arrayLength7 = 0;
                    int startPos3 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength7++;
                    }
                    input.rewindToPosition(startPos3);
                    int i7 = this.xidList == null ? 0 : this.xidList.length;
                    long[] newArray7 = new long[(i7 + arrayLength7)];
                    if (i7 != 0) {
                        System.arraycopy(this.xidList, 0, newArray7, 0, i7);
                    }
                    while (i7 < newArray7.length) {
                        newArray7[i7] = input.readUInt64();
                        i7++;
                    }
                    this.xidList = newArray7;
                    input.popLimit(limit3);
                } else if (tag == 48) {
                    int arrayLength8 = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                    int i8 = this.externalVidList == null ? 0 : this.externalVidList.length;
                    long[] newArray8 = new long[(i8 + arrayLength8)];
                    if (i8 != 0) {
                        System.arraycopy(this.externalVidList, 0, newArray8, 0, i8);
                    }
                    while (i8 < newArray8.length - 1) {
                        newArray8[i8] = input.readUInt64();
                        input.readTag();
                        i8++;
                    }
                    newArray8[i8] = input.readUInt64();
                    this.externalVidList = newArray8;
                } else if (tag == 50) {
                    int limit4 = input.pushLimit(input.readRawVarint32());
                    int arrayLength9 = 0;
                    int startPos4 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength9++;
                    }
                    input.rewindToPosition(startPos4);
                    int i9 = this.externalVidList == null ? 0 : this.externalVidList.length;
                    long[] newArray9 = new long[(i9 + arrayLength9)];
                    if (i9 != 0) {
                        System.arraycopy(this.externalVidList, 0, newArray9, 0, i9);
                    }
                    while (i9 < newArray9.length) {
                        newArray9[i9] = input.readUInt64();
                        i9++;
                    }
                    this.externalVidList = newArray9;
                    input.popLimit(limit4);
                } else if (tag == 56) {
                    this.autoSetAuth = input.readBool();
                } else if (tag == 66) {
                    int arrayLength10 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i10 = this.fileIdList == null ? 0 : this.fileIdList.length;
                    byte[][] newArray10 = new byte[(i10 + arrayLength10)][];
                    if (i10 != 0) {
                        System.arraycopy(this.fileIdList, 0, newArray10, 0, i10);
                    }
                    while (i10 < newArray10.length - 1) {
                        newArray10[i10] = input.readBytes();
                        input.readTag();
                        i10++;
                    }
                    newArray10[i10] = input.readBytes();
                    this.fileIdList = newArray10;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static ShareQQDocInRoomReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareQQDocInRoomReq(), data);
        }

        public static ShareQQDocInRoomReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareQQDocInRoomReq().mergeFrom(input);
        }
    }

    /**
     * Response with two fields: field 1 holds bytes, and field 2 holds an int32 whose accepted
     * values are 1 and 2, defaulting to 1.
     */
    public static final class getNotifyScopeRsp extends ExtendableMessageNano<getNotifyScopeRsp> {
        private static volatile getNotifyScopeRsp[] _emptyArray;
        public byte[] docName;
        public int notifyType;

        public static getNotifyScopeRsp[] emptyArray() {
            if (getNotifyScopeRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (getNotifyScopeRsp._emptyArray == null) {
                        getNotifyScopeRsp._emptyArray = new getNotifyScopeRsp[0];
                    }
                }
            }
            return getNotifyScopeRsp._emptyArray;
        }

        public getNotifyScopeRsp() {
            clear();
        }

        public getNotifyScopeRsp clear() {
            // An empty array counts as absent: writeTo and computeSerializedSize both skip it.
            this.docName = WireFormatNano.EMPTY_BYTES;
            this.notifyType = 1;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.docName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docName);
            }
            // The default 1 is never written, because a reader that finds no field 2 gets 1 from
            // clear() anyway.
            if (this.notifyType != 1) {
                output.writeInt32(2, this.notifyType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.docName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docName);
            }
            if (this.notifyType != 1) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.notifyType);
            }
            return size;
        }

        @Override
        public getNotifyScopeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 16) {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            int startPos = input.getPosition();
                            int value = input.readInt32();
                            // Only 1 and 2 are accepted. Any other number is rewound and kept as
                            // an unknown field, so it is written back out unchanged while
                            // notifyType keeps its earlier value.
                            if (value == 1 || value == 2) {
                                this.notifyType = value;
                            } else {
                                input.rewindToPosition(startPos);
                                // The tag is passed again after the rewind so that the whole
                                // field, tag and value, is stored as it arrived.
                                storeUnknownField(input, tag);
                            }
                        }
                    } else {
                        this.docName = input.readBytes();
                    }
                } else {
                    return this;
                }
            }
        }

        public static getNotifyScopeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new getNotifyScopeRsp(), data);
        }

        public static getNotifyScopeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new getNotifyScopeRsp().mergeFrom(input);
        }
    }
}
