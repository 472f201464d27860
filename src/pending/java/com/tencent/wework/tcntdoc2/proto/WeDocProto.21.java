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
     * Response message with three optional sub-messages (fields 1, 2, 4) and two flags (fields 3,
     * 7). Null sub-messages and false flags are left out of the encoding.
     */
    public static final class DocCapacityDetailRsp extends
            ExtendableMessageNano<DocCapacityDetailRsp> {
        /**
         * volatile lets the unsynchronized first check in emptyArray see an array published by
         * another thread.
         */
        private static volatile DocCapacityDetailRsp[] _emptyArray;
        public static DocCapacityDetailRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is shared by all nano message classes. The second null check inside it
                // ensures that only one array is ever stored, even when threads race past the
                // outer check.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityDetailDoc docCapacityDetail;
        public DocOverCapacityNotify docOverCapacityNotify;
        public boolean profileOpen;
        public boolean showCapacityDetail;
        public DocCapacityDetailUser userCapacityDetail;

        /**
         * clear() puts every field at its protobuf default. Sub-messages stay null until set or
         * parsed.
         */
        public DocCapacityDetailRsp() {
            clear();
        }

        public DocCapacityDetailRsp clear() {
            userCapacityDetail = null;
            docCapacityDetail = null;
            showCapacityDetail = false;
            docOverCapacityNotify = null;
            profileOpen = false;
            unknownFieldData = null;
            // cachedSize of -1 marks the size as stale, so the next size query calls
            // computeSerializedSize again instead of returning an old value.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Known fields are written in ascending field number. Unknown fields kept from parsing
            // follow them through super.writeTo.
            if (userCapacityDetail != null) {
                output.writeMessage(1, userCapacityDetail);
            }
            if (docCapacityDetail != null) {
                output.writeMessage(2, docCapacityDetail);
            }
            // A false flag is not written at all. A reader therefore cannot tell false from
            // absent, and both parse back as false.
            if (showCapacityDetail) {
                output.writeBool(3, showCapacityDetail);
            }
            if (docOverCapacityNotify != null) {
                output.writeMessage(4, docOverCapacityNotify);
            }
            if (profileOpen) {
                output.writeBool(7, profileOpen);
            }
            // This writes unknownFieldData collected during mergeFrom. Fields this class has no
            // case for then survive a parse and write round trip.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Every condition here must match writeTo exactly. When this message is nested, the
            // length prefix comes from this size, and a mismatch would make the prefix disagree
            // with the bytes actually written.
            int size = super.computeSerializedSize();
            if (userCapacityDetail != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, userCapacityDetail);
            }
            if (docCapacityDetail != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, docCapacityDetail);
            }
            if (showCapacityDetail) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, showCapacityDetail);
            }
            if (docOverCapacityNotify != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, docOverCapacityNotify);
            }
            if (profileOpen) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(7, profileOpen);
            }
            return size;
        }

        @Override
        public DocCapacityDetailRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // mergeFrom never resets fields first. Values already set stay unless the input
            // carries the same field, so call clear() before reusing an instance for a fresh
            // parse.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or the enclosing length limit.
                    // This is the normal exit of the loop.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag. The message stops
                        // there, leaving the rest of the input to the enclosing reader.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each tag packs field number and wire type. 10 = 1 << 3 | 2 is a
                    // length-delimited field 1, and 24 = 3 << 3 | 0 is a varint field 3.
                    case 10: {
                        // A second occurrence of field 1 merges into the existing sub-message
                        // instead of replacing it. This follows protobuf merge rules, so fields
                        // set by the first copy survive unless the second copy overwrites them.
                        if (userCapacityDetail == null) {
                            userCapacityDetail = new DocCapacityDetailUser();
                        }
                        input.readMessage(userCapacityDetail);
                        break;
                    }
                    case 18: {
                        if (docCapacityDetail == null) {
                            docCapacityDetail = new DocCapacityDetailDoc();
                        }
                        input.readMessage(docCapacityDetail);
                        break;
                    }
                    case 24: {
                        // readBool treats any non-zero varint as true.
                        showCapacityDetail = input.readBool();
                        break;
                    }
                    case 34: {
                        if (docOverCapacityNotify == null) {
                            docOverCapacityNotify = new DocOverCapacityNotify();
                        }
                        input.readMessage(docOverCapacityNotify);
                        break;
                    }
                    // Tag 56 is field 7 with wire type 0 (7 << 3 | 0 = 56). Fields 5 and 6 have no
                    // case here, so they fall into default and are kept as unknown data.
                    case 56: {
                        profileOpen = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a fresh instance from the whole array. Malformed or truncated data throws
         * InvalidProtocolBufferNanoException, not a partly filled message.
         */
        public static DocCapacityDetailRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new DocCapacityDetailRsp(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag, into a new
         * instance.
         */
        public static DocCapacityDetailRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DocCapacityDetailRsp().mergeFrom(input);
        }
    }
    /**
     * Request message with five scalar fields numbered 1 to 5. Each is omitted from the encoding
     * while it is zero or empty.
     */
    public static final class DocCapacityDetailReq extends
            ExtendableMessageNano<DocCapacityDetailReq> {
        private static volatile DocCapacityDetailReq[] _emptyArray;
        public static DocCapacityDetailReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long corpId;
        public byte[] docId;
        public int func;
        public long overCapacityVid;
        public long vid;

        /**
         * clear() sets docId to the empty array. Without it docId would start as null, and writeTo
         * would pass null to writeBytes.
         */
        public DocCapacityDetailReq() {
            clear();
        }

        public DocCapacityDetailReq clear() {
            func = 0;
            docId = WireFormatNano.EMPTY_BYTES;
            corpId = 0L;
            vid = 0L;
            overCapacityVid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (func != 0) {
                // func is written as unsigned 32-bit. A negative int such as -1 goes out as
                // 4294967295 in five varint bytes, and readUInt32 gives back -1.
                output.writeUInt32(1, func);
            }
            // Arrays.equals compares contents, so any zero-length docId is treated as unset and
            // omitted, not only WireFormatNano.EMPTY_BYTES itself.
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docId);
            }
            if (corpId != 0L) {
                // Negative longs are written as their unsigned 64-bit pattern, which takes ten
                // varint bytes. readUInt64 returns the same bits, so the Java value round-trips
                // unchanged.
                output.writeUInt64(3, corpId);
            }
            if (vid != 0L) {
                output.writeUInt64(4, vid);
            }
            if (overCapacityVid != 0L) {
                output.writeUInt64(5, overCapacityVid);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (func != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, func);
            }
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, docId);
            }
            if (corpId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, corpId);
            }
            if (vid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(4, vid);
            }
            if (overCapacityVid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(5, overCapacityVid);
            }
            return size;
        }

        @Override
        public DocCapacityDetailReq mergeFrom(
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
                    case 8: {
                        func = input.readUInt32();
                        break;
                    }
                    case 18: {
                        // readBytes replaces docId with a new array. A repeated field 2 keeps only
                        // the last value.
                        docId = input.readBytes();
                        break;
                    }
                    case 24: {
                        corpId = input.readUInt64();
                        break;
                    }
                    case 32: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 40: {
                        overCapacityVid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static DocCapacityDetailReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new DocCapacityDetailReq(), data);
        }

        public static DocCapacityDetailReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DocCapacityDetailReq().mergeFrom(input);
        }
    }
    /**
     * Message holding one enum-valued int, field 1. Parsing accepts only values 0 to 4 into
     * subType.
     */
    public static final class CollectionTableSubTypeValue extends
            ExtendableMessageNano<CollectionTableSubTypeValue> {
        private static volatile CollectionTableSubTypeValue[] _emptyArray;
        public static CollectionTableSubTypeValue[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollectionTableSubTypeValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int subType;

        public CollectionTableSubTypeValue() {
            clear();
        }

        public CollectionTableSubTypeValue clear() {
            subType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only a non-zero subType is written. A negative value assigned directly would take
            // ten bytes as int32 and would not be accepted into subType on reading.
            if (subType != 0) {
                output.writeInt32(1, subType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (subType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, subType);
            }
            return size;
        }

        @Override
        public CollectionTableSubTypeValue mergeFrom(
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
                    case 8: {
                        // The position is saved before the value is read so that storeUnknownField
                        // can re-read the whole varint after the rewind. Skipping the rewind would
                        // store the tag without its payload.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Only 0 through 4 are taken into subType. Any other number leaves subType
                        // at whatever it held before, and the raw value is carried in
                        // unknownFieldData so a later writeTo emits it again.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                subType = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public static CollectionTableSubTypeValue parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CollectionTableSubTypeValue(), data);
        }

        public static CollectionTableSubTypeValue parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CollectionTableSubTypeValue().mergeFrom(input);
        }
    }
    /**
     * Response message with one unsigned 64-bit field. The field is omitted from the encoding when
     * it is 0, so an absent convId parses as 0.
     */
    public static final class GetJournalConvIdRsp extends
            ExtendableMessageNano<GetJournalConvIdRsp> {
        private static volatile GetJournalConvIdRsp[] _emptyArray;
        public static GetJournalConvIdRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetJournalConvIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long convId;

        public GetJournalConvIdRsp() {
            clear();
        }

        public GetJournalConvIdRsp clear() {
            convId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (convId != 0L) {
                output.writeUInt64(1, convId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (convId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(1, convId);
            }
            return size;
        }

        @Override
        public GetJournalConvIdRsp mergeFrom(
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
                    case 8: {
                        convId = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static GetJournalConvIdRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new GetJournalConvIdRsp(), data);
        }

        public static GetJournalConvIdRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetJournalConvIdRsp().mergeFrom(input);
        }
    }
    /**
     * Request message with an unsigned 64-bit vid (field 1) and a string templateId (field 2).
     * Each is skipped when it holds its default.
     */
    public static final class GetJournalConvIdReq extends
            ExtendableMessageNano<GetJournalConvIdReq> {
        private static volatile GetJournalConvIdReq[] _emptyArray;
        public static GetJournalConvIdReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetJournalConvIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String templateId;
        public long vid;

        /**
         * clear() sets templateId to "" so the equals checks in writeTo never see null on a new
         * instance.
         */
        public GetJournalConvIdReq() {
            clear();
        }

        public GetJournalConvIdReq clear() {
            vid = 0L;
            templateId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            // templateId must not be null. Both writeTo and computeSerializedSize call equals on
            // it, and a null value throws NullPointerException.
            if (!templateId.equals("")) {
                output.writeString(2, templateId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (!templateId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, templateId);
            }
            return size;
        }

        @Override
        public GetJournalConvIdReq mergeFrom(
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
                    case 8: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        // readString decodes the payload as UTF-8. A repeated field 2 keeps only
                        // the last value.
                        templateId = input.readString();
                        break;
                    }
                }
            }
        }

        public static GetJournalConvIdReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new GetJournalConvIdReq(), data);
        }

        public static GetJournalConvIdReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetJournalConvIdReq().mergeFrom(input);
        }
    }
    /**
     * Single-string message, field 1 with wire tag 10. It has the same layout as
     * CheckStatisticUrlReq, so bytes of one parse as the other.
     */
    public static final class CheckStatisticUrlRsp extends
            ExtendableMessageNano<CheckStatisticUrlRsp> {
        private static volatile CheckStatisticUrlRsp[] _emptyArray;
        public static CheckStatisticUrlRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckStatisticUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String url;

        public CheckStatisticUrlRsp() {
            clear();
        }

        public CheckStatisticUrlRsp clear() {
            url = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // url must not be null, because equals is called on it here and in
            // computeSerializedSize. An empty url is omitted from the output.
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            return size;
        }

        @Override
        public CheckStatisticUrlRsp mergeFrom(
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
                        url = input.readString();
                        break;
                    }
                }
            }
        }

        public static CheckStatisticUrlRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CheckStatisticUrlRsp(), data);
        }

        public static CheckStatisticUrlRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CheckStatisticUrlRsp().mergeFrom(input);
        }
    }
    public static final class CheckStatisticUrlReq extends
            ExtendableMessageNano<CheckStatisticUrlReq> {
        private static volatile CheckStatisticUrlReq[] _emptyArray;
        public static CheckStatisticUrlReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckStatisticUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String url;

        public CheckStatisticUrlReq() {
            clear();
        }

        public CheckStatisticUrlReq clear() {
            url = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // url must not be null, because equals is called on it here and in
            // computeSerializedSize. An empty url is omitted from the output.
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            return size;
        }

        @Override
        public CheckStatisticUrlReq mergeFrom(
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
                        url = input.readString();
                        break;
                    }
                }
            }
        }

        public static CheckStatisticUrlReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CheckStatisticUrlReq(), data);
        }

        public static CheckStatisticUrlReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CheckStatisticUrlReq().mergeFrom(input);
        }
    }
    /**
     * Response message with two byte fields, docId (field 1) and docUrl (field 2). Either one is
     * omitted when empty.
     */
    public static final class CheckCreateDocRsp extends
            ExtendableMessageNano<CheckCreateDocRsp> {
        private static volatile CheckCreateDocRsp[] _emptyArray;
        public static CheckCreateDocRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckCreateDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docId;
        public byte[] docUrl;

        public CheckCreateDocRsp() {
            clear();
        }

        public CheckCreateDocRsp clear() {
            // Both fields point at the same zero-length array. It has no elements to change, so
            // sharing it cannot carry a write from one field to the other.
            docUrl = docId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docId);
            }
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, docId);
            }
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, docUrl);
            }
            return size;
        }

        @Override
        public CheckCreateDocRsp mergeFrom(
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
                        docId = input.readBytes();
                        break;
                    }
                    case 18: {
                        docUrl = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CheckCreateDocRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CheckCreateDocRsp(), data);
        }

        public static CheckCreateDocRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CheckCreateDocRsp().mergeFrom(input);
        }
    }
}
