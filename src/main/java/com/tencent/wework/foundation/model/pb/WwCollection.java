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
public interface WwCollection {
  public static final class WWCollectionExtraSearchData extends ExtendableMessageNano<WWCollectionExtraSearchData> {
    private static volatile WWCollectionExtraSearchData[] _emptyArray;

    public static WWCollectionExtraSearchData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWCollectionExtraSearchData[0];
          }
        }
      }
      return _emptyArray;
    }

    public WWCollectionExtraSearchData() {
      clear();
    }

    public WWCollectionExtraSearchData clear() {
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
    public WWCollectionExtraSearchData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static WWCollectionExtraSearchData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWCollectionExtraSearchData(), data);
    }

    public static WWCollectionExtraSearchData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWCollectionExtraSearchData().mergeFrom(input);
    }
  }

  public static final class WWCollectionItem extends ExtendableMessageNano<WWCollectionItem> {
    private static volatile WWCollectionItem[] _emptyArray;

    public static WWCollectionItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWCollectionItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public int localId;
    /** The favourited message. */
    public WwMessage.Message message;
    /** When it was favourited, in seconds. */
    public int createTime;

    public WWCollectionItem() {
      clear();
    }

    public WWCollectionItem clear() {
      this.localId = 0;
      this.message = null;
      this.createTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.localId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.localId);
      }
      if (this.message != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.message);
      }
      if (this.createTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.createTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.localId != 0) {
        output.writeInt32(1, this.localId);
      }
      if (this.message != null) {
        output.writeMessage(2, this.message);
      }
      if (this.createTime != 0) {
        output.writeInt32(3, this.createTime);
      }
      super.writeTo(output);
    }

    @Override
    public WWCollectionItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.localId = input.readInt32();
            break;
          }
          case 18: {
            if (this.message == null) {
              this.message = new WwMessage.Message();
            }
            input.readMessage(this.message);
            break;
          }
          case 24: {
            this.createTime = input.readInt32();
            break;
          }
        }
      }
    }

    public static WWCollectionItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWCollectionItem(), data);
    }

    public static WWCollectionItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWCollectionItem().mergeFrom(input);
    }
  }

  public static final class WWCollectionItemList extends ExtendableMessageNano<WWCollectionItemList> {
    private static volatile WWCollectionItemList[] _emptyArray;

    public static WWCollectionItemList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWCollectionItemList[0];
          }
        }
      }
      return _emptyArray;
    }

    public WWCollectionItem[] collectionItemList;

    public WWCollectionItemList() {
      clear();
    }

    public WWCollectionItemList clear() {
      this.collectionItemList = WWCollectionItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.collectionItemList != null && this.collectionItemList.length > 0) {
        for (int i = 0; i < this.collectionItemList.length; i++) {
          WWCollectionItem element = this.collectionItemList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.collectionItemList != null && this.collectionItemList.length > 0) {
        for (int i = 0; i < this.collectionItemList.length; i++) {
          if (this.collectionItemList[i] != null) {
            output.writeMessage(1, this.collectionItemList[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public WWCollectionItemList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.collectionItemList == null ? 0 : this.collectionItemList.length;
            WWCollectionItem[] newArray = new WWCollectionItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.collectionItemList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WWCollectionItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WWCollectionItem();
            input.readMessage(newArray[i]);
            this.collectionItemList = newArray;
            break;
          }
        }
      }
    }

    public static WWCollectionItemList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWCollectionItemList(), data);
    }

    public static WWCollectionItemList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWCollectionItemList().mergeFrom(input);
    }
  }

  public static final class WWCollectionData extends ExtendableMessageNano<WWCollectionData> {
    private static volatile WWCollectionData[] _emptyArray;

    public static WWCollectionData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWCollectionData[0];
          }
        }
      }
      return _emptyArray;
    }

    /** The message to favourite. */
    public WwMessage.Message message;

    public WWCollectionData() {
      clear();
    }

    public WWCollectionData clear() {
      this.message = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.message != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.message);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.message != null) {
        output.writeMessage(1, this.message);
      }
      super.writeTo(output);
    }

    @Override
    public WWCollectionData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.message == null) {
              this.message = new WwMessage.Message();
            }
            input.readMessage(this.message);
            break;
          }
        }
      }
    }

    public static WWCollectionData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWCollectionData(), data);
    }

    public static WWCollectionData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWCollectionData().mergeFrom(input);
    }
  }

  public static final class WWCollectionItemExtraParam extends ExtendableMessageNano<WWCollectionItemExtraParam> {
    private static volatile WWCollectionItemExtraParam[] _emptyArray;

    public static WWCollectionItemExtraParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWCollectionItemExtraParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public WWCollectionItemExtraParam() {
      clear();
    }

    public WWCollectionItemExtraParam clear() {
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
    public WWCollectionItemExtraParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static WWCollectionItemExtraParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWCollectionItemExtraParam(), data);
    }

    public static WWCollectionItemExtraParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWCollectionItemExtraParam().mergeFrom(input);
    }
  }
}
