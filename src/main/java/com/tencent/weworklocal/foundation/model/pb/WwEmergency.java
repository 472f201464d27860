package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core's urgent (emergency) messages, with the fields the app reads and writes.
 */
public interface WwEmergency {
  public static final class EmergencyMsg extends ExtendableMessageNano<EmergencyMsg> {
    private static volatile EmergencyMsg[] _emptyArray;

    public static EmergencyMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EmergencyMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public byte[] content;
    public int totalcnt;
    public int unreadnums;

    public EmergencyMsg() {
      clear();
    }

    public EmergencyMsg clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.totalcnt = 0;
      this.unreadnums = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.title);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      if (this.totalcnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.totalcnt);
      }
      if (this.unreadnums != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.unreadnums);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      if (this.totalcnt != 0) {
        output.writeInt32(3, this.totalcnt);
      }
      if (this.unreadnums != 0) {
        output.writeInt32(4, this.unreadnums);
      }
      super.writeTo(output);
    }

    @Override
    public EmergencyMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 18: {
            this.content = input.readBytes();
            break;
          }
          case 24: {
            this.totalcnt = input.readInt32();
            break;
          }
          case 32: {
            this.unreadnums = input.readInt32();
            break;
          }
        }
      }
    }

    public static EmergencyMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EmergencyMsg(), data);
    }

    public static EmergencyMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EmergencyMsg().mergeFrom(input);
    }
  }

  public static final class UrgentMsgCard extends ExtendableMessageNano<UrgentMsgCard> {
    private static volatile UrgentMsgCard[] _emptyArray;

    public static UrgentMsgCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UrgentMsgCard[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;

    public UrgentMsgCard() {
      clear();
    }

    public UrgentMsgCard clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public UrgentMsgCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.content = input.readBytes();
            break;
          }
        }
      }
    }

    public static UrgentMsgCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UrgentMsgCard(), data);
    }

    public static UrgentMsgCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UrgentMsgCard().mergeFrom(input);
    }
  }

  public static final class EmergencyMsgPbList extends ExtendableMessageNano<EmergencyMsgPbList> {
    private static volatile EmergencyMsgPbList[] _emptyArray;

    public static EmergencyMsgPbList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EmergencyMsgPbList[0];
          }
        }
      }
      return _emptyArray;
    }

    public EmergencyMsg[] messages;

    public EmergencyMsgPbList() {
      clear();
    }

    public EmergencyMsgPbList clear() {
      this.messages = EmergencyMsg.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.messages != null && this.messages.length > 0) {
        for (int i = 0; i < this.messages.length; i++) {
          EmergencyMsg element = this.messages[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.messages != null && this.messages.length > 0) {
        for (int i = 0; i < this.messages.length; i++) {
          if (this.messages[i] != null) {
            output.writeMessage(1, this.messages[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public EmergencyMsgPbList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.messages == null ? 0 : this.messages.length;
            EmergencyMsg[] newArray = new EmergencyMsg[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.messages, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EmergencyMsg();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EmergencyMsg();
            input.readMessage(newArray[i]);
            this.messages = newArray;
            break;
          }
        }
      }
    }

    public static EmergencyMsgPbList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EmergencyMsgPbList(), data);
    }

    public static EmergencyMsgPbList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EmergencyMsgPbList().mergeFrom(input);
    }
  }

  public static final class UserStatus extends ExtendableMessageNano<UserStatus> {
    private static volatile UserStatus[] _emptyArray;

    public static UserStatus[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserStatus[0];
          }
        }
      }
      return _emptyArray;
    }

    public UserStatus() {
      clear();
    }

    public UserStatus clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    public UserStatus mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
        }
      }
    }

    public static UserStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserStatus(), data);
    }

    public static UserStatus parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserStatus().mergeFrom(input);
    }
  }
}
