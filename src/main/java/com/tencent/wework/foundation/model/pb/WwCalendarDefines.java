package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Protobuf-nano messages of the native core's calendar and mail folders, with the fields the app reads.
 */
public interface WwCalendarDefines {
  public static final class Folder extends ExtendableMessageNano<Folder> {
    public long remoteId;
    public int type;
    public byte[] name;
    public long attribute;
    public boolean received;

    public Folder() {
      clear();
    }

    public Folder clear() {
      this.remoteId = 0L;
      this.type = 0;
      this.name = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      this.attribute = 0L;
      this.received = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.remoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.remoteId);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.name.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.name);
      }
      if (this.attribute != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.attribute);
      }
      if (this.received) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.received);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.remoteId != 0L) {
        output.writeUInt64(1, this.remoteId);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.name.length != 0) {
        output.writeBytes(3, this.name);
      }
      if (this.attribute != 0L) {
        output.writeUInt64(4, this.attribute);
      }
      if (this.received) {
        output.writeBool(5, this.received);
      }
      super.writeTo(output);
    }

    @Override
    public Folder mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.remoteId = input.readUInt64();
            break;
          }
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 26: {
            this.name = input.readBytes();
            break;
          }
          case 32: {
            this.attribute = input.readUInt64();
            break;
          }
          case 40: {
            this.received = input.readBool();
            break;
          }
        }
      }
    }

    public static Folder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Folder(), data);
    }
  }

  /** A calendar entry the core hands a mail: its time range (seconds), whether it lasts all day, its reminder, time zone and place. */
  public static final class Calendar extends ExtendableMessageNano<Calendar> {
    public long startTime;
    public long endTime;
    public boolean allDayEvent;
    public int reminder;
    public String timeZone;
    public byte[] location;

    public Calendar() {
      clear();
    }

    public Calendar clear() {
      this.startTime = 0L;
      this.endTime = 0L;
      this.allDayEvent = false;
      this.reminder = 0;
      this.timeZone = "";
      this.location = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.startTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
      }
      if (this.endTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
      }
      if (this.allDayEvent) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.allDayEvent);
      }
      if (this.reminder != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.reminder);
      }
      if (!this.timeZone.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.timeZone);
      }
      if (this.location.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.location);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.startTime != 0L) {
        output.writeUInt64(1, this.startTime);
      }
      if (this.endTime != 0L) {
        output.writeUInt64(2, this.endTime);
      }
      if (this.allDayEvent) {
        output.writeBool(3, this.allDayEvent);
      }
      if (this.reminder != 0) {
        output.writeInt32(4, this.reminder);
      }
      if (!this.timeZone.isEmpty()) {
        output.writeString(5, this.timeZone);
      }
      if (this.location.length != 0) {
        output.writeBytes(6, this.location);
      }
      super.writeTo(output);
    }

    @Override
    public Calendar mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.startTime = input.readUInt64();
            break;
          }
          case 16: {
            this.endTime = input.readUInt64();
            break;
          }
          case 24: {
            this.allDayEvent = input.readBool();
            break;
          }
          case 32: {
            this.reminder = input.readInt32();
            break;
          }
          case 42: {
            this.timeZone = input.readString();
            break;
          }
          case 50: {
            this.location = input.readBytes();
            break;
          }
        }
      }
    }
  }
}
