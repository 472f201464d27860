package com.tencent.wework.foundation.model.pb.nano;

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
public interface WwWeapp {

  public static final class WxaGetShareKeyReq extends ExtendableMessageNano<WxaGetShareKeyReq> {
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

      public int convType;
      public long remoteId;

      public Item() {
        clear();
      }

      public Item clear() {
        this.convType = 0;
        this.remoteId = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.convType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.convType);
        }
        if (this.remoteId != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(2, this.remoteId);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.convType != 0) {
          output.writeInt32(1, this.convType);
        }
        if (this.remoteId != 0L) {
          output.writeUInt64(2, this.remoteId);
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
              this.convType = input.readInt32();
              break;
            }
            case 16: {
              this.remoteId = input.readUInt64();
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

    private static volatile WxaGetShareKeyReq[] _emptyArray;

    public static WxaGetShareKeyReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxaGetShareKeyReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public Item[] items;
    public String state;
    public String url;
    public long bindCorpid;
    public long corpappid;
    public String appid;
    public String curAppid;
    public String curUrl;

    public WxaGetShareKeyReq() {
      clear();
    }

    public WxaGetShareKeyReq clear() {
      this.items = Item.emptyArray();
      this.state = "";
      this.url = "";
      this.bindCorpid = 0L;
      this.corpappid = 0L;
      this.appid = "";
      this.curAppid = "";
      this.curUrl = "";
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
      if (!this.state.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.state);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
      }
      if (this.bindCorpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.bindCorpid);
      }
      if (this.corpappid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.corpappid);
      }
      if (!this.appid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.appid);
      }
      if (!this.curAppid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.curAppid);
      }
      if (!this.curUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.curUrl);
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
      if (!this.state.equals("")) {
        output.writeString(2, this.state);
      }
      if (!this.url.equals("")) {
        output.writeString(3, this.url);
      }
      if (this.bindCorpid != 0L) {
        output.writeUInt64(4, this.bindCorpid);
      }
      if (this.corpappid != 0L) {
        output.writeUInt64(5, this.corpappid);
      }
      if (!this.appid.equals("")) {
        output.writeString(6, this.appid);
      }
      if (!this.curAppid.equals("")) {
        output.writeString(7, this.curAppid);
      }
      if (!this.curUrl.equals("")) {
        output.writeString(8, this.curUrl);
      }
      super.writeTo(output);
    }

    @Override
    public WxaGetShareKeyReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 18: {
            this.state = input.readString();
            break;
          }
          case 26: {
            this.url = input.readString();
            break;
          }
          case 32: {
            this.bindCorpid = input.readUInt64();
            break;
          }
          case 40: {
            this.corpappid = input.readUInt64();
            break;
          }
          case 50: {
            this.appid = input.readString();
            break;
          }
          case 58: {
            this.curAppid = input.readString();
            break;
          }
          case 66: {
            this.curUrl = input.readString();
            break;
          }
        }
      }
    }

    public static WxaGetShareKeyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxaGetShareKeyReq(), data);
    }

    public static WxaGetShareKeyReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WxaGetShareKeyReq().mergeFrom(input);
    }
  }

  public static final class WxaGetShareKeyResp extends ExtendableMessageNano<WxaGetShareKeyResp> {
    public static final class ShareItem extends ExtendableMessageNano<ShareItem> {
      private static volatile ShareItem[] _emptyArray;

      public static ShareItem[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new ShareItem[0];
            }
          }
        }
        return _emptyArray;
      }

      public String shareKey;

      public ShareItem() {
        clear();
      }

      public ShareItem clear() {
        this.shareKey = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.shareKey.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.shareKey);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!this.shareKey.equals("")) {
          output.writeString(1, this.shareKey);
        }
        super.writeTo(output);
      }

      @Override
      public ShareItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.shareKey = input.readString();
              break;
            }
          }
        }
      }

      public static ShareItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ShareItem(), data);
      }

      public static ShareItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ShareItem().mergeFrom(input);
      }
    }

    private static volatile WxaGetShareKeyResp[] _emptyArray;

    public static WxaGetShareKeyResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxaGetShareKeyResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public ShareItem[] shareItems;

    public WxaGetShareKeyResp() {
      clear();
    }

    public WxaGetShareKeyResp clear() {
      this.shareItems = ShareItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.shareItems != null && this.shareItems.length > 0) {
        for (int i = 0; i < this.shareItems.length; i++) {
          ShareItem element = this.shareItems[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.shareItems != null && this.shareItems.length > 0) {
        for (int i = 0; i < this.shareItems.length; i++) {
          if (this.shareItems[i] != null) {
            output.writeMessage(1, this.shareItems[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public WxaGetShareKeyResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.shareItems == null ? 0 : this.shareItems.length;
            ShareItem[] newArray = new ShareItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.shareItems, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ShareItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ShareItem();
            input.readMessage(newArray[i]);
            this.shareItems = newArray;
            break;
          }
        }
      }
    }

    public static WxaGetShareKeyResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxaGetShareKeyResp(), data);
    }

    public static WxaGetShareKeyResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WxaGetShareKeyResp().mergeFrom(input);
    }
  }
}
