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
public interface TencentMeetingProtocol {
  public static final class TmMeetingRecordItem extends ExtendableMessageNano<TmMeetingRecordItem> {
    private static volatile TmMeetingRecordItem[] _emptyArray;

    public static TmMeetingRecordItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TmMeetingRecordItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public TmMeetingRecordItem() {
      clear();
    }

    public TmMeetingRecordItem clear() {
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
    public TmMeetingRecordItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TmMeetingRecordItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TmMeetingRecordItem(), data);
    }

    public static TmMeetingRecordItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TmMeetingRecordItem().mergeFrom(input);
    }
  }

  public static final class TmMeetingJoinCheckRsp extends ExtendableMessageNano<TmMeetingJoinCheckRsp> {
    private static volatile TmMeetingJoinCheckRsp[] _emptyArray;

    public static TmMeetingJoinCheckRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TmMeetingJoinCheckRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public TmMeetingJoinCheckRsp() {
      clear();
    }

    public TmMeetingJoinCheckRsp clear() {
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
    public TmMeetingJoinCheckRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TmMeetingJoinCheckRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TmMeetingJoinCheckRsp(), data);
    }

    public static TmMeetingJoinCheckRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TmMeetingJoinCheckRsp().mergeFrom(input);
    }
  }

  public static final class MeetingLimitMsg extends ExtendableMessageNano<MeetingLimitMsg> {
    private static volatile MeetingLimitMsg[] _emptyArray;

    public static MeetingLimitMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingLimitMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingLimitMsg() {
      clear();
    }

    public MeetingLimitMsg clear() {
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
    public MeetingLimitMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MeetingLimitMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingLimitMsg(), data);
    }

    public static MeetingLimitMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingLimitMsg().mergeFrom(input);
    }
  }

  public static final class GetTmMeetingCardReq extends ExtendableMessageNano<GetTmMeetingCardReq> {
    private static volatile GetTmMeetingCardReq[] _emptyArray;

    public static GetTmMeetingCardReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTmMeetingCardReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int cardtype;
    public long meetingid;

    public GetTmMeetingCardReq() {
      clear();
    }

    public GetTmMeetingCardReq clear() {
      this.cardtype = 0;
      this.meetingid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.cardtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.cardtype);
      }
      if (this.meetingid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.meetingid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.cardtype != 0) {
        output.writeInt32(1, this.cardtype);
      }
      if (this.meetingid != 0L) {
        output.writeUInt64(2, this.meetingid);
      }
      super.writeTo(output);
    }

    @Override
    public GetTmMeetingCardReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.cardtype = input.readInt32();
            break;
          }
          case 16: {
            this.meetingid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static GetTmMeetingCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTmMeetingCardReq(), data);
    }

    public static GetTmMeetingCardReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTmMeetingCardReq().mergeFrom(input);
    }
  }

  public static final class GetTmMeetingCardRsp extends ExtendableMessageNano<GetTmMeetingCardRsp> {
    private static volatile GetTmMeetingCardRsp[] _emptyArray;

    public static GetTmMeetingCardRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTmMeetingCardRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int contentType;
    public byte[] content;
    public int imunionContenttype;
    public byte[] imunionContentbuff;

    public GetTmMeetingCardRsp() {
      clear();
    }

    public GetTmMeetingCardRsp clear() {
      this.contentType = 0;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.imunionContenttype = 0;
      this.imunionContentbuff = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.contentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.contentType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      if (this.imunionContenttype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.imunionContenttype);
      }
      if (!java.util.Arrays.equals(this.imunionContentbuff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.imunionContentbuff);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.contentType != 0) {
        output.writeInt32(1, this.contentType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      if (this.imunionContenttype != 0) {
        output.writeInt32(3, this.imunionContenttype);
      }
      if (!java.util.Arrays.equals(this.imunionContentbuff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.imunionContentbuff);
      }
      super.writeTo(output);
    }

    @Override
    public GetTmMeetingCardRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.contentType = input.readInt32();
            break;
          }
          case 18: {
            this.content = input.readBytes();
            break;
          }
          case 24: {
            this.imunionContenttype = input.readInt32();
            break;
          }
          case 34: {
            this.imunionContentbuff = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetTmMeetingCardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTmMeetingCardRsp(), data);
    }

    public static GetTmMeetingCardRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTmMeetingCardRsp().mergeFrom(input);
    }
  }

  public static final class CreateTxhyMeetingResp extends ExtendableMessageNano<CreateTxhyMeetingResp> {
    private static volatile CreateTxhyMeetingResp[] _emptyArray;

    public static CreateTxhyMeetingResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateTxhyMeetingResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public CreateTxhyMeetingResp() {
      clear();
    }

    public CreateTxhyMeetingResp clear() {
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
    public CreateTxhyMeetingResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CreateTxhyMeetingResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateTxhyMeetingResp(), data);
    }

    public static CreateTxhyMeetingResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateTxhyMeetingResp().mergeFrom(input);
    }
  }

  public static final class CreateTxhyMeetingReq extends ExtendableMessageNano<CreateTxhyMeetingReq> {
    private static volatile CreateTxhyMeetingReq[] _emptyArray;

    public static CreateTxhyMeetingReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateTxhyMeetingReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public CreateTxhyMeetingReq() {
      clear();
    }

    public CreateTxhyMeetingReq clear() {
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
    public CreateTxhyMeetingReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CreateTxhyMeetingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateTxhyMeetingReq(), data);
    }

    public static CreateTxhyMeetingReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateTxhyMeetingReq().mergeFrom(input);
    }
  }

  public static final class CheckTxhyCanBookOrAddReq extends ExtendableMessageNano<CheckTxhyCanBookOrAddReq> {
    private static volatile CheckTxhyCanBookOrAddReq[] _emptyArray;

    public static CheckTxhyCanBookOrAddReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckTxhyCanBookOrAddReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckTxhyCanBookOrAddReq() {
      clear();
    }

    public CheckTxhyCanBookOrAddReq clear() {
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
    public CheckTxhyCanBookOrAddReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckTxhyCanBookOrAddReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckTxhyCanBookOrAddReq(), data);
    }

    public static CheckTxhyCanBookOrAddReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckTxhyCanBookOrAddReq().mergeFrom(input);
    }
  }

  public static final class GetMeetingCardMemberRsp extends ExtendableMessageNano<GetMeetingCardMemberRsp> {
    private static volatile GetMeetingCardMemberRsp[] _emptyArray;

    public static GetMeetingCardMemberRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMeetingCardMemberRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetMeetingCardMemberRsp() {
      clear();
    }

    public GetMeetingCardMemberRsp clear() {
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
    public GetMeetingCardMemberRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetMeetingCardMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMeetingCardMemberRsp(), data);
    }

    public static GetMeetingCardMemberRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMeetingCardMemberRsp().mergeFrom(input);
    }
  }

  public static final class TxhyMeetingRingMsg extends ExtendableMessageNano<TxhyMeetingRingMsg> {
    private static volatile TxhyMeetingRingMsg[] _emptyArray;

    public static TxhyMeetingRingMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyMeetingRingMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public TxhyMeetingRingMsg() {
      clear();
    }

    public TxhyMeetingRingMsg clear() {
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
    public TxhyMeetingRingMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TxhyMeetingRingMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyMeetingRingMsg(), data);
    }

    public static TxhyMeetingRingMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyMeetingRingMsg().mergeFrom(input);
    }
  }
}
