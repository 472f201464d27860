package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** The local deployment's rich message contents, with the fields their readers use. */
public interface WwRichmessage {

  /** A calendar change notice: its kind (1/6 added, 2/5 edited, 3/4 deleted, else declined) and its texts. */
  public static final class CalendarNotifyMsg extends ExtendableMessageNano<CalendarNotifyMsg> {
    private static volatile CalendarNotifyMsg[] _emptyArray;

    public static CalendarNotifyMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalendarNotifyMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public String title;
    public String subject;
    public String description;

    public CalendarNotifyMsg() {
      clear();
    }

    public CalendarNotifyMsg clear() {
      this.type = 0;
      this.title = "";
      this.subject = "";
      this.description = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
      }
      if (!this.subject.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.subject);
      }
      if (!this.description.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.title.equals("")) {
        output.writeString(2, this.title);
      }
      if (!this.subject.equals("")) {
        output.writeString(3, this.subject);
      }
      if (!this.description.equals("")) {
        output.writeString(4, this.description);
      }
      super.writeTo(output);
    }

    @Override
    public CalendarNotifyMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.type = input.readInt32();
            break;
          }
          case 18: {
            this.title = input.readString();
            break;
          }
          case 26: {
            this.subject = input.readString();
            break;
          }
          case 34: {
            this.description = input.readString();
            break;
          }
        }
      }
    }

    public static CalendarNotifyMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalendarNotifyMsg(), data);
    }
  }
}
