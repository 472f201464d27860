package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;
import java.util.Arrays;

/**
 * Integer constants and nano protobuf messages grouped under one interface. Each group of
 * constants is a separate set of values.
 */
public interface CheckDlp {

    public static final int View = 1;
    public static final int Copy = 2;
    public static final int Download = 3;
    public static final int DocView = 4;
    public static final int CopyContent = 5;
    public static final int Edit = 6;
    public static final int Commend = 7;
    public static final int CopyBak = 8;
    public static final int Export = 9;
    public static final int AddDocMember = 10;
    public static final int DocTransfer = 11;

    public static final int CHECK_FILE_DLP = 1;
    public static final int CHECK_FILE_VIRUS = 2;
    /**
     * 3 equals the bitwise OR of CHECK_FILE_DLP (1) and CHECK_FILE_VIRUS (2).
     */
    public static final int CHECK_FILE_ALL = 3;

    public static final int kFileTransItem = 1;
    public static final int kCalendarTransItem = 2;
    public static final int kMeetingTransItem = 3;

    public static final int kOperLogTypeView = 1;
    public static final int kOperLogTypeDownload = 2;

    public static final int kPermissionNone = 0;
    public static final int kPermissionPreview = 1;
    public static final int kPermissionDownload = 2;

    public static final int kSend = 0;
    public static final int kReceive = 1;

    public static final int kRenewFailUnknown = 0;
    public static final int kRenewSucc = 1;
    public static final int kRenewFailFileExpired = 2;

    public static final int kSingle = 1;
    public static final int kRoom = 2;
    public static final int kRoomShare = 3;

    public static final int kViewDefault = 0;
    public static final int kViewNormalFile = 1;
    public static final int kViewPreviewImage = 2;
    public static final int kViewMiddle = 3;

    public static final int kFileOnline = 1;
    public static final int kFileDesc = 2;
    public static final int kFileSaas = 3;
    public static final int kDocOnline = 4;

    /**
     * Holds pairs of file-id maps plus a list of raw download file ids. Both repeated fields start
     * as shared empty arrays, never null, after clear().
     */
    public final static class CheckDlpStorageData extends
            ExtendableMessageNano<CheckDlpStorageData> {

        public WeDriveFileIdMap[] fileIdMapList;
        public byte[][] realDownloadFileIdList;

        private static volatile CheckDlpStorageData[] _emptyArray;

        /**
         * Double-checked lazy init, where volatile makes the published instance visible to other
         * threads. Every caller gets the same zero-length array, so it must never be treated as
         * owned by one message.
         */
        public static CheckDlpStorageData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckDlpStorageData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckDlpStorageData() {
            clear();
        }

        /**
         * Resets every field to its default. A cachedSize of -1 marks the size as not yet
         * computed, so it is worked out again on the next request.
         */
        public CheckDlpStorageData clear() {
            fileIdMapList = WeDriveFileIdMap.emptyArray();
            realDownloadFileIdList = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // Null entries are skipped here and in computeSerializedSize alike, so the cached size
            // matches the bytes written.
            if (this.fileIdMapList != null && this.fileIdMapList.length > 0) {
                for (int i = 0; i < this.fileIdMapList.length; i++) {
                    WeDriveFileIdMap element = this.fileIdMapList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.realDownloadFileIdList != null && this.realDownloadFileIdList.length > 0) {
                for (int i = 0; i < this.realDownloadFileIdList.length; i++) {
                    byte[] element = this.realDownloadFileIdList[i];
                    if (element != null) {
                        output.writeBytes(2, element);
                    }
                }
            }
            // Unknown fields go last, after all known fields in ascending field order.
            super.writeTo(output);
        }


        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fileIdMapList != null && this.fileIdMapList.length > 0) {
                for (int i = 0; i < this.fileIdMapList.length; i++) {
                    WeDriveFileIdMap element = this.fileIdMapList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // computeBytesSizeNoTag counts the length prefix plus the payload. For example, a
            // 3-byte id costs 1 length byte + 3 bytes, and its tag then adds 1 more, for 5 in all.
            if (this.realDownloadFileIdList != null && this.realDownloadFileIdList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.realDownloadFileIdList.length; i++) {
                    byte[] element = this.realDownloadFileIdList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // one tag byte per non-null element
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public CheckDlpStorageData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message. Other unknown fields are kept and written back by super.writeTo.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), computed as (1 << 3)
                    // | 2.
                    case 10: {
                        final int tag1 = 10;
                        // Counts how many consecutive elements with tag 10 follow, including the
                        // one just read, and leaves the input where it was. For example, three
                        // maps in a row give length 3.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, tag1);
                        // Merging appends to the existing list rather than replacing it. Two maps
                        // already present plus three parsed gives an array of five.
                        int folderListLength = this.fileIdMapList == null ? 0 : this.fileIdMapList.length;
                        WeDriveFileIdMap newFolderList[] = new WeDriveFileIdMap[length + folderListLength];
                        if (folderListLength != 0) {
                            System.arraycopy(this.fileIdMapList, 0, newFolderList, 0, folderListLength);
                        }
                        // Reads every new element except the last one, and consumes the repeated
                        // tag that comes after each. The last element is read separately so that
                        // the tag after it is left for readTag at the top of the loop.
                        for (; folderListLength < newFolderList.length - 1; folderListLength++) {
                            newFolderList[folderListLength] = new WeDriveFileIdMap();
                            input.readMessage(newFolderList[folderListLength]);
                            input.readTag();
                        }
                        // The last element has no readTag after it. Reading one here would swallow
                        // the next field's tag.
                        newFolderList[folderListLength] = new WeDriveFileIdMap();
                        input.readMessage(newFolderList[folderListLength]);
                        this.fileIdMapList = newFolderList;
                    }
                    break;
                    // Tag 18 is field 2, length-delimited. Each occurrence holds one byte array.
                    case 18: {
                        final int tag1 = 18;
                        // Works the same way as the fileIdMapList case. New byte arrays are
                        // appended after those already present, and the tag after the last one is
                        // left unread.
                        int arrLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag1);
                        int realDownloadFileIdListLength = this.realDownloadFileIdList == null ? 0 : this.realDownloadFileIdList.length;
                        byte[][] newfileIdList = new byte[realDownloadFileIdListLength + arrLength][];
                        if (realDownloadFileIdListLength != 0) {
                            System.arraycopy(this.realDownloadFileIdList, 0, newfileIdList, 0, realDownloadFileIdListLength);
                        }
                        for (; realDownloadFileIdListLength < newfileIdList.length - 1; realDownloadFileIdListLength++) {
                            newfileIdList[realDownloadFileIdListLength] = input.readBytes();
                            input.readTag();
                        }
                        newfileIdList[realDownloadFileIdListLength] = input.readBytes();
                        this.realDownloadFileIdList = newfileIdList;
                    }
                    break;
                }
            }
        }

        /**
         * The byte[] overload parses the whole array into a fresh instance. The stream overload
         * reads until tag 0 or an end-group tag.
         */
        public static CheckDlpStorageData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckDlpStorageData(), data);
        }

        public static CheckDlpStorageData parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CheckDlpStorageData().mergeFrom(input);
        }
    }

    /**
     * A single pairing of two file ids, keyFileId and valueFileId.
     */
    public final static class WeDriveFileIdMap extends
            ExtendableMessageNano<WeDriveFileIdMap> {

        public byte[] keyFileId;
        public byte[] valueFileId;

        private static volatile WeDriveFileIdMap[] _emptyArray;

        public static WeDriveFileIdMap[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDriveFileIdMap[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WeDriveFileIdMap() {
            clear();
        }

        /**
         * Clearing also drops the has-flags. Without that, empty default values would still be
         * serialized.
         */
        public WeDriveFileIdMap clear() {
            keyFileId = WireFormatNano.EMPTY_BYTES;
            hasKeyFileId = false;
            valueFileId = WireFormatNano.EMPTY_BYTES;
            hasValueFileId = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // A field is written if it was explicitly set by parsing or holds non-empty bytes. So
            // an empty value that was read from the wire is written back out, while a never-set
            // empty value is omitted.
            if (hasKeyFileId || !Arrays.equals(keyFileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, keyFileId);
            }
            if (hasValueFileId || !Arrays.equals(valueFileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, valueFileId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasKeyFileId || !Arrays.equals(keyFileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, keyFileId);
            }
            if (hasValueFileId || !Arrays.equals(valueFileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, valueFileId);
            }
            return size;
        }

        @Override
        public WeDriveFileIdMap mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!super
                                .storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 10 is field 1 (keyFileId) and tag 18 is field 2 (valueFileId), both
                    // length-delimited. A repeated tag replaces the earlier value.
                    case 10:
                        keyFileId = input.readBytes();
                        hasKeyFileId = true;
                        break;
                    case 18:
                        valueFileId = input.readBytes();
                        hasValueFileId = true;
                        break;
                }
            }
        }

        public static WeDriveFileIdMap parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new WeDriveFileIdMap(), data);
        }

        public static WeDriveFileIdMap parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new WeDriveFileIdMap()
                    .mergeFrom(input);
        }

        /**
         * These flags are set only by mergeFrom or by callers. clear() resets them to false.
         */
        public boolean hasKeyFileId;
        public boolean hasValueFileId;
    }

    /**
     * Parameters naming a file by two byte ids, an optional FileDesc and a chat scene number.
     */
    public final static class CheckDLPFileParam extends
            ExtendableMessageNano<CheckDLPFileParam> {

        public byte[] wwFileid;
        public FileDesc fileItems;
        public byte[] fileId;
        public int chatScene;

        private static volatile CheckDLPFileParam[] _emptyArray;

        public static CheckDLPFileParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckDLPFileParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckDLPFileParam() {
            clear();
        }

        public CheckDLPFileParam clear() {
            wwFileid = WireFormatNano.EMPTY_BYTES;
            hasWwFileid = false;
            fileItems = null;
            fileId = WireFormatNano.EMPTY_BYTES;
            hasFileId = false;
            chatScene = 0;
            hasChatScene = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (hasWwFileid || !Arrays.equals(wwFileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, wwFileid);
            }
            // A null fileItems is omitted entirely. No empty message is written in its place.
            if (this.fileItems != null) {
                output.writeMessage(2, this.fileItems);
            }
            if (hasFileId || !Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fileId);
            }
            // Written as an unsigned varint under field 4. A zero value is skipped unless
            // hasChatScene is set.
            if (this.hasChatScene || this.chatScene != 0) {
                output.writeUInt32(4, this.chatScene);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasWwFileid || !Arrays.equals(wwFileid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, wwFileid);
            }
            if (this.fileItems != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.fileItems);
            }
            if (hasFileId || !Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(3, fileId);
            }
            if (this.hasChatScene || this.chatScene != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, this.chatScene);
            }
            return size;
        }

        @Override
        public CheckDLPFileParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!super
                                .storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 10:
                        wwFileid = input.readBytes();
                        hasWwFileid = true;
                        break;
                    case 18:
                        // A repeated field 2 merges into the existing FileDesc rather than
                        // replacing it.
                        if (fileItems == null) {
                            fileItems = new FileDesc();
                        }
                        input.readMessage(fileItems);
                        break;
                    case 26:
                        fileId = input.readBytes();
                        hasFileId = true;
                        break;
                    // Tag 32 is field 4 with wire type 0 (varint).
                    case 32: {
                        this.chatScene = input.readUInt32();
                        this.hasChatScene = true;
                        break;
                    }
                }
            }
        }

        public static CheckDLPFileParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckDLPFileParam(), data);
        }

        public static CheckDLPFileParam parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CheckDLPFileParam()
                    .mergeFrom(input);
        }

        public boolean hasWwFileid;
        public boolean hasFileId;
        public boolean hasChatScene;
    }

    public static final int kFileStatusUnknown = 0;
    public static final int kFileStatusExist = 1;
    public static final int kFileStatusExpired = 2;

    /**
     * The result of a file-message visit check. It holds a list of per-item infos, optional
     * apply-permission and file descriptors, a store id, a change flag and dlpTickets bytes.
     */
    public final static class CheckFileMessageVisitResult extends
            ExtendableMessageNano<CheckFileMessageVisitResult> {

        public CheckFileMessageVisitInfo[] result;

        public QyDiskProto.QyFileApplyPermissionInfo applyInfo;
        public FileDesc fileDesc;
        public byte[] storeId;
        public boolean isFileChange;

        public byte[] dlpTickets;

        private static volatile CheckFileMessageVisitResult[] _emptyArray;

        public static CheckFileMessageVisitResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckFileMessageVisitResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckFileMessageVisitResult() {
            clear();
        }

        /**
         * result is reset to the shared empty array, and the message fields are reset to null.
         */
        public CheckFileMessageVisitResult clear() {
            result = CheckFileMessageVisitInfo.emptyArray();
            applyInfo = null;
            fileDesc = null;
            storeId = WireFormatNano.EMPTY_BYTES;
            hasStoreId = false;
            isFileChange = false;
            hasIsFileChange = false;
            dlpTickets = WireFormatNano.EMPTY_BYTES;
            hasDlpTickets = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.result != null && this.result.length > 0) {
                for (int i = 0; i < this.result.length; i++) {
                    CheckFileMessageVisitInfo element = this.result[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.applyInfo != null) {
                output.writeMessage(2, this.applyInfo);
            }
            if (this.fileDesc != null) {
                output.writeMessage(3, this.fileDesc);
            }
            if (hasStoreId || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, storeId);
            }
            // false is the default, so it is written only when hasIsFileChange marks it as
            // explicitly set.
            if (hasIsFileChange || isFileChange != false) {
                output.writeBool(5, isFileChange);
            }
            if (hasDlpTickets || !Arrays.equals(dlpTickets, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, dlpTickets);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null && this.result.length > 0) {
                for (int i = 0; i < this.result.length; i++) {
                    CheckFileMessageVisitInfo element = this.result[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.applyInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.applyInfo);
            }
            if (this.fileDesc != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.fileDesc);
            }
            if (hasStoreId || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, storeId);
            }
            if (hasIsFileChange || isFileChange != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, isFileChange);
            }
            if (hasDlpTickets || !Arrays.equals(dlpTickets, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(6, dlpTickets);
            }
            return size;
        }

        @Override
        public CheckFileMessageVisitResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!super
                                .storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Uses the same append-and-read-ahead scheme as fileIdMapList. Parsed items
                    // are added after any already in result.
                    case 10: {
                        final int tag1 = 10;
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, tag1);
                        int folderListLength = this.result == null ? 0 : this.result.length;
                        CheckFileMessageVisitInfo newFolderList[] = new CheckFileMessageVisitInfo[length + folderListLength];
                        if (folderListLength != 0) {
                            System.arraycopy(this.result, 0, newFolderList, 0, folderListLength);
                        }
                        for (; folderListLength < newFolderList.length - 1; folderListLength++) {
                            newFolderList[folderListLength] = new CheckFileMessageVisitInfo();
                            input.readMessage(newFolderList[folderListLength]);
                            input.readTag();
                        }
                        newFolderList[folderListLength] = new CheckFileMessageVisitInfo();
                        input.readMessage(newFolderList[folderListLength]);
                        this.result = newFolderList;
                        break;
                    }
                    // Tags 18 and 26 are fields 2 and 3. Each merges into an existing message
                    // object if one is present.
                    case 18: {
                        if (this.applyInfo == null) {
                            this.applyInfo = new QyDiskProto.QyFileApplyPermissionInfo();
                        }
                        input.readMessage(this.applyInfo);
                        break;
                    }
                    case 26: {
                        if (this.fileDesc == null) {
                            this.fileDesc = new FileDesc();
                        }
                        input.readMessage(this.fileDesc);
                        break;
                    }
                    // Tag 34 is field 4 (storeId), length-delimited.
                    case 34: {
                        storeId = input.readBytes();
                        hasStoreId = true;
                        break;
                    }
                    // Tag 40 is field 5 (isFileChange) as a varint.
                    case 40: {
                        this.isFileChange = input.readBool();
                        this.hasIsFileChange = true;
                        break;
                    }
                    // Tag 50 is field 6 (dlpTickets), length-delimited. A later occurrence
                    // replaces an earlier one.
                    case 50: {
                        dlpTickets = input.readBytes();
                        hasDlpTickets = true;
                        break;
                    }
                }
            }
        }

        public static CheckFileMessageVisitResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckFileMessageVisitResult(), data);
        }

        public static CheckFileMessageVisitResult parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CheckFileMessageVisitResult().mergeFrom(input);
        }

        public boolean hasStoreId;
        public boolean hasIsFileChange;
        public boolean hasDlpTickets;
    }

}
