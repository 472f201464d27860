/*
 * A protobuf-nano message with two repeated uint64 fields: field 1 vids and field 2 partyIds.
 * computeSerializedSize and writeTo use the unpacked form, one tag per value. mergeFrom accepts
 * both the unpacked and packed encodings and appends to the existing arrays. Unknown fields go to
 * the extendable base class.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UsersAndPartiesMessage extends ExtendableMessageNano<UsersAndPartiesMessage> {
    public long[] partyIds;
    public long[] vids;

    public UsersAndPartiesMessage() {
        clear();
    }

    public UsersAndPartiesMessage clear() {
        // Both fields share the library's empty array. This works because it has length 0 and
        // mergeFrom always builds new arrays.
        long[] empty = WireFormatNano.EMPTY_LONG_ARRAY;
        this.partyIds = empty;
        this.vids = empty;
        this.unknownFieldData = null;
        // A value of -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long[] vidValues = this.vids;
        int i = 0;
        if (vidValues != null && vidValues.length > 0) {
            int dataSize = 0;
            int i2 = 0;
            while (true) {
                long[] currentVids = this.vids;
                if (i2 >= currentVids.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentVids[i2]);
                i2++;
            }
            // Each value carries a one-byte tag, because field numbers 1 and 2 fit in one tag
            // byte. For example, vids [1, 300] cost 1 + 2 varint bytes plus 2 tag bytes, 5 in all.
            size = size + dataSize + (this.vids.length * 1);
        }
        long[] partyValues = this.partyIds;
        if (partyValues == null || partyValues.length <= 0) {
            return size;
        }
        int dataSize2 = 0;
        while (true) {
            long[] currentPartyIds = this.partyIds;
            if (i >= currentPartyIds.length) {
                return size + dataSize2 + (currentPartyIds.length * 1);
            }
            dataSize2 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentPartyIds[i]);
            i++;
        }
    }

    @Override
    public UsersAndPartiesMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until end of input (tag 0) or until the base class refuses to store an
        // unknown field. Repeated values are appended after those already present.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). getRepeatedFieldArrayLength
            // counts how many such tags follow in a row, so the whole run fits in one array.
            if (tag == 8) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                long[] oldVids = this.vids;
                int i = oldVids == null ? 0 : oldVids.length;
                int newSize = i + arrayLength;
                long[] newArray = new long[newSize];
                if (i != 0) {
                    System.arraycopy(oldVids, 0, newArray, 0, i);
                }
                // A tag sits between consecutive values and is skipped here. The last value has
                // none after it, so it is read outside the loop.
                for (int i2 = i; i2 < newSize - 1; i2++) {
                    newArray[i2] = input.readUInt64();
                    input.readTag();
                }
                newArray[newSize - 1] = input.readUInt64();
                this.vids = newArray;
            } else if (tag == 10) {
                int length = input.readRawVarint32();
                int limit2 = input.pushLimit(length);
                int arrayLength2 = 0;
                int pos = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt64();
                    arrayLength2++;
                }
                input.rewindToPosition(pos);
                long[] oldPackedVids = this.vids;
                int i3 = oldPackedVids == null ? 0 : oldPackedVids.length;
                int newSize2 = i3 + arrayLength2;
                long[] newArray2 = new long[newSize2];
                if (i3 != 0) {
                    System.arraycopy(oldPackedVids, 0, newArray2, 0, i3);
                }
                while (i3 < newSize2) {
                    newArray2[i3] = input.readUInt64();
                    i3++;
                }
                this.vids = newArray2;
                input.popLimit(limit2);
            } else if (tag == 16) {
                int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                long[] oldPartyIds = this.partyIds;
                int i4 = oldPartyIds == null ? 0 : oldPartyIds.length;
                int newSize3 = i4 + arrayLength3;
                long[] newArray3 = new long[newSize3];
                if (i4 != 0) {
                    System.arraycopy(oldPartyIds, 0, newArray3, 0, i4);
                }
                for (int i5 = i4; i5 < newSize3 - 1; i5++) {
                    newArray3[i5] = input.readUInt64();
                    input.readTag();
                }
                newArray3[newSize3 - 1] = input.readUInt64();
                this.partyIds = newArray3;
            } else if (tag != 18) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                int length2 = input.readRawVarint32();
                int limit3 = input.pushLimit(length2);
                int arrayLength4 = 0;
                int pos2 = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt64();
                    arrayLength4++;
                }
                input.rewindToPosition(pos2);
                long[] oldPackedPartyIds = this.partyIds;
                int i6 = oldPackedPartyIds == null ? 0 : oldPackedPartyIds.length;
                int newSize4 = i6 + arrayLength4;
                long[] newArray4 = new long[newSize4];
                if (i6 != 0) {
                    System.arraycopy(oldPackedPartyIds, 0, newArray4, 0, i6);
                }
                while (i6 < newSize4) {
                    newArray4[i6] = input.readUInt64();
                    i6++;
                }
                this.partyIds = newArray4;
                input.popLimit(limit3);
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null or empty arrays write nothing, which matches computeSerializedSize adding nothing
        // for them.
        long[] vidValues = this.vids;
        if (vidValues != null && vidValues.length > 0) {
            int i = 0;
            while (true) {
                long[] currentVids = this.vids;
                if (i >= currentVids.length) {
                    break;
                }
                output.writeUInt64(1, currentVids[i]);
                i++;
            }
        }
        long[] partyValues = this.partyIds;
        if (partyValues != null && partyValues.length > 0) {
            int i2 = 0;
            while (true) {
                long[] currentPartyIds = this.partyIds;
                if (i2 >= currentPartyIds.length) {
                    break;
                }
                output.writeUInt64(2, currentPartyIds[i2]);
                i2++;
            }
        }
        // Unknown fields kept by the base class are written after the known fields.
        super.writeTo(output);
    }
}
