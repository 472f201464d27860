/*
 * Protobuf-nano message classes for device records, with each class turning its public fields into
 * wire-format bytes and back. CliInfo holds one device's byte fields, an id and a device-type
 * code. CliInfoExtend wraps an optional CliInfo with three counters, and CliInfos carries a
 * repeated list of CliInfo. OnlineInfo and QrCodeInfo also carry a device type. A constructor
 * calls clear() to set defaults, writeTo and computeSerializedSize skip every field still at its
 * default, and parseFrom builds a fresh instance and runs mergeFrom until the input ends. Three of
 * the mergeFrom methods keep a device type only if it matches a CliInfo DEVTYPE constant or zero.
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
 * Interface fields are implicitly public static final; the device-type checks in the messages
 * below compare against CliInfo's DEVTYPE constants, not these values.
 */
public interface CliInfoProtocol {
    int PADTYPE_ANDROID = 1;
    int PADTYPE_IPAD = 2;
    int PADTYPE_NULL = 0;
    int kAndroid = 3;
    int kIOS = 4;
    int kInvalid = 0;
    int kLinux = 5;
    int kMAC = 2;
    int kPC = 1;

    /**
     * Message with twelve fields, numbered 1 to 8 and then 1008, 1009, 1011 and 1012, so all four
     * high-numbered fields need two-byte tags on the wire.
     */
    public static final class CliInfo extends ExtendableMessageNano<CliInfo> {
        /**
         * Together with DEVTYPE_INVALID (0), these eleven values are the only devType values that
         * the mergeFrom methods of CliInfo, OnlineInfo and QrCodeInfo store; any other value is
         * set aside as an unknown field.
         */
        public static final int DEVTYPE_ANDROID = 131073;
        public static final int DEVTYPE_ANDROID_BOX = 327681;
        public static final int DEVTYPE_ANDROID_PAD = 131076;
        public static final int DEVTYPE_INVALID = 0;
        public static final int DEVTYPE_IOS = 131074;
        public static final int DEVTYPE_IOS_EXT = 262145;
        public static final int DEVTYPE_IPAD = 131075;
        public static final int DEVTYPE_LINUX = 65540;
        public static final int DEVTYPE_MAC = 65538;
        public static final int DEVTYPE_PC = 65537;
        public static final int DEVTYPE_WEB = 65539;
        /**
         * One zero-length array shared by all callers; volatile so the double-checked
         * initialisation in emptyArray() publishes a fully built array to other threads.
         */
        private static volatile CliInfo[] _emptyArray;
        public byte[] appId;
        public byte[] cliIp;
        public byte[] cliVer;
        public byte[] devAlias;
        public byte[] devId;
        public byte[] devMem;
        public byte[] devName;
        public byte[] devStorage;
        /**
         * Written as int32 field 5 and left out when zero, so DEVTYPE_INVALID never reaches the
         * wire.
         */
        public int devType;
        public byte[] osVer;
        public byte[] sysDevId;
        /**
         * Carried as uint64 in a signed long: values at or above 2^63 read back as negative, but
         * the same 64 bits are written again, so they round-trip unchanged.
         */
        public long vid;

        /**
         * Lazily creates the shared empty array, taking the library-wide lock only while it is
         * still null; a second check inside the lock stops two threads from each creating one.
         */
        public static CliInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CliInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CliInfo() {
            clear();
        }

        /**
         * Resets every field to the default that writeTo treats as absent, so a cleared message
         * serialises to zero bytes of its own fields; returns this so calls can be chained.
         */
        public CliInfo clear() {
            // All byte fields share the library's empty array, so the Arrays.equals checks in
            // writeTo and computeSerializedSize see them as unset.
            byte[] bytes = WireFormatNano.EMPTY_BYTES;
            this.appId = bytes;
            this.vid = 0;
            this.cliIp = bytes;
            this.devId = bytes;
            this.devType = 0;
            this.cliVer = bytes;
            this.devName = bytes;
            this.sysDevId = bytes;
            this.osVer = bytes;
            this.devAlias = bytes;
            this.devMem = bytes;
            this.devStorage = bytes;
            // Dropping unknownFieldData also drops any device type that mergeFrom rejected;
            // cachedSize -1 marks the cached size as not yet computed.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The base class supplies the size of any stored unknown fields, which super.writeTo
            // later emits.
            int size = super.computeSerializedSize();
            // Each condition here must match the one in writeTo for the same field, or the
            // computed size will not match the bytes written; a field equal to its default adds
            // nothing.
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.appId);
            }
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
            }
            if (!Arrays.equals(this.cliIp, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.cliIp);
            }
            if (!Arrays.equals(this.devId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.devId);
            }
            int devType = this.devType;
            if (devType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, devType);
            }
            if (!Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.cliVer);
            }
            if (!Arrays.equals(this.devName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.devName);
            }
            if (!Arrays.equals(this.sysDevId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.sysDevId);
            }
            if (!Arrays.equals(this.osVer, WireFormatNano.EMPTY_BYTES)) {
                // Field 1008 gives tag 8066, which needs two varint bytes; computeBytesSize counts
                // the tag, the length prefix and the data.
                size += CodedOutputByteBufferNano.computeBytesSize(1008, this.osVer);
            }
            if (!Arrays.equals(this.devAlias, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1009, this.devAlias);
            }
            if (!Arrays.equals(this.devMem, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1011, this.devMem);
            }
            // The last field is folded into the return: its size is added only when devStorage is
            // non-empty.
            return !Arrays.equals(this.devStorage, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(1012, this.devStorage) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.appId);
            }
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(2, vid);
            }
            if (!Arrays.equals(this.cliIp, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.cliIp);
            }
            if (!Arrays.equals(this.devId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.devId);
            }
            int devType = this.devType;
            if (devType != 0) {
                output.writeInt32(5, devType);
            }
            if (!Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.cliVer);
            }
            if (!Arrays.equals(this.devName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.devName);
            }
            if (!Arrays.equals(this.sysDevId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.sysDevId);
            }
            if (!Arrays.equals(this.osVer, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1008, this.osVer);
            }
            if (!Arrays.equals(this.devAlias, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1009, this.devAlias);
            }
            if (!Arrays.equals(this.devMem, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1011, this.devMem);
            }
            if (!Arrays.equals(this.devStorage, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1012, this.devStorage);
            }
            super.writeTo(output);
        }

        /**
         * Reads from a stream already positioned at this message's bytes; reading stops at end of
         * input or at an end-group tag.
         */
        public static CliInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CliInfo().mergeFrom(input);
        }

        /**
         * Wraps the whole array; the library's mergeFrom reports truncated or malformed bytes as
         * InvalidProtocolBufferNanoException.
         */
        public static CliInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CliInfo(), data);
        }

        @Override
        public CliInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.appId = input.readBytes();
                } else if (tag == 16) {
                    this.vid = input.readUInt64();
                } else if (tag == 26) {
                    this.cliIp = input.readBytes();
                } else if (tag == 34) {
                    this.devId = input.readBytes();
                } else if (tag == 40) {
                    // The offset before the varint is saved so a rejected value can be read again
                    // as an unknown field.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    // Zero and the two values 262145 (DEVTYPE_IOS_EXT) and 327681
                    // (DEVTYPE_ANDROID_BOX) are taken at once; every other value falls into the
                    // switch below.
                    if (value != 0 && value != 262145 && value != 327681) {
                        switch (value) {
                            // These four literals are DEVTYPE_PC, DEVTYPE_MAC, DEVTYPE_WEB and
                            // DEVTYPE_LINUX, and a match breaks out to the assignment after the
                            // switch.
                            case 65537:
                            case 65538:
                            case 65539:
                            case 65540:
                                break;
                            default:
                                // Second check for the four remaining named types; only a value
                                // that matches none of the eleven constants reaches the default
                                // branch.
                                switch (value) {
                                    case CliInfo.DEVTYPE_ANDROID:
                                    case CliInfo.DEVTYPE_IOS:
                                    case CliInfo.DEVTYPE_IPAD:
                                    case CliInfo.DEVTYPE_ANDROID_PAD:
                                        break;
                                    default:
                                        // unknown device type: keep it as an unknown field
                                        input.rewindToPosition(position);
                                        // Re-reading from the saved position stores the tag and
                                        // the raw varint in unknownFieldData, and devType keeps
                                        // whatever it held before. For example, a value of 7
                                        // leaves devType at 0 on a fresh message and is written
                                        // back unchanged by super.writeTo.
                                        storeUnknownField(input, tag);
                                    // Skips the assignment below and goes on to the next tag.
                                    continue;
                                }
                        }
                        // Reached only for one of the eight values matched by the two switches.
                        this.devType = value;
                    } else {
                        this.devType = value;
                    }
                } else if (tag == 50) {
                    this.cliVer = input.readBytes();
                } else if (tag == 58) {
                    this.devName = input.readBytes();
                } else if (tag == 66) {
                    this.sysDevId = input.readBytes();
                } else if (tag == 8066) {
                    this.osVer = input.readBytes();
                } else if (tag == 8074) {
                    this.devAlias = input.readBytes();
                } else if (tag == 8090) {
                    this.devMem = input.readBytes();
                } else if (tag == 8098) {
                    this.devStorage = input.readBytes();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Message pairing an optional nested CliInfo (field 1) with three uint32 fields (2 to 4); each
     * is left out when null or zero.
     */
    public static final class CliInfoExtend extends ExtendableMessageNano<CliInfoExtend> {
        private static volatile CliInfoExtend[] _emptyArray;
        public CliInfo cliInfo;
        public int devStatus;
        public int devVer;
        public int lastLogintime;

        public static CliInfoExtend[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CliInfoExtend[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CliInfoExtend() {
            clear();
        }

        public CliInfoExtend clear() {
            // Null marks the nested message as absent, so neither writeTo nor
            // computeSerializedSize emits field 1 for it.
            this.cliInfo = null;
            this.lastLogintime = 0;
            this.devStatus = 0;
            this.devVer = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            CliInfo cliInfo = this.cliInfo;
            if (cliInfo != null) {
                // The message size counts the tag, the length prefix and the nested CliInfo's own
                // encoded size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, cliInfo);
            }
            int lastLogintime = this.lastLogintime;
            if (lastLogintime != 0) {
                // uint32 in a Java int: a negative int stands for a value above 2^31 - 1 and is
                // encoded as that unsigned number.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, lastLogintime);
            }
            int devStatus = this.devStatus;
            if (devStatus != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, devStatus);
            }
            int devVer = this.devVer;
            return devVer != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(4, devVer) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order here must follow computeSerializedSize; the unknown fields come last.
            CliInfo cliInfo = this.cliInfo;
            if (cliInfo != null) {
                output.writeMessage(1, cliInfo);
            }
            int lastLogintime = this.lastLogintime;
            if (lastLogintime != 0) {
                output.writeUInt32(2, lastLogintime);
            }
            int devStatus = this.devStatus;
            if (devStatus != 0) {
                output.writeUInt32(3, devStatus);
            }
            int devVer = this.devVer;
            if (devVer != 0) {
                output.writeUInt32(4, devVer);
            }
            super.writeTo(output);
        }

        public static CliInfoExtend parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CliInfoExtend().mergeFrom(input);
        }

        public static CliInfoExtend parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CliInfoExtend(), data);
        }

        @Override
        public CliInfoExtend mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A second field-1 record merges into the existing CliInfo rather than
                    // replacing it, so byte fields it lacks keep their earlier values.
                    if (this.cliInfo == null) {
                        this.cliInfo = new CliInfo();
                    }
                    input.readMessage(this.cliInfo);
                } else if (tag == 16) {
                    // Read as unsigned and stored in an int, so values above 2^31 - 1 become
                    // negative.
                    this.lastLogintime = input.readUInt32();
                } else if (tag == 24) {
                    this.devStatus = input.readUInt32();
                } else if (tag == 32) {
                    this.devVer = input.readUInt32();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Message with one repeated field, devList, each element encoded as a length-delimited CliInfo
     * under field number 1.
     */
    public static final class CliInfos extends ExtendableMessageNano<CliInfos> {
        private static volatile CliInfos[] _emptyArray;
        public CliInfo[] devList;

        public static CliInfos[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CliInfos[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CliInfos() {
            clear();
        }

        public CliInfos clear() {
            // Uses CliInfo's shared empty array, so devList is never null after clear and
            // mergeFrom can append to it.
            this.devList = CliInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            CliInfo[] devList = this.devList;
            // Each non-null element adds one tagged, length-prefixed message; null elements add
            // nothing, so the size stays equal to what writeTo emits, which also skips them.
            if (devList != null && devList.length > 0) {
                int i = 0;
                while (true) {
                    CliInfo[] entries = this.devList;
                    if (i >= entries.length) {
                        break;
                    }
                    CliInfo element = entries[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes elements in array order, each as its own field-1 record; a null entry is
            // skipped and so is absent after a parse.
            CliInfo[] devList = this.devList;
            if (devList != null && devList.length > 0) {
                int i = 0;
                while (true) {
                    CliInfo[] entries = this.devList;
                    if (i >= entries.length) {
                        break;
                    }
                    CliInfo element = entries[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static CliInfos parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CliInfos().mergeFrom(input);
        }

        public static CliInfos parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CliInfos(), data);
        }

        @Override
        public CliInfos mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Counts how many field-1 records follow back to back from the current record
                    // and leaves the input position where it was, so the reads below start at the
                    // first record.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    CliInfo[] oldList = this.devList;
                    int oldLength = oldList == null ? 0 : oldList.length;
                    // The new array holds the old elements plus the new ones; for example, an
                    // existing list of 2 and a run of 3 records give length 5, with slots 2 and 3
                    // read in the loop and slot 4 after it.
                    CliInfo[] newArray = new CliInfo[(arrayLength + oldLength)];
                    if (oldLength != 0) {
                        System.arraycopy(oldList, 0, newArray, 0, oldLength);
                    }
                    int i = oldLength;
                    // every element but the last is followed by its next tag
                    while (i < newArray.length - 1) {
                        newArray[i] = new CliInfo();
                        input.readMessage(newArray[i]);
                        // The returned tag is not checked, since the count above showed the next
                        // record is another field-1 entry.
                        input.readTag();
                        i++;
                    }
                    // The last record is read without taking the tag after it, so the outer loop's
                    // readTag sees that tag.
                    newArray[i] = new CliInfo();
                    input.readMessage(newArray[i]);
                    this.devList = newArray;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Message with nine fields numbered 1 to 7, then 1000 and 1001; field 2 is a device type
     * checked against the CliInfo constants.
     */
    public static final class OnlineInfo extends ExtendableMessageNano<OnlineInfo> {
        private static volatile OnlineInfo[] _emptyArray;
        public byte[] appVer;
        public long corpid;
        public byte[] devId;
        public byte[] devName;
        public int devType;
        public boolean ifLocked;
        public boolean online;
        public int onlineStat;
        public long vid;

        public static OnlineInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OnlineInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OnlineInfo() {
            clear();
        }

        /**
         * Booleans default to false and numbers to zero; like the byte fields, these defaults are
         * never written.
         */
        public OnlineInfo clear() {
            this.online = false;
            this.devType = 0;
            this.onlineStat = 0;
            byte[] bytes = WireFormatNano.EMPTY_BYTES;
            this.devName = bytes;
            this.devId = bytes;
            this.corpid = 0;
            this.vid = 0;
            this.appVer = bytes;
            this.ifLocked = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A bool is written only when true, so false and absent decode to the same value.
            boolean online = this.online;
            if (online) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, online);
            }
            int devType = this.devType;
            if (devType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, devType);
            }
            int onlineStat = this.onlineStat;
            if (onlineStat != 0) {
                // onlineStat is encoded as uint32, so a negative int is treated as a value above
                // 2^31 - 1.
                size += CodedOutputByteBufferNano.computeUInt32Size(3, onlineStat);
            }
            if (!Arrays.equals(this.devName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.devName);
            }
            if (!Arrays.equals(this.devId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.devId);
            }
            long corpid = this.corpid;
            if (corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, corpid);
            }
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, vid);
            }
            if (!Arrays.equals(this.appVer, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1000, this.appVer);
            }
            boolean ifLocked = this.ifLocked;
            return ifLocked ? size + CodedOutputByteBufferNano.computeBoolSize(1001, ifLocked) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same fields, conditions and order as computeSerializedSize, then the unknown fields.
            boolean online = this.online;
            if (online) {
                output.writeBool(1, online);
            }
            int devType = this.devType;
            if (devType != 0) {
                output.writeInt32(2, devType);
            }
            int onlineStat = this.onlineStat;
            if (onlineStat != 0) {
                output.writeUInt32(3, onlineStat);
            }
            if (!Arrays.equals(this.devName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.devName);
            }
            if (!Arrays.equals(this.devId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.devId);
            }
            long corpid = this.corpid;
            if (corpid != 0) {
                output.writeUInt64(6, corpid);
            }
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(7, vid);
            }
            if (!Arrays.equals(this.appVer, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1000, this.appVer);
            }
            boolean ifLocked = this.ifLocked;
            if (ifLocked) {
                output.writeBool(1001, ifLocked);
            }
            super.writeTo(output);
        }

        public static OnlineInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OnlineInfo().mergeFrom(input);
        }

        public static OnlineInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnlineInfo(), data);
        }

        @Override
        public OnlineInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.online = input.readBool();
                } else if (tag == 16) {
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 0 && value != 262145 && value != 327681) {
                        switch (value) {
                            case 65537:
                            case 65538:
                            case 65539:
                            case 65540:
                                break;
                            default:
                                switch (value) {
                                    case CliInfo.DEVTYPE_ANDROID:
                                    case CliInfo.DEVTYPE_IOS:
                                    case CliInfo.DEVTYPE_IPAD:
                                    case CliInfo.DEVTYPE_ANDROID_PAD:
                                        break;
                                    default:
                                        // unknown device type: keep it as an unknown field
                                        input.rewindToPosition(position);
                                        // A device type outside the CliInfo constants is kept in
                                        // unknownFieldData and devType keeps its previous value;
                                        // continue skips the assignment.
                                        storeUnknownField(input, tag);
                                    continue;
                                }
                        }
                        this.devType = value;
                    } else {
                        this.devType = value;
                    }
                } else if (tag == 24) {
                    this.onlineStat = input.readUInt32();
                } else if (tag == 34) {
                    this.devName = input.readBytes();
                } else if (tag == 42) {
                    this.devId = input.readBytes();
                } else if (tag == 48) {
                    this.corpid = input.readUInt64();
                } else if (tag == 56) {
                    this.vid = input.readUInt64();
                } else if (tag == 8002) {
                    this.appVer = input.readBytes();
                } else if (tag == 8008) {
                    this.ifLocked = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Message with a byte field (1) and a device type (2); both are left out at their defaults.
     */
    public static final class QrCodeInfo extends ExtendableMessageNano<QrCodeInfo> {
        private static volatile QrCodeInfo[] _emptyArray;
        public int devType;
        public byte[] qrcode;

        public static QrCodeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QrCodeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QrCodeInfo() {
            clear();
        }

        public QrCodeInfo clear() {
            this.qrcode = WireFormatNano.EMPTY_BYTES;
            this.devType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.qrcode, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.qrcode);
            }
            int devType = this.devType;
            // The device type is added only when non-zero, which keeps the size in step with
            // writeTo.
            return devType != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, devType) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.qrcode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.qrcode);
            }
            int devType = this.devType;
            if (devType != 0) {
                output.writeInt32(2, devType);
            }
            super.writeTo(output);
        }

        public static QrCodeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QrCodeInfo().mergeFrom(input);
        }

        public static QrCodeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QrCodeInfo(), data);
        }

        @Override
        public QrCodeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.qrcode = input.readBytes();
                } else if (tag == 16) {
                    // Same check as CliInfo, so only zero or a CliInfo DEVTYPE value is stored in
                    // devType.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 0 && value != 262145 && value != 327681) {
                        switch (value) {
                            case 65537:
                            case 65538:
                            case 65539:
                            case 65540:
                                break;
                            default:
                                switch (value) {
                                    case CliInfo.DEVTYPE_ANDROID:
                                    case CliInfo.DEVTYPE_IOS:
                                    case CliInfo.DEVTYPE_IPAD:
                                    case CliInfo.DEVTYPE_ANDROID_PAD:
                                        break;
                                    default:
                                        // unknown device type: keep it as an unknown field
                                        input.rewindToPosition(position);
                                        // A value outside the set goes to unknownFieldData, and
                                        // continue leaves devType as it was.
                                        storeUnknownField(input, tag);
                                    continue;
                                }
                        }
                        this.devType = value;
                    } else {
                        this.devType = value;
                    }
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
