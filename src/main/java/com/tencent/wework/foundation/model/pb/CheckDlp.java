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
 * Acts purely as a namespace: its int fields are implicitly public static final, and every nested
 * class is implicitly static as an interface member, so messages are built with expressions such
 * as new CheckDlp.FileDesc() and need no enclosing instance.
 */
public interface CheckDlp {

    /**
     * Action codes 1 to 11. CheckFileMessageVisitInfo.mergeFrom accepts exactly this range for
     * actionType and keeps any other value as an unknown field, so a new code added here must also
     * be added to that switch or it will never reach the actionType field.
     */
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

    /**
     * Check-type codes 1 to 3. ContentDLPTransReq.mergeFrom keeps only these values for checkType,
     * and clear() sets checkType to 1, so the first code here is the value that stays off the wire
     * unless hasCheckType is set.
     */
    public static final int CHECK_FILE_DLP = 1;
    public static final int CHECK_FILE_VIRUS = 2;
    public static final int CHECK_FILE_ALL = 3;

    /**
     * Item kind codes starting at 1. InnerCheckDLPTransReq and OutCheckDLPTransReq read reqType as
     * a plain uint32 with no range test, so any number parses and is written back as it came.
     */
    public static final int kFileTransItem = 1;
    public static final int kCalendarTransItem = 2;
    public static final int kMeetingTransItem = 3;

    /**
     * Operation log codes 1 and 2. QyDlpReportOperLogReq reads operLogType as a plain uint32, so a
     * value outside these two codes is stored in the field rather than diverted into unknown
     * fields.
     */
    public static final int kOperLogTypeView = 1;
    public static final int kOperLogTypeDownload = 2;

    /**
     * Permission levels 0 to 2. QyCheckFilePermissionAndGetUrlReq carries its permission as a
     * uint64 in a long, and its mergeFrom does not test the value against these levels.
     */
    public static final int kPermissionNone = 0;
    public static final int kPermissionPreview = 1;
    public static final int kPermissionDownload = 2;

    /**
     * Direction codes starting at 0. In these messages a uint32 field holding 0 is left off the
     * wire unless its has-flag is set, so a code of 0 can only be told apart from an absent field
     * through that flag.
     */
    public static final int kSend = 0;
    public static final int kReceive = 1;

    /**
     * Renewal outcome codes 0 to 2. RenewFileExpirationItem.mergeFrom accepts exactly these three
     * values for status; status 0 is also the default and is written only when hasStatus is true.
     */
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
     * Storage record with two repeated lists: field 1 holds nested WeDriveFileIdMap pairs and
     * field 2 holds raw byte strings. Both lists default to shared empty arrays, and a null
     * element inside either array is skipped both when sizing and when writing.
     */
    public final static class CheckDlpStorageData extends
            ExtendableMessageNano<CheckDlpStorageData> {

        /**
         * Repeated field 1; each element becomes its own length-delimited record with tag 10 on
         * the wire.
         */
        public WeDriveFileIdMap[] fileIdMapList;
        /**
         * Repeated field 2 of raw byte strings; null elements are dropped on write, so they do not
         * survive a parse-and-write round trip.
         */
        public byte[][] realDownloadFileIdList;

        /**
         * Shared zero-length array built on the first call to emptyArray(); volatile so a thread
         * that sees it non-null also sees a fully constructed array.
         */
        private static volatile CheckDlpStorageData[] _emptyArray;

        /**
         * Double-checked lazy creation: the unlocked read avoids locking once the array exists,
         * and the library-wide lock ensures concurrent first callers all receive one instance.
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

        /**
         * Delegates to clear() so that every field starts non-null; repeated fields become shared
         * empty arrays rather than null, which the loops in writeTo rely on only loosely since
         * they also test for null.
         */
        public CheckDlpStorageData() {
            clear();
        }

        /**
         * Restores the state a fresh parse begins from; setting cachedSize to -1 marks the size as
         * unknown so the library recomputes it instead of reusing a value from before the reset.
         */
        public CheckDlpStorageData clear() {
            fileIdMapList = WeDriveFileIdMap.emptyArray();
            realDownloadFileIdList = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits each non-null map entry as field 1 and each non-null byte string as field 2, then
         * the preserved unknown fields. The null checks here must match those in
         * computeSerializedSize, or the length prefix written for this message by a parent would
         * disagree with the bytes produced.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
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
            // Unknown fields collected during parsing are appended last, after every known field,
            // which keeps them in the message even though this class cannot interpret them.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the preserved unknown fields reported by the base class,
            // then adds each known field under the same conditions writeTo uses.
            int size = super.computeSerializedSize();
            if (this.fileIdMapList != null && this.fileIdMapList.length > 0) {
                for (int i = 0; i < this.fileIdMapList.length; i++) {
                    WeDriveFileIdMap element = this.fileIdMapList[i];
                    if (element != null) {
                        // computeMessageSize adds the one-byte tag, the varint length prefix and
                        // the nested message's own size; measuring the child also caches its size,
                        // which writeMessage later uses as the length prefix.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.realDownloadFileIdList != null && this.realDownloadFileIdList.length > 0) {
                // Tag bytes are counted apart from the payloads: field 2 with length-delimited
                // wire type gives tag 18, which fits in one varint byte. For elements of 3 and 5
                // bytes, dataSize is (1+3)+(1+5) = 10 and the total added is 12.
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

        /**
         * Reads tags until readTag returns 0 at the end of the input or of the enclosing length
         * limit. Fields merge into the current contents, so calling this on a populated message
         * appends to the lists rather than replacing them.
         */
        @Override
        public CheckDlpStorageData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // storeUnknownField copies the unrecognised field into unknownFieldData;
                        // it returns false only for an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 10 is field 1 with length-delimited wire type (1<<3|2).
                    // getRepeatedFieldArrayLength counts the back-to-back tag-10 records starting
                    // with the one just read, so the array is reallocated once per run rather than
                    // once per element.
                    case 10: {
                        final int tag1 = 10;
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, tag1);
                        int folderListLength = this.fileIdMapList == null ? 0 : this.fileIdMapList.length;
                        // New entries are placed after any already held, so merging twice
                        // accumulates. With 2 existing entries and a run of 3, the new array has 5
                        // slots, slots 0 and 1 are copied and slots 2 to 4 are parsed.
                        WeDriveFileIdMap newFolderList[] = new WeDriveFileIdMap[length + folderListLength];
                        if (folderListLength != 0) {
                            System.arraycopy(this.fileIdMapList, 0, newFolderList, 0, folderListLength);
                        }
                        // Each element except the last is followed by readTag to consume the next
                        // tag of the same run; the last one is read without it so the outer loop
                        // reads the tag that follows the run.
                        for (; folderListLength < newFolderList.length - 1; folderListLength++) {
                            newFolderList[folderListLength] = new WeDriveFileIdMap();
                            input.readMessage(newFolderList[folderListLength]);
                            input.readTag();
                        }
                        newFolderList[folderListLength] = new WeDriveFileIdMap();
                        input.readMessage(newFolderList[folderListLength]);
                        this.fileIdMapList = newFolderList;
                    }
                    break;
                    // Tag 18 is field 2 with length-delimited wire type (2<<3|2); this run is
                    // handled like the tag-10 run but stores raw arrays returned by readBytes.
                    case 18: {
                        final int tag1 = 18;
                        int arrLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag1);
                        int realDownloadFileIdListLength = this.realDownloadFileIdList == null ? 0 : this.realDownloadFileIdList.length;
                        // Same grow-and-append step as for field 1: existing ids keep their
                        // positions and the parsed run follows them, so a run of 1 on top of 4
                        // existing ids yields an array of 5.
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
         * Parses a whole byte array into a fresh message; a truncated or malformed array is
         * reported as InvalidProtocolBufferNanoException by the library.
         */
        public static CheckDlpStorageData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckDlpStorageData(), data);
        }

        /**
         * Reads from an already open stream until its end or its current limit, so the caller
         * decides how many bytes this message may consume.
         */
        public static CheckDlpStorageData parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CheckDlpStorageData().mergeFrom(input);
        }
    }

    /**
     * Pairs two byte-string ids, keyFileId as field 1 and valueFileId as field 2, each with a
     * has-flag that mergeFrom sets when the field is parsed.
     */
    public final static class WeDriveFileIdMap extends
            ExtendableMessageNano<WeDriveFileIdMap> {

        public byte[] keyFileId;
        public byte[] valueFileId;

        private static volatile WeDriveFileIdMap[] _emptyArray;

        /**
         * Lazily builds and shares one zero-length array of this type; CheckDlpStorageData.clear()
         * uses it as the default for its fileIdMapList.
         */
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
         * Zero-length arrays with false has-flags mean neither id is written by writeTo until a
         * value is assigned or parsed.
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

        /**
         * A field is written when its has-flag is set or its value differs from the empty default,
         * so an id parsed as empty is written back while one left at default is omitted.
         * Arrays.equals compares contents, so any zero-length array counts as the default, not
         * just the shared constant.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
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
            // Uses the same two presence tests as writeTo; computeBytesSize adds the one-byte tag,
            // the length varint and the payload, so a 20-byte key adds 22.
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

        /**
         * A second occurrence of tag 10 or 18 replaces the earlier value; the last one read wins,
         * as is usual for singular fields.
         */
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
                    // Tag 10 is field 1, length-delimited; readBytes returns a new array with the
                    // record's bytes, and the has-flag marks the field present even when the bytes
                    // are empty.
                    case 10:
                        keyFileId = input.readBytes();
                        hasKeyFileId = true;
                        break;
                    // Tag 18 is field 2, length-delimited (2<<3|2); handled the same way as field
                    // 1.
                    case 18:
                        valueFileId = input.readBytes();
                        hasValueFileId = true;
                        break;
                }
            }
        }

        /**
         * Builds a fresh map entry from a complete serialized entry; on malformed bytes the
         * library throws InvalidProtocolBufferNanoException.
         */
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
         * Presence flags set by mergeFrom; setting one by hand forces its field onto the wire even
         * when the value is a zero-length array.
         */
        public boolean hasKeyFileId;
        public boolean hasValueFileId;
    }

    /**
     * Parameters for a single file: wwFileid bytes (field 1), a nested FileDesc (field 2), fileId
     * bytes (field 3) and chatScene as uint32 (field 4). The byte fields and chatScene carry
     * has-flags, while the nested FileDesc uses null to mean absent.
     */
    public final static class CheckDLPFileParam extends
            ExtendableMessageNano<CheckDLPFileParam> {

        public byte[] wwFileid;
        public FileDesc fileItems;
        public byte[] fileId;
        public int chatScene;

        private static volatile CheckDLPFileParam[] _emptyArray;

        /**
         * Shared empty array for this type, created on first request under the library's lazy-init
         * lock.
         */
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

        /**
         * fileItems goes back to null rather than an empty FileDesc, so a cleared message writes
         * no field 2 at all.
         */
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

        /**
         * Writes fields 1 to 4 in order, each only when present, then the preserved unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (hasWwFileid || !Arrays.equals(wwFileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, wwFileid);
            }
            // fileItems has no has-flag: null means absent and any non-null instance is written,
            // even one with every field at default, which appears as a zero-length nested record.
            if (this.fileItems != null) {
                output.writeMessage(2, this.fileItems);
            }
            if (hasFileId || !Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fileId);
            }
            // chatScene is written as an unsigned varint; 0 is left out unless hasChatScene
            // records that it was parsed or set.
            if (this.hasChatScene || this.chatScene != 0) {
                output.writeUInt32(4, this.chatScene);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo term for term; the nested FileDesc is measured through
         * computeMessageSize, which also caches the child's size for the following write.
         */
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

        /**
         * Loops over tags until end of input; each known tag fills its field and sets its
         * has-flag, and anything else is kept as an unknown field.
         */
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
                    // Tag 10 is field 1, length-delimited; a later occurrence replaces the earlier
                    // wwFileid.
                    case 10:
                        wwFileid = input.readBytes();
                        hasWwFileid = true;
                        break;
                    case 18:
                        // When fileItems already exists the incoming record is merged into it
                        // instead of replacing it, so two field-2 records combine field by field
                        // with later values overriding.
                        if (fileItems == null) {
                            fileItems = new FileDesc();
                        }
                        input.readMessage(fileItems);
                        break;
                    // Tag 26 is field 3 (3<<3|2); fileId is replaced on each occurrence.
                    case 26:
                        fileId = input.readBytes();
                        hasFileId = true;
                        break;
                    // Tag 32 is field 4 with varint wire type (4<<3|0); the uint32 is stored in a
                    // Java int, so values of 2^31 and above appear negative.
                    case 32: {
                        this.chatScene = input.readUInt32();
                        this.hasChatScene = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete serialized parameter block into a new instance.
         */
        public static CheckDLPFileParam parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckDLPFileParam(), data);
        }

        public static CheckDLPFileParam parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CheckDLPFileParam()
                    .mergeFrom(input);
        }

        /**
         * Presence flags for the three scalar fields; together with the value tests they decide
         * whether writeTo emits each field.
         */
        public boolean hasWwFileid;
        public boolean hasFileId;
        public boolean hasChatScene;
    }

    public static final int kFileStatusUnknown = 0;
    public static final int kFileStatusExist = 1;
    public static final int kFileStatusExpired = 2;

    /**
     * Result of a file-message visit check: repeated CheckFileMessageVisitInfo (field 1), nested
     * QyDiskProto.QyFileApplyPermissionInfo (field 2), nested FileDesc (field 3), storeId bytes
     * (field 4), isFileChange bool (field 5) and dlpTickets bytes (field 6).
     */
    public final static class CheckFileMessageVisitResult extends
            ExtendableMessageNano<CheckFileMessageVisitResult> {

        /**
         * Repeated field 1; each entry pairs an action code with whether it may be performed and
         * the reasons it is limited.
         */
        public CheckFileMessageVisitInfo[] result;

        /**
         * Nested message for field 2; null means absent and there is no has-flag.
         */
        public QyDiskProto.QyFileApplyPermissionInfo applyInfo;
        /**
         * Nested message for field 3; also null when absent.
         */
        public FileDesc fileDesc;
        public byte[] storeId;
        /**
         * Field 5, written only when true or when hasIsFileChange is set, so an explicit false
         * survives only through that flag.
         */
        public boolean isFileChange;

        /**
         * Field 6 bytes, defaulting to a zero-length array.
         */
        public byte[] dlpTickets;

        /**
         * Holds the shared empty array of this type once created.
         */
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
         * Empties the result list and nulls both nested messages, so a cleared result writes
         * nothing but preserved unknown fields, which clear() also drops.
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

        /**
         * Writes fields 1 to 6 in order, each result entry as its own tag-10 record; null entries
         * in result are skipped.
         */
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
            // isFileChange != false is simply isFileChange; the field is written for true, or for
            // false when hasIsFileChange marks it as explicitly present.
            if (hasIsFileChange || isFileChange != false) {
                output.writeBool(5, isFileChange);
            }
            if (hasDlpTickets || !Arrays.equals(dlpTickets, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, dlpTickets);
            }
            super.writeTo(output);
        }

        /**
         * Sums the same six fields under the same tests as writeTo; each repeated entry costs its
         * own tag byte, length varint and body.
         */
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

        /**
         * Merges tags into this result until end of input; repeated result entries accumulate and
         * nested messages merge into existing instances.
         */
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
                    // Appends a run of consecutive tag-10 entries after any already held; for 1
                    // existing entry and a run of 2 records, the array grows to 3 and indices 1
                    // and 2 are parsed.
                    case 10: {
                        final int tag1 = 10;
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, tag1);
                        int folderListLength = this.result == null ? 0 : this.result.length;
                        CheckFileMessageVisitInfo newFolderList[] = new CheckFileMessageVisitInfo[length + folderListLength];
                        if (folderListLength != 0) {
                            System.arraycopy(this.result, 0, newFolderList, 0, folderListLength);
                        }
                        // Reads every element but the last followed by readTag, so the tag of the
                        // next run member is consumed; the final element leaves the next tag for
                        // the outer loop.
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
                    // applyInfo is created on first sight and reused afterward, so repeated
                    // field-2 records merge into one QyDiskProto.QyFileApplyPermissionInfo.
                    case 18: {
                        if (this.applyInfo == null) {
                            this.applyInfo = new QyDiskProto.QyFileApplyPermissionInfo();
                        }
                        input.readMessage(this.applyInfo);
                        break;
                    }
                    // Tag 26 is field 3; fileDesc is created lazily and merged into, like
                    // applyInfo.
                    case 26: {
                        if (this.fileDesc == null) {
                            this.fileDesc = new FileDesc();
                        }
                        input.readMessage(this.fileDesc);
                        break;
                    }
                    // Tag 34 is field 4 (4<<3|2); storeId is replaced by each occurrence.
                    case 34: {
                        storeId = input.readBytes();
                        hasStoreId = true;
                        break;
                    }
                    // Tag 40 is field 5 with varint wire type; readBool treats any non-zero varint
                    // as true.
                    case 40: {
                        this.isFileChange = input.readBool();
                        this.hasIsFileChange = true;
                        break;
                    }
                    // Tag 50 is field 6 (6<<3|2); dlpTickets is replaced by each occurrence.
                    case 50: {
                        dlpTickets = input.readBytes();
                        hasDlpTickets = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete serialized visit result into a new instance.
         */
        public static CheckFileMessageVisitResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckFileMessageVisitResult(), data);
        }

        public static CheckFileMessageVisitResult parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CheckFileMessageVisitResult().mergeFrom(input);
        }

        /**
         * Presence flags for storeId, isFileChange and dlpTickets; mergeFrom sets each when its
         * tag is read.
         */
        public boolean hasStoreId;
        public boolean hasIsFileChange;
        public boolean hasDlpTickets;
    }

	/**
	 * 文件消息可见性信息
	 */
	public static final class CheckFileMessageVisitInfo extends
			ExtendableMessageNano<CheckFileMessageVisitInfo> {

		/**
		 * 动作类型
		 */
		public int actionType;
		/**
		 * Set only when an in-range actionType is parsed; writeTo also emits actionType when this
		 * is true even if its value equals the default 1.
		 */
		public boolean hasActionType;
		/**
		 * Field 2, a bool written when true or when hasCanOperate marks an explicit false.
		 */
		public boolean canOperate;
		public boolean hasCanOperate;
		/**
		 * Repeated field 3 of byte strings; each non-null element becomes its own tag-26 record.
		 */
		public byte[][] dlpLimitReason;

		private static volatile CheckFileMessageVisitInfo[] _emptyArray;

		public static CheckFileMessageVisitInfo[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				// The second null test inside the lock stops two threads that both saw null from
				// creating two different arrays.
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckFileMessageVisitInfo[0];
					}
				}
			}
			return _emptyArray;
		}

		public CheckFileMessageVisitInfo() {
			clear();
		}

		/**
		 * actionType defaults to 1, not 0, which matches View, the lowest code mergeFrom accepts;
		 * a cleared message therefore omits field 1 unless hasActionType is set.
		 */
		public CheckFileMessageVisitInfo clear() {
			actionType = 1;
			hasActionType = false;
			canOperate = false;
			hasCanOperate = false;
			dlpLimitReason = WireFormatNano.EMPTY_BYTES_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Writes actionType, canOperate and the reason list in field order, then the preserved
		 * unknown fields.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Compared with the default 1 set in clear(), not with 0; a parsed actionType of 1 is
			// still written because hasActionType is true.
			if (actionType != 1 || hasActionType) {
				output.writeInt32(1, actionType);
			}
			if (hasCanOperate || canOperate != false) {
				output.writeBool(2, canOperate);
			}
			// Reasons are written in array order, so their order on the wire matches the array;
			// null entries are skipped.
			if (dlpLimitReason != null && dlpLimitReason.length > 0) {
				for (int i = 0; i < dlpLimitReason.length; i++) {
					byte[] element = dlpLimitReason[i];
					if (element != null) {
						output.writeBytes(3, element);
					}
				}
			}
			super.writeTo(output);
		}

		/**
		 * Adds each field under the same conditions as writeTo so the cached size matches the
		 * bytes later written.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (actionType != 1 || hasActionType) {
				size += CodedOutputByteBufferNano.computeInt32Size(1, actionType);
			}
			if (hasCanOperate || canOperate != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(2, canOperate);
			}
			{
				// Each non-null reason adds its length-prefixed size plus one tag byte; two
				// reasons of 4 and 10 bytes add (1+4)+(1+10)+2 = 18. The single tag byte holds
				// because field 3 gives tag 26.
				if (dlpLimitReason != null && dlpLimitReason.length > 0) {
					int dataCount = 0;
					int dataSize = 0;
					for (int i = 0; i < dlpLimitReason.length; i++) {
						byte[] element = dlpLimitReason[i];
						if (element != null) {
							dataCount++;
							dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
						}
					}
					size += dataSize;
					size += 1 * dataCount;
				}
			}
			return size;
		}

		/**
		 * Reads tags until end of input; field 1 is range-checked as an enum while fields 2 and 3
		 * are taken as they come.
		 */
		@Override
		public CheckFileMessageVisitInfo mergeFrom(CodedInputByteBufferNano input)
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
				// Field 1 is an enum: the position before the varint is saved so an out-of-range
				// value can be rewound and stored byte for byte as an unknown field, leaving
				// actionType and hasActionType unchanged.
				case 8: {
					int position = input.getPosition();
					int value = input.readInt32();
					// Accepted values 1 to 11 line up with the action constants View through
					// DocTransfer; a value such as 12 or 0 goes to the default branch.
					switch (value) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
						this.actionType = value;
						this.hasActionType = true;
						break;
					default:
						// Rewinding is needed because readInt32 has already consumed the varint,
						// and storeUnknownField must read it again from the start to copy it into
						// unknownFieldData.
						input.rewindToPosition(position);
						super.storeUnknownField(input, tag);
						break;
					}
					break;
				}
				// Tag 16 is field 2 with varint wire type; any non-zero value reads as true.
				case 16: {
					this.canOperate = input.readBool();
					this.hasCanOperate = true;
					break;
				}
				// Tag 26 is field 3; the run of consecutive reason records is counted first so the
				// array is reallocated once, and new reasons follow any already present.
				case 26: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					int i = dlpLimitReason == null ? 0 : dlpLimitReason.length;
					byte[][] newArray = new byte[i + arrayLength][];
					if (i != 0) {
						System.arraycopy(dlpLimitReason, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.readBytes();
						input.readTag();
					}
					newArray[i] = input.readBytes();
					dlpLimitReason = newArray;
					break;
				}
				}
			}
		}

		/**
		 * Parses a complete serialized visit-info record into a new instance.
		 */
		public static CheckFileMessageVisitInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CheckFileMessageVisitInfo(), data);
		}

		public static CheckFileMessageVisitInfo parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new CheckFileMessageVisitInfo().mergeFrom(input);
		}
	}

	/**
	 * 轮询获取DLP检查文件结果
	 */
	public static final class PollContentDLPTransResultRsp extends
			ExtendableMessageNano<PollContentDLPTransResultRsp> {

		/**
		 * Repeated field 1 of Crtxcgi.CheckFileResult messages, one record per element with tag
		 * 10.
		 */
		public Crtxcgi.CheckFileResult[] checkResult;

		/**
		 * Shared empty array of this response type, created on the first call to emptyArray().
		 */
		private static volatile PollContentDLPTransResultRsp[] _emptyArray;

		public static PollContentDLPTransResultRsp[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new PollContentDLPTransResultRsp[0];
					}
				}
			}
			return _emptyArray;
		}

		public PollContentDLPTransResultRsp() {
			clear();
		}

		/**
		 * Resets checkResult to the shared empty array supplied by Crtxcgi.CheckFileResult rather
		 * than to null.
		 */
		public PollContentDLPTransResultRsp clear() {
			checkResult = Crtxcgi.CheckFileResult.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Writes each non-null check result as a separate field-1 record, then the unknown fields.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (checkResult != null && checkResult.length > 0) {
				for (int i = 0; i < checkResult.length; i++) {
					Crtxcgi.CheckFileResult element = checkResult[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}
			super.writeTo(output);
		}

		/**
		 * Sums one computeMessageSize term per non-null result, matching writeTo's skipping of
		 * nulls.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (checkResult != null && checkResult.length > 0) {
				for (int i = 0; i < checkResult.length; i++) {
					Crtxcgi.CheckFileResult element = checkResult[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			return size;
		}

		/**
		 * Reads tags until end of input; only field 1 is known and every other field is kept as
		 * unknown.
		 */
		@Override
		public PollContentDLPTransResultRsp mergeFrom(CodedInputByteBufferNano input)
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
				// Appends a run of consecutive tag-10 results; with 0 existing entries and a run
				// of 3, the new array has 3 slots and indices 0 and 1 are followed by readTag
				// while index 2 is not.
				case 10: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = checkResult == null ? 0 : checkResult.length;
					Crtxcgi.CheckFileResult[] newArray = new Crtxcgi.CheckFileResult[i + arrayLength];
					if (i != 0) {
						System.arraycopy(checkResult, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new Crtxcgi.CheckFileResult();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[i] = new Crtxcgi.CheckFileResult();
					input.readMessage(newArray[i]);
					checkResult = newArray;
					break;
				}
				}
			}
		}

		/**
		 * Parses a complete serialized poll response into a new instance.
		 */
		public static PollContentDLPTransResultRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PollContentDLPTransResultRsp(), data);
		}

		public static PollContentDLPTransResultRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new PollContentDLPTransResultRsp().mergeFrom(input);
		}
	}

	/**
	 * 轮询获取DLP检查文件结果
	 */
	public static final class PollContentDLPTransResultReq extends
			ExtendableMessageNano<PollContentDLPTransResultReq> {

		/**
		 * 需查询的checkId
		 */
		public java.lang.String[] checkId;

		/**
		 * Shared empty array of this request type, created under the library's lazy-init lock on
		 * first use.
		 */
		private static volatile PollContentDLPTransResultReq[] _emptyArray;

		public static PollContentDLPTransResultReq[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new PollContentDLPTransResultReq[0];
					}
				}
			}
			return _emptyArray;
		}

		public PollContentDLPTransResultReq() {
			clear();
		}

		/**
		 * EMPTY_STRING_ARRAY makes the default an empty list of check ids rather than null.
		 */
		public PollContentDLPTransResultReq clear() {
			checkId = WireFormatNano.EMPTY_STRING_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Each non-null id is written as a UTF-8 string under field 1, and the array order is the
		 * wire order.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (checkId != null && checkId.length > 0) {
				for (int i = 0; i < checkId.length; i++) {
					String element = checkId[i];
					if (element != null) {
						output.writeString(1, element);
					}
				}
			}
			super.writeTo(output);
		}

		/**
		 * Sizes the id list the same way writeTo emits it, skipping null ids.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			{
				// For the id "abc", computeStringSizeNoTag gives 1 length byte plus 3 UTF-8 bytes,
				// 4 in all, and the tag adds 1 more, so each such id costs 5 bytes.
				if (checkId != null && checkId.length > 0) {
					int dataCount = 0;
					int dataSize = 0;
					for (int i = 0; i < checkId.length; i++) {
						String element = checkId[i];
						if (element != null) {
							dataCount++;
							dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
						}
					}
					size += dataSize;
					size += 1 * dataCount;
				}
			}
			return size;
		}

		/**
		 * Reads tags until end of input; ids accumulate across calls because new runs are
		 * appended.
		 */
		@Override
		public PollContentDLPTransResultReq mergeFrom(CodedInputByteBufferNano input)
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
				// Tag 10 is field 1, length-delimited; readString decodes each record as UTF-8 and
				// the run is appended after existing ids.
				case 10: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = checkId == null ? 0 : checkId.length;
					String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(checkId, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.readString();
						input.readTag();
					}
					newArray[i] = input.readString();
					checkId = newArray;
					break;
				}
				}
			}
		}

		/**
		 * Parses a complete serialized poll request into a new instance.
		 */
		public static PollContentDLPTransResultReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PollContentDLPTransResultReq(), data);
		}

		public static PollContentDLPTransResultReq parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new PollContentDLPTransResultReq().mergeFrom(input);
		}
	}

	/**
	 * Response to a content transfer check: repeated CheckInfo records (field 1), roomId as uint64
	 * (field 2) and toUserid bytes (field 3).
	 */
	public static final class ContentDLPTransRsp extends
			ExtendableMessageNano<ContentDLPTransRsp> {

		/**
		 * Repeated field 1 of nested CheckInfo records.
		 */
		public CheckInfo[] checkInfo;
		/**
		 * 聊天房间id
		 */
		public long roomId;
		/**
		 * Presence flag for roomId; with it set, a roomId of 0 is still written.
		 */
		public boolean hasRoomId;
		/**
		 * Field 3 bytes, with hasToUserid as its presence flag.
		 */
		public byte[] toUserid;
		public boolean hasToUserid;

		/**
		 * Shared empty array of this response type.
		 */
		private static volatile ContentDLPTransRsp[] _emptyArray;

		public static ContentDLPTransRsp[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new ContentDLPTransRsp[0];
					}
				}
			}
			return _emptyArray;
		}

		public ContentDLPTransRsp() {
			clear();
		}

		/**
		 * Zeroes roomId and empties the other fields; has-flags go false so writeTo emits nothing
		 * but unknown fields until values change.
		 */
		public ContentDLPTransRsp clear() {
			checkInfo = CheckInfo.emptyArray();
			roomId = 0L;
			hasRoomId = false;
			toUserid = WireFormatNano.EMPTY_BYTES;
			hasToUserid = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Writes the check list, roomId and toUserid in field order, then the unknown fields.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (checkInfo != null && checkInfo.length > 0) {
				for (int i = 0; i < checkInfo.length; i++) {
					CheckInfo element = checkInfo[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}
			// roomId is written as an unsigned 64-bit varint, so a long with the top bit set
			// round-trips but takes 10 bytes plus the tag.
			if (hasRoomId || roomId != 0L) {
				output.writeUInt64(2, roomId);
			}
			if (hasToUserid || !Arrays.equals(toUserid, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(3, toUserid);
			}
			super.writeTo(output);
		}

		/**
		 * Mirrors writeTo; computeUInt64Size for a roomId of 300 gives 1 tag byte plus 2 varint
		 * bytes.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (checkInfo != null && checkInfo.length > 0) {
				for (int i = 0; i < checkInfo.length; i++) {
					CheckInfo element = checkInfo[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			if (hasRoomId || roomId != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
			}
			if (hasToUserid || !Arrays.equals(toUserid, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, toUserid);
			}
			return size;
		}

		/**
		 * Reads tags until end of input; check records accumulate while roomId and toUserid are
		 * overwritten by later occurrences.
		 */
		@Override
		public ContentDLPTransRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
				// Appends a run of consecutive tag-10 CheckInfo records after any already held,
				// growing the array once for the whole run.
				case 10: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = checkInfo == null ? 0 : checkInfo.length;
					CheckInfo[] newArray = new CheckInfo[i + arrayLength];
					if (i != 0) {
						System.arraycopy(checkInfo, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new CheckInfo();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[i] = new CheckInfo();
					input.readMessage(newArray[i]);
					checkInfo = newArray;
					break;
				}
				// Tag 16 is field 2 with varint wire type (2<<3|0).
				case 16: {
					this.roomId = input.readUInt64();
					this.hasRoomId = true;
					break;
				}
				// Tag 26 is field 3 (3<<3|2); toUserid is replaced by each occurrence.
				case 26: {
					this.toUserid = input.readBytes();
					this.hasToUserid = true;
					break;
				}
				}
			}
		}

		/**
		 * Parses a complete serialized response into a new instance.
		 */
		public static ContentDLPTransRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ContentDLPTransRsp(), data);
		}

		public static ContentDLPTransRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new ContentDLPTransRsp().mergeFrom(input);
		}

		/**
		 * 文件检查信息
		 */
		public static final class CheckInfo extends ExtendableMessageNano<CheckInfo> {

			/**
			 * 检查id
			 */
			public java.lang.String checkId;
			/**
			 * Presence flag for checkId; because the default is the empty string, an id parsed as
			 * empty is written back only because this flag is true.
			 */
			public boolean hasCheckId;
			/**
			 * 文件id
			 */
			public java.lang.String fileId;
			/**
			 * Presence flag for fileId, with the same role as hasCheckId.
			 */
			public boolean hasFileId;
			/**
			 * Field 3, an unsigned 32-bit count stored in a Java int.
			 */
			public int fileNum;
			public boolean hasFileNum;

			/**
			 * Shared empty array used by ContentDLPTransRsp.clear() as the default check list.
			 */
			private static volatile CheckInfo[] _emptyArray;

			public static CheckInfo[] emptyArray() {
				// Lazily initializes the empty array
				if (_emptyArray == null) {
					synchronized (InternalNano.LAZY_INIT_LOCK) {
						if (_emptyArray == null) {
							_emptyArray = new CheckInfo[0];
						}
					}
				}
				return _emptyArray;
			}

			public CheckInfo() {
				clear();
			}

			/**
			 * Sets both strings to "" rather than null, which the equals calls in writeTo and
			 * computeSerializedSize depend on.
			 */
			public CheckInfo clear() {
				checkId = "";
				hasCheckId = false;
				fileId = "";
				hasFileId = false;
				fileNum = 0;
				hasFileNum = false;
				unknownFieldData = null;
				cachedSize = -1;
				return this;
			}

			/**
			 * Requires checkId and fileId to be non-null, since the presence test calls equals on
			 * them; clear() and mergeFrom only ever store non-null strings.
			 */
			@Override
			public void writeTo(CodedOutputByteBufferNano output) throws IOException {
				if (hasCheckId || !this.checkId.equals("")) {
					output.writeString(1, this.checkId);
				}
				if (hasFileId || !this.fileId.equals("")) {
					output.writeString(2, this.fileId);
				}
				if (hasFileNum || fileNum != 0) {
					output.writeUInt32(3, fileNum);
				}
				super.writeTo(output);
			}

			/**
			 * computeStringSize measures the string as UTF-8, so two characters outside ASCII can
			 * take 4 to 6 bytes of payload rather than 2.
			 */
			@Override
			public int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if (hasCheckId || !this.checkId.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(1, this.checkId);
				}
				if (hasFileId || !this.fileId.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(2, this.fileId);
				}
				if (hasFileNum || fileNum != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(3, fileNum);
				}
				return size;
			}

			/**
			 * Reads tags until end of input; each of the three fields is replaced by its latest
			 * occurrence.
			 */
			@Override
			public CheckInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
					// Tag 10 is field 1; readString decodes the record as UTF-8.
					case 10: {
						this.checkId = input.readString();
						this.hasCheckId = true;
						break;
					}
					// Tag 18 is field 2, decoded the same way.
					case 18: {
						this.fileId = input.readString();
						this.hasFileId = true;
						break;
					}
					// Tag 24 is field 3 with varint wire type (3<<3|0).
					case 24: {
						this.fileNum = input.readUInt32();
						this.hasFileNum = true;
						break;
					}
					}
				}
			}

			/**
			 * Parses a complete serialized CheckInfo into a new instance.
			 */
			public static CheckInfo parseFrom(byte[] data)
					throws InvalidProtocolBufferNanoException {
				return MessageNano.mergeFrom(new CheckInfo(), data);
			}

			public static CheckInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
				return new CheckInfo().mergeFrom(input);
			}
		}
	}
    /**
     * Request for a content transfer check: repeated Crtxcgi.CheckFileInfo (field 1), a nested
     * Crtxcgi.CheckSceneInfo (field 2), checkType enum (field 3) and two bools, outChat (field 4)
     * and onlineFile (field 5). Declared without static, but as an interface member it is
     * implicitly static.
     */
    public final class ContentDLPTransReq extends ExtendableMessageNano<ContentDLPTransReq>{
        public boolean hasCheckType;
        public boolean hasOutChat;
        public boolean hasOnlineFile;
        /**
         * Repeated field 1, declared with the array brackets after the name; each non-null element
         * is a separate tag-10 record.
         */
        public Crtxcgi.CheckFileInfo fileInfo[];
        /**
         * Field 2; null means absent and a present instance merges rather than replaces on parse.
         */
        public Crtxcgi.CheckSceneInfo sceneInfo;
        /**
         * Field 3, an enum range-checked to 1 to 3 on parse and defaulting to 1 in clear().
         */
        public int checkType;
        /**
         * Field 4 bool; written when true or when hasOutChat is set.
         */
        public boolean outChat;
        /**
         * Field 5 bool; written when true or when hasOnlineFile is set.
         */
        public boolean onlineFile;

        public ContentDLPTransReq() {
        	clear();
        }
        /**
         * Shared empty array of this request type, created on first use.
         */
        private static volatile ContentDLPTransReq[] _emptyArray;
        public static ContentDLPTransReq[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new ContentDLPTransReq[0];
              }
            }
          }
          return _emptyArray;
        }
        /**
         * Parses a complete serialized request into a new instance.
         */
        public static ContentDLPTransReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ContentDLPTransReq(), data);
        }

        /**
         * Resets checkType to 1, its enum default, so a fresh request omits field 3 unless
         * hasCheckType is set.
         */
        public ContentDLPTransReq clear() {
            fileInfo = Crtxcgi.CheckFileInfo.emptyArray();
            sceneInfo = null;
            checkType = 1;
            hasCheckType = false;
            outChat = false;
            hasOutChat = false;
            onlineFile = false;
            hasOnlineFile = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        /**
         * Adds the five fields under the same tests writeTo uses, so the cached size matches the
         * written bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (fileInfo != null && fileInfo.length > 0) {
              for (int i = 0; i < fileInfo.length; i++) {
                Crtxcgi.CheckFileInfo element = fileInfo[i];
                if (element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
              }
            }
            if (sceneInfo != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(2, sceneInfo);
            }
            // checkType is compared with its default 1, so a request built with checkType 1 and no
            // has-flag adds nothing for field 3.
            if (checkType != 1 || hasCheckType) {
              size += CodedOutputByteBufferNano.computeInt32Size(3, checkType);
            }
            if (hasOutChat || outChat) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, outChat);
            }
            if (hasOnlineFile || onlineFile) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, onlineFile);
            }
            return size;
        }

        /**
         * Writes fields 1 to 5 in order, skipping null file entries, then the preserved unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (fileInfo != null && fileInfo.length > 0) {
              for (int i = 0; i < fileInfo.length; i++) {
                Crtxcgi.CheckFileInfo element = fileInfo[i];
                if (element != null) {
                  output.writeMessage(1, element);
                }
              }
            }
            if (sceneInfo != null) {
              output.writeMessage(2, sceneInfo);
            }
            // A reader that uses the same default still sees checkType 1 when field 3 is absent,
            // so omitting it loses nothing for such a reader.
            if (checkType != 1 || hasCheckType) {
              output.writeInt32(3, checkType);
            }
            if (hasOutChat || outChat) {
                output.writeBool(4, outChat);
            }
            if (hasOnlineFile || onlineFile) {
                output.writeBool(5, onlineFile);
            }
            super.writeTo(output);
        }

        /**
         * Reads a request from an open stream until its end or current limit.
         */
        public static ContentDLPTransReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new ContentDLPTransReq().mergeFrom(input);
        }
        /**
         * Reads tags until end of input; the default branch sits last here, which has no effect
         * since switch cases are matched by value.
         */
        @Override
        public ContentDLPTransReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                // Tag 10 is field 1; a run of consecutive file entries is counted, then appended
                // after any existing ones.
                case 10: {
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                  int i = fileInfo == null ? 0 : fileInfo.length;
                  Crtxcgi.CheckFileInfo newArray[] =
                      new Crtxcgi.CheckFileInfo[i + arrayLength];
                  if (i != 0) {
                    System.arraycopy(fileInfo, 0, newArray, 0, i);
                  }
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = new Crtxcgi.CheckFileInfo();
                    input.readMessage(newArray[i]);
                    input.readTag();
                  }
                  newArray[i] = new Crtxcgi.CheckFileInfo();
                  input.readMessage(newArray[i]);
                  fileInfo = newArray;
                  break;
                }
                // Tag 18 is field 2; sceneInfo is created on first sight and merged into on later
                // occurrences.
                case 18: {
                  if (sceneInfo == null) {
                    sceneInfo = new Crtxcgi.CheckSceneInfo();
                  }
                  input.readMessage(sceneInfo);
                  break;
                }
                // Tag 24 is field 3 with varint wire type; the position is taken before reading so
                // an out-of-range value can be replayed.
                case 24: {
                  int position = input.getPosition();
                  int value = input.readInt32();
                  // Only 1 to 3 are kept, the same values as CHECK_FILE_DLP, CHECK_FILE_VIRUS and
                  // CHECK_FILE_ALL; a value of 4 is rewound and kept in unknownFieldData, leaving
                  // checkType as it was.
                  switch (value) {
                    case 1:
                    case 2:
                    case 3:
                      checkType = value;
                      hasCheckType = true;
                      break;
                    default:
                      // Unknown enum value: keep it as an unknown field
                      input.rewindToPosition(position);
                      storeUnknownField(input, tag);
                      break;
                  }
                  break;
                }
                // Tag 32 is field 4 with varint wire type; any non-zero value reads as true.
                case 32: {
                  outChat = input.readBool();
                  hasOutChat = true;
                  break;
                }
                // Tag 40 is field 5 with varint wire type.
                case 40: {
                  onlineFile = input.readBool();
                  hasOnlineFile = true;
                  break;
                }
                // Any tag not matched above is preserved; an end-group tag makes storeUnknownField
                // return false and ends the message.
                default: {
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
     * Response carrying only a repeated list of RenewFileExpirationItem records under field 1;
     * implicitly static as an interface member.
     */
    public final class QyRenewFileExpireRsp extends ExtendableMessageNano<QyRenewFileExpireRsp>{
    	/**
    	 * Repeated field 1; each non-null item is its own tag-10 record.
    	 */
    	public RenewFileExpirationItem[] items;
    	/**
    	 * Calls clear() so items starts as the shared empty array.
    	 */
    	public QyRenewFileExpireRsp() {
        	clear();
        }
    	/**
    	 * Shared empty array of this response type.
    	 */
    	private static volatile QyRenewFileExpireRsp[] _emptyArray;
        public static QyRenewFileExpireRsp[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new QyRenewFileExpireRsp[0];
              }
            }
          }
          return _emptyArray;
        }
        /**
         * Parses a complete serialized renewal response into a new instance.
         */
        public static QyRenewFileExpireRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyRenewFileExpireRsp(), data);
        }
        /**
         * Resets items to the shared empty array of RenewFileExpirationItem.
         */
        public QyRenewFileExpireRsp clear() {
        	items = RenewFileExpirationItem.emptyArray();
        	unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        
        /**
         * Sums one nested-message term per non-null item, matching writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
                RenewFileExpirationItem element = items[i];
                if (element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
              }
            }
            return size;
        }

        /**
         * Writes each non-null item under field 1 in array order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
                RenewFileExpirationItem element = items[i];
                if (element != null) {
                  output.writeMessage(1, element);
                }
              }
            }
            super.writeTo(output);
        }

        public static QyRenewFileExpireRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new QyRenewFileExpireRsp().mergeFrom(input);
        }
        /**
         * Reads tags until end of input; items accumulate across runs and calls.
         */
        @Override
        public QyRenewFileExpireRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                // Counts a run of tag-10 items, reallocates once and appends; 2 existing items
                // plus a run of 2 gives 4.
                case 10: {
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                  int i = items == null ? 0 : items.length;
                  RenewFileExpirationItem newArray[] =
                      new RenewFileExpirationItem[i + arrayLength];
                  if (i != 0) {
                    System.arraycopy(items, 0, newArray, 0, i);
                  }
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = new RenewFileExpirationItem();
                    input.readMessage(newArray[i]);
                    input.readTag();
                  }
                  newArray[i] = new RenewFileExpirationItem();
                  input.readMessage(newArray[i]);
                  items = newArray;
                  break;
                }
                // Unmatched tags are preserved; an end-group tag ends the message.
                default: {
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
     * Response carrying only a repeated list of CheckFileExpiredItem records under field 1.
     */
    public final class QyCheckFileExpireRsp extends ExtendableMessageNano<QyCheckFileExpireRsp>{
    	/**
    	 * Repeated field 1 of expiry results, in the order they were received.
    	 */
    	public CheckFileExpiredItem[] items;
    	
    	public QyCheckFileExpireRsp() {
        	clear();
        }
    	/**
    	 * Shared empty array of this response type.
    	 */
    	private static volatile QyCheckFileExpireRsp[] _emptyArray;
        public static QyCheckFileExpireRsp[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new QyCheckFileExpireRsp[0];
              }
            }
          }
          return _emptyArray;
        }
        
        /**
         * Parses a complete serialized expiry response into a new instance.
         */
        public static QyCheckFileExpireRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyCheckFileExpireRsp(), data);
        }
        /**
         * Resets items to the shared empty array of CheckFileExpiredItem.
         */
        public QyCheckFileExpireRsp clear() {
        	items = CheckFileExpiredItem.emptyArray();
        	unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        /**
         * Sums one computeMessageSize term per non-null item; each term caches that item's size
         * for writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
                CheckFileExpiredItem element = items[i];
                if (element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
              }
            }
            return size;
        }

        /**
         * Writes each non-null item under field 1, then the preserved unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
            	  CheckFileExpiredItem element = items[i];
                if (element != null) {
                  output.writeMessage(1, element);
                }
              }
            }
            super.writeTo(output);
        }

        public static QyCheckFileExpireRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new QyCheckFileExpireRsp().mergeFrom(input);
        }
        /**
         * Reads tags until end of input, appending item runs and keeping other fields as unknown.
         */
        @Override
        public QyCheckFileExpireRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                // Tag 10 is field 1; the run of consecutive items is parsed into a newly grown
                // array whose earlier slots hold the existing items.
                case 10: {
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                  int i = items == null ? 0 : items.length;
                  CheckFileExpiredItem newArray[] =
                		  new CheckFileExpiredItem[i + arrayLength];
                  if (i != 0) {
                    System.arraycopy(items, 0, newArray, 0, i);
                  }
                  // Every item but the last is followed by readTag so the shared tag of the run is
                  // consumed; the last leaves the next tag to the outer loop.
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = new CheckFileExpiredItem();
                    input.readMessage(newArray[i]);
                    input.readTag();
                  }
                  newArray[i] = new CheckFileExpiredItem();
                  input.readMessage(newArray[i]);
                  items = newArray;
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
    }
    
    /**
     * Outcome of renewing one stored file: storeId bytes (field 1) and status enum (field 2),
     * accepted on parse only as 0, 1 or 2.
     */
    public final class RenewFileExpirationItem extends ExtendableMessageNano<RenewFileExpirationItem> {
        public boolean hasStoreId;
        public boolean hasStatus;
        public byte[] storeId;

        /**
         * Shared empty array used by QyRenewFileExpireRsp.clear() as its default item list.
         */
        private static volatile RenewFileExpirationItem[] _emptyArray;

        public RenewFileExpirationItem() {
            clear();
        }

        /**
         * Field 2 enum; default 0, which is also kRenewFailUnknown.
         */
        public int status;
        public static RenewFileExpirationItem[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new RenewFileExpirationItem[0];
              }
            }
          }
          return _emptyArray;
        }
        /**
         * Parses a complete serialized item into a new instance.
         */
        public static RenewFileExpirationItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RenewFileExpirationItem(), data);
        }
        /**
         * Sets storeId to a zero-length array and status to 0 with both has-flags false.
         */
        public RenewFileExpirationItem clear() {
        	storeId = WireFormatNano.EMPTY_BYTES;
        	hasStoreId = false;
        	status = 0;
        	hasStatus = false;
        	unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        /**
         * Adds storeId and status under the same tests writeTo uses.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasStoreId
                    || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, storeId);
            }
            // status 0 is omitted unless hasStatus is set; a parsed 0 sets the flag, so it is
            // written back.
            if (status != 0 || hasStatus) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
              }
            return size;
        }

        /**
         * Writes storeId then status, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (hasStoreId
                    || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, storeId);
            }
            if (status != 0 || hasStatus) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }

        public static RenewFileExpirationItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new RenewFileExpirationItem().mergeFrom(input);
        }
        /**
         * Reads tags until end of input; each field is replaced by its latest accepted occurrence.
         */
        @Override
        public RenewFileExpirationItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                // Tag 10 is field 1, length-delimited; storeId is replaced and marked present.
                case 10: {
                	storeId = input.readBytes();
                	hasStoreId = true;
                  break;
                }
                // Tag 16 is field 2 with varint wire type; the position before the value is saved
                // so a rejected value can be replayed into unknownFieldData.
                case 16: {
                  int position = input.getPosition();
                  int value = input.readInt32();
                  // Accepts exactly 0 to 2, the codes kRenewFailUnknown, kRenewSucc and
                  // kRenewFailFileExpired; a value such as 5 leaves status untouched.
                  switch (value) {
                    case 0:
                    case 1:
                    case 2:
                      status = value;
                      hasStatus = true;
                      break;
                    default:
                      // Unknown enum value: keep it as an unknown field
                      input.rewindToPosition(position);
                      storeUnknownField(input, tag);
                      break;
                  }
                  break;
                }
                // Unmatched tags are preserved; an end-group tag ends the message.
                default: {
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
     * Request to renew file expiry: corpId and vid as uint64 (fields 1 and 2) and a repeated list
     * of storeId byte strings (field 3).
     */
    public final class QyRenewFileExpireReq extends ExtendableMessageNano<QyRenewFileExpireReq>{
    	
    	public long corpId;
    	public long vid;
    	/**
    	 * Repeated field 3; each non-null id is a separate tag-26 record.
    	 */
    	public byte[][] storeId;
    	/**
    	 * Presence flags for corpId and vid; either one set forces its field onto the wire even
    	 * when 0.
    	 */
    	public boolean hasCorpId;
    	public boolean hasVid;
    	public QyRenewFileExpireReq() {
        	clear();
        }
    	/**
    	 * Shared empty array of this request type.
    	 */
    	private static volatile QyRenewFileExpireReq[] _emptyArray;
    	
        public static QyRenewFileExpireReq[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new QyRenewFileExpireReq[0];
              }
            }
          }
          return _emptyArray;
        }
        
        /**
         * Parses a complete serialized renewal request into a new instance.
         */
        public static QyRenewFileExpireReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyRenewFileExpireReq(), data);
        }
        /**
         * The int literal 0 widens to long for corpId and vid; storeId goes to the shared empty
         * array of byte arrays.
         */
        public QyRenewFileExpireReq clear() {
        	corpId = 0;
        	hasCorpId = false;
        	vid = 0;
        	hasVid = false;
        	storeId = WireFormatNano.EMPTY_BYTES_ARRAY;
        	unknownFieldData = null;
            cachedSize = -1;
        	return this;
        }
        /**
         * Adds the two uint64 fields, then the id list with one tag byte per non-null id.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpId != 0 || hasCorpId) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
              }
        	 if (vid != 0 || hasVid) {
                 size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
             }
        	 // For ids of 16 and 32 bytes, dataSize is (1+16)+(1+32) = 50 and the two tags add 2,
        	 // so the list adds 52. The single tag byte holds because field 3 gives tag 26.
        	 if (storeId != null && storeId.length > 0) {
                 int dataSize = 0;
                 int dataCount = 0;
                 for (int i = 0; i < storeId.length; i++) {
                     byte[] element = storeId[i];
                     if (element != null) {
                       dataCount++;
                       dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                     }
                 }
                 size += dataSize;
                 size += 1 * dataCount;
               }
            return size;
        }

        /**
         * Writes corpId, vid and each non-null storeId in order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (corpId != 0 || hasCorpId) {
                output.writeUInt64(1, corpId);
            }
        	if (vid != 0 || hasVid) {
                output.writeUInt64(2, vid);
            }
        	// Ids are written in array order, one record each, so the wire order matches the
        	// array.
        	if (storeId != null && storeId.length > 0) {
                for (int i = 0; i < storeId.length; i++) {
                	byte[] element = storeId[i];
                  if (element != null) {
                    output.writeBytes(3, element);
                  }
                }
              }
            super.writeTo(output);
        }

        public static QyRenewFileExpireReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new QyRenewFileExpireReq().mergeFrom(input);
        }
        /**
         * Reads tags until end of input; the two scalars are replaced and the id list grows.
         */
        @Override
        public QyRenewFileExpireReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                // Tag 8 is field 1 with varint wire type (1<<3|0).
                case 8: {
                	corpId = input.readUInt64();
                	hasCorpId = true;
                  break;
                }
                // Tag 16 is field 2 with varint wire type.
                case 16: {
                	vid = input.readUInt64();
                	hasVid = true;
                  break;
                }
                // Tag 26 is field 3; a run of consecutive ids is counted, then appended after the
                // existing ones in one reallocation.
                case 26: {
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                  int i = storeId == null ? 0 : storeId.length;
                  byte newArray[][] = new byte[i + arrayLength][];
                  if (i != 0) {
                    System.arraycopy(storeId, 0, newArray, 0, i);
                  }
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = input.readBytes();
                    input.readTag();
                  }
                  newArray[i] = input.readBytes();
                  storeId = newArray;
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
    }

    /**
     * Expiry status of one stored file: storeId bytes (field 1), driveStatus (field 2) and
     * dfsStatus (field 3), both enums accepted on parse only as 0, 1 or 2, the range of
     * kFileStatusUnknown to kFileStatusExpired.
     */
    public final static class CheckFileExpiredItem extends
            ExtendableMessageNano<CheckFileExpiredItem> {
        private static volatile CheckFileExpiredItem[] _emptyArray;

        public boolean hasStoreId;
        public boolean hasDriveStatus;
        public boolean hasDfsStatus;
        public byte[] storeId; // CheckFileExpiredItem.storeId
        public int driveStatus; // CheckFileExpiredItem.driveStatus
        public int dfsStatus; // CheckFileExpiredItem.dfsStatus

        /**
         * Constructor (nested class).
         */
        public CheckFileExpiredItem() {
            // Sets the defaults through clear() so storeId is a non-null zero-length array from
            // the start.
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static CheckFileExpiredItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Takes the library-wide lock only while the array is still null; later calls
                // return the cached instance without locking.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckFileExpiredItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static CheckFileExpiredItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Wraps the whole array as input; trailing garbage or truncation raises
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new CheckFileExpiredItem(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public CheckFileExpiredItem clear() {
            // Both statuses return to 0 with has-flags false, so none of the three fields is
            // written until set or parsed.
            storeId = WireFormatNano.EMPTY_BYTES;
            hasStoreId = false;
            driveStatus = 0;
            hasDriveStatus = false;
            dfsStatus = 0;
            hasDfsStatus = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            // Each field is counted when its has-flag is set or its value differs from the
            // default, the same rule writeTo applies.
            int size = super.computeSerializedSize();
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.storeId);
            }
            // driveStatus is sized as int32; a negative value would be sign-extended to 10 bytes,
            // though mergeFrom only stores 0 to 2.
            if (this.driveStatus != 0 || this.hasDriveStatus) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.driveStatus);
            }
            if (this.dfsStatus != 0 || this.hasDfsStatus) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.dfsStatus);
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes storeId, driveStatus and dfsStatus in field order, then any preserved unknown
            // fields.
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.storeId);
            }
            if (this.driveStatus != 0 || this.hasDriveStatus) {
                output.writeInt32(2, this.driveStatus);
            }
            if (this.dfsStatus != 0 || this.hasDfsStatus) {
                output.writeInt32(3, this.dfsStatus);
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static CheckFileExpiredItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads an item from an open stream until its end or current limit.
            return new CheckFileExpiredItem().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current CheckFileExpiredItem message.
         */
        @Override
        public CheckFileExpiredItem mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until end of input; the two enum fields are range-checked before being
            // stored.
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
                    // Tag 10 is field 1, length-delimited; storeId is replaced by each occurrence.
                    case 10: {
                        this.storeId = input.readBytes();
                        this.hasStoreId = true;
                        break;
                    }
                    case 16: {
                        // Saving the position lets a rejected value be rewound so
                        // storeUnknownField can copy the original varint bytes.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Values outside the enum are kept as unknown fields.
                        if (value != 0 && value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        // Reached only for 0, 1 or 2; an explicit 0 still sets hasDriveStatus, so
                        // writeTo emits it even though it equals the default.
                        this.driveStatus = value;
                        this.hasDriveStatus = true;
                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 with varint wire type; handled exactly like
                        // driveStatus.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Values outside the enum are kept as unknown fields.
                        if (value != 0 && value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        // dfsStatus and its flag change only for accepted values; a rejected value
                        // leaves any earlier accepted value in place.
                        this.dfsStatus = value;
                        this.hasDfsStatus = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request to check file expiry with the same wire layout as QyRenewFileExpireReq: corpId as
     * field 1, vid as field 2 and repeated storeId as field 3, so bytes from either class parse
     * into the other.
     */
    public final static class QyCheckFileExpireReq extends
            ExtendableMessageNano<QyCheckFileExpireReq> {
        private static volatile QyCheckFileExpireReq[] _emptyArray;

        public boolean hasCorpId;
        public boolean hasVid;
        public long corpId; // QyCheckFileExpireReq.corpId
        public long vid; // QyCheckFileExpireReq.vid
        /**
         * Repeated field 3 of ids, one tag-26 record per non-null element.
         */
        public byte[][] storeId; // QyCheckFileExpireReq.storeId

        /**
         * Constructor (nested class).
         */
        public QyCheckFileExpireReq() {
            // Starts from clear(), so storeId is the shared empty array and both longs are 0.
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static QyCheckFileExpireReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Only the first thread to find the array null under the lock creates it; the rest
                // see the volatile write.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyCheckFileExpireReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyCheckFileExpireReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete serialized expiry request into a new instance.
            return MessageNano.mergeFrom(new QyCheckFileExpireReq(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public QyCheckFileExpireReq clear() {
            // Clears both has-flags so corpId and vid of 0 stay off the wire.
            corpId = 0L;
            hasCorpId = false;
            vid = 0L;
            hasVid = false;
            storeId = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            // Adds corpId and vid as uint64 and then the id list; an id of 16 bytes costs 1 tag +
            // 1 length + 16 = 18 bytes.
            int size = super.computeSerializedSize();
            if (this.hasCorpId || this.corpId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.storeId != null && this.storeId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.storeId.length; i++) {
                    byte[] element = this.storeId[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                // One tag byte per element.
                size += dataSize + dataCount * 1;
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the fields in number order: corpId, vid, then each non-null id.
            if (this.hasCorpId || this.corpId != 0L) {
                output.writeUInt64(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                output.writeUInt64(2, this.vid);
            }
            if (this.storeId != null && this.storeId.length > 0) {
                for (int i = 0; i < this.storeId.length; i++) {
                    byte[] element = this.storeId[i];
                    if (element != null) {
                        output.writeBytes(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyCheckFileExpireReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QyCheckFileExpireReq().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current QyCheckFileExpireReq message.
         */
        @Override
        public QyCheckFileExpireReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until end of input, replacing scalars and appending id runs.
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
                    // Tag 8 is field 1 with varint wire type.
                    case 8: {
                        this.corpId = input.readUInt64();
                        this.hasCorpId = true;
                        break;
                    }
                    case 16: {
                        this.vid = input.readUInt64();
                        this.hasVid = true;
                        break;
                    }
                    // Tag 26 is field 3; the run is counted first so the array grows once, and the
                    // ids follow any already present.
                    case 26: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = this.storeId == null ? 0 : this.storeId.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.storeId, 0, newArray, 0, i);
                        }
                        // Reads each id but the last followed by readTag to skip the next repeated
                        // tag of the run.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        this.storeId = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Response with no declared fields; writeTo and computeSerializedSize are inherited from the
     * library base class, which writes and sizes only preserved unknown fields.
     */
    public final static class QyDlpReportOperLogRsp extends
            ExtendableMessageNano<QyDlpReportOperLogRsp> {
        private static volatile QyDlpReportOperLogRsp[] _emptyArray;

        /**
         * Constructor (nested class).
         */
        public QyDlpReportOperLogRsp() {
            // Calls clear(), which here only resets the unknown fields and the cached size.
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static QyDlpReportOperLogRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Creates the shared zero-length array once under the library's lock.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyDlpReportOperLogRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete serialized response; every field it contains is kept as unknown.
            return MessageNano.mergeFrom(new QyDlpReportOperLogRsp(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public QyDlpReportOperLogRsp clear() {
            // Drops any preserved unknown fields so the message serialises to zero bytes.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads a response from an open stream until its end or current limit.
            return new QyDlpReportOperLogRsp().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current QyDlpReportOperLogRsp message.
         */
        @Override
        public QyDlpReportOperLogRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Stores every tag as an unknown field; the loop stops at end of input (tag 0) or when
            // storeUnknownField returns false on an end-group tag.
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && super.storeUnknownField(input, tag));
            return this;
        }
    }

    /**
     * Request reporting one operation: vid as uint64 (field 1), storeId bytes (field 2) and
     * operLogType as uint32 (field 3).
     */
    public final static class QyDlpReportOperLogReq extends
            ExtendableMessageNano<QyDlpReportOperLogReq> {
        private static volatile QyDlpReportOperLogReq[] _emptyArray;

        public boolean hasVid;
        public boolean hasStoreId;
        public boolean hasOperLogType;
        public long vid; // QyDlpReportOperLogReq.vid
        public byte[] storeId; // QyDlpReportOperLogReq.storeId
        /**
         * Field 3; compare with kOperLogTypeView and kOperLogTypeDownload, though no range check
         * is applied on parse.
         */
        public int operLogType; // QyDlpReportOperLogReq.operLogType

        /**
         * Constructor (nested class).
         */
        public QyDlpReportOperLogReq() {
            // Starts from clear(), giving vid 0, an empty storeId and operLogType 0.
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static QyDlpReportOperLogReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyDlpReportOperLogReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete serialized report request into a new instance.
            return MessageNano.mergeFrom(new QyDlpReportOperLogReq(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public QyDlpReportOperLogReq clear() {
            // operLogType returns to 0, which is neither defined log code, and is omitted until
            // set or flagged.
            vid = 0L;
            hasVid = false;
            storeId = WireFormatNano.EMPTY_BYTES;
            hasStoreId = false;
            operLogType = 0;
            hasOperLogType = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            // Adds the three fields under the same tests as writeTo; a vid of 1 costs 2 bytes, one
            // for tag 8 and one for the value.
            int size = super.computeSerializedSize();
            if (this.hasVid || this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.storeId);
            }
            if (this.hasOperLogType || this.operLogType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.operLogType);
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes vid, storeId and operLogType in field order, then the unknown fields.
            if (this.hasVid || this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }
            if (this.hasStoreId || !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.storeId);
            }
            if (this.hasOperLogType || this.operLogType != 0) {
                output.writeUInt32(3, this.operLogType);
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static QyDlpReportOperLogReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QyDlpReportOperLogReq().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current QyDlpReportOperLogReq message.
         */
        @Override
        public QyDlpReportOperLogReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until end of input; each field is replaced by its latest occurrence.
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
                    // Tag 8 is field 1 with varint wire type.
                    case 8: {
                        this.vid = input.readUInt64();
                        this.hasVid = true;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited.
                    case 18: {
                        this.storeId = input.readBytes();
                        this.hasStoreId = true;
                        break;
                    }
                    // Tag 24 is field 3 with varint wire type; any uint32 is stored as is.
                    case 24: {
                        this.operLogType = input.readUInt32();
                        this.hasOperLogType = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Response to a batch save holding only a repeated list of DLPBatchFileSaveRespItem records
     * under field 1.
     */
    public final static class DLPBatchFileSaveResp extends
            ExtendableMessageNano<DLPBatchFileSaveResp> {
        private static volatile DLPBatchFileSaveResp[] _emptyArray;

        /**
         * Repeated field 1; items carry their own idx, so their order here need not match the
         * request.
         */
        public DLPBatchFileSaveRespItem[] list; // DLPBatchFileSaveResp.list

        /**
         * Constructor (nested class).
         */
        public DLPBatchFileSaveResp() {
            // Starts with an empty list from clear().
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static DLPBatchFileSaveResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Shared zero-length array created once under the library's lock.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete serialized batch response into a new instance.
            return MessageNano.mergeFrom(new DLPBatchFileSaveResp(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public DLPBatchFileSaveResp clear() {
            // Resets the list to the shared empty array of DLPBatchFileSaveRespItem.
            list = DLPBatchFileSaveRespItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            // Sums one nested-message term per non-null item, skipping nulls as writeTo does.
            int size = super.computeSerializedSize();
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveRespItem element = this.list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes each non-null item under field 1 in array order, then the unknown fields.
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveRespItem element = this.list[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveResp().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current DLPBatchFileSaveResp message.
         */
        @Override
        public DLPBatchFileSaveResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until end of input; item runs accumulate across calls.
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
                    // Tag 10 is field 1; the run of consecutive items is counted and appended
                    // after any existing ones.
                    case 10: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.list == null ? 0 : this.list.length;
                        DLPBatchFileSaveRespItem[] newArray =
                                new DLPBatchFileSaveRespItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.list, 0, newArray, 0, i);
                        }
                        // Each item but the last is followed by readTag, consuming the repeated
                        // tag of the run.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new DLPBatchFileSaveRespItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DLPBatchFileSaveRespItem();
                        input.readMessage(newArray[i]);
                        this.list = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Batch save request: corpId and vid as uint64 (fields 1 and 2), from as uint32 (field 3) and
     * a repeated list of DLPBatchFileSaveReqItem (field 4).
     */
    public final static class DLPBatchFileSaveReq extends ExtendableMessageNano<DLPBatchFileSaveReq> {
        private static volatile DLPBatchFileSaveReq[] _emptyArray;

        public boolean hasCorpId;
        public boolean hasVid;
        public boolean hasFrom;
        public long corpId; // DLPBatchFileSaveReq.corpId
        public long vid; // DLPBatchFileSaveReq.vid
        /**
         * Field 3 uint32 stored in an int; written when non-zero or flagged.
         */
        public int from; // DLPBatchFileSaveReq.from
        /**
         * Repeated field 4, one tag-34 record per non-null item.
         */
        public DLPBatchFileSaveReqItem[] list; // DLPBatchFileSaveReq.list

        /**
         * Constructor (nested class).
         */
        public DLPBatchFileSaveReq() {
            // Starts from clear() with an empty list and zeroed scalars.
            clear();
        }

        /**
         * Returns a shared empty array, created on first use.
         */
        public static DLPBatchFileSaveReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Shared zero-length array created once under the library's lock.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete serialized batch request into a new instance.
            return MessageNano.mergeFrom(new DLPBatchFileSaveReq(), data);
        }

        /**
         * Reset the data so it can be reused.
         */
        public DLPBatchFileSaveReq clear() {
            // Zeroes the scalars, clears their flags and resets the list to the shared empty
            // array.
            corpId = 0L;
            hasCorpId = false;
            vid = 0L;
            hasVid = false;
            from = 0;
            hasFrom = false;
            list = DLPBatchFileSaveReqItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Return the serialized size of the pb format data.
         */
        @Override
        public int computeSerializedSize() {
            // Adds the three scalars and then one nested term per non-null item.
            int size = super.computeSerializedSize();
            if (this.hasCorpId || this.corpId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.hasFrom || this.from != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.from);
            }
            // Each item costs its tag byte, a length varint and its body; the body size is cached
            // in the item for writeTo.
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveReqItem element = this.list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        /**
         * Write the data into a output byte stream with the format of pb.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields 1 to 4 in order, then the preserved unknown fields.
            if (this.hasCorpId || this.corpId != 0L) {
                output.writeUInt64(1, this.corpId);
            }
            if (this.hasVid || this.vid != 0L) {
                output.writeUInt64(2, this.vid);
            }
            if (this.hasFrom || this.from != 0) {
                output.writeUInt32(3, this.from);
            }
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    DLPBatchFileSaveReqItem element = this.list[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parse the input byte stream into a pb format data.
         */
        public static DLPBatchFileSaveReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveReq().mergeFrom(input);
        }

        /**
         * Parse the input byte stream into a pb format data and merge the
         * result into current DLPBatchFileSaveReq message.
         */
        @Override
        public DLPBatchFileSaveReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until end of input; scalars are replaced and item runs appended.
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
                        this.corpId = input.readUInt64();
                        this.hasCorpId = true;
                        break;
                    }
                    case 16: {
                        this.vid = input.readUInt64();
                        this.hasVid = true;
                        break;
                    }
                    // Tag 24 is field 3 with varint wire type.
                    case 24: {
                        this.from = input.readUInt32();
                        this.hasFrom = true;
                        break;
                    }
                    // Tag 34 is field 4 (4<<3|2); the run is counted, the array grown once, and
                    // the items parsed after any existing ones.
                    case 34: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = this.list == null ? 0 : this.list.length;
                        DLPBatchFileSaveReqItem[] newArray = new DLPBatchFileSaveReqItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.list, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new DLPBatchFileSaveReqItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DLPBatchFileSaveReqItem();
                        input.readMessage(newArray[i]);
                        this.list = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Single-item save request sharing field numbers 1 to 3 with DLPBatchFileSaveReq, but field 4
     * holds one DLPBatchFileSaveReqItem instead of a list. Bytes carrying several field-4 records
     * parse here by merging all of them into that one item.
     */
    final class DLPFileSaveReq extends ExtendableMessageNano<DLPFileSaveReq> {
        public long corpId;

        public boolean hasCorpId;

        public long vid;

        public boolean hasVid;

        public int from;

        public boolean hasFrom;

        /**
         * Field 4; null means absent, and later records merge into an existing instance.
         */
        public DLPBatchFileSaveReqItem item;

        /**
         * Returns the shared zero-length array, declared further down in the class; its position
         * has no effect on static initialisation.
         */
        public static DLPFileSaveReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPFileSaveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear(), leaving item null.
         */
        public DLPFileSaveReq() {
            clear();
        }

        /**
         * Resets all scalars and nulls item, so a cleared request writes nothing.
         */
        public DLPFileSaveReq clear() {
            corpId = 0L;
            hasCorpId = false;
            vid = 0L;
            hasVid = false;
            from = 0;
            hasFrom = false;
            item = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Sums the fields in the same order and under the same tests as writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasCorpId || corpId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
            }
            if (hasVid || vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
            }
            if (hasFrom || from != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, from);
            }
            // Sized through computeMessageSize, which also caches the item's own size for writeTo.
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, item);
            }
            return size;
        }

        /**
         * Writes corpId, vid, from and item in field order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasCorpId || corpId != 0L) {
                output.writeUInt64(1, corpId);
            }
            if (hasVid || vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (hasFrom || from != 0) {
                output.writeUInt32(3, from);
            }
            if (item != null) {
                output.writeMessage(4, item);
            }
            super.writeTo(output);
        }

        /**
         * Reads a request from an open stream until its end or current limit.
         */
        public static DLPFileSaveReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPFileSaveReq().mergeFrom(input);
        }

        /**
         * Reads tags until end of input; field 4 merges rather than replacing.
         */
        @Override
        public DLPFileSaveReq mergeFrom(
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
                    // Tag 8 is field 1 with varint wire type.
                    case 8: {
                        corpId = input.readUInt64();
                        hasCorpId = true;
                        break;
                    }
                    case 16: {
                        vid = input.readUInt64();
                        hasVid = true;
                        break;
                    }
                    case 24: {
                        from = input.readUInt32();
                        hasFrom = true;
                        break;
                    }
                    // Tag 34 is field 4; item is created on first sight and merged into on
                    // repeats.
                    case 34: {
                        if (item == null) {
                            item = new DLPBatchFileSaveReqItem();
                        }
                        input.readMessage(item);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete serialized single-save request into a new instance.
         */
        public static DLPFileSaveReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPFileSaveReq(), data);
        }

        /**
         * Backing field of emptyArray(); volatile so the double-checked read sees a fully built
         * array.
         */
        private static volatile DLPFileSaveReq[] _emptyArray;
    }

    /**
     * Per-file save result: idx as uint32 (field 1), a nested QyDiskProto.FileItem (field 2) and
     * newWwDlpTicket bytes (field 3).
     */
    final class DLPBatchFileSaveRespItem extends
            ExtendableMessageNano<DLPBatchFileSaveRespItem> {
        /**
         * Field 1, the position the result refers to; an idx of 0 is written only when hasIdx is
         * set.
         */
        public int idx;

        public boolean hasIdx;

        /**
         * Field 2; null means absent.
         */
        public QyDiskProto.FileItem item;

        /**
         * Field 3 bytes, defaulting to a zero-length array.
         */
        public byte[] newWwDlpTicket;

        public boolean hasNewWwDlpTicket;

        /**
         * Shared zero-length array, used by DLPBatchFileSaveResp.clear() as its default list.
         */
        public static DLPBatchFileSaveRespItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveRespItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DLPBatchFileSaveRespItem() {
            clear();
        }

        /**
         * Clears idx and its flag, nulls item and empties the ticket.
         */
        public DLPBatchFileSaveRespItem clear() {
            idx = 0;
            hasIdx = false;
            item = null;
            newWwDlpTicket = WireFormatNano.EMPTY_BYTES;
            hasNewWwDlpTicket = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds idx, item and the ticket under the same tests as writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasIdx || idx != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, idx);
            }
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            }
            if (hasNewWwDlpTicket || !Arrays.equals(newWwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, newWwDlpTicket);
            }
            return size;
        }

        /**
         * Writes fields 1 to 3 in order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasIdx || idx != 0) {
                output.writeUInt32(1, idx);
            }
            if (item != null) {
                output.writeMessage(2, item);
            }
            if (hasNewWwDlpTicket || !Arrays.equals(newWwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, newWwDlpTicket);
            }
            super.writeTo(output);
        }

        public static DLPBatchFileSaveRespItem parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveRespItem().mergeFrom(input);
        }

        /**
         * Reads tags until end of input; idx and the ticket are replaced, item is merged.
         */
        @Override
        public DLPBatchFileSaveRespItem mergeFrom(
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
                    // Tag 8 is field 1 with varint wire type.
                    case 8: {
                        idx = input.readUInt32();
                        hasIdx = true;
                        break;
                    }
                    // Tag 18 is field 2; the FileItem is created on first sight and merged into
                    // afterward.
                    case 18: {
                        if (item == null) {
                            item = new QyDiskProto.FileItem();
                        }
                        input.readMessage(item);
                        break;
                    }
                    // Tag 26 is field 3, length-delimited.
                    case 26: {
                        newWwDlpTicket = input.readBytes();
                        hasNewWwDlpTicket = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete serialized save result into a new instance.
         */
        public static DLPBatchFileSaveRespItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPBatchFileSaveRespItem(), data);
        }

        private static volatile DLPBatchFileSaveRespItem[] _emptyArray;
    }

    /**
     * Single-save response holding one DLPBatchFileSaveRespItem under field 1; repeated field-1
     * records merge into that one item.
     */
    final class DLPFileSaveResp extends ExtendableMessageNano<DLPFileSaveResp> {
        public DLPBatchFileSaveRespItem item;

        public static DLPFileSaveResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPFileSaveResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear(), leaving item null.
         */
        public DLPFileSaveResp() {
            clear();
        }

        /**
         * Nulls item so the response serialises to nothing but unknown fields.
         */
        public DLPFileSaveResp clear() {
            item = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds the item's tag, length prefix and body when present.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, item);
            }
            return size;
        }

        /**
         * Writes the item under field 1 when present, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (item != null) {
                output.writeMessage(1, item);
            }
            super.writeTo(output);
        }

        public static DLPFileSaveResp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPFileSaveResp().mergeFrom(input);
        }

        /**
         * Reads tags until end of input; field 1 merges into an existing item.
         */
        @Override
        public DLPFileSaveResp mergeFrom(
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
                    // Tag 10 is field 1; the item is created lazily and reused.
                    case 10: {
                        if (item == null) {
                            item = new DLPBatchFileSaveRespItem();
                        }
                        input.readMessage(item);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete serialized single-save response into a new instance.
         */
        public static DLPFileSaveResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPFileSaveResp(), data);
        }

        private static volatile DLPFileSaveResp[] _emptyArray;
    }

    /**
     * Per-file save entry: idx as uint32 (field 1), a nested DLPSaveFileInfo (field 2) and
     * wwDlpTicket bytes (field 3).
     */
    final class DLPBatchFileSaveReqItem extends
            ExtendableMessageNano<DLPBatchFileSaveReqItem> {
        public int idx;

        public boolean hasIdx;

        /**
         * Field 2 describing the file; null means absent.
         */
        public DLPSaveFileInfo info;

        public byte[] wwDlpTicket;

        public boolean hasWwDlpTicket;

        /**
         * Shared zero-length array, used by DLPBatchFileSaveReq.clear() as the default list.
         */
        public static DLPBatchFileSaveReqItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPBatchFileSaveReqItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DLPBatchFileSaveReqItem() {
            clear();
        }

        /**
         * Clears idx and its flag, nulls info and empties the ticket.
         */
        public DLPBatchFileSaveReqItem clear() {
            idx = 0;
            hasIdx = false;
            info = null;
            wwDlpTicket = WireFormatNano.EMPTY_BYTES;
            hasWwDlpTicket = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds the three fields under the same tests as writeTo; a 40-byte ticket adds 1 + 1 + 40
         * = 42.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasIdx || idx != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, idx);
            }
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, info);
            }
            if (hasWwDlpTicket || !Arrays.equals(wwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, wwDlpTicket);
            }
            return size;
        }

        /**
         * Writes idx, info and the ticket in field order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasIdx || idx != 0) {
                output.writeUInt32(1, idx);
            }
            if (info != null) {
                output.writeMessage(2, info);
            }
            if (hasWwDlpTicket || !Arrays.equals(wwDlpTicket, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, wwDlpTicket);
            }
            super.writeTo(output);
        }

        public static DLPBatchFileSaveReqItem parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPBatchFileSaveReqItem().mergeFrom(input);
        }

        /**
         * Reads tags until end of input; info merges, the others are replaced.
         */
        @Override
        public DLPBatchFileSaveReqItem mergeFrom(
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
                        idx = input.readUInt32();
                        hasIdx = true;
                        break;
                    }
                    // Tag 18 is field 2; info is created on first sight and merged into on
                    // repeats.
                    case 18: {
                        if (info == null) {
                            info = new DLPSaveFileInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    // Tag 26 is field 3, length-delimited.
                    case 26: {
                        wwDlpTicket = input.readBytes();
                        hasWwDlpTicket = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete serialized save entry into a new instance.
         */
        public static DLPBatchFileSaveReqItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPBatchFileSaveReqItem(), data);
        }

        private static volatile DLPBatchFileSaveReqItem[] _emptyArray;
    }

    /**
     * File description for saving: name, size, sha, md5, encryKey and dfsFileid as fields 1 to 6,
     * three LocalThumbnailInfo references as fields 7 to 9 and wwFileType as field 10. Scalar and
     * byte fields carry has-flags; the thumbnails use null for absent.
     */
    final class DLPSaveFileInfo extends ExtendableMessageNano<DLPSaveFileInfo> {
        public byte[] fileName;

        public boolean hasFileName;

        /**
         * Field 2, read and written as uint64, so sizes up to 2^63-1 fit as positive longs.
         */
        public long fileSize;

        public boolean hasFileSize;

        public byte[] sha;

        public boolean hasSha;

        public byte[] md5;

        public boolean hasMd5;

        public byte[] encryKey;

        public boolean hasEncryKey;

        public byte[] dfsFileid;

        public boolean hasDfsFileid;

        /**
         * Fields 7, 8 and 9 share the LocalThumbnailInfo type; each is created lazily in mergeFrom
         * and merged into on repeats.
         */
        public LocalThumbnailInfo imageThumbSmall;

        public LocalThumbnailInfo imageThumbMedium;

        public LocalThumbnailInfo videoThumb;

        /**
         * Field 10 uint32; its tag is 80 (10<<3|0), still a single byte.
         */
        public int wwFileType;

        public boolean hasWwFileType;

        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static DLPSaveFileInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPSaveFileInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DLPSaveFileInfo() {
            clear();
        }

        /**
         * Empties the six scalar fields, clears their flags and nulls all three thumbnails.
         */
        public DLPSaveFileInfo clear() {
            fileName = WireFormatNano.EMPTY_BYTES;
            hasFileName = false;
            fileSize = 0L;
            hasFileSize = false;
            sha = WireFormatNano.EMPTY_BYTES;
            hasSha = false;
            md5 = WireFormatNano.EMPTY_BYTES;
            hasMd5 = false;
            encryKey = WireFormatNano.EMPTY_BYTES;
            hasEncryKey = false;
            dfsFileid = WireFormatNano.EMPTY_BYTES;
            hasDfsFileid = false;
            imageThumbSmall = null;
            imageThumbMedium = null;
            videoThumb = null;
            wwFileType = 0;
            hasWwFileType = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds the ten fields under the same tests as writeTo; a 30-byte fileName adds 1 + 1 + 30
         * = 32.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasFileName || !Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileName);
            }
            if (hasFileSize || fileSize != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, fileSize);
            }
            if (hasSha || !Arrays.equals(sha, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, sha);
            }
            if (hasMd5 || !Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, md5);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, encryKey);
            }
            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, dfsFileid);
            }
            // Each present thumbnail costs its tag, a length varint and its body.
            if (imageThumbSmall != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, imageThumbSmall);
            }
            if (imageThumbMedium != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, imageThumbMedium);
            }
            if (videoThumb != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, videoThumb);
            }
            if (hasWwFileType || wwFileType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, wwFileType);
            }
            return size;
        }

        /**
         * Writes fields 1 to 10 in number order, then the preserved unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasFileName || !Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileName);
            }
            if (hasFileSize || fileSize != 0L) {
                output.writeUInt64(2, fileSize);
            }
            if (hasSha || !Arrays.equals(sha, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, sha);
            }
            if (hasMd5 || !Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, md5);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, encryKey);
            }
            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, dfsFileid);
            }
            if (imageThumbSmall != null) {
                output.writeMessage(7, imageThumbSmall);
            }
            if (imageThumbMedium != null) {
                output.writeMessage(8, imageThumbMedium);
            }
            if (videoThumb != null) {
                output.writeMessage(9, videoThumb);
            }
            if (hasWwFileType || wwFileType != 0) {
                output.writeUInt32(10, wwFileType);
            }
            super.writeTo(output);
        }

        /**
         * Reads a file description from an open stream until its end or current limit.
         */
        public static DLPSaveFileInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DLPSaveFileInfo().mergeFrom(input);
        }

        /**
         * Reads tags until end of input; scalars are replaced, thumbnails merged.
         */
        @Override
        public DLPSaveFileInfo mergeFrom(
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
                    // Tag 10 is field 1, length-delimited.
                    case 10: {
                        fileName = input.readBytes();
                        hasFileName = true;
                        break;
                    }
                    // Tag 16 is field 2 with varint wire type.
                    case 16: {
                        fileSize = input.readUInt64();
                        hasFileSize = true;
                        break;
                    }
                    // Tags 26, 34, 42 and 50 are fields 3 to 6, each length-delimited
                    // (field<<3|2).
                    case 26: {
                        sha = input.readBytes();
                        hasSha = true;
                        break;
                    }
                    case 34: {
                        md5 = input.readBytes();
                        hasMd5 = true;
                        break;
                    }
                    case 42: {
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;
                    }
                    case 50: {
                        dfsFileid = input.readBytes();
                        hasDfsFileid = true;
                        break;
                    }
                    // Tag 58 is field 7 (7<<3|2); the small thumbnail is created on first sight.
                    case 58: {
                        if (imageThumbSmall == null) {
                            imageThumbSmall = new LocalThumbnailInfo();
                        }
                        input.readMessage(imageThumbSmall);
                        break;
                    }
                    // Tag 66 is field 8; merged into imageThumbMedium.
                    case 66: {
                        if (imageThumbMedium == null) {
                            imageThumbMedium = new LocalThumbnailInfo();
                        }
                        input.readMessage(imageThumbMedium);
                        break;
                    }
                    // Tag 74 is field 9; merged into videoThumb.
                    case 74: {
                        if (videoThumb == null) {
                            videoThumb = new LocalThumbnailInfo();
                        }
                        input.readMessage(videoThumb);
                        break;
                    }
                    // Tag 80 is field 10 with varint wire type.
                    case 80: {
                        wwFileType = input.readUInt32();
                        hasWwFileType = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete serialized file description into a new instance.
         */
        public static DLPSaveFileInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPSaveFileInfo(), data);
        }

        private static volatile DLPSaveFileInfo[] _emptyArray;
    }
    /**
     * Thumbnail reference made of two byte strings: dfsFileid (field 1) and encryKey (field 2).
     */
    final class LocalThumbnailInfo extends ExtendableMessageNano<LocalThumbnailInfo> {

        private static volatile LocalThumbnailInfo[] _emptyArray;

        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static LocalThumbnailInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocalThumbnailInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1 bytes with hasDfsFileid as presence flag.
         */
        public byte[] dfsFileid;

        /**
         * Field 2 bytes with hasEncryKey as presence flag.
         */
        public byte[] encryKey;

        public boolean hasDfsFileid;

        public boolean hasEncryKey;

        /**
         * Calls clear() so both byte fields start as zero-length arrays.
         */
        public LocalThumbnailInfo() {
            clear();
        }

        /**
         * Parses a complete serialized thumbnail reference into a new instance.
         */
        public static LocalThumbnailInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalThumbnailInfo(), data);
        }

        /**
         * Empties both byte fields and clears their flags.
         */
        public LocalThumbnailInfo clear() {
            dfsFileid = WireFormatNano.EMPTY_BYTES;
            hasDfsFileid = false;
            encryKey = WireFormatNano.EMPTY_BYTES;
            hasEncryKey = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds each field when flagged or non-empty; a 16-byte key adds 18.
         */
        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, dfsFileid);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, encryKey);
            }
            return size;
        }

        /**
         * Writes dfsFileid then encryKey, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, dfsFileid);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, encryKey);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; each field is replaced by its latest occurrence.
         */
        @Override
        public LocalThumbnailInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // Tag 10 is field 1, length-delimited.
                    case 10:
                        dfsFileid = input.readBytes();
                        hasDfsFileid = true;
                        break;

                    // Tag 18 is field 2, length-delimited.
                    case 18:
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static LocalThumbnailInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LocalThumbnailInfo().mergeFrom(input);
        }
    }

    /**
     * Response to a permission check with URL: nested QyDiskProto.QyFileApplyPermissionInfo (field
     * 1), DownLoadUrlInfo (field 2) and ThirdCheckInfo (field 3), each null when absent.
     */
    final class QyCheckFilePermissionAndGetUrlRsp extends ExtendableMessageNano<QyCheckFilePermissionAndGetUrlRsp> {

        private static volatile QyCheckFilePermissionAndGetUrlRsp[] _emptyArray;
        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static QyCheckFilePermissionAndGetUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyCheckFilePermissionAndGetUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; created lazily in mergeFrom and merged into on repeats.
         */
        public QyDiskProto.QyFileApplyPermissionInfo applyInfo;

        /**
         * Field 2 with the download details.
         */
        public DownLoadUrlInfo urlInfo;

        /**
         * Field 3 with the content-check flag and pass ticket.
         */
        public ThirdCheckInfo thirdCheckInfo;

        /**
         * Calls clear(), so all three nested messages start null.
         */
        public QyCheckFilePermissionAndGetUrlRsp() {
            clear();
        }

        public static QyCheckFilePermissionAndGetUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyCheckFilePermissionAndGetUrlRsp(), data);
        }

        /**
         * Nulls all three nested messages, so a cleared response writes only nothing.
         */
        public QyCheckFilePermissionAndGetUrlRsp clear() {
            applyInfo = null;
            urlInfo = null;
            thirdCheckInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds one nested term per present message; each term caches that child's size for
         * writeTo.
         */
        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if (applyInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, applyInfo);
            }
            if (urlInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, urlInfo);
            }
            if (thirdCheckInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, thirdCheckInfo);
            }
            return size;
        }

        /**
         * Writes the three nested messages in field order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (applyInfo != null) {
                output.writeMessage(1, applyInfo);
            }
            if (urlInfo != null) {
                output.writeMessage(2, urlInfo);
            }
            if (thirdCheckInfo != null) {
                output.writeMessage(3, thirdCheckInfo);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; each nested field merges into an existing instance.
         */
        @Override
        public QyCheckFilePermissionAndGetUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // Tag 10 is field 1; applyInfo is created on first sight.
                    case 10:
                        if (applyInfo == null) {
                            applyInfo = new QyDiskProto.QyFileApplyPermissionInfo();
                        }
                        input.readMessage(applyInfo);
                        break;

                    // Tag 18 is field 2; urlInfo is created on first sight.
                    case 18:
                        if (urlInfo == null) {
                            urlInfo = new DownLoadUrlInfo();
                        }
                        input.readMessage(urlInfo);
                        break;

                    // Tag 26 is field 3; thirdCheckInfo is created on first sight.
                    case 26:
                        if (thirdCheckInfo == null) {
                            thirdCheckInfo = new ThirdCheckInfo();
                        }
                        input.readMessage(thirdCheckInfo);
                        break;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static QyCheckFilePermissionAndGetUrlRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyCheckFilePermissionAndGetUrlRsp().mergeFrom(input);
        }
    }

    /**
     * Pairs needCheckContent bool (field 1) with dlpPassTicket bytes (field 2), each with a
     * has-flag.
     */
    final class ThirdCheckInfo extends ExtendableMessageNano<ThirdCheckInfo> {

        private static volatile ThirdCheckInfo[] _emptyArray;
        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static ThirdCheckInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ThirdCheckInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1 bool; written when true or when hasNeedCheckContent is set.
         */
        public boolean needCheckContent;

        /**
         * Field 2 bytes, defaulting to a zero-length array.
         */
        public byte[] dlpPassTicket;

        public boolean hasNeedCheckContent;

        public boolean hasDlpPassTicket;

        public ThirdCheckInfo() {
            clear();
        }

        public static ThirdCheckInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ThirdCheckInfo(), data);
        }

        /**
         * Resets both fields and their flags.
         */
        public ThirdCheckInfo clear() {
            needCheckContent = false;
            hasNeedCheckContent = false;
            dlpPassTicket = WireFormatNano.EMPTY_BYTES;
            hasDlpPassTicket = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds the bool as 2 bytes (tag 8 and one value byte) and the ticket as tag, length and
         * payload.
         */
        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if (hasNeedCheckContent || needCheckContent) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, needCheckContent);
            }
            if (hasDlpPassTicket || !Arrays.equals(dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, dlpPassTicket);
            }
            return size;
        }

        /**
         * Writes the bool then the ticket, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (hasNeedCheckContent || needCheckContent) {
                output.writeBool(1, needCheckContent);
            }
            if (hasDlpPassTicket || !Arrays.equals(dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, dlpPassTicket);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; each field is replaced by its latest occurrence.
         */
        @Override
        public ThirdCheckInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // Tag 8 is field 1 with varint wire type; non-zero reads as true.
                    case 8:
                        needCheckContent = input.readBool();
                        hasNeedCheckContent = true;
                        break;

                    // Tag 18 is field 2, length-delimited.
                    case 18:
                        dlpPassTicket = input.readBytes();
                        hasDlpPassTicket = true;
                        break;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static ThirdCheckInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ThirdCheckInfo().mergeFrom(input);
        }
    }

    /**
     * Download details: url, authCookie, size (uint32), md5, size64, passPermission, a repeated
     * DLPRestrictOperationInfo list, storeId, encryKey, encryMode and wwlcode as fields 1 to 11.
     * Every scalar and byte field has a has-flag; the list defaults to a shared empty array.
     */
    final class DownLoadUrlInfo extends ExtendableMessageNano<DownLoadUrlInfo> {

        private static volatile DownLoadUrlInfo[] _emptyArray;
        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static DownLoadUrlInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new DownLoadUrlInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] url;

        public byte[] authCookie;

        /**
         * Field 3, a uint32 in an int; computeSerializedSize must reach it as this.size because a
         * local of the same name hides it there.
         */
        public int size;

        public byte[] md5;

        /**
         * Field 5, a uint64 in a long, alongside the 32-bit size field 3.
         */
        public long size64;

        /**
         * Field 6, a uint64 in a long.
         */
        public long passPermission;

        /**
         * Repeated field 7, one tag-58 record per non-null element.
         */
        public DLPRestrictOperationInfo[] forbidReasonList;

        public byte[] storeId;

        public byte[] encryKey;

        /**
         * Field 10, a uint32 in an int.
         */
        public int encryMode;

        public byte[] wwlcode;

        public boolean hasUrl;

        public boolean hasAuthCookie;

        public boolean hasSize;

        public boolean hasMd5;

        public boolean hasSize64;

        public boolean hasPassPermission;

        public boolean hasStoreId;

        public boolean hasEncryKey;

        public boolean hasEncryMode;

        public boolean hasWwlcode;

        /**
         * Calls clear() so every byte field is a non-null zero-length array and the list is empty.
         */
        public DownLoadUrlInfo() {
            clear();
        }

        /**
         * Parses a complete serialized download description into a new instance.
         */
        public static DownLoadUrlInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DownLoadUrlInfo(), data);
        }

        /**
         * Resets all eleven fields and their flags; the list goes to the shared empty array of
         * DLPRestrictOperationInfo.
         */
        public DownLoadUrlInfo clear() {
            url = WireFormatNano.EMPTY_BYTES;
            hasUrl = false;
            authCookie = WireFormatNano.EMPTY_BYTES;
            hasAuthCookie = false;
            size = 0;
            hasSize = false;
            md5 = WireFormatNano.EMPTY_BYTES;
            hasMd5 = false;
            size64 = 0L;
            hasSize64 = false;
            passPermission = 0L;
            hasPassPermission = false;
            forbidReasonList = DLPRestrictOperationInfo.emptyArray();
            storeId = WireFormatNano.EMPTY_BYTES;
            hasStoreId = false;
            encryKey = WireFormatNano.EMPTY_BYTES;
            hasEncryKey = false;
            encryMode = 0;
            hasEncryMode = false;
            wwlcode = WireFormatNano.EMPTY_BYTES;
            hasWwlcode = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds the eleven fields under the same tests as writeTo.
         */
        @Override
        public int computeSerializedSize() {

            // The local size hides the field of the same name for the rest of this method, so
            // every reference to the field must be written as this.size; renaming either one
            // carelessly changes what is summed.
            int size = super.computeSerializedSize();
            if (hasUrl || !Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, url);
            }
            if (hasAuthCookie || !Arrays.equals(authCookie, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, authCookie);
            }
            // Uses this.size for the field value and size for the running total; a field value of
            // 1000 adds 1 tag byte plus 2 varint bytes.
            if (hasSize || this.size != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.size);
            }
            if (hasMd5 || !Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, md5);
            }
            if (hasSize64 || size64 != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, size64);
            }
            if (hasPassPermission || passPermission != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, passPermission);
            }
            // Each non-null restriction record costs its tag byte, a length varint and its body.
            if (forbidReasonList != null && forbidReasonList.length > 0) {
                for (int i = 0; i < forbidReasonList.length; i++) {
                    DLPRestrictOperationInfo element = forbidReasonList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                    }
                }
            }
            if (hasStoreId || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, storeId);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, encryKey);
            }
            if (hasEncryMode || encryMode != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, encryMode);
            }
            if (hasWwlcode || !Arrays.equals(wwlcode, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, wwlcode);
            }
            return size;
        }

        /**
         * Writes fields 1 to 11 in number order, then the preserved unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (hasUrl || !Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, url);
            }
            if (hasAuthCookie || !Arrays.equals(authCookie, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, authCookie);
            }
            // Here size names the field, since writeTo declares no local with that name.
            if (hasSize || size != 0) {
                output.writeUInt32(3, size);
            }
            if (hasMd5 || !Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, md5);
            }
            if (hasSize64 || size64 != 0L) {
                output.writeUInt64(5, size64);
            }
            if (hasPassPermission || passPermission != 0L) {
                output.writeUInt64(6, passPermission);
            }
            if (forbidReasonList != null && forbidReasonList.length > 0) {
                for (int i = 0; i < forbidReasonList.length; i++) {
                    DLPRestrictOperationInfo element = forbidReasonList[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if (hasStoreId || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, storeId);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, encryKey);
            }
            if (hasEncryMode || encryMode != 0) {
                output.writeUInt32(10, encryMode);
            }
            if (hasWwlcode || !Arrays.equals(wwlcode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, wwlcode);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; scalars are replaced and restriction runs appended.
         */
        @Override
        public DownLoadUrlInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    case 10:
                        url = input.readBytes();
                        hasUrl = true;
                        break;

                    case 18:
                        authCookie = input.readBytes();
                        hasAuthCookie = true;
                        break;

                    // Tag 24 is field 3 with varint wire type.
                    case 24:
                        size = input.readUInt32();
                        hasSize = true;
                        break;

                    case 34:
                        md5 = input.readBytes();
                        hasMd5 = true;
                        break;

                    // Tag 40 is field 5 and tag 48 is field 6, both varint uint64.
                    case 40:
                        size64 = input.readUInt64();
                        hasSize64 = true;
                        break;

                    case 48:
                        passPermission = input.readUInt64();
                        hasPassPermission = true;
                        break;

                    // Tag 58 is field 7 (7<<3|2). This case declares arrayLength, i and newArray
                    // without a block, so they stay in scope for the rest of the switch and
                    // another case cannot declare the same names.
                    case 58:
                        // Counts the run of consecutive tag-58 records; the array then grows once
                        // and the new records follow the existing ones.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i = forbidReasonList == null ? 0 : forbidReasonList.length;
                        DLPRestrictOperationInfo[] newArray = new DLPRestrictOperationInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(forbidReasonList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DLPRestrictOperationInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new DLPRestrictOperationInfo();
                        input.readMessage(newArray[i]);
                        forbidReasonList = newArray;
                        break;

                    // Tags 66 and 74 are fields 8 and 9, length-delimited.
                    case 66:
                        storeId = input.readBytes();
                        hasStoreId = true;
                        break;

                    case 74:
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;

                    // Tag 80 is field 10 with varint wire type.
                    case 80:
                        encryMode = input.readUInt32();
                        hasEncryMode = true;
                        break;

                    // Tag 90 is field 11 (11<<3|2), still a single-byte tag.
                    case 90:
                        wwlcode = input.readBytes();
                        hasWwlcode = true;
                        break;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Reads a download description from an open stream until its end or current limit.
         */
        public static DownLoadUrlInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DownLoadUrlInfo().mergeFrom(input);
        }
    }

	/**
	 * One restricted operation: restrictOperation as uint32 (field 1) and a repeated list of
	 * reason byte strings (field 2).
	 */
	public static final class DLPRestrictOperationInfo extends ExtendableMessageNano<DLPRestrictOperationInfo> {

		private static volatile DLPRestrictOperationInfo[] _emptyArray;

		/**
		 * Shared zero-length array, used by DownLoadUrlInfo.clear() as the default list.
		 */
		public static DLPRestrictOperationInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DLPRestrictOperationInfo[0];
					}
				}
			}
			return _emptyArray;
		}
		/**
		 * Field 1; written when non-zero or when hasRestrictOperation is set.
		 */
		public int restrictOperation;
		/**
		 * Repeated field 2; each non-null reason is a separate tag-18 record.
		 */
		public byte[][] forbidReasonList;
		public boolean hasRestrictOperation;

		/**
		 * Calls clear() so the reason list starts as the shared empty array.
		 */
		public DLPRestrictOperationInfo() {
			clear();
		}

		/**
		 * Zeroes the operation, clears its flag and empties the reasons.
		 */
		public DLPRestrictOperationInfo clear() {
			restrictOperation = 0;
			hasRestrictOperation = false;
			forbidReasonList = WireFormatNano.EMPTY_BYTES_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Adds the operation and the reason list under the same tests as writeTo.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasRestrictOperation
				|| this.restrictOperation != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(1, this.restrictOperation);
			}
			// Two reasons of 6 and 9 bytes add (1+6)+(1+9) = 17 payload bytes and 2 tag bytes, 19
			// in all.
			if (this.forbidReasonList != null && this.forbidReasonList.length > 0) {
				int dataCount=0;
				int dataSize=0;
				for (int i=0; i<this.forbidReasonList.length; ++i) {
					byte[] element=this.forbidReasonList[i];
					if (element != null) {
						dataCount++;
						dataSize+=CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
					}
				}
				size += dataSize;
				size += dataCount*1;
			}
			return size;
		}

		/**
		 * Writes the operation then each non-null reason, then the unknown fields.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasRestrictOperation
				|| this.restrictOperation != 0) {
				output.writeUInt32(1, this.restrictOperation);
			}
			if (this.forbidReasonList != null && this.forbidReasonList.length > 0) {
				for (int i=0; i<this.forbidReasonList.length; ++i) {
					byte[] element=this.forbidReasonList[i];
					if (element != null) {
						output.writeBytes(2, element);
					}
				}
			}
			super.writeTo(output);
		}

		/**
		 * Overrides the library's mergeFrom even without the annotation, because the signature
		 * matches; reads tags until end of input.
		 */
		public DLPRestrictOperationInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 8 is field 1 with varint wire type.
					case 8: {
						this.restrictOperation = input.readUInt32();
						this.hasRestrictOperation = true;
						break;
					}
					// Tag 18 is field 2; the run is counted so the reason array is reallocated
					// once.
					case 18: {
						int arrayLen=WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int oldLen = forbidReasonList == null ? 0 : forbidReasonList.length;
						// The grown length is the existing count plus the run; 1 existing reason
						// and a run of 3 gives 4, with indices 1 to 3 parsed.
						int newLen = oldLen + arrayLen;
						byte[][] newList=new byte[newLen][];
						if (oldLen != 0) {
							System.arraycopy(forbidReasonList, 0, newList, 0, oldLen);
						}
						for (; oldLen < newLen - 1; oldLen++) {
							newList[oldLen] = input.readBytes();
							input.readTag();
						}
						// The last reason is read without readTag so the outer loop reads the tag
						// that follows the run.
						newList[oldLen] = input.readBytes();
						this.forbidReasonList = newList;
						break;
					}
				}
			}
		}

		/**
		 * Reads a restriction record from an open stream until its end or current limit.
		 */
		public static DLPRestrictOperationInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new DLPRestrictOperationInfo().mergeFrom(input);
		}

		/**
		 * Parses a complete serialized restriction record into a new instance.
		 */
		public static DLPRestrictOperationInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DLPRestrictOperationInfo(), data);
		}
	}

	/**
	 * Success part of a visit check: dlpPassTicket bytes (field 1), allowOp as repeated uint32
	 * (field 3) and needCheckContent bool (field 4). No field 2 is defined.
	 */
	public static final class DLPVisitSuccessResult extends ExtendableMessageNano<DLPVisitSuccessResult> {

		private static volatile DLPVisitSuccessResult[] _emptyArray;

		/**
		 * Shared zero-length array created once under the library's lock.
		 */
		public static DLPVisitSuccessResult[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DLPVisitSuccessResult[0];
					}
				}
			}
			return _emptyArray;
		}
		public byte[] dlpPassTicket;
		/**
		 * Repeated field 3; written unpacked, one tag-24 record per value, but mergeFrom also
		 * accepts the packed tag-26 form.
		 */
		public int[] allowOp;
		public boolean needCheckContent;
		public boolean hasDlpPassTicket;
		public boolean hasNeedCheckContent;

		/**
		 * Calls clear() so allowOp starts as the shared empty int array.
		 */
		public DLPVisitSuccessResult() {
			clear();
		}

		/**
		 * Empties the ticket and the operation list and clears both flags.
		 */
		public DLPVisitSuccessResult clear() {
			dlpPassTicket = WireFormatNano.EMPTY_BYTES;
			hasDlpPassTicket = false;
			allowOp = WireFormatNano.EMPTY_INT_ARRAY;
			needCheckContent = false;
			hasNeedCheckContent = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Adds the three fields under the same tests as writeTo.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasDlpPassTicket
				|| !Arrays.equals(this.dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.dlpPassTicket);
			}
			// Every int element is counted, since primitives cannot be null; values 1 and 300 take
			// 1 and 2 varint bytes, plus 2 tag bytes, 5 in all.
			if (this.allowOp != null && this.allowOp.length > 0) {
				int dataSize=0;
				dataSize = 0;
				for (int i=0; i<this.allowOp.length; ++i) {
					int element=this.allowOp[i];
					dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(element);
				}
				size += dataSize;
				size += 1 * this.allowOp.length;
			}
			if (hasNeedCheckContent
				|| this.needCheckContent != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(4, this.needCheckContent);
			}
			return size;
		}

		/**
		 * Writes the ticket, each allowed operation and the bool in field order, then the unknown
		 * fields.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasDlpPassTicket
				|| !Arrays.equals(this.dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, this.dlpPassTicket);
			}
			// Each value gets its own tag 24, which matches the size formula of one tag byte per
			// element.
			if (this.allowOp != null && this.allowOp.length > 0) {
				for (int i=0; i<this.allowOp.length; ++i) {
					output.writeUInt32(3, this.allowOp[i]);
				}
			}
			if (hasNeedCheckContent
				|| this.needCheckContent != false) {
				output.writeBool(4, this.needCheckContent);
			}
			super.writeTo(output);
		}

		/**
		 * Overrides the library's mergeFrom without the annotation; accepts field 3 in both
		 * unpacked and packed form.
		 */
		public DLPVisitSuccessResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						this.dlpPassTicket = input.readBytes();
						this.hasDlpPassTicket = true;
						break;
					}
					// Tag 24 is field 3 with varint wire type: a run of single values is counted
					// and appended after existing ones.
					case 24: {
						int arrayLen=WireFormatNano.getRepeatedFieldArrayLength(input, 24);
						int oldLen = allowOp == null ? 0 : allowOp.length;
						int newLen = oldLen + arrayLen;
						int[] newList=new int[newLen];
						if (oldLen != 0) {
							System.arraycopy(allowOp, 0, newList, 0, oldLen);
						}
						for (; oldLen < newLen - 1; oldLen++) {
							newList[oldLen] = input.readUInt32();
							input.readTag();
						}
						newList[oldLen] = input.readUInt32();
						this.allowOp = newList;
						break;
					}
					// Tag 26 is field 3 length-delimited, the packed form: one length prefix
					// followed by back-to-back varints.
					case 26: {
						int length=input.readRawVarint32();
						// pushLimit confines reads to the packed payload and returns the previous
						// limit, restored by popLimit at the end.
						int limit=input.pushLimit(length);
						int arrayLength=0;
						int startPos = input.getPosition();
						// First pass only counts values; for values 1, 150 and 5, taking 1, 2 and
						// 1 bytes, a 4-byte payload gives arrayLength 3.
						while (input.getBytesUntilLimit() > 0) {
							input.readUInt32();
							arrayLength++;
						}
						// Rewinds to the payload start so the second pass can read the values just
						// counted into the new array.
						input.rewindToPosition(startPos);
						int oldLen = allowOp == null ? 0 : allowOp.length;
						int newLen = oldLen + arrayLength;
						int[] newList=new int[newLen];
						if (oldLen != 0) {
							System.arraycopy(allowOp, 0, newList, 0, oldLen);
						}
						// Unlike the unpacked case, no tags sit between packed values, so every
						// slot including the last is filled without readTag.
						for (; oldLen < newLen; oldLen++) {
							newList[oldLen] = input.readUInt32();
						}
						this.allowOp = newList;
						// Restores the outer limit so reading continues after the packed payload.
						input.popLimit(limit);
						break;
					}
					// Tag 32 is field 4 with varint wire type.
					case 32: {
						this.needCheckContent = input.readBool();
						this.hasNeedCheckContent = true;
						break;
					}
				}
			}
		}

		/**
		 * Reads a success result from an open stream until its end or current limit.
		 */
		public static DLPVisitSuccessResult parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new DLPVisitSuccessResult().mergeFrom(input);
		}

		public static DLPVisitSuccessResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DLPVisitSuccessResult(), data);
		}
	}

	/**
	 * Visit-check response: resultCode as int32 (field 1), a repeated DLPVisitFailResult list
	 * (field 2) and a nested DLPVisitSuccessResult (field 3).
	 */
	public static final class CheckDLPVisitRsp extends ExtendableMessageNano<CheckDLPVisitRsp> {

		private static volatile CheckDLPVisitRsp[] _emptyArray;

		/**
		 * Shared zero-length array created once under the library's lock.
		 */
		public static CheckDLPVisitRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckDLPVisitRsp[0];
					}
				}
			}
			return _emptyArray;
		}
		public boolean hasResultCode;
		/**
		 * Field 1 int32; a negative code is sign-extended, so -1 takes 10 varint bytes plus the
		 * tag.
		 */
		public int resultCode;
		/**
		 * Repeated field 2, one tag-18 record per non-null element.
		 */
		public DLPVisitFailResult[] failResults;
		/**
		 * Field 3; null means absent, and repeats merge into the existing instance.
		 */
		public DLPVisitSuccessResult successResult;

		public CheckDLPVisitRsp() {
			clear();
		}

		/**
		 * Zeroes the code, clears its flag, empties the failures and nulls the success part.
		 */
		public CheckDLPVisitRsp clear() {
			hasResultCode = false;
			resultCode = 0;
			failResults = DLPVisitFailResult.emptyArray();
			successResult = null;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Adds the three fields under the same tests as writeTo.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasResultCode
				|| this.resultCode != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(1, this.resultCode);
			}
			if (this.failResults != null && this.failResults.length > 0) {
				for (int i=0; i<this.failResults.length; ++i) {
					DLPVisitFailResult element=this.failResults[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(2, element);
					}
				}
			}
			if (this.successResult != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(3, this.successResult);
			}
			return size;
		}

		/**
		 * Writes the code, each non-null failure and the success part, then the unknown fields.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasResultCode
				|| this.resultCode != 0) {
				output.writeInt32(1, this.resultCode);
			}
			if (this.failResults != null && this.failResults.length > 0) {
				for (int i=0; i<this.failResults.length; ++i) {
					DLPVisitFailResult element=this.failResults[i];
					if (element != null) {
						output.writeMessage(2, element);
					}
				}
			}
			if (this.successResult != null) {
				output.writeMessage(3, this.successResult);
			}
			super.writeTo(output);
		}

		/**
		 * Overrides the library's mergeFrom without the annotation; reads tags until end of input.
		 */
		public CheckDLPVisitRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 8 is field 1 with varint wire type, read as a signed int32.
					case 8: {
						this.resultCode = input.readInt32();
						this.hasResultCode = true;
						break;
					}
					// Tag 18 is field 2; the run is counted and appended after existing failures
					// in one reallocation.
					case 18: {
						int arrayLen=WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int oldLen = failResults == null ? 0 : failResults.length;
						int newLen = oldLen + arrayLen;
						DLPVisitFailResult[] newList=new DLPVisitFailResult[newLen];
						if (oldLen != 0) {
							System.arraycopy(failResults, 0, newList, 0, oldLen);
						}
						for (; oldLen < newLen - 1; oldLen++) {
							newList[oldLen] = new DLPVisitFailResult();
							input.readMessage(newList[oldLen]);
							input.readTag();
						}
						newList[oldLen] = new DLPVisitFailResult();
						input.readMessage(newList[oldLen]);
						this.failResults = newList;
						break;
					}
					// Tag 26 is field 3; the success part is created on first sight and merged
					// into afterward.
					case 26: {
						if (this.successResult == null) {
							this.successResult = new DLPVisitSuccessResult();
						}
						input.readMessage(this.successResult);
						break;
					}
				}
			}
		}

		/**
		 * Reads a response from an open stream until its end or current limit.
		 */
		public static CheckDLPVisitRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new CheckDLPVisitRsp().mergeFrom(input);
		}

		public static CheckDLPVisitRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CheckDLPVisitRsp(), data);
		}
	}

	/**
	 * Permission check request with URL: corpId, vid (fields 1 and 2), storeId bytes (field 3),
	 * operation and permission as uint64 (fields 4 and 5), skipReportDlpVisit bool (field 6) and
	 * dlpContentTicket bytes (field 7).
	 */
	public static final class QyCheckFilePermissionAndGetUrlReq extends ExtendableMessageNano<QyCheckFilePermissionAndGetUrlReq> {

		private static volatile QyCheckFilePermissionAndGetUrlReq[] _emptyArray;

		/**
		 * Shared zero-length array created once under the library's lock.
		 */
		public static QyCheckFilePermissionAndGetUrlReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new QyCheckFilePermissionAndGetUrlReq[0];
					}
				}
			}
			return _emptyArray;
		}
		public long corpId;
		public long vid;
		public byte[] storeId;
		/**
		 * Fields 4 and 5 are uint64 held in longs and are not checked against the permission
		 * constants.
		 */
		public long operation;
		public long permission;
		/**
		 * Field 6 bool; written when true or when hasSkipReportDlpVisit is set.
		 */
		public boolean skipReportDlpVisit;
		/**
		 * Field 7 bytes, defaulting to a zero-length array.
		 */
		public byte[] dlpContentTicket;
		public boolean hasCorpId;
		public boolean hasVid;
		public boolean hasStoreId;
		public boolean hasOperation;
		public boolean hasPermission;
		public boolean hasSkipReportDlpVisit;
		public boolean hasDlpContentTicket;

		/**
		 * Calls clear() so every byte field starts as a non-null zero-length array.
		 */
		public QyCheckFilePermissionAndGetUrlReq() {
			clear();
		}

		/**
		 * Zeroes all seven fields and clears every has-flag, so nothing but unknown fields is
		 * written.
		 */
		public QyCheckFilePermissionAndGetUrlReq clear() {
			corpId = 0L;
			hasCorpId = false;
			vid = 0L;
			hasVid = false;
			storeId = WireFormatNano.EMPTY_BYTES;
			hasStoreId = false;
			operation = 0L;
			hasOperation = false;
			permission = 0L;
			hasPermission = false;
			skipReportDlpVisit = false;
			hasSkipReportDlpVisit = false;
			dlpContentTicket = WireFormatNano.EMPTY_BYTES;
			hasDlpContentTicket = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Adds the seven fields under the same tests as writeTo; an operation of 2 adds 2 bytes,
		 * one tag and one value.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasCorpId
				|| this.corpId != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
			}
			if (hasVid
				|| this.vid != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
			}
			if (hasStoreId
				|| !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.storeId);
			}
			if (hasOperation
				|| this.operation != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(4, this.operation);
			}
			if (hasPermission
				|| this.permission != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(5, this.permission);
			}
			if (hasSkipReportDlpVisit
				|| this.skipReportDlpVisit != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(6, this.skipReportDlpVisit);
			}
			if (hasDlpContentTicket
				|| !Arrays.equals(this.dlpContentTicket, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(7, this.dlpContentTicket);
			}
			return size;
		}

		/**
		 * Writes fields 1 to 7 in number order, then the preserved unknown fields.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasCorpId
				|| this.corpId != 0L) {
				output.writeUInt64(1, this.corpId);
			}
			if (hasVid
				|| this.vid != 0L) {
				output.writeUInt64(2, this.vid);
			}
			if (hasStoreId
				|| !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(3, this.storeId);
			}
			if (hasOperation
				|| this.operation != 0L) {
				output.writeUInt64(4, this.operation);
			}
			if (hasPermission
				|| this.permission != 0L) {
				output.writeUInt64(5, this.permission);
			}
			if (hasSkipReportDlpVisit
				|| this.skipReportDlpVisit != false) {
				output.writeBool(6, this.skipReportDlpVisit);
			}
			if (hasDlpContentTicket
				|| !Arrays.equals(this.dlpContentTicket, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(7, this.dlpContentTicket);
			}
			super.writeTo(output);
		}

		/**
		 * Overrides the library's mergeFrom without the annotation; each field is replaced by its
		 * latest occurrence.
		 */
		public QyCheckFilePermissionAndGetUrlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						this.corpId = input.readUInt64();
						this.hasCorpId = true;
						break;
					}
					case 16: {
						this.vid = input.readUInt64();
						this.hasVid = true;
						break;
					}
					// Tag 26 is field 3, length-delimited.
					case 26: {
						this.storeId = input.readBytes();
						this.hasStoreId = true;
						break;
					}
					// Tags 32 and 40 are fields 4 and 5 with varint wire type, read as uint64.
					case 32: {
						this.operation = input.readUInt64();
						this.hasOperation = true;
						break;
					}
					case 40: {
						this.permission = input.readUInt64();
						this.hasPermission = true;
						break;
					}
					// Tag 48 is field 6 with varint wire type.
					case 48: {
						this.skipReportDlpVisit = input.readBool();
						this.hasSkipReportDlpVisit = true;
						break;
					}
					// Tag 58 is field 7 (7<<3|2).
					case 58: {
						this.dlpContentTicket = input.readBytes();
						this.hasDlpContentTicket = true;
						break;
					}
				}
			}
		}

		/**
		 * Reads a request from an open stream until its end or current limit.
		 */
		public static QyCheckFilePermissionAndGetUrlReq parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new QyCheckFilePermissionAndGetUrlReq().mergeFrom(input);
		}

		public static QyCheckFilePermissionAndGetUrlReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new QyCheckFilePermissionAndGetUrlReq(), data);
		}
	}

    /**
     * Batch transfer-check response holding a DLPIMResult (field 1) and a DLPCalendarResult (field
     * 2), each null when absent.
     */
    public static final class BatchCheckDLPTransRsp extends ExtendableMessageNano<BatchCheckDLPTransRsp> {
        private static volatile BatchCheckDLPTransRsp[] _emptyArray;
        public DLPCalendarResult calendarResult;
        public DLPIMResult imResult;

        public BatchCheckDLPTransRsp() {
            clear();
        }

        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static BatchCheckDLPTransRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchCheckDLPTransRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete serialized batch response into a new instance.
         */
        public static BatchCheckDLPTransRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchCheckDLPTransRsp(), data);
        }

        /**
         * Nulls both results, so a cleared response writes only nothing.
         */
        public BatchCheckDLPTransRsp clear() {
            this.imResult = null;
            this.calendarResult = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Adds field 1 and then field 2; the early return for field 2 gives the same total as
         * falling through.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            DLPIMResult dLPIMResult = this.imResult;
            if (dLPIMResult != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, dLPIMResult);
            }
            DLPCalendarResult dLPCalendarResult = this.calendarResult;
            if (dLPCalendarResult != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, dLPCalendarResult);
            }
            return size;
        }

        /**
         * Writes imResult then calendarResult in field order, then the unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            DLPIMResult dLPIMResult = this.imResult;
            if (dLPIMResult != null) {
                output.writeMessage(1, dLPIMResult);
            }
            DLPCalendarResult dLPCalendarResult = this.calendarResult;
            if (dLPCalendarResult != null) {
                output.writeMessage(2, dLPCalendarResult);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; both nested results merge into existing instances on
         * repeats.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public BatchCheckDLPTransRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1; imResult is created on first sight.
                if (tag == 10) {
                    if (this.imResult == null) {
                        this.imResult = new DLPIMResult();
                    }
                    input.readMessage(this.imResult);
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 18 is field 2; calendarResult is created on first sight.
                    if (this.calendarResult == null) {
                        this.calendarResult = new DLPCalendarResult();
                    }
                    input.readMessage(this.calendarResult);
                }
            }
        }

        /**
         * Reads a batch response from an open stream until its end or current limit.
         */
        public static BatchCheckDLPTransRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchCheckDLPTransRsp().mergeFrom(input);
        }
    }

    /**
     * Failure part of a visit check: ruleid as uint64 (field 1), tips bytes (field 2) and
     * limitRuleOp as repeated uint32 (field 3).
     */
    public static final class DLPVisitFailResult extends ExtendableMessageNano<DLPVisitFailResult> {
        private static volatile DLPVisitFailResult[] _emptyArray;
        public boolean hasRuleid;
        public boolean hasTips;
        /**
         * Repeated field 3, written unpacked; mergeFrom accepts both unpacked tag 24 and packed
         * tag 26.
         */
        public int[] limitRuleOp;
        public long ruleid;
        public byte[] tips;

        /**
         * Calls clear() so limitRuleOp starts as the shared empty int array.
         */
        public DLPVisitFailResult() {
            clear();
        }

        /**
         * Shared zero-length array, used by CheckDLPVisitRsp.clear() as its default failure list.
         */
        public static DLPVisitFailResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DLPVisitFailResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete serialized failure record into a new instance.
         */
        public static DLPVisitFailResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLPVisitFailResult(), data);
        }

        /**
         * Zeroes ruleid, empties tips and limitRuleOp and clears both flags.
         */
        public DLPVisitFailResult clear() {
            this.ruleid = 0;
            this.hasRuleid = false;
            this.tips = WireFormatNano.EMPTY_BYTES;
            this.hasTips = false;
            this.limitRuleOp = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Adds ruleid and tips under the same tests as writeTo, then the operation list.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasRuleid || this.ruleid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.ruleid);
            }
            if (this.hasTips || !Arrays.equals(this.tips, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.tips);
            }
            // An empty or null list adds nothing and returns early.
            int[] iArr = this.limitRuleOp;
            if (iArr == null || iArr.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] iArr2 = this.limitRuleOp;
                if (i >= iArr2.length) {
                    // Total adds one tag byte per element; values 2 and 200 take 1 and 2 bytes, so
                    // with tags the list adds 5.
                    return size + dataSize + (iArr2.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(iArr2[i]);
                i++;
            }
        }

        /**
         * Writes ruleid, tips and each operation code in field order, then the unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasRuleid || this.ruleid != 0) {
                output.writeUInt64(1, this.ruleid);
            }
            if (this.hasTips || !Arrays.equals(this.tips, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.tips);
            }
            int[] iArr = this.limitRuleOp;
            if (iArr != null && iArr.length > 0) {
                int i = 0;
                while (true) {
                    int[] iArr2 = this.limitRuleOp;
                    if (i >= iArr2.length) {
                        break;
                    }
                    // Each code is written with its own tag 24, the unpacked form the size formula
                    // assumes.
                    output.writeUInt32(3, iArr2[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; the operation list accepts both encodings.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public DLPVisitFailResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type, read as uint64.
                if (tag == 8) {
                    this.ruleid = input.readUInt64();
                    this.hasRuleid = true;
                } else if (tag == 18) {
                    this.tips = input.readBytes();
                    this.hasTips = true;
                } else if (tag == 24) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] iArr = this.limitRuleOp;
                    int i = iArr == null ? 0 : iArr.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(iArr, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt32();
                        input.readTag();
                        i++;
                    }
                    // The last value is read without readTag so the outer loop reads the next tag.
                    newArray[i] = input.readUInt32();
                    this.limitRuleOp = newArray;
                } else if (tag != 26) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 26 is field 3 packed; the limit confines the two counting and reading
                    // passes to the payload.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength2 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        arrayLength2++;
                    }
                    // After counting, the stream is rewound to the payload start so the values can
                    // be read into the grown array.
                    input.rewindToPosition(startPos);
                    int[] iArr2 = this.limitRuleOp;
                    int i2 = iArr2 == null ? 0 : iArr2.length;
                    int[] newArray2 = new int[i2 + arrayLength2];
                    if (i2 != 0) {
                        System.arraycopy(iArr2, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length) {
                        newArray2[i2] = input.readUInt32();
                        i2++;
                    }
                    this.limitRuleOp = newArray2;
                    // Restores the outer limit so reading resumes after the packed payload.
                    input.popLimit(limit);
                }
            }
        }

        /**
         * Reads a failure record from an open stream until its end or current limit.
         */
        public static DLPVisitFailResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DLPVisitFailResult().mergeFrom(input);
        }
    }

    /**
     * Visit-check request: a nested FileVisitItem (field 1) and operTypes as repeated uint32
     * (field 2).
     */
    public static final class CheckDLPVisitReq extends ExtendableMessageNano<CheckDLPVisitReq> {
        private static volatile CheckDLPVisitReq[] _emptyArray;
        public FileVisitItem fileVisitItem;
        /**
         * Repeated field 2, written unpacked; parsed in both unpacked (tag 16) and packed (tag 18)
         * form.
         */
        public int[] operTypes;

        public CheckDLPVisitReq() {
            clear();
        }

        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static CheckDLPVisitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckDLPVisitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete serialized visit request into a new instance.
         */
        public static CheckDLPVisitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckDLPVisitReq(), data);
        }

        /**
         * Nulls the file item and resets operTypes to the shared empty int array.
         */
        public CheckDLPVisitReq clear() {
            this.fileVisitItem = null;
            this.operTypes = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Adds the file item, then the operation list with one tag byte per element.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            FileVisitItem fileVisitItem = this.fileVisitItem;
            if (fileVisitItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, fileVisitItem);
            }
            int[] iArr = this.operTypes;
            if (iArr == null || iArr.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] iArr2 = this.operTypes;
                if (i >= iArr2.length) {
                    // For operation codes 1, 3 and 9, each takes 1 varint byte, so the list adds 3
                    // + 3 = 6.
                    return size + dataSize + (iArr2.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(iArr2[i]);
                i++;
            }
        }

        /**
         * Writes the file item then each operation code under field 2, then the unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            FileVisitItem fileVisitItem = this.fileVisitItem;
            if (fileVisitItem != null) {
                output.writeMessage(1, fileVisitItem);
            }
            int[] iArr = this.operTypes;
            if (iArr != null && iArr.length > 0) {
                int i = 0;
                while (true) {
                    int[] iArr2 = this.operTypes;
                    if (i >= iArr2.length) {
                        break;
                    }
                    output.writeUInt32(2, iArr2[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; the file item merges and operation codes accumulate.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public CheckDLPVisitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1; the file item is created on first sight.
                if (tag == 10) {
                    if (this.fileVisitItem == null) {
                        this.fileVisitItem = new FileVisitItem();
                    }
                    input.readMessage(this.fileVisitItem);
                } else if (tag == 16) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] iArr = this.operTypes;
                    int i = iArr == null ? 0 : iArr.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(iArr, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt32();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt32();
                    this.operTypes = newArray;
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 18 is field 2 packed; the payload is counted in one pass, rewound, then
                    // read into the grown array.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength2 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        arrayLength2++;
                    }
                    input.rewindToPosition(startPos);
                    int[] iArr2 = this.operTypes;
                    int i2 = iArr2 == null ? 0 : iArr2.length;
                    int[] newArray2 = new int[i2 + arrayLength2];
                    if (i2 != 0) {
                        System.arraycopy(iArr2, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length) {
                        newArray2[i2] = input.readUInt32();
                        i2++;
                    }
                    this.operTypes = newArray2;
                    input.popLimit(limit);
                }
            }
        }

        /**
         * Reads a visit request from an open stream until its end or current limit.
         */
        public static CheckDLPVisitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CheckDLPVisitReq().mergeFrom(input);
        }
    }

    /**
     * One file being visited: chatScene as uint32 (field 1) and a nested FileVisDesc (field 2).
     */
    public static final class FileVisitItem extends ExtendableMessageNano<FileVisitItem> {
        /**
         * Check-kind codes 1 to 3 declared on this class; no method here tests a field against
         * them.
         */
        public static final int kCheckCalendar = 3;
        public static final int kCheckDoc = 2;
        public static final int kCheckFile = 1;
        private static volatile FileVisitItem[] _emptyArray;
        public int chatScene;
        public FileVisDesc fileItems;
        public boolean hasChatScene;

        public FileVisitItem() {
            clear();
        }

        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static FileVisitItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileVisitItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete serialized visit item into a new instance.
         */
        public static FileVisitItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileVisitItem(), data);
        }

        /**
         * Zeroes chatScene, clears its flag and nulls the file description.
         */
        public FileVisitItem clear() {
            this.chatScene = 0;
            this.hasChatScene = false;
            this.fileItems = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Adds chatScene and the nested description under the same tests as writeTo.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasChatScene || this.chatScene != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.chatScene);
            }
            FileVisDesc fileVisDesc = this.fileItems;
            if (fileVisDesc != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, fileVisDesc);
            }
            return size;
        }

        /**
         * Writes chatScene then the description, then the unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasChatScene || this.chatScene != 0) {
                output.writeUInt32(1, this.chatScene);
            }
            FileVisDesc fileVisDesc = this.fileItems;
            if (fileVisDesc != null) {
                output.writeMessage(2, fileVisDesc);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; the description merges into an existing instance.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public FileVisitItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type.
                if (tag == 8) {
                    this.chatScene = input.readUInt32();
                    this.hasChatScene = true;
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 18 is field 2; the FileVisDesc is created on first sight.
                    if (this.fileItems == null) {
                        this.fileItems = new FileVisDesc();
                    }
                    input.readMessage(this.fileItems);
                }
            }
        }

        /**
         * Reads a visit item from an open stream until its end or current limit.
         */
        public static FileVisitItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileVisitItem().mergeFrom(input);
        }
    }

    /**
     * Describes the file in a visit: filenum as uint32 (field 1), fileId bytes (field 2), sendNet
     * as a nested WwMessage.ExtraSourceNet (field 3), sendDeviceType as uint32 (field 4) and a
     * nested FileDesc (field 5).
     */
    public static final class FileVisDesc extends ExtendableMessageNano<FileVisDesc> {
        private static volatile FileVisDesc[] _emptyArray;
        public FileDesc fileDesc;
        public byte[] fileId;
        public int filenum;
        public boolean hasFileId;
        public boolean hasFilenum;
        public boolean hasSendDeviceType;
        public int sendDeviceType;
        /**
         * Field 3; null means absent and repeats merge into the existing instance.
         */
        public WwMessage.ExtraSourceNet sendNet;

        public FileVisDesc() {
            clear();
        }

        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static FileVisDesc[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileVisDesc[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete serialized file description into a new instance.
         */
        public static FileVisDesc parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileVisDesc(), data);
        }

        /**
         * Zeroes both counts, empties fileId, clears the flags and nulls both nested messages.
         */
        public FileVisDesc clear() {
            this.filenum = 0;
            this.hasFilenum = false;
            this.fileId = WireFormatNano.EMPTY_BYTES;
            this.hasFileId = false;
            this.sendNet = null;
            this.sendDeviceType = 0;
            this.hasSendDeviceType = false;
            this.fileDesc = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Adds fields 1 to 5 under the same tests as writeTo; the early return for field 5 gives
         * the same total as falling through.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasFilenum || this.filenum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.filenum);
            }
            if (this.hasFileId || !Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileId);
            }
            WwMessage.ExtraSourceNet extraSourceNet = this.sendNet;
            if (extraSourceNet != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, extraSourceNet);
            }
            if (this.hasSendDeviceType || this.sendDeviceType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.sendDeviceType);
            }
            FileDesc fileDesc = this.fileDesc;
            if (fileDesc != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, fileDesc);
            }
            return size;
        }

        /**
         * Writes fields 1 to 5 in order, then the preserved unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasFilenum || this.filenum != 0) {
                output.writeUInt32(1, this.filenum);
            }
            if (this.hasFileId || !Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileId);
            }
            WwMessage.ExtraSourceNet extraSourceNet = this.sendNet;
            if (extraSourceNet != null) {
                output.writeMessage(3, extraSourceNet);
            }
            if (this.hasSendDeviceType || this.sendDeviceType != 0) {
                output.writeUInt32(4, this.sendDeviceType);
            }
            FileDesc fileDesc = this.fileDesc;
            if (fileDesc != null) {
                output.writeMessage(5, fileDesc);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until end of input; scalars are replaced and nested messages merged.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public FileVisDesc mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type.
                if (tag == 8) {
                    this.filenum = input.readUInt32();
                    this.hasFilenum = true;
                } else if (tag == 18) {
                    this.fileId = input.readBytes();
                    this.hasFileId = true;
                } else if (tag == 26) {
                    if (this.sendNet == null) {
                        this.sendNet = new WwMessage.ExtraSourceNet();
                    }
                    input.readMessage(this.sendNet);
                } else if (tag == 32) {
                    this.sendDeviceType = input.readUInt32();
                    this.hasSendDeviceType = true;
                } else if (tag != 42) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.fileDesc == null) {
                        this.fileDesc = new FileDesc();
                    }
                    input.readMessage(this.fileDesc);
                }
            }
        }

        /**
         * Reads a file description from an open stream until its end or current limit.
         */
        public static FileVisDesc parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileVisDesc().mergeFrom(input);
        }
    }
  /**
   * Calendar part of a batch transfer check, combining a result code, failure messages, a ticket,
   * per-file results and a join-check ticket.
   */
  public static final class DLPCalendarResult extends
      ExtendableMessageNano<DLPCalendarResult> {

    // optional int32 resultCode = 1;
    public int resultCode;
    /**
     * Presence flag for resultCode; a code of 0 is written only when this is set.
     */
    public boolean hasResultCode;

    // repeated bytes checkFailMsgs = 2;
    public byte[][] checkFailMsgs;

    // optional bytes calendarTicket = 3;
    public byte[] calendarTicket;
    /**
     * Presence flag for calendarTicket.
     */
    public boolean hasCalendarTicket;

    // repeated .DLPFileResult result = 4;
    public DLPFileResult[] result;

    // optional bytes calendarJoincheckTicket = 5;
    public byte[] calendarJoincheckTicket;
    /**
     * Presence flag for calendarJoincheckTicket.
     */
    public boolean hasCalendarJoincheckTicket;

    /**
     * Calls clear() so both lists start as shared empty arrays.
     */
    public DLPCalendarResult() {
      clear();
    }

    private static volatile DLPCalendarResult[] _emptyArray;

    /**
     * Shared zero-length array created once under the library's lock.
     */
    public static DLPCalendarResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPCalendarResult[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Zeroes the code, empties the messages, tickets and results, and clears every flag.
     */
    public DLPCalendarResult clear() {
      resultCode = 0;
      hasResultCode = false;
      checkFailMsgs = WireFormatNano.EMPTY_BYTES_ARRAY;
      calendarTicket = WireFormatNano.EMPTY_BYTES;
      hasCalendarTicket = false;
      result = DLPFileResult.emptyArray();
      calendarJoincheckTicket = WireFormatNano.EMPTY_BYTES;
      hasCalendarJoincheckTicket = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 5 in order, skipping null list elements, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // resultCode is written as int32, so a negative code is sign-extended to 10 bytes.
      if (hasResultCode || resultCode != 0) {
        output.writeInt32(1, resultCode);
      }
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (hasCalendarTicket
          || !Arrays.equals(calendarTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, calendarTicket);
      }
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (hasCalendarJoincheckTicket
          || !Arrays.equals(calendarJoincheckTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, calendarJoincheckTicket);
      }
      super.writeTo(output);
    }

    /**
     * Adds the five fields under the same tests as writeTo.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasResultCode || resultCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
      }
      // Failure messages of 8 and 12 bytes add (1+8)+(1+12)+2 = 24; the tag stays one byte because
      // field 2 gives tag 18.
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (hasCalendarTicket
          || !Arrays.equals(calendarTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, calendarTicket);
      }
      // Each non-null file result costs its tag byte, a length varint and its body.
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      if (hasCalendarJoincheckTicket
          || !Arrays.equals(calendarJoincheckTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, calendarJoincheckTicket);
      }
      return size;
    }

    /**
     * Reads tags until end of input; both lists accumulate and the scalars are replaced.
     */
    @Override
    public DLPCalendarResult mergeFrom(
            CodedInputByteBufferNano input)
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
          // Tag 8 is field 1 with varint wire type, read as signed int32.
          case 8: {
            resultCode = input.readInt32();
            hasResultCode = true;
            break;
          }
          // Tag 18 is field 2; the run of messages is counted and appended after existing ones.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = checkFailMsgs == null ? 0 : checkFailMsgs.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              java.lang.System.arraycopy(checkFailMsgs, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readBytes();
            checkFailMsgs = newArray;
            break;
          }
          // Tag 26 is field 3, length-delimited.
          case 26: {
            calendarTicket = input.readBytes();
            hasCalendarTicket = true;
            break;
          }
          // Tag 34 is field 4; the run of file results is counted and appended after existing
          // ones.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = result == null ? 0 : result.length;
            DLPFileResult[] newArray = new DLPFileResult[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(result, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DLPFileResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new DLPFileResult();
            input.readMessage(newArray[i]);
            result = newArray;
            break;
          }
          // Tag 42 is field 5 (5<<3|2).
          case 42: {
            calendarJoincheckTicket = input.readBytes();
            hasCalendarJoincheckTicket = true;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete serialized calendar result into a new instance.
     */
    public static DLPCalendarResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLPCalendarResult(), data);
    }

    public static DLPCalendarResult parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DLPCalendarResult().mergeFrom(input);
    }
  }
  /**
   * IM part of a batch transfer check: a result code, failure messages, an IM ticket and per-file
   * results, with the same numbering as DLPCalendarResult for fields 1 to 4.
   */
  public static final class DLPIMResult extends
      ExtendableMessageNano<DLPIMResult> {

    // optional int32 resultCode = 1;
    public int resultCode;
    /**
     * Presence flag for resultCode.
     */
    public boolean hasResultCode;

    // repeated bytes checkFailMsgs = 2;
    public byte[][] checkFailMsgs;

    // optional bytes imTicket = 3;
    public byte[] imTicket;
    /**
     * Presence flag for imTicket.
     */
    public boolean hasImTicket;

    // repeated .DLPFileResult result = 4;
    public DLPFileResult[] result;

    /**
     * Calls clear() so both lists start as shared empty arrays.
     */
    public DLPIMResult() {
      clear();
    }

    private static volatile DLPIMResult[] _emptyArray;

    /**
     * Shared zero-length array created once under the library's lock.
     */
    public static DLPIMResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPIMResult[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Zeroes the code, empties the messages, ticket and results, and clears the flags.
     */
    public DLPIMResult clear() {
      resultCode = 0;
      hasResultCode = false;
      checkFailMsgs = WireFormatNano.EMPTY_BYTES_ARRAY;
      imTicket = WireFormatNano.EMPTY_BYTES;
      hasImTicket = false;
      result = DLPFileResult.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 4 in order, skipping null list elements, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (hasResultCode || resultCode != 0) {
        output.writeInt32(1, resultCode);
      }
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (hasImTicket
          || !Arrays.equals(imTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, imTicket);
      }
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Adds the four fields under the same tests as writeTo.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasResultCode || resultCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
      }
      // Each non-null message adds its length-prefixed size and one tag byte.
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (hasImTicket
          || !Arrays.equals(imTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, imTicket);
      }
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    /**
     * Reads tags until end of input; both lists accumulate across runs.
     */
    @Override
    public DLPIMResult mergeFrom(
            CodedInputByteBufferNano input)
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
          case 8: {
            resultCode = input.readInt32();
            hasResultCode = true;
            break;
          }
          // Tag 18 is field 2; the run is counted first so the array is reallocated once.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = checkFailMsgs == null ? 0 : checkFailMsgs.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              java.lang.System.arraycopy(checkFailMsgs, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readBytes();
            checkFailMsgs = newArray;
            break;
          }
          // Tag 26 is field 3, length-delimited.
          case 26: {
            imTicket = input.readBytes();
            hasImTicket = true;
            break;
          }
          // Tag 34 is field 4; file results are appended after existing ones.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = result == null ? 0 : result.length;
            DLPFileResult[] newArray = new DLPFileResult[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(result, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DLPFileResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new DLPFileResult();
            input.readMessage(newArray[i]);
            result = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete serialized IM result into a new instance.
     */
    public static DLPIMResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLPIMResult(), data);
    }

    public static DLPIMResult parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DLPIMResult().mergeFrom(input);
    }
  }
  /**
   * Per-file outcome of a transfer check: filenum as uint32, a pass ticket and a needCheckContent
   * bool.
   */
  public static final class DLPFileResult extends
      ExtendableMessageNano<DLPFileResult> {

    // optional uint32 filenum = 1;
    public int filenum;
    /**
     * Presence flag for filenum.
     */
    public boolean hasFilenum;

    // optional bytes dlpPassTicket = 2;
    public byte[] dlpPassTicket;
    /**
     * Presence flag for dlpPassTicket.
     */
    public boolean hasDlpPassTicket;

    // optional bool needCheckContent = 3;
    public boolean needCheckContent;
    /**
     * Presence flag for needCheckContent, letting an explicit false be written back.
     */
    public boolean hasNeedCheckContent;

    /**
     * Calls clear() so the ticket starts as a zero-length array.
     */
    public DLPFileResult() {
      clear();
    }

    private static volatile DLPFileResult[] _emptyArray;

    /**
     * Shared zero-length array, used by both DLPCalendarResult and DLPIMResult as their default
     * result list.
     */
    public static DLPFileResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPFileResult[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets all three fields and their flags.
     */
    public DLPFileResult clear() {
      filenum = 0;
      hasFilenum = false;
      dlpPassTicket = WireFormatNano.EMPTY_BYTES;
      hasDlpPassTicket = false;
      needCheckContent = false;
      hasNeedCheckContent = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 3 in order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (hasFilenum || filenum != 0) {
        output.writeUInt32(1, filenum);
      }
      if (hasDlpPassTicket
          || !Arrays.equals(dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, dlpPassTicket);
      }
      if (hasNeedCheckContent
          || needCheckContent != false) {
        output.writeBool(3, needCheckContent);
      }
      super.writeTo(output);
    }

    /**
     * Adds the three fields under the same tests as writeTo; a filenum of 5 adds 2 bytes.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasFilenum || filenum != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, filenum);
      }
      if (hasDlpPassTicket
          || !Arrays.equals(dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, dlpPassTicket);
      }
      if (hasNeedCheckContent
          || needCheckContent != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, needCheckContent);
      }
      return size;
    }

    /**
     * Reads tags until end of input; each field is replaced by its latest occurrence.
     */
    @Override
    public DLPFileResult mergeFrom(
            CodedInputByteBufferNano input)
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
          // Tag 8 is field 1 with varint wire type.
          case 8: {
            filenum = input.readUInt32();
            hasFilenum = true;
            break;
          }
          // Tag 18 is field 2, length-delimited.
          case 18: {
            dlpPassTicket = input.readBytes();
            hasDlpPassTicket = true;
            break;
          }
          // Tag 24 is field 3 with varint wire type; non-zero reads as true.
          case 24: {
            needCheckContent = input.readBool();
            hasNeedCheckContent = true;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete serialized file result into a new instance.
     */
    public static DLPFileResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLPFileResult(), data);
    }

    public static DLPFileResult parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DLPFileResult().mergeFrom(input);
    }
  }
  /**
   * Batch transfer-check request: outChat bool (field 1) with an InnerCheckDLPTransReq (field 2)
   * and an OutCheckDLPTransReq (field 3), both null when absent.
   */
  public static final class BatchCheckDLPTransReq extends
      ExtendableMessageNano<BatchCheckDLPTransReq> {

    // optional bool outChat = 1;
    public boolean outChat;
    /**
     * Presence flag for outChat, letting an explicit false be written.
     */
    public boolean hasOutChat;

    // optional .InnerCheckDLPTransReq innerReq = 2;
    public InnerCheckDLPTransReq innerReq;

    // optional .OutCheckDLPTransReq outReq = 3;
    public OutCheckDLPTransReq outReq;

    /**
     * Calls clear(), leaving both nested requests null.
     */
    public BatchCheckDLPTransReq() {
      clear();
    }

    private static volatile BatchCheckDLPTransReq[] _emptyArray;

    /**
     * Shared zero-length array created once under the library's lock.
     */
    public static BatchCheckDLPTransReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchCheckDLPTransReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Clears the bool and its flag and nulls both nested requests.
     */
    public BatchCheckDLPTransReq clear() {
      outChat = false;
      hasOutChat = false;
      innerReq = null;
      outReq = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes outChat, the inner request and the outer request in field order, then the unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (hasOutChat || outChat != false) {
        output.writeBool(1, outChat);
      }
      if (innerReq != null) {
        output.writeMessage(2, innerReq);
      }
      if (outReq != null) {
        output.writeMessage(3, outReq);
      }
      super.writeTo(output);
    }

    /**
     * Adds the three fields under the same tests as writeTo.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasOutChat || outChat != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, outChat);
      }
      if (innerReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, innerReq);
      }
      if (outReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, outReq);
      }
      return size;
    }

    /**
     * Reads tags until end of input; the nested requests merge into existing instances.
     */
    @Override
    public BatchCheckDLPTransReq mergeFrom(
            CodedInputByteBufferNano input)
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
          // Tag 8 is field 1 with varint wire type.
          case 8: {
            outChat = input.readBool();
            hasOutChat = true;
            break;
          }
          // Tag 18 is field 2; the inner request is created on first sight.
          case 18: {
            if (innerReq == null) {
              innerReq = new InnerCheckDLPTransReq();
            }
            input.readMessage(innerReq);
            break;
          }
          // Tag 26 is field 3; the outer request is created on first sight.
          case 26: {
            if (outReq == null) {
              outReq = new OutCheckDLPTransReq();
            }
            input.readMessage(outReq);
            break;
          }
        }
      }
    }

    /**
     * Parses a complete serialized batch request into a new instance.
     */
    public static BatchCheckDLPTransReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchCheckDLPTransReq(), data);
    }

    public static BatchCheckDLPTransReq parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new BatchCheckDLPTransReq().mergeFrom(input);
    }
  }
    /**
     * Inner transfer-check request: reqType as uint32 (field 1), an IMTransItem (field 2) and a
     * CalendarTransItem (field 3). Field numbers match OutCheckDLPTransReq, but field 2 uses a
     * different message type there.
     */
    final class InnerCheckDLPTransReq extends ExtendableMessageNano<InnerCheckDLPTransReq> {
        private static volatile InnerCheckDLPTransReq[] _emptyArray;
        public boolean hasReqType;
        public CalendarTransItem calendarTransItem;
        public int reqType;
        /**
         * Typed through the qualified name CheckDlp.IMTransItem, which is the same nested class
         * that mergeFrom creates as IMTransItem.
         */
        public CheckDlp.IMTransItem imTransItem;

        /**
         * Shared zero-length array created once under the library's lock.
         */
        public static InnerCheckDLPTransReq[] emptyArray() {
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

        /**
         * Zeroes reqType, clears its flag and nulls both items.
         */
        public InnerCheckDLPTransReq clear() {
            reqType = 0;
            hasReqType = false;
            imTransItem = null;
            calendarTransItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds the three fields under the same tests as writeTo.
         */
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

        /**
         * Writes reqType, the IM item and the calendar item in field order, then the unknown
         * fields.
         */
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

        /**
         * Reads tags until end of input; both items merge into existing instances.
         */
        @Override
        public InnerCheckDLPTransReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1; reqType is taken without a range check.
                    case 8: {
                        reqType = input.readUInt32();
                        hasReqType = true;
                        break;
                    }
                    // Tag 18 is field 2; the IM item is created on first sight.
                    case 18: {
                        if (imTransItem == null) {
                            imTransItem = new IMTransItem();
                        }
                        input.readMessage(imTransItem);
                        break;
                    }
                    // Tag 26 is field 3; the calendar item is created on first sight.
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

        /**
         * Parses a complete serialized inner request into a new instance.
         */
        public static InnerCheckDLPTransReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InnerCheckDLPTransReq(), data);
        }

        public static InnerCheckDLPTransReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new InnerCheckDLPTransReq().mergeFrom(input);
        }
    }

    /**
     * Outer transfer-check request with the same field numbers as InnerCheckDLPTransReq, except
     * that field 2 holds an OutIMTransItem.
     */
    final class OutCheckDLPTransReq extends ExtendableMessageNano<OutCheckDLPTransReq> {
        private static volatile OutCheckDLPTransReq[] _emptyArray;
        public boolean hasReqType;
        public CalendarTransItem calendarTransItem;
        public int reqType;
        /**
         * Field 2; its type carries receiver, content and action fields that IMTransItem lacks.
         */
        public CheckDlp.OutIMTransItem imTransItem;

        /**
         * Shared zero-length array created once under the library's lock.
         */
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

        /**
         * Zeroes reqType, clears its flag and nulls both items.
         */
        public OutCheckDLPTransReq clear() {
            reqType = 0;
            hasReqType = false;
            imTransItem = null;
            calendarTransItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds the three fields under the same tests as writeTo.
         */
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

        /**
         * Writes reqType, the IM item and the calendar item in field order, then the unknown
         * fields.
         */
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

        /**
         * Reads tags until end of input; both items merge into existing instances.
         */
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
                    // Tag 18 is field 2; an OutIMTransItem is created on first sight.
                    case 18: {
                        if (imTransItem == null) {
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

        /**
         * Parses a complete serialized outer request into a new instance.
         */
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
     * Outer IM transfer item: roomid as uint64 (field 1), receiverVids as repeated uint64 (field
     * 2), FileTransItem list (field 3), content byte strings (field 4), receiveType (field 5) and
     * actionType (field 6). It shares fields 1 to 3 with IMTransItem but puts receiveType at 5
     * instead of 4.
     */
    final class OutIMTransItem extends ExtendableMessageNano<OutIMTransItem> {
        private static volatile OutIMTransItem[] _emptyArray;
        public boolean hasRoomid;
        public boolean hasReceiveType;
        public boolean hasActionType;
        public long roomid;
        public FileTransItem[] fileTransItem;
        /**
         * Field 6, a plain uint32 with no range check, unlike the actionType of
         * CheckFileMessageVisitInfo.
         */
        public int actionType;
        public byte[][] content;
        /**
         * Repeated field 2, written unpacked; parsed in both unpacked (tag 16) and packed (tag 18)
         * form.
         */
        public long[] receiverVids;
        public int receiveType;

        /**
         * Shared zero-length array created once under the library's lock.
         */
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

        /**
         * Resets every field to its default, with the three lists pointing at shared empty arrays.
         */
        public OutIMTransItem clear() {
            hasRoomid = false;
            roomid = 0L;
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

        /**
         * Adds the six fields under the same tests as writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasRoomid || roomid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, roomid);
            }
            // Vids 5 and 300 take 1 and 2 varint bytes, and each has its own tag byte, so the list
            // adds 5.
            if (receiverVids != null && receiverVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < receiverVids.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(receiverVids[i]);
                }
                size += dataSize;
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
            // Content entries of 10 and 20 bytes add (1+10)+(1+20)+2 = 34.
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

        /**
         * Writes fields 1 to 6 in order, skipping null object elements, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (hasRoomid || roomid != 0L) {
                output.writeUInt64(1, roomid);
            }
            // Each vid gets its own tag 16, the unpacked form the size formula assumes.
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

        /**
         * Reads tags until end of input; all three lists accumulate and the scalars are replaced.
         */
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
                    // Tag 16 is field 2 unpacked; the run of single vids is counted and appended
                    // after existing ones.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                16);
                        int i = receiverVids == null ? 0 : receiverVids.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(receiverVids, 0, newArray, 0, i);
                        }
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
                        // pushLimit confines reading to the packed payload; the returned value is
                        // the outer limit restored at the end.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Counts the vids by reading them once; the read values are discarded.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // Rewinds so the vids can be read again into the grown array.
                        input.rewindToPosition(startPos);
                        int i = receiverVids == null ? 0 : receiverVids.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(receiverVids, 0, newArray, 0, i);
                        }
                        // No tags separate packed values, so every slot, including the last, is
                        // filled without readTag.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        receiverVids = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 26 is field 3; the run of file items is counted and appended in one
                    // reallocation.
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                26);
                        int i = fileTransItem == null ? 0 : fileTransItem.length;
                        FileTransItem[] newArray = new FileTransItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileTransItem, 0, newArray, 0, i);
                        }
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
                    // Tag 34 is field 4; content entries are appended after existing ones.
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                34);
                        int i = content == null ? 0 : content.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(content, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        content = newArray;
                        break;
                    }
                    // Tag 40 is field 5 with varint wire type.
                    case 40: {
                        receiveType = input.readUInt32();
                        hasReceiveType = true;
                        break;
                    }
                    // Tag 48 is field 6 with varint wire type; any uint32 is accepted.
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

        /**
         * Parses a complete serialized outer IM item into a new instance.
         */
        public static OutIMTransItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OutIMTransItem(), data);
        }

        public static OutIMTransItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OutIMTransItem().mergeFrom(input);
        }
    }

  /**
   * Inner IM transfer item: roomid (field 1), receiverVids as repeated uint64 (field 2),
   * FileTransItem list (field 3) and receiveType (field 4).
   */
  final class IMTransItem extends ExtendableMessageNano<IMTransItem> {

    private static volatile IMTransItem[] _emptyArray;
    public long roomid;
    public boolean hasRoomid;
    /**
     * Repeated field 2, written unpacked and parsed in both forms.
     */
    public long[] receiverVids;
    public FileTransItem[] fileTransItem;
    public int receiveType;
    public boolean hasReceiveType;

    /**
     * Shared zero-length array created once under the library's lock.
     */
    public static IMTransItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IMTransItem[0];
          }
        }
      }
      return _emptyArray;
    }

    
    public IMTransItem() {
      clear();
    }

    /**
     * Resets the scalars and flags and points both lists at shared empty arrays.
     */
    public IMTransItem clear() {
      roomid = 0L;
      hasRoomid = false;
      receiverVids = WireFormatNano.EMPTY_LONG_ARRAY;
      fileTransItem = FileTransItem.emptyArray();
      receiveType = 0;
      hasReceiveType = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 4 in order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (hasRoomid || this.roomid != 0L) {
        output.writeUInt64(1, this.roomid);
      }
      if (this.receiverVids != null && this.receiverVids.length > 0) {
        for (int i = 0; i < this.receiverVids.length; i++) {
          output.writeUInt64(2, this.receiverVids[i]);
        }
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (hasReceiveType || this.receiveType != 0) {
        output.writeUInt32(4, this.receiveType);
      }
      super.writeTo(output);
    }

    /**
     * Adds the four fields under the same tests as writeTo.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasRoomid || this.roomid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomid);
      }
      // Each vid adds its varint length plus one tag byte; a vid with the top bit set takes 10
      // bytes.
      if (this.receiverVids != null && this.receiverVids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.receiverVids.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(this.receiverVids[i]);
        }
        size += dataSize;
        size += 1 * this.receiverVids.length;
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      if (hasReceiveType || this.receiveType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.receiveType);
      }
      return size;
    }

    /**
     * Reads tags until end of input; both lists accumulate and the scalars are replaced.
     */
    @Override
    public IMTransItem mergeFrom(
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
            this.roomid = input.readUInt64();
            this.hasRoomid = true;
            break;
          }
          // Tag 16 is field 2 unpacked; the run is counted and appended after existing vids.
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.receiverVids == null ? 0 : this.receiverVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.receiverVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt64();
            this.receiverVids = newArray;
            break;
          }
          // Tag 18 is field 2 packed: the length is read, a limit pushed, values counted, the
          // stream rewound, and values read into the grown array.
          case 18: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.receiverVids == null ? 0 : this.receiverVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.receiverVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt64();
            }
            this.receiverVids = newArray;
            input.popLimit(limit);
            break;
          }
          // Tag 26 is field 3; file items are appended after existing ones.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.fileTransItem == null ? 0 : this.fileTransItem.length;
            FileTransItem[] newArray = new FileTransItem[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.fileTransItem, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FileTransItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new FileTransItem();
            input.readMessage(newArray[i]);
            this.fileTransItem = newArray;
            break;
          }
          // Tag 32 is field 4 with varint wire type.
          case 32: {
            this.receiveType = input.readUInt32();
            this.hasReceiveType = true;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete serialized inner IM item into a new instance.
     */
    public static IMTransItem parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IMTransItem(), data);
    }

    public static IMTransItem parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new IMTransItem().mergeFrom(input);
    }
  }

  /**
   * Calendar transfer item: title, describe and location bytes (fields 1 to 3), FileTransItem list
   * (4), participants as repeated uint64 (5), MeetingParticipantInfo list (6), checkType (7),
   * scheduleid (8) and scheduleCreator (9).
   */
  final class CalendarTransItem extends ExtendableMessageNano<CalendarTransItem> {

    private static volatile CalendarTransItem[] _emptyArray;
    public byte[] title;
    public boolean hasTitle;
    public byte[] describe;
    public boolean hasDescribe;
    public byte[] location;
    public boolean hasLocation;
    public FileTransItem[] fileTransItem;
    /**
     * Repeated field 5, written unpacked; parsed in both unpacked (tag 40) and packed (tag 42)
     * form.
     */
    public long[] participants;
    /**
     * Repeated field 6, one tag-50 record per non-null element.
     */
    public MeetingParticipantInfo[] meetingParticipants;
    public int checkType;
    public boolean hasCheckType;
    public byte[] scheduleid;
    public boolean hasScheduleid;
    /**
     * Field 9; null means absent and repeats merge.
     */
    public MeetingParticipantInfo scheduleCreator;

    /**
     * Shared zero-length array created once under the library's lock.
     */
    public static CalendarTransItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalendarTransItem[0];
          }
        }
      }
      return _emptyArray;
    }

    
    public CalendarTransItem() {
      clear();
    }

    /**
     * Resets all nine fields: byte fields to zero-length arrays, lists to shared empty arrays,
     * checkType to 0 and scheduleCreator to null.
     */
    public CalendarTransItem clear() {
      title = WireFormatNano.EMPTY_BYTES;
      hasTitle = false;
      describe = WireFormatNano.EMPTY_BYTES;
      hasDescribe = false;
      location = WireFormatNano.EMPTY_BYTES;
      hasLocation = false;
      fileTransItem = FileTransItem.emptyArray();
      participants = WireFormatNano.EMPTY_LONG_ARRAY;
      meetingParticipants = MeetingParticipantInfo.emptyArray();
      checkType = 0;
      hasCheckType = false;
      scheduleid = WireFormatNano.EMPTY_BYTES;
      hasScheduleid = false;
      scheduleCreator = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 9 in number order, skipping null list elements, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (hasTitle || !Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (hasDescribe || !Arrays.equals(this.describe, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.describe);
      }
      if (hasLocation || !Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.location);
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      // Each participant gets its own tag 40, the unpacked form.
      if (this.participants != null && this.participants.length > 0) {
        for (int i = 0; i < this.participants.length; i++) {
          output.writeUInt64(5, this.participants[i]);
        }
      }
      if (this.meetingParticipants != null && this.meetingParticipants.length > 0) {
        for (int i = 0; i < this.meetingParticipants.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.MeetingParticipantInfo element = this.meetingParticipants[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (hasCheckType || this.checkType != 0) {
        output.writeUInt32(7, this.checkType);
      }
      if (hasScheduleid || !Arrays.equals(this.scheduleid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.scheduleid);
      }
      if (this.scheduleCreator != null) {
        output.writeMessage(9, this.scheduleCreator);
      }
      super.writeTo(output);
    }

    /**
     * Adds the nine fields under the same tests as writeTo.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasTitle || !Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.title);
      }
      if (hasDescribe || !Arrays.equals(this.describe, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.describe);
      }
      if (hasLocation || !Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.location);
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      // Participants 7 and 128 take 1 and 2 varint bytes, so with tags the list adds 5.
      if (this.participants != null && this.participants.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.participants.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(this.participants[i]);
        }
        size += dataSize;
        size += 1 * this.participants.length;
      }
      if (this.meetingParticipants != null && this.meetingParticipants.length > 0) {
        for (int i = 0; i < this.meetingParticipants.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.MeetingParticipantInfo element = this.meetingParticipants[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(6, element);
          }
        }
      }
      if (hasCheckType || this.checkType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(7, this.checkType);
      }
      if (hasScheduleid || !Arrays.equals(this.scheduleid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.scheduleid);
      }
      if (this.scheduleCreator != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(9, this.scheduleCreator);
      }
      return size;
    }

    /**
     * Reads tags until end of input; lists accumulate, scalars are replaced and scheduleCreator
     * merges.
     */
    @Override
    public CalendarTransItem mergeFrom(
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
            this.title = input.readBytes();
            this.hasTitle = true;
            break;
          }
          case 18: {
            this.describe = input.readBytes();
            this.hasDescribe = true;
            break;
          }
          case 26: {
            this.location = input.readBytes();
            this.hasLocation = true;
            break;
          }
          // Tag 34 is field 4; file items are appended after existing ones.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.fileTransItem == null ? 0 : this.fileTransItem.length;
            FileTransItem[] newArray = new FileTransItem[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.fileTransItem, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FileTransItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new FileTransItem();
            input.readMessage(newArray[i]);
            this.fileTransItem = newArray;
            break;
          }
          // Tag 40 is field 5 unpacked; the run is counted and appended.
          case 40: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int i = this.participants == null ? 0 : this.participants.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.participants, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt64();
            this.participants = newArray;
            break;
          }
          // Tag 42 is field 5 packed; values are counted within the pushed limit, the stream
          // rewound, then read into the grown array.
          case 42: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.participants == null ? 0 : this.participants.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.participants, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt64();
            }
            this.participants = newArray;
            // Restores the outer limit so reading resumes after the packed payload.
            input.popLimit(limit);
            break;
          }
          // Tag 50 is field 6; participant records are appended after existing ones.
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.meetingParticipants == null ? 0 : this.meetingParticipants.length;
            MeetingParticipantInfo[] newArray = new MeetingParticipantInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.meetingParticipants, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MeetingParticipantInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new MeetingParticipantInfo();
            input.readMessage(newArray[i]);
            this.meetingParticipants = newArray;
            break;
          }
          // Tag 56 is field 7 with varint wire type.
          case 56: {
            this.checkType = input.readUInt32();
            this.hasCheckType = true;
            break;
          }
          // Tag 66 is field 8, length-delimited.
          case 66: {
            this.scheduleid = input.readBytes();
            this.hasScheduleid = true;
            break;
          }
          // Tag 74 is field 9; scheduleCreator is created on first sight.
          case 74: {
            if (this.scheduleCreator == null) {
              this.scheduleCreator = new MeetingParticipantInfo();
            }
            input.readMessage(this.scheduleCreator);
            break;
          }
        }
      }
    }

    /**
     * Parses a complete serialized calendar item into a new instance.
     */
    public static CalendarTransItem parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalendarTransItem(), data);
    }

    public static CalendarTransItem parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new CalendarTransItem().mergeFrom(input);
    }
  }

  /**
   * One meeting participant as three uint64 ids: corpid (field 1), localVid (field 2) and saasVid
   * (field 3), each with a has-flag.
   */
  final class MeetingParticipantInfo extends ExtendableMessageNano<MeetingParticipantInfo> {

    private static volatile MeetingParticipantInfo[] _emptyArray;
    public boolean hasCorpid;
    public long corpid;
    public boolean hasLocalVid;
    public long localVid;
    public boolean hasSaasVid;
    public long saasVid;

    public MeetingParticipantInfo() {
      clear();
    }

    /**
     * Shared zero-length array, used by CalendarTransItem.clear() for meetingParticipants.
     */
    public static MeetingParticipantInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingParticipantInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Zeroes the three ids and clears their flags.
     */
    public MeetingParticipantInfo clear() {
      corpid = 0L;
      hasCorpid = false;
      localVid = 0L;
      hasLocalVid = false;
      saasVid = 0L;
      hasSaasVid = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds each id when flagged or non-zero; an id of 1 costs 2 bytes.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasCorpid || this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpid);
      }
      if (hasLocalVid || this.localVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.localVid);
      }
      if (hasSaasVid || this.saasVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.saasVid);
      }
      return size;
    }

    /**
     * Writes the three ids in field order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hasCorpid || this.corpid != 0L) {
        output.writeUInt64(1, this.corpid);
      }
      if (hasLocalVid || this.localVid != 0L) {
        output.writeUInt64(2, this.localVid);
      }
      if (hasSaasVid || this.saasVid != 0L) {
        output.writeUInt64(3, this.saasVid);
      }
      super.writeTo(output);
    }

    /**
     * Reads tags until end of input; tags 8, 16 and 24 fill fields 1 to 3, each replaced by its
     * latest occurrence.
     */
    @Override
    public MeetingParticipantInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      int tag;
      while (true) {
        tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 8) {
          this.corpid = input.readUInt64();
          this.hasCorpid = true;
        } else if (tag == 16) {
          this.localVid = input.readUInt64();
          this.hasLocalVid = true;
        } else if (tag == 24) {
          this.saasVid = input.readUInt64();
          this.hasSaasVid = true;
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }

    /**
     * Parses a complete serialized participant into a new instance.
     */
    public static MeetingParticipantInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingParticipantInfo(), data);
    }

    public static MeetingParticipantInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MeetingParticipantInfo().mergeFrom(input);
    }
  }

  /**
   * One file in a transfer: filenum and filetype as uint32 (fields 1 and 2), wpFileids bytes (3),
   * a nested FileDesc (4), saasFileid bytes (5) and docId bytes (6).
   */
  final class FileTransItem extends ExtendableMessageNano<FileTransItem> {

    private static volatile FileTransItem[] _emptyArray;
    public int filenum;
    public boolean hasFilenum;
    public int filetype;
    public boolean hasFiletype;
    public byte[] wpFileids;
    public boolean hasWpFileids;
    /**
     * Field 4; null means absent and repeats merge into the existing instance.
     */
    public FileDesc fileItems;
    public byte[] saasFileid;
    public boolean hasSaasFileid;
    public byte[] docId;
    public boolean hasDocId;

    public FileTransItem() {
      clear();
    }

    /**
     * Shared zero-length array, used as the default file list by IMTransItem, OutIMTransItem and
     * CalendarTransItem.
     */
    public static FileTransItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileTransItem[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets all six fields and their flags; fileItems goes to null.
     */
    public FileTransItem clear() {
      filenum = 0;
      hasFilenum = false;
      filetype = 0;
      hasFiletype = false;
      wpFileids = WireFormatNano.EMPTY_BYTES;
      hasWpFileids = false;
      fileItems = null;
      saasFileid = WireFormatNano.EMPTY_BYTES;
      hasSaasFileid = false;
      docId = WireFormatNano.EMPTY_BYTES;
      hasDocId = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds the six fields under the same tests as writeTo.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasFilenum || this.filenum != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.filenum);
      }
      if (hasFiletype || this.filetype != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.filetype);
      }
      if (hasWpFileids || !Arrays.equals(this.wpFileids, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.wpFileids);
      }
      if (this.fileItems != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.fileItems);
      }
      if (hasSaasFileid || !Arrays.equals(this.saasFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.saasFileid);
      }
      if (hasDocId || !Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.docId);
      }
      return size;
    }

    /**
     * Writes fields 1 to 6 in number order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hasFilenum || this.filenum != 0) {
        output.writeUInt32(1, this.filenum);
      }
      if (hasFiletype || this.filetype != 0) {
        output.writeUInt32(2, this.filetype);
      }
      if (hasWpFileids || !Arrays.equals(this.wpFileids, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.wpFileids);
      }
      if (this.fileItems != null) {
        output.writeMessage(4, this.fileItems);
      }
      if (hasSaasFileid || !Arrays.equals(this.saasFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.saasFileid);
      }
      if (hasDocId || !Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.docId);
      }
      super.writeTo(output);
    }

    /**
     * Reads tags until end of input; scalars are replaced and fileItems merged.
     */
    @Override
    public FileTransItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
      int tag;
      while (true) {
        tag = input.readTag();
        if (tag == 0) {
          return this;
        }

        if (tag == 8) {
          this.filenum = input.readUInt32();
          this.hasFilenum = true;
        } else if (tag == 16) {
          this.filetype = input.readUInt32();
          this.hasFiletype = true;
        } else if (tag == 26) {
          this.wpFileids = input.readBytes();
          this.hasWpFileids = true;
        } else if (tag == 34) {
          // Tag 34 is field 4; the FileDesc is created on first sight.
          if (this.fileItems == null) {
            this.fileItems = new FileDesc();
          }
          input.readMessage(this.fileItems);
        } else if (tag == 42) {
          this.saasFileid = input.readBytes();
          this.hasSaasFileid = true;
        } else if (tag == 50) {
          this.docId = input.readBytes();
          this.hasDocId = true;
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }

    /**
     * Parses a complete serialized transfer file into a new instance.
     */
    public static FileTransItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FileTransItem(), data);
    }

    public static FileTransItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new FileTransItem().mergeFrom(input);
    }
  }

  /**
   * File description: fileName (1), fileSize as uint32 (2), fileMd5 (3), fileSuff (4), fileType as
   * uint32 (5) and fileIdByDfs (6), each with a has-flag.
   */
  final class FileDesc extends ExtendableMessageNano<FileDesc> {

    private static volatile FileDesc[] _emptyArray;

    /**
     * File type codes 1 to 4 declared on this class; fileType is read as a plain uint32 without
     * testing against them.
     */
    public static final int kImage = 1;

    public static final int kVedio = 2;

    public static final int kFile = 3;

    public static final int kVoice = 4;
    public byte[] fileName;
    public boolean hasFileName;
    /**
     * Field 2 read as uint32 into an int, so sizes from 2^31 up to 2^32-1 appear negative in Java
     * and must be masked with 0xFFFFFFFFL to read them as unsigned.
     */
    public int fileSize;
    public boolean hasFileSize;
    public byte[] fileMd5;
    public boolean hasFileMd5;
    public byte[] fileSuff;
    public boolean hasFileSuff;
    public int fileType;
    public boolean hasFileType;
    public byte[] fileIdByDfs;
    public boolean hasFileIdByDfs;

    public FileDesc() {
      clear();
    }

    /**
     * Shared zero-length array created once under the library's lock.
     */
    public static FileDesc[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileDesc[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets all six fields and their flags.
     */
    public FileDesc clear() {
      fileName = WireFormatNano.EMPTY_BYTES;
      hasFileName = false;
      fileSize = 0;
      hasFileSize = false;
      fileMd5 = WireFormatNano.EMPTY_BYTES;
      hasFileMd5 = false;
      fileSuff = WireFormatNano.EMPTY_BYTES;
      hasFileSuff = false;
      fileType = 0;
      hasFileType = false;
      fileIdByDfs = WireFormatNano.EMPTY_BYTES;
      hasFileIdByDfs = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds the six fields under the same tests as writeTo; a fileSize stored as a negative int
     * still costs 5 varint bytes as a uint32.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasFileName || !Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileName);
      }
      if (hasFileSize || this.fileSize != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.fileSize);
      }
      if (hasFileMd5 || !Arrays.equals(this.fileMd5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.fileMd5);
      }
      if (hasFileSuff || !Arrays.equals(this.fileSuff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.fileSuff);
      }
      if (hasFileType || this.fileType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.fileType);
      }
      if (hasFileIdByDfs || !Arrays.equals(this.fileIdByDfs, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.fileIdByDfs);
      }
      return size;
    }

    /**
     * Writes fields 1 to 6 in number order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hasFileName || !Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileName);
      }
      if (hasFileSize || this.fileSize != 0) {
        output.writeUInt32(2, this.fileSize);
      }
      if (hasFileMd5 || !Arrays.equals(this.fileMd5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.fileMd5);
      }
      if (hasFileSuff || !Arrays.equals(this.fileSuff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.fileSuff);
      }
      if (hasFileType || this.fileType != 0) {
        output.writeUInt32(5, this.fileType);
      }
      if (hasFileIdByDfs || !Arrays.equals(this.fileIdByDfs, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.fileIdByDfs);
      }
      super.writeTo(output);
    }

    /**
     * Reads tags until end of input; each field is replaced by its latest occurrence.
     */
    @Override
    public FileDesc mergeFrom(CodedInputByteBufferNano input) throws IOException {
      int tag;
      while (true) {
        tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        // Tag 10 is field 1, length-delimited.
        if (tag == 10) {
          this.fileName = input.readBytes();
          this.hasFileName = true;
        } else if (tag == 16) {
          this.fileSize = input.readUInt32();
          this.hasFileSize = true;
        } else if (tag == 26) {
          this.fileMd5 = input.readBytes();
          this.hasFileMd5 = true;
        } else if (tag == 34) {
          this.fileSuff = input.readBytes();
          this.hasFileSuff = true;
        } else if (tag == 40) {
          this.fileType = input.readUInt32();
          this.hasFileType = true;
        } else if (tag == 50) {
          this.fileIdByDfs = input.readBytes();
          this.hasFileIdByDfs = true;
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }

    /**
     * Parses a complete serialized file description into a new instance.
     */
    public static FileDesc parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FileDesc(), data);
    }

    public static FileDesc parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new FileDesc().mergeFrom(input);
    }
  }

}
