package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core's external payment projects, with the fields the app reads and writes.
 */
public interface Externalpay {
  public static final class PayComment extends ExtendableMessageNano<PayComment> {
    private static volatile PayComment[] _emptyArray;

    public static PayComment[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PayComment[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] words;
    public byte[] product;

    public PayComment() {
      clear();
    }

    public PayComment clear() {
      words = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      product = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(words, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, words);
      }
      if (!java.util.Arrays.equals(product, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, product);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(words, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, words);
      }
      if (!java.util.Arrays.equals(product, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, product);
      }
      return size;
    }

    @Override
    public PayComment mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            words = input.readBytes();
            break;
          }
          case 18: {
            product = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static PayComment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PayComment(), data);
    }

    public static PayComment parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PayComment().mergeFrom(input);
    }
  }

  public static final class SpPayProjectInfo extends ExtendableMessageNano<SpPayProjectInfo> {
    private static volatile SpPayProjectInfo[] _emptyArray;

    public static SpPayProjectInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SpPayProjectInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long amount;
    public long goodsCnt;
    public boolean needAddr;
    public PayComment comment;

    public SpPayProjectInfo() {
      clear();
    }

    public SpPayProjectInfo clear() {
      amount = 0L;
      goodsCnt = 0L;
      needAddr = false;
      comment = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (amount != 0) {
        output.writeInt64(1, amount);
      }
      if (goodsCnt != 0) {
        output.writeInt64(2, goodsCnt);
      }
      if (needAddr) {
        output.writeBool(3, needAddr);
      }
      if (comment != null) {
        output.writeMessage(4, comment);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (amount != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, amount);
      }
      if (goodsCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, goodsCnt);
      }
      if (needAddr) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, needAddr);
      }
      if (comment != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, comment);
      }
      return size;
    }

    @Override
    public SpPayProjectInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            amount = input.readInt64();
            break;
          }
          case 16: {
            goodsCnt = input.readInt64();
            break;
          }
          case 24: {
            needAddr = input.readBool();
            break;
          }
          case 34: {
            if (comment == null) {
              comment = new PayComment();
            }
            input.readMessage(comment);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static SpPayProjectInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SpPayProjectInfo(), data);
    }

    public static SpPayProjectInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SpPayProjectInfo().mergeFrom(input);
    }
  }

  public static final class PayProjectInfoWithId extends ExtendableMessageNano<PayProjectInfoWithId> {
    private static volatile PayProjectInfoWithId[] _emptyArray;

    public static PayProjectInfoWithId[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PayProjectInfoWithId[0];
          }
        }
      }
      return _emptyArray;
    }

    public String projectId;
    public SpPayProjectInfo payInfo;

    public PayProjectInfoWithId() {
      clear();
    }

    public PayProjectInfoWithId clear() {
      projectId = "";
      payInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!projectId.equals("")) {
        output.writeString(1, projectId);
      }
      if (payInfo != null) {
        output.writeMessage(2, payInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!projectId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, projectId);
      }
      if (payInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, payInfo);
      }
      return size;
    }

    @Override
    public PayProjectInfoWithId mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            projectId = input.readString();
            break;
          }
          case 18: {
            if (payInfo == null) {
              payInfo = new SpPayProjectInfo();
            }
            input.readMessage(payInfo);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static PayProjectInfoWithId parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PayProjectInfoWithId(), data);
    }

    public static PayProjectInfoWithId parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PayProjectInfoWithId().mergeFrom(input);
    }
  }

}
