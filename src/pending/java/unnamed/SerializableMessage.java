/*
 * Base for messages written with an OutputWriter. toByteArray calls prepare, sizes a byte array
 * from getSerializedSize and lets writeTo fill it. Subclasses must override both the size and the
 * write method, because the base versions throw NullPointerException.
 */
package unnamed;

import java.io.IOException;

import net.jarlehansen.protobuf.input.InputReader;
import net.jarlehansen.protobuf.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.output.OutputWriter;

public class SerializableMessage {

  /**
   * One default handler is shared by every message through this public static field.
   */
  public static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl
      .newInstance();

  /**
   * Not implemented in this base class.
   **/
  public int getSerializedSize() {
    throw null;
  }

  public static int readFieldNumber(InputReader inputReader) throws IOException {
    return inputReader.getNextFieldNumber();
  }

  /**
   * Not implemented in this base class.
   **/
  public void writeTo(OutputWriter outputWriter) throws IOException {
    throw null;
  }

  public SerializableMessage prepare() {
    return this;
  }

  public byte[] toByteArray() throws java.io.IOException {
    prepare();
    // The array is allocated once at this size, so writeTo must produce exactly getSerializedSize
    // bytes.
    byte[] bytes = new byte[getSerializedSize()];

    OutputWriter outputWriter = new OutputWriter(bytes);
    writeTo(outputWriter);
    outputWriter.writeData();

    return bytes;
  }

}
