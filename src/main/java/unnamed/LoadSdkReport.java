/*
 * Nano protobuf report of one count: the key's id (field 1), its name (2), the count (3), the
 * session it was counted in (4) and any extra text (5).
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LoadSdkReport extends MessageNano {
  public long keyId;
  public byte[] keyName = WireFormatNano.EMPTY_BYTES;
  public int count;
  public byte[] session = WireFormatNano.EMPTY_BYTES;
  public byte[] extraInfo = WireFormatNano.EMPTY_BYTES;

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (keyId != 0L) output.writeUInt64(1, keyId);
    if (keyName.length > 0) output.writeBytes(2, keyName);
    if (count != 0) output.writeUInt32(3, count);
    if (session.length > 0) output.writeBytes(4, session);
    if (extraInfo.length > 0) output.writeBytes(5, extraInfo);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (keyId != 0L) size += CodedOutputByteBufferNano.computeUInt64Size(1, keyId);
    if (keyName.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(2, keyName);
    if (count != 0) size += CodedOutputByteBufferNano.computeUInt32Size(3, count);
    if (session.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(4, session);
    if (extraInfo.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(5, extraInfo);
    return size;
  }

  @Override
  public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0: return this;
        case 8: keyId = input.readUInt64(); break;
        case 18: keyName = input.readBytes(); break;
        case 24: count = input.readUInt32(); break;
        case 34: session = input.readBytes(); break;
        case 42: extraInfo = input.readBytes(); break;
        default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
      }
    }
  }
}
