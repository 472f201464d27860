package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf messages for range privileges on a pad. A field is left off the wire when it holds
 * its default (0, false, empty string or empty array). A field set to its default and a field
 * never set therefore read back the same.
 */
public interface WeDocProto {

    /**
     * A member entry, carried in GetRangePrivRsp field 5. String fields must never be null,
     * because sizing and writing call equals("") on them. clear() sets them all to the empty
     * string.
     */
    final class PadMemInfo extends ExtendableMessageNano<PadMemInfo> {
        private static volatile PadMemInfo[] _emptyArray;
        public String[] avatar;
        public String corpId;
        public int info;
        public String mark;
        public String nick;
        public String uid;
        public int uidSource;
        public String uin;
        public String uinSrc;
        public int uintype;
        public String workId;

        public PadMemInfo() {clear();}

        /**
         * Shared zero-length array, built once under the library-wide lock. The volatile field
         * lets the double-checked null test see a fully built array. Every caller gets the same
         * instance.
         */
        public static PadMemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PadMemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Resets every field to its default and returns this, so calls can chain. A cachedSize of
         * -1 marks the cached serialized size as stale, so the next size request recomputes it.
         */
        public PadMemInfo clear() {
            this.info = 0;
            this.mark = "";
            this.nick = "";
            this.uid = "";
            this.uidSource = 0;
            this.uin = "";
            this.uintype = 0;
            this.workId = "";
            this.corpId = "";
            this.uinSrc = "";
            this.avatar = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Must skip exactly the same fields and null entries as writeTo. Otherwise the length
         * prefix written for this message, when nested, will not match the bytes that follow. The
         * super call adds the size of stored unknown fields.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int info = this.info;
            if (info != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, info);
            }
            if (!this.mark.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.mark);
            }
            if (!this.nick.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.nick);
            }
            if (!this.uid.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.uid);
            }
            int uidSource = this.uidSource;
            if (uidSource != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, uidSource);
            }
            if (!this.uin.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.uin);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, uintype);
            }
            if (!this.workId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.workId);
            }
            if (!this.corpId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.corpId);
            }
            if (!this.uinSrc.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(10, this.uinSrc);
            }
            String[] avatar = this.avatar;
            // A null or empty avatar array adds nothing and writes no field 11.
            if (avatar == null || avatar.length <= 0) {
                return computeSerializedSize;
            }
            int index = 0;
            int dataSize = 0;
            // Example: avatar {"ab", null, "c"} gives count 2 and dataSize (1+2)+(1+1) = 5, so
            // field 11 adds 7 bytes.
            int count = 0;
            while (true) {
                String[] avatarList = this.avatar;
                if (index >= avatarList.length) {
                    // one tag byte per non-null entry of field 11
                    return computeSerializedSize + dataSize + (count * 1);
                }
                String value = avatarList[index];
                // Null entries are neither counted nor written, matching writeTo, so they
                // disappear after a round trip.
                if (value != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                }
                index++;
            }
        }

        /**
         * Writes known fields in ascending field number, then any unknown fields kept from
         * parsing. The byte count written must equal computeSerializedSize().
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int info = this.info;
            if (info != 0) {
                codedOutputByteBufferNano.writeInt32(1, info);
            }
            if (!this.mark.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.mark);
            }
            if (!this.nick.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.nick);
            }
            if (!this.uid.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.uid);
            }
            int uidSource = this.uidSource;
            if (uidSource != 0) {
                codedOutputByteBufferNano.writeInt32(5, uidSource);
            }
            if (!this.uin.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.uin);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                codedOutputByteBufferNano.writeInt32(7, uintype);
            }
            if (!this.workId.equals("")) {
                codedOutputByteBufferNano.writeString(8, this.workId);
            }
            if (!this.corpId.equals("")) {
                codedOutputByteBufferNano.writeString(9, this.corpId);
            }
            if (!this.uinSrc.equals("")) {
                codedOutputByteBufferNano.writeString(10, this.uinSrc);
            }
            String[] avatar = this.avatar;
            if (avatar != null && avatar.length > 0) {
                int index = 0;
                while (true) {
                    String[] avatarList = this.avatar;
                    if (index >= avatarList.length) {
                        break;
                    }
                    String value = avatarList[index];
                    if (value != null) {
                        // Repeated strings are not packed. Each non-null entry gets its own tag
                        // 90, which is field 11 with wire type 2.
                        codedOutputByteBufferNano.writeString(11, value);
                    }
                    index++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Reads tags until 0, which marks the end of input. Each tag is (field number << 3) | wire
         * type. So 8 is field 1 as a varint, 18 is field 2 length-delimited, and 90 is field 11
         * length-delimited. A scalar that arrives twice keeps the last value; repeated fields
         * append to what the message already holds.
         */
        @Override
        public PadMemInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 8) {
                        if (readTag != 18) {
                            if (readTag != 26) {
                                if (readTag != 34) {
                                    if (readTag != 40) {
                                        if (readTag != 50) {
                                            if (readTag != 56) {
                                                if (readTag != 66) {
                                                    if (readTag != 74) {
                                                        if (readTag != 82) {
                                                            if (readTag != 90) {
                                                                // Unrecognized tags are kept as unknown fields, so
                                                                // writeTo emits them again. A false return means an
                                                                // end-group tag, which ends this message.
                                                                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                                                    return this;
                                                                }
                                                            } else {
                                                                // Counts this entry and any tag-90 entries that
                                                                // directly follow it without consuming them, so the
                                                                // count is at least 1. Example: 2 existing avatars
                                                                // and 3 consecutive entries give a 5-slot array.
                                                                // Slots 2 and 3 are each read and followed by
                                                                // readTag to step past the next tag. Slot 4 is read
                                                                // last with no readTag, so the outer loop reads
                                                                // whatever tag follows.
                                                                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                                                                String[] avatar = this.avatar;
                                                                int length = avatar == null ? 0 : avatar.length;
                                                                String[] newAvatar = new String[(repeatedFieldArrayLength + length)];
                                                                // Copying the old entries first means parsing into a
                                                                // message that was not cleared appends to avatar
                                                                // rather than replacing it.
                                                                if (length != 0) {
                                                                    System.arraycopy(avatar, 0, newAvatar, 0, length);
                                                                }
                                                                while (length < newAvatar.length - 1) {
                                                                    newAvatar[length] = codedInputByteBufferNano.readString();
                                                                    // The returned tag is discarded. The count above
                                                                    // covered only consecutive tag-90 entries, so this
                                                                    // tag is always 90.
                                                                    codedInputByteBufferNano.readTag();
                                                                    length++;
                                                                }
                                                                newAvatar[length] = codedInputByteBufferNano.readString();
                                                                this.avatar = newAvatar;
                                                            }
                                                        } else {
                                                            this.uinSrc = codedInputByteBufferNano.readString();
                                                        }
                                                    } else {
                                                        this.corpId = codedInputByteBufferNano.readString();
                                                    }
                                                } else {
                                                    this.workId = codedInputByteBufferNano.readString();
                                                }
                                            } else {
                                                this.uintype = codedInputByteBufferNano.readInt32();
                                            }
                                        } else {
                                            this.uin = codedInputByteBufferNano.readString();
                                        }
                                    } else {
                                        this.uidSource = codedInputByteBufferNano.readInt32();
                                    }
                                } else {
                                    this.uid = codedInputByteBufferNano.readString();
                                }
                            } else {
                                this.nick = codedInputByteBufferNano.readString();
                            }
                        } else {
                            this.mark = codedInputByteBufferNano.readString();
                        }
                    } else {
                        this.info = codedInputByteBufferNano.readInt32();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Fields missing from data
         * keep the defaults set by the constructor.
         */
        public static PadMemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PadMemInfo(), data);
        }

        /**
         * Reads until the end of input or an end-group tag, so the stream must end where this
         * message ends.
         */
        public static PadMemInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new PadMemInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request for range privileges. An all-default request (empty strings, domain 0, type 0,
     * uidOnly false) writes no field bytes at all.
     */
    final class GetRangePrivReq extends ExtendableMessageNano<GetRangePrivReq> {
        private static volatile GetRangePrivReq[] _emptyArray;
        public long domain;
        public String localPadId;
        public String rangeIdList;
        public int type;
        public boolean uidOnly;

        public GetRangePrivReq() {clear();}

        public static GetRangePrivReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetRangePrivReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetRangePrivReq clear() {
            this.localPadId = "";
            this.domain = 0;
            this.rangeIdList = "";
            this.type = 0;
            this.uidOnly = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.localPadId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.localPadId);
            }
            long domain = this.domain;
            // domain is written as uint64, so a negative long still encodes, using the full
            // 10-byte varint.
            if (domain != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
            }
            if (!this.rangeIdList.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.rangeIdList);
            }
            int type = this.type;
            // A negative int32 is sign-extended on the wire and costs 10 bytes.
            if (type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, type);
            }
            boolean uidOnly = this.uidOnly;
            // false is the default and is omitted. true adds 2 bytes: tag 40 plus one value byte.
            return uidOnly ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(5, uidOnly) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.localPadId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.localPadId);
            }
            long domain = this.domain;
            if (domain != 0) {
                codedOutputByteBufferNano.writeUInt64(2, domain);
            }
            if (!this.rangeIdList.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.rangeIdList);
            }
            int type = this.type;
            if (type != 0) {
                codedOutputByteBufferNano.writeInt32(4, type);
            }
            boolean uidOnly = this.uidOnly;
            if (uidOnly) {
                codedOutputByteBufferNano.writeBool(5, uidOnly);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Tags: 10 is field 1 string, 16 field 2 varint, 26 field 3 string, 32 field 4 varint, 40
         * field 5 bool.
         */
        @Override
        public GetRangePrivReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 10) {
                        if (readTag != 16) {
                            if (readTag != 26) {
                                if (readTag != 32) {
                                    if (readTag != 40) {
                                        // Unknown tags are stored for re-emission; a false return
                                        // marks an end-group tag and ends the message.
                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        this.uidOnly = codedInputByteBufferNano.readBool();
                                    }
                                } else {
                                    this.type = codedInputByteBufferNano.readInt32();
                                }
                            } else {
                                this.rangeIdList = codedInputByteBufferNano.readString();
                            }
                        } else {
                            this.domain = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.localPadId = codedInputByteBufferNano.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        public static GetRangePrivReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRangePrivReq(), data);
        }

        public static GetRangePrivReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetRangePrivReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response listing protected ranges (field 4) and members (field 5). Null elements in either
     * array are skipped when sizing and writing, so they vanish after a round trip.
     */
    final class GetRangePrivRsp extends ExtendableMessageNano<GetRangePrivRsp> {
        private static volatile GetRangePrivRsp[] _emptyArray;
        public long domain;
        public String localPadId;
        public PadMemInfo[] padMemList;
        public int padPolicy;
        public RangePrivElement[] protectedRangeList;

        public GetRangePrivRsp() {clear();}

        public static GetRangePrivRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetRangePrivRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetRangePrivRsp clear() {
            this.localPadId = "";
            this.domain = 0;
            this.padPolicy = 0;
            // Defaults are the shared empty arrays rather than null. Sizing and writing
            // nevertheless accept null as well.
            this.protectedRangeList = RangePrivElement.emptyArray();
            this.padMemList = PadMemInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.localPadId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.localPadId);
            }
            long domain = this.domain;
            if (domain != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
            }
            int padPolicy = this.padPolicy;
            if (padPolicy != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, padPolicy);
            }
            RangePrivElement[] protectedRangeList = this.protectedRangeList;
            // memberIndex is set here but used only by the padMemList loop below.
            int memberIndex = 0;
            if (protectedRangeList != null && protectedRangeList.length > 0) {
                int rangeIndex = 0;
                while (true) {
                    RangePrivElement[] ranges = this.protectedRangeList;
                    if (rangeIndex >= ranges.length) {
                        break;
                    }
                    RangePrivElement rangePrivElement = ranges[rangeIndex];
                    if (rangePrivElement != null) {
                        // Each element costs its tag, its length prefix and its nested size. For
                        // example, a 3-byte element under tag 34 adds 1 + 1 + 3 = 5 bytes.
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, rangePrivElement);
                    }
                    rangeIndex++;
                }
            }
            PadMemInfo[] padMemList = this.padMemList;
            if (padMemList == null || padMemList.length <= 0) {
                return computeSerializedSize;
            }
            while (true) {
                PadMemInfo[] members = this.padMemList;
                if (memberIndex >= members.length) {
                    return computeSerializedSize;
                }
                PadMemInfo padMemInfo = members[memberIndex];
                if (padMemInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, padMemInfo);
                }
                memberIndex++;
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.localPadId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.localPadId);
            }
            long domain = this.domain;
            if (domain != 0) {
                codedOutputByteBufferNano.writeUInt64(2, domain);
            }
            int padPolicy = this.padPolicy;
            if (padPolicy != 0) {
                codedOutputByteBufferNano.writeInt32(3, padPolicy);
            }
            RangePrivElement[] protectedRangeList = this.protectedRangeList;
            if (protectedRangeList != null && protectedRangeList.length > 0) {
                int rangeIndex = 0;
                while (true) {
                    RangePrivElement[] ranges = this.protectedRangeList;
                    if (rangeIndex >= ranges.length) {
                        break;
                    }
                    RangePrivElement rangePrivElement = ranges[rangeIndex];
                    if (rangePrivElement != null) {
                        // Each element is written as tag 34 (field 4, length-delimited), then its
                        // length and its bytes.
                        codedOutputByteBufferNano.writeMessage(4, rangePrivElement);
                    }
                    rangeIndex++;
                }
            }
            PadMemInfo[] padMemList = this.padMemList;
            if (padMemList != null && padMemList.length > 0) {
                int memberIndex = 0;
                while (true) {
                    PadMemInfo[] members = this.padMemList;
                    if (memberIndex >= members.length) {
                        break;
                    }
                    PadMemInfo padMemInfo = members[memberIndex];
                    if (padMemInfo != null) {
                        codedOutputByteBufferNano.writeMessage(5, padMemInfo);
                    }
                    memberIndex++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public GetRangePrivRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 10) {
                        if (readTag != 16) {
                            if (readTag != 24) {
                                if (readTag != 34) {
                                    if (readTag != 42) {
                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        // Same append scheme as avatar in PadMemInfo. Each slot
                                        // gets a new instance, which readMessage fills from one
                                        // length-prefixed block.
                                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                                        PadMemInfo[] padMemList = this.padMemList;
                                        int length = padMemList == null ? 0 : padMemList.length;
                                        PadMemInfo[] newPadMemList = new PadMemInfo[(repeatedFieldArrayLength + length)];
                                        if (length != 0) {
                                            System.arraycopy(padMemList, 0, newPadMemList, 0, length);
                                        }
                                        while (length < newPadMemList.length - 1) {
                                            newPadMemList[length] = new PadMemInfo();
                                            codedInputByteBufferNano.readMessage(newPadMemList[length]);
                                            // Consumes the next tag, which is known to be 42
                                            // because the count covered only consecutive tag-42
                                            // entries.
                                            codedInputByteBufferNano.readTag();
                                            length++;
                                        }
                                        newPadMemList[length] = new PadMemInfo();
                                        codedInputByteBufferNano.readMessage(newPadMemList[length]);
                                        this.padMemList = newPadMemList;
                                    }
                                } else {
                                    // Existing ranges are kept and new ones appended after them;
                                    // the last slot is read without readTag so the outer loop sees
                                    // the following tag.
                                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                                    RangePrivElement[] protectedRangeList = this.protectedRangeList;
                                    int length2 = protectedRangeList == null ? 0 : protectedRangeList.length;
                                    RangePrivElement[] newProtectedRangeList = new RangePrivElement[(repeatedFieldArrayLength2 + length2)];
                                    if (length2 != 0) {
                                        System.arraycopy(protectedRangeList, 0, newProtectedRangeList, 0, length2);
                                    }
                                    while (length2 < newProtectedRangeList.length - 1) {
                                        newProtectedRangeList[length2] = new RangePrivElement();
                                        codedInputByteBufferNano.readMessage(newProtectedRangeList[length2]);
                                        codedInputByteBufferNano.readTag();
                                        length2++;
                                    }
                                    newProtectedRangeList[length2] = new RangePrivElement();
                                    codedInputByteBufferNano.readMessage(newProtectedRangeList[length2]);
                                    this.protectedRangeList = newProtectedRangeList;
                                }
                            } else {
                                this.padPolicy = codedInputByteBufferNano.readInt32();
                            }
                        } else {
                            this.domain = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.localPadId = codedInputByteBufferNano.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        public static GetRangePrivRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRangePrivRsp(), data);
        }

        public static GetRangePrivRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetRangePrivRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Result of a check on one range. mode and rangeOtherPrivilegeType use uint32 encoding, so a
     * negative value costs 5 bytes and reads back as the same int bits. rangePolicy,
     * rangePrivilege and uintype use int32, where a negative value costs 10 bytes.
     */
    final class RangeCheckResult extends ExtendableMessageNano<RangeCheckResult> {
        private static volatile RangeCheckResult[] _emptyArray;
        public int mode;
        public String rangeId;
        public int rangeOtherPrivilegeType;
        public int rangePolicy;
        public int rangePrivilege;
        public String setAvatar;
        public String setName;
        public String setUid;
        public int uintype;

        public RangeCheckResult() {clear();}

        public static RangeCheckResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RangeCheckResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RangeCheckResult clear() {
            this.rangeId = "";
            this.rangePolicy = 0;
            this.rangePrivilege = 0;
            this.setUid = "";
            this.uintype = 0;
            this.rangeOtherPrivilegeType = 0;
            this.mode = 0;
            this.setName = "";
            this.setAvatar = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.rangeId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.rangeId);
            }
            int rangePolicy = this.rangePolicy;
            if (rangePolicy != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, rangePolicy);
            }
            int rangePrivilege = this.rangePrivilege;
            if (rangePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, rangePrivilege);
            }
            if (!this.setUid.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.setUid);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, uintype);
            }
            int rangeOtherPrivilegeType = this.rangeOtherPrivilegeType;
            if (rangeOtherPrivilegeType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, rangeOtherPrivilegeType);
            }
            int mode = this.mode;
            if (mode != 0) {
                // Field 10 comes straight after field 6 here. Its tag is 80, that is 10 << 3 with
                // the varint wire type.
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(10, mode);
            }
            if (!this.setName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.setName);
            }
            // setAvatar is field 12, tag 98, and is the last field sized.
            return !this.setAvatar.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(12, this.setAvatar) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.rangeId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.rangeId);
            }
            int rangePolicy = this.rangePolicy;
            if (rangePolicy != 0) {
                codedOutputByteBufferNano.writeInt32(2, rangePolicy);
            }
            int rangePrivilege = this.rangePrivilege;
            if (rangePrivilege != 0) {
                codedOutputByteBufferNano.writeInt32(3, rangePrivilege);
            }
            if (!this.setUid.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.setUid);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                codedOutputByteBufferNano.writeInt32(5, uintype);
            }
            int rangeOtherPrivilegeType = this.rangeOtherPrivilegeType;
            if (rangeOtherPrivilegeType != 0) {
                codedOutputByteBufferNano.writeUInt32(6, rangeOtherPrivilegeType);
            }
            int mode = this.mode;
            if (mode != 0) {
                codedOutputByteBufferNano.writeUInt32(10, mode);
            }
            if (!this.setName.equals("")) {
                codedOutputByteBufferNano.writeString(11, this.setName);
            }
            if (!this.setAvatar.equals("")) {
                codedOutputByteBufferNano.writeString(12, this.setAvatar);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Tags: 10, 34, 90 and 98 are the string fields 1, 4, 11 and 12. Tags 16, 24, 40, 48 and
         * 80 are the varint fields 2, 3, 5, 6 and 10.
         */
        @Override
        public RangeCheckResult mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 10) {
                        if (readTag != 16) {
                            if (readTag != 24) {
                                if (readTag != 34) {
                                    if (readTag != 40) {
                                        if (readTag != 48) {
                                            if (readTag != 80) {
                                                if (readTag != 90) {
                                                    if (readTag != 98) {
                                                        // Any other tag is stored as unknown; a false return
                                                        // marks an end-group tag and stops parsing.
                                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                                            return this;
                                                        }
                                                    } else {
                                                        this.setAvatar = codedInputByteBufferNano.readString();
                                                    }
                                                } else {
                                                    this.setName = codedInputByteBufferNano.readString();
                                                }
                                            } else {
                                                this.mode = codedInputByteBufferNano.readUInt32();
                                            }
                                        } else {
                                            this.rangeOtherPrivilegeType = codedInputByteBufferNano.readUInt32();
                                        }
                                    } else {
                                        this.uintype = codedInputByteBufferNano.readInt32();
                                    }
                                } else {
                                    this.setUid = codedInputByteBufferNano.readString();
                                }
                            } else {
                                this.rangePrivilege = codedInputByteBufferNano.readInt32();
                            }
                        } else {
                            this.rangePolicy = codedInputByteBufferNano.readInt32();
                        }
                    } else {
                        this.rangeId = codedInputByteBufferNano.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        public static RangeCheckResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RangeCheckResult(), data);
        }

        public static RangeCheckResult parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RangeCheckResult().mergeFrom(codedInputByteBufferNano);
        }
    }
}
