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

// Nested protobuf message types for timeline mode, approve and apply-permission
// requests and responses.
public interface WeDocProto {

    /**
     * A single enum field numbered 1, which defaults to 1. The default is never written, so mode 1
     * encodes to zero bytes and mode 2 to two bytes (0x08, 0x02). Decoding empty input gives mode
     * 1.
     */
    final class TimelineModeRsp extends ExtendableMessageNano<TimelineModeRsp> {
        private static volatile TimelineModeRsp[] _emptyArray;
        public int timelineMode;

        public TimelineModeRsp() {
            clear();
        }

        /**
         * A shared zero-length array is created once under the library lock. The field is volatile
         * so other threads see the finished array. The second check stops two racing threads from
         * both creating one.
         */
        public static TimelineModeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimelineModeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TimelineModeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimelineModeRsp(), data);
        }

        /**
         * The defaults here must match the != checks in computeSerializedSize and writeTo, or a
         * default would be written. A cachedSize of -1 means the size has not been computed since
         * the last change.
         */
        public TimelineModeRsp clear() {
            timelineMode = 1;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (timelineMode != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, timelineMode);
            }
            return size;
        }

        public TimelineModeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input. A tag is the field number shifted left
                // three bits, OR the wire type, so 8 is field 1 as a varint.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Values outside the known enum range are kept as unknown fields
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 1 && value != 2) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    } else {
                        timelineMode = value;
                    }
                }
            }
        }

        /**
         * Known fields go out in field-number order. Unknown fields kept during decoding are
         * written last by super.writeTo, so they survive a round trip.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timelineMode != 1) {
                output.writeInt32(1, this.timelineMode);
            }
            super.writeTo(output);
        }

        public static TimelineModeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimelineModeRsp().mergeFrom(input);
        }
    }

    /**
     * func and timelineMode accept only 1 or 2 when decoding and default to 1. vid and corpid are
     * uint64 on the wire and held in a long, so values above Long.MAX_VALUE read back as negative.
     */
    public static final class TimelineModeReq extends ExtendableMessageNano<TimelineModeReq> {
        private static volatile TimelineModeReq[] _emptyArray;
        public long corpid;
        public int func;
        public int timelineMode;
        public long vid;

        public TimelineModeReq() {
            clear();
        }

        public static TimelineModeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimelineModeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TimelineModeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimelineModeReq(), data);
        }

        public TimelineModeReq clear() {
            func = 1;
            vid = 0;
            corpid = 0;
            timelineMode = 1;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each condition must mirror writeTo. If they differ, a length prefix written by an
         * enclosing message disagrees with the bytes that follow.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.corpid);
            }
            if (this.timelineMode != 1) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.timelineMode);
            }
            return size;
        }

        public TimelineModeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Saving the position lets an out-of-range value be rewound and kept byte for
                    // byte as an unknown field. It is not dropped, and func keeps its earlier
                    // value.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 1 && value != 2) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    } else {
                        this.func = value;
                    }
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint, 24 is field 3 and 32 is field 4.
                    this.vid = input.readUInt64();
                } else if (tag == 24) {
                    this.corpid = input.readUInt64();
                } else if (tag == 32) {
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 1 && value != 2) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    } else {
                        this.timelineMode = value;
                    }
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.func != 1) {
                output.writeInt32(1, this.func);
            }
            if (this.vid != 0) {
                output.writeUInt64(2, this.vid);
            }
            if (this.corpid != 0) {
                output.writeUInt64(3, this.corpid);
            }
            if (this.timelineMode != 1) {
                output.writeInt32(4, this.timelineMode);
            }
            super.writeTo(output);
        }

        public static TimelineModeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimelineModeReq().mergeFrom(input);
        }
    }

    /**
     * This message has no fields. Every tag read is kept as an unknown field, and the inherited
     * size and write logic cover only those.
     */
    public static final class ApprovePermissionsRsp extends ExtendableMessageNano<ApprovePermissionsRsp> {
        private static volatile ApprovePermissionsRsp[] _emptyArray;

        public ApprovePermissionsRsp() {
            clear();
        }

        public static ApprovePermissionsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ApprovePermissionsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ApprovePermissionsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApprovePermissionsRsp(), data);
        }

        public ApprovePermissionsRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public ApprovePermissionsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ApprovePermissionsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ApprovePermissionsRsp().mergeFrom(input);
        }
    }

    /**
     * Field 1 is vid, field 2 is docId as bytes, and field 3 is a repeated ApproveItem.
     */
    public static final class ApprovePermissionsReq extends ExtendableMessageNano<ApprovePermissionsReq> {
        private static volatile ApprovePermissionsReq[] _emptyArray;
        public byte[] docId;
        public ApproveItem[] item;
        public long vid;

        /**
         * approveType accepts only 1, 2, 3, 6 or 255 and moveToWikiOperation only 1 or 2 when
         * decoding. Both default to 1 and are then left out of the output.
         */
        public static final class ApproveItem extends ExtendableMessageNano<ApproveItem> {
            private static volatile ApproveItem[] _emptyArray;
            public long applicant;
            public int approveType;
            public int moveToWikiOperation;
            public byte[] taskId;

            public ApproveItem() {
                clear();
            }

            public static ApproveItem[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ApproveItem[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ApproveItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ApproveItem(), data);
            }

            public ApproveItem clear() {
                this.applicant = 0;
                this.taskId = WireFormatNano.EMPTY_BYTES;
                this.approveType = 1;
                this.moveToWikiOperation = 1;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.applicant != 0) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(1, this.applicant);
                }
                // Arrays.equals compares contents, so any zero-length taskId counts as unset and
                // is skipped, not only the shared EMPTY_BYTES instance.
                if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, this.taskId);
                }
                if (this.approveType != 1) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, this.approveType);
                }
                if (this.moveToWikiOperation != 1) {
                    return size + CodedOutputByteBufferNano.computeInt32Size(4, this.moveToWikiOperation);
                }
                return size;
            }

            public ApproveItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        this.applicant = input.readUInt64();
                    } else if (tag == 18) {
                        this.taskId = input.readBytes();
                    } else if (tag == 24) {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // 255 needs two varint bytes, so an approveType of 255 costs three bytes
                        // including the tag. Any other value outside the list is kept as an
                        // unknown field, and approveType is left unchanged.
                        if (value != 1 && value != 2 && value != 3 && value != 6 && value != 255) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            this.approveType = value;
                        }
                    } else if (tag == 32) {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            this.moveToWikiOperation = value;
                        }
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.applicant != 0) {
                    output.writeUInt64(1, this.applicant);
                }
                if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, this.taskId);
                }
                if (this.approveType != 1) {
                    output.writeInt32(3, this.approveType);
                }
                if (this.moveToWikiOperation != 1) {
                    output.writeInt32(4, this.moveToWikiOperation);
                }
                super.writeTo(output);
            }

            public static ApproveItem parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ApproveItem().mergeFrom(input);
            }
        }

        public ApprovePermissionsReq() {
            clear();
        }

        public static ApprovePermissionsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ApprovePermissionsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ApprovePermissionsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApprovePermissionsReq(), data);
        }

        public ApprovePermissionsReq clear() {
            vid = 0;
            docId = WireFormatNano.EMPTY_BYTES;
            item = ApproveItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docId);
            }
            // Null entries are skipped here and in writeTo alike. They disappear on the wire, and
            // a decoded array never holds null.
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    ApproveItem element = this.item[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        public ApprovePermissionsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is vid as a varint, 18 is docId length-delimited and 26 is an ApproveItem
                // length-delimited.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // Append the packed run of repeated messages to the existing array
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            // arrayLength counts this element plus the tag-26 entries that
                            // directly follow it. The array grows by that many, so 2 existing
                            // items and a run of 3 give 5.
                            int i = this.item == null ? 0 : this.item.length;
                            ApproveItem[] newArray = new ApproveItem[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.item, 0, newArray, 0, i);
                            }
                            // readTag between elements consumes the tag of the next element in the
                            // run. The last element is read after the loop without reading a tag,
                            // so the outer loop's readTag picks up whatever field follows. Calling
                            // mergeFrom again appends to item rather than replacing it.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new ApproveItem();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new ApproveItem();
                            input.readMessage(newArray[i]);
                            this.item = newArray;
                        }
                    } else {
                        this.docId = input.readBytes();
                    }
                } else {
                    this.vid = input.readUInt64();
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docId);
            }
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    ApproveItem element = this.item[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ApprovePermissionsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ApprovePermissionsReq().mergeFrom(input);
        }
    }

    /**
     * item is a repeated field numbered 1 and transferItem an optional message numbered 2. A null
     * transferItem means the field is absent.
     */
    public static final class GetApplyPermissionsRsp extends ExtendableMessageNano<GetApplyPermissionsRsp> {
        private static volatile GetApplyPermissionsRsp[] _emptyArray;
        public ApplyPermissionItem[] item;
        public ApplyPermissionItem transferItem;

        public GetApplyPermissionsRsp() {
            clear();
        }

        public static GetApplyPermissionsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetApplyPermissionsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetApplyPermissionsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetApplyPermissionsRsp(), data);
        }

        public GetApplyPermissionsRsp clear() {
            item = ApplyPermissionItem.emptyArray();
            transferItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (item != null && item.length > 0) {
                int i = 0;
                while (i < item.length) {
                    ApplyPermissionItem element = item[i];
                    if (element != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            // transferItem is counted and written even when all its own fields are defaults. Only
            // null leaves it out.
            if (transferItem != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, transferItem);
            }
            return computeSerializedSize;
        }

        public GetApplyPermissionsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 length-delimited (item) and 18 is field 2 (transferItem).
                if (tag != 10) {
                    if (tag != 18) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing transferItem is merged into, not replaced, so several
                        // field-2 occurrences combine into one object. clear() resets it to null.
                        if (transferItem == null) {
                            transferItem = new ApplyPermissionItem();
                        }
                        input.readMessage(transferItem);
                    }
                } else {
                    // Append the packed run of repeated messages to the existing array
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int length = item == null ? 0 : item.length;
                    ApplyPermissionItem[] newArray = new ApplyPermissionItem[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(item, 0, newArray, 0, length);
                    }
                    // Same run handling as ApprovePermissionsReq. The tag between elements is
                    // consumed here, and the tag after the last one is left for the outer loop. A
                    // run of 1 skips the loop and reads only the final element.
                    for (; length < newArray.length - 1; length++) {
                        newArray[length] = new ApplyPermissionItem();
                        input.readMessage(newArray[length]);
                        input.readTag();
                    }
                    newArray[length] = new ApplyPermissionItem();
                    input.readMessage(newArray[length]);
                    item = newArray;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (item != null && item.length > 0) {
                for (int i = 0; i < item.length; i++) {
                    ApplyPermissionItem element = item[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (transferItem != null) {
                output.writeMessage(2, transferItem);
            }
            super.writeTo(output);
        }

        public static GetApplyPermissionsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetApplyPermissionsRsp().mergeFrom(input);
        }
    }

}
