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
public interface Wxtimeline {
  public static final class SnsNotifyMsg extends ExtendableMessageNano<SnsNotifyMsg> {
    private static volatile SnsNotifyMsg[] _emptyArray;

    public static SnsNotifyMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnsNotifyMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public SnsInfo info;
    public byte[] subtitle;
    public byte[] oldVersionText;
    public int type;

    public SnsNotifyMsg() {
      clear();
    }

    public SnsNotifyMsg clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.info = null;
      this.subtitle = WireFormatNano.EMPTY_BYTES;
      this.oldVersionText = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.title);
      }
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
      }
      if (!java.util.Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.subtitle);
      }
      if (!java.util.Arrays.equals(this.oldVersionText, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.oldVersionText);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (this.info != null) {
        output.writeMessage(2, this.info);
      }
      if (!java.util.Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.subtitle);
      }
      if (!java.util.Arrays.equals(this.oldVersionText, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.oldVersionText);
      }
      if (this.type != 0) {
        output.writeInt32(5, this.type);
      }
      super.writeTo(output);
    }

    @Override
    public SnsNotifyMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 18: {
            if (this.info == null) {
              this.info = new SnsInfo();
            }
            input.readMessage(this.info);
            break;
          }
          case 26: {
            this.subtitle = input.readBytes();
            break;
          }
          case 34: {
            this.oldVersionText = input.readBytes();
            break;
          }
          case 40: {
            this.type = input.readInt32();
            break;
          }
        }
      }
    }

    public static SnsNotifyMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnsNotifyMsg(), data);
    }

    public static SnsNotifyMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SnsNotifyMsg().mergeFrom(input);
    }
  }

  public static final class GetSnsPermitRsp extends ExtendableMessageNano<GetSnsPermitRsp> {
    private static volatile GetSnsPermitRsp[] _emptyArray;

    public static GetSnsPermitRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetSnsPermitRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public long partyid;

    public GetSnsPermitRsp() {
      clear();
    }

    public GetSnsPermitRsp clear() {
      this.vid = 0L;
      this.partyid = 0L;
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
      if (this.partyid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.partyid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (this.partyid != 0L) {
        output.writeUInt64(2, this.partyid);
      }
      super.writeTo(output);
    }

    @Override
    public GetSnsPermitRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 16: {
            this.partyid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static GetSnsPermitRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetSnsPermitRsp(), data);
    }

    public static GetSnsPermitRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetSnsPermitRsp().mergeFrom(input);
    }
  }

  public static final class SnsInfo extends ExtendableMessageNano<SnsInfo> {
    private static volatile SnsInfo[] _emptyArray;

    public static SnsInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnsInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long authorVid;
    public byte[] content;
    public long time;

    public SnsInfo() {
      clear();
    }

    public SnsInfo clear() {
      this.authorVid = 0L;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.time = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.authorVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.authorVid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      if (this.time != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.time);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.authorVid != 0L) {
        output.writeUInt64(1, this.authorVid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      if (this.time != 0L) {
        output.writeUInt64(3, this.time);
      }
      super.writeTo(output);
    }

    @Override
    public SnsInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.authorVid = input.readUInt64();
            break;
          }
          case 18: {
            this.content = input.readBytes();
            break;
          }
          case 24: {
            this.time = input.readUInt64();
            break;
          }
        }
      }
    }

    public static SnsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnsInfo(), data);
    }

    public static SnsInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SnsInfo().mergeFrom(input);
    }
  }
}
