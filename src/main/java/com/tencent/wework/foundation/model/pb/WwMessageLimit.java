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
public interface WwMessageLimit {
  public static final class MessageLimitResp extends ExtendableMessageNano<MessageLimitResp> {
    private static volatile MessageLimitResp[] _emptyArray;

    public static MessageLimitResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageLimitResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int code;
    public byte[] resultSubtitle;

    public MessageLimitResp() {
      clear();
    }

    public MessageLimitResp clear() {
      this.code = 0;
      this.resultSubtitle = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
      }
      if (!java.util.Arrays.equals(this.resultSubtitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.resultSubtitle);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.code != 0) {
        output.writeInt32(1, this.code);
      }
      if (!java.util.Arrays.equals(this.resultSubtitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.resultSubtitle);
      }
      super.writeTo(output);
    }

    @Override
    public MessageLimitResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.code = input.readInt32();
            break;
          }
          case 18: {
            this.resultSubtitle = input.readBytes();
            break;
          }
        }
      }
    }

    public static MessageLimitResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageLimitResp(), data);
    }

    public static MessageLimitResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MessageLimitResp().mergeFrom(input);
    }
  }

  public static final class MessageLimitReq extends ExtendableMessageNano<MessageLimitReq> {
    private static volatile MessageLimitReq[] _emptyArray;

    public static MessageLimitReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageLimitReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public MessageLimitReq() {
      clear();
    }

    public MessageLimitReq clear() {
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
    public MessageLimitReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MessageLimitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageLimitReq(), data);
    }

    public static MessageLimitReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MessageLimitReq().mergeFrom(input);
    }
  }
}
