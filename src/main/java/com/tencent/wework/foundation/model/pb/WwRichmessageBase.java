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
public interface WwRichmessageBase {
  public static final class OpenImCdnUri extends ExtendableMessageNano<OpenImCdnUri> {
    private static volatile OpenImCdnUri[] _emptyArray;

    public static OpenImCdnUri[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OpenImCdnUri[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] url;
    public byte[] md5;
    public long size;
    public byte[] authkey;
    public byte[] aeskey;

    public OpenImCdnUri() {
      clear();
    }

    public OpenImCdnUri clear() {
      this.url = WireFormatNano.EMPTY_BYTES;
      this.md5 = WireFormatNano.EMPTY_BYTES;
      this.size = 0L;
      this.authkey = WireFormatNano.EMPTY_BYTES;
      this.aeskey = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.url.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.url);
      }
      if (this.md5.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.md5);
      }
      if (this.size != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.size);
      }
      if (this.authkey.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.authkey);
      }
      if (this.aeskey.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.aeskey);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.url.length > 0) {
        output.writeBytes(1, this.url);
      }
      if (this.md5.length > 0) {
        output.writeBytes(2, this.md5);
      }
      if (this.size != 0L) {
        output.writeInt64(3, this.size);
      }
      if (this.authkey.length > 0) {
        output.writeBytes(4, this.authkey);
      }
      if (this.aeskey.length > 0) {
        output.writeBytes(5, this.aeskey);
      }
      super.writeTo(output);
    }

    @Override
    public OpenImCdnUri mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.url = input.readBytes();
            break;
          case 18:
            this.md5 = input.readBytes();
            break;
          case 24:
            this.size = input.readInt64();
            break;
          case 34:
            this.authkey = input.readBytes();
            break;
          case 42:
            this.aeskey = input.readBytes();
            break;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static OpenImCdnUri parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OpenImCdnUri(), data);
    }

    public static OpenImCdnUri parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new OpenImCdnUri().mergeFrom(input);
    }
  }

  public static final class RichMessage extends ExtendableMessageNano<RichMessage> {
    private static volatile RichMessage[] _emptyArray;

    public static RichMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RichMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public Message[] messages;
    public boolean needCheckMpLink;

    public RichMessage() {
      clear();
    }

    public RichMessage clear() {
      this.messages = Message.emptyArray();
      this.needCheckMpLink = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.messages != null && this.messages.length > 0) {
        for (int i = 0; i < this.messages.length; i++) {
          Message element = this.messages[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.needCheckMpLink != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.needCheckMpLink);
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
      if (this.needCheckMpLink != false) {
        output.writeBool(2, this.needCheckMpLink);
      }
      super.writeTo(output);
    }

    @Override
    public RichMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            Message[] newArray = new Message[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.messages, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Message();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Message();
            input.readMessage(newArray[i]);
            this.messages = newArray;
            break;
          }
          case 16: {
            this.needCheckMpLink = input.readBool();
            break;
          }
        }
      }
    }

    public static RichMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RichMessage(), data);
    }

    public static RichMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RichMessage().mergeFrom(input);
    }
  }

  public static final class Message extends ExtendableMessageNano<Message> {
    private static volatile Message[] _emptyArray;

    public static Message[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Message[0];
          }
        }
      }
      return _emptyArray;
    }

    public int contentType;
    public byte[] data;

    public Message() {
      clear();
    }

    public Message clear() {
      this.contentType = 0;
      this.data = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.contentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.contentType);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.contentType != 0) {
        output.writeInt32(1, this.contentType);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.data);
      }
      super.writeTo(output);
    }

    @Override
    public Message mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.contentType = input.readInt32();
            break;
          }
          case 18: {
            this.data = input.readBytes();
            break;
          }
        }
      }
    }

    public static Message parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Message(), data);
    }

    public static Message parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Message().mergeFrom(input);
    }
  }
}
