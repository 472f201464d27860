package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;

/**
 * Nano protobuf messages for this channel. They all share one pattern: fields at their default
 * value are not written, mergeFrom appends to repeated fields and keeps unknown fields, and
 * computeSerializedSize must match writeTo byte for byte.
 */
public interface EnterpriseDiskAndDocBridgeApi {

    public static final class HistoryCollaboratorResult extends
            ExtendableMessageNano<HistoryCollaboratorResult> {

        /**
         * The field is volatile so the double-checked lock in emptyArray publishes a fully built
         * array to other threads. Every caller shares the one zero-length instance.
         */
        private static volatile HistoryCollaboratorResult[] _emptyArray;
        public static HistoryCollaboratorResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryCollaboratorResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated CollaboratorUserInfo
        public CollaboratorUserInfo[] historyUsers;

        // repeated int64
        public long[] historyBrowseTime;

        // optional int64
        public long nextStart;

        public HistoryCollaboratorResult() {
            clear();
        }

        public HistoryCollaboratorResult clear() {
            historyUsers = CollaboratorUserInfo.emptyArray();
            historyBrowseTime = WireFormatNano.EMPTY_LONG_ARRAY;
            nextStart = 0L;
            unknownFieldData = null;
            // -1 marks the size as not computed, so a cleared message is measured again before its
            // next write.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped here and in writeTo alike, so the computed size equals the
            // bytes written. After a round trip the array has no nulls and may be shorter.
            if (historyUsers != null && historyUsers.length > 0) {
                for (int i = 0; i < historyUsers.length; i++) {
                    CollaboratorUserInfo element = historyUsers[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (historyBrowseTime != null && historyBrowseTime.length > 0) {
                int dataSize = 0;
                // A negative value costs ten bytes, because int64 is sign-extended, not
                // zigzag-encoded.
                for (int i = 0; i < historyBrowseTime.length; i++) {
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(historyBrowseTime[i]);
                }
                size += dataSize;
                // Field 2 is written unpacked, with one tag per element, and its tag (2 << 3 | 0 =
                // 16) fits in one byte. For values {1, 300, 5}, the data takes 1 + 2 + 1 = 4
                // bytes, plus 3 tag bytes, for 7 in all.
                size += 1 * historyBrowseTime.length;
            }
            // Zero is the default and is not written, so a reader cannot tell a zero nextStart
            // from an absent one.
            if (nextStart != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(3, nextStart);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (historyUsers != null && historyUsers.length > 0) {
                for (int i = 0; i < historyUsers.length; i++) {
                    CollaboratorUserInfo element = historyUsers[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // This must stay in step with computeSerializedSize: the same fields, the same
            // skipping of empty and null values, and the same unpacked form for field 2.
            if (historyBrowseTime != null && historyBrowseTime.length > 0) {
                for (int i = 0; i < historyBrowseTime.length; i++) {
                    output.writeInt64(2, historyBrowseTime[i]);
                }
            }
            if (nextStart != 0L) {
                output.writeInt64(3, nextStart);
            }
            // Unknown fields kept by mergeFrom are written last, after the known fields.
            super.writeTo(output);
        }

        public static HistoryCollaboratorResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            // Malformed bytes surface as InvalidProtocolBufferNanoException.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new HistoryCollaboratorResult(), data);
        }

        public static HistoryCollaboratorResult parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new HistoryCollaboratorResult().mergeFrom(input);
        }

        @Override
        public HistoryCollaboratorResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            // This reads tags until the input ends. Repeated fields are appended to any existing
            // entries, so merging into a non-empty message grows them instead of replacing them.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are kept so they can be written back out. A false return
                        // means an end-group tag was reached, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Field 1, length-delimited (1 << 3 | 2 = 10).
                    case 10: {
                        // This counts the current tag and the run of identical tags right after
                        // it. So arrayLength is at least 1, and the array grows once for the whole
                        // run.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = historyUsers == null ? 0 : historyUsers.length;
                        CollaboratorUserInfo[] newArray =
                                new CollaboratorUserInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyUsers, 0, newArray, 0, i);
                        }
                        // Between elements, the tag already known to repeat is consumed here. The
                        // last element is read without it, so the switch loop reads whatever tag
                        // follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollaboratorUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollaboratorUserInfo();
                        input.readMessage(newArray[i]);
                        historyUsers = newArray;
                        break;
                    }
                    // Field 2 in unpacked form, a varint (2 << 3 = 16).
                    case 16: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = historyBrowseTime == null ? 0 : historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyBrowseTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readInt64();
                        historyBrowseTime = newArray;
                        break;
                    }
                    // This is field 2 in packed form (2 << 3 | 2 = 18). Both this form and the
                    // unpacked one under tag 16 must be accepted, and both append to the same
                    // array.
                    case 18: {
                        int length = input.readRawVarint32();
                        // Varints vary in width, so the element count is unknown until the payload
                        // is scanned. The limit keeps both passes inside the packed bytes, and
                        // popLimit restores the outer limit afterwards.
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        // The second pass re-reads the same bytes into an array sized by the count
                        // from the first pass.
                        input.rewindToPosition(startPos);
                        int i = historyBrowseTime == null ? 0 : historyBrowseTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyBrowseTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        historyBrowseTime = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Field 3, a varint (3 << 3 = 24).
                    case 24: {
                        nextStart = input.readInt64();
                        break;
                    }
                }
            }
        }
    }

    // 系统剪板
    public static final class SystemClipboardDataValue extends
            ExtendableMessageNano<SystemClipboardDataValue> {

        private static volatile SystemClipboardDataValue[] _emptyArray;
        public static SystemClipboardDataValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SystemClipboardDataValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string
        public String plain;

        // optional string
        public String html;

        public SystemClipboardDataValue() {
            clear();
        }

        public SystemClipboardDataValue clear() {
            plain = "";
            html = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings are the default and are not written. Reading the message back yields
            // "" again, never null.
            if (!plain.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, plain);
            }
            if (!html.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, html);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (!plain.equals("")) {
                output.writeString(1, plain);
            }
            if (!html.equals("")) {
                output.writeString(2, html);
            }
            super.writeTo(output);
        }

        public static SystemClipboardDataValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SystemClipboardDataValue(), data);
        }

        public static SystemClipboardDataValue parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new SystemClipboardDataValue().mergeFrom(input);
        }

        @Override
        public SystemClipboardDataValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                    case 10: {
                        plain = input.readString();
                        break;
                    }
                    case 18: {
                        html = input.readString();
                        break;
                    }
                }
            }
        }
    }

    public static final class FileDownloadParam extends
            ExtendableMessageNano<FileDownloadParam> {

        private static volatile FileDownloadParam[] _emptyArray;
        public static FileDownloadParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileDownloadParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string
        public String url;

        // optional string
        public String filename;

        public FileDownloadParam() {
            clear();
        }

        public FileDownloadParam clear() {
            url = "";
            filename = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            if (!filename.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, filename);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            // An empty filename is omitted just like an empty url, so a reader sees "" for both
            // absent and empty.
            if (!filename.equals("")) {
                output.writeString(2, filename);
            }
            super.writeTo(output);
        }

        public static FileDownloadParam parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FileDownloadParam(), data);
        }

        public static FileDownloadParam parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new FileDownloadParam().mergeFrom(input);
        }

        @Override
        public FileDownloadParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    case 18: {
                        filename = input.readString();
                        break;
                    }
                }
            }
        }
    }

    public static final class FileDownloadResult extends
            ExtendableMessageNano<FileDownloadResult> {

        private static volatile FileDownloadResult[] _emptyArray;
        public static FileDownloadResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileDownloadResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool
        public boolean isSuccess;

        // optional string
        public String msg;

        // optional FileItem
        public QyDiskProto.FileItem fileItem;

        public FileDownloadResult() {
            clear();
        }

        public FileDownloadResult clear() {
            isSuccess = false;
            msg = "";
            fileItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A false isSuccess is not written, so a reader gets false for both an absent and an
            // explicit false.
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isSuccess);
            }
            if (!msg.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, msg);
            }
            // A null fileItem means the field is absent, and nothing is written for it.
            if (fileItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, fileItem);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (isSuccess != false) {
                output.writeBool(1, isSuccess);
            }
            if (!msg.equals("")) {
                output.writeString(2, msg);
            }
            if (fileItem != null) {
                output.writeMessage(3, fileItem);
            }
            super.writeTo(output);
        }

        public static FileDownloadResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FileDownloadResult(), data);
        }

        public static FileDownloadResult parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new FileDownloadResult().mergeFrom(input);
        }

        @Override
        public FileDownloadResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // Field 1, a varint (1 << 3 = 8).
                    case 8: {
                        isSuccess = input.readBool();
                        break;
                    }
                    case 18: {
                        msg = input.readString();
                        break;
                    }
                    case 26: {
                        // A repeated occurrence of field 3 merges into the existing fileItem
                        // instead of replacing it, as protobuf does for singular message fields.
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                }
            }
        }
    }

    public static final class IntValue extends
            ExtendableMessageNano<IntValue> {

        private static volatile IntValue[] _emptyArray;
        public static IntValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IntValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64
        public long value;

        public IntValue() {
            clear();
        }

        public IntValue clear() {
            value = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only a nonzero value is written, so an empty message decodes as 0.
            if (value != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, value);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (value != 0L) {
                output.writeInt64(1, value);
            }
            super.writeTo(output);
        }

        public static IntValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new IntValue(), data);
        }

        public static IntValue parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new IntValue().mergeFrom(input);
        }

        @Override
        public IntValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                        value = input.readInt64();
                        break;
                    }
                }
            }
        }
    }

    public static final class MultipleImagePickerResult extends
            ExtendableMessageNano<MultipleImagePickerResult> {

        private static volatile MultipleImagePickerResult[] _emptyArray;
        public static MultipleImagePickerResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultipleImagePickerResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool
        public boolean isCanceled;

        // optional bool
        public boolean isSuccess;

        // repeated ImagePickerValue
        public ImagePickerValue[] listOfImagePickerValue;

        public MultipleImagePickerResult() {
            clear();
        }

        public MultipleImagePickerResult clear() {
            isCanceled = false;
            isSuccess = false;
            listOfImagePickerValue = ImagePickerValue.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each flag is written only when true. An empty message decodes as not canceled and
            // not successful.
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isCanceled);
            }
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, isSuccess);
            }
            // Null entries are skipped here and in writeTo alike, which keeps the size and the
            // written bytes equal.
            if (listOfImagePickerValue != null && listOfImagePickerValue.length > 0) {
                for (int i = 0; i < listOfImagePickerValue.length; i++) {
                    ImagePickerValue element = listOfImagePickerValue[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (isCanceled != false) {
                output.writeBool(1, isCanceled);
            }
            if (isSuccess != false) {
                output.writeBool(2, isSuccess);
            }
            if (listOfImagePickerValue != null && listOfImagePickerValue.length > 0) {
                for (int i = 0; i < listOfImagePickerValue.length; i++) {
                    ImagePickerValue element = listOfImagePickerValue[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static MultipleImagePickerResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new MultipleImagePickerResult(), data);
        }

        public static MultipleImagePickerResult parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new MultipleImagePickerResult().mergeFrom(input);
        }

        @Override
        public MultipleImagePickerResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                        isCanceled = input.readBool();
                        break;
                    }
                    case 16: {
                        isSuccess = input.readBool();
                        break;
                    }
                    // Field 3, length-delimited (3 << 3 | 2 = 26). It is read in runs the same way
                    // as historyUsers, appending after any existing entries.
                    case 26: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = listOfImagePickerValue == null ? 0 : listOfImagePickerValue.length;
                        ImagePickerValue[] newArray =
                                new ImagePickerValue[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(listOfImagePickerValue, 0, newArray, 0, i);
                        }
                        // The tag between elements is consumed inside the loop. The last element
                        // leaves the next tag for the switch loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ImagePickerValue();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ImagePickerValue();
                        input.readMessage(newArray[i]);
                        listOfImagePickerValue = newArray;
                        break;
                    }
                }
            }
        }
    }

}
