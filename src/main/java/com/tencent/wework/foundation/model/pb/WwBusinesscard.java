package com.tencent.wework.foundation.model.pb;

/** Name-card protocol messages: the id of a card. */
public interface WwBusinesscard {
  public static final class BusinessCardId extends com.google.protobuf.nano.MessageNano {
    private static volatile BusinessCardId[] _emptyArray;
    public static BusinessCardId[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BusinessCardId[0];
          }
        }
      }
      return _emptyArray;
    }
    public long gid;
    public long id;
    public BusinessCardId() {
      clear();
    }
    public BusinessCardId clear() {
      gid = 0L;
      id = 0L;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      output.writeInt64(1, gid);
      output.writeInt64(2, id);
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(1, gid);
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2, id);
      return size;
    }
    @Override
    public BusinessCardId mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            gid = input.readInt64();
            break;
          case 16:
            id = input.readInt64();
            break;
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static BusinessCardId parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new BusinessCardId(), data);
    }
  }
}
