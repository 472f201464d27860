package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Container for the nano message classes. Every tag matched below is (field number << 3) | wire
 * type, so field 1 length-delimited is 10 and field 14 varint is 112.
 */
public interface WwWebmsg {
    final class MpNews extends ExtendableMessageNano<MpNews> {
        private static volatile MpNews[] _emptyArray;

        /**
         * Double-checked lazy init. The volatile field makes a fully built array visible to other
         * threads, and all callers share one zero-length instance.
         */
        public static MpNews[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MpNews[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MpNewsItem[] mpnewslist;

        public MpNews() {
            clear();
        }

        /**
         * Resets every field to its default and sets cachedSize to -1 so a stale size is never
         * reused. The constructor relies on this to initialise the object.
         */
        public MpNews clear() {
            mpnewslist = MpNewsItem.emptyArray();
            this.unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            MpNewsItem[] messageArr = this.mpnewslist;
            // Null slots are skipped here and in computeSerializedSize alike. If the two differ,
            // the computed size no longer matches the bytes written.
            if (messageArr != null && messageArr.length > 0) {
                int i = 0;
                while (true) {
                    MpNewsItem[] messageArr2 = this.mpnewslist;
                    if (i >= messageArr2.length) {
                        break;
                    }
                    MpNewsItem element = messageArr2[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // Must count exactly the bytes writeTo emits, skipping the same null elements.
            int size = super.computeSerializedSize();
            MpNewsItem[] messageArr = this.mpnewslist;
            if (messageArr != null && messageArr.length > 0) {
                int i = 0;
                while (true) {
                    MpNewsItem[] messageArr2 = this.mpnewslist;
                    if (i >= messageArr2.length) {
                        break;
                    }
                    MpNewsItem element = messageArr2[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public MpNews mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Field 1 with wire type 2 (length-delimited).
                if (tag == 10) {
                    // Counts the run of consecutive tag-10 records without consuming them. New
                    // items are appended to any existing list, so merging twice accumulates. With
                    // 2 existing and 3 incoming, the new array has 5 slots and indexes 2..4 are
                    // filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    MpNewsItem[] messageArr = this.mpnewslist;
                    int oldLength = messageArr == null ? 0 : messageArr.length;
                    int i = oldLength;
                    MpNewsItem[] newArray = new MpNewsItem[(oldLength + arrayLength)];
                    if (oldLength != 0) {
                        System.arraycopy(messageArr, 0, newArray, 0, oldLength);
                    }
                    // Every element except the last is followed by readTag to consume the next
                    // tag-10 in the run. The last one is not, so the outer readTag sees the
                    // following field.
                    while (true) {
                        int length = newArray.length - 1;
                        if (i >= length) {
                            break;
                        }
                        newArray[i] = new MpNewsItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new MpNewsItem();
                    input.readMessage(newArray[i]);
                    this.mpnewslist = newArray;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Malformed data surfaces as InvalidProtocolBufferNanoException.
         */
        public static MpNews parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MpNews(), data);
        }

        public static MpNews parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MpNews().mergeFrom(input);
        }
    }

    final class SchoolNoticeAllConfirmMsg extends ExtendableMessageNano<SchoolNoticeAllConfirmMsg> {
        private static volatile SchoolNoticeAllConfirmMsg[] _emptyArray;
        public WebMsg msg;
        public byte[] title;

        public static SchoolNoticeAllConfirmMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SchoolNoticeAllConfirmMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SchoolNoticeAllConfirmMsg() {
            clear();
        }

        public SchoolNoticeAllConfirmMsg clear() {
            title = WireFormatNano.EMPTY_BYTES;
            msg = null;
            this.unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty title is not written, so after a round trip an empty title and an absent
            // one look the same.
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.title);
            }
            WebMsg webMsg = this.msg;
            if (webMsg != null) {
                output.writeMessage(2, webMsg);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.title);
            }
            WebMsg webMsg = this.msg;
            if (webMsg != null) {
                // Must match writeTo: field 1 only when non-empty, field 2 only when non-null.
                return size + CodedOutputByteBufferNano.computeMessageSize(2, webMsg);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SchoolNoticeAllConfirmMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 (bytes) and tag 18 is field 2 (message). A repeated title
                // keeps the last value.
                if (tag == 10) {
                    this.title = input.readBytes();
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A second occurrence of field 2 is merged into the existing WebMsg rather
                    // than replacing it.
                    if (this.msg == null) {
                        this.msg = new WebMsg();
                    }
                    input.readMessage(this.msg);
                }
            }
        }

        public static SchoolNoticeAllConfirmMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SchoolNoticeAllConfirmMsg(), data);
        }

        public static SchoolNoticeAllConfirmMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SchoolNoticeAllConfirmMsg().mergeFrom(input);
        }
    }

    final class WebMsgExtInfo extends ExtendableMessageNano<WebMsgExtInfo> {
        private static volatile WebMsgExtInfo[] _emptyArray;
        public boolean bSendFinish;
        public byte[] corpName;
        public long corpid;
        public int devType;
        public int edbConfirmtype;
        public int flags;
        public int modifyTime;
        public int schoolnoticeConfirmtype;
        public BytesList strmsgids;
        public int toallgroups;
        public int useMeta;

        public static WebMsgExtInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebMsgExtInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WebMsgExtInfo() {
            clear();
        }

        public WebMsgExtInfo clear() {
            // Null means field 1 is absent and nothing is written for it.
            strmsgids = null;
            bSendFinish = false;
            flags = 0;
            toallgroups = 0;
            useMeta = 0;
            corpid = 0;
            edbConfirmtype = 0;
            modifyTime = 0;
            corpName = WireFormatNano.EMPTY_BYTES;
            devType = 0;
            schoolnoticeConfirmtype = 0;
            this.unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            BytesList bytesList = this.strmsgids;
            if (bytesList != null) {
                output.writeMessage(1, bytesList);
            }
            // Zero and false are defaults and are not written, so a decoded zero cannot be told
            // apart from a missing field.
            boolean sendFinish = this.bSendFinish;
            if (sendFinish) {
                output.writeBool(2, sendFinish);
            }
            int flags = this.flags;
            if (flags != 0) {
                output.writeUInt32(3, flags);
            }
            int toallgroups = this.toallgroups;
            if (toallgroups != 0) {
                output.writeUInt32(4, toallgroups);
            }
            int useMeta = this.useMeta;
            if (useMeta != 0) {
                output.writeUInt32(5, useMeta);
            }
            // uint64 is held in a signed long. Values at or above 2^63 read back negative, but the
            // bits round-trip unchanged.
            long corpid = this.corpid;
            if (corpid != 0) {
                output.writeUInt64(6, corpid);
            }
            int edbConfirmtype = this.edbConfirmtype;
            if (edbConfirmtype != 0) {
                output.writeUInt32(7, edbConfirmtype);
            }
            int modifyTime = this.modifyTime;
            if (modifyTime != 0) {
                output.writeUInt32(8, modifyTime);
            }
            if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.corpName);
            }
            int devType = this.devType;
            if (devType != 0) {
                output.writeUInt32(10, devType);
            }
            // Field 14 follows field 10 directly. Fields 11 to 13 are not declared here.
            int schoolnoticeConfirmtype = this.schoolnoticeConfirmtype;
            if (schoolnoticeConfirmtype != 0) {
                output.writeUInt32(14, schoolnoticeConfirmtype);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            BytesList bytesList = this.strmsgids;
            if (bytesList != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, bytesList);
            }
            boolean sendFinish = this.bSendFinish;
            if (sendFinish) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, sendFinish);
            }
            int flags = this.flags;
            if (flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, flags);
            }
            int toallgroups = this.toallgroups;
            if (toallgroups != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, toallgroups);
            }
            int useMeta = this.useMeta;
            if (useMeta != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, useMeta);
            }
            long corpid = this.corpid;
            if (corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, corpid);
            }
            int edbConfirmtype = this.edbConfirmtype;
            if (edbConfirmtype != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, edbConfirmtype);
            }
            int modifyTime = this.modifyTime;
            if (modifyTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, modifyTime);
            }
            if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.corpName);
            }
            int devType = this.devType;
            if (devType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, devType);
            }
            int schoolnoticeConfirmtype = this.schoolnoticeConfirmtype;
            if (schoolnoticeConfirmtype != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(14, schoolnoticeConfirmtype);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public WebMsgExtInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // The varint tags are 16 through 80 plus 112 (14 << 3). Tags 10 and 74 are the
                    // length-delimited fields 1 and 9.
                    switch (tag) {
                        case 10:
                            // Repeated occurrences of field 1 merge into one BytesList.
                            if (this.strmsgids == null) {
                                this.strmsgids = new BytesList();
                            }
                            input.readMessage(this.strmsgids);
                            break;
                        case 16:
                            this.bSendFinish = input.readBool();
                            break;
                        case 24:
                            this.flags = input.readUInt32();
                            break;
                        case 32:
                            this.toallgroups = input.readUInt32();
                            break;
                        case 40:
                            this.useMeta = input.readUInt32();
                            break;
                        case 48:
                            this.corpid = input.readUInt64();
                            break;
                        case 56:
                            this.edbConfirmtype = input.readUInt32();
                            break;
                        case 64:
                            this.modifyTime = input.readUInt32();
                            break;
                        case 74:
                            this.corpName = input.readBytes();
                            break;
                        case 80:
                            this.devType = input.readUInt32();
                            break;
                        case 112:
                            this.schoolnoticeConfirmtype = input.readUInt32();
                            break;
                        // Tags for fields 11 to 13 and any others are kept as unknown fields and
                        // re-emitted by super.writeTo.
                        default:
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                } else {
                    return this;
                }
            }
        }

        public static WebMsgExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebMsgExtInfo(), data);
        }

        public static WebMsgExtInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WebMsgExtInfo().mergeFrom(input);
        }

        /**
         * Wraps repeated bytes field 1. Null entries are dropped when writing.
         */
        public static final class BytesList extends ExtendableMessageNano<BytesList> {
            private static volatile BytesList[] _emptyArray;
            public byte[][] str;

            public static BytesList[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BytesList[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public BytesList() {
                clear();
            }

            public BytesList clear() {
                str = WireFormatNano.EMPTY_BYTES_ARRAY;
                this.unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override // com.google.protobuf.nano.MessageNano
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                byte[][] values = this.str;
                if (values != null && values.length > 0) {
                    int i = 0;
                    while (true) {
                        byte[][] current = this.str;
                        if (i >= current.length) {
                            break;
                        }
                        byte[] element = current[i];
                        if (element != null) {
                            output.writeBytes(1, element);
                        }
                        i++;
                    }
                }
                super.writeTo(output);
            }

            @Override // com.google.protobuf.nano.MessageNano
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                byte[][] values = this.str;
                if (values == null || values.length <= 0) {
                    return size;
                }
                int dataCount = 0;
                int dataSize = 0;
                int i = 0;
                while (true) {
                    byte[][] current = this.str;
                    if (i >= current.length) {
                        // Each entry's tag 10 takes one byte, hence dataCount * 1. Two 3-byte
                        // entries give a dataSize of 4 + 4 and add 2 tag bytes, 10 bytes in all.
                        return size + dataSize + (dataCount * 1);
                    }
                    byte[] element = current[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                    i++;
                }
            }

            @Override // com.google.protobuf.nano.MessageNano
            public BytesList mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        // Same run-length scheme as MpNews: incoming entries are appended after
                        // any existing ones.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        byte[][] values = this.str;
                        int oldLength = values == null ? 0 : values.length;
                        int i = oldLength;
                        byte[][] newArray = new byte[(oldLength + arrayLength)][];
                        if (oldLength != 0) {
                            System.arraycopy(values, 0, newArray, 0, oldLength);
                        }
                        while (true) {
                            int length = newArray.length - 1;
                            if (i >= length) {
                                break;
                            }
                            newArray[i] = input.readBytes();
                            // Consumes the tag of the next entry in the run. The last entry below
                            // leaves its following tag for the outer loop.
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readBytes();
                        this.str = newArray;
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            public static BytesList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new BytesList(), data);
            }

            public static BytesList parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new BytesList().mergeFrom(input);
            }
        }
    }
}
