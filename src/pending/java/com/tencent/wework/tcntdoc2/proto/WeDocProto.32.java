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
     * Holds a single bytes field, the group name, as field 1.
     */
    final class OldRoomCollectExt extends ExtendableMessageNano<OldRoomCollectExt> {

        // field 1: 群名
        public byte[] roomName;

        private static volatile OldRoomCollectExt[] _emptyArray;

        /**
         * The array is created once under the shared nano lock. The volatile field lets later
         * callers skip the lock and receive the same zero-length instance every time.
         */
        public static OldRoomCollectExt[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OldRoomCollectExt[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OldRoomCollectExt() {
            clear();
        }

        /**
         * This resets every field to the value writeTo omits and drops stored unknown fields. A
         * cachedSize of -1 marks the size as not yet computed.
         */
        public OldRoomCollectExt clear() {
            roomName = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only a zero-length roomName is omitted. Any other length, including a non-empty
            // array of zero bytes, is written as field 1.
            if (!Arrays.equals(roomName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, roomName);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // The base class size covers the unknown fields that super.writeTo emits. The checks
            // below must stay the same as those in writeTo, or the cached size will not match the
            // bytes produced.
            int size = super.computeSerializedSize();
            if (!Arrays.equals(roomName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, roomName);
            }
            return size;
        }

        @Override
        public OldRoomCollectExt mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        roomName = input.readBytes();
                        break;
                    }
                }
            }
        }

        /**
         * Fields are merged into a fresh instance until end of input, or until storeUnknownField
         * returns false.
         */
        public static OldRoomCollectExt parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new OldRoomCollectExt().mergeFrom(input);
        }

        public static OldRoomCollectExt parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // This parses the whole array. Malformed input surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new OldRoomCollectExt(), data);
        }
    }

    /**
     * Holds the repeated bytes field 1, a list of group member names in arrival order.
     */
    final class GroupCollectExt extends ExtendableMessageNano<GroupCollectExt> {

        // 群成员名字
        public byte[][] topMemberNames;

        private static volatile GroupCollectExt[] _emptyArray;

        public static GroupCollectExt[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupCollectExt[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupCollectExt() {
            clear();
        }

        public GroupCollectExt clear() {
            topMemberNames = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Null entries are skipped, so they do not survive a write-and-parse cycle. Parsing
            // [a, null, b] back yields [a, b].
            if (topMemberNames != null && topMemberNames.length > 0) {
                for (int i = 0; i < topMemberNames.length; i++) {
                    byte[] element = topMemberNames[i];
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (topMemberNames != null && topMemberNames.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < topMemberNames.length; i++) {
                    byte[] element = topMemberNames[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Field 1 with wire type 2 has tag byte 10, which fits in one byte. Each non-null
                // name therefore adds exactly one tag byte on top of its length-prefixed payload,
                // and null entries add nothing, matching writeTo.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public GroupCollectExt mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // This counts how many field 1 entries follow back to back, starting with
                        // the current one, and leaves the input where it was. New entries are
                        // appended after any names already held, so merging twice keeps both sets
                        // in arrival order.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = topMemberNames == null ? 0
                                : topMemberNames.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(topMemberNames, 0, newArray, 0, i);
                        }
                        // Each pass reads one element and then consumes the tag that follows it,
                        // which getRepeatedFieldArrayLength has already counted as the same field
                        // 1 tag. The last element is read outside the loop with no trailing
                        // readTag, so the outer loop's readTag sees the next field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        topMemberNames = newArray;
                        break;
                    }
                }
            }
        }

        public static GroupCollectExt parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GroupCollectExt().mergeFrom(input);
        }

        public static GroupCollectExt parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupCollectExt(), data);
        }
    }

    /**
     * Describes one collection entry. Fields 19 and 21 are nested messages, and the remaining
     * fields are scalars or bytes stored without a presence flag.
     */
    final class CollectDetailInfo extends ExtendableMessageNano<CollectDetailInfo> {

        // field 1:
        public byte[] formId;

        // field 2:
        public byte[] title;

        // field 3:
        public byte[] note;

        // field 4:
        public int ctime;

        // field 7:
        public boolean isFinish;

        // field 8:
        public boolean isTimedRepeat;

        // field 9:
        public byte[] createrVid;

        // field 10:
        public byte[] createrName;

        // field 11:
        public byte[] wwRoomid;

        // field 12:
        public byte[] detailUrl;

        // field 13:
        public int fillCnt;

        // field 14:
        public int totalCnt;

        // field 15:
        public int answerCnt;

        // field 16:
        public byte[] syncId;

        // field 17:
        public boolean isDelete;

        // field 18:
        public byte[] shareUrl;

        // field 19:
        public GroupCollectExt groupCollectExt;

        // field 20:
        public boolean wwgroupDisbanded;

        // field 21:
        public OldRoomCollectExt oldCollectExt;

        // field 22:
        public long formFlag;

        private static volatile CollectDetailInfo[] _emptyArray;

        public static CollectDetailInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollectDetailInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CollectDetailInfo() {
            clear();
        }

        public CollectDetailInfo clear() {
            formId = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            note = WireFormatNano.EMPTY_BYTES;
            ctime = 0;
            isFinish = false;
            isTimedRepeat = false;
            createrVid = WireFormatNano.EMPTY_BYTES;
            createrName = WireFormatNano.EMPTY_BYTES;
            wwRoomid = WireFormatNano.EMPTY_BYTES;
            detailUrl = WireFormatNano.EMPTY_BYTES;
            fillCnt = 0;
            totalCnt = 0;
            answerCnt = 0;
            syncId = WireFormatNano.EMPTY_BYTES;
            isDelete = false;
            shareUrl = WireFormatNano.EMPTY_BYTES;
            groupCollectExt = null;
            wwgroupDisbanded = false;
            oldCollectExt = null;
            formFlag = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, formId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, title);
            }
            if (!Arrays.equals(note, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, note);
            }
            // Zero, false, empty bytes and null messages are never written. A reader therefore
            // cannot tell "set to the default" from "absent", and both parse back to the clear()
            // values.
            if (ctime != 0) {
                output.writeUInt32(4, ctime);
            }
            if(isFinish) {
                output.writeBool(7, isFinish);
            }
            if(isTimedRepeat) {
                output.writeBool(8, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, createrName);
            }
            if(!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, wwRoomid);
            }
            if(!Arrays.equals(detailUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, detailUrl);
            }
            if(fillCnt != 0) {
                output.writeUInt32(13, fillCnt);
            }
            if(totalCnt != 0) {
                output.writeUInt32(14, totalCnt);
            }
            if(answerCnt != 0) {
                output.writeUInt32(15, answerCnt);
            }
            if(!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, syncId);
            }
            if(isDelete) {
                output.writeBool(17, isDelete);
            }
            if(!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, shareUrl);
            }
            if(groupCollectExt != null) {
                output.writeMessage(19, groupCollectExt);
            }
            if(wwgroupDisbanded) {
                output.writeBool(20, wwgroupDisbanded);
            }
            if(oldCollectExt != null) {
                output.writeMessage(21, oldCollectExt);
            }
            if(formFlag != 0) {
                output.writeUInt64(22, formFlag);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Every condition here mirrors one in writeTo. Adding a field to one method without
            // the other makes the computed size disagree with the bytes actually written.
            int size = super.computeSerializedSize();
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, formId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            if (!Arrays.equals(note, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, note);
            }
            if (ctime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, ctime);
            }
            if(isFinish) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, isFinish);
            }
            if(isTimedRepeat) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, createrName);
            }
            if(!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, wwRoomid);
            }
            if(!Arrays.equals(detailUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, detailUrl);
            }
            if(fillCnt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, fillCnt);
            }
            if(totalCnt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(14, totalCnt);
            }
            if(answerCnt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(15, answerCnt);
            }
            if(!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, syncId);
            }
            if(isDelete) {
                size += CodedOutputByteBufferNano.computeBoolSize(17, isDelete);
            }
            if(!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, shareUrl);
            }
            if(groupCollectExt != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(19, groupCollectExt);
            }
            if(wwgroupDisbanded) {
                size += CodedOutputByteBufferNano.computeBoolSize(20, wwgroupDisbanded);
            }
            if(oldCollectExt != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(21, oldCollectExt);
            }
            if(formFlag != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(22, formFlag);
            }
            return size;
        }

        @Override
        public CollectDetailInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Unrecognised tags are kept in unknownFieldData and are written back by
                    // super.writeTo. A false return ends parsing of this message at that point.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each tag is the field number times 8 plus the wire type. For example, 130 =
                    // 16*8+2 is syncId as bytes, and 176 = 22*8+0 is formFlag as a varint. Fields
                    // 5 and 6 have no case, so they go to the default branch.
                    case 10: {
                        formId = input.readBytes();
                        break;
                    }
                    case 18: {
                        title = input.readBytes();
                        break;
                    }
                    case 26: {
                        note = input.readBytes();
                        break;
                    }
                    case 32: {
                        // The value is read as uint32 into a Java int, so anything above 2^31-1
                        // appears negative here. Such a value still round-trips, because
                        // writeUInt32 writes the same 32 bits back as a 5-byte varint.
                        ctime = input.readUInt32();
                        break;
                    }
                    case 56: {
                        isFinish = input.readBool();
                        break;
                    }
                    case 64: {
                        isTimedRepeat = input.readBool();
                        break;
                    }
                    case 74: {
                        createrVid = input.readBytes();
                        break;
                    }
                    case 82: {
                        createrName = input.readBytes();
                        break;
                    }
                    case 90: {
                        wwRoomid = input.readBytes();
                        break;
                    }
                    case 98: {
                        detailUrl = input.readBytes();
                        break;
                    }
                    case 104: {
                        fillCnt = input.readUInt32();
                        break;
                    }
                    case 112: {
                        totalCnt = input.readUInt32();
                        break;
                    }
                    case 120: {
                        answerCnt = input.readUInt32();
                        break;
                    }
                    case 130: {
                        syncId = input.readBytes();
                        break;
                    }
                    case 136: {
                        isDelete = input.readBool();
                        break;
                    }
                    case 146: {
                        shareUrl = input.readBytes();
                        break;
                    }
                    case 154: {
                        // A repeated field 19 merges into the same GroupCollectExt instead of
                        // replacing it. Its member names accumulate across occurrences, and an
                        // instance set before parsing is merged into as well.
                        if (groupCollectExt == null) {
                            groupCollectExt = new GroupCollectExt();
                        }
                        input.readMessage(groupCollectExt);
                        break;
                    }
                    case 160: {
                        wwgroupDisbanded = input.readBool();
                        break;
                    }
                    case 170: {
                        // A repeated field 21 merges into the existing OldRoomCollectExt. Because
                        // its only field is a single bytes value, the last occurrence wins.
                        if (oldCollectExt == null) {
                            oldCollectExt = new OldRoomCollectExt();
                        }
                        input.readMessage(oldCollectExt);
                        break;
                    }
                    case 176: {
                        // The uint64 is held in a signed long. Values at or above 2^63 appear
                        // negative but are written back unchanged by writeUInt64.
                        formFlag = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static CollectDetailInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CollectDetailInfo().mergeFrom(input);
        }

        public static CollectDetailInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollectDetailInfo(), data);
        }
    }

    /**
     * A list response with items, a new sync key, and a flag for whether the update is a full
     * refresh.
     */
    final class SmartCollectDetailListResp extends ExtendableMessageNano<SmartCollectDetailListResp> {

        // field 1:
        public CollectDetailInfo[] formItems;

        // field 3:
        public String newSyncKey;

        // field 4: 是否全量更新
        public boolean refresh;

        private static volatile SmartCollectDetailListResp[] _emptyArray;

        public static SmartCollectDetailListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectDetailListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SmartCollectDetailListResp() {
            clear();
        }

        public SmartCollectDetailListResp clear() {
            // The shared empty array is used as the starting value. Parsing never writes into it,
            // because appending always allocates a new array.
            formItems = CollectDetailInfo.emptyArray();
            newSyncKey = "";
            refresh = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; i++) {
                    CollectDetailInfo element = formItems[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // An empty sync key is not written and parses back as "". Field 2 has no member here,
            // so an incoming field 2 goes to unknownFieldData.
            if (!newSyncKey.equals("")) {
                output.writeString(3, newSyncKey);
            }
            if(refresh) {
                output.writeBool(4, refresh);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; i++) {
                    CollectDetailInfo element = formItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (!newSyncKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, newSyncKey);
            }
            if(refresh) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, refresh);
            }
            return size;
        }

        @Override
        public SmartCollectDetailListResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Items already in formItems are kept and the new run is appended. For
                        // example, 2 existing items plus 3 back-to-back field 1 entries gives an
                        // array of 5, with the new items at indexes 2 to 4.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = formItems == null ? 0
                                : formItems.length;
                        CollectDetailInfo[] newArray = new CollectDetailInfo[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(formItems, 0, newArray, 0, i);
                        }
                        // This works the same way as the name list. The tag between two
                        // consecutive items is consumed inside the loop, and the final item is
                        // read without one, so the outer readTag picks up the next field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollectDetailInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new CollectDetailInfo();
                        input.readMessage(newArray[i]);
                        formItems = newArray;
                        break;
                    }
                    case 26: {
                        newSyncKey = input.readString();
                        break;
                    }
                    // This is the last case, so control leaves the switch and the loop reads the
                    // next tag.
                    case 32: {
                        refresh = input.readBool();
                    }
                }
            }
        }

        public static SmartCollectDetailListResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new SmartCollectDetailListResp().mergeFrom(input);
        }

        public static SmartCollectDetailListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectDetailListResp(), data);
        }
    }
}
