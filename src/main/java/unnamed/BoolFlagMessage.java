/*
 * Nano protobuf message holding a single boolean in field 1; its extendable base keeps any unknown
 * fields. The default false is neither written nor counted, so an all-default message serializes
 * to just its unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class BoolFlagMessage extends ExtendableMessageNano<BoolFlagMessage> {
  public boolean enabled;

  public BoolFlagMessage() {
    reset();
  }

  public BoolFlagMessage reset() {
    enabled = false;
    unknownFieldData = null;
    // cachedSize -1 marks the serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (enabled) {
      size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
    }
    return size;
  }

  public BoolFlagMessage readFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // readTag returns 0 at the end of input, which ends parsing.
      if (tag == 0) {
        break;
      }
      switch (tag) {
        // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
        case 8:
          enabled = input.readBool();
          break;
        default:
          // When storeUnknownField returns false, parsing stops and the message is returned as
          // read so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
    return this;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    readFrom(input);
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (enabled) {
      output.writeBool(1, enabled);
    }
    super.writeTo(output);
  }
}
