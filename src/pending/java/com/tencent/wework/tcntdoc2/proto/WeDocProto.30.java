package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface WeDocProto {

    /**
     * Search request message. Fields holding 0, false or an empty byte array are left off the
     * wire, so the reader sees them at their defaults. computeSerializedSize and writeTo must test
     * the same conditions in the same field order; any mismatch makes the precomputed size
     * disagree with the bytes written.
     */
    final class SearchPadReq extends ExtendableMessageNano<SearchPadReq> {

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

        @Override
        public int computeSerializedSize() {
            // Starts from the base class size, which counts any unknown or extension fields kept
            // from parsing. writeTo emits those last through super.writeTo.
            int size = super.computeSerializedSize();
            if (this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            // Repeated fields are unpacked: every element carries its own tag. For {1, 300}, the
            // varints take 1 + 2 = 3 bytes, plus 2 one-byte tags, for 5 bytes in total.
            if (this.viewedByVids != null && this.viewedByVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.viewedByVids.length; i++) {
                    long element = this.viewedByVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                size += dataSize;
                // Fields 1 to 15 fit their tag in one byte, so the tag cost is one byte per
                // element.
                size += 1 * viewedByVids.length;
            }
            if (this.createdByVid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.createdByVid);
            }
            if (!Arrays.equals(this.orTitleMatch, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.orTitleMatch);
            }
            if (!Arrays.equals(this.orTextMatch, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.orTextMatch);
            }
            if (this.ctimeAfterSecond != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.ctimeAfterSecond);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.syncKey);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.limit);
            }
            if (this.searchInSpaceids != null && this.searchInSpaceids.length > 0) {
                int dataSize = 0;
                // Counts only non-null entries, because writeTo skips null elements and they get
                // no tag.
                int dataCount = 0;
                for (int i = 0; i < this.searchInSpaceids.length; i++) {
                    byte[] element = this.searchInSpaceids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Uses dataCount rather than the array length, matching the null entries that
                // writeTo skips.
                size += 1 * dataCount;
            }
            if (this.orViewedByVids != null && this.orViewedByVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.orViewedByVids.length; i++) {
                    long element = this.orViewedByVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                size += dataSize;
                size += 1 * orViewedByVids.length;
            }
            if (this.hlFragmentLen != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(11, this.hlFragmentLen);
            }
            if (this.order != 0) {
                // An int32 field sign-extends negative values. A negative order takes 10 varint
                // bytes plus the tag, versus 1 to 5 bytes for non-negative values.
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.order);
            }
            if (this.ctimeBeforeSecond != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, this.ctimeBeforeSecond);
            }
            if (this.padTypes != null && this.padTypes.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.padTypes.length; i++) {
                    int element = this.padTypes[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(element);
                }
                size += dataSize;
                // A uint32 value of -1 encodes as 5 bytes here, not the 10 that int32 would take.
                size += 1 * padTypes.length;
            }
            if (this.orCreatedByVids != null && this.orCreatedByVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.orCreatedByVids.length; i++) {
                    long element = this.orCreatedByVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                size += dataSize;
                size += 1 * orCreatedByVids.length;
            }
            if (this.andDocIds != null && this.andDocIds.length > 0) {
                int dataSize = 0;
                // Null entries are skipped the same way as in searchInSpaceids.
                int dataCount = 0;
                for (int i = 0; i < this.andDocIds.length; i++) {
                    byte[] element = this.andDocIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // field 16 needs a two-byte tag
                size += 2 * dataCount;
            }
            if (this.needDocMemberName) {
                // Only true is written. false is the default and costs nothing.
                size += CodedOutputByteBufferNano.computeBoolSize(17, this.needDocMemberName);
            }
            if (this.needOpenTimeForSearcher) {
                size += CodedOutputByteBufferNano.computeBoolSize(18, this.needOpenTimeForSearcher);
            }
            if (this.func != 0) {
                // func and fromType are int32 like order, so a negative value takes 11 bytes in
                // total with its tag.
                size += CodedOutputByteBufferNano.computeInt32Size(19, this.func);
            }
            if (this.fromType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(20, this.fromType);
            }
            if (this.openTimeAfterSecond != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(21, this.openTimeAfterSecond);
            }
            if (this.openTimeBeforeSecond != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(22, this.openTimeBeforeSecond);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The write order follows ascending field numbers and must stay in step with
            // computeSerializedSize.
            if (this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }
            if (this.viewedByVids != null && this.viewedByVids.length > 0) {
                // Elements are written in array order, one tagged uint64 each. A zero element is
                // still written, unlike the scalar fields.
                for (int i = 0; i < this.viewedByVids.length; i++) {
                    output.writeUInt64(2, this.viewedByVids[i]);
                }
            }
            if (this.createdByVid != 0L) {
                output.writeUInt64(3, this.createdByVid);
            }
            if (!Arrays.equals(this.orTitleMatch, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.orTitleMatch);
            }
            if (!Arrays.equals(this.orTextMatch, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.orTextMatch);
            }
            if (this.ctimeAfterSecond != 0) {
                output.writeUInt32(6, this.ctimeAfterSecond);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.syncKey);
            }
            if (this.limit != 0) {
                output.writeUInt32(8, this.limit);
            }
            if (this.searchInSpaceids != null && this.searchInSpaceids.length > 0) {
                // A null element is dropped, so the receiver gets fewer entries than the array
                // length and the indices after it shift.
                for (int i = 0; i < this.searchInSpaceids.length; i++) {
                    byte[] element = this.searchInSpaceids[i];
                    if (element != null) {
                        output.writeBytes(9, element);
                    }
                }
            }
            if (this.orViewedByVids != null && this.orViewedByVids.length > 0) {
                for (int i = 0; i < this.orViewedByVids.length; i++) {
                    output.writeUInt64(10, this.orViewedByVids[i]);
                }
            }
            if (this.hlFragmentLen != 0) {
                output.writeUInt32(11, this.hlFragmentLen);
            }
            if (this.order != 0) {
                output.writeInt32(12, this.order);
            }
            if (this.ctimeBeforeSecond != 0) {
                output.writeUInt32(13, this.ctimeBeforeSecond);
            }
            if (this.padTypes != null && this.padTypes.length > 0) {
                for (int i = 0; i < this.padTypes.length; i++) {
                    output.writeUInt32(14, this.padTypes[i]);
                }
            }
            if (this.orCreatedByVids != null && this.orCreatedByVids.length > 0) {
                for (int i = 0; i < this.orCreatedByVids.length; i++) {
                    output.writeUInt64(15, this.orCreatedByVids[i]);
                }
            }
            // Field 16 is the first field here whose tag needs two bytes. The size side accounts
            // for this with 2 * dataCount.
            if (this.andDocIds != null && this.andDocIds.length > 0) {
                for (int i = 0; i < this.andDocIds.length; i++) {
                    byte[] element = this.andDocIds[i];
                    if (element != null) {
                        output.writeBytes(16, element);
                    }
                }
            }
            if (this.needDocMemberName) {
                output.writeBool(17, this.needDocMemberName);
            }
            if (this.needOpenTimeForSearcher) {
                output.writeBool(18, this.needOpenTimeForSearcher);
            }
            if (this.func != 0) {
                output.writeInt32(19, this.func);
            }
            if (this.fromType != 0) {
                output.writeInt32(20, this.fromType);
            }
            if (this.openTimeAfterSecond != 0L) {
                output.writeUInt64(21, this.openTimeAfterSecond);
            }
            if (this.openTimeBeforeSecond != 0L) {
                output.writeUInt64(22, this.openTimeBeforeSecond);
            }
            // Unknown and extension fields are appended after all known fields.
            super.writeTo(output);
        }

        /**
         * Parses into a fresh instance, so no field values from an earlier message carry over.
         */
        public static SearchPadReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchPadReq().mergeFrom(input);
        }
    }
}
