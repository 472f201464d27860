package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface WeDocProto {

    /**
     * Request holding PDF convert task ids as repeated uint64 field 1.
     */
    final class BatchCancelPdfConvertTaskReq
            extends ExtendableMessageNano<BatchCancelPdfConvertTaskReq> {
        private static volatile BatchCancelPdfConvertTaskReq[] _emptyArray;
        public long taskIds[];

        public BatchCancelPdfConvertTaskReq() {
            clear();
        }

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the lock keep two threads from publishing different instances.
         */
        public static BatchCancelPdfConvertTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchCancelPdfConvertTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from a freshly cleared instance. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static BatchCancelPdfConvertTaskReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchCancelPdfConvertTaskReq(), data);
        }

        /**
         * Resets every field to its default and shares the library's empty array instead of
         * allocating one. cachedSize -1 marks the serialized size as not yet computed.
         */
        public BatchCancelPdfConvertTaskReq clear() {
            taskIds = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (taskIds != null && taskIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < taskIds.length; i++) {
                    long element = taskIds[i];
                    dataSize
                            += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64SizeNoTag(
                                    element);
                }
                size += dataSize;
                // Each element carries its own one-byte tag 8 because writeTo emits the unpacked
                // form. For taskIds {1, 300}, the payloads take 1 + 2 bytes and the tags take 2
                // bytes, for 5 in total. A negative long is encoded as a 10-byte varint.
                size += 1 * taskIds.length;
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // One tagged value is written per element and is never packed. computeSerializedSize
            // counts this same layout, so the two must change together.
            if (taskIds != null && taskIds.length > 0) {
                for (int i = 0; i < taskIds.length; i++) {
                    output.writeUInt64(1, taskIds[i]);
                }
            }
            // Unknown fields are written after the known ones, so fields this class does not model
            // still survive a parse and write round trip.
            super.writeTo(output);
        }

        public static BatchCancelPdfConvertTaskReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new BatchCancelPdfConvertTaskReq().mergeFrom(input);
        }

        @Override
        public BatchCancelPdfConvertTaskReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted or the current push limit has been
                    // reached.
                    case 0:
                        return this;
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), the unpacked form
                    // of taskIds. getRepeatedFieldArrayLength counts this entry and the entries
                    // directly after it that carry the same tag, then rewinds, so the array is
                    // sized once. New values are appended after any ids already held, so merging
                    // twice concatenates rather than replaces.
                    case 8:
                        {
                            int arrayLength =
                                    com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                                            input, 8);
                            int i = taskIds == null ? 0 : taskIds.length;
                            long newArray[] = new long[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(taskIds, 0, newArray, 0, i);
                            }
                            // Every value except the last is followed by readTag, which steps over
                            // the repeated tag 8 that the count already saw. The last value is
                            // read without it, so the outer loop's readTag picks up whatever tag
                            // comes next.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readUInt64();
                                input.readTag();
                            }

                            newArray[i] = input.readUInt64();
                            taskIds = newArray;
                            break;
                        }

                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), the
                    // packed form of taskIds. Input is accepted in both forms, although writeTo
                    // only emits the unpacked one.
                    case 10:
                        {
                            int length = input.readRawVarint32();
                            // The pushed limit stops the counting and reading loops at the end of
                            // the packed run. popLimit below must restore the outer limit, or the
                            // rest of the message would look truncated.
                            int limit = input.pushLimit(length);
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                arrayLength++;
                            }
                            // The first pass only counts varints. Rewinding lets the second pass
                            // read the same bytes into an array that was sized once.
                            input.rewindToPosition(startPos);
                            int i = taskIds == null ? 0 : taskIds.length;
                            long newArray[] = new long[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(taskIds, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length; i++) {
                                newArray[i] = input.readUInt64();
                            }
                            taskIds = newArray;
                            input.popLimit(limit);
                            break;
                        }

                    default:
                        {
                            // storeUnknownField returns false on an end-group tag, which ends this
                            // message. Otherwise the field is kept in unknownFieldData.
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                }
            }
        }
    }

    /**
     * Response holding hasMore as bool field 1, nextKey as uint64 field 2, and a repeated
     * PdfConvertTask list as message field 3.
     */
    final class GetPdfConvertTasklistRsp
            extends ExtendableMessageNano<GetPdfConvertTasklistRsp> {
        private static volatile GetPdfConvertTasklistRsp[] _emptyArray;
        public boolean hasMore;
        public long nextKey;
        public PdfConvertTask taskList[];

        public GetPdfConvertTasklistRsp() {
            clear();
        }

        public static GetPdfConvertTasklistRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPdfConvertTasklistRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetPdfConvertTasklistRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPdfConvertTasklistRsp(), data);
        }

        public GetPdfConvertTasklistRsp clear() {
            hasMore = false;
            nextKey = 0L;
            taskList = PdfConvertTask.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A field equal to its default (false, 0, empty or null) is omitted. A receiver
            // therefore cannot tell a zero value from an unset one.
            if (hasMore != false) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(
                                1, hasMore);
            }
            if (nextKey != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                2, nextKey);
            }
            if (taskList != null && taskList.length > 0) {
                for (int i = 0; i < taskList.length; i++) {
                    PdfConvertTask element = taskList[i];
                    // Null entries are skipped in both the size and the write, so they disappear
                    // on a round trip and the parsed list can be shorter.
                    if (element != null) {
                        size +=
                                com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(
                                        3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasMore != false) {
                output.writeBool(1, hasMore);
            }
            if (nextKey != 0L) {
                output.writeUInt64(2, nextKey);
            }
            if (taskList != null && taskList.length > 0) {
                for (int i = 0; i < taskList.length; i++) {
                    PdfConvertTask element = taskList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static GetPdfConvertTasklistRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetPdfConvertTasklistRsp().mergeFrom(input);
        }

        @Override
        public GetPdfConvertTasklistRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 8:
                        {
                            hasMore = input.readBool();
                            break;
                        }

                    case 16:
                        {
                            nextKey = input.readUInt64();
                            break;
                        }

                    // Tag 26 is field 3, length-delimited. It works like the unpacked taskIds
                    // case: count the run of tag 26, append to any existing list, and consume the
                    // repeated tag after every element except the last.
                    case 26:
                        {
                            int arrayLength =
                                    com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                                            input, 26);
                            int i = taskList == null ? 0 : taskList.length;
                            PdfConvertTask newArray[] =
                                    new PdfConvertTask[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(taskList, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new PdfConvertTask();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }

                            newArray[i] = new PdfConvertTask();
                            input.readMessage(newArray[i]);
                            taskList = newArray;
                            break;
                        }
                }
            }
        }
    }

    /**
     * Request holding limit as uint32 field 1 and nextKey as uint64 field 2.
     */
    final class GetPdfConvertTasklistReq
            extends ExtendableMessageNano<GetPdfConvertTasklistReq> {
        private static volatile GetPdfConvertTasklistReq[] _emptyArray;
        public int limit;
        public long nextKey;

        public GetPdfConvertTasklistReq() {
            clear();
        }

        public static GetPdfConvertTasklistReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPdfConvertTasklistReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetPdfConvertTasklistReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPdfConvertTasklistReq(), data);
        }

        public GetPdfConvertTasklistReq clear() {
            limit = 0;
            nextKey = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (limit != 0) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(
                                1, limit);
            }
            if (nextKey != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                2, nextKey);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (limit != 0) {
                // limit is a Java int written as uint32, so a negative value is sent as its
                // unsigned bit pattern in a 5-byte varint.
                output.writeUInt32(1, limit);
            }
            if (nextKey != 0L) {
                output.writeUInt64(2, nextKey);
            }
            super.writeTo(output);
        }

        public static GetPdfConvertTasklistReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetPdfConvertTasklistReq().mergeFrom(input);
        }

        @Override
        public GetPdfConvertTasklistReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 8:
                        {
                            limit = input.readUInt32();
                            break;
                        }

                    case 16:
                        {
                            nextKey = input.readUInt64();
                            break;
                        }
                }
            }
        }
    }

    /**
     * Response holding a PdfConvertTask as field 1, a QueryPdfConvertFileInfo as field 2 and
     * retryGapSec as uint32 field 3. Message fields stay null until they are read.
     */
    final class QueryPdfConvertResultRsp
            extends ExtendableMessageNano<QueryPdfConvertResultRsp> {
        private static volatile QueryPdfConvertResultRsp[] _emptyArray;
        public PdfConvertTask task;
        public QueryPdfConvertFileInfo fileInfo;
        public int retryGapSec;

        public QueryPdfConvertResultRsp() {
            clear();
        }

        public static QueryPdfConvertResultRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPdfConvertResultRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QueryPdfConvertResultRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPdfConvertResultRsp(), data);
        }

        public QueryPdfConvertResultRsp clear() {
            task = null;
            fileInfo = null;
            retryGapSec = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (task != null) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(
                                1, task);
            }
            if (fileInfo != null) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(
                                2, fileInfo);
            }
            if (retryGapSec != 0) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(
                                3, retryGapSec);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (task != null) {
                output.writeMessage(1, task);
            }
            if (fileInfo != null) {
                output.writeMessage(2, fileInfo);
            }
            if (retryGapSec != 0) {
                output.writeUInt32(3, retryGapSec);
            }
            super.writeTo(output);
        }

        public static QueryPdfConvertResultRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new QueryPdfConvertResultRsp().mergeFrom(input);
        }

        @Override
        public QueryPdfConvertResultRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // A repeated tag 10 merges into the existing task instead of replacing it,
                    // which follows the protobuf rule for singular message fields. Tag 18 for
                    // fileInfo behaves the same way.
                    case 10:
                        {
                            if (task == null) {
                                task = new PdfConvertTask();
                            }
                            input.readMessage(task);
                            break;
                        }

                    case 18:
                        {
                            if (fileInfo == null) {
                                fileInfo = new QueryPdfConvertFileInfo();
                            }
                            input.readMessage(fileInfo);
                            break;
                        }

                    case 24:
                        {
                            retryGapSec = input.readUInt32();
                            break;
                        }
                }
            }
        }
    }

    /**
     * File details as raw bytes in fields 3, 5, 6, 7 and 25, plus size as uint64 field 9. The
     * field numbers are not contiguous.
     */
    final class QueryPdfConvertFileInfo
            extends ExtendableMessageNano<QueryPdfConvertFileInfo> {
        private static volatile QueryPdfConvertFileInfo[] _emptyArray;
        public byte[] fileId;
        public byte[] spaceId;
        public byte[] fatherId;
        public byte[] realName;
        public long size;
        public byte[] docId;

        public QueryPdfConvertFileInfo() {
            clear();
        }

        public static QueryPdfConvertFileInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPdfConvertFileInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QueryPdfConvertFileInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPdfConvertFileInfo(), data);
        }

        public QueryPdfConvertFileInfo clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            spaceId = WireFormatNano.EMPTY_BYTES;
            fatherId = WireFormatNano.EMPTY_BYTES;
            realName = WireFormatNano.EMPTY_BYTES;
            size = 0L;
            docId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only non-empty byte arrays are written. Arrays.equals compares contents, so any
            // zero-length array counts as empty, not just the shared constant.
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                3, fileId);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                5, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                6, fatherId);
            }
            if (!java.util.Arrays.equals(realName, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                7, realName);
            }
            // The local variable size shadows the field here, so this.size is needed to test and
            // encode the field. Without this., the running total would be tested instead.
            if (this.size != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                9, this.size);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                25, docId);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fileId);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, fatherId);
            }
            if (!java.util.Arrays.equals(realName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, realName);
            }
            // No local variable shadows the field in writeTo, so size here is the field itself.
            if (size != 0L) {
                output.writeUInt64(9, size);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(25, docId);
            }
            super.writeTo(output);
        }

        public static QueryPdfConvertFileInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new QueryPdfConvertFileInfo().mergeFrom(input);
        }

        @Override
        public QueryPdfConvertFileInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // Tags 26, 42, 50, 58 and 72 map to fields 3, 5, 6, 7 and 9. Any other field
                    // number falls to default and is kept as unknown data, which super.writeTo
                    // emits again.
                    case 26:
                        {
                            fileId = input.readBytes();
                            break;
                        }

                    case 42:
                        {
                            spaceId = input.readBytes();
                            break;
                        }

                    case 50:
                        {
                            fatherId = input.readBytes();
                            break;
                        }

                    case 58:
                        {
                            realName = input.readBytes();
                            break;
                        }

                    case 72:
                        {
                            size = input.readUInt64();
                            break;
                        }

                    // Tag 202 is field 25 with the length-delimited wire type (25 << 3 | 2 = 202).
                    // Unlike the single-byte tags above, it takes a two-byte varint.
                    case 202:
                        {
                            docId = input.readBytes();
                            break;
                        }
                }
            }
        }
    }

    /**
     * Request holding a single task id as uint64 field 1. An id of 0 is not written at all.
     */
    final class QueryPdfConvertResultReq
            extends ExtendableMessageNano<QueryPdfConvertResultReq> {
        private static volatile QueryPdfConvertResultReq[] _emptyArray;
        public long taskId;

        public QueryPdfConvertResultReq() {
            clear();
        }

        public static QueryPdfConvertResultReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPdfConvertResultReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QueryPdfConvertResultReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPdfConvertResultReq(), data);
        }

        public QueryPdfConvertResultReq clear() {
            taskId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (taskId != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                1, taskId);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (taskId != 0L) {
                output.writeUInt64(1, taskId);
            }
            super.writeTo(output);
        }

        public static QueryPdfConvertResultReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new QueryPdfConvertResultReq().mergeFrom(input);
        }

        @Override
        public QueryPdfConvertResultReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 8:
                        {
                            taskId = input.readUInt64();
                            break;
                        }
                }
            }
        }
    }
}
