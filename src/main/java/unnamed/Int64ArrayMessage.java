/*
 * Holds two repeated unsigned 64-bit integer fields of a nano protocol buffer message: field 1 in
 * primaryIds and field 2 in secondaryIds. Parsing accepts both the unpacked form, with one tag per
 * value, and the packed form, with one length-prefixed block, and appends to whatever the arrays
 * already hold. Writing always uses the unpacked form, and the size computation matches that by
 * counting one tag byte per value. Unknown fields are kept by the base class and written last.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Int64ArrayMessage extends ExtendableMessageNano<Int64ArrayMessage> {

  public long[] primaryIds;
  public long[] secondaryIds;

  public Int64ArrayMessage() {
    clear();
  }

  /**
   * Both arrays reset to the shared empty array rather than null, so later length checks never
   * meet null after clear.
   */
  public Int64ArrayMessage clear() {
    primaryIds = WireFormatNano.EMPTY_LONG_ARRAY;
    secondaryIds = WireFormatNano.EMPTY_LONG_ARRAY;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  public Int64ArrayMessage parseFields(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) return this;
      switch (tag) {
        // Tag 8 is field 1 as a single varint. The run of consecutive tag-8 values is counted
        // first so the array grows once. The last value is read without consuming the following
        // tag, which the outer loop then reads.
        case 8: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          int i = (primaryIds == null) ? 0 : primaryIds.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) System.arraycopy(primaryIds, 0, newArray, 0, i);
          while (i < newArray.length - 1) {
            newArray[i] = input.readUInt64();
            input.readTag();
            i++;
          }
          newArray[i] = input.readUInt64();
          primaryIds = newArray;
          break;
        }
        case 10: {
          // Tag 10 is field 1 packed. The length prefix bounds reading, and the values are read
          // once only to count them. The position is then rewound and they are read again into the
          // array. Example: a 3-byte block holding 1 and 300 counts as two values, since 300 takes
          // two varint bytes.
          int limit = input.pushLimit(input.readRawVarint32());
          int startPos = input.getPosition();
          int arrayLength = 0;
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          int i = (primaryIds == null) ? 0 : primaryIds.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) System.arraycopy(primaryIds, 0, newArray, 0, i);
          while (i < newArray.length) {
            newArray[i] = input.readUInt64();
            i++;
          }
          primaryIds = newArray;
          // Restores the outer limit so parsing continues past the packed block.
          input.popLimit(limit);
          break;
        }
        // Tags 16 and 18 repeat the same unpacked and packed handling for field 2 into
        // secondaryIds.
        case 16: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
          int i = (secondaryIds == null) ? 0 : secondaryIds.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) System.arraycopy(secondaryIds, 0, newArray, 0, i);
          while (i < newArray.length - 1) {
            newArray[i] = input.readUInt64();
            input.readTag();
            i++;
          }
          newArray[i] = input.readUInt64();
          secondaryIds = newArray;
          break;
        }
        case 18: {
          int limit = input.pushLimit(input.readRawVarint32());
          int startPos = input.getPosition();
          int arrayLength = 0;
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          int i = (secondaryIds == null) ? 0 : secondaryIds.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) System.arraycopy(secondaryIds, 0, newArray, 0, i);
          while (i < newArray.length) {
            newArray[i] = input.readUInt64();
            i++;
          }
          secondaryIds = newArray;
          input.popLimit(limit);
          break;
        }
        default: {
          if (!super.storeUnknownField(input, tag)) return this;
        }
      }
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (primaryIds != null && primaryIds.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < primaryIds.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(primaryIds[i]);
      }
      size += dataSize;
      // Tags 8 and 16 each fit in one byte, so each value adds one byte on top of its varint size;
      // for example, values 1 and 300 give 3 data bytes plus 2 tag bytes.
      size += 1 * primaryIds.length;
    }
    if (secondaryIds != null && secondaryIds.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < secondaryIds.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(secondaryIds[i]);
      }
      size += dataSize;
      size += 1 * secondaryIds.length;
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    parseFields(input);
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (primaryIds != null && primaryIds.length > 0) {
      for (int i = 0; i < primaryIds.length; i++) {
        // Writes one tagged value per element, so input that arrived packed is serialized again in
        // unpacked form.
        output.writeUInt64(1, primaryIds[i]);
      }
    }
    if (secondaryIds != null && secondaryIds.length > 0) {
      for (int i = 0; i < secondaryIds.length; i++) {
        output.writeUInt64(2, secondaryIds[i]);
      }
    }
    super.writeTo(output);
  }
}
