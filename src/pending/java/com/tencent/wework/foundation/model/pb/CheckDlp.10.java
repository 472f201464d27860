package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface CheckDlp {
    final class InnerCheckDLPTransReq extends ExtendableMessageNano<InnerCheckDLPTransReq> {
        private static volatile InnerCheckDLPTransReq[] _emptyArray;
        public boolean hasReqType;
        public CalendarTransItem calendarTransItem;
        public int reqType;
        public CheckDlp.IMTransItem imTransItem;

        public static InnerCheckDLPTransReq[] emptyArray() {
            // Double-checked lazy init. The field is volatile so a thread that sees it non-null
            // also sees the constructed array. The shared lock is the library's own.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InnerCheckDLPTransReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InnerCheckDLPTransReq() {
            clear();
        }

        public InnerCheckDLPTransReq clear() {
            reqType = 0;
            hasReqType = false;
            imTransItem = null;
            calendarTransItem = null;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so any cached value is dropped
            // after a reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An explicitly parsed or set zero is still written when hasReqType is true. Otherwise
            // a zero is left off the wire as the default. writeTo uses the same test so the size
            // stays consistent.
            if (hasReqType || reqType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, reqType);
            }
            if (imTransItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, imTransItem);
            }
            if (calendarTransItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, calendarTransItem);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (hasReqType || reqType != 0) {
                output.writeUInt32(1, reqType);
            }
            if (imTransItem != null) {
                output.writeMessage(2, imTransItem);
            }
            if (calendarTransItem != null) {
                output.writeMessage(3, calendarTransItem);
            }
            // Unknown fields are written after all known fields, and computeSerializedSize counts
            // them through the super call.
            super.writeTo(output);
        }

        @Override
        public InnerCheckDLPTransReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is (field number << 3) | wire type. So 8, 16, 40 and 48 are varint fields
                // 1, 2, 5 and 6, and 18, 26 and 34 are length-delimited fields 2, 3 and 4. Tag 0
                // means end of input.
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        reqType = input.readUInt32();
                        hasReqType = true;
                        break;
                    }
                    case 18: {
                        // A second occurrence of field 2 merges into the existing message instead
                        // of replacing it.
                        if (imTransItem == null) {
                            imTransItem = new IMTransItem();
                        }
                        input.readMessage(imTransItem);
                        break;
                    }
                    case 26: {
                        if (calendarTransItem == null) {
                            calendarTransItem = new CalendarTransItem();
                        }
                        input.readMessage(calendarTransItem);
                        break;
                    }
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unrecognised field is kept and written back out by
                        // super.writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static InnerCheckDLPTransReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete buffer into a fresh instance. Malformed data surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new InnerCheckDLPTransReq(), data);
        }

        public static InnerCheckDLPTransReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new InnerCheckDLPTransReq().mergeFrom(input);
        }
    }

    /**
     * Same wire layout as InnerCheckDLPTransReq (fields 1 to 3). Field 2 is decoded into
     * OutIMTransItem.
     */
    final class OutCheckDLPTransReq extends ExtendableMessageNano<OutCheckDLPTransReq> {
        private static volatile OutCheckDLPTransReq[] _emptyArray;
        public boolean hasReqType;
        public CalendarTransItem calendarTransItem;
        public int reqType;
        public CheckDlp.OutIMTransItem imTransItem;

        public static OutCheckDLPTransReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OutCheckDLPTransReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OutCheckDLPTransReq() {
            clear();
        }

        public OutCheckDLPTransReq clear() {
            reqType = 0;
            hasReqType = false;
            imTransItem = null;
            calendarTransItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasReqType || reqType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, reqType);
            }
            if (imTransItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, imTransItem);
            }
            if (calendarTransItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, calendarTransItem);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (hasReqType || reqType != 0) {
                output.writeUInt32(1, reqType);
            }
            if (imTransItem != null) {
                output.writeMessage(2, imTransItem);
            }
            if (calendarTransItem != null) {
                output.writeMessage(3, calendarTransItem);
            }
            super.writeTo(output);
        }

        @Override
        public OutCheckDLPTransReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        reqType = input.readUInt32();
                        hasReqType = true;
                        break;
                    }
                    case 18: {
                        if (imTransItem == null) {
                            // Field 2 is parsed as OutIMTransItem here, not IMTransItem. This
                            // field type is the only difference from InnerCheckDLPTransReq.
                            imTransItem = new OutIMTransItem();
                        }
                        input.readMessage(imTransItem);
                        break;
                    }
                    case 26: {
                        if (calendarTransItem == null) {
                            calendarTransItem = new CalendarTransItem();
                        }
                        input.readMessage(calendarTransItem);
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static OutCheckDLPTransReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OutCheckDLPTransReq(), data);
        }

        public static OutCheckDLPTransReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OutCheckDLPTransReq().mergeFrom(input);
        }
    }

    /**
     * Field 1 roomid, 2 receiverVids (repeated uint64), 3 fileTransItem (repeated message), 4
     * content (repeated bytes), 5 receiveType, 6 actionType.
     */
    final class OutIMTransItem extends ExtendableMessageNano<OutIMTransItem> {
        private static volatile OutIMTransItem[] _emptyArray;
        public boolean hasRoomid;
        public boolean hasReceiveType;
        public boolean hasActionType;
        public long roomid;
        public FileTransItem[] fileTransItem;
        public int actionType;
        public byte[][] content;
        public long[] receiverVids;
        public int receiveType;

        public static OutIMTransItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OutIMTransItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OutIMTransItem() {
            clear();
        }

        public OutIMTransItem clear() {
            hasRoomid = false;
            roomid = 0L;
            // Repeated fields reset to shared empty arrays, never null. The null checks in size
            // and write still tolerate null set by callers.
            receiverVids = WireFormatNano.EMPTY_LONG_ARRAY;
            fileTransItem = FileTransItem.emptyArray();
            content = WireFormatNano.EMPTY_BYTES_ARRAY;
            hasReceiveType = false;
            hasActionType = false;
            receiveType = 0;
            actionType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasRoomid || roomid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, roomid);
            }
            // Value bytes depend on magnitude: 0 to 127 takes one byte, and a negative long takes
            // ten as an unsigned 64-bit varint.
            if (receiverVids != null && receiverVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < receiverVids.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(receiverVids[i]);
                }
                size += dataSize;
                // Field 2's tag (16) fits in one byte, and writeTo emits one tag per element,
                // unpacked. For vids {1, 300} that is 1 + 2 value bytes plus 2 tag bytes, 5 in
                // all.
                size += 1 * receiverVids.length;
            }
            if (fileTransItem != null && fileTransItem.length > 0) {
                for (int i = 0; i < fileTransItem.length; i++) {
                    FileTransItem element = fileTransItem[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (content != null && content.length > 0) {
                int dataSize = 0;
                int elementCount = 0;
                for (int i = 0; i < content.length; i++) {
                    byte[] element = content[i];
                    if (element != null) {
                        elementCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Only non-null entries are counted, one tag byte (34) each, matching writeTo,
                // which skips null entries.
                size += 1 * elementCount;
            }
            if (hasReceiveType || receiveType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, receiveType);
            }
            if (hasActionType || actionType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, actionType);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (hasRoomid || roomid != 0L) {
                output.writeUInt64(1, roomid);
            }
            // This must stay unpacked to agree with the size computed above. Reading accepts both
            // forms, through tag 16 and tag 18.
            if (receiverVids != null && receiverVids.length > 0) {
                for (int i = 0; i < receiverVids.length; i++) {
                    output.writeUInt64(2, receiverVids[i]);
                }
            }
            if (fileTransItem != null && fileTransItem.length > 0) {
                for (int i = 0; i < fileTransItem.length; i++) {
                    FileTransItem element = fileTransItem[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (content != null && content.length > 0) {
                for (int i = 0; i < content.length; i++) {
                    byte[] element = content[i];
                    if (element != null) {
                        output.writeBytes(4, element);
                    }
                }
            }
            if (hasReceiveType || receiveType != 0) {
                output.writeUInt32(5, receiveType);
            }
            if (hasActionType || actionType != 0) {
                output.writeUInt32(6, actionType);
            }
            super.writeTo(output);
        }

        @Override
        public OutIMTransItem mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        roomid = input.readUInt64();
                        hasRoomid = true;
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0, the unpacked form of receiverVids.
                    // getRepeatedFieldArrayLength counts this tag and every directly following
                    // repeat of it, and leaves the input positioned at the first value.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                16);
                        // Values are appended after any already present, so merging twice
                        // concatenates the lists rather than replacing them.
                        int i = receiverVids == null ? 0 : receiverVids.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(receiverVids, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by reading the next tag, which
                        // must be another 16 because the count came from consecutive 16 tags. The
                        // last value is read alone so the tag after the run is left for readTag at
                        // the top of the loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        receiverVids = newArray;
                        break;
                    }
                    case 18: {
                        // packed encoding of receiverVids
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // First pass only counts the varints inside the pushed limit. The position
                        // is then rewound so the second pass can fill an array of exactly the
                        // right size.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = receiverVids == null ? 0 : receiverVids.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(receiverVids, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        receiverVids = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                26);
                        int i = fileTransItem == null ? 0 : fileTransItem.length;
                        FileTransItem[] newArray = new FileTransItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileTransItem, 0, newArray, 0, i);
                        }
                        // Each element gets a fresh message. readMessage consumes its length
                        // prefix before the next tag is read.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FileTransItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new FileTransItem();
                        input.readMessage(newArray[i]);
                        fileTransItem = newArray;
                        break;
                    }
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                34);
                        int i = content == null ? 0 : content.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(content, 0, newArray, 0, i);
                        }
                        // Each byte string is read whole through its length prefix. Null entries
                        // only arise from callers, never from parsing.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        content = newArray;
                        break;
                    }
                    case 40: {
                        receiveType = input.readUInt32();
                        hasReceiveType = true;
                        break;
                    }
                    case 48: {
                        actionType = input.readUInt32();
                        hasActionType = true;
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static OutIMTransItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OutIMTransItem(), data);
        }

        public static OutIMTransItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OutIMTransItem().mergeFrom(input);
        }
    }

}
