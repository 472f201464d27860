package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Each nested class maps its fields to fixed protobuf field numbers and wire types. Changing a
 * number or a type breaks compatibility with bytes encoded by the other side.
 */
public interface EnterpriseDiskAndDocBridgeApi {

    /**
     * Two string fields: docId is field 1 and shareCode is field 2.
     */
    public static final class HistoryCollaboratorParam extends ExtendableMessageNano<HistoryCollaboratorParam> {
        private static volatile HistoryCollaboratorParam[] _emptyArray;
        public java.lang.String docId;
        public java.lang.String shareCode;
        /**
         * clear() sets every field to its default, so the strings start non-null.
         */
        public HistoryCollaboratorParam() {
            clear();
        }

        /**
         * Lazily creates one shared zero-length array with double-checked locking. The field is
         * volatile so other threads see the fully built array. A zero-length array has no slots to
         * change, so every caller gets the same instance.
         */
        public static HistoryCollaboratorParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryCollaboratorParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fields absent from the bytes keep their clear() defaults. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static HistoryCollaboratorParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryCollaboratorParam(), data);
        }

        /**
         * Setting cachedSize to -1 marks the cached serialized size as stale, so it is computed
         * again.
         */
        public HistoryCollaboratorParam clear() {
            docId = "";
            shareCode = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // This total must match what writeTo emits byte for byte, so both methods test the
            // same conditions.
            int size = super.computeSerializedSize();
            // Empty strings are not written, so "" and an absent field read back the same. A null
            // string would throw NullPointerException here, so string fields must stay non-null.
            if (!this.docId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.docId);
            }
            if (!this.shareCode.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.shareCode);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.shareCode.equals("")) {
                output.writeString(2, this.shareCode);
            }
            // Unknown fields kept from parsing are written after the known ones, so they survive a
            // parse and write round trip.
            super.writeTo(output);
        }

        public static HistoryCollaboratorParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new HistoryCollaboratorParam().mergeFrom(input);
        }

        @Override
        public HistoryCollaboratorParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads tags until readTag returns 0 at the end of input. Scalar fields are
            // overwritten by later occurrences.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags are stored in unknownFieldData. Parsing stops when the
                        // base class declines a tag.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each tag is the field number shifted left 3, ORed with the wire type: 10 =
                    // field 1 with type 2 (length-delimited).
                    case 10: {
                        this.docId = input.readString();
                        break;
                    }
                    case 18: {
                        this.shareCode = input.readString();
                        break;
                    }

                }
            }
        }
    }

    /**
     * Seven fields numbered 1 to 7 in declaration order. Only corpid is numeric.
     */
    public static final class CollaboratorUserInfo extends ExtendableMessageNano<CollaboratorUserInfo> {
        private static volatile CollaboratorUserInfo[] _emptyArray;
        public java.lang.String showName;
        public java.lang.String corpName;
        public java.lang.String vid;
        public long corpid;
        public java.lang.String iconUrl;
        public java.lang.String type;
        public java.lang.String xid;
        public CollaboratorUserInfo() {
            clear();
        }

        public static CollaboratorUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollaboratorUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CollaboratorUserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollaboratorUserInfo(), data);
        }

        public CollaboratorUserInfo clear() {
            showName = "";
            corpName = "";
            vid = "";
            corpid = 0L;
            iconUrl = "";
            type = "";
            xid = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.showName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.showName);
            }
            if (!this.corpName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.corpName);
            }
            if (!this.vid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, this.vid);
            }
            // A zero corpid is not sent, so 0 cannot be told apart from unset. The int64 varint
            // makes negatives cost 10 bytes. For example, corpid 300 takes a 1-byte tag plus a
            // 2-byte varint, 3 bytes in all.
            if (this.corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(4, this.corpid);
            }
            if (!this.iconUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.iconUrl);
            }
            if (!this.type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, this.type);
            }
            if (!this.xid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, this.xid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.showName.equals("")) {
                output.writeString(1, this.showName);
            }
            if (!this.corpName.equals("")) {
                output.writeString(2, this.corpName);
            }
            if (!this.vid.equals("")) {
                output.writeString(3, this.vid);
            }
            if (this.corpid != 0L) {
                output.writeInt64(4, this.corpid);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(5, this.iconUrl);
            }
            if (!this.type.equals("")) {
                output.writeString(6, this.type);
            }
            if (!this.xid.equals("")) {
                output.writeString(7, this.xid);
            }
            super.writeTo(output);
        }

        public static CollaboratorUserInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CollaboratorUserInfo().mergeFrom(input);
        }

        @Override
        public CollaboratorUserInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.showName = input.readString();
                        break;
                    }
                    case 18: {
                        this.corpName = input.readString();
                        break;
                    }
                    case 26: {
                        this.vid = input.readString();
                        break;
                    }
                    // 32 = field 4 with type 0 (varint).
                    case 32: {
                        this.corpid = input.readInt64();
                        break;
                    }
                    case 42: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 50: {
                        this.type = input.readString();
                        break;
                    }
                    case 58: {
                        this.xid = input.readString();
                        break;
                    }

                }
            }
        }
    }

    /**
     * Four repeated fields (three message arrays and one long array) plus three scalars. Repeated
     * fields are written once per element.
     */
    public static final class ShowCollaboratorParam extends ExtendableMessageNano<ShowCollaboratorParam> {
        private static volatile ShowCollaboratorParam[] _emptyArray;
        public CollaboratorUserInfo[] currentUsers;
        public CollaboratorUserInfo[] historyUsers;
        public long[] historyBrowseTime;
        public java.lang.String docId;
        public java.lang.String shareCode;
        public long nextStart;
        public CollaboratorUserInfo[] highlightUsers;
        public ShowCollaboratorParam() {
            clear();
        }

        public static ShowCollaboratorParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShowCollaboratorParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShowCollaboratorParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShowCollaboratorParam(), data);
        }

        public ShowCollaboratorParam clear() {
            // Arrays reset to shared empty instances rather than null. writeTo still checks for
            // null because the fields are public.
            currentUsers = CollaboratorUserInfo.emptyArray();
            historyUsers = CollaboratorUserInfo.emptyArray();
            historyBrowseTime = com.google.protobuf.nano.WireFormatNano.EMPTY_LONG_ARRAY;
            docId = "";
            shareCode = "";
            nextStart = 0L;
            highlightUsers = CollaboratorUserInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null elements are skipped here and in writeTo alike, so the size and the output stay
            // in step. Arrays built by mergeFrom hold no nulls.
            if (this.currentUsers != null && this.currentUsers.length > 0) {
                for (int i = 0; i < this.currentUsers.length; i++) {
                    CollaboratorUserInfo element = this.currentUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.historyUsers != null && this.historyUsers.length > 0) {
                for (int i = 0; i < this.historyUsers.length; i++) {
                    CollaboratorUserInfo element = this.historyUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            // historyBrowseTime is sized unpacked, one tag per value, to match writeTo.
            if (this.historyBrowseTime != null && this.historyBrowseTime.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.historyBrowseTime.length; i++) {
                    long element = this.historyBrowseTime[i];
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(element);
                }
                size += dataSize;
                // Tag 24 (field 3, varint) fits in one byte, so each element adds exactly one tag
                // byte. For example, [1, 300] gives 1 + 2 = 3 data bytes plus 2 tag bytes, 5 in
                // all.
                size += 1 * this.historyBrowseTime.length;
            }
            if (!this.docId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, this.docId);
            }
            if (!this.shareCode.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.shareCode);
            }
            if (this.nextStart != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(6, this.nextStart);
            }
            if (this.highlightUsers != null && this.highlightUsers.length > 0) {
                for (int i = 0; i < this.highlightUsers.length; i++) {
                    CollaboratorUserInfo element = this.highlightUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.currentUsers != null && this.currentUsers.length > 0) {
                for (int i = 0; i < this.currentUsers.length; i++) {
                    CollaboratorUserInfo element = this.currentUsers[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.historyUsers != null && this.historyUsers.length > 0) {
                for (int i = 0; i < this.historyUsers.length; i++) {
                    CollaboratorUserInfo element = this.historyUsers[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Each value is written with its own tag 3 rather than as one packed block. Switching
            // to packed output would also need a new size calculation.
            if (this.historyBrowseTime != null && this.historyBrowseTime.length > 0) {
                for (int i = 0; i < this.historyBrowseTime.length; i++) {
                    long element = this.historyBrowseTime[i];
                    output.writeInt64(3, element);
                }
            }
            if (!this.docId.equals("")) {
                output.writeString(4, this.docId);
            }
            if (!this.shareCode.equals("")) {
                output.writeString(5, this.shareCode);
            }
            if (this.nextStart != 0L) {
                output.writeInt64(6, this.nextStart);
            }
            if (this.highlightUsers != null && this.highlightUsers.length > 0) {
                for (int i = 0; i < this.highlightUsers.length; i++) {
                    CollaboratorUserInfo element = this.highlightUsers[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ShowCollaboratorParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ShowCollaboratorParam().mergeFrom(input);
        }

        @Override
        public ShowCollaboratorParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // getRepeatedFieldArrayLength counts this entry and the consecutive entries
                    // with the same tag that follow it. New elements are appended after the
                    // existing ones, so merging twice concatenates the lists.
                    case 10: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.currentUsers == null ? 0 : this.currentUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.currentUsers, 0, newArray, 0, i);
                        }
                        // Between elements, readTag consumes the next entry's tag, which is
                        // already known to be 10.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        // The outer loop reads the tag after the last element, so it is not
                        // consumed here.
                        input.readMessage(newArray[i]);
                        this.currentUsers = newArray;
                        break;
                    }
                    case 18: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.historyUsers == null ? 0 : this.historyUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.historyUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        input.readMessage(newArray[i]);
                        this.historyUsers = newArray;
                        break;
                    }
                    // 24 = field 3 as separate varints (unpacked).
                    case 24: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = this.historyBrowseTime == null ? 0 : this.historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.historyBrowseTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readInt64();
                        this.historyBrowseTime = newArray;
                        break;
                    }
                    // 26 = field 3 length-delimited, the packed form. Both forms append to the
                    // same array, so data in either encoding parses.
                    case 26: {
                        int length = input.readRawVarint32();
                        // Limits reads to the packed payload so the counting loop stops at its
                        // end.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass only counts values so the array can be sized once.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        // Goes back to the start of the payload to read the values for real.
                        input.rewindToPosition(startPos);
                        int i = this.historyBrowseTime == null ? 0 : this.historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.historyBrowseTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        this.historyBrowseTime = newArray;
                        // Restores the outer limit so parsing continues after the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    case 34: {
                        this.docId = input.readString();
                        break;
                    }
                    case 42: {
                        this.shareCode = input.readString();
                        break;
                    }
                    // 48 = field 6 with type 0 (varint).
                    case 48: {
                        this.nextStart = input.readInt64();
                        break;
                    }
                    // 58 = field 7 with type 2. The entries are appended like currentUsers.
                    case 58: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 58);
                        int i = this.highlightUsers == null ? 0 : this.highlightUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.highlightUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        input.readMessage(newArray[i]);
                        this.highlightUsers = newArray;
                        break;
                    }

                }
            }
        }
    }
}
