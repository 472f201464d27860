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

    public int checkVirusResult;
    public int dlpResult;

    public CheckFileResult() {
      clear();
    }

    public CheckFileResult clear() {
      this.checkVirusResult = 0;
      this.dlpResult = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.checkVirusResult != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.checkVirusResult);
      }
      if (this.dlpResult != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.dlpResult);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.checkVirusResult != 0) {
        output.writeInt32(1, this.checkVirusResult);
      }
      if (this.dlpResult != 0) {
        output.writeInt32(2, this.dlpResult);
      }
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
          case 8: {
            this.checkVirusResult = input.readInt32();
            break;
          }
          case 16: {
            this.dlpResult = input.readInt32();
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

  public static final class DLConfig extends ExtendableMessageNano<DLConfig> {
    private static volatile DLConfig[] _emptyArray;

    public static DLConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public DLConfig() {
      clear();
    }

    public DLConfig clear() {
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
    public DLConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static DLConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLConfig(), data);
    }

    public static DLConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DLConfig().mergeFrom(input);
    }
  }

  public static final class DLManifest extends ExtendableMessageNano<DLManifest> {
    private static volatile DLManifest[] _emptyArray;

    public static DLManifest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLManifest[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] dlConfigList;
    public int version;

    public DLManifest() {
      clear();
    }

    public DLManifest clear() {
      this.dlConfigList = WireFormatNano.EMPTY_LONG_ARRAY;
      this.version = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.dlConfigList != null && this.dlConfigList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.dlConfigList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.dlConfigList[i]);
        }
        size += dataSize + 1 * this.dlConfigList.length;
      }
      if (this.version != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.version);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.dlConfigList != null && this.dlConfigList.length > 0) {
        for (int i = 0; i < this.dlConfigList.length; i++) {
          output.writeUInt64(1, this.dlConfigList[i]);
        }
      }
      if (this.version != 0) {
        output.writeInt32(2, this.version);
      }
      super.writeTo(output);
    }

    @Override
    public DLManifest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.dlConfigList == null ? 0 : this.dlConfigList.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.dlConfigList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.dlConfigList = newArray;
            break;
          }
          case 16: {
            this.version = input.readInt32();
            break;
          }
        }
      }
    }

    public static DLManifest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLManifest(), data);
    }

    public static DLManifest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DLManifest().mergeFrom(input);
    }
  }

  public static final class DLManifestWithCheckSum extends ExtendableMessageNano<DLManifestWithCheckSum> {
    private static volatile DLManifestWithCheckSum[] _emptyArray;

    public static DLManifestWithCheckSum[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLManifestWithCheckSum[0];
          }
        }
      }
      return _emptyArray;
    }

    public DLManifestWithCheckSum() {
      clear();
    }

    public DLManifestWithCheckSum clear() {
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
    public DLManifestWithCheckSum mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static DLManifestWithCheckSum parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLManifestWithCheckSum(), data);
    }

    public static DLManifestWithCheckSum parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DLManifestWithCheckSum().mergeFrom(input);
    }
  }
}
