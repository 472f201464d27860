/*
 * Nano protobuf message with an unsigned integer type as field 1 and a string text as field 2,
 * keeping unrecognized fields for re-serialization through the extendable base. Sizing and writing
 * skip default values, so a zero type or an empty text never reaches the wire.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TextMessage2 extends ExtendableMessageNano<TextMessage2> {

  public int type;
  public String text;

  public TextMessage2() {
    clear();
  }

  public TextMessage2 clear() {
    type = 0;
    text = "";
    unknownFieldData = null;
    // -1 marks the cached size as not yet computed.
    cachedSize = -1;
    return this;
  }

  public TextMessage2 mergeFromStream(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // A tag is the field number shifted left three bits plus the wire type: 1<<3|0 gives 8 for
        // a varint, and 2<<3|2 gives 18 for a length-delimited string.
        case 8: {
          type = input.readUInt32();
          break;
        }
        case 18: {
          text = input.readString();
          break;
        }
        default: {
          // A false result ends parsing and returns the message as read so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
    }
    if (!text.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, text);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    mergeFromStream(input);
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (type != 0) {
      output.writeUInt32(1, type);
    }
    if (!text.equals("")) {
      output.writeString(2, text);
    }
    super.writeTo(output);
  }

}
