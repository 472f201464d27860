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

/*
 * Groups nested protobuf message classes. These hold room update and room invite messages,
 * with their size, serialization and parsing code. They use the inherited unknownFieldData
 * and cachedSize members of ExtendableMessageNano.
 */
public interface WeDocProto {

    /**
     * This message carries per-room results in fields 1 to 12: a status, an error text, a code,
     * room identity and name, an image, flags and type values. Byte fields are kept as raw bytes
     * and not decoded as text.
     */
    final class UpdateRoomItem extends ExtendableMessageNano<UpdateRoomItem> {
        private static volatile UpdateRoomItem[] _emptyArray;
        public byte[] errMsg;
        public boolean inRoom;
        public boolean isSameCorp;
        public boolean isWwwxroom;
        public int ret;
        public byte[] roomImage;
        public int roomIndustryType;
        public byte[] roomName;
        public int roomType;
        public int roomcodeType;
        public long roomid;
        public byte[] vcode;

        public static UpdateRoomItem[] emptyArray() {
            // This is lazy initialisation with a double check. The field is volatile so another
            // thread never sees a half-built array. All message types share
            // InternalNano.LAZY_INIT_LOCK.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateRoomItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateRoomItem() {
            clear();
        }

        /**
         * Every field is reset to its default, and cachedSize is set to -1, meaning the size is
         * not yet computed. The constructor calls this, so a new message starts at its defaults.
         */
        public UpdateRoomItem clear() {
            this.ret = 0;
            this.errMsg = WireFormatNano.EMPTY_BYTES;
            this.vcode = WireFormatNano.EMPTY_BYTES;
            this.roomid = 0;
            this.roomName = WireFormatNano.EMPTY_BYTES;
            this.roomImage = WireFormatNano.EMPTY_BYTES;
            this.inRoom = false;
            this.isWwwxroom = false;
            this.roomcodeType = 0;
            this.isSameCorp = false;
            this.roomType = 0;
            this.roomIndustryType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // writeUInt32 treats the int as unsigned, and readUInt32 returns the same bits. A
            // value above 2^31-1 therefore comes back as a negative int.
            int ret = this.ret;
            // A zero, false or empty value is the default and is not written. A reader that finds
            // no such field keeps the default set by clear(), so a round trip still gives the
            // value back.
            if (ret != 0) {
                codedOutputByteBufferNano.writeUInt32(1, ret);
            }
            // Arrays.equals compares contents, so any zero-length array is skipped, not only the
            // EMPTY_BYTES instance itself.
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.errMsg);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(3, this.vcode);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                // roomid goes out as an unsigned 64-bit varint of up to 10 bytes. A negative long
                // round-trips as the same bits.
                codedOutputByteBufferNano.writeUInt64(4, roomid);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(5, this.roomName);
            }
            if (!Arrays.equals(this.roomImage, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(6, this.roomImage);
            }
            boolean inRoom = this.inRoom;
            if (inRoom) {
                codedOutputByteBufferNano.writeBool(7, inRoom);
            }
            boolean isWwwxroom = this.isWwwxroom;
            if (isWwwxroom) {
                codedOutputByteBufferNano.writeBool(8, isWwwxroom);
            }
            int roomcodeType = this.roomcodeType;
            if (roomcodeType != 0) {
                codedOutputByteBufferNano.writeUInt32(9, roomcodeType);
            }
            boolean isSameCorp = this.isSameCorp;
            if (isSameCorp) {
                codedOutputByteBufferNano.writeBool(10, isSameCorp);
            }
            int roomType = this.roomType;
            if (roomType != 0) {
                codedOutputByteBufferNano.writeUInt32(11, roomType);
            }
            int roomIndustryType = this.roomIndustryType;
            if (roomIndustryType != 0) {
                codedOutputByteBufferNano.writeUInt32(12, roomIndustryType);
            }
            // Unknown fields are written after the known ones. super.computeSerializedSize counts
            // them, so both methods stay in step.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            // The count starts with the bytes of stored unknown fields. The checks below must stay
            // in the same order and use the same defaults as writeTo.
            int computeSerializedSize = super.computeSerializedSize();
            int ret = this.ret;
            if (ret != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.errMsg);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.vcode);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, roomid);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(5, this.roomName);
            }
            if (!Arrays.equals(this.roomImage, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.roomImage);
            }
            boolean inRoom = this.inRoom;
            if (inRoom) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(7, inRoom);
            }
            boolean isWwwxroom = this.isWwwxroom;
            if (isWwwxroom) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(8, isWwwxroom);
            }
            int roomcodeType = this.roomcodeType;
            if (roomcodeType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, roomcodeType);
            }
            boolean isSameCorp = this.isSameCorp;
            if (isSameCorp) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10, isSameCorp);
            }
            int roomType = this.roomType;
            if (roomType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(11, roomType);
            }
            int roomIndustryType = this.roomIndustryType;
            if (roomIndustryType != 0) {
                // Returning here gives the same result as adding the last field and falling
                // through.
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(12, roomIndustryType);
            }
            return computeSerializedSize;
        }

        @Override
        public UpdateRoomItem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input is used up, so parsing ends normally.
                if (readTag == 0) {
                    return this;
                }
                // A tag is the field number shifted left by 3, ORed with the wire type. So 8 is
                // field 1 as a varint (1<<3|0) and 18 is field 2 as length-delimited bytes
                // (2<<3|2). Renumbering a field needs the same change in writeTo and
                // computeSerializedSize.
                if (readTag == 8) {
                    this.ret = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 18) {
                    this.errMsg = codedInputByteBufferNano.readBytes();
                } else if (readTag == 26) {
                    this.vcode = codedInputByteBufferNano.readBytes();
                } else if (readTag == 32) {
                    this.roomid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 42) {
                    this.roomName = codedInputByteBufferNano.readBytes();
                } else if (readTag == 50) {
                    this.roomImage = codedInputByteBufferNano.readBytes();
                } else if (readTag == 56) {
                    this.inRoom = codedInputByteBufferNano.readBool();
                } else if (readTag == 64) {
                    this.isWwwxroom = codedInputByteBufferNano.readBool();
                } else if (readTag == 72) {
                    this.roomcodeType = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 80) {
                    this.isSameCorp = codedInputByteBufferNano.readBool();
                } else if (readTag == 88) {
                    this.roomType = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 96) {
                    this.roomIndustryType = codedInputByteBufferNano.readUInt32();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * This fills a fresh instance from the whole array and reports malformed input as
         * InvalidProtocolBufferNanoException.
         */
        public static UpdateRoomItem parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateRoomItem(), bytes);
        }

        /**
         * Reading stops at tag 0 or at an end-group tag, so the caller's stream decides where the
         * message ends.
         */
        public static UpdateRoomItem parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UpdateRoomItem().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * This request carries one docid (field 1) and any number of vcodes (repeated field 2).
     */
    final class BatchUpdateRoomInfoReq extends ExtendableMessageNano<BatchUpdateRoomInfoReq> {
        private static volatile BatchUpdateRoomInfoReq[] _emptyArray;
        public byte[] docid;
        public byte[][] vcodeList;

        public static BatchUpdateRoomInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchUpdateRoomInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BatchUpdateRoomInfoReq() {
            clear();
        }

        public BatchUpdateRoomInfoReq clear() {
            this.docid = WireFormatNano.EMPTY_BYTES;
            // The shared empty array means a message that was never set writes no field 2 entries.
            this.vcodeList = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.docid);
            }
            byte[][] vcodeList = this.vcodeList;
            // The null check and the length check both lead to nothing being written, the same as
            // for an empty list.
            if (vcodeList != null && vcodeList.length > 0) {
                int i = 0;
                while (true) {
                    byte[][] vcodes = this.vcodeList;
                    if (i >= vcodes.length) {
                        break;
                    }
                    byte[] vcode = vcodes[i];
                    // Null entries are skipped both here and in computeSerializedSize. Both
                    // methods must skip the same entries, or the computed size won't match the
                    // bytes written.
                    if (vcode != null) {
                        codedOutputByteBufferNano.writeBytes(2, vcode);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
            }
            byte[][] vcodeList = this.vcodeList;
            if (vcodeList == null || vcodeList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int dataSize = 0;
            int count = 0;
            // Two codes of 3 and 200 bytes take 1+3 and 2+200 bytes without tags. The 200-byte
            // length needs a two-byte varint. With 2 tag bytes the total is 208.
            while (true) {
                byte[][] vcodes = this.vcodeList;
                if (i >= vcodes.length) {
                    // each element costs one tag byte for field 2
                    return computeSerializedSize + dataSize + (count * 1);
                }
                byte[] vcode = vcodes[i];
                if (vcode != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(vcode);
                }
                i++;
            }
        }

        /**
         * Repeated vcodes are appended to any already held, so merging twice accumulates entries
         * rather than replacing them.
         */
        @Override
        public BatchUpdateRoomInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.docid = codedInputByteBufferNano.readBytes();
                } else if (readTag != 18) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // getRepeatedFieldArrayLength counts how many field 2 entries follow back to
                    // back, starting with the one whose tag was just read, then returns to the
                    // current position. The array grows by that count so a whole run is appended
                    // with one copy. For example, 2 codes already held and a run of 3 give a new
                    // array of 5.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    byte[][] vcodeList = this.vcodeList;
                    int length = vcodeList == null ? 0 : vcodeList.length;
                    byte[][] newVcodeList = new byte[(repeatedFieldArrayLength + length)][];
                    if (length != 0) {
                        System.arraycopy(vcodeList, 0, newVcodeList, 0, length);
                    }
                    // Every element but the last is followed by a tag already known to be 18, so
                    // readTag only steps over it. The last element is read outside the loop, which
                    // leaves the tag after the run for the outer loop.
                    while (length < newVcodeList.length - 1) {
                        newVcodeList[length] = codedInputByteBufferNano.readBytes();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newVcodeList[length] = codedInputByteBufferNano.readBytes();
                    this.vcodeList = newVcodeList;
                }
            }
        }

        public static BatchUpdateRoomInfoReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchUpdateRoomInfoReq(), bytes);
        }

        public static BatchUpdateRoomInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new BatchUpdateRoomInfoReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * This response holds a repeated list of RoomInviteDetail messages (field 1) and one alertTips
     * bytes field (field 2).
     */
    final class BatchWxRoomInviteRsp extends ExtendableMessageNano<BatchWxRoomInviteRsp> {
        public static final int EN_REQUEST_RESULT_HAS_BEEN_RELATED = 3;
        public static final int EN_REQUEST_RESULT_HAS_OTHER_APP = 4;
        public static final int EN_REQUEST_RESULT_ROOMDIMISS = 1;
        public static final int EN_REQUEST_RESULT_ROOMTYPE_ERR = 2;
        public static final int EN_REQUEST_RESULT_SUCC = 0;
        private static volatile BatchWxRoomInviteRsp[] _emptyArray;
        public byte[] alertTips;
        public RoomInviteDetail[] inviteDetail;

        public static BatchWxRoomInviteRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchWxRoomInviteRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BatchWxRoomInviteRsp() {
            clear();
        }

        public BatchWxRoomInviteRsp clear() {
            // clear() sets shared empty arrays, never null, so an untouched message serialises to
            // no bytes for these fields.
            this.inviteDetail = RoomInviteDetail.emptyArray();
            this.alertTips = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            RoomInviteDetail[] roomInviteDetailArr = this.inviteDetail;
            if (roomInviteDetailArr != null && roomInviteDetailArr.length > 0) {
                int i = 0;
                while (true) {
                    RoomInviteDetail[] roomInviteDetailArr2 = this.inviteDetail;
                    if (i >= roomInviteDetailArr2.length) {
                        break;
                    }
                    RoomInviteDetail roomInviteDetail = roomInviteDetailArr2[i];
                    if (roomInviteDetail != null) {
                        // writeMessage takes the child's length from its cached size, which
                        // computeSerializedSize fills in through computeMessageSize. The size pass
                        // must therefore run before writing, as MessageNano.toByteArray does.
                        codedOutputByteBufferNano.writeMessage(1, roomInviteDetail);
                    }
                    i++;
                }
            }
            if (!Arrays.equals(this.alertTips, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.alertTips);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            RoomInviteDetail[] roomInviteDetailArr = this.inviteDetail;
            if (roomInviteDetailArr != null && roomInviteDetailArr.length > 0) {
                int i = 0;
                while (true) {
                    RoomInviteDetail[] roomInviteDetailArr2 = this.inviteDetail;
                    if (i >= roomInviteDetailArr2.length) {
                        break;
                    }
                    RoomInviteDetail roomInviteDetail = roomInviteDetailArr2[i];
                    if (roomInviteDetail != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, roomInviteDetail);
                    }
                    i++;
                }
            }
            // alertTips is counted only when it is non-empty, matching writeTo.
            return !Arrays.equals(this.alertTips, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(2, this.alertTips) : computeSerializedSize;
        }

        /**
         * Invite details are appended across merges, while alertTips is overwritten.
         */
        @Override
        public BatchWxRoomInviteRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.alertTips = codedInputByteBufferNano.readBytes();
                    }
                } else {
                    // Works like vcodeList: the run of consecutive tag 10 entries is counted
                    // first, and the array grows by that count on top of the details already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    RoomInviteDetail[] roomInviteDetailArr = this.inviteDetail;
                    int length = roomInviteDetailArr == null ? 0 : roomInviteDetailArr.length;
                    RoomInviteDetail[] roomInviteDetailArr2 = new RoomInviteDetail[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(roomInviteDetailArr, 0, roomInviteDetailArr2, 0, length);
                    }
                    // Each element gets a fresh RoomInviteDetail, and readMessage reads no further
                    // than that element's length prefix. The readTag between elements only skips
                    // the next tag 10, as it does for vcodeList.
                    while (length < roomInviteDetailArr2.length - 1) {
                        roomInviteDetailArr2[length] = new RoomInviteDetail();
                        codedInputByteBufferNano.readMessage(roomInviteDetailArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    roomInviteDetailArr2[length] = new RoomInviteDetail();
                    codedInputByteBufferNano.readMessage(roomInviteDetailArr2[length]);
                    this.inviteDetail = roomInviteDetailArr2;
                }
            }
        }

        public static BatchWxRoomInviteRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchWxRoomInviteRsp(), bytes);
        }

        public static BatchWxRoomInviteRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new BatchWxRoomInviteRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * This message holds per-room invite data in fields 1 to 11. expiredTime is a uint32 kept in
     * an int, so it shares the sign caveat noted for ret.
     */
    final class RoomInviteDetail extends ExtendableMessageNano<RoomInviteDetail> {
        private static volatile RoomInviteDetail[] _emptyArray;
        public byte[] errMsg;
        public int expiredTime;
        public byte[] externalRoomid;
        public byte[] h5Url;
        public byte[] imageUrl;
        public boolean isWwwxroom;
        public int ret;
        public byte[] roomName;
        public byte[] roomQrcode;
        public long roomid;
        public byte[] vcode;

        public static RoomInviteDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomInviteDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RoomInviteDetail() {
            clear();
        }

        public RoomInviteDetail clear() {
            this.ret = 0;
            this.errMsg = WireFormatNano.EMPTY_BYTES;
            this.roomid = 0;
            this.imageUrl = WireFormatNano.EMPTY_BYTES;
            this.roomName = WireFormatNano.EMPTY_BYTES;
            this.roomQrcode = WireFormatNano.EMPTY_BYTES;
            this.h5Url = WireFormatNano.EMPTY_BYTES;
            this.vcode = WireFormatNano.EMPTY_BYTES;
            this.expiredTime = 0;
            this.externalRoomid = WireFormatNano.EMPTY_BYTES;
            this.isWwwxroom = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int ret = this.ret;
            if (ret != 0) {
                codedOutputByteBufferNano.writeUInt32(1, ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.errMsg);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                codedOutputByteBufferNano.writeUInt64(3, roomid);
            }
            if (!Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(4, this.imageUrl);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(5, this.roomName);
            }
            if (!Arrays.equals(this.roomQrcode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(6, this.roomQrcode);
            }
            if (!Arrays.equals(this.h5Url, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(7, this.h5Url);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(8, this.vcode);
            }
            int expiredTime = this.expiredTime;
            if (expiredTime != 0) {
                codedOutputByteBufferNano.writeUInt32(9, expiredTime);
            }
            if (!Arrays.equals(this.externalRoomid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(10, this.externalRoomid);
            }
            boolean isWwwxroom = this.isWwwxroom;
            if (isWwwxroom) {
                codedOutputByteBufferNano.writeBool(11, isWwwxroom);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int ret = this.ret;
            if (ret != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.errMsg);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, roomid);
            }
            if (!Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.imageUrl);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(5, this.roomName);
            }
            if (!Arrays.equals(this.roomQrcode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.roomQrcode);
            }
            if (!Arrays.equals(this.h5Url, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(7, this.h5Url);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(8, this.vcode);
            }
            int expiredTime = this.expiredTime;
            if (expiredTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, expiredTime);
            }
            if (!Arrays.equals(this.externalRoomid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(10, this.externalRoomid);
            }
            boolean isWwwxroom = this.isWwwxroom;
            // isWwwxroom adds bytes only when true, matching writeTo.
            return isWwwxroom ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(11, isWwwxroom) : computeSerializedSize;
        }

        @Override
        public RoomInviteDetail mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.ret = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 18) {
                    this.errMsg = codedInputByteBufferNano.readBytes();
                } else if (readTag == 24) {
                    this.roomid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 34) {
                    this.imageUrl = codedInputByteBufferNano.readBytes();
                } else if (readTag == 42) {
                    this.roomName = codedInputByteBufferNano.readBytes();
                } else if (readTag == 50) {
                    this.roomQrcode = codedInputByteBufferNano.readBytes();
                } else if (readTag == 58) {
                    this.h5Url = codedInputByteBufferNano.readBytes();
                } else if (readTag == 66) {
                    this.vcode = codedInputByteBufferNano.readBytes();
                } else if (readTag == 72) {
                    this.expiredTime = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 82) {
                    this.externalRoomid = codedInputByteBufferNano.readBytes();
                } else if (readTag == 88) {
                    this.isWwwxroom = codedInputByteBufferNano.readBool();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static RoomInviteDetail parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomInviteDetail(), bytes);
        }

        public static RoomInviteDetail parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RoomInviteDetail().mergeFrom(codedInputByteBufferNano);
        }
    }
}
