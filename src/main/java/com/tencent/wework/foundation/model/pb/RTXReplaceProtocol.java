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
public interface RTXReplaceProtocol {
  public static final com.google.protobuf.nano.Extension<WWMeetingMsg, WWMeetingCardMsg> card =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, WWMeetingCardMsg.class, 8010L);

  public static final class CollectDetail extends ExtendableMessageNano<CollectDetail> {
    private static volatile CollectDetail[] _emptyArray;

    public static CollectDetail[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CollectDetail[0];
          }
        }
      }
      return _emptyArray;
    }

    public CollectDetail() {
      clear();
    }

    public CollectDetail clear() {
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
    public CollectDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CollectDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CollectDetail(), data);
    }

    public static CollectDetail parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CollectDetail().mergeFrom(input);
    }
  }

  public static final class WWCollectCardMsg extends ExtendableMessageNano<WWCollectCardMsg> {
    private static volatile WWCollectCardMsg[] _emptyArray;

    public static WWCollectCardMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWCollectCardMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public CollectDetail detail;

    public WWCollectCardMsg() {
      clear();
    }

    public WWCollectCardMsg clear() {
      this.detail = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.detail != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.detail);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.detail != null) {
        output.writeMessage(1, this.detail);
      }
      super.writeTo(output);
    }

    @Override
    public WWCollectCardMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.detail == null) {
              this.detail = new CollectDetail();
            }
            input.readMessage(this.detail);
            break;
          }
        }
      }
    }

    public static WWCollectCardMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWCollectCardMsg(), data);
    }

    public static WWCollectCardMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWCollectCardMsg().mergeFrom(input);
    }
  }

  public static final class WWCollectOpAckMsg extends ExtendableMessageNano<WWCollectOpAckMsg> {
    private static volatile WWCollectOpAckMsg[] _emptyArray;

    public static WWCollectOpAckMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWCollectOpAckMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public CollectDetail detail;
    public long opvid;

    public WWCollectOpAckMsg() {
      clear();
    }

    public WWCollectOpAckMsg clear() {
      this.detail = null;
      this.opvid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.detail != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.detail);
      }
      if (this.opvid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.opvid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.detail != null) {
        output.writeMessage(1, this.detail);
      }
      if (this.opvid != 0L) {
        output.writeUInt64(2, this.opvid);
      }
      super.writeTo(output);
    }

    @Override
    public WWCollectOpAckMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.detail == null) {
              this.detail = new CollectDetail();
            }
            input.readMessage(this.detail);
            break;
          }
          case 16: {
            this.opvid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static WWCollectOpAckMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWCollectOpAckMsg(), data);
    }

    public static WWCollectOpAckMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWCollectOpAckMsg().mergeFrom(input);
    }
  }

  public static final class MeetingInfo extends ExtendableMessageNano<MeetingInfo> {
    private static volatile MeetingInfo[] _emptyArray;

    public static MeetingInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingInfo() {
      clear();
    }

    public MeetingInfo clear() {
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
    public MeetingInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MeetingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingInfo(), data);
    }

    public static MeetingInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingInfo().mergeFrom(input);
    }
  }

  public static final class WWMeetingMsg extends ExtendableMessageNano<WWMeetingMsg> {
    private static volatile WWMeetingMsg[] _emptyArray;

    public static WWMeetingMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWMeetingMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public int extType;

    public WWMeetingMsg() {
      clear();
    }

    public WWMeetingMsg clear() {
      this.extType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.extType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.extType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.extType != 0) {
        output.writeInt32(1, this.extType);
      }
      super.writeTo(output);
    }

    @Override
    public WWMeetingMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.extType = input.readInt32();
            break;
          }
        }
      }
    }

    public static WWMeetingMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWMeetingMsg(), data);
    }

    public static WWMeetingMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWMeetingMsg().mergeFrom(input);
    }
  }

  public static final class WWMeetingCardMsg extends ExtendableMessageNano<WWMeetingCardMsg> {
    private static volatile WWMeetingCardMsg[] _emptyArray;

    public static WWMeetingCardMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWMeetingCardMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingInfo info;

    public WWMeetingCardMsg() {
      clear();
    }

    public WWMeetingCardMsg clear() {
      this.info = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.info != null) {
        output.writeMessage(1, this.info);
      }
      super.writeTo(output);
    }

    @Override
    public WWMeetingCardMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.info == null) {
              this.info = new MeetingInfo();
            }
            input.readMessage(this.info);
            break;
          }
        }
      }
    }

    public static WWMeetingCardMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWMeetingCardMsg(), data);
    }

    public static WWMeetingCardMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WWMeetingCardMsg().mergeFrom(input);
    }
  }
}
