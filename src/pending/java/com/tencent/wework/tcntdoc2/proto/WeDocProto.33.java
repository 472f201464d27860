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
 * Nano protobuf messages are grouped as nested classes. Each tag constant in the parsers is the
 * field number shifted left by 3, OR'd with the wire type: 0 for varint, 2 for length-delimited.
 * For example, 42 is field 5 with type 2.
 */
public interface WeDocProto {

    /**
     * Field numbers 1 to 7. func and type accept only 0, 1 or 2 when parsed. Other values are kept
     * as unknown field data.
     */
    final class SmartCollectDetailListReq extends ExtendableMessageNano<SmartCollectDetailListReq> {
        private static volatile SmartCollectDetailListReq[] _emptyArray;
        public long vid;
        public long corpId; // 企业id
        public int func; // 取值 0, 1, 2
        public byte[] syncKey; // 同步key
        public byte[][] syncIds;
        public byte[] wwRoomid; // 会话ID
        public int type; // 取值 0, 1, 2

        /**
         * Double-checked lazy init through the volatile field. A zero-length array has no elements
         * to change, so one instance is shared by all callers.
         */
        public static SmartCollectDetailListReq[] emptyArray() {
            SmartCollectDetailListReq[] emptyArray = _emptyArray;
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectDetailListReq[0];
                    }
                    emptyArray = _emptyArray;
                }
            }
            return emptyArray;
        }

        public SmartCollectDetailListReq() {
            clear();
        }

        /**
         * Resets every field to its proto default and returns this so calls can chain. Setting
         * cachedSize to -1 marks the serialized size as not yet computed.
         */
        public SmartCollectDetailListReq clear() {
            vid = 0L;
            corpId = 0L;
            func = 0;
            syncKey = WireFormatNano.EMPTY_BYTES;
            syncIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            wwRoomid = WireFormatNano.EMPTY_BYTES;
            type = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Must stay in step with writeTo, field by field. A field is counted only when writeTo
         * would emit it.
         */
        @Override
        public int computeSerializedSize() {
            // Includes the bytes of unknown and extension fields that super.writeTo appends.
            int size = super.computeSerializedSize();
            // Zero, false and empty bytes are not sent, so a reader that starts from clear() sees
            // the same default.
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, corpId);
            }
            if (func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, func);
            }
            if (!Arrays.equals(syncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, syncKey);
            }
            // Null elements are skipped here and in writeTo, so size and output agree.
            if (syncIds != null && syncIds.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < syncIds.length; ++i) {
                    byte[] element = syncIds[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element carries its own one-byte tag (42). For example, two 3-byte ids give
                // 2 × (1 length byte + 3) = 8, plus 2 tag bytes = 10.
                size += 1 * dataCount;
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, wwRoomid);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, type);
            }
            return size;
        }

        /**
         * Writes known fields in field-number order, then unknown fields last.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (vid != 0) {
                output.writeUInt64(1, vid);
            }
            if (corpId != 0) {
                output.writeUInt64(2, corpId);
            }
            if (func != 0) {
                output.writeInt32(3, func);
            }
            if (!Arrays.equals(syncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, syncKey);
            }
            if (syncIds != null && syncIds.length > 0) {
                for (int i = 0; i < syncIds.length; ++i) {
                    byte[] element = syncIds[i];
                    if (element != null) {
                        output.writeBytes(5, element);
                    }
                }
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, wwRoomid);
            }
            if (type != 0) {
                output.writeInt32(7, type);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until tag 0 (end of input), or until storeUnknownField refuses a tag such as
         * an end-group. Scalar fields take the last value read. Repeated fields append to what is
         * already there.
         */
        @Override
        public SmartCollectDetailListReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are kept so they are written back out by
                        // super.writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        corpId = input.readUInt64();
                        break;
                    }
                    case 24: {
                        // The position is saved before reading so an out-of-range value can be
                        // re-read as raw unknown data. func then keeps its previous value.
                        int initialPos = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                func = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field.
                                input.rewindToPosition(initialPos);
                                // The return value is ignored because the tag here is always a
                                // varint tag, not an end-group tag.
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 34: {
                        syncKey = input.readBytes();
                        break;
                    }
                    case 42: {
                        // Counts how many consecutive tag-42 entries follow, then rewinds to the
                        // first one, so the array is sized once per run.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        // New elements are appended after any ids from an earlier merge or run.
                        int i = syncIds == null ? 0 : syncIds.length;
                        byte[][] newArray
                                = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(syncIds, 0, newArray, 0, i);
                        }
                        // Between elements the repeated tag must be consumed. After the last
                        // element the next tag belongs to the outer loop, so it is left unread.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        syncIds = newArray;
                        break;
                    }
                    case 50: {
                        wwRoomid = input.readBytes();
                        break;
                    }
                    case 56: {
                        // Same handling as func: only 0, 1 and 2 are stored, and anything else
                        // goes to unknown field data.
                        int initialPos = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                type = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field.
                                input.rewindToPosition(initialPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes instead of returning a
         * partial message.
         */
        public static SmartCollectDetailListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectDetailListReq(), data);
        }

        /**
         * Consumes input until tag 0 or an end-group tag. It does not check that required bytes
         * were present.
         */
        public static SmartCollectDetailListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SmartCollectDetailListReq().mergeFrom(input);
        }
    }

    /**
     * Field numbers 1 to 14. Field 14 is a nested GroupCollectExt message. The other fields are
     * bytes, a uint32 ctime, or booleans.
     */
    final class CollectFillInfo extends ExtendableMessageNano<CollectFillInfo> {
        private static volatile CollectFillInfo[] _emptyArray;
        public byte[] formId; // 表单ID
        public byte[] title; // 标题
        public byte[] note; // 说明
        public int ctime; // 创建时间
        public boolean isCreate;
        public boolean isFinish; // 是否结束
        public boolean isTimedRepeat;
        public byte[] createrVid; // 创建人id
        public byte[] createrName;
        public byte[] wwRoomid;
        public byte[] shareUrl;
        public byte[] syncId;
        public boolean isDelete;
        public GroupCollectExt groupCollectExt; // 群收集信息

        /**
         * A zero-length array is shared. SmartCollectFillListResp.clear() uses it as the default
         * for formItems.
         */
        public static CollectFillInfo[] emptyArray() {
            CollectFillInfo[] emptyArray = _emptyArray;
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollectFillInfo[0];
                    }
                }
                emptyArray = _emptyArray;
            }
            return emptyArray;
        }

        public CollectFillInfo() {
            clear();
        }

        public CollectFillInfo clear() {
            formId = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            note = WireFormatNano.EMPTY_BYTES;
            ctime = 0;
            isCreate = false;
            isFinish = false;
            isTimedRepeat = false;
            createrVid = WireFormatNano.EMPTY_BYTES;
            createrName = WireFormatNano.EMPTY_BYTES;
            wwRoomid = WireFormatNano.EMPTY_BYTES;
            shareUrl = WireFormatNano.EMPTY_BYTES;
            syncId = WireFormatNano.EMPTY_BYTES;
            isDelete = false;
            groupCollectExt = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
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
            // ctime is written as uint32 from a Java int, so the value is treated as unsigned on
            // the wire.
            if (ctime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, ctime);
            }
            if (isCreate != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, isCreate);
            }
            if (isFinish != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, isFinish);
            }
            if (isTimedRepeat != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, createrName);
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, wwRoomid);
            }
            if (!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, shareUrl);
            }
            if (!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, syncId);
            }
            if (isDelete != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, isDelete);
            }
            // A null message means the field is absent. An empty but non-null message is still
            // written, as a tag plus length 0.
            if (groupCollectExt != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, groupCollectExt);
            }
            return size;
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
            if (ctime != 0) {
                output.writeUInt32(4, ctime);
            }
            if (isCreate != false) {
                output.writeBool(5, isCreate);
            }
            if (isFinish != false) {
                output.writeBool(6, isFinish);
            }
            if (isTimedRepeat != false) {
                output.writeBool(7, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, createrName);
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, wwRoomid);
            }
            if (!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, shareUrl);
            }
            if (!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, syncId);
            }
            if (isDelete != false) {
                output.writeBool(13, isDelete);
            }
            if (groupCollectExt != null) {
                output.writeMessage(14, groupCollectExt);
            }
            super.writeTo(output);
        }

        /**
         * Same loop as in SmartCollectDetailListReq. Scalar and bytes fields take the last value
         * read.
         */
        @Override
        public CollectFillInfo mergeFrom(
                CodedInputByteBufferNano input)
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
                        ctime = input.readUInt32();
                        break;
                    }
                    case 40: {
                        isCreate = input.readBool();
                        break;
                    }
                    case 48: {
                        isFinish = input.readBool();
                        break;
                    }
                    case 56: {
                        isTimedRepeat = input.readBool();
                        break;
                    }
                    case 66: {
                        createrVid = input.readBytes();
                        break;
                    }
                    case 74: {
                        createrName = input.readBytes();
                        break;
                    }
                    case 82: {
                        wwRoomid = input.readBytes();
                        break;
                    }
                    case 90: {
                        shareUrl = input.readBytes();
                        break;
                    }
                    case 98: {
                        syncId = input.readBytes();
                        break;
                    }
                    case 104: {
                        isDelete = input.readBool();
                        break;
                    }
                    // Merges into an existing groupCollectExt instead of replacing it, so fields
                    // from repeated occurrences accumulate.
                    case 114: {
                        if (groupCollectExt == null) {
                            groupCollectExt = new GroupCollectExt();
                        }
                        input.readMessage(groupCollectExt);
                        break;
                    }
                }
            }
        }

        public static CollectFillInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollectFillInfo(), data);
        }

        public static CollectFillInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CollectFillInfo().mergeFrom(input);
        }
    }

    /**
     * Field numbers 1, 3 and 4. formItems is repeated and is never null after clear().
     */
    final class SmartCollectFillListResp extends ExtendableMessageNano<SmartCollectFillListResp> {
        private static volatile SmartCollectFillListResp[] _emptyArray;
        public CollectFillInfo[] formItems; // 智能收集列表
        public byte[] newSyncKey;
        public boolean refresh;

        public static SmartCollectFillListResp[] emptyArray() {
            SmartCollectFillListResp[] emptyArray = _emptyArray;
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectFillListResp[0];
                    }
                }
                emptyArray = _emptyArray;
            }
            return emptyArray;
        }

        public SmartCollectFillListResp() {
            clear();
        }

        public SmartCollectFillListResp clear() {
            formItems = CollectFillInfo.emptyArray();
            newSyncKey = WireFormatNano.EMPTY_BYTES;
            refresh = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each element is a separate length-delimited entry with tag 10. Null slots are
            // skipped here and in writeTo alike.
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; ++i) {
                    CollectFillInfo element = formItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (!Arrays.equals(newSyncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, newSyncKey);
            }
            // refresh is written only when true.
            if (refresh != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, refresh);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; ++i) {
                    CollectFillInfo element = formItems[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!Arrays.equals(newSyncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, newSyncKey);
            }
            if (refresh != false) {
                output.writeBool(4, refresh);
            }
            super.writeTo(output);
        }

        @Override
        public SmartCollectFillListResp mergeFrom(
                CodedInputByteBufferNano input)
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
                    // Reads the whole run of consecutive tag-10 entries at once and appends to the
                    // existing formItems.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = formItems == null ? 0 : formItems.length;
                        CollectFillInfo[] newArray
                                = new CollectFillInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(formItems, 0, newArray, 0, i);
                        }
                        // Every element gets a fresh CollectFillInfo, so nothing carries over
                        // between entries. The tag after each element except the last is consumed
                        // here.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new CollectFillInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollectFillInfo();
                        input.readMessage(newArray[i]);
                        formItems = newArray;
                        break;
                    }
                    case 26: {
                        newSyncKey = input.readBytes();
                        break;
                    }
                    case 32: {
                        refresh = input.readBool();
                        break;
                    }
                }
            }
        }

        public static SmartCollectFillListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectFillListResp(), data);
        }

        public static SmartCollectFillListResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SmartCollectFillListResp().mergeFrom(input);
        }
    }
}
