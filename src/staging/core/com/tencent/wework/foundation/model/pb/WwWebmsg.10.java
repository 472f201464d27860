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
 * Each nested class maps one wire message. Field numbers in writeTo, computeSerializedSize and
 * mergeFrom must agree, or data round-trips into the wrong field or lands in unknown fields.
 */
public interface WwWebmsg {
    /**
     * Field numbers 5, 18, 26 and 28 have no member here. Data under those numbers is kept as
     * unknown field data and written back out unchanged by super.writeTo.
     */
    public static final class WebMsg extends ExtendableMessageNano<WebMsg> {
        /**
         * A single shared zero-length array, created lazily. It is volatile so the double-checked
         * lock in emptyArray publishes a fully built array to other threads.
         */
        private static volatile WebMsg[] _emptyArray;

        public long msgid;
        public long from;
        public byte[] fromname;
        public MsgReceiver receiver;
        public int msgtype;
        public int createtime;
        public int savedflag;
        public int toallflag;
        public SubOpenMsg msg;
        public int status;
        public int bepermanent;
        public int encrypt;
        public int sendtime;
        public byte[] msgfid;
        public long appid;
        public int updatetime;
        public byte[] mqjobid;
        public int realsendtime;
        public int roleid;
        public byte[] sendMsgfid;
        public long appOpenId;
        public int bNeedConfirm;
        public int schoolMsgVer;
        public WebMsgExtInfo extInfo;
        public long gMsgid;

        public static WebMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from clear() so a new message holds the same defaults that writeTo treats as
         * absent.
         */
        public WebMsg() {
            clear();
        }

        /**
         * Resets every field to the value writeTo skips, so a cleared message serializes to just
         * its extension data. Sub-messages go to null rather than empty instances.
         */
        public WebMsg clear() {
            msgid = 0l;
            from = 0l;
            fromname = WireFormatNano.EMPTY_BYTES;
            receiver = null;
            msgtype = 0;
            createtime = 0;
            savedflag = 0;
            toallflag = 0;
            msg = null;
            status = 0;
            bepermanent = 0;
            encrypt = 0;
            sendtime = 0;
            msgfid = WireFormatNano.EMPTY_BYTES;
            appid = 0l;
            updatetime = 0;
            mqjobid = WireFormatNano.EMPTY_BYTES;
            realsendtime = 0;
            roleid = 0;
            sendMsgfid = WireFormatNano.EMPTY_BYTES;
            appOpenId = 0l;
            bNeedConfirm = 0;
            schoolMsgVer = 0;
            extInfo = null;
            gMsgid = 0l;
            // Drops fields kept from an earlier parse so they are not re-emitted by writeTo.
            unknownFieldData = null;
            // -1 marks the cached size as not yet computed. Any later field change must also be
            // followed by a fresh size computation before relying on the cache.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero, empty bytes and null are never written. A field set to 0 therefore reads back
            // the same as one that was never sent.
            if (msgid != 0l) {
                output.writeUInt64(1, msgid);
            }
            if (from != 0l) {
                output.writeUInt64(2, from);
            }
            if (!Arrays.equals(fromname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fromname);
            }
            if (receiver != null) {
                output.writeMessage(4, receiver);
            }
            // The int fields go out as uint32 varints. A negative Java int costs 5 bytes, and a
            // received value above 2147483647 reads back as a negative int.
            if (msgtype != 0) {
                output.writeUInt32(6, msgtype);
            }
            if (createtime != 0) {
                output.writeUInt32(7, createtime);
            }
            if (savedflag != 0) {
                output.writeUInt32(8, savedflag);
            }
            if (toallflag != 0) {
                output.writeUInt32(9, toallflag);
            }
            if (msg != null) {
                output.writeMessage(10, msg);
            }
            if (status != 0) {
                output.writeUInt32(11, status);
            }
            if (bepermanent != 0) {
                output.writeUInt32(12, bepermanent);
            }
            if (encrypt != 0) {
                output.writeUInt32(13, encrypt);
            }
            if (sendtime != 0) {
                output.writeUInt32(14, sendtime);
            }
            if (!Arrays.equals(msgfid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, msgfid);
            }
            if (appid != 0l) {
                output.writeUInt64(16, appid);
            }
            if (updatetime != 0) {
                output.writeUInt32(17, updatetime);
            }
            if (!Arrays.equals(mqjobid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(19, mqjobid);
            }
            if (realsendtime != 0) {
                output.writeUInt32(20, realsendtime);
            }
            if (roleid != 0) {
                output.writeUInt32(21, roleid);
            }
            if (!Arrays.equals(sendMsgfid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(22, sendMsgfid);
            }
            if (appOpenId != 0l) {
                output.writeUInt64(23, appOpenId);
            }
            if (bNeedConfirm != 0) {
                output.writeUInt32(24, bNeedConfirm);
            }
            if (schoolMsgVer != 0) {
                output.writeUInt32(25, schoolMsgVer);
            }
            if (extInfo != null) {
                output.writeMessage(27, extInfo);
            }
            if (gMsgid != 0l) {
                output.writeUInt64(29, gMsgid);
            }
            // Unknown fields are appended after the known ones. This only affects byte order, not
            // how a reader decodes the message.
            super.writeTo(output);
        }

        /**
         * Must skip exactly the fields writeTo skips. Otherwise the length prefix written for this
         * message as a sub-message will not match its bytes.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (msgid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, msgid);
            }
            if (from != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, from);
            }
            if (!Arrays.equals(fromname, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, fromname);
            }
            if (receiver != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, receiver);
            }
            if (msgtype != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, msgtype);
            }
            if (createtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, createtime);
            }
            if (savedflag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, savedflag);
            }
            if (toallflag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, toallflag);
            }
            if (msg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, msg);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(11, status);
            }
            if (bepermanent != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, bepermanent);
            }
            if (encrypt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, encrypt);
            }
            if (sendtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(14, sendtime);
            }
            if (!Arrays.equals(msgfid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, msgfid);
            }
            if (appid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(16, appid);
            }
            if (updatetime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(17, updatetime);
            }
            if (!Arrays.equals(mqjobid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(19, mqjobid);
            }
            if (realsendtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(20, realsendtime);
            }
            if (roleid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(21, roleid);
            }
            if (!Arrays.equals(sendMsgfid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(22, sendMsgfid);
            }
            if (appOpenId != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(23, appOpenId);
            }
            if (bNeedConfirm != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(24, bNeedConfirm);
            }
            if (schoolMsgVer != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(25, schoolMsgVer);
            }
            if (extInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(27, extInfo);
            }
            if (gMsgid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(29, gMsgid);
            }
            return size;
        }

        /**
         * Reads until the end of input, or until an end-group tag makes storeUnknownField return
         * false. A field seen twice keeps its last value, except sub-messages, which are merged.
         */
        @Override
        public WebMsg mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // A tag is (fieldNumber << 3) | wireType. For example, 8 is field 1 as a varint,
                // 26 is field 3 as length-delimited, and 218 is (27 << 3) | 2.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // This runs for any tag not matched below, whatever its position in the
                    // switch. Field numbers this class does not know survive here as unknown field
                    // data.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        msgid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        from = input.readUInt64();
                        break;
                    }
                    case 26: {
                        fromname = input.readBytes();
                        break;
                    }
                    // Reuses an existing receiver, so a repeated field 4 merges into it instead of
                    // replacing it. Call clear() first to get a fresh object.
                    case 34: {
                        if (receiver == null) {
                            receiver = new MsgReceiver();
                        }
                        input.readMessage(receiver);
                        break;
                    }
                    case 48: {
                        msgtype = input.readUInt32();
                        break;
                    }
                    case 56: {
                        createtime = input.readUInt32();
                        break;
                    }
                    case 64: {
                        savedflag = input.readUInt32();
                        break;
                    }
                    case 72: {
                        toallflag = input.readUInt32();
                        break;
                    }
                    case 82: {
                        if (msg == null) {
                            msg = new SubOpenMsg();
                        }
                        input.readMessage(msg);
                        break;
                    }
                    case 88: {
                        status = input.readUInt32();
                        break;
                    }
                    case 96: {
                        bepermanent = input.readUInt32();
                        break;
                    }
                    case 104: {
                        encrypt = input.readUInt32();
                        break;
                    }
                    case 112: {
                        sendtime = input.readUInt32();
                        break;
                    }
                    case 122: {
                        msgfid = input.readBytes();
                        break;
                    }
                    // Field 16 and higher take two-byte tags: 16 << 3 = 128.
                    case 128: {
                        appid = input.readUInt64();
                        break;
                    }
                    case 136: {
                        updatetime = input.readUInt32();
                        break;
                    }
                    case 154: {
                        mqjobid = input.readBytes();
                        break;
                    }
                    case 160: {
                        realsendtime = input.readUInt32();
                        break;
                    }
                    case 168: {
                        roleid = input.readUInt32();
                        break;
                    }
                    case 178: {
                        sendMsgfid = input.readBytes();
                        break;
                    }
                    case 184: {
                        appOpenId = input.readUInt64();
                        break;
                    }
                    case 192: {
                        bNeedConfirm = input.readUInt32();
                        break;
                    }
                    case 200: {
                        schoolMsgVer = input.readUInt32();
                        break;
                    }
                    // Field 27 with wire type 2: (27 << 3) | 2 = 218. Like receiver and msg, an
                    // existing extInfo is merged into, not replaced.
                    case 218: {
                        if (extInfo == null) {
                            extInfo = new WebMsgExtInfo();
                        }
                        input.readMessage(extInfo);
                        break;
                    }
                    case 232: {
                        gMsgid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance. Malformed bytes surface as
         * InvalidProtocolBufferNanoException rather than IOException.
         */
        public static WebMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebMsg(), data);
        }

        /**
         * Leaves the stream positioned after the last tag consumed. With no end-group tag, that is
         * the end of the input.
         */
        public static WebMsg parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WebMsg().mergeFrom(input);
        }
    }

    /**
     * The field layout matches toExternalLabel.Item (uint64 at 1, bytes at 2), so the bytes of one
     * decode as the other.
     */
    public static final class toExternalUser extends ExtendableMessageNano<toExternalUser> {
        private static volatile toExternalUser[] _emptyArray;

        public long xid;
        public byte[] name;

        public static toExternalUser[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new toExternalUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public toExternalUser() {
            clear();
        }

        public toExternalUser clear() {
            xid = 0l;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (xid != 0l) {
                output.writeUInt64(1, xid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (xid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, xid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, name);
            }
            return size;
        }

        @Override
        public toExternalUser mergeFrom(CodedInputByteBufferNano input)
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
                        xid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static toExternalUser parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new toExternalUser(), data);
        }

        public static toExternalUser parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new toExternalUser().mergeFrom(input);
        }
    }

    /**
     * Holds only a repeated message at field 1. Entries are appended in wire order.
     */
    public static final class toExternalLabel extends ExtendableMessageNano<toExternalLabel> {
        private static volatile toExternalLabel[] _emptyArray;

        public Item[] labels;

        public static toExternalLabel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new toExternalLabel[0];
                    }
                }
            }
            return _emptyArray;
        }

        public toExternalLabel() {
            clear();
        }

        public toExternalLabel clear() {
            // Uses the shared empty array, so an empty list neither allocates nor writes anything.
            labels = Item.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Null entries are skipped here and in computeSerializedSize, so a null slot silently
            // disappears from the output.
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    Item element = labels[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    Item element = labels[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public toExternalLabel mergeFrom(CodedInputByteBufferNano input)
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
                        // Counts this entry plus the run of consecutive tag-10 entries right after
                        // it, then rewinds. The result is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends to labels from earlier input rather than replacing them.
                        // Example: 2 existing labels and a run of 3 give a 5-slot array, with the
                        // old 2 copied to the front.
                        int i = labels == null ? 0 : labels.length;
                        Item[] newArray = new Item[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labels, 0, newArray, 0, i);
                        }
                        // Every entry except the last is followed by a tag already known to be 10,
                        // so that tag is consumed here without being checked.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Item();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry of the run is read without consuming the following tag,
                        // so the outer loop's readTag sees the next field.
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        labels = newArray;
                        break;
                    }
                }
            }
        }

        public static toExternalLabel parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new toExternalLabel(), data);
        }

        public static toExternalLabel parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new toExternalLabel().mergeFrom(input);
        }

        /**
         * One label entry. labelId is sent as an unsigned 64-bit varint, so values above
         * Long.MAX_VALUE appear as negative longs.
         */
        public static final class Item extends ExtendableMessageNano<Item> {
            private static volatile Item[] _emptyArray;

            public long labelId;
            public byte[] labelName;

            public static Item[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Item[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public Item() {
                clear();
            }

            public Item clear() {
                labelId = 0l;
                labelName = WireFormatNano.EMPTY_BYTES;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                if (labelId != 0l) {
                    output.writeUInt64(1, labelId);
                }
                if (!Arrays.equals(labelName, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, labelName);
                }
                super.writeTo(output);
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (labelId != 0l) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(1, labelId);
                }
                if (!Arrays.equals(labelName, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, labelName);
                }
                return size;
            }

            @Override
            public Item mergeFrom(CodedInputByteBufferNano input)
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
                            labelId = input.readUInt64();
                            break;
                        }
                        case 18: {
                            labelName = input.readBytes();
                            break;
                        }
                    }
                }
            }

            public static Item parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Item(), data);
            }

            public static Item parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new Item().mergeFrom(input);
            }
        }
    }
}
