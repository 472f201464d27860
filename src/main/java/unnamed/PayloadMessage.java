/*
 * Nano protobuf message holding one optional nested message, a NestedPayload, as field 1; it
 * parses from bytes or a stream, measures its encoded size and writes itself back out. A null
 * payload means the field is absent, so it is neither counted nor written.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PayloadMessage extends MessageNano
{
  public NestedPayload payload;

  public PayloadMessage()
  {
    reset();
  }

  public static PayloadMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return MessageNano.mergeFrom(new PayloadMessage(), data);
  }

  @Override
  public int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.payload != null)
    {
        size += CodedOutputByteBufferNano.computeMessageSize(1, payload);
    }
    return size;
  }

  public PayloadMessage readFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      if (tag == 0)
        return this;

      // Tag 10: field 1, length-delimited
      if (tag != 10)
      {
        // Unknown fields are skipped, not kept, so they are lost when the message is written
        // again; a false result ends parsing.
        if (!WireFormatNano.parseUnknownField(input, tag))
          return this;
        continue;
      }
      // A repeated field 1 merges into the same NestedPayload rather than replacing it.
      if (this.payload == null)
        this.payload = new NestedPayload();

      input.readMessage(this.payload);
    }
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    readFrom(input);
    return this;
  }

  public PayloadMessage reset()
  {
    this.payload = null;
    // -1 marks the cached serialised size as not yet computed.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.payload != null)
    {
      MessageNano message = this.payload;
      output.writeMessage(1, message);
    }
    super.writeTo(output);
  }
}
