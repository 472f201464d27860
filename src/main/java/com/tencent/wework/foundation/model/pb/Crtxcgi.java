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
public interface Crtxcgi {
  public static final class ClientLog extends ExtendableMessageNano<ClientLog> {
    private static volatile ClientLog[] _emptyArray;

    public static ClientLog[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientLog[0];
          }
        }
      }
      return _emptyArray;
    }

    public ClientLog() {
      clear();
    }

    public ClientLog clear() {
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
    public ClientLog mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ClientLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientLog(), data);
    }

    public static ClientLog parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClientLog().mergeFrom(input);
    }
  }

  public static final class FileCheckChainsReq extends ExtendableMessageNano<FileCheckChainsReq> {
    private static volatile FileCheckChainsReq[] _emptyArray;

    public static FileCheckChainsReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileCheckChainsReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public FileCheckChainsReq() {
      clear();
    }

    public FileCheckChainsReq clear() {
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
    public FileCheckChainsReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static FileCheckChainsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FileCheckChainsReq(), data);
    }

    public static FileCheckChainsReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FileCheckChainsReq().mergeFrom(input);
    }
  }

  public static final class CheckFileStatus extends ExtendableMessageNano<CheckFileStatus> {
    private static volatile CheckFileStatus[] _emptyArray;

    public static CheckFileStatus[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckFileStatus[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckFileStatus() {
      clear();
    }

    public CheckFileStatus clear() {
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
    public CheckFileStatus mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckFileStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckFileStatus(), data);
    }

    public static CheckFileStatus parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckFileStatus().mergeFrom(input);
    }
  }

  public static final class SearchArchRsp extends ExtendableMessageNano<SearchArchRsp> {
    private static volatile SearchArchRsp[] _emptyArray;

    public static SearchArchRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SearchArchRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public SearchArchRsp() {
      clear();
    }

    public SearchArchRsp clear() {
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
    public SearchArchRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SearchArchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SearchArchRsp(), data);
    }

    public static SearchArchRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SearchArchRsp().mergeFrom(input);
    }
  }

  public static final class StoreData extends ExtendableMessageNano<StoreData> {
    private static volatile StoreData[] _emptyArray;

    public static StoreData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StoreData[0];
          }
        }
      }
      return _emptyArray;
    }

    public StoreData() {
      clear();
    }

    public StoreData clear() {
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
    public StoreData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static StoreData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoreData(), data);
    }

    public static StoreData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StoreData().mergeFrom(input);
    }
  }

  public static final class CheckFileResult extends ExtendableMessageNano<CheckFileResult> {
    private static volatile CheckFileResult[] _emptyArray;

    public static CheckFileResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckFileResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckFileResult() {
      clear();
    }

    public CheckFileResult clear() {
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
    public CheckFileResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckFileResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckFileResult(), data);
    }

    public static CheckFileResult parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckFileResult().mergeFrom(input);
    }
  }

  public static final class CheckFileInfo extends ExtendableMessageNano<CheckFileInfo> {
    private static volatile CheckFileInfo[] _emptyArray;

    public static CheckFileInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckFileInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckFileInfo() {
      clear();
    }

    public CheckFileInfo clear() {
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
    public CheckFileInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckFileInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckFileInfo(), data);
    }

    public static CheckFileInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckFileInfo().mergeFrom(input);
    }
  }

  public static final class CheckSceneInfo extends ExtendableMessageNano<CheckSceneInfo> {
    private static volatile CheckSceneInfo[] _emptyArray;

    public static CheckSceneInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckSceneInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckSceneInfo() {
      clear();
    }

    public CheckSceneInfo clear() {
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
    public CheckSceneInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckSceneInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckSceneInfo(), data);
    }

    public static CheckSceneInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckSceneInfo().mergeFrom(input);
    }
  }
}
