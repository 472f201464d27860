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
public interface RoomTipProto {
  public static final class RoomTipsList extends ExtendableMessageNano<RoomTipsList> {
    private static volatile RoomTipsList[] _emptyArray;

    public static RoomTipsList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RoomTipsList[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomTips[] tipslist;

    public RoomTipsList() {
      clear();
    }

    public RoomTipsList clear() {
      this.tipslist = RoomTips.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.tipslist != null && this.tipslist.length > 0) {
        for (int i = 0; i < this.tipslist.length; i++) {
          RoomTips element = this.tipslist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.tipslist != null && this.tipslist.length > 0) {
        for (int i = 0; i < this.tipslist.length; i++) {
          if (this.tipslist[i] != null) {
            output.writeMessage(1, this.tipslist[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public RoomTipsList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.tipslist == null ? 0 : this.tipslist.length;
            RoomTips[] newArray = new RoomTips[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.tipslist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new RoomTips();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new RoomTips();
            input.readMessage(newArray[i]);
            this.tipslist = newArray;
            break;
          }
        }
      }
    }

    public static RoomTipsList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RoomTipsList(), data);
    }

    public static RoomTipsList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RoomTipsList().mergeFrom(input);
    }
  }

  public static final class RoomTips extends ExtendableMessageNano<RoomTips> {
    private static volatile RoomTips[] _emptyArray;

    public static RoomTips[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RoomTips[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vid;
    public String tips;

    public RoomTips() {
      clear();
    }

    public RoomTips clear() {
      this.vid = WireFormatNano.EMPTY_LONG_ARRAY;
      this.tips = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.vid != null && this.vid.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.vid.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.vid[i]);
        }
        size += dataSize + 1 * this.vid.length;
      }
      if (!this.tips.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.tips);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != null && this.vid.length > 0) {
        for (int i = 0; i < this.vid.length; i++) {
          output.writeUInt64(1, this.vid[i]);
        }
      }
      if (!this.tips.equals("")) {
        output.writeString(2, this.tips);
      }
      super.writeTo(output);
    }

    @Override
    public RoomTips mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.vid == null ? 0 : this.vid.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.vid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.vid = newArray;
            break;
          }
          case 18: {
            this.tips = input.readString();
            break;
          }
        }
      }
    }

    public static RoomTips parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RoomTips(), data);
    }

    public static RoomTips parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RoomTips().mergeFrom(input);
    }
  }
}
