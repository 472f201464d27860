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
public interface WwRedenvelopes {
  public static final class HongBaoMsgContent extends ExtendableMessageNano<HongBaoMsgContent> {
    private static volatile HongBaoMsgContent[] _emptyArray;

    public static HongBaoMsgContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HongBaoMsgContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public int hongbaotype;
    public byte[] wishing;
    public long[] tovidlist;

    public HongBaoMsgContent() {
      clear();
    }

    public HongBaoMsgContent clear() {
      this.hongbaotype = 0;
      this.wishing = WireFormatNano.EMPTY_BYTES;
      this.tovidlist = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.hongbaotype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.hongbaotype);
      }
      if (!java.util.Arrays.equals(this.wishing, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.wishing);
      }
      if (this.tovidlist != null && this.tovidlist.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.tovidlist.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.tovidlist[i]);
        }
        size += dataSize + 1 * this.tovidlist.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.hongbaotype != 0) {
        output.writeInt32(1, this.hongbaotype);
      }
      if (!java.util.Arrays.equals(this.wishing, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.wishing);
      }
      if (this.tovidlist != null && this.tovidlist.length > 0) {
        for (int i = 0; i < this.tovidlist.length; i++) {
          output.writeUInt64(3, this.tovidlist[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public HongBaoMsgContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.hongbaotype = input.readInt32();
            break;
          }
          case 18: {
            this.wishing = input.readBytes();
            break;
          }
          case 24: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = this.tovidlist == null ? 0 : this.tovidlist.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.tovidlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.tovidlist = newArray;
            break;
          }
        }
      }
    }

    public static HongBaoMsgContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HongBaoMsgContent(), data);
    }

    public static HongBaoMsgContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new HongBaoMsgContent().mergeFrom(input);
    }
  }

  public static final class HongBaoAckedMsgContent extends ExtendableMessageNano<HongBaoAckedMsgContent> {
    private static volatile HongBaoAckedMsgContent[] _emptyArray;

    public static HongBaoAckedMsgContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HongBaoAckedMsgContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public int subtype;
    public int subhongbaotype;
    public String hongbaoid;
    public String hbticket;
    public int hongbaotype;

    public HongBaoAckedMsgContent() {
      clear();
    }

    public HongBaoAckedMsgContent clear() {
      this.subtype = 0;
      this.subhongbaotype = 0;
      this.hongbaoid = "";
      this.hbticket = "";
      this.hongbaotype = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.subtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.subtype);
      }
      if (this.subhongbaotype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.subhongbaotype);
      }
      if (!this.hongbaoid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.hongbaoid);
      }
      if (!this.hbticket.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.hbticket);
      }
      if (this.hongbaotype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.hongbaotype);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.subtype != 0) {
        output.writeInt32(1, this.subtype);
      }
      if (this.subhongbaotype != 0) {
        output.writeInt32(2, this.subhongbaotype);
      }
      if (!this.hongbaoid.equals("")) {
        output.writeString(3, this.hongbaoid);
      }
      if (!this.hbticket.equals("")) {
        output.writeString(4, this.hbticket);
      }
      if (this.hongbaotype != 0) {
        output.writeInt32(5, this.hongbaotype);
      }
      super.writeTo(output);
    }

    @Override
    public HongBaoAckedMsgContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.subtype = input.readInt32();
            break;
          }
          case 16: {
            this.subhongbaotype = input.readInt32();
            break;
          }
          case 26: {
            this.hongbaoid = input.readString();
            break;
          }
          case 34: {
            this.hbticket = input.readString();
            break;
          }
          case 40: {
            this.hongbaotype = input.readInt32();
            break;
          }
        }
      }
    }

    public static HongBaoAckedMsgContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HongBaoAckedMsgContent(), data);
    }

    public static HongBaoAckedMsgContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new HongBaoAckedMsgContent().mergeFrom(input);
    }
  }

  public static final class LiShiMsgContent extends ExtendableMessageNano<LiShiMsgContent> {
    private static volatile LiShiMsgContent[] _emptyArray;

    public static LiShiMsgContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LiShiMsgContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] wishing;
    public byte[] url;

    public LiShiMsgContent() {
      clear();
    }

    public LiShiMsgContent clear() {
      this.wishing = WireFormatNano.EMPTY_BYTES;
      this.url = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.wishing, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.wishing);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.url);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.wishing, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.wishing);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.url);
      }
      super.writeTo(output);
    }

    @Override
    public LiShiMsgContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.wishing = input.readBytes();
            break;
          }
          case 18: {
            this.url = input.readBytes();
            break;
          }
        }
      }
    }

    public static LiShiMsgContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiShiMsgContent(), data);
    }

    public static LiShiMsgContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LiShiMsgContent().mergeFrom(input);
    }
  }

  public static final class HongBaoConfig extends ExtendableMessageNano<HongBaoConfig> {
    private static volatile HongBaoConfig[] _emptyArray;

    public static HongBaoConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HongBaoConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public HongBaoConfig() {
      clear();
    }

    public HongBaoConfig clear() {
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
    public HongBaoConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static HongBaoConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HongBaoConfig(), data);
    }

    public static HongBaoConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new HongBaoConfig().mergeFrom(input);
    }
  }
}
