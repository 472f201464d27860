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

/**
 * Nested protobuf nano message classes for pad search requests and results:
 * serialization, size computation, parsing and defaults.
 */
public interface WeDocProto {
    /**
     * Response to a pad search. Field 1 is the repeated PadSearchResult list and field 2 is
     * nextSyncKey. Fields still at their clear() defaults are left off the wire.
     */
    public static final class SearchPadRsp extends ExtendableMessageNano<SearchPadRsp> {
        /**
         * Volatile so that the double-checked lazy init in emptyArray() publishes the array safely
         * to other threads.
         */
        private static volatile SearchPadRsp[] _emptyArray;
        public PadSearchResult[] results;
        public byte[] nextSyncKey;

        /**
         * Returns one shared zero-length instance created under InternalNano.LAZY_INIT_LOCK. The
         * second null check stops a thread that waited on the lock from creating a second array.
         */
        public static SearchPadRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchPadRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses one complete encoded message into a fresh instance. Malformed data surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static SearchPadRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchPadRsp(), data);
        }

        public SearchPadRsp() {
            clear();
        }

        /**
         * Resets every field to the value that writeTo omits, so a cleared message with no unknown
         * fields serializes to zero bytes.
         */
        public SearchPadRsp clear() {
            this.results = PadSearchResult.emptyArray();
            this.nextSyncKey = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, which writeTo also emits, so the
            // total matches the bytes written.
            int size = super.computeSerializedSize();
            // Null elements are skipped here and in writeTo alike. The two loops must stay in step
            // or the computed size will not match the output.
            if (this.results != null && this.results.length > 0) {
                for (int i2 = 0; i2 < this.results.length; i2++) {
                    PadSearchResult element = this.results[i2];
                    if (element != null) {
                        // Counts the tag, the length prefix and the nested message's own size.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // An empty key is the default and is not written at all.
            if (!Arrays.equals(this.nextSyncKey, WireFormatNano.EMPTY_BYTES)) {
                return size + CodedOutputByteBufferNano.computeBytesSize(2, this.nextSyncKey);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.results != null && this.results.length > 0) {
                for (int i = 0; i < this.results.length; i++) {
                    PadSearchResult element = this.results[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!Arrays.equals(this.nextSyncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.nextSyncKey);
            }
            // Unknown fields kept from parsing are written after the known ones, so a
            // parse-and-write round trip keeps fields this class does not name.
            super.writeTo(output);
        }

        public static SearchPadRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchPadRsp().mergeFrom(input);
        }

        @Override
        public SearchPadRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is (field << 3) | wire type. Here 10 is field 1 and 18 is field 2, both
                // with wire type 2 (length-delimited).
                if (tag == 10) {
                    // Counts how many consecutive tag-10 entries follow, then rewinds. The array
                    // therefore grows once per run rather than once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Results already present are kept and the new ones are appended, which is
                    // protobuf merge behaviour for repeated fields.
                    int i = this.results == null ? 0 : this.results.length;
                    PadSearchResult[] newArray = new PadSearchResult[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.results, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by its already-counted repeat tag,
                    // which readTag() consumes. The last element is read without it, so the outer
                    // loop sees the next, different tag.
                    while (i < newArray.length - 1) {
                        newArray[i] = new PadSearchResult();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new PadSearchResult();
                    input.readMessage(newArray[i]);
                    this.results = newArray;
                } else if (tag != 18) {
                    // storeUnknownField returns false on an end-group tag, and that ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field 2 overwrites the earlier value, so the last one wins.
                    this.nextSyncKey = input.readBytes();
                }
            }
        }
    }

    /**
     * One search hit. Empty byte arrays, zero numbers and null elements of repeated fields are
     * never written. On parse, an absent field keeps its current value.
     */
    public static final class PadSearchResult extends ExtendableMessageNano<PadSearchResult> {
        private static volatile PadSearchResult[] _emptyArray;
        public byte[] padid;
        public int padType;
        public byte[] creatorName;
        public long creatorVid;
        public long openTimeForSearcher;
        public byte[] title;
        public byte[] url;
        public byte[] subid;
        public byte[] shareCode;
        public int mtime;
        public byte[][] spaceids;
        public byte[][] memberName;
        public byte[][] textHighlight;
        public byte[][] titleHighlight;

        public static PadSearchResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PadSearchResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PadSearchResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PadSearchResult(), data);
        }

        public PadSearchResult() {
            clear();
        }

        public PadSearchResult clear() {
            this.padid = WireFormatNano.EMPTY_BYTES;
            this.padType = 0;
            this.title = WireFormatNano.EMPTY_BYTES;
            this.creatorVid = 0;
            this.creatorName = WireFormatNano.EMPTY_BYTES;
            this.textHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.titleHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.url = WireFormatNano.EMPTY_BYTES;
            this.subid = WireFormatNano.EMPTY_BYTES;
            this.shareCode = WireFormatNano.EMPTY_BYTES;
            this.mtime = 0;
            this.spaceids = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.memberName = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.openTimeForSearcher = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.padid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.padid);
            }
            // Zero is the default and is omitted. A negative int still counts as a non-zero value
            // here.
            if (this.padType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.padType);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.title);
            }
            if (this.creatorVid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.creatorVid);
            }
            if (!Arrays.equals(this.creatorName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.creatorName);
            }
            int i2;
            int dataCount;
            int dataSize;
            // Each repeated bytes field is sized as its payloads plus one tag byte per non-null
            // element.
            if (this.textHighlight != null && this.textHighlight.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i2 = 0; i2 < this.textHighlight.length; i2++) {
                    byte[] element = this.textHighlight[i2];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                // Tags 50, 58, 106 and 114 are all below 128, so each fits in one varint byte,
                // hence dataCount * 1. For example, two entries of 3 and 5 bytes add (1+3) + (1+5)
                // + 2 tag bytes = 12. A field number of 16 or more needs a two-byte tag and would
                // break this multiplier.
                size = (size + dataSize) + (dataCount * 1);
            }
            if (this.titleHighlight != null && this.titleHighlight.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i2 = 0; i2 < this.titleHighlight.length; i2++) {
                    byte[] element2 = this.titleHighlight[i2];
                    if (element2 != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element2);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.url);
            }
            if (!Arrays.equals(this.subid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.subid);
            }
            if (!Arrays.equals(this.shareCode, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, this.shareCode);
            }
            if (this.mtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.mtime);
            }
            if (this.spaceids != null && this.spaceids.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i2 = 0; i2 < this.spaceids.length; i2++) {
                    byte[] element3 = this.spaceids[i2];
                    if (element3 != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element3);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            if (this.memberName != null && this.memberName.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i2 = 0; i2 < this.memberName.length; i2++) {
                    byte[] element4 = this.memberName[i2];
                    if (element4 != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element4);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            // Written as a varint, so a long with the top bit set takes 10 bytes.
            if (this.openTimeForSearcher != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(15, this.openTimeForSearcher);
            }
            return size;
        }

        /**
         * Field order and the skip conditions must match computeSerializedSize exactly. Any field
         * added must be sized and written under the same test.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.padid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.padid);
            }
            if (this.padType != 0) {
                output.writeUInt32(2, this.padType);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.title);
            }
            if (this.creatorVid != 0) {
                output.writeUInt64(4, this.creatorVid);
            }
            if (!Arrays.equals(this.creatorName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.creatorName);
            }
            int i;
            if (this.textHighlight != null && this.textHighlight.length > 0) {
                for (i = 0; i < this.textHighlight.length; i++) {
                    byte[] element = this.textHighlight[i];
                    if (element != null) {
                        output.writeBytes(6, element);
                    }
                }
            }
            if (this.titleHighlight != null && this.titleHighlight.length > 0) {
                for (i = 0; i < this.titleHighlight.length; i++) {
                    byte[] element2 = this.titleHighlight[i];
                    if (element2 != null) {
                        output.writeBytes(7, element2);
                    }
                }
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.url);
            }
            if (!Arrays.equals(this.subid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.subid);
            }
            if (!Arrays.equals(this.shareCode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.shareCode);
            }
            if (this.mtime != 0) {
                output.writeUInt32(12, this.mtime);
            }
            if (this.spaceids != null && this.spaceids.length > 0) {
                for (i = 0; i < this.spaceids.length; i++) {
                    byte[] element3 = this.spaceids[i];
                    if (element3 != null) {
                        output.writeBytes(13, element3);
                    }
                }
            }
            if (this.memberName != null && this.memberName.length > 0) {
                for (i = 0; i < this.memberName.length; i++) {
                    byte[] element4 = this.memberName[i];
                    if (element4 != null) {
                        output.writeBytes(14, element4);
                    }
                }
            }
            if (this.openTimeForSearcher != 0) {
                output.writeUInt64(15, this.openTimeForSearcher);
            }
            // Unknown fields carried over from parsing are written last.
            super.writeTo(output);
        }

        public static PadSearchResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PadSearchResult().mergeFrom(input);
        }

        /**
         * Scalar and bytes fields keep the last value seen, while repeated fields append to what
         * is already there. Parsing into a reused instance therefore merges, and callers wanting a
         * clean result call clear() first.
         */
        @Override
        public PadSearchResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Case labels are (field << 3) | wire type. For example, 16 is field 2 as a
                // varint, 106 is field 13 length-delimited, and 120 is field 15 as a varint.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.padid = input.readBytes();
                        break;
                    case 16:
                        this.padType = input.readUInt32();
                        break;
                    case 26:
                        this.title = input.readBytes();
                        break;
                    case 32:
                        this.creatorVid = input.readUInt64();
                        break;
                    case 42:
                        this.creatorName = input.readBytes();
                        break;
                    case 50:
                        // Same run-reading pattern as SearchPadRsp.results: the array is sized
                        // once for the whole run of tag-50 entries.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = this.textHighlight == null ? 0 : this.textHighlight.length;
                        byte[][] newArray = new byte[(i + arrayLength)][];
                        if (i != 0) {
                            System.arraycopy(this.textHighlight, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readBytes();
                            // Consumes the repeat tag already counted by
                            // getRepeatedFieldArrayLength.
                            input.readTag();
                            i++;
                        }
                        // The last element of the run is read without consuming a tag, leaving the
                        // next tag for the outer loop.
                        newArray[i] = input.readBytes();
                        this.textHighlight = newArray;
                        break;
                    case 58:
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i2 = this.titleHighlight == null ? 0 : this.titleHighlight.length;
                        byte[][] newArray2 = new byte[(i2 + arrayLength2)][];
                        if (i2 != 0) {
                            System.arraycopy(this.titleHighlight, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = input.readBytes();
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = input.readBytes();
                        this.titleHighlight = newArray2;
                        break;
                    case 66:
                        this.url = input.readBytes();
                        break;
                    case 74:
                        this.subid = input.readBytes();
                        break;
                    case 90:
                        this.shareCode = input.readBytes();
                        break;
                    case 96:
                        // A uint32 read into a Java int, so values above 2^31 - 1 show up as
                        // negative.
                        this.mtime = input.readUInt32();
                        break;
                    case 106:
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
                        int i3 = this.spaceids == null ? 0 : this.spaceids.length;
                        byte[][] newArray3 = new byte[(i3 + arrayLength3)][];
                        if (i3 != 0) {
                            System.arraycopy(this.spaceids, 0, newArray3, 0, i3);
                        }
                        while (i3 < newArray3.length - 1) {
                            newArray3[i3] = input.readBytes();
                            input.readTag();
                            i3++;
                        }
                        newArray3[i3] = input.readBytes();
                        this.spaceids = newArray3;
                        break;
                    case 114:
                        int arrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                        int i4 = this.memberName == null ? 0 : this.memberName.length;
                        byte[][] newArray4 = new byte[(i4 + arrayLength4)][];
                        if (i4 != 0) {
                            System.arraycopy(this.memberName, 0, newArray4, 0, i4);
                        }
                        while (i4 < newArray4.length - 1) {
                            newArray4[i4] = input.readBytes();
                            input.readTag();
                            i4++;
                        }
                        newArray4[i4] = input.readBytes();
                        this.memberName = newArray4;
                        break;
                    case 120:
                        // A uint64 read into a Java long, so values above 2^63 - 1 show up as
                        // negative.
                        this.openTimeForSearcher = input.readUInt64();
                        break;
                    default:
                        // Unrecognised tags are skipped and stored for re-serialization. A false
                        // return means an end-group tag, which stops parsing.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Search request holding the query terms, vid filters, time bounds in seconds, paging via
     * syncKey and limit, and result options.
     */
    public static final class SearchPadReq extends ExtendableMessageNano<SearchPadReq> {
        private static volatile SearchPadReq[] _emptyArray;
        public long vid;
        public long[] viewedByVids;
        public long createdByVid;
        public byte[] orTitleMatch;
        public byte[] orTextMatch;
        public int ctimeAfterSecond;
        public byte[] syncKey;
        public int limit;
        public byte[][] searchInSpaceids;
        public long[] orViewedByVids;
        public int hlFragmentLen;
        public int order;
        public int ctimeBeforeSecond;
        public int[] padTypes;
        public long[] orCreatedByVids;
        public byte[][] andDocIds;
        public boolean needDocMemberName;
        public boolean needOpenTimeForSearcher;
        public int func;
        public int fromType;
        public long openTimeAfterSecond;
        public long openTimeBeforeSecond;

        public static SearchPadReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchPadReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SearchPadReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchPadReq(), data);
        }

        public SearchPadReq() {
            clear();
        }

        /**
         * Repeated fields reset to zero-length arrays and scalars to 0 or false. Those are the
         * values treated as unset.
         */
        public SearchPadReq clear() {
            this.vid = 0;
            this.viewedByVids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.createdByVid = 0;
            this.orTitleMatch = WireFormatNano.EMPTY_BYTES;
            this.orTextMatch = WireFormatNano.EMPTY_BYTES;
            this.ctimeAfterSecond = 0;
            this.syncKey = WireFormatNano.EMPTY_BYTES;
            this.limit = 0;
            this.searchInSpaceids = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.orViewedByVids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.hlFragmentLen = 0;
            this.order = 0;
            this.ctimeBeforeSecond = 0;
            this.padTypes = WireFormatNano.EMPTY_INT_ARRAY;
            this.orCreatedByVids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.andDocIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.needDocMemberName = false;
            this.needOpenTimeForSearcher = false;
            this.func = 0;
            this.fromType = 0;
            this.openTimeAfterSecond = 0;
            this.openTimeBeforeSecond = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale after the reset.
            this.cachedSize = -1;
            return this;
        }
    }
}
