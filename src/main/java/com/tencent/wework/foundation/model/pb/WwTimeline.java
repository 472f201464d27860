/*
 * Defines two protobuf-nano message classes in one interface, each holding a few scalar fields and
 * converting them to and from the protobuf wire format. In each class, writeTo emits the fields in
 * field-number order. computeSerializedSize must apply exactly the same presence tests as writeTo,
 * because an enclosing message uses that size as the length prefix. mergeFrom reads tags until the
 * input ends and sets each value together with its has flag. It hands any tag it does not
 * recognise to the base class, so that data survives a later writeTo. TimelineInfo embeds a
 * StoreData message as field 3, and TimelineChangeInfo accepts field 2 only when its value is in a
 * fixed list.
 */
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
 * Groups the two message classes; as interface members they are implicitly public and static, so
 * callers name them as WwTimeline.TimelineInfo and WwTimeline.TimelineChangeInfo.
 */
public interface WwTimeline {
    /**
     * Message with a uint64 field 1, a bool field 2 and an embedded StoreData field 3; the has
     * flags let a zero or false value still be written once it has been read or explicitly
     * flagged.
     */
    final class TimelineInfo extends ExtendableMessageNano<TimelineInfo> {
        /**
         * Volatile so that the double-checked initialisation in emptyArray publishes a fully built
         * array to every thread that reads it.
         */
        private static volatile TimelineInfo[] _emptyArray;
        public boolean hasLocalId;
        public boolean hasVisible;
        public long localId;
        /**
         * Null means field 3 is absent, and null is what clear restores.
         */
        public Crtxcgi.StoreData data;
        public boolean visible;

        /**
         * Returns one shared zero-length array, created at most once under the library-wide
         * LAZY_INIT_LOCK; the second null check inside the lock stops two racing threads from each
         * creating an array.
         */
        public static TimelineInfo[] emptyArray() {
            if (TimelineInfo._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (TimelineInfo._emptyArray == null) {
                        TimelineInfo._emptyArray = new TimelineInfo[0];
                    }
                }
            }
            return TimelineInfo._emptyArray;
        }

        public TimelineInfo() {
            super();
            // Running clear here puts every field at its default, so a fresh instance serialises
            // to zero bytes until something is set.
            this.clear();
        }

        /**
         * Resets in place and returns this, so one instance can be reused for another mergeFrom;
         * unknown fields kept from earlier parses are dropped as well.
         */
        public TimelineInfo clear() {
            this.localId = 0L;
            this.hasLocalId = false;
            this.visible = false;
            this.hasVisible = false;
            this.data = null;
            this.unknownFieldData = null;
            // A cachedSize of -1 marks the size as not yet computed, so getCachedSize computes it
            // afresh instead of returning a value from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Must test the same conditions as writeTo, because writeMessage on an enclosing message
         * writes this size as the length prefix, and a mismatch misaligns every field after it.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A field counts when its has flag is set or its value differs from the default; for
            // example, localId 300 costs 3 bytes (one key byte plus a two-byte varint), while
            // localId 0 with hasLocalId false costs nothing.
            if (this.hasLocalId || this.localId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.localId);
            }
            if (this.hasVisible || this.visible) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.visible);
            }
            // A present but empty StoreData still adds a key byte and a zero length byte; only
            // null leaves field 3 out.
            if (this.data != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.data);
            }
            return size;
        }

        /**
         * Writes fields in ascending field-number order; the base class then appends any unknown
         * fields kept from parsing, so data this class does not understand round-trips.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.hasLocalId || this.localId != 0L) {
                output.writeUInt64(1, this.localId);
            }
            if (this.hasVisible || this.visible) {
                output.writeBool(2, this.visible);
            }
            if (this.data != null) {
                output.writeMessage(3, this.data);
            }
            super.writeTo(output);
        }

        /**
         * Reads tag by tag and overwrites scalars as it goes, so a field that appears twice keeps
         * its last value; fields absent from the input keep whatever the instance already held.
         */
        public TimelineInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted, which ends the message normally.
                    case 0: {
                        return this;
                    }
                    // Each tag is the field number shifted left three bits plus the wire type: 8
                    // is field 1 as a varint, 16 is field 2 as a varint and 26 is field 3
                    // length-delimited.
                    case 8: {
                        this.localId = input.readUInt64();
                        this.hasLocalId = true;
                        continue;
                    }
                    case 16: {
                        this.visible = input.readBool();
                        this.hasVisible = true;
                        continue;
                    }
                    case 26: {
                        // The existing StoreData is reused, so repeated occurrences of field 3
                        // merge into one object instead of replacing it.
                        if (this.data == null) {
                            this.data = new Crtxcgi.StoreData();
                        }
                        input.readMessage(this.data);
                        continue;
                    }
                    default: {
                        // Unrecognised tags are kept as unknown field data; a false return, which
                        // the library gives for an end-group tag, ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance; malformed or truncated input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static TimelineInfo parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimelineInfo(), data);
        }

        /**
         * Consumes the stream from its current position until a zero or end-group tag, and leaves
         * the stream positioned after that tag.
         */
        public static TimelineInfo parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new TimelineInfo().mergeFrom(input);
        }
    }

    /**
     * Message with uint64 fields 1 and 3 to 6, an int32 field 2 limited to a fixed set of values,
     * and a bytes field 7, each paired with a has flag.
     */
    final class TimelineChangeInfo extends ExtendableMessageNano<TimelineChangeInfo> {
        private static volatile TimelineChangeInfo[] _emptyArray;
        public int businessId;
        public boolean hasBaseseq;
        public boolean hasBusinessId;
        public boolean hasLocalId;
        public boolean hasContent;
        public boolean hasUpdateseq;
        public boolean hasUpdatetime;
        /**
         * Never null after clear; content is compared with Arrays.equals, so any zero-length array
         * counts as the default, not only the shared EMPTY_BYTES instance.
         */
        public byte[] content;
        public long baseseq;
        public long localId;
        public long updateseq;
        public long updatetime;
        public boolean hasRemoteId;
        public long remoteId;

        /**
         * Uses the same double-checked lazy initialisation as TimelineInfo.emptyArray, backed by
         * this class's own volatile field.
         */
        public static TimelineChangeInfo[] emptyArray() {
            if (TimelineChangeInfo._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (TimelineChangeInfo._emptyArray == null) {
                        TimelineChangeInfo._emptyArray = new TimelineChangeInfo[0];
                    }
                }
            }
            return TimelineChangeInfo._emptyArray;
        }

        public TimelineChangeInfo() {
            super();
            this.clear();
        }

        public TimelineChangeInfo clear() {
            this.localId = 0L;
            this.hasLocalId = false;
            this.businessId = 0;
            this.hasBusinessId = false;
            this.remoteId = 0L;
            this.hasRemoteId = false;
            this.baseseq = 0L;
            this.hasBaseseq = false;
            this.updateseq = 0L;
            this.hasUpdateseq = false;
            this.updatetime = 0L;
            this.hasUpdatetime = false;
            // Starts as the shared empty array rather than null, so Arrays.equals and writeBytes
            // always receive an array; because that array is shared, it must not be written into.
            this.content = WireFormatNano.EMPTY_BYTES;
            this.hasContent = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Mirrors writeTo's presence tests field by field; the test for field 2 lists its operands
         * in the other order, but it is equivalent.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasLocalId || this.localId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.localId);
            }
            // businessId is encoded as int32, so a negative value costs ten bytes as a
            // sign-extended varint.
            if (this.businessId != 0 || this.hasBusinessId) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.businessId);
            }
            if (this.hasRemoteId || this.remoteId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.remoteId);
            }
            if (this.hasBaseseq || this.baseseq != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.baseseq);
            }
            if (this.hasUpdateseq || this.updateseq != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.updateseq);
            }
            if (this.hasUpdatetime || this.updatetime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.updatetime);
            }
            // Field 7 costs a key byte, a length varint and the bytes themselves; 5 bytes of
            // content come to 1 + 1 + 5 = 7, and an empty array still costs 2 bytes when
            // hasContent is set.
            if (this.hasContent || !Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.content);
            }
            return size;
        }

        /**
         * Writes fields 1 to 7 in order, then unknown fields; a field-2 value that was kept as
         * unknown data during parsing is re-emitted by super.writeTo after field 7.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.hasLocalId || this.localId != 0L) {
                output.writeUInt64(1, this.localId);
            }
            if (this.businessId != 0 || this.hasBusinessId) {
                output.writeInt32(2, this.businessId);
            }
            if (this.hasRemoteId || this.remoteId != 0L) {
                output.writeUInt64(3, this.remoteId);
            }
            if (this.hasBaseseq || this.baseseq != 0L) {
                output.writeUInt64(4, this.baseseq);
            }
            if (this.hasUpdateseq || this.updateseq != 0L) {
                output.writeUInt64(5, this.updateseq);
            }
            if (this.hasUpdatetime || this.updatetime != 0L) {
                output.writeUInt64(6, this.updatetime);
            }
            if (this.hasContent || !Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.content);
            }
            super.writeTo(output);
        }

        /**
         * Uses the same tag loop as TimelineInfo.mergeFrom; tags 24, 32, 40 and 48 are varint
         * fields 3 to 6, and 58 is the length-delimited field 7.
         */
        public TimelineChangeInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.localId = input.readUInt64();
                        this.hasLocalId = true;
                        continue;
                    }
                    case 16: {
                        // Saves the position before the value, so an unaccepted value can be
                        // pushed back and stored byte for byte.
                        final int value = input.getPosition();
                        final int businessId = input.readInt32();
                        // Only the listed values reach businessId; any other value leaves
                        // businessId and hasBusinessId as they were before this tag.
                        switch (businessId) {
                            default: {
                                // Unrecognised business ids are kept as unknown field data
                                input.rewindToPosition(value);
                                // storeUnknownField rereads the varint from the rewound position,
                                // so the kept bytes are exactly the original value; its result can
                                // be ignored because a varint tag never ends the message.
                                super.storeUnknownField(input, tag);
                                // This continue, like the one in the accepted branch, resumes the
                                // outer while loop, so control never falls through from case 16
                                // into case 24.
                                continue;
                            }
                            case 0:
                            case 10000:
                            case 10001:
                            case 10002:
                            case 10003:
                            case 10004:
                            case 10005:
                            case 10006:
                            case 10007:
                            case 10009:
                            case 10010:
                            case 10011:
                            case 10012:
                            case 10013:
                            case 10014:
                            case 10015:
                            case 10016:
                            case 10017:
                            case 10018:
                            case 10019:
                            case 10023:
                            case 10024:
                            case 10025:
                            case 10026:
                            case 10027:
                            case 10028:
                            case 10029:
                            case 10031:
                            case 10033:
                            case 10034:
                            case 10037:
                            case 10038:
                            case 10040:
                            case 10041:
                            case 10042:
                            case 10043:
                            case 10044:
                            case 10045:
                            case 10046:
                            case 10047:
                            case 10049:
                            case 10050:
                            case 10051:
                            case 10052:
                            case 10053:
                            case 10054:
                            case 10055:
                            case 10056:
                            case 10058:
                            case 10059:
                            case 10060:
                            case 10061:
                            case 10062:
                            case 10063:
                            case 10064:
                            case 10065:
                            case 10066:
                            case 10067:
                            case 10068:
                            case 10069:
                            case 10070:
                            case 10071:
                            case 10072:
                            case 10073:
                            case 10074:
                            case 10077:
                            case 10078:
                            case 10079:
                            case 10080:
                            case 10081:
                            case 10082:
                            case 10084:
                            case 10085:
                            case 10086:
                            case 10087:
                            case 10088:
                            case 10091:
                            case 10093:
                            case 10094:
                            case 10095:
                            case 10096:
                            case 10097:
                            case 10098:
                            case 10099:
                            case 10100:
                            case 10101:
                            case 10103:
                            case 10104:
                            case 10105:
                            case 10106:
                            case 10108:
                            case 10114:
                            case 10115:
                            case 10116:
                            case 10117:
                            case 10119:
                            case 10120:
                            case 10121:
                            case 10124:
                            case 10125:
                            case 10126:
                            case 10127:
                            case 10129:
                            case 10130:
                            case 10131:
                            case 10132:
                            case 10133:
                            case 10134:
                            case 10135:
                            case 10136:
                            case 10139:
                            case 10140:
                            case 10145:
                            case 10149:
                            case 10151:
                            case 10158:
                            case 10159:
                            case 10161:
                            case 10165:
                            case 10166:
                            case 10167:
                            case 10168:
                            case 10169:
                            case 10177:
                            case 10183:
                            case 10185:
                            case 10187:
                            case 10188:
                            case 10193:
                            case 10194:
                            case 10197:
                            case 10198:
                            case 10199:
                            case 10201:
                            case 10202:
                            case 10203:
                            case 10204:
                            case 10205:
                            case 10209:
                            case 10210:
                            case 10211:
                            case 10212:
                            case 10213:
                            case 10214:
                            case 10215:
                            case 10216:
                            case 10223:
                            case 10224:
                            case 10226:
                            case 10227:
                            case 10229:
                            case 10230:
                            case 10231:
                            case 10239:
                            case 20001:
                            case 20002:
                            case 20003:
                            case 29999:
                            case 30000:
                            case 200202:
                            case 200500: {
                                // For example, a value of 0 is in the list, so reading it sets
                                // businessId to 0 and marks hasBusinessId, and writeTo then emits
                                // field 2 even though 0 is the default.
                                this.businessId = businessId;
                                this.hasBusinessId = true;
                                continue;
                            }
                        }
                    }
                    case 24: {
                        // uint64 values live in a signed long, so a value above Long.MAX_VALUE
                        // reads back as a negative number and is written back unchanged.
                        this.remoteId = input.readUInt64();
                        this.hasRemoteId = true;
                        continue;
                    }
                    case 32: {
                        this.baseseq = input.readUInt64();
                        this.hasBaseseq = true;
                        continue;
                    }
                    case 40: {
                        this.updateseq = input.readUInt64();
                        this.hasUpdateseq = true;
                        continue;
                    }
                    case 48: {
                        this.updatetime = input.readUInt64();
                        this.hasUpdatetime = true;
                        continue;
                    }
                    case 58: {
                        // A zero-length field 7 still sets hasContent, so it is written back as an
                        // empty field 7 rather than dropped.
                        this.content = input.readBytes();
                        this.hasContent = true;
                        continue;
                    }
                    default: {
                        // Unknown tags are handled the same way as in TimelineInfo, and writeTo
                        // emits them after field 7.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance, so every field missing from the input stays at its cleared
         * default with its has flag false.
         */
        public static TimelineChangeInfo parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimelineChangeInfo(), data);
        }

        public static TimelineChangeInfo parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new TimelineChangeInfo().mergeFrom(input);
        }
    }
}
