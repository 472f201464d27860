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
public interface ExtraLinkProto {
  public static final class ExtraMessageLink extends ExtendableMessageNano<ExtraMessageLink> {
    private static volatile ExtraMessageLink[] _emptyArray;

    public static ExtraMessageLink[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraMessageLink[0];
          }
        }
      }
      return _emptyArray;
    }

    public ExtraMessageLink.Item[] items;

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

      public int startPos;
      public int endPos;
      public int linkType;
      public byte[] jumpUrl;
      public com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto.WeDriveCtrlMessage wedriveCtrlMsg;

      public Item() {
        clear();
      }

      public Item clear() {
        this.startPos = 0;
        this.endPos = 0;
        this.linkType = 0;
        this.jumpUrl = WireFormatNano.EMPTY_BYTES;
        this.wedriveCtrlMsg = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.startPos != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.startPos);
        }
        if (this.endPos != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.endPos);
        }
        if (this.linkType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, this.linkType);
        }
        if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(4, this.jumpUrl);
        }
        if (this.wedriveCtrlMsg != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(5, this.wedriveCtrlMsg);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.startPos != 0) {
          output.writeInt32(1, this.startPos);
        }
        if (this.endPos != 0) {
          output.writeInt32(2, this.endPos);
        }
        if (this.linkType != 0) {
          output.writeInt32(3, this.linkType);
        }
        if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(4, this.jumpUrl);
        }
        if (this.wedriveCtrlMsg != null) {
          output.writeMessage(5, this.wedriveCtrlMsg);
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
              this.startPos = input.readInt32();
              break;
            }
            case 16: {
              this.endPos = input.readInt32();
              break;
            }
            case 24: {
              this.linkType = input.readInt32();
              break;
            }
            case 34: {
              this.jumpUrl = input.readBytes();
              break;
            }
            case 42: {
              if (this.wedriveCtrlMsg == null) {
                this.wedriveCtrlMsg = new com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto.WeDriveCtrlMessage();
              }
              input.readMessage(this.wedriveCtrlMsg);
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

    public ExtraMessageLink() {
      clear();
    }

    public ExtraMessageLink clear() {
      this.items = ExtraMessageLink.Item.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.items != null && this.items.length > 0) {
        for (int i = 0; i < this.items.length; i++) {
          ExtraMessageLink.Item element = this.items[i];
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
    public ExtraMessageLink mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            ExtraMessageLink.Item[] newArray = new ExtraMessageLink.Item[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ExtraMessageLink.Item();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ExtraMessageLink.Item();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
        }
      }
    }

    public static ExtraMessageLink parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraMessageLink(), data);
    }

    public static ExtraMessageLink parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraMessageLink().mergeFrom(input);
    }
  }
}
