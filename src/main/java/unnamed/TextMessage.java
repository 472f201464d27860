/*
 * Nano protobuf message with a single string field 1, text, that also stores unknown fields so
 * super.writeTo emits them again. The empty string is the default: it is neither counted nor
 * written, so an empty text and an absent field decode the same.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TextMessage
  extends ExtendableMessageNano<TextMessage>
{
  public String text;

  public TextMessage()
  {
    reset();
  }

  @Override
  public int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    // text must not be null, since equals is called on it; reset sets it to the empty string.
    if (!this.text.equals(""))
    {
      String str = this.text;
      size += CodedOutputByteBufferNano.computeStringSize(1, str);
    }
    return size;
  }

  public TextMessage readFrom(CodedInputByteBufferNano input)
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
        if (!super.storeUnknownField(input, tag))
          return this;
        continue;
      }
      // A repeated field 1 overwrites, so the last value wins.
      this.text = input.readString();
    }
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    readFrom(input);
    return this;
  }

  public TextMessage reset()
  {
    this.text = "";
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (!this.text.equals(""))
    {
      String str = this.text;
      output.writeString(1, str);
    }
    super.writeTo(output);
  }
}
