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
 * Classes nested in an interface are implicitly public and static, so this type only groups the
 * message classes.
 */
public interface CheckDlp {
    /**
     * A message with bytes fields 1 and 2. Each has flag records that the field was set explicitly
     * or read from the wire.
     */
    final class LocalThumbnailInfo extends ExtendableMessageNano<LocalThumbnailInfo> {

        private static volatile LocalThumbnailInfo[] _emptyArray;

        /**
         * This uses double-checked lazy initialisation. The volatile field makes the array created
         * inside the lock visible to other threads, and one shared zero-length instance serves
         * every caller.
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

        public byte[] dfsFileid;

        public byte[] encryKey;

        public boolean hasDfsFileid;

        public boolean hasEncryKey;

        public LocalThumbnailInfo() {
            clear();
        }

        /**
         * Malformed input surfaces as InvalidProtocolBufferNanoException rather than a partly
         * filled message.
         */
        public static LocalThumbnailInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalThumbnailInfo(), data);
        }

        public LocalThumbnailInfo clear() {
            dfsFileid = WireFormatNano.EMPTY_BYTES;
            hasDfsFileid = false;
            encryKey = WireFormatNano.EMPTY_BYTES;
            hasEncryKey = false;
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so it is recomputed after any reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();
            // A field is written when its has flag is set, even if the value equals the default. A
            // field that arrived empty on the wire is therefore sent back out. It is also written
            // when the value differs from the default without the flag. These conditions must stay
            // identical to writeTo, or the computed size will not match the bytes written.
            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, dfsFileid);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, encryKey);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (hasDfsFileid || !Arrays.equals(dfsFileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, dfsFileid);
            }
            if (hasEncryKey || !Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, encryKey);
            }
            // Unknown fields kept by mergeFrom are appended after the known ones, so they survive
            // a parse and re-serialize.
            super.writeTo(output);
        }

        @Override
        public LocalThumbnailInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                // A tag is the field number times 8 plus the wire type. 10 is field 1
                // length-delimited, and 18 is field 2 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input.
                    case 0:
                        return this;

                    case 10:
                        // A bytes field is replaced on each occurrence, so the last one on the
                        // wire wins.
                        dfsFileid = input.readBytes();
                        hasDfsFileid = true;
                        break;

                    case 18:
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;

                    default:
                        // storeUnknownField keeps fields with unrecognised tags. It returns false
                        // on an end-group tag, which ends this message.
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
     * A response holding three optional nested messages as fields 1 to 3. A null field is absent
     * from the wire.
     */
    final class QyCheckFilePermissionAndGetUrlRsp extends ExtendableMessageNano<QyCheckFilePermissionAndGetUrlRsp> {

        private static volatile QyCheckFilePermissionAndGetUrlRsp[] _emptyArray;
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

        public QyDiskProto.QyFileApplyPermissionInfo applyInfo;

        public DownLoadUrlInfo urlInfo;

        public ThirdCheckInfo thirdCheckInfo;

        public QyCheckFilePermissionAndGetUrlRsp() {
            clear();
        }

        public static QyCheckFilePermissionAndGetUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyCheckFilePermissionAndGetUrlRsp(), data);
        }

        public QyCheckFilePermissionAndGetUrlRsp clear() {
            applyInfo = null;
            urlInfo = null;
            thirdCheckInfo = null;
            unknownFieldData = null;
            // Resetting cachedSize with the fields keeps a stale size from being used after the
            // fields are nulled.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();
            // Message fields have no has flag; they are emitted only when non-null.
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

        @Override
        public QyCheckFilePermissionAndGetUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    case 10:
                        // A repeated occurrence of a nested message is merged into the existing
                        // instance instead of replacing it, so fields from several occurrences
                        // combine.
                        if (applyInfo == null) {
                            applyInfo = new QyDiskProto.QyFileApplyPermissionInfo();
                        }
                        input.readMessage(applyInfo);
                        break;

                    case 18:
                        if (urlInfo == null) {
                            urlInfo = new DownLoadUrlInfo();
                        }
                        input.readMessage(urlInfo);
                        break;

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
     * A message with a bool field 1 and a bytes field 2.
     */
    final class ThirdCheckInfo extends ExtendableMessageNano<ThirdCheckInfo> {

        private static volatile ThirdCheckInfo[] _emptyArray;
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

        public boolean needCheckContent;

        public byte[] dlpPassTicket;

        public boolean hasNeedCheckContent;

        public boolean hasDlpPassTicket;

        public ThirdCheckInfo() {
            clear();
        }

        public static ThirdCheckInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ThirdCheckInfo(), data);
        }

        public ThirdCheckInfo clear() {
            needCheckContent = false;
            hasNeedCheckContent = false;
            dlpPassTicket = WireFormatNano.EMPTY_BYTES;
            hasDlpPassTicket = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();
            // The default for a bool is false, so false is written only when hasNeedCheckContent
            // is set.
            if (hasNeedCheckContent || needCheckContent) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, needCheckContent);
            }
            if (hasDlpPassTicket || !Arrays.equals(dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, dlpPassTicket);
            }
            return size;
        }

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

        @Override
        public ThirdCheckInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // Tag 8 is field 1 as a varint.
                    case 8:
                        needCheckContent = input.readBool();
                        hasNeedCheckContent = true;
                        break;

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
     * This message has eleven fields. Field 7 is repeated; the others are singular with has flags.
     */
    final class DownLoadUrlInfo extends ExtendableMessageNano<DownLoadUrlInfo> {

        private static volatile DownLoadUrlInfo[] _emptyArray;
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

        public int size;

        public byte[] md5;

        public long size64;

        public long passPermission;

        public DLPRestrictOperationInfo[] forbidReasonList;

        public byte[] storeId;

        public byte[] encryKey;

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

        public DownLoadUrlInfo() {
            clear();
        }

        public static DownLoadUrlInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DownLoadUrlInfo(), data);
        }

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
            // The list is reset to the shared empty array rather than null, so callers can read
            // length without a null check.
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

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if (hasUrl || !Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, url);
            }
            if (hasAuthCookie || !Arrays.equals(authCookie, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, authCookie);
            }
            // The local size shadows the field, so this.size is needed to test field 3 rather than
            // the running byte count.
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
            // Null elements are skipped here and in writeTo alike, so they never reach the wire.
            // Both loops must skip the same elements or the size will be wrong.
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

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (hasUrl || !Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, url);
            }
            if (hasAuthCookie || !Arrays.equals(authCookie, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, authCookie);
            }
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

        @Override
        public DownLoadUrlInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                // Tags 24, 40, 48 and 80 are varint fields 3, 5, 6 and 10. Every other tag handled
                // here is length-delimited.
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

                    case 24:
                        // Field 3 is unsigned 32-bit on the wire but held in a signed int, so
                        // values of 2^31 and above appear negative.
                        size = input.readUInt32();
                        hasSize = true;
                        break;

                    case 34:
                        md5 = input.readBytes();
                        hasMd5 = true;
                        break;

                    case 40:
                        // A Java long likewise shows unsigned 64-bit values of 2^63 and above as
                        // negative.
                        size64 = input.readUInt64();
                        hasSize64 = true;
                        break;

                    case 48:
                        passPermission = input.readUInt64();
                        hasPassPermission = true;
                        break;

                    case 58:
                        // getRepeatedFieldArrayLength counts how many consecutive field-7 records
                        // (tag 58) start at this point, then rewinds the input, so one pass of
                        // this case reads the whole run. For example, three back-to-back records
                        // on an empty list give arrayLength 3 and a three-element array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        // New elements are appended after any already held, so merging again
                        // extends forbidReasonList instead of replacing it.
                        int i = forbidReasonList == null ? 0 : forbidReasonList.length;
                        DLPRestrictOperationInfo[] newArray = new DLPRestrictOperationInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(forbidReasonList, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by readTag, which consumes the
                        // next tag 58 in the run. The last is read without it, so the outer loop's
                        // readTag sees whatever follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DLPRestrictOperationInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new DLPRestrictOperationInfo();
                        input.readMessage(newArray[i]);
                        forbidReasonList = newArray;
                        break;

                    case 66:
                        storeId = input.readBytes();
                        hasStoreId = true;
                        break;

                    case 74:
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;

                    case 80:
                        encryMode = input.readUInt32();
                        hasEncryMode = true;
                        break;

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

        public static DownLoadUrlInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DownLoadUrlInfo().mergeFrom(input);
        }
    }

}
