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
    final class WWGetDocTplReq extends ExtendableMessageNano<WWGetDocTplReq> {
        private static volatile WWGetDocTplReq[] _emptyArray;
        public long corpId;
        public byte[] language;
        public byte[] module;
        public int type;
        public long vid;
        public boolean withFormDraft;

        /**
         * Double-checked lazy init: the volatile field lets readers skip the lock once the shared
         * zero-length array is published.
         */
        public static WWGetDocTplReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWGetDocTplReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WWGetDocTplReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWGetDocTplReq(), data);
        }

        public static WWGetDocTplReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWGetDocTplReq().mergeFrom(input);
        }

        public WWGetDocTplReq() {
            clear();
        }

        /**
         * Resets every field to the default that writeTo skips, so a cleared message serializes to
         * no bytes except retained unknown fields. Returns this for chaining.
         */
        public WWGetDocTplReq clear() {
            this.vid = 0;
            this.corpId = 0;
            this.language = WireFormatNano.EMPTY_BYTES;
            this.type = 0;
            this.module = WireFormatNano.EMPTY_BYTES;
            this.withFormDraft = false;
            this.unknownFieldData = null;
            // -1 marks the cached serialized size as unknown; any field change after a size
            // computation must reset it the same way.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero values and empty byte arrays are not written, so the reader cannot tell "unset"
            // from "zero". The conditions here must match computeSerializedSize exactly, or the
            // buffer size will not match the bytes written.
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (this.corpId != 0) {
                output.writeUInt64(2, this.corpId);
            }
            // Arrays.equals compares contents, so any zero-length array is skipped, not just the
            // shared EMPTY_BYTES instance.
            if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.language);
            }
            if (this.type != 0) {
                output.writeInt32(5, this.type);
            }
            if (!Arrays.equals(this.module, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.module);
            }
            if (this.withFormDraft) {
                output.writeBool(7, this.withFormDraft);
            }
            // Unknown fields kept by mergeFrom are written after the known ones, so they survive a
            // parse-and-reserialize round trip.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpId);
            }
            if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.language);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);
            }
            if (!Arrays.equals(this.module, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.module);
            }
            if (this.withFormDraft) {
                return size + CodedOutputByteBufferNano.computeBoolSize(7, this.withFormDraft);
            }
            return size;
        }

        @Override
        public WWGetDocTplReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each tag is (fieldNumber << 3) | wireType. For example, 8 = field 1 varint, 26 =
            // field 3 length-delimited (3 << 3 | 2), and 56 = field 7 varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 16:
                        this.corpId = input.readUInt64();
                        break;
                    case 26:
                        this.language = input.readBytes();
                        break;
                    case 40:
                        // Unrecognized enum values are kept as unknown fields.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.type = value;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 50:
                        this.module = input.readBytes();
                        break;
                    case 56:
                        this.withFormDraft = input.readBool();
                        break;
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message. Otherwise the field is kept and parsing continues.
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    final class WWGetDocTplRsp extends ExtendableMessageNano<WWGetDocTplRsp> {
        private static volatile WWGetDocTplRsp[] _emptyArray;
        public int createFullType;
        public int formDraftNum;
        public byte[] formDraftUrl;
        public boolean showCreateFull;
        public TplInfo[] tplInfoAll;
        public byte[] tplJsonBase64;

        /**
         * Same lazily created shared zero-length array as WWGetDocTplReq.emptyArray.
         */
        public static WWGetDocTplRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWGetDocTplRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WWGetDocTplRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWGetDocTplRsp(), data);
        }

        public static WWGetDocTplRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWGetDocTplRsp().mergeFrom(input);
        }

        public WWGetDocTplRsp() {
            clear();
        }

        public WWGetDocTplRsp clear() {
            this.tplInfoAll = TplInfo.emptyArray();
            this.formDraftNum = 0;
            this.formDraftUrl = WireFormatNano.EMPTY_BYTES;
            this.tplJsonBase64 = WireFormatNano.EMPTY_BYTES;
            this.showCreateFull = false;
            // createFullType defaults to 1, not 0. writeTo, computeSerializedSize and this reset
            // all treat 1 as "unset", so changing the default means changing all three together.
            this.createFullType = 1;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null entries are skipped rather than written. computeSerializedSize skips them the
            // same way, so the two stay consistent.
            if (this.tplInfoAll != null && this.tplInfoAll.length > 0) {
                for (int i = 0; i < this.tplInfoAll.length; i++) {
                    TplInfo element = this.tplInfoAll[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.formDraftNum != 0) {
                output.writeUInt32(2, this.formDraftNum);
            }
            if (!Arrays.equals(this.formDraftUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.formDraftUrl);
            }
            if (!Arrays.equals(this.tplJsonBase64, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.tplJsonBase64);
            }
            if (this.showCreateFull) {
                output.writeBool(5, this.showCreateFull);
            }
            // A value of 1 is never sent, so a receiver sees 1 only through its own default.
            if (this.createFullType != 1) {
                output.writeInt32(6, this.createFullType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.tplInfoAll != null && this.tplInfoAll.length > 0) {
                for (int i = 0; i < this.tplInfoAll.length; i++) {
                    TplInfo element = this.tplInfoAll[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.formDraftNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.formDraftNum);
            }
            if (!Arrays.equals(this.formDraftUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.formDraftUrl);
            }
            if (!Arrays.equals(this.tplJsonBase64, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.tplJsonBase64);
            }
            if (this.showCreateFull) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.showCreateFull);
            }
            if (this.createFullType != 1) {
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.createFullType);
            }
            return size;
        }

        @Override
        public WWGetDocTplRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Counts the run of consecutive tag-10 entries, then rewinds, so the array
                        // grows once per run. New entries are appended to any existing ones, so
                        // repeated mergeFrom calls accumulate.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.tplInfoAll == null ? 0 : this.tplInfoAll.length;
                        TplInfo[] newArray = new TplInfo[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.tplInfoAll, 0, newArray, 0, i);
                        }
                        // Reads the next tag between elements to consume the repeated tag. After
                        // the last element no tag is read, so the outer loop reads the following
                        // field's tag itself.
                        while (i < newArray.length - 1) {
                            newArray[i] = new TplInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new TplInfo();
                        input.readMessage(newArray[i]);
                        this.tplInfoAll = newArray;
                        break;
                    case 16:
                        this.formDraftNum = input.readUInt32();
                        break;
                    case 26:
                        this.formDraftUrl = input.readBytes();
                        break;
                    case 34:
                        this.tplJsonBase64 = input.readBytes();
                        break;
                    case 40:
                        this.showCreateFull = input.readBool();
                        break;
                    case 48:
                        // Unrecognized enum values are kept as unknown fields.
                        int position = input.getPosition();
                        // 0 is not an accepted value here, unlike the request's type. A received 0
                        // goes to unknown fields and createFullType keeps its previous value.
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                this.createFullType = value;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    final class SmartCollectFillListReq extends ExtendableMessageNano<SmartCollectFillListReq> {
        private static volatile SmartCollectFillListReq[] _emptyArray;
        public long corpId;
        public byte[][] syncIds;
        public byte[] syncKey;
        public int type;
        public long vid;
        public byte[] wwRoomid;

        public static SmartCollectFillListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectFillListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SmartCollectFillListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectFillListReq(), data);
        }

        public static SmartCollectFillListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SmartCollectFillListReq().mergeFrom(input);
        }

        public SmartCollectFillListReq() {
            clear();
        }

        /**
         * syncIds resets to the shared empty byte[][] rather than null, so callers can iterate it
         * without a null check.
         */
        public SmartCollectFillListReq clear() {
            this.vid = 0;
            this.corpId = 0;
            this.syncKey = WireFormatNano.EMPTY_BYTES;
            this.syncIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.wwRoomid = WireFormatNano.EMPTY_BYTES;
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (this.corpId != 0) {
                output.writeUInt64(2, this.corpId);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.syncKey);
            }
            if (this.syncIds != null && this.syncIds.length > 0) {
                for (int i = 0; i < this.syncIds.length; i++) {
                    byte[] element = this.syncIds[i];
                    if (element != null) {
                        output.writeBytes(4, element);
                    }
                }
            }
            if (!Arrays.equals(this.wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.wwRoomid);
            }
            if (this.type != 0) {
                output.writeInt32(6, this.type);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpId);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.syncKey);
            }
            // Field 4 is length-delimited, so its tag is (4 << 3) | 2 = 34. That fits in one
            // varint byte, which is why each present element adds dataCount * 1 for its tag.
            // Example: two 3-byte ids give size2 = 2 * (1 + 3) = 8, plus 2 tag bytes, for 10. A
            // field number above 15 would need 2-byte tags, and this constant would then be wrong.
            if (this.syncIds != null && this.syncIds.length > 0) {
                int dataCount = 0;
                int size2 = 0;
                for (int i = 0; i < this.syncIds.length; i++) {
                    byte[] element = this.syncIds[i];
                    if (element != null) {
                        dataCount++;
                        size2 += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size = size + size2 + (dataCount * 1);
            }
            if (!Arrays.equals(this.wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.wwRoomid);
            }
            if (this.type != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.type);
            }
            return size;
        }

        @Override
        public SmartCollectFillListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 16:
                        this.corpId = input.readUInt64();
                        break;
                    case 26:
                        this.syncKey = input.readBytes();
                        break;
                    case 34:
                        // Same run-length growth as tplInfoAll. Received ids are appended after
                        // existing ones, and duplicates are kept.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.syncIds == null ? 0 : this.syncIds.length;
                        byte[][] newArray = new byte[(i + arrayLength)][];
                        if (i != 0) {
                            System.arraycopy(this.syncIds, 0, newArray, 0, i);
                        }
                        // Consumes the separating tag between elements, but not after the last
                        // one, which is read below without a tag.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readBytes();
                        this.syncIds = newArray;
                        break;
                    case 42:
                        this.wwRoomid = input.readBytes();
                        break;
                    case 48:
                        // Unrecognized enum values are kept as unknown fields.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.type = value;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }
}
