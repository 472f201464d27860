package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** To-do messages of the cloud service. */
public interface WwTodo {

  /** One to-do record: its store id (field 1) and whether its reminder was handled (field 2). */
  public final static class TodoRecord extends MessageNano {
    public byte[] storeid;
    public int remindOperated;

    public TodoRecord() {
      clear();
    }

    public TodoRecord clear() {
      storeid = WireFormatNano.EMPTY_BYTES;
      remindOperated = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(storeid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, storeid);
      }
      if (remindOperated != 0) {
        output.writeUInt32(2, remindOperated);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(storeid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, storeid);
      }
      if (remindOperated != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, remindOperated);
      }
      return size;
    }

    @Override
    public TodoRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            storeid = input.readBytes();
            break;
          case 16:
            remindOperated = input.readUInt32();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
