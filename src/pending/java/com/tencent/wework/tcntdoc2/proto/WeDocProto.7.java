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
 * Nano protobuf messages for range privileges and workbook ranges.
 */
public interface WeDocProto {
    /**
     * One privilege entry for a range. It carries field numbers 1 to 18, including the member list
     * (3), the grid range (16) and the repeated sub ids (18).
     */
    final class RangePrivElement extends ExtendableMessageNano<RangePrivElement> {
        private static volatile RangePrivElement[] _emptyArray;
        public long adminVid;
        public boolean currentUserCanEditRule;
        public int currentUserPrivilege;
        public GridRange gridRange;
        public RangeMemInfo[] memlist;
        public int mode;
        public String rangeId;
        public String rangeName;
        public int rangeOtherPrivilegeType;
        public int rangePolicy;
        public String rangeSubName;
        public String rangeSubid;
        public String setAvatar;
        public String setName;
        public String setOpenId;
        public String setUid;
        public String[] subids;
        public int uintype;

        /**
         * Double-checked locking on the volatile field gives every caller the same zero-length
         * array, created only once.
         */
        public static RangePrivElement[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RangePrivElement[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A new message starts with every field at its default, so string fields hold "" rather
         * than null.
         */
        public RangePrivElement() {
            clear();
        }

        public RangePrivElement clear() {
            this.rangeId = "";
            this.rangePolicy = 0;
            this.memlist = RangeMemInfo.emptyArray();
            this.setUid = "";
            this.uintype = 0;
            this.setName = "";
            this.rangeOtherPrivilegeType = 0;
            this.setOpenId = "";
            this.rangeName = "";
            this.mode = 0;
            this.setAvatar = "";
            this.rangeSubName = "";
            this.currentUserCanEditRule = false;
            this.currentUserPrivilege = 0;
            this.rangeSubid = "";
            this.gridRange = null;
            this.adminVid = 0;
            this.subids = WireFormatNano.EMPTY_STRING_ARRAY;
            // Dropping unknownFieldData discards anything kept from an earlier parse. A cachedSize
            // of -1 marks the size as not yet computed.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // String fields must be non-null, because a null would throw here. clear() sets them
            // to "". Empty strings and zero numbers are never written, so after a parse they are
            // indistinguishable from unset fields.
            if (!this.rangeId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.rangeId);
            }
            int policy = this.rangePolicy;
            if (policy != 0) {
                // rangePolicy is an int32, so a negative value is sign-extended and takes ten
                // bytes on the wire.
                size += CodedOutputByteBufferNano.computeInt32Size(2, policy);
            }
            RangeMemInfo[] members = this.memlist;
            int i = 0;
            if (members != null && members.length > 0) {
                int index = 0;
                while (true) {
                    RangeMemInfo[] currentMembers = this.memlist;
                    if (index >= currentMembers.length) {
                        break;
                    }
                    RangeMemInfo member = currentMembers[index];
                    // Null entries are skipped here and in writeTo, so they disappear after a
                    // round trip.
                    if (member != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, member);
                    }
                    index++;
                }
            }
            if (!this.setUid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.setUid);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, unitType);
            }
            if (!this.setName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.setName);
            }
            int otherPrivilegeType = this.rangeOtherPrivilegeType;
            if (otherPrivilegeType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, otherPrivilegeType);
            }
            if (!this.setOpenId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.setOpenId);
            }
            if (!this.rangeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.rangeName);
            }
            int rangeMode = this.mode;
            if (rangeMode != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, rangeMode);
            }
            if (!this.setAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.setAvatar);
            }
            if (!this.rangeSubName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.rangeSubName);
            }
            boolean canEditRule = this.currentUserCanEditRule;
            if (canEditRule) {
                // A false flag is never written, so false and absent read back the same.
                size += CodedOutputByteBufferNano.computeBoolSize(13, canEditRule);
            }
            int privilege = this.currentUserPrivilege;
            if (privilege != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, privilege);
            }
            if (!this.rangeSubid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.rangeSubid);
            }
            GridRange range = this.gridRange;
            if (range != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(16, range);
            }
            long vid = this.adminVid;
            if (vid != 0) {
                // adminVid is written as an unsigned varint. A negative value still round-trips
                // through readUInt64, but it takes ten bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(17, vid);
            }
            String[] ids = this.subids;
            if (ids == null || ids.length <= 0) {
                return size;
            }
            // Worked example: subids {"ab", null, "cde"} gives dataSize (1+2)+(1+3) = 7 and count
            // 2, so 11 bytes are added. The null entry is skipped both here and in writeTo.
            int dataSize = 0;
            int count = 0;
            while (true) {
                String[] currentIds = this.subids;
                if (i >= currentIds.length) {
                    // field 18 uses a two-byte tag per element
                    return size + dataSize + (count * 2);
                }
                String id = currentIds[i];
                if (id != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(id);
                }
                i++;
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in ascending field number. Parsers accept them in any order, but
            // this method and computeSerializedSize must agree on which values they omit.
            if (!this.rangeId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.rangeId);
            }
            int policy = this.rangePolicy;
            if (policy != 0) {
                codedOutputByteBufferNano.writeInt32(2, policy);
            }
            RangeMemInfo[] members = this.memlist;
            int i = 0;
            if (members != null && members.length > 0) {
                int index = 0;
                while (true) {
                    RangeMemInfo[] currentMembers = this.memlist;
                    if (index >= currentMembers.length) {
                        break;
                    }
                    RangeMemInfo member = currentMembers[index];
                    if (member != null) {
                        codedOutputByteBufferNano.writeMessage(3, member);
                    }
                    index++;
                }
            }
            if (!this.setUid.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.setUid);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                codedOutputByteBufferNano.writeInt32(5, unitType);
            }
            if (!this.setName.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.setName);
            }
            int otherPrivilegeType = this.rangeOtherPrivilegeType;
            if (otherPrivilegeType != 0) {
                codedOutputByteBufferNano.writeUInt32(7, otherPrivilegeType);
            }
            if (!this.setOpenId.equals("")) {
                codedOutputByteBufferNano.writeString(8, this.setOpenId);
            }
            if (!this.rangeName.equals("")) {
                codedOutputByteBufferNano.writeString(9, this.rangeName);
            }
            int rangeMode = this.mode;
            if (rangeMode != 0) {
                codedOutputByteBufferNano.writeUInt32(10, rangeMode);
            }
            if (!this.setAvatar.equals("")) {
                codedOutputByteBufferNano.writeString(11, this.setAvatar);
            }
            if (!this.rangeSubName.equals("")) {
                codedOutputByteBufferNano.writeString(12, this.rangeSubName);
            }
            boolean canEditRule = this.currentUserCanEditRule;
            if (canEditRule) {
                codedOutputByteBufferNano.writeBool(13, canEditRule);
            }
            int privilege = this.currentUserPrivilege;
            if (privilege != 0) {
                codedOutputByteBufferNano.writeInt32(14, privilege);
            }
            if (!this.rangeSubid.equals("")) {
                codedOutputByteBufferNano.writeString(15, this.rangeSubid);
            }
            GridRange range = this.gridRange;
            if (range != null) {
                codedOutputByteBufferNano.writeMessage(16, range);
            }
            long vid = this.adminVid;
            if (vid != 0) {
                codedOutputByteBufferNano.writeUInt64(17, vid);
            }
            String[] ids = this.subids;
            if (ids != null && ids.length > 0) {
                while (true) {
                    String[] currentIds = this.subids;
                    if (i >= currentIds.length) {
                        break;
                    }
                    String id = currentIds[i];
                    if (id != null) {
                        codedOutputByteBufferNano.writeString(18, id);
                    }
                    i++;
                }
            }
            // Unknown fields kept from parsing are written after all known fields.
            // super.computeSerializedSize at the start of the size computation accounts for them.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public RangePrivElement mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input is exhausted.
                if (readTag == 0) {
                    return this;
                }
                // Each tag is the field number shifted left by three, ORed with the wire type.
                // Here 10 is field 1 length-delimited, 16 is field 2 varint and 26 is field 3
                // length-delimited.
                if (readTag == 10) {
                    this.rangeId = codedInputByteBufferNano.readString();
                } else if (readTag == 16) {
                    this.rangePolicy = codedInputByteBufferNano.readInt32();
                } else if (readTag == 26) {
                    // Counts how many field-3 entries follow back to back, this one included, so
                    // the array grows only once. Entries already in memlist are kept and the new
                    // ones appended, so merging twice adds to the members rather than replacing
                    // them.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    RangeMemInfo[] oldMembers = this.memlist;
                    int length = oldMembers == null ? 0 : oldMembers.length;
                    RangeMemInfo[] newMembers = new RangeMemInfo[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldMembers, 0, newMembers, 0, length);
                    }
                    // Every element but the last is followed by reading the next tag, which
                    // getRepeatedFieldArrayLength has shown to be 26 again. The last element
                    // leaves the following tag for the outer loop to read.
                    while (length < newMembers.length - 1) {
                        newMembers[length] = new RangeMemInfo();
                        codedInputByteBufferNano.readMessage(newMembers[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    // The final element of the run is read without consuming the tag that follows
                    // it.
                    newMembers[length] = new RangeMemInfo();
                    codedInputByteBufferNano.readMessage(newMembers[length]);
                    this.memlist = newMembers;
                } else if (readTag == 34) {
                    this.setUid = codedInputByteBufferNano.readString();
                } else if (readTag == 40) {
                    this.uintype = codedInputByteBufferNano.readInt32();
                } else if (readTag == 50) {
                    this.setName = codedInputByteBufferNano.readString();
                } else if (readTag == 56) {
                    this.rangeOtherPrivilegeType = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 66) {
                    this.setOpenId = codedInputByteBufferNano.readString();
                } else if (readTag == 74) {
                    this.rangeName = codedInputByteBufferNano.readString();
                } else if (readTag == 80) {
                    this.mode = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 90) {
                    this.setAvatar = codedInputByteBufferNano.readString();
                } else if (readTag == 98) {
                    this.rangeSubName = codedInputByteBufferNano.readString();
                } else if (readTag == 104) {
                    this.currentUserCanEditRule = codedInputByteBufferNano.readBool();
                } else if (readTag == 112) {
                    // The position is saved before the varint so that a value outside the accepted
                    // set can be re-read as an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Only 0, 1, 2 and 255 are accepted. Any other value leaves
                    // currentUserPrivilege unchanged and goes to unknownFieldData, which
                    // super.writeTo emits again, so the value survives a round trip.
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 255) {
                        this.currentUserPrivilege = readInt32;
                    } else {
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                } else if (readTag == 122) {
                    this.rangeSubid = codedInputByteBufferNano.readString();
                } else if (readTag == 130) {
                    // An existing gridRange is merged into, not replaced, so its fields from an
                    // earlier occurrence stay unless the later one sets them again.
                    if (this.gridRange == null) {
                        this.gridRange = new GridRange();
                    }
                    codedInputByteBufferNano.readMessage(this.gridRange);
                } else if (readTag == 136) {
                    this.adminVid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 146) {
                    // Tag 146 is field 18 with the length-delimited wire type, since 18 << 3 | 2 =
                    // 146. As with memlist, new ids are appended after any ids already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 146);
                    String[] oldIds = this.subids;
                    int length = oldIds == null ? 0 : oldIds.length;
                    String[] newIds = new String[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldIds, 0, newIds, 0, length);
                    }
                    while (length < newIds.length - 1) {
                        newIds[length] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newIds[length] = codedInputByteBufferNano.readString();
                    this.subids = newIds;
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Reads until the input ends or an end-group tag is met, starting from a cleared message.
         */
        public static RangePrivElement parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RangePrivElement().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * The array must hold one complete message. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static RangePrivElement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RangePrivElement(), data);
        }
    }

    /**
     * One member of a range, nested as field 3 of RangePrivElement. Its repeated avatar list is
     * field 11.
     */
    final class RangeMemInfo extends ExtendableMessageNano<RangeMemInfo> {
        private static volatile RangeMemInfo[] _emptyArray;
        public String[] avatar;
        public String corpId;
        public String mark;
        public String nick;
        public String openId;
        public int rangePrivilege;
        public String uid;
        public int uidSource;
        public String uin;
        public String uinSrc;
        public int uintype;
        public String workId;

        public static RangeMemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RangeMemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RangeMemInfo() {
            clear();
        }

        public RangeMemInfo clear() {
            this.rangePrivilege = 0;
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
            this.openId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int privilege = this.rangePrivilege;
            if (privilege != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, privilege);
            }
            if (!this.mark.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mark);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nick);
            }
            if (!this.uid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.uid);
            }
            int source = this.uidSource;
            if (source != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, source);
            }
            if (!this.uin.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.uin);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, unitType);
            }
            if (!this.workId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.workId);
            }
            if (!this.corpId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.corpId);
            }
            if (!this.uinSrc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.uinSrc);
            }
            String[] avatars = this.avatar;
            if (avatars != null && avatars.length > 0) {
                int index = 0;
                int dataSize = 0;
                int count = 0;
                while (true) {
                    String[] currentAvatars = this.avatar;
                    if (index >= currentAvatars.length) {
                        break;
                    }
                    String value = currentAvatars[index];
                    if (value != null) {
                        count++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                    }
                    index++;
                }
                // Field 11's tag 90 fits in one byte. Each non-null avatar therefore adds one tag
                // byte plus its length prefix and bytes.
                size = size + dataSize + (count * 1);
            }
            // openId is field 12. It is counted last to match its position in writeTo.
            return !this.openId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(12, this.openId) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int privilege = this.rangePrivilege;
            if (privilege != 0) {
                codedOutputByteBufferNano.writeInt32(1, privilege);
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
            int source = this.uidSource;
            if (source != 0) {
                codedOutputByteBufferNano.writeInt32(5, source);
            }
            if (!this.uin.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.uin);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                codedOutputByteBufferNano.writeInt32(7, unitType);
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
            String[] avatars = this.avatar;
            if (avatars != null && avatars.length > 0) {
                int index = 0;
                while (true) {
                    String[] currentAvatars = this.avatar;
                    if (index >= currentAvatars.length) {
                        break;
                    }
                    String value = currentAvatars[index];
                    if (value != null) {
                        codedOutputByteBufferNano.writeString(11, value);
                    }
                    index++;
                }
            }
            if (!this.openId.equals("")) {
                codedOutputByteBufferNano.writeString(12, this.openId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public RangeMemInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.rangePrivilege = codedInputByteBufferNano.readInt32();
                } else if (readTag == 18) {
                    this.mark = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.nick = codedInputByteBufferNano.readString();
                } else if (readTag == 34) {
                    this.uid = codedInputByteBufferNano.readString();
                } else if (readTag == 40) {
                    this.uidSource = codedInputByteBufferNano.readInt32();
                } else if (readTag == 50) {
                    this.uin = codedInputByteBufferNano.readString();
                } else if (readTag == 56) {
                    this.uintype = codedInputByteBufferNano.readInt32();
                } else if (readTag == 66) {
                    this.workId = codedInputByteBufferNano.readString();
                } else if (readTag == 74) {
                    this.corpId = codedInputByteBufferNano.readString();
                } else if (readTag == 82) {
                    this.uinSrc = codedInputByteBufferNano.readString();
                } else if (readTag == 90) {
                    // New avatars are appended after any already present rather than replacing
                    // them.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                    String[] oldAvatars = this.avatar;
                    int length = oldAvatars == null ? 0 : oldAvatars.length;
                    String[] newAvatars = new String[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldAvatars, 0, newAvatars, 0, length);
                    }
                    while (length < newAvatars.length - 1) {
                        newAvatars[length] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newAvatars[length] = codedInputByteBufferNano.readString();
                    this.avatar = newAvatars;
                } else if (readTag == 98) {
                    this.openId = codedInputByteBufferNano.readString();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static RangeMemInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RangeMemInfo().mergeFrom(codedInputByteBufferNano);
        }

        public static RangeMemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RangeMemInfo(), data);
        }
    }

    /**
     * A sheet id, an operator type limited to 0 through 3 on parse, and an optional grid range.
     */
    final class WorkbookRange extends ExtendableMessageNano<WorkbookRange> {
        private static volatile WorkbookRange[] _emptyArray;
        public int operatorType;
        public GridRange range;
        public String sheetId;

        public static WorkbookRange[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WorkbookRange[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WorkbookRange() {
            clear();
        }

        public WorkbookRange clear() {
            // sheetId must stay non-null for the equals checks in computeSerializedSize and
            // writeTo.
            this.sheetId = "";
            this.operatorType = 0;
            this.range = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sheetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sheetId);
            }
            int type = this.operatorType;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            GridRange gridRange = this.range;
            // A null range adds nothing and is not written.
            return gridRange != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, gridRange) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.sheetId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.sheetId);
            }
            int type = this.operatorType;
            if (type != 0) {
                codedOutputByteBufferNano.writeInt32(2, type);
            }
            GridRange gridRange = this.range;
            if (gridRange != null) {
                codedOutputByteBufferNano.writeMessage(3, gridRange);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public WorkbookRange mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.sheetId = codedInputByteBufferNano.readString();
                } else if (readTag == 16) {
                    int position = codedInputByteBufferNano.getPosition();
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Only 0 through 3 are accepted. Other values leave operatorType unchanged and
                    // are kept as unknown data, which is written back out after the known fields.
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3) {
                        this.operatorType = readInt32;
                    } else {
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                } else if (readTag == 26) {
                    // An existing range is merged into rather than replaced.
                    if (this.range == null) {
                        this.range = new GridRange();
                    }
                    codedInputByteBufferNano.readMessage(this.range);
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static WorkbookRange parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new WorkbookRange().mergeFrom(codedInputByteBufferNano);
        }

        public static WorkbookRange parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WorkbookRange(), data);
        }
    }

}
