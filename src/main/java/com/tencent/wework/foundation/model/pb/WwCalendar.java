package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core and its servers, with the fields the app reads and writes.
 */
public interface WwCalendar {
  public static final com.google.protobuf.nano.Extension<CalEventNoticeCardMessage, Integer> msgSource =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_INT32, Integer.class, 8008L);

  public static final class CalOccurrence extends ExtendableMessageNano<CalOccurrence> {
    private static volatile CalOccurrence[] _emptyArray;

    public static CalOccurrence[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalOccurrence[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail event;
    public String calendarTitle;
    public byte[] color;
    public long starttime;
    public long endtime;
    public CalCalendarBook calendarBook;

    public CalOccurrence() {
      clear();
    }

    public CalOccurrence clear() {
      this.event = null;
      this.calendarTitle = "";
      this.color = WireFormatNano.EMPTY_BYTES;
      this.starttime = 0L;
      this.endtime = 0L;
      this.calendarBook = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.event != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.event);
      }
      if (!this.calendarTitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.calendarTitle);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.color);
      }
      if (this.starttime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.starttime);
      }
      if (this.endtime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.endtime);
      }
      if (this.calendarBook != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.calendarBook);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.event != null) {
        output.writeMessage(1, this.event);
      }
      if (!this.calendarTitle.equals("")) {
        output.writeString(2, this.calendarTitle);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.color);
      }
      if (this.starttime != 0L) {
        output.writeUInt64(4, this.starttime);
      }
      if (this.endtime != 0L) {
        output.writeUInt64(5, this.endtime);
      }
      if (this.calendarBook != null) {
        output.writeMessage(6, this.calendarBook);
      }
      super.writeTo(output);
    }

    @Override
    public CalOccurrence mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 10: {
            if (this.event == null) {
              this.event = new com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail();
            }
            input.readMessage(this.event);
            break;
          }
          case 18: {
            this.calendarTitle = input.readString();
            break;
          }
          case 26: {
            this.color = input.readBytes();
            break;
          }
          case 32: {
            this.starttime = input.readUInt64();
            break;
          }
          case 40: {
            this.endtime = input.readUInt64();
            break;
          }
          case 50: {
            if (this.calendarBook == null) {
              this.calendarBook = new CalCalendarBook();
            }
            input.readMessage(this.calendarBook);
            break;
          }
        }
      }
    }

    public static CalOccurrence parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalOccurrence(), data);
    }

    public static CalOccurrence parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalOccurrence().mergeFrom(input);
    }
  }

  public static final class CalCalendarBook extends ExtendableMessageNano<CalCalendarBook> {
    private static volatile CalCalendarBook[] _emptyArray;

    public static CalCalendarBook[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalCalendarBook[0];
          }
        }
      }
      return _emptyArray;
    }

    public long accountId;
    public long id;
    public int type;

    public CalCalendarBook() {
      clear();
    }

    public CalCalendarBook clear() {
      this.accountId = 0L;
      this.id = 0L;
      this.type = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.accountId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.accountId);
      }
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.id);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.accountId != 0L) {
        output.writeUInt64(1, this.accountId);
      }
      if (this.id != 0L) {
        output.writeUInt64(2, this.id);
      }
      if (this.type != 0) {
        output.writeInt32(3, this.type);
      }
      super.writeTo(output);
    }

    @Override
    public CalCalendarBook mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.accountId = input.readUInt64();
            break;
          }
          case 16: {
            this.id = input.readUInt64();
            break;
          }
          case 24: {
            this.type = input.readInt32();
            break;
          }
        }
      }
    }

    public static CalCalendarBook parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalCalendarBook(), data);
    }

    public static CalCalendarBook parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalCalendarBook().mergeFrom(input);
    }
  }

  public static final class CalEventNoticeCardMessage extends ExtendableMessageNano<CalEventNoticeCardMessage> {
    private static volatile CalEventNoticeCardMessage[] _emptyArray;

    public static CalEventNoticeCardMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalEventNoticeCardMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] event;

    public CalEventNoticeCardMessage() {
      clear();
    }

    public CalEventNoticeCardMessage clear() {
      this.event = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.event, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.event);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.event, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.event);
      }
      super.writeTo(output);
    }

    @Override
    public CalEventNoticeCardMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 10: {
            this.event = input.readBytes();
            break;
          }
        }
      }
    }

    public static CalEventNoticeCardMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalEventNoticeCardMessage(), data);
    }

    public static CalEventNoticeCardMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalEventNoticeCardMessage().mergeFrom(input);
    }
  }

  public static final class CalReminder extends ExtendableMessageNano<CalReminder> {
    private static volatile CalReminder[] _emptyArray;

    public static CalReminder[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalReminder[0];
          }
        }
      }
      return _emptyArray;
    }

    public CalOccurrence occurrence;

    public CalReminder() {
      clear();
    }

    public CalReminder clear() {
      this.occurrence = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.occurrence != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.occurrence);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.occurrence != null) {
        output.writeMessage(1, this.occurrence);
      }
      super.writeTo(output);
    }

    @Override
    public CalReminder mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 10: {
            if (this.occurrence == null) {
              this.occurrence = new CalOccurrence();
            }
            input.readMessage(this.occurrence);
            break;
          }
        }
      }
    }

    public static CalReminder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalReminder(), data);
    }

    public static CalReminder parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalReminder().mergeFrom(input);
    }
  }
}
