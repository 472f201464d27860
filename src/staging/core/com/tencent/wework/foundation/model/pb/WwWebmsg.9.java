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
 * Holds the nano protobuf message classes for receiver lists. Each nested class reads and writes
 * its fields by field number, so a number used here must match the peer's schema or the field is
 * lost.
 */
public interface WwWebmsg {

    /**
     * Receiver list of external labels and users: field 1 is a bool, fields 2 and 3 are repeated
     * nested messages.
     */
    final class ExternalMsgReceiver extends ExtendableMessageNano<ExternalMsgReceiver> {
        private static volatile ExternalMsgReceiver[] _emptyArray;
        public boolean atall;
        public toExternalLabel[] tolabel;
        public toExternalUser[] touser;

        public ExternalMsgReceiver() {
            clear();
        }

        /**
         * Double-checked lazy init. The volatile field makes the array visible to other threads
         * once built, and every caller shares the one zero-length instance.
         */
        public static ExternalMsgReceiver[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExternalMsgReceiver[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ExternalMsgReceiver parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExternalMsgReceiver(), data);
        }

        /**
         * Resets every field to its default, and defaults are never written out. A cachedSize of
         * -1 marks the size as not computed, so the next size request recomputes it.
         */
        public ExternalMsgReceiver clear() {
            atall = false;
            tolabel = toExternalLabel.emptyArray();
            touser = toExternalUser.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the kept unknown fields, so writeTo must emit them too; it
            // does so last.
            int size = super.computeSerializedSize();
            // The default false is omitted here and in writeTo. True costs 2 bytes: one tag byte
            // and one value byte.
            if (atall != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, atall);
            }
            // Null entries are skipped here and in writeTo alike. The two loops must stay in step,
            // or the length prefix a parent writes will not match the bytes that follow it.
            if (tolabel != null && tolabel.length > 0) {
                for (int i = 0; i < tolabel.length; i++) {
                    toExternalLabel element = tolabel[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (touser != null && touser.length > 0) {
                for (int i = 0; i < touser.length; i++) {
                    toExternalUser element = touser[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in field-number order, then unknown fields. The conditions must
            // match computeSerializedSize.
            if (atall != false) {
                output.writeBool(1, atall);
            }
            if (tolabel != null && tolabel.length > 0) {
                for (int i = 0; i < tolabel.length; i++) {
                    toExternalLabel element = tolabel[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (touser != null && touser.length > 0) {
                for (int i = 0; i < touser.length; i++) {
                    toExternalUser element = touser[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ExternalMsgReceiver parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Starts from a fresh instance, so no earlier state is merged in. Reading stops at end
            // of input or at an end-group tag.
            return new ExternalMsgReceiver().mergeFrom(input);
        }

        @Override
        public ExternalMsgReceiver mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // The tag is (field number << 3) | wire type. Here 8 is field 1 as a varint, 18 is
            // field 2 length-delimited, and 26 is field 3 length-delimited.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Unrecognized fields are kept in unknownFieldData and sent again by
                        // writeTo. A false result means an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated singular field overwrites the earlier value; the last one
                        // read wins.
                        atall = input.readBool();
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive field-2 records without consuming them, so
                        // the array grows once per run rather than once per element. Elements
                        // already held are kept, so merging appends instead of replacing.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = tolabel == null ? 0 : tolabel.length;
                        toExternalLabel[] newArray = new toExternalLabel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tolabel, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by a repeat of the same tag, which
                        // readTag consumes. The last element's trailing tag is left for the outer
                        // loop. For example, with 2 labels already held and a run of 3, newArray
                        // has 5 slots; this loop fills slots 2 and 3, and slot 4 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new toExternalLabel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new toExternalLabel();
                        input.readMessage(newArray[i]);
                        tolabel = newArray;
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = touser == null ? 0 : touser.length;
                        toExternalUser[] newArray = new toExternalUser[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(touser, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new toExternalUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new toExternalUser();
                        input.readMessage(newArray[i]);
                        touser = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Receiver list for schools. Field 1 is an int32 here, unlike the bool in ExternalMsgReceiver.
     * Fields 2, 3 and 4 are repeated school, section and party messages; the field declaration
     * order above differs from the field numbers.
     */
    final class EDBMsgReceiver extends ExtendableMessageNano<EDBMsgReceiver> {
        private static volatile EDBMsgReceiver[] _emptyArray;
        public int atall;
        public ToSchoolItem[] toSchoolList;
        public ToSchoolParty[] toSchoolParty;
        public ToSchoolSectionItem[] toSchoolSection;

        public EDBMsgReceiver() {
            clear();
        }

        public static EDBMsgReceiver[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EDBMsgReceiver[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static EDBMsgReceiver parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EDBMsgReceiver(), data);
        }

        /**
         * Resets to defaults; the shared empty arrays avoid an allocation on every clear.
         */
        public EDBMsgReceiver clear() {
            atall = 0;
            toSchoolList = ToSchoolItem.emptyArray();
            toSchoolSection = ToSchoolSectionItem.emptyArray();
            toSchoolParty = ToSchoolParty.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (atall != 0) {
                // An int32 is a sign-extended varint: a negative atall takes 10 value bytes, while
                // 1 takes one tag byte plus one value byte.
                size += CodedOutputByteBufferNano.computeInt32Size(1, atall);
            }
            if (toSchoolList != null && toSchoolList.length > 0) {
                for (int i = 0; i < toSchoolList.length; i++) {
                    ToSchoolItem element = toSchoolList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // Field 3 is toSchoolSection and field 4 is toSchoolParty. The write order follows
            // field number, not the declaration order.
            if (toSchoolSection != null && toSchoolSection.length > 0) {
                for (int i = 0; i < toSchoolSection.length; i++) {
                    ToSchoolSectionItem element = toSchoolSection[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (toSchoolParty != null && toSchoolParty.length > 0) {
                for (int i = 0; i < toSchoolParty.length; i++) {
                    ToSchoolParty element = toSchoolParty[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (atall != 0) {
                output.writeInt32(1, atall);
            }
            if (toSchoolList != null && toSchoolList.length > 0) {
                for (int i = 0; i < toSchoolList.length; i++) {
                    ToSchoolItem element = toSchoolList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (toSchoolSection != null && toSchoolSection.length > 0) {
                for (int i = 0; i < toSchoolSection.length; i++) {
                    ToSchoolSectionItem element = toSchoolSection[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (toSchoolParty != null && toSchoolParty.length > 0) {
                for (int i = 0; i < toSchoolParty.length; i++) {
                    ToSchoolParty element = toSchoolParty[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static EDBMsgReceiver parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EDBMsgReceiver().mergeFrom(input);
        }

        @Override
        public EDBMsgReceiver mergeFrom(CodedInputByteBufferNano input)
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
                        atall = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Same run-based append as the other repeated fields: prior elements stay
                        // and the new run is added after them.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = toSchoolList == null ? 0 : toSchoolList.length;
                        ToSchoolItem[] newArray = new ToSchoolItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(toSchoolList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ToSchoolItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ToSchoolItem();
                        input.readMessage(newArray[i]);
                        toSchoolList = newArray;
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = toSchoolSection == null ? 0 : toSchoolSection.length;
                        ToSchoolSectionItem[] newArray = new ToSchoolSectionItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(toSchoolSection, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ToSchoolSectionItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ToSchoolSectionItem();
                        input.readMessage(newArray[i]);
                        toSchoolSection = newArray;
                        break;
                    }
                    // Tag 34 is (4 << 3) | 2, field 4 length-delimited.
                    case 34: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = toSchoolParty == null ? 0 : toSchoolParty.length;
                        ToSchoolParty[] newArray = new ToSchoolParty[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(toSchoolParty, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ToSchoolParty();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ToSchoolParty();
                        input.readMessage(newArray[i]);
                        toSchoolParty = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * School entry: corpid is uint64 field 1, schoolName is bytes field 2.
     */
    final class ToSchoolItem extends ExtendableMessageNano<ToSchoolItem> {
        private static volatile ToSchoolItem[] _emptyArray;
        /**
         * A uint64 is held in a signed long. Values above Long.MAX_VALUE read back negative, and
         * any negative value encodes as a 10-byte varint.
         */
        public long corpid;
        public byte[] schoolName;

        public ToSchoolItem() {
            clear();
        }

        public static ToSchoolItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ToSchoolItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ToSchoolItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ToSchoolItem(), data);
        }

        public ToSchoolItem clear() {
            corpid = 0L;
            schoolName = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpid);
            }
            // Compares contents, not identity, so any zero-length array counts as the default and
            // is not written.
            if (!Arrays.equals(schoolName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, schoolName);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (corpid != 0L) {
                output.writeUInt64(1, corpid);
            }
            if (!Arrays.equals(schoolName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, schoolName);
            }
            super.writeTo(output);
        }

        public static ToSchoolItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ToSchoolItem().mergeFrom(input);
        }

        @Override
        public ToSchoolItem mergeFrom(CodedInputByteBufferNano input)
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
                        corpid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        // Replaces the whole array, so the last occurrence of field 2 wins.
                        schoolName = input.readBytes();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Section entry: section is uint32 field 1, name is bytes field 2. Clear sets them in the
     * opposite order, which has no effect on the wire.
     */
    final class ToSchoolSectionItem extends ExtendableMessageNano<ToSchoolSectionItem> {
        private static volatile ToSchoolSectionItem[] _emptyArray;
        public byte[] name;
        /**
         * A uint32 is held in a signed int. Values above Integer.MAX_VALUE show as negative here
         * but still encode as at most a 5-byte varint.
         */
        public int section;

        public ToSchoolSectionItem() {
            clear();
        }

        public static ToSchoolSectionItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ToSchoolSectionItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ToSchoolSectionItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ToSchoolSectionItem(), data);
        }

        public ToSchoolSectionItem clear() {
            section = 0;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (section != 0) {
                // Sized as unsigned, so a negative section costs 5 value bytes rather than 10.
                size += CodedOutputByteBufferNano.computeUInt32Size(1, section);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, name);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (section != 0) {
                output.writeUInt32(1, section);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            super.writeTo(output);
        }

        public static ToSchoolSectionItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ToSchoolSectionItem().mergeFrom(input);
        }

        @Override
        public ToSchoolSectionItem mergeFrom(CodedInputByteBufferNano input)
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
                        section = input.readUInt32();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Party entry: schoolid and partyid are uint64 fields 1 and 2, name is bytes field 3.
     */
    final class ToSchoolParty extends ExtendableMessageNano<ToSchoolParty> {
        private static volatile ToSchoolParty[] _emptyArray;
        public byte[] name;
        public long partyid;
        public long schoolid;

        public ToSchoolParty() {
            clear();
        }

        public static ToSchoolParty[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ToSchoolParty[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ToSchoolParty parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ToSchoolParty(), data);
        }

        public ToSchoolParty clear() {
            schoolid = 0L;
            partyid = 0L;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both ids are skipped when zero, so a zero id cannot be told apart from an absent
            // one.
            if (schoolid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, schoolid);
            }
            if (partyid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, partyid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, name);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (schoolid != 0L) {
                output.writeUInt64(1, schoolid);
            }
            if (partyid != 0L) {
                output.writeUInt64(2, partyid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, name);
            }
            super.writeTo(output);
        }

        public static ToSchoolParty parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ToSchoolParty().mergeFrom(input);
        }

        @Override
        public ToSchoolParty mergeFrom(CodedInputByteBufferNano input)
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
                        schoolid = input.readUInt64();
                        break;
                    }
                    // Tag 16 is field 2 as a varint. In this message name is field 3 (tag 26), not
                    // field 2 as in the other entries.
                    case 16: {
                        partyid = input.readUInt64();
                        break;
                    }
                    case 26: {
                        name = input.readBytes();
                        break;
                    }
                }
            }
        }
    }
}
