/*
 * Nano protobuf message with a string text as field 1 and three int32 fields, code, level and
 * flags, as fields 2 to 4. Unknown fields are skipped while parsing and not kept, so they are lost
 * on re-serialization. Fields at their defaults are neither counted nor written, and sizing and
 * writing handle the fields in the same order.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StatusMessage extends MessageNano {

  public String text;
  public int code;
  public int level;
  public int flags;

  public StatusMessage() {
    clear();
  }

  public StatusMessage clear() {
    text = "";
    code = 0;
    level = 0;
    flags = 0;
    cachedSize = -1;
    return this;
  }

  public StatusMessage mergeFromStream(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags combine field number and wire type: 10 is 1<<3|2 for the length-delimited string,
        // and 16, 24 and 32 are fields 2, 3 and 4 as varints.
        case 10: {
          text = input.readString();
          break;
        }
        case 16: {
          code = input.readInt32();
          break;
        }
        case 24: {
          level = input.readInt32();
          break;
        }
        case 32: {
          flags = input.readInt32();
          break;
        }
        default: {
          // parseUnknownField skips over the field's bytes; a false result ends parsing.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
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
    if (!text.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, text);
    }
    if (code != 0) {
      // A negative int32 is encoded as ten varint bytes, and this size includes them.
      size += CodedOutputByteBufferNano.computeInt32Size(2, code);
    }
    if (level != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, level);
    }
    if (flags != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, flags);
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
    if (!text.equals("")) {
      output.writeString(1, text);
    }
    if (code != 0) {
      output.writeInt32(2, code);
    }
    if (level != 0) {
      output.writeInt32(3, level);
    }
    if (flags != 0) {
      output.writeInt32(4, flags);
    }
    super.writeTo(output);
  }

}
