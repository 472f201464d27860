/*
 * Defines protobuf nano message classes as static members of one interface, plus several groups of
 * int code constants. Each message keeps its data in public fields, and its constructor calls
 * clear() to set every field to its protobuf default. computeSerializedSize and writeTo visit the
 * fields in the same field-number order and skip any field at its default, so the counted size
 * always matches the written bytes. mergeFrom reads tagged fields back, and the two parseFrom
 * overloads wrap it. Several messages nest others: ConversationItem and ConversationKeyList hold
 * ConversationKey, MailUserItemList and SpecialUser hold MailUserItem, MultiSearchResult holds
 * MultiSearchPair, SpecialFolderSection holds SpecialFolder, and SpecialUserSection holds
 * SpecialUser. Every class also exposes a CREATOR so that Android can pass instances through a
 * Parcel.
 */
package com.tencent.wework.foundation.model.pb;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * The interface works only as a namespace: it declares no methods, only int constants and static
 * nested message classes. Each constant group below is listed alphabetically, not by value, so
 * look at the numbers before picking a new code.
 */
public interface LocalJNI {
    /**
     * The ANDROID_ codes use each value from 0 to 28 exactly once. A new code in this group would
     * take 29. Reusing a number would make two names the same wherever only the int is stored or
     * compared.
     */
    public static final int ANDROID_BLUETOOTH_EXCEPTION_INFO = 24;
    public static final int ANDROID_DEBUG_INFO_APP_DIR_SIZE = 28;
    public static final int ANDROID_DEBUG_INFO_DB_ERROR = 25;
    public static final int ANDROID_DEBUG_INFO_LAUNCH_ERROR_TASK = 27;
    public static final int ANDROID_DEBUG_INFO_THREAD_CREATE_HOOK_INFO = 26;
    public static final int ANDROID_DEBUG_TYPE_AUDIO_OUT_ERROR = 18;
    public static final int ANDROID_DEBUG_TYPE_AVIF_TRANS_INFO = 19;
    public static final int ANDROID_DEBUG_TYPE_B2B_CLONE = 6;
    public static final int ANDROID_DEBUG_TYPE_BG_TRAFFIC_COUNT = 3;
    public static final int ANDROID_DEBUG_TYPE_CONVERSATION_DIRTY_DATA = 21;
    public static final int ANDROID_DEBUG_TYPE_CPU_INFO = 13;
    public static final int ANDROID_DEBUG_TYPE_DB_FD_REUSE_INFO = 20;
    public static final int ANDROID_DEBUG_TYPE_DEFAULT = 0;
    public static final int ANDROID_DEBUG_TYPE_FD_INFO = 10;
    public static final int ANDROID_DEBUG_TYPE_FILE_SECURITY_LOG = 9;
    public static final int ANDROID_DEBUG_TYPE_FPS_INFO = 15;
    public static final int ANDROID_DEBUG_TYPE_GET_OUT_SD_CARD_DIR = 23;
    public static final int ANDROID_DEBUG_TYPE_INFO_DB_ERROR = 7;
    public static final int ANDROID_DEBUG_TYPE_INFO_DB_ERROR_FD_INFO = 11;
    public static final int ANDROID_DEBUG_TYPE_MEMORY_INFO = 12;
    public static final int ANDROID_DEBUG_TYPE_MEMORY_OVER_LIMIT = 4;
    public static final int ANDROID_DEBUG_TYPE_MESSAGETYPE_FRAGMENT_TYPE = 16;
    public static final int ANDROID_DEBUG_TYPE_MESSAGE_LIST_NEW_MODEL = 22;
    public static final int ANDROID_DEBUG_TYPE_OPERATE_CONTACT_INVALIDE = 2;
    public static final int ANDROID_DEBUG_TYPE_SENSITIVE_INFO_HOOK = 1;
    public static final int ANDROID_DEBUG_TYPE_THREAD_INFO = 14;
    public static final int ANDROID_DEBUG_TYPE_THREAD_OVER_LIMIT = 5;
    public static final int ANDROID_DEBUG_TYPE_UPLOAD_LOG_ERROR = 17;
    public static final int ANDROID_DEBUG_TYPE_USER_SCENE_ERROR = 8;
    /**
     * The AndroidPerformanceMonitor_ codes form their own range from 0 to 6, separate from the
     * ANDROID_ range. Equal numbers in the two groups are unrelated, and the UNKNOWN name takes 0.
     */
    public static final int AndroidPerformanceMonitor_CUSTOM_DEBUG_INFO = 5;
    public static final int AndroidPerformanceMonitor_CUSTOM_DEBUG_INFO_FORCE_REPORT = 6;
    public static final int AndroidPerformanceMonitor_GET_HISTORY_MESSAGE = 4;
    public static final int AndroidPerformanceMonitor_GLOBAL_SEARCH = 2;
    public static final int AndroidPerformanceMonitor_LAUNCH_APP = 1;
    public static final int AndroidPerformanceMonitor_SYNC_FIRST_MESSAGE = 3;
    public static final int AndroidPerformanceMonitor_UNKNOWN = 0;
    /**
     * The USER_TYPE_ values run from 0 to 2. Every writeTo here drops an int field equal to 0, so
     * a field holding USER_TYPE_VID is not written and reads back the same as a field that was
     * never set.
     */
    public static final int USER_TYPE_EMAIL = 1;
    public static final int USER_TYPE_TXMEETING = 2;
    public static final int USER_TYPE_VID = 0;

    /**
     * Holds four string fields numbered 1 to 4, all length-delimited, so their wire tags are (n <<
     * 3) | 2, which gives 10, 18, 26 and 34. An empty string counts as unset and is neither
     * counted nor written.
     */
    public static final class AddOtherContactForMailParams extends ParcelableExtendableMessageNano<AddOtherContactForMailParams> {
        /**
         * Shared zero-length array, created on first use by emptyArray(). It is volatile so that
         * the unlocked read in emptyArray sees a fully built array from any thread.
         */
        private static volatile AddOtherContactForMailParams[] _emptyArray;
        /**
         * Creator that Android uses to rebuild instances from a Parcel. The parcelable base class
         * and this creator carry the message as its serialized protobuf bytes, so a value that
         * writeTo drops, such as an empty string, also comes out of a Parcel as its default.
         */
        public static final Parcelable.Creator<AddOtherContactForMailParams> CREATOR = new ParcelableMessageNanoCreator<>(AddOtherContactForMailParams.class);
        /**
         * None of these strings is null after clear(). computeSerializedSize and writeTo call
         * equals on each one, so assigning null to any of them makes serialization throw
         * NullPointerException.
         */
        public String addedAlias;
        public String alias;
        public String mailid;
        public String nickName;

        /**
         * The constructor calls clear(), so every field starts at its default and cachedSize
         * starts at -1 before any parse or write.
         */
        public AddOtherContactForMailParams() {
            clear();
        }

        /**
         * Returns one shared zero-length array. The outer null check skips the lock once the array
         * exists. The inner check, run under InternalNano.LAZY_INIT_LOCK, stops two racing threads
         * from each creating their own array. Every caller gets the same instance.
         */
        public static AddOtherContactForMailParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddOtherContactForMailParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array into a new instance. MessageNano.mergeFrom consumes the full
         * array and throws InvalidProtocolBufferNanoException when the bytes are not a well-formed
         * message.
         */
        public static AddOtherContactForMailParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddOtherContactForMailParams(), data);
        }

        /**
         * Resets every field to its default and drops any stored unknown fields. Setting
         * cachedSize to -1 marks the size as not yet computed, so the next size query recomputes
         * it instead of reusing a stale value. Returns this so calls can be chained.
         */
        public AddOtherContactForMailParams clear() {
            this.mailid = "";
            this.alias = "";
            this.addedAlias = "";
            this.nickName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the base class size, which counts any unknown fields kept by
            // storeUnknownField, then adds one tagged string for each non-empty field. Example:
            // mailid "abc" alone costs 1 tag byte, 1 length byte and 3 data bytes, which is 5.
            int size = super.computeSerializedSize();
            if (!this.mailid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.mailid);
            }
            if (!this.alias.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.alias);
            }
            if (!this.addedAlias.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.addedAlias);
            }
            if (!this.nickName.equals("")) {
                // The last field returns from inside its branch. Together with the fallthrough
                // return below, this gives the same total as summing every branch, and that total
                // must equal the bytes writeTo emits.
                return size + CodedOutputByteBufferNano.computeStringSize(4, this.nickName);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the fields in ascending field number and skips empty strings exactly as
            // computeSerializedSize does. The base class then appends the preserved unknown fields
            // last, so they survive a parse and rewrite.
            if (!this.mailid.equals("")) {
                output.writeString(1, this.mailid);
            }
            if (!this.alias.equals("")) {
                output.writeString(2, this.alias);
            }
            if (!this.addedAlias.equals("")) {
                output.writeString(3, this.addedAlias);
            }
            if (!this.nickName.equals("")) {
                output.writeString(4, this.nickName);
            }
            super.writeTo(output);
        }

        /**
         * Reads from a stream that is already positioned and stops at end of input or at the
         * current limit. Unlike the byte-array overload, this one can throw a plain IOException.
         */
        public static AddOtherContactForMailParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddOtherContactForMailParams().mergeFrom(input);
        }

        @Override
        public AddOtherContactForMailParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops over tags until readTag returns 0 at end of input. A known tag overwrites its
            // field, so if a field appears twice the later value wins. Any other tag goes to
            // storeUnknownField, which keeps its bytes. When storeUnknownField returns false, as
            // for an end-group tag, parsing of this message stops.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.mailid = input.readString();
                } else if (tag == 18) {
                    this.alias = input.readString();
                } else if (tag == 26) {
                    this.addedAlias = input.readString();
                } else if (tag == 34) {
                    this.nickName = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds one uint64 value at field 1 (tag 8) and a repeated uint64 list at field 2. writeTo
     * emits the list with one tag per value. mergeFrom accepts both that form (tag 16) and the
     * packed form (tag 18), which carries a single length prefix.
     */
    public static final class CustomerSearchHint extends ParcelableExtendableMessageNano<CustomerSearchHint> {
        private static volatile CustomerSearchHint[] _emptyArray;
        public static final Parcelable.Creator<CustomerSearchHint> CREATOR = new ParcelableMessageNanoCreator<>(CustomerSearchHint.class);
        public long followerId;
        /**
         * Starts as the shared zero-length WireFormatNano.EMPTY_LONG_ARRAY. mergeFrom never grows
         * this array in place; it builds a new array and replaces the reference.
         */
        public long[] vids;

        public CustomerSearchHint() {
            clear();
        }

        public static CustomerSearchHint[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CustomerSearchHint[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CustomerSearchHint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CustomerSearchHint(), data);
        }

        public CustomerSearchHint clear() {
            this.followerId = 0;
            this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long followerId = this.followerId;
            // A uint64 is written as an unsigned varint, so a negative long such as -1 takes 10
            // data bytes plus the tag. A value of 0 is skipped entirely and cannot be told apart
            // from an unset id.
            if (followerId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, followerId);
            }
            long[] vids = this.vids;
            if (vids != null && vids.length > 0) {
                // dataSize adds up the varint length of each element without its tag. Example:
                // vids {1, 300} gives 1 + 2 = 3 data bytes.
                int dataSize = 0;
                int i = 0;
                long[] currentVids;
                while (true) {
                    currentVids = this.vids;
                    if (i >= currentVids.length) {
                        break;
                    }
                    long element = currentVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                    i++;
                }
                // Adds one tag byte per element because writeTo emits each value under its own tag
                // 16, which fits in one byte. In the {1, 300} example the list totals 3 + 2 = 5
                // bytes. The early return is correct only because the list is the last field.
                return size + dataSize + (currentVids.length * 1);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long followerId = this.followerId;
            if (followerId != 0) {
                // followerId goes first because field 1 comes before the list at field 2. The
                // order must match computeSerializedSize only in which fields appear, but
                // ascending order keeps the output canonical.
                output.writeUInt64(1, followerId);
            }
            long[] vids = this.vids;
            if (vids != null && vids.length > 0) {
                int i = 0;
                while (true) {
                    long[] currentVids = this.vids;
                    if (i >= currentVids.length) {
                        break;
                    }
                    // Each element is written unpacked under field 2, which matches the
                    // per-element tag count in computeSerializedSize. Switching to packed output
                    // would mean changing both methods together.
                    output.writeUInt64(2, currentVids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static CustomerSearchHint parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CustomerSearchHint().mergeFrom(input);
        }

        @Override
        public CustomerSearchHint mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Field 1 as a varint has tag (1 << 3) | 0 = 8. Field 2 as a varint has tag 16,
                // and field 2 with a length prefix has tag 18.
                if (tag == 8) {
                    this.followerId = input.readUInt64();
                } else if (tag == 16) {
                    // getRepeatedFieldArrayLength counts how many tag-16 entries follow one
                    // another from here and then rewinds, so the new array is sized once for the
                    // whole run. Example: a run of three values on top of two already held gives
                    // newSize 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    long[] oldVids = this.vids;
                    // Existing values are copied in first and new ones are added after them, so
                    // merging two messages joins their lists instead of replacing one with the
                    // other.
                    int length = oldVids == null ? 0 : oldVids.length;
                    int newSize = length + arrayLength;
                    long[] newArray = new long[newSize];
                    if (length != 0) {
                        System.arraycopy(oldVids, 0, newArray, 0, length);
                    }
                    int i = length;
                    // Every value except the last is followed by a readTag call that consumes the
                    // next tag, which the count guarantees is another 16. The last value is read
                    // without consuming a tag, so the outer loop's readTag sees whatever comes
                    // after the run.
                    while (i < newSize - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt64();
                    this.vids = newArray;
                } else if (tag == 18) {
                    // Packed encoding: count the values first, then read them.
                    int limit = input.pushLimit(input.readRawVarint32());
                    // pushLimit confines reads to the length prefix just read, and it returns the
                    // old limit, which popLimit restores at the end. The start position is saved
                    // so that the counting pass can be undone.
                    int position = input.getPosition();
                    int count = 0;
                    // Counting stops at the byte limit because packed data carries only a byte
                    // length, not a value count. Example: 3 bytes holding 1 and 300 count as 2
                    // values.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        count++;
                    }
                    // Rewinds to the saved start so that the second pass reads the same bytes into
                    // the correctly sized array.
                    input.rewindToPosition(position);
                    long[] oldVids = this.vids;
                    int length = oldVids == null ? 0 : oldVids.length;
                    int newSize = length + count;
                    long[] newArray = new long[newSize];
                    if (length != 0) {
                        System.arraycopy(oldVids, 0, newArray, 0, length);
                    }
                    int i = length;
                    // Reads exactly count values. This pass must end at the limit because the same
                    // bytes produced the count.
                    while (i < newSize) {
                        newArray[i] = input.readUInt64();
                        i++;
                    }
                    this.vids = newArray;
                    // Restores the enclosing limit so that the rest of this message can be read.
                    // Leaving the limit pushed would make the stream report end of input too
                    // early.
                    input.popLimit(limit);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Wraps a nested ConversationKey at field 1 (tag 10) and adds three strings at fields 2 to 4.
     * A null convKey is the unset value and is neither counted nor written.
     */
    public static final class ConversationItem extends ParcelableExtendableMessageNano<ConversationItem> {
        private static volatile ConversationItem[] _emptyArray;
        public static final Parcelable.Creator<ConversationItem> CREATOR = new ParcelableMessageNanoCreator<>(ConversationItem.class);
        /**
         * Stays null until it is set or read. mergeFrom reuses an existing key and merges new
         * fields into it rather than replacing it.
         */
        public ConversationKey convKey;
        public String headUrl;
        public String name;
        public String summary;

        public ConversationItem() {
            clear();
        }

        public static ConversationItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConversationItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ConversationItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConversationItem(), data);
        }

        public ConversationItem clear() {
            this.convKey = null;
            this.headUrl = "";
            this.name = "";
            this.summary = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            ConversationKey conversationKey = this.convKey;
            if (conversationKey != null) {
                // computeMessageSize asks the nested key for its size, and this also caches that
                // size inside the key. writeMessage later uses the cached value as the length
                // prefix. Changing convKey's fields between these two calls would therefore write
                // a length that does not match the key's bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(1, conversationKey);
            }
            if (!this.headUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.headUrl);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            if (!this.summary.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(4, this.summary);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            ConversationKey conversationKey = this.convKey;
            if (conversationKey != null) {
                // Writes the key as a length-delimited sub-message: tag 10, then its size, then
                // its own fields.
                output.writeMessage(1, conversationKey);
            }
            if (!this.headUrl.equals("")) {
                output.writeString(2, this.headUrl);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            if (!this.summary.equals("")) {
                output.writeString(4, this.summary);
            }
            super.writeTo(output);
        }

        public static ConversationItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ConversationItem().mergeFrom(input);
        }

        @Override
        public ConversationItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Creates the key only the first time tag 10 appears. A second tag 10 merges
                    // into the same object, so a field set by the first occurrence and missing
                    // from the second keeps its earlier value.
                    if (this.convKey == null) {
                        this.convKey = new ConversationKey();
                    }
                    // readMessage reads the length prefix, limits the stream to that many bytes
                    // and calls the key's mergeFrom, so the nested parse cannot read past its own
                    // bytes.
                    input.readMessage(this.convKey);
                } else if (tag == 18) {
                    this.headUrl = input.readString();
                } else if (tag == 26) {
                    this.name = input.readString();
                } else if (tag == 34) {
                    this.summary = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds three numeric fields: an int32 at field 1 and two uint64 values at fields 2 and 3. All
     * three are varints, with tags 8, 16 and 24.
     */
    public static final class ConversationKey extends ParcelableExtendableMessageNano<ConversationKey> {
        private static volatile ConversationKey[] _emptyArray;
        public static final Parcelable.Creator<ConversationKey> CREATOR = new ParcelableMessageNanoCreator<>(ConversationKey.class);
        public long fwId;
        public long remoteId;
        public int type;

        public ConversationKey() {
            clear();
        }

        public static ConversationKey[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConversationKey[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ConversationKey parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConversationKey(), data);
        }

        public ConversationKey clear() {
            this.type = 0;
            this.remoteId = 0;
            this.fwId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int type = this.type;
            // An int32 is sign-extended on the wire, so a negative type takes 10 data bytes, while
            // a value from 1 to 127 takes one.
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            long remoteId = this.remoteId;
            // remoteId and fwId are written as unsigned 64-bit varints. Their unset value is 0,
            // which is never sent, so an id of 0 cannot be told apart from a missing id.
            if (remoteId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, remoteId);
            }
            long fwId = this.fwId;
            if (fwId != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(3, fwId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int type = this.type;
            if (type != 0) {
                output.writeInt32(1, type);
            }
            long remoteId = this.remoteId;
            if (remoteId != 0) {
                output.writeUInt64(2, remoteId);
            }
            long fwId = this.fwId;
            if (fwId != 0) {
                output.writeUInt64(3, fwId);
            }
            super.writeTo(output);
        }

        public static ConversationKey parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ConversationKey().mergeFrom(input);
        }

        @Override
        public ConversationKey mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // readInt32 reads the varint and keeps its low 32 bits, so a negative value
                // written by this class reads back unchanged.
                if (tag == 8) {
                    this.type = input.readInt32();
                } else if (tag == 16) {
                    this.remoteId = input.readUInt64();
                } else if (tag == 24) {
                    this.fwId = input.readUInt64();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds a single repeated sub-message field at field 1 (tag 10). Each ConversationKey is
     * written as its own length-delimited record under that tag.
     */
    public static final class ConversationKeyList extends ParcelableExtendableMessageNano<ConversationKeyList> {
        private static volatile ConversationKeyList[] _emptyArray;
        public static final Parcelable.Creator<ConversationKeyList> CREATOR = new ParcelableMessageNanoCreator<>(ConversationKeyList.class);
        /**
         * Not null after clear(); it starts as ConversationKey.emptyArray(), the shared
         * zero-length array.
         */
        public ConversationKey[] converationKeyList;

        public ConversationKeyList() {
            clear();
        }

        public static ConversationKeyList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConversationKeyList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ConversationKeyList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConversationKeyList(), data);
        }

        public ConversationKeyList clear() {
            this.converationKeyList = ConversationKey.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            ConversationKey[] keys = this.converationKeyList;
            if (keys != null && keys.length > 0) {
                int i = 0;
                while (true) {
                    ConversationKey[] currentKeys = this.converationKeyList;
                    if (i >= currentKeys.length) {
                        break;
                    }
                    ConversationKey element = currentKeys[i];
                    // Null slots in the array are skipped, so a list that contains nulls is
                    // serialized as if those entries were absent and reads back shorter.
                    if (element != null) {
                        // Each entry costs one tag byte, a varint length and the key's own bytes.
                        // Example: a key with only type 1 is 2 bytes long, so its entry costs 1 +
                        // 1 + 2 = 4.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            ConversationKey[] keys = this.converationKeyList;
            if (keys != null && keys.length > 0) {
                int i = 0;
                while (true) {
                    ConversationKey[] currentKeys = this.converationKeyList;
                    if (i >= currentKeys.length) {
                        break;
                    }
                    ConversationKey element = currentKeys[i];
                    // Skips null entries exactly as computeSerializedSize does. The two loops must
                    // agree on which elements exist, or the stated size would not match the
                    // output.
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static ConversationKeyList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ConversationKeyList().mergeFrom(input);
        }

        @Override
        public ConversationKeyList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Counts consecutive tag-10 records so the array grows once per run. Records
                    // separated by other fields are handled by later passes through the loop and
                    // are added after the earlier ones.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    ConversationKey[] oldKeys = this.converationKeyList;
                    int length = oldKeys == null ? 0 : oldKeys.length;
                    int newSize = length + arrayLength;
                    ConversationKey[] newArray = new ConversationKey[newSize];
                    if (length != 0) {
                        System.arraycopy(oldKeys, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize - 1) {
                        // Each slot gets a fresh ConversationKey before readMessage fills it. Only
                        // the final read skips readTag, which leaves the next tag for the outer
                        // loop.
                        newArray[i] = new ConversationKey();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new ConversationKey();
                    input.readMessage(newArray[i]);
                    this.converationKeyList = newArray;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds three string fields numbered 1 to 3, with tags 10, 18 and 26. The fields are declared
     * alphabetically, but clear, size and write follow the wire order: action, then param, then
     * error.
     */
    public static final class FeedbackDebugParam extends ParcelableExtendableMessageNano<FeedbackDebugParam> {
        private static volatile FeedbackDebugParam[] _emptyArray;
        public static final Parcelable.Creator<FeedbackDebugParam> CREATOR = new ParcelableMessageNanoCreator<>(FeedbackDebugParam.class);
        public String action;
        public String error;
        public String param;

        public FeedbackDebugParam() {
            clear();
        }

        public static FeedbackDebugParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FeedbackDebugParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FeedbackDebugParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FeedbackDebugParam(), data);
        }

        public FeedbackDebugParam clear() {
            this.action = "";
            this.param = "";
            this.error = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-empty string costs a tag byte, a varint of its UTF-8 byte length and those
            // bytes, so non-ASCII text counts more bytes than characters. Example: a param of 200
            // ASCII characters costs 1 + 2 + 200 = 203.
            if (!this.action.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.action);
            }
            if (!this.param.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.param);
            }
            if (!this.error.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(3, this.error);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the three strings in field-number order and skips empty ones with the same
            // tests computeSerializedSize used.
            if (!this.action.equals("")) {
                output.writeString(1, this.action);
            }
            if (!this.param.equals("")) {
                output.writeString(2, this.param);
            }
            if (!this.error.equals("")) {
                output.writeString(3, this.error);
            }
            super.writeTo(output);
        }

        public static FeedbackDebugParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FeedbackDebugParam().mergeFrom(input);
        }

        @Override
        public FeedbackDebugParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each string tag overwrites its field, so when a stream holds action twice, the
                // later value is the one kept.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.action = input.readString();
                } else if (tag == 18) {
                    this.param = input.readString();
                } else if (tag == 26) {
                    this.error = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds nine fields numbered 1 to 9 that mix int32 values and strings. The int fields use
     * varint tags 8, 16, 40 and 72, and the strings use length-delimited tags 26, 34, 50, 58 and
     * 66.
     */
    public static final class LoginAuthError extends ParcelableExtendableMessageNano<LoginAuthError> {
        private static volatile LoginAuthError[] _emptyArray;
        public static final Parcelable.Creator<LoginAuthError> CREATOR = new ParcelableMessageNanoCreator<>(LoginAuthError.class);
        public int deviceType;
        public int errorCode;
        public String errorMessage;
        public String errorTitle;
        public String errorUrl;
        public String gidCode;
        public int lecCode;
        public int step;
        public String ticket;

        public LoginAuthError() {
            clear();
        }

        public static LoginAuthError[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginAuthError[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LoginAuthError parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginAuthError(), data);
        }

        /**
         * Assigns the fields in field-number order, the same order that computeSerializedSize and
         * writeTo follow.
         */
        public LoginAuthError clear() {
            this.lecCode = 0;
            this.errorCode = 0;
            this.errorMessage = "";
            this.gidCode = "";
            this.step = 0;
            this.ticket = "";
            this.errorUrl = "";
            this.errorTitle = "";
            this.deviceType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int lecCode = this.lecCode;
            // A negative int32 code is sign-extended to 64 bits, so computeInt32Size counts 10
            // data bytes for it. An error code of -1 costs 11 bytes with its tag.
            if (lecCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, lecCode);
            }
            int errorCode = this.errorCode;
            if (errorCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, errorCode);
            }
            if (!this.errorMessage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.errorMessage);
            }
            if (!this.gidCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.gidCode);
            }
            int step = this.step;
            if (step != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, step);
            }
            if (!this.ticket.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.ticket);
            }
            if (!this.errorUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.errorUrl);
            }
            if (!this.errorTitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.errorTitle);
            }
            int deviceType = this.deviceType;
            if (deviceType != 0) {
                // deviceType is the last field, so the method returns from inside this branch. A
                // new field must be counted before this point, or the early return would leave it
                // out of the total.
                return size + CodedOutputByteBufferNano.computeInt32Size(9, deviceType);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the nine fields in number order with the same non-default tests as the size
            // calculation, then appends any stored unknown fields.
            int lecCode = this.lecCode;
            if (lecCode != 0) {
                output.writeInt32(1, lecCode);
            }
            int errorCode = this.errorCode;
            if (errorCode != 0) {
                output.writeInt32(2, errorCode);
            }
            if (!this.errorMessage.equals("")) {
                output.writeString(3, this.errorMessage);
            }
            if (!this.gidCode.equals("")) {
                output.writeString(4, this.gidCode);
            }
            int step = this.step;
            if (step != 0) {
                output.writeInt32(5, step);
            }
            if (!this.ticket.equals("")) {
                output.writeString(6, this.ticket);
            }
            if (!this.errorUrl.equals("")) {
                output.writeString(7, this.errorUrl);
            }
            if (!this.errorTitle.equals("")) {
                output.writeString(8, this.errorTitle);
            }
            int deviceType = this.deviceType;
            if (deviceType != 0) {
                output.writeInt32(9, deviceType);
            }
            super.writeTo(output);
        }

        public static LoginAuthError parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LoginAuthError().mergeFrom(input);
        }

        @Override
        public LoginAuthError mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags follow (field << 3) | wire type: 8, 16, 40 and 72 carry varints for fields
                // 1, 2, 5 and 9, and the rest are length-delimited strings. A known field sent
                // with a different wire type gets a different tag and ends up among the unknown
                // fields instead.
                if (tag == 8) {
                    this.lecCode = input.readInt32();
                } else if (tag == 16) {
                    this.errorCode = input.readInt32();
                } else if (tag == 26) {
                    this.errorMessage = input.readString();
                } else if (tag == 34) {
                    this.gidCode = input.readString();
                } else if (tag == 40) {
                    this.step = input.readInt32();
                } else if (tag == 50) {
                    this.ticket = input.readString();
                } else if (tag == 58) {
                    this.errorUrl = input.readString();
                } else if (tag == 66) {
                    this.errorTitle = input.readString();
                } else if (tag == 72) {
                    this.deviceType = input.readInt32();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds seven fields: five strings and two uint64 values at fields 4 and 5 (tags 32 and 40).
     * MailUserItemList stores it in a list, and SpecialUser holds one as a nested field.
     */
    public static final class MailUserItem extends ParcelableExtendableMessageNano<MailUserItem> {
        private static volatile MailUserItem[] _emptyArray;
        public static final Parcelable.Creator<MailUserItem> CREATOR = new ParcelableMessageNanoCreator<>(MailUserItem.class);
        public String corpEmail;
        public long corpId;
        public String corpName;
        public String emailAddr;
        public String emailAvatarUrl;
        public String nickName;
        public long unionId;

        public MailUserItem() {
            clear();
        }

        public static MailUserItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MailUserItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MailUserItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MailUserItem(), data);
        }

        /**
         * Sets the strings to empty and the two ids to 0, and clears the size cache, so a reused
         * instance carries nothing over from an earlier parse.
         */
        public MailUserItem clear() {
            this.emailAddr = "";
            this.nickName = "";
            this.emailAvatarUrl = "";
            this.unionId = 0;
            this.corpId = 0;
            this.corpName = "";
            this.corpEmail = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.emailAddr.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.emailAddr);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
            }
            if (!this.emailAvatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.emailAvatarUrl);
            }
            long unionId = this.unionId;
            // unionId and corpId are unsigned on the wire. Values with the top bit set are still
            // valid and take the full 10 data bytes.
            if (unionId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, unionId);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, corpId);
            }
            if (!this.corpName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.corpName);
            }
            if (!this.corpEmail.equals("")) {
                // corpEmail is the last field, so its branch returns the final total directly.
                return size + CodedOutputByteBufferNano.computeStringSize(7, this.corpEmail);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields 1 to 7 in order. Strings are tested with equals, so none of them may
            // be null here.
            if (!this.emailAddr.equals("")) {
                output.writeString(1, this.emailAddr);
            }
            if (!this.nickName.equals("")) {
                output.writeString(2, this.nickName);
            }
            if (!this.emailAvatarUrl.equals("")) {
                output.writeString(3, this.emailAvatarUrl);
            }
            long unionId = this.unionId;
            if (unionId != 0) {
                output.writeUInt64(4, unionId);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                output.writeUInt64(5, corpId);
            }
            if (!this.corpName.equals("")) {
                output.writeString(6, this.corpName);
            }
            if (!this.corpEmail.equals("")) {
                output.writeString(7, this.corpEmail);
            }
            super.writeTo(output);
        }

        public static MailUserItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MailUserItem().mergeFrom(input);
        }

        @Override
        public MailUserItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // String tags overwrite and the two id tags 32 and 40 overwrite, so merging two
                // user records field by field keeps the later value for each field present.
                if (tag == 10) {
                    this.emailAddr = input.readString();
                } else if (tag == 18) {
                    this.nickName = input.readString();
                } else if (tag == 26) {
                    this.emailAvatarUrl = input.readString();
                } else if (tag == 32) {
                    this.unionId = input.readUInt64();
                } else if (tag == 40) {
                    this.corpId = input.readUInt64();
                } else if (tag == 50) {
                    this.corpName = input.readString();
                } else if (tag == 58) {
                    this.corpEmail = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds a repeated MailUserItem at field 1 (tag 10). That is its only field, so the list loop
     * makes up the whole body.
     */
    public static final class MailUserItemList extends ParcelableExtendableMessageNano<MailUserItemList> {
        private static volatile MailUserItemList[] _emptyArray;
        public static final Parcelable.Creator<MailUserItemList> CREATOR = new ParcelableMessageNanoCreator<>(MailUserItemList.class);
        public MailUserItem[] userList;

        public MailUserItemList() {
            clear();
        }

        public static MailUserItemList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MailUserItemList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MailUserItemList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MailUserItemList(), data);
        }

        public MailUserItemList clear() {
            // Starts as MailUserItem.emptyArray(), the shared zero-length array, so a fresh list
            // serializes to nothing beyond unknown fields.
            this.userList = MailUserItem.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            MailUserItem[] userList = this.userList;
            if (userList != null && userList.length > 0) {
                int i = 0;
                while (true) {
                    MailUserItem[] currentUserList = this.userList;
                    if (i >= currentUserList.length) {
                        break;
                    }
                    MailUserItem element = currentUserList[i];
                    // Null entries contribute nothing. Each non-null user adds a tag, a length
                    // varint and that user's own cached size.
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
            MailUserItem[] userList = this.userList;
            if (userList != null && userList.length > 0) {
                int i = 0;
                while (true) {
                    MailUserItem[] currentUserList = this.userList;
                    if (i >= currentUserList.length) {
                        break;
                    }
                    MailUserItem element = currentUserList[i];
                    if (element != null) {
                        // Writes each non-null user as a separate tag-10 record, skipping the same
                        // elements that computeSerializedSize skipped.
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static MailUserItemList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MailUserItemList().mergeFrom(input);
        }

        @Override
        public MailUserItemList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Example: a run of two incoming user records, when one is already held, grows
                    // userList to length 3. System.arraycopy copies references, so the first entry
                    // stays the same object.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    MailUserItem[] oldUserList = this.userList;
                    int length = oldUserList == null ? 0 : oldUserList.length;
                    int newSize = length + arrayLength;
                    MailUserItem[] newArray = new MailUserItem[newSize];
                    if (length != 0) {
                        System.arraycopy(oldUserList, 0, newArray, 0, length);
                    }
                    int i = length;
                    // Each user is parsed into a new MailUserItem. The readTag between records
                    // consumes the repeated tag 10 that the count confirmed.
                    while (i < newSize - 1) {
                        newArray[i] = new MailUserItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new MailUserItem();
                    input.readMessage(newArray[i]);
                    this.userList = newArray;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Pairs a search string at field 1 with a repeated WwUser.User list at field 2 (tag 18). This
     * class only frames each user as a length-delimited record; the user's own class encodes its
     * contents.
     */
    public static final class MultiSearchPair extends ParcelableExtendableMessageNano<MultiSearchPair> {
        private static volatile MultiSearchPair[] _emptyArray;
        public static final Parcelable.Creator<MultiSearchPair> CREATOR = new ParcelableMessageNanoCreator<>(MultiSearchPair.class);
        public String search;
        /**
         * Not null after clear(); it starts as WwUser.User.emptyArray().
         */
        public WwUser.User[] users;

        public MultiSearchPair() {
            clear();
        }

        public static MultiSearchPair[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultiSearchPair[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MultiSearchPair parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MultiSearchPair(), data);
        }

        public MultiSearchPair clear() {
            this.search = "";
            this.users = WwUser.User.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.search.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.search);
            }
            WwUser.User[] users = this.users;
            if (users != null && users.length > 0) {
                int i = 0;
                while (true) {
                    WwUser.User[] currentUsers = this.users;
                    if (i >= currentUsers.length) {
                        break;
                    }
                    WwUser.User element = currentUsers[i];
                    // Each non-null user adds its computed message size. Computing it also caches
                    // that size in the user object, and writeTo then uses the cached value as the
                    // length prefix.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The search string at field 1 is written before the users at field 2, which keeps the
            // output in field-number order.
            if (!this.search.equals("")) {
                output.writeString(1, this.search);
            }
            WwUser.User[] users = this.users;
            if (users != null && users.length > 0) {
                int i = 0;
                while (true) {
                    WwUser.User[] currentUsers = this.users;
                    if (i >= currentUsers.length) {
                        break;
                    }
                    WwUser.User element = currentUsers[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static MultiSearchPair parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MultiSearchPair().mergeFrom(input);
        }

        @Override
        public MultiSearchPair mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.search = input.readString();
                } else if (tag == 18) {
                    // A run of consecutive tag-18 records is read in one pass. Each entry becomes
                    // a new WwUser.User filled by readMessage within its own length limit.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    WwUser.User[] oldUsers = this.users;
                    int length = oldUsers == null ? 0 : oldUsers.length;
                    int newSize = length + arrayLength;
                    WwUser.User[] newArray = new WwUser.User[newSize];
                    if (length != 0) {
                        System.arraycopy(oldUsers, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize - 1) {
                        newArray[i] = new WwUser.User();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new WwUser.User();
                    input.readMessage(newArray[i]);
                    this.users = newArray;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Top of a two-level structure: a repeated MultiSearchPair at field 1, where each pair holds
     * its own user list, so the total size includes every nested user.
     */
    public static final class MultiSearchResult extends ParcelableExtendableMessageNano<MultiSearchResult> {
        private static volatile MultiSearchResult[] _emptyArray;
        public static final Parcelable.Creator<MultiSearchResult> CREATOR = new ParcelableMessageNanoCreator<>(MultiSearchResult.class);
        public MultiSearchPair[] items;

        public MultiSearchResult() {
            clear();
        }

        public static MultiSearchResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultiSearchResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MultiSearchResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MultiSearchResult(), data);
        }

        public MultiSearchResult clear() {
            // Starts as MultiSearchPair.emptyArray(). Each parse into a cleared instance builds a
            // new array.
            this.items = MultiSearchPair.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            MultiSearchPair[] items = this.items;
            if (items != null && items.length > 0) {
                int i = 0;
                while (true) {
                    MultiSearchPair[] currentItems = this.items;
                    if (i >= currentItems.length) {
                        break;
                    }
                    MultiSearchPair element = currentItems[i];
                    if (element != null) {
                        // computeMessageSize works through the nesting: each pair's size includes
                        // its search string and every user record. The sizes are cached in each
                        // nested message so that writeTo can use them as length prefixes without
                        // recomputing.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            MultiSearchPair[] items = this.items;
            if (items != null && items.length > 0) {
                int i = 0;
                while (true) {
                    MultiSearchPair[] currentItems = this.items;
                    if (i >= currentItems.length) {
                        break;
                    }
                    MultiSearchPair element = currentItems[i];
                    if (element != null) {
                        // Writes each non-null pair as a tag-10 record. A pair whose users change
                        // after the size pass would write stale length prefixes.
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static MultiSearchResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MultiSearchResult().mergeFrom(input);
        }

        @Override
        public MultiSearchResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Reads a run of tag-10 pair records into new MultiSearchPair objects and adds
                    // them after any pairs already held.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    MultiSearchPair[] oldItems = this.items;
                    int length = oldItems == null ? 0 : oldItems.length;
                    int newSize = length + arrayLength;
                    MultiSearchPair[] newArray = new MultiSearchPair[newSize];
                    if (length != 0) {
                        System.arraycopy(oldItems, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize - 1) {
                        newArray[i] = new MultiSearchPair();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new MultiSearchPair();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds seven boolean flags at fields 1 to 7, with tags 8 to 56 in steps of 8. Only true flags
     * are written, so an all-false instance serializes to zero bytes plus any unknown fields.
     */
    public static final class SearchUserOptions extends ParcelableExtendableMessageNano<SearchUserOptions> {
        private static volatile SearchUserOptions[] _emptyArray;
        public static final Parcelable.Creator<SearchUserOptions> CREATOR = new ParcelableMessageNanoCreator<>(SearchUserOptions.class);
        public boolean excludeDeleted;
        public boolean excludeRealRemark;
        public boolean excludeRemarks;
        public boolean includeB2BContactForAndroid;
        public boolean includeOnlyColleagueService;
        public boolean includeOnlyInternalColleague;
        public boolean includeOtherContactForAndroid;

        public SearchUserOptions() {
            clear();
        }

        public static SearchUserOptions[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchUserOptions[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SearchUserOptions parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchUserOptions(), data);
        }

        public SearchUserOptions clear() {
            // Every flag defaults to false, which is also what a reader assumes for a flag missing
            // from the stream.
            this.excludeDeleted = false;
            this.excludeRealRemark = false;
            this.excludeRemarks = false;
            this.includeOnlyColleagueService = false;
            this.includeOnlyInternalColleague = false;
            this.includeOtherContactForAndroid = false;
            this.includeB2BContactForAndroid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            boolean excludeDeleted = this.excludeDeleted;
            // A true bool costs 2 bytes, one tag byte and one varint byte, so setting all seven
            // flags gives 14.
            if (excludeDeleted) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, excludeDeleted);
            }
            boolean excludeRealRemark = this.excludeRealRemark;
            if (excludeRealRemark) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, excludeRealRemark);
            }
            boolean excludeRemarks = this.excludeRemarks;
            if (excludeRemarks) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, excludeRemarks);
            }
            boolean includeOnlyColleagueService = this.includeOnlyColleagueService;
            if (includeOnlyColleagueService) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, includeOnlyColleagueService);
            }
            boolean includeOnlyInternalColleague = this.includeOnlyInternalColleague;
            if (includeOnlyInternalColleague) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, includeOnlyInternalColleague);
            }
            boolean includeOtherContactForAndroid = this.includeOtherContactForAndroid;
            if (includeOtherContactForAndroid) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, includeOtherContactForAndroid);
            }
            boolean includeB2BContactForAndroid = this.includeB2BContactForAndroid;
            if (includeB2BContactForAndroid) {
                return size + CodedOutputByteBufferNano.computeBoolSize(7, includeB2BContactForAndroid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            boolean excludeDeleted = this.excludeDeleted;
            // Writes only the flags that are true, in field order, matching the sums in
            // computeSerializedSize one for one.
            if (excludeDeleted) {
                output.writeBool(1, excludeDeleted);
            }
            boolean excludeRealRemark = this.excludeRealRemark;
            if (excludeRealRemark) {
                output.writeBool(2, excludeRealRemark);
            }
            boolean excludeRemarks = this.excludeRemarks;
            if (excludeRemarks) {
                output.writeBool(3, excludeRemarks);
            }
            boolean includeOnlyColleagueService = this.includeOnlyColleagueService;
            if (includeOnlyColleagueService) {
                output.writeBool(4, includeOnlyColleagueService);
            }
            boolean includeOnlyInternalColleague = this.includeOnlyInternalColleague;
            if (includeOnlyInternalColleague) {
                output.writeBool(5, includeOnlyInternalColleague);
            }
            boolean includeOtherContactForAndroid = this.includeOtherContactForAndroid;
            if (includeOtherContactForAndroid) {
                output.writeBool(6, includeOtherContactForAndroid);
            }
            boolean includeB2BContactForAndroid = this.includeB2BContactForAndroid;
            if (includeB2BContactForAndroid) {
                output.writeBool(7, includeB2BContactForAndroid);
            }
            super.writeTo(output);
        }

        public static SearchUserOptions parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchUserOptions().mergeFrom(input);
        }

        @Override
        public SearchUserOptions mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // readBool treats any nonzero varint as true, so a writer that sends 2 for a
                    // flag still sets it.
                    this.excludeDeleted = input.readBool();
                } else if (tag == 16) {
                    this.excludeRealRemark = input.readBool();
                } else if (tag == 24) {
                    this.excludeRemarks = input.readBool();
                } else if (tag == 32) {
                    this.includeOnlyColleagueService = input.readBool();
                } else if (tag == 40) {
                    this.includeOnlyInternalColleague = input.readBool();
                } else if (tag == 48) {
                    this.includeOtherContactForAndroid = input.readBool();
                } else if (tag == 56) {
                    this.includeB2BContactForAndroid = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds a uint64 id at field 1 (tag 8) and two booleans at fields 2 and 3 (tags 16 and 24).
     */
    public static final class SimpleParam extends ParcelableExtendableMessageNano<SimpleParam> {
        private static volatile SimpleParam[] _emptyArray;
        public static final Parcelable.Creator<SimpleParam> CREATOR = new ParcelableMessageNanoCreator<>(SimpleParam.class);
        public boolean b;
        public boolean b2;
        public long id;

        public SimpleParam() {
            clear();
        }

        public static SimpleParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SimpleParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SimpleParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SimpleParam(), data);
        }

        public SimpleParam clear() {
            // The id resets to 0 and both booleans to false. All three are unset values that
            // writeTo then omits.
            this.id = 0;
            this.b = false;
            this.b2 = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long id = this.id;
            // Example: id 300 with b true and b2 false costs (1 + 2) + (1 + 1) = 5 bytes.
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            boolean b = this.b;
            if (b) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, b);
            }
            boolean b2 = this.b2;
            if (b2) {
                return size + CodedOutputByteBufferNano.computeBoolSize(3, b2);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long id = this.id;
            // An id of 0 is not written, so a reader cannot tell 0 from an id that was never set.
            if (id != 0) {
                output.writeUInt64(1, id);
            }
            boolean b = this.b;
            if (b) {
                output.writeBool(2, b);
            }
            boolean b2 = this.b2;
            if (b2) {
                output.writeBool(3, b2);
            }
            super.writeTo(output);
        }

        public static SimpleParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SimpleParam().mergeFrom(input);
        }

        @Override
        public SimpleParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // The id is read as an unsigned varint into a signed long, so values at or
                    // above 2^63 come back negative with the same bits.
                    this.id = input.readUInt64();
                } else if (tag == 16) {
                    this.b = input.readBool();
                } else if (tag == 24) {
                    this.b2 = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds a uint64 id, two strings and a repeated uint64 list at field 4. The list is written
     * unpacked under tag 32, and mergeFrom also accepts the packed form under tag 34.
     */
    public static final class SpecialFolder extends ParcelableExtendableMessageNano<SpecialFolder> {
        private static volatile SpecialFolder[] _emptyArray;
        public static final Parcelable.Creator<SpecialFolder> CREATOR = new ParcelableMessageNanoCreator<>(SpecialFolder.class);
        public long folderId;
        public String folderName;
        public String pageTitle;
        public long[] vids;

        public SpecialFolder() {
            clear();
        }

        public static SpecialFolder[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SpecialFolder[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SpecialFolder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SpecialFolder(), data);
        }

        public SpecialFolder clear() {
            this.folderId = 0;
            this.folderName = "";
            this.pageTitle = "";
            // Starts as the shared zero-length WireFormatNano.EMPTY_LONG_ARRAY, so no list bytes
            // are produced until values are assigned or parsed.
            this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long folderId = this.folderId;
            if (folderId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, folderId);
            }
            if (!this.folderName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.folderName);
            }
            if (!this.pageTitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.pageTitle);
            }
            long[] vids = this.vids;
            // Returns early when the list is empty. Otherwise the loop below returns the total
            // once every element is counted, which is valid only because the list is the last
            // field.
            if (vids == null || vids.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                long[] currentVids = this.vids;
                if (i >= currentVids.length) {
                    // Adds one tag byte per element because tag 32 fits in one byte. Example: vids
                    // {5, 6, 7} adds 3 data bytes and 3 tag bytes, 6 in total.
                    return size + dataSize + (currentVids.length * 1);
                }
                long element = currentVids[i];
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                i++;
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long folderId = this.folderId;
            if (folderId != 0) {
                output.writeUInt64(1, folderId);
            }
            if (!this.folderName.equals("")) {
                output.writeString(2, this.folderName);
            }
            if (!this.pageTitle.equals("")) {
                output.writeString(3, this.pageTitle);
            }
            long[] vids = this.vids;
            if (vids != null && vids.length > 0) {
                int i = 0;
                while (true) {
                    long[] currentVids = this.vids;
                    if (i >= currentVids.length) {
                        break;
                    }
                    // Writes each value under field 4 without packing, which matches the
                    // per-element tag bytes counted above.
                    output.writeUInt64(4, currentVids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static SpecialFolder parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SpecialFolder().mergeFrom(input);
        }

        @Override
        public SpecialFolder mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.folderId = input.readUInt64();
                } else if (tag == 18) {
                    this.folderName = input.readString();
                } else if (tag == 26) {
                    this.pageTitle = input.readString();
                } else if (tag == 32) {
                    // An unpacked run under tag 32 (field 4, varint). The values are added after
                    // any already held, and the loop shape keeps the final tag for the outer
                    // readTag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    long[] oldVids = this.vids;
                    int length = oldVids == null ? 0 : oldVids.length;
                    int newSize = length + arrayLength;
                    long[] newArray = new long[newSize];
                    if (length != 0) {
                        System.arraycopy(oldVids, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt64();
                    this.vids = newArray;
                } else if (tag == 34) {
                    // Packed encoding: count the values first, then read them.
                    int limit = input.pushLimit(input.readRawVarint32());
                    // Marks where the packed bytes start so that counting the values can be
                    // rewound. The length prefix pushed as a limit bounds both passes.
                    int position = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        count++;
                    }
                    input.rewindToPosition(position);
                    long[] oldVids = this.vids;
                    int length = oldVids == null ? 0 : oldVids.length;
                    int newSize = length + count;
                    long[] newArray = new long[newSize];
                    if (length != 0) {
                        System.arraycopy(oldVids, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize) {
                        newArray[i] = input.readUInt64();
                        i++;
                    }
                    this.vids = newArray;
                    // Brings back the outer limit after the packed bytes are consumed, so the loop
                    // can read any fields that follow.
                    input.popLimit(limit);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds a section name, repeated SpecialFolder entries at field 2 (tag 18) and a sortLast flag
     * at field 3 (tag 24). Size and write both visit the fields in number order, so the sum and
     * the bytes match.
     */
    public static final class SpecialFolderSection extends ParcelableExtendableMessageNano<SpecialFolderSection> {
        private static volatile SpecialFolderSection[] _emptyArray;
        public static final Parcelable.Creator<SpecialFolderSection> CREATOR = new ParcelableMessageNanoCreator<>(SpecialFolderSection.class);
        public SpecialFolder[] folders;
        public String sectionName;
        public boolean sortLast;

        public SpecialFolderSection() {
            clear();
        }

        public static SpecialFolderSection[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SpecialFolderSection[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SpecialFolderSection parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SpecialFolderSection(), data);
        }

        public SpecialFolderSection clear() {
            this.sectionName = "";
            // Starts as SpecialFolder.emptyArray(). Folders parsed later go into a new array.
            this.folders = SpecialFolder.emptyArray();
            this.sortLast = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sectionName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sectionName);
            }
            SpecialFolder[] folders = this.folders;
            if (folders != null && folders.length > 0) {
                int i = 0;
                while (true) {
                    SpecialFolder[] currentFolders = this.folders;
                    if (i >= currentFolders.length) {
                        break;
                    }
                    SpecialFolder element = currentFolders[i];
                    if (element != null) {
                        // Each folder's size includes its own vids list, computed and cached by
                        // that folder for the later write.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            boolean sortLast = this.sortLast;
            if (sortLast) {
                // sortLast is the last field, so a true flag ends the sum here. False adds
                // nothing.
                return size + CodedOutputByteBufferNano.computeBoolSize(3, sortLast);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.sectionName.equals("")) {
                output.writeString(1, this.sectionName);
            }
            SpecialFolder[] folders = this.folders;
            if (folders != null && folders.length > 0) {
                int i = 0;
                while (true) {
                    SpecialFolder[] currentFolders = this.folders;
                    if (i >= currentFolders.length) {
                        break;
                    }
                    SpecialFolder element = currentFolders[i];
                    if (element != null) {
                        // Writes each non-null folder as a tag-18 record after the name and before
                        // sortLast.
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            boolean sortLast = this.sortLast;
            if (sortLast) {
                output.writeBool(3, sortLast);
            }
            super.writeTo(output);
        }

        public static SpecialFolderSection parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SpecialFolderSection().mergeFrom(input);
        }

        @Override
        public SpecialFolderSection mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.sectionName = input.readString();
                } else if (tag == 18) {
                    // Reads a run of tag-18 folder records into new SpecialFolder objects, each
                    // parsed within its own length limit.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    SpecialFolder[] oldFolders = this.folders;
                    int length = oldFolders == null ? 0 : oldFolders.length;
                    int newSize = length + arrayLength;
                    SpecialFolder[] newArray = new SpecialFolder[newSize];
                    if (length != 0) {
                        System.arraycopy(oldFolders, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize - 1) {
                        newArray[i] = new SpecialFolder();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new SpecialFolder();
                    input.readMessage(newArray[i]);
                    this.folders = newArray;
                } else if (tag == 24) {
                    // Tag 24 is field 3 as a varint. Any nonzero value sets sortLast.
                    this.sortLast = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds an int32 userType at field 1, an optional MailUserItem at field 2 (tag 18), a uint64
     * vid at field 3 (tag 24) and an optional TMUserItem at field 4 (tag 34). Every field that is
     * set gets written, so nothing here stops both nested users from being present at once.
     */
    public static final class SpecialUser extends ParcelableExtendableMessageNano<SpecialUser> {
        private static volatile SpecialUser[] _emptyArray;
        public static final Parcelable.Creator<SpecialUser> CREATOR = new ParcelableMessageNanoCreator<>(SpecialUser.class);
        public MailUserItem mailUser;
        public TMUserItem tmUser;
        public int userType;
        public long vid;

        public SpecialUser() {
            clear();
        }

        public static SpecialUser[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SpecialUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SpecialUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SpecialUser(), data);
        }

        public SpecialUser clear() {
            // Both nested users reset to null, which is their unset value. The int fields reset to
            // 0.
            this.userType = 0;
            this.mailUser = null;
            this.vid = 0;
            this.tmUser = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int userType = this.userType;
            if (userType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, userType);
            }
            MailUserItem mailUserItem = this.mailUser;
            // A non-null mailUser adds its tag, its length and its own size, which is then cached
            // for writeMessage.
            if (mailUserItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, mailUserItem);
            }
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, vid);
            }
            TMUserItem tmUserItem = this.tmUser;
            if (tmUserItem != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(4, tmUserItem);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int userType = this.userType;
            if (userType != 0) {
                output.writeInt32(1, userType);
            }
            MailUserItem mailUserItem = this.mailUser;
            if (mailUserItem != null) {
                // Writes the nested mail user as a length-delimited record, using the size cached
                // during the size pass.
                output.writeMessage(2, mailUserItem);
            }
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(3, vid);
            }
            TMUserItem tmUserItem = this.tmUser;
            if (tmUserItem != null) {
                output.writeMessage(4, tmUserItem);
            }
            super.writeTo(output);
        }

        public static SpecialUser parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SpecialUser().mergeFrom(input);
        }

        @Override
        public SpecialUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.userType = input.readInt32();
                } else if (tag == 18) {
                    // An existing mailUser is merged into rather than replaced when tag 18 appears
                    // again, so its earlier fields remain unless the new record overwrites them.
                    if (this.mailUser == null) {
                        this.mailUser = new MailUserItem();
                    }
                    input.readMessage(this.mailUser);
                } else if (tag == 24) {
                    this.vid = input.readUInt64();
                } else if (tag == 34) {
                    // tmUser follows the same rule: it is created on first sight of tag 34 and
                    // merged into on later ones.
                    if (this.tmUser == null) {
                        this.tmUser = new TMUserItem();
                    }
                    input.readMessage(this.tmUser);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds six fields: a name (1), a repeated uint64 vids list (2), showAll (3), a repeated
     * SpecialUser list (4) and two uint32 ints (5 and 6). The vids list is not last here, so its
     * cost is added to size and the method keeps going.
     */
    public static final class SpecialUserSection extends ParcelableExtendableMessageNano<SpecialUserSection> {
        private static volatile SpecialUserSection[] _emptyArray;
        public static final Parcelable.Creator<SpecialUserSection> CREATOR = new ParcelableMessageNanoCreator<>(SpecialUserSection.class);
        public int sectionIconColor;
        public int sectionIconRes;
        public String sectionName;
        public boolean showAll;
        public SpecialUser[] userItem;
        public long[] vids;

        public SpecialUserSection() {
            clear();
        }

        public static SpecialUserSection[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SpecialUserSection[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SpecialUserSection parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SpecialUserSection(), data);
        }

        public SpecialUserSection clear() {
            this.sectionName = "";
            // vids starts as the shared zero-length WireFormatNano.EMPTY_LONG_ARRAY, and userItem
            // as SpecialUser.emptyArray().
            this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.showAll = false;
            this.userItem = SpecialUser.emptyArray();
            this.sectionIconRes = 0;
            this.sectionIconColor = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sectionName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sectionName);
            }
            long[] vids = this.vids;
            if (vids != null && vids.length > 0) {
                int dataSize = 0;
                int i = 0;
                long[] currentVids;
                while (true) {
                    currentVids = this.vids;
                    if (i >= currentVids.length) {
                        break;
                    }
                    long element = currentVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                    i++;
                }
                // Folds the vids cost into size instead of returning, because showAll, userItem
                // and the icon fields still follow. Example: vids {1, 2} adds 2 data bytes and 2
                // tag bytes.
                size = size + dataSize + (currentVids.length * 1);
            }
            boolean showAll = this.showAll;
            if (showAll) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, showAll);
            }
            SpecialUser[] userItem = this.userItem;
            if (userItem != null && userItem.length > 0) {
                int i = 0;
                while (true) {
                    SpecialUser[] currentUserItem = this.userItem;
                    if (i >= currentUserItem.length) {
                        break;
                    }
                    SpecialUser user = currentUserItem[i];
                    if (user != null) {
                        // Each non-null SpecialUser adds a tag-34 record whose length includes any
                        // nested mail or meeting user.
                        size += CodedOutputByteBufferNano.computeMessageSize(4, user);
                    }
                    i++;
                }
            }
            int sectionIconRes = this.sectionIconRes;
            if (sectionIconRes != 0) {
                // A uint32 writes the int's bits as an unsigned varint, so a negative value takes
                // 5 data bytes and reads back as the same int through readUInt32.
                size += CodedOutputByteBufferNano.computeUInt32Size(5, sectionIconRes);
            }
            int sectionIconColor = this.sectionIconColor;
            if (sectionIconColor != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(6, sectionIconColor);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.sectionName.equals("")) {
                output.writeString(1, this.sectionName);
            }
            long[] vids = this.vids;
            if (vids != null && vids.length > 0) {
                int i = 0;
                while (true) {
                    long[] currentVids = this.vids;
                    if (i >= currentVids.length) {
                        break;
                    }
                    // Writes the vids unpacked under field 2 (tag 16), between the name and
                    // showAll, to keep field order.
                    output.writeUInt64(2, currentVids[i]);
                    i++;
                }
            }
            boolean showAll = this.showAll;
            if (showAll) {
                output.writeBool(3, showAll);
            }
            SpecialUser[] userItem = this.userItem;
            if (userItem != null && userItem.length > 0) {
                int i = 0;
                while (true) {
                    SpecialUser[] currentUserItem = this.userItem;
                    if (i >= currentUserItem.length) {
                        break;
                    }
                    SpecialUser element = currentUserItem[i];
                    if (element != null) {
                        // Writes each non-null user as a tag-34 record, skipping the same null
                        // slots the size loop skipped.
                        output.writeMessage(4, element);
                    }
                    i++;
                }
            }
            int sectionIconRes = this.sectionIconRes;
            if (sectionIconRes != 0) {
                output.writeUInt32(5, sectionIconRes);
            }
            int sectionIconColor = this.sectionIconColor;
            if (sectionIconColor != 0) {
                output.writeUInt32(6, sectionIconColor);
            }
            super.writeTo(output);
        }

        public static SpecialUserSection parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SpecialUserSection().mergeFrom(input);
        }

        @Override
        public SpecialUserSection mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.sectionName = input.readString();
                } else if (tag == 16) {
                    // An unpacked run under tag 16. The values are added after existing ones, and
                    // only the last read leaves the following tag for the outer loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    long[] oldVids = this.vids;
                    int length = oldVids == null ? 0 : oldVids.length;
                    int newSize = length + arrayLength;
                    long[] newArray = new long[newSize];
                    if (length != 0) {
                        System.arraycopy(oldVids, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt64();
                    this.vids = newArray;
                } else if (tag == 18) {
                    // Packed encoding: count the values first, then read them.
                    int limit = input.pushLimit(input.readRawVarint32());
                    // Saves the start of the packed vids bytes so that counting them can be undone
                    // before the values are stored.
                    int position = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        count++;
                    }
                    input.rewindToPosition(position);
                    long[] oldVids = this.vids;
                    int length = oldVids == null ? 0 : oldVids.length;
                    int newSize = length + count;
                    long[] newArray = new long[newSize];
                    if (length != 0) {
                        System.arraycopy(oldVids, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize) {
                        newArray[i] = input.readUInt64();
                        i++;
                    }
                    this.vids = newArray;
                    input.popLimit(limit);
                } else if (tag == 24) {
                    this.showAll = input.readBool();
                } else if (tag == 34) {
                    // Reads a run of tag-34 SpecialUser records into new objects and adds them
                    // after any users already held.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    SpecialUser[] oldUserItem = this.userItem;
                    int length = oldUserItem == null ? 0 : oldUserItem.length;
                    int newSize = length + arrayLength;
                    SpecialUser[] newArray = new SpecialUser[newSize];
                    if (length != 0) {
                        System.arraycopy(oldUserItem, 0, newArray, 0, length);
                    }
                    int i = length;
                    while (i < newSize - 1) {
                        newArray[i] = new SpecialUser();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new SpecialUser();
                    input.readMessage(newArray[i]);
                    this.userItem = newArray;
                } else if (tag == 40) {
                    // Tags 40 and 48 are fields 5 and 6 as varints. readUInt32 keeps all 32 bits,
                    // so values written from negative ints read back unchanged.
                    this.sectionIconRes = input.readUInt32();
                } else if (tag == 48) {
                    this.sectionIconColor = input.readUInt32();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds three uint32 values at fields 1, 2 and 4 and a string at field 3. The two ACTION_
     * constants give the values 0 and 1.
     */
    public static final class SupportProcess extends ParcelableExtendableMessageNano<SupportProcess> {
        /**
         * ACTION_RECEIVE_VALUE is 0, the unset value for action, so an instance with that action
         * writes no field 1 and reads back the same as one whose action was never set.
         */
        public static final int ACTION_MORE_MENU_CLICK = 1;
        public static final int ACTION_RECEIVE_VALUE = 0;
        private static volatile SupportProcess[] _emptyArray;
        public static final Parcelable.Creator<SupportProcess> CREATOR = new ParcelableMessageNanoCreator<>(SupportProcess.class);
        public int action;
        public int buttonId;
        public int errCode;
        public String value;

        public SupportProcess() {
            clear();
        }

        public static SupportProcess[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SupportProcess[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SupportProcess parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SupportProcess(), data);
        }

        public SupportProcess clear() {
            this.action = 0;
            this.errCode = 0;
            this.value = "";
            this.buttonId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int action = this.action;
            if (action != 0) {
                // action, errCode and buttonId are encoded unsigned, so a negative int takes 5
                // data bytes instead of the 10 an int32 would need.
                size += CodedOutputByteBufferNano.computeUInt32Size(1, action);
            }
            int errCode = this.errCode;
            if (errCode != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, errCode);
            }
            // The string at field 3 sits between the ints, so its length-delimited tag is 26 while
            // the ints use varint tags 8, 16 and 32.
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
            }
            int buttonId = this.buttonId;
            if (buttonId != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(4, buttonId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int action = this.action;
            if (action != 0) {
                output.writeUInt32(1, action);
            }
            int errCode = this.errCode;
            if (errCode != 0) {
                output.writeUInt32(2, errCode);
            }
            if (!this.value.equals("")) {
                output.writeString(3, this.value);
            }
            int buttonId = this.buttonId;
            if (buttonId != 0) {
                output.writeUInt32(4, buttonId);
            }
            super.writeTo(output);
        }

        public static SupportProcess parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SupportProcess().mergeFrom(input);
        }

        @Override
        public SupportProcess mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Each uint32 read keeps the raw 32 bits, and a repeated tag overwrites the
                    // earlier value.
                    this.action = input.readUInt32();
                } else if (tag == 16) {
                    this.errCode = input.readUInt32();
                } else if (tag == 26) {
                    this.value = input.readString();
                } else if (tag == 32) {
                    this.buttonId = input.readUInt32();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds a uint64 unionId at field 1 (tag 8) and two strings at fields 2 and 3. SpecialUser
     * holds one as its field 4.
     */
    public static final class TMUserItem extends ParcelableExtendableMessageNano<TMUserItem> {
        private static volatile TMUserItem[] _emptyArray;
        public static final Parcelable.Creator<TMUserItem> CREATOR = new ParcelableMessageNanoCreator<>(TMUserItem.class);
        public String avatarUrl;
        public String nickName;
        public long unionId;

        public TMUserItem() {
            clear();
        }

        public static TMUserItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TMUserItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TMUserItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TMUserItem(), data);
        }

        public TMUserItem clear() {
            // unionId resets to 0 and both strings to empty. All three are omitted when written.
            this.unionId = 0;
            this.nickName = "";
            this.avatarUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long unionId = this.unionId;
            if (unionId != 0) {
                // A nonzero unionId costs one tag byte plus its unsigned varint length: 1 to 10
                // bytes, depending on the highest set bit.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, unionId);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
            }
            if (!this.avatarUrl.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(3, this.avatarUrl);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long unionId = this.unionId;
            // Writes the id first, then the non-empty strings, matching the branches of
            // computeSerializedSize.
            if (unionId != 0) {
                output.writeUInt64(1, unionId);
            }
            if (!this.nickName.equals("")) {
                output.writeString(2, this.nickName);
            }
            if (!this.avatarUrl.equals("")) {
                output.writeString(3, this.avatarUrl);
            }
            super.writeTo(output);
        }

        public static TMUserItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TMUserItem().mergeFrom(input);
        }

        @Override
        public TMUserItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Tag 8 reads the id, and tags 18 and 26 read the two strings. Other tags are
                    // kept as unknown fields and rewritten by writeTo.
                    this.unionId = input.readUInt64();
                } else if (tag == 18) {
                    this.nickName = input.readString();
                } else if (tag == 26) {
                    this.avatarUrl = input.readString();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
