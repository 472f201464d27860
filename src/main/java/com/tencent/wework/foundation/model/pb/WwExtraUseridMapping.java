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
public interface WwExtraUseridMapping {

  public static final class ExtraUserIdMapping extends ExtendableMessageNano<ExtraUserIdMapping> {
    public static final class Item extends ExtendableMessageNano<Item> {
      private static volatile Item[] _emptyArray;

      public static Item[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Item[0];
            }
          }
        }
        return _emptyArray;
      }

      public long vid;
      public String userid;

      public Item() {
        clear();
      }

      public Item clear() {
        this.vid = 0L;
        this.userid = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.vid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
        }
        if (!this.userid.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.userid);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.vid != 0L) {
          output.writeUInt64(1, this.vid);
        }
        if (!this.userid.equals("")) {
          output.writeString(2, this.userid);
        }
        super.writeTo(output);
      }

      @Override
      public Item mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.vid = input.readUInt64();
              break;
            }
            case 18: {
              this.userid = input.readString();
              break;
            }
          }
        }
      }

      public static Item parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Item(), data);
      }

      public static Item parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Item().mergeFrom(input);
      }
    }

    private static volatile ExtraUserIdMapping[] _emptyArray;

    public static ExtraUserIdMapping[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraUserIdMapping[0];
          }
        }
      }
      return _emptyArray;
    }

    public Item[] items;

    public ExtraUserIdMapping() {
      clear();
    }

    public ExtraUserIdMapping clear() {
      this.items = Item.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.items != null && this.items.length > 0) {
        for (int i = 0; i < this.items.length; i++) {
          Item element = this.items[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.items != null && this.items.length > 0) {
        for (int i = 0; i < this.items.length; i++) {
          if (this.items[i] != null) {
            output.writeMessage(1, this.items[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public ExtraUserIdMapping mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.items == null ? 0 : this.items.length;
            Item[] newArray = new Item[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Item();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Item();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
        }
      }
    }

    public static ExtraUserIdMapping parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraUserIdMapping(), data);
    }

    public static ExtraUserIdMapping parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraUserIdMapping().mergeFrom(input);
    }
  }
}
