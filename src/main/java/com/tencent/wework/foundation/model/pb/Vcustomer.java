package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * The customer service (KF) messages of the native core: customer service tool apps, online
 * customer service accounts, their history requests and tags. Only the types are named here so far;
 * fields come as callers read them.
 */
public interface Vcustomer {

  public static final class KfToolAppInfo extends ExtendableMessageNano<KfToolAppInfo> {
    private static volatile KfToolAppInfo[] _emptyArray;

    public static KfToolAppInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KfToolAppInfo[0];
          }
        }
      }
      return _emptyArray;
    }


    public KfToolAppInfo() {
      clear();
    }

    public KfToolAppInfo clear() {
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
    public KfToolAppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static KfToolAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KfToolAppInfo(), data);
    }
  }

  public static final class OnlineKFConfig extends ExtendableMessageNano<OnlineKFConfig> {
    private static volatile OnlineKFConfig[] _emptyArray;

    public static OnlineKFConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OnlineKFConfig[0];
          }
        }
      }
      return _emptyArray;
    }


    public OnlineKFConfig() {
      clear();
    }

    public OnlineKFConfig clear() {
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
    public OnlineKFConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static OnlineKFConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OnlineKFConfig(), data);
    }
  }

  public static final class GetOpenKfHistoryMsgReq extends ExtendableMessageNano<GetOpenKfHistoryMsgReq> {
    private static volatile GetOpenKfHistoryMsgReq[] _emptyArray;

    public static GetOpenKfHistoryMsgReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetOpenKfHistoryMsgReq[0];
          }
        }
      }
      return _emptyArray;
    }


    public GetOpenKfHistoryMsgReq() {
      clear();
    }

    public GetOpenKfHistoryMsgReq clear() {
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
    public GetOpenKfHistoryMsgReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetOpenKfHistoryMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetOpenKfHistoryMsgReq(), data);
    }
  }

  public static final class TagInfo extends ExtendableMessageNano<TagInfo> {
    private static volatile TagInfo[] _emptyArray;

    public static TagInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TagInfo[0];
          }
        }
      }
      return _emptyArray;
    }


    public TagInfo() {
      clear();
    }

    public TagInfo clear() {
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
    public TagInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TagInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TagInfo(), data);
    }
  }

}
