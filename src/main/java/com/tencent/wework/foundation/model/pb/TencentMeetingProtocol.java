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

    public long meetingId;
    public String currentSubMeetingId;
    public int meetingCode;
    public long beginTime;
    public long endTime;
    public int meetingType;
    public int meetingState;
    public boolean forbidEdit;
    public int weworkMeetingStatus;
    public int createType;
    public long meetingConvid;
    public byte[] subject;
    public int instanceType;
    public int meetingSource;
    public byte[] mediaInfo;
    public String content;
    public byte[] attach;
    public String scheduleId;
    public TmMeetingAttendees[] inprogressListHis;
    public TmMeetingAttendees[] inviteList;
    public byte[] scheduleBookRoom;
    public byte[] scheduleLocation;
    public long creatorVid;
    public byte[] txhyCreatorName;

    public String accessUrl;
    public boolean attendeeEnteredSinceStart;

    public TmMeetingRecordItem() {
      clear();
    }

    public TmMeetingRecordItem clear() {
      this.meetingId = 0L;
      this.currentSubMeetingId = "";
      this.meetingCode = 0;
      this.beginTime = 0L;
      this.endTime = 0L;
      this.meetingType = 0;
      this.meetingState = 0;
      this.forbidEdit = false;
      this.weworkMeetingStatus = 0;
      this.createType = 0;
      this.meetingConvid = 0L;
      this.subject = WireFormatNano.EMPTY_BYTES;
      this.instanceType = 0;
      this.meetingSource = 0;
      this.mediaInfo = WireFormatNano.EMPTY_BYTES;
      this.content = "";
      this.attach = WireFormatNano.EMPTY_BYTES;
      this.scheduleId = "";
      this.inprogressListHis = TmMeetingAttendees.emptyArray();
      this.inviteList = TmMeetingAttendees.emptyArray();
      this.scheduleBookRoom = WireFormatNano.EMPTY_BYTES;
      this.scheduleLocation = WireFormatNano.EMPTY_BYTES;
      this.creatorVid = 0L;
      this.txhyCreatorName = WireFormatNano.EMPTY_BYTES;
      this.accessUrl = "";
      this.attendeeEnteredSinceStart = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.meetingId);
      }
      if (!this.currentSubMeetingId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.currentSubMeetingId);
      }
      if (this.meetingCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.meetingCode);
      }
      if (this.beginTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.beginTime);
      }
      if (this.endTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.endTime);
      }
      if (this.meetingType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.meetingType);
      }
      if (this.meetingState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.meetingState);
      }
      if (this.forbidEdit != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, this.forbidEdit);
      }
      if (this.weworkMeetingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.weworkMeetingStatus);
      }
      if (this.createType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.createType);
      }
      if (this.meetingConvid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.meetingConvid);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(12, this.subject);
      }
      if (this.instanceType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, this.instanceType);
      }
      if (this.meetingSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.meetingSource);
      }
      if (!java.util.Arrays.equals(this.mediaInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(15, this.mediaInfo);
      }
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(16, this.content);
      }
      if (!java.util.Arrays.equals(this.attach, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(17, this.attach);
      }
      if (!this.scheduleId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(18, this.scheduleId);
      }
      for (TmMeetingAttendees element : this.inprogressListHis) {
        size += CodedOutputByteBufferNano.computeMessageSize(19, element);
      }
      for (TmMeetingAttendees element : this.inviteList) {
        size += CodedOutputByteBufferNano.computeMessageSize(20, element);
      }
      if (!java.util.Arrays.equals(this.scheduleBookRoom, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(21, this.scheduleBookRoom);
      }
      if (!java.util.Arrays.equals(this.scheduleLocation, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(22, this.scheduleLocation);
      }
      if (this.creatorVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(23, this.creatorVid);
      }
      if (!java.util.Arrays.equals(this.txhyCreatorName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(24, this.txhyCreatorName);
      }
      if (!this.accessUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(25, this.accessUrl);
      }
      if (this.attendeeEnteredSinceStart) {
        size += CodedOutputByteBufferNano.computeBoolSize(26, this.attendeeEnteredSinceStart);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingId != 0L) {
        output.writeUInt64(1, this.meetingId);
      }
      if (!this.currentSubMeetingId.equals("")) {
        output.writeString(2, this.currentSubMeetingId);
      }
      if (this.meetingCode != 0) {
        output.writeInt32(3, this.meetingCode);
      }
      if (this.beginTime != 0L) {
        output.writeUInt64(4, this.beginTime);
      }
      if (this.endTime != 0L) {
        output.writeUInt64(5, this.endTime);
      }
      if (this.meetingType != 0) {
        output.writeInt32(6, this.meetingType);
      }
      if (this.meetingState != 0) {
        output.writeInt32(7, this.meetingState);
      }
      if (this.forbidEdit != false) {
        output.writeBool(8, this.forbidEdit);
      }
      if (this.weworkMeetingStatus != 0) {
        output.writeInt32(9, this.weworkMeetingStatus);
      }
      if (this.createType != 0) {
        output.writeInt32(10, this.createType);
      }
      if (this.meetingConvid != 0L) {
        output.writeUInt64(11, this.meetingConvid);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(12, this.subject);
      }
      if (this.instanceType != 0) {
        output.writeInt32(13, this.instanceType);
      }
      if (this.meetingSource != 0) {
        output.writeInt32(14, this.meetingSource);
      }
      if (!java.util.Arrays.equals(this.mediaInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(15, this.mediaInfo);
      }
      if (!this.content.equals("")) {
        output.writeString(16, this.content);
      }
      if (!java.util.Arrays.equals(this.attach, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(17, this.attach);
      }
      if (!this.scheduleId.equals("")) {
        output.writeString(18, this.scheduleId);
      }
      for (TmMeetingAttendees element : this.inprogressListHis) {
        output.writeMessage(19, element);
      }
      for (TmMeetingAttendees element : this.inviteList) {
        output.writeMessage(20, element);
      }
      if (!java.util.Arrays.equals(this.scheduleBookRoom, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(21, this.scheduleBookRoom);
      }
      if (!java.util.Arrays.equals(this.scheduleLocation, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(22, this.scheduleLocation);
      }
      if (this.creatorVid != 0L) {
        output.writeUInt64(23, this.creatorVid);
      }
      if (!java.util.Arrays.equals(this.txhyCreatorName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(24, this.txhyCreatorName);
      }
      if (!this.accessUrl.equals("")) {
        output.writeString(25, this.accessUrl);
      }
      if (this.attendeeEnteredSinceStart) {
        output.writeBool(26, this.attendeeEnteredSinceStart);
      }
      super.writeTo(output);
    }

    @Override
    public TmMeetingRecordItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 202: {
            this.accessUrl = input.readString();
            break;
          }
          case 208: {
            this.attendeeEnteredSinceStart = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.meetingId = input.readUInt64();
            break;
          }
          case 18: {
            this.currentSubMeetingId = input.readString();
            break;
          }
          case 24: {
            this.meetingCode = input.readInt32();
            break;
          }
          case 32: {
            this.beginTime = input.readUInt64();
            break;
          }
          case 40: {
            this.endTime = input.readUInt64();
            break;
          }
          case 48: {
            this.meetingType = input.readInt32();
            break;
          }
          case 56: {
            this.meetingState = input.readInt32();
            break;
          }
          case 64: {
            this.forbidEdit = input.readBool();
            break;
          }
          case 72: {
            this.weworkMeetingStatus = input.readInt32();
            break;
          }
          case 80: {
            this.createType = input.readInt32();
            break;
          }
          case 88: {
            this.meetingConvid = input.readUInt64();
            break;
          }
          case 98: {
            this.subject = input.readBytes();
            break;
          }
          case 104: {
            this.instanceType = input.readInt32();
            break;
          }
          case 112: {
            this.meetingSource = input.readInt32();
            break;
          }
          case 122: {
            this.mediaInfo = input.readBytes();
            break;
          }
          case 130: {
            this.content = input.readString();
            break;
          }
          case 138: {
            this.attach = input.readBytes();
            break;
          }
          case 146: {
            this.scheduleId = input.readString();
            break;
          }
          case 154: {
            this.inprogressListHis = readAttendees(input, 154, this.inprogressListHis);
            break;
          }
          case 162: {
            this.inviteList = readAttendees(input, 162, this.inviteList);
            break;
          }
          case 170: {
            this.scheduleBookRoom = input.readBytes();
            break;
          }
          case 178: {
            this.scheduleLocation = input.readBytes();
            break;
          }
          case 184: {
            this.creatorVid = input.readUInt64();
            break;
          }
          case 194: {
            this.txhyCreatorName = input.readBytes();
            break;
          }
        }
      }
    }

    private static TmMeetingAttendees[] readAttendees(CodedInputByteBufferNano input, int tag, TmMeetingAttendees[] old) throws java.io.IOException {
      int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
      int i = old == null ? 0 : old.length;
      TmMeetingAttendees[] newArray = new TmMeetingAttendees[i + arrayLength];
      if (i != 0) {
        System.arraycopy(old, 0, newArray, 0, i);
      }
      for (; i < newArray.length - 1; i++) {
        newArray[i] = new TmMeetingAttendees();
        input.readMessage(newArray[i]);
        input.readTag();
      }
      newArray[i] = new TmMeetingAttendees();
      input.readMessage(newArray[i]);
      return newArray;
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
    public byte[] meetingid;

    public GetTmMeetingCardReq() {
      clear();
    }

    public GetTmMeetingCardReq clear() {
      this.cardtype = 0;
      this.meetingid = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.meetingid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.meetingid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.cardtype != 0) {
        output.writeInt32(1, this.cardtype);
      }
      if (!java.util.Arrays.equals(this.meetingid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.meetingid);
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
          case 18: {
            this.meetingid = input.readBytes();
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

  public static final class CheckTxhyCanBookOrAddRsp extends ExtendableMessageNano<CheckTxhyCanBookOrAddRsp> {
    private static volatile CheckTxhyCanBookOrAddRsp[] _emptyArray;

    public static CheckTxhyCanBookOrAddRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckTxhyCanBookOrAddRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean bExceedLimit;
    public byte[] exceedLimitTips;
    public boolean bCanBook;
    public byte[] noPermissionTip;
    public boolean bSpamCheck;
    public byte[] spamCheckTips;

    public CheckTxhyCanBookOrAddRsp() {
      clear();
    }

    public CheckTxhyCanBookOrAddRsp clear() {
      this.bExceedLimit = false;
      this.exceedLimitTips = WireFormatNano.EMPTY_BYTES;
      this.bCanBook = false;
      this.noPermissionTip = WireFormatNano.EMPTY_BYTES;
      this.bSpamCheck = false;
      this.spamCheckTips = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.bExceedLimit) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.bExceedLimit);
      }
      if (!java.util.Arrays.equals(this.exceedLimitTips, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.exceedLimitTips);
      }
      if (this.bCanBook) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.bCanBook);
      }
      if (!java.util.Arrays.equals(this.noPermissionTip, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.noPermissionTip);
      }
      if (this.bSpamCheck) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.bSpamCheck);
      }
      if (!java.util.Arrays.equals(this.spamCheckTips, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.spamCheckTips);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.bExceedLimit) {
        output.writeBool(1, this.bExceedLimit);
      }
      if (!java.util.Arrays.equals(this.exceedLimitTips, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.exceedLimitTips);
      }
      if (this.bCanBook) {
        output.writeBool(3, this.bCanBook);
      }
      if (!java.util.Arrays.equals(this.noPermissionTip, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.noPermissionTip);
      }
      if (this.bSpamCheck) {
        output.writeBool(5, this.bSpamCheck);
      }
      if (!java.util.Arrays.equals(this.spamCheckTips, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.spamCheckTips);
      }
      super.writeTo(output);
    }

    @Override
    public CheckTxhyCanBookOrAddRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.bExceedLimit = input.readBool();
            break;
          }
          case 18: {
            this.exceedLimitTips = input.readBytes();
            break;
          }
          case 24: {
            this.bCanBook = input.readBool();
            break;
          }
          case 34: {
            this.noPermissionTip = input.readBytes();
            break;
          }
          case 40: {
            this.bSpamCheck = input.readBool();
            break;
          }
          case 50: {
            this.spamCheckTips = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CheckTxhyCanBookOrAddRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckTxhyCanBookOrAddRsp(), data);
    }

    public static CheckTxhyCanBookOrAddRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckTxhyCanBookOrAddRsp().mergeFrom(input);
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

    public byte[] takeIf;
    public byte[] meetingCardContent;

    public TxhyMeetingNativeCard cardInfo;

    public GetMeetingCardMemberRsp() {
      clear();
    }

    public GetMeetingCardMemberRsp clear() {
      this.takeIf = WireFormatNano.EMPTY_BYTES;
      this.meetingCardContent = WireFormatNano.EMPTY_BYTES;
      this.cardInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.cardInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.cardInfo);
      }
      if (!java.util.Arrays.equals(this.takeIf, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.takeIf);
      }
      if (!java.util.Arrays.equals(this.meetingCardContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.meetingCardContent);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.cardInfo != null) {
        output.writeMessage(3, this.cardInfo);
      }
      if (!java.util.Arrays.equals(this.takeIf, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.takeIf);
      }
      if (!java.util.Arrays.equals(this.meetingCardContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.meetingCardContent);
      }
      super.writeTo(output);
    }

    @Override
    public GetMeetingCardMemberRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 26: {
            if (this.cardInfo == null) {
              this.cardInfo = new TxhyMeetingNativeCard();
            }
            input.readMessage(this.cardInfo);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.takeIf = input.readBytes();
            break;
          }
          case 18: {
            this.meetingCardContent = input.readBytes();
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

  public static final class AttendInstance extends ExtendableMessageNano<AttendInstance> {
    private static volatile AttendInstance[] _emptyArray;

    public static AttendInstance[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AttendInstance[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean onMeeting;
    public long reporterVid;
    public int instance;

    public AttendInstance() {
      clear();
    }

    public AttendInstance clear() {
      this.onMeeting = false;
      this.reporterVid = 0L;
      this.instance = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.onMeeting) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.onMeeting);
      }
      if (this.reporterVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.reporterVid);
      }
      if (this.instance != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.instance);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.onMeeting) {
        output.writeBool(1, this.onMeeting);
      }
      if (this.reporterVid != 0L) {
        output.writeUInt64(2, this.reporterVid);
      }
      if (this.instance != 0) {
        output.writeInt32(3, this.instance);
      }
      super.writeTo(output);
    }

    @Override
    public AttendInstance mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.onMeeting = input.readBool();
            break;
          }
          case 16: {
            this.reporterVid = input.readUInt64();
            break;
          }
          case 24: {
            this.instance = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static AttendInstance parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttendInstance(), data);
    }

    public static AttendInstance parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AttendInstance().mergeFrom(input);
    }
  }

  public static final class GetInviteInfoReq extends ExtendableMessageNano<GetInviteInfoReq> {
    private static volatile GetInviteInfoReq[] _emptyArray;

    public static GetInviteInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetInviteInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int inviteType;

    public byte[] inviteCode;

    public GetInviteInfoReq() {
      clear();
    }

    public GetInviteInfoReq clear() {
      this.inviteCode = WireFormatNano.EMPTY_BYTES;
      this.inviteType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.inviteCode, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.inviteCode);
      }
      if (this.inviteType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.inviteType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.inviteCode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.inviteCode);
      }
      if (this.inviteType != 0) {
        output.writeInt32(1, this.inviteType);
      }
      super.writeTo(output);
    }

    @Override
    public GetInviteInfoReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 18: {
            this.inviteCode = input.readBytes();
            break;
          }
          case 8: {
            this.inviteType = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetInviteInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetInviteInfoReq(), data);
    }

    public static GetInviteInfoReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetInviteInfoReq().mergeFrom(input);
    }
  }

  /** The members a meeting change adds (vids). */
  public static final class ModVids extends ExtendableMessageNano<ModVids> {
    private static volatile ModVids[] _emptyArray;

    public static ModVids[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModVids[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] addVids;

    public ModVids() {
      clear();
    }

    public ModVids clear() {
      this.addVids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.addVids != null) {
        for (long element : this.addVids) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, element);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.addVids != null) {
        for (long element : this.addVids) {
          output.writeUInt64(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    public ModVids mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.addVids == null ? 0 : this.addVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.addVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.addVids = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ModVids parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ModVids(), data);
    }

    public static ModVids parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ModVids().mergeFrom(input);
    }
  }

  public static final class ModifyTxhyMeetingReq extends ExtendableMessageNano<ModifyTxhyMeetingReq> {
    private static volatile ModifyTxhyMeetingReq[] _emptyArray;

    public static ModifyTxhyMeetingReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifyTxhyMeetingReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int cmd;
    public long meetingid;
    public String meetingUrl;
    public int creatorSource;
    public String password;

    public String subMeetingId;

    public ModVids modVids;
    public ModifyTxhyMeetingReqForLocal reqForLocal;

    public String shareKey;

    public String docId;

    public ModifyTxhyMeetingReq() {
      clear();
    }

    public ModifyTxhyMeetingReq clear() {
      this.docId = "";
      this.shareKey = "";
      this.modVids = null;
      this.reqForLocal = null;
      this.subMeetingId = "";
      this.cmd = 0;
      this.meetingid = 0L;
      this.meetingUrl = "";
      this.creatorSource = 0;
      this.password = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.docId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.docId);
      }
      if (!this.shareKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.shareKey);
      }
      if (this.modVids != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.modVids);
      }
      if (this.reqForLocal != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.reqForLocal);
      }
      if (!this.subMeetingId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.subMeetingId);
      }
      if (this.cmd != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.cmd);
      }
      if (this.meetingid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.meetingid);
      }
      if (!this.meetingUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.meetingUrl);
      }
      if (this.creatorSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.creatorSource);
      }
      if (!this.password.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.password);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.docId.equals("")) {
        output.writeString(10, this.docId);
      }
      if (!this.shareKey.equals("")) {
        output.writeString(9, this.shareKey);
      }
      if (this.modVids != null) {
        output.writeMessage(7, this.modVids);
      }
      if (this.reqForLocal != null) {
        output.writeMessage(8, this.reqForLocal);
      }
      if (!this.subMeetingId.equals("")) {
        output.writeString(6, this.subMeetingId);
      }
      if (this.cmd != 0) {
        output.writeInt32(1, this.cmd);
      }
      if (this.meetingid != 0L) {
        output.writeUInt64(2, this.meetingid);
      }
      if (!this.meetingUrl.equals("")) {
        output.writeString(3, this.meetingUrl);
      }
      if (this.creatorSource != 0) {
        output.writeInt32(4, this.creatorSource);
      }
      if (!this.password.equals("")) {
        output.writeString(5, this.password);
      }
      super.writeTo(output);
    }

    @Override
    public ModifyTxhyMeetingReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 82: {
            this.docId = input.readString();
            break;
          }
          case 74: {
            this.shareKey = input.readString();
            break;
          }
          case 58: {
            if (this.modVids == null) {
              this.modVids = new ModVids();
            }
            input.readMessage(this.modVids);
            break;
          }
          case 66: {
            if (this.reqForLocal == null) {
              this.reqForLocal = new ModifyTxhyMeetingReqForLocal();
            }
            input.readMessage(this.reqForLocal);
            break;
          }
          case 50: {
            this.subMeetingId = input.readString();
            break;
          }
          case 8: {
            this.cmd = input.readInt32();
            break;
          }
          case 16: {
            this.meetingid = input.readUInt64();
            break;
          }
          case 26: {
            this.meetingUrl = input.readString();
            break;
          }
          case 32: {
            this.creatorSource = input.readInt32();
            break;
          }
          case 42: {
            this.password = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ModifyTxhyMeetingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ModifyTxhyMeetingReq(), data);
    }

    public static ModifyTxhyMeetingReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ModifyTxhyMeetingReq().mergeFrom(input);
    }
  }

  public static final class GetTmMeetingSettingsRsp extends ExtendableMessageNano<GetTmMeetingSettingsRsp> {
    private static volatile GetTmMeetingSettingsRsp[] _emptyArray;

    public static GetTmMeetingSettingsRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTmMeetingSettingsRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public TxMeetingConcurrencyInfo txmeetingConcurrencyInfo;
    public TxMeetingSettings qwSettings;
    public BusinessVersionInfo businessVersionInfo;
    public MeetingAdvancedFunctionConf advancedFunction;
    public TmMeetingProfile meetingProfile;

    public GetTmMeetingSettingsRsp() {
      clear();
    }

    public GetTmMeetingSettingsRsp clear() {
      this.txmeetingConcurrencyInfo = null;
      this.qwSettings = null;
      this.businessVersionInfo = null;
      this.advancedFunction = null;
      this.meetingProfile = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.txmeetingConcurrencyInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.txmeetingConcurrencyInfo);
      }
      if (this.qwSettings != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.qwSettings);
      }
      if (this.businessVersionInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.businessVersionInfo);
      }
      if (this.advancedFunction != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.advancedFunction);
      }
      if (this.meetingProfile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.meetingProfile);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.txmeetingConcurrencyInfo != null) {
        output.writeMessage(1, this.txmeetingConcurrencyInfo);
      }
      if (this.qwSettings != null) {
        output.writeMessage(2, this.qwSettings);
      }
      if (this.businessVersionInfo != null) {
        output.writeMessage(3, this.businessVersionInfo);
      }
      if (this.advancedFunction != null) {
        output.writeMessage(4, this.advancedFunction);
      }
      if (this.meetingProfile != null) {
        output.writeMessage(5, this.meetingProfile);
      }
      super.writeTo(output);
    }

    @Override
    public GetTmMeetingSettingsRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.txmeetingConcurrencyInfo == null) {
              this.txmeetingConcurrencyInfo = new TxMeetingConcurrencyInfo();
            }
            input.readMessage(this.txmeetingConcurrencyInfo);
            break;
          }
          case 18: {
            if (this.qwSettings == null) {
              this.qwSettings = new TxMeetingSettings();
            }
            input.readMessage(this.qwSettings);
            break;
          }
          case 26: {
            if (this.businessVersionInfo == null) {
              this.businessVersionInfo = new BusinessVersionInfo();
            }
            input.readMessage(this.businessVersionInfo);
            break;
          }
          case 34: {
            if (this.advancedFunction == null) {
              this.advancedFunction = new MeetingAdvancedFunctionConf();
            }
            input.readMessage(this.advancedFunction);
            break;
          }
          case 42: {
            if (this.meetingProfile == null) {
              this.meetingProfile = new TmMeetingProfile();
            }
            input.readMessage(this.meetingProfile);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetTmMeetingSettingsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTmMeetingSettingsRsp(), data);
    }
  }

  public static final class GetTmMeetingSettingsReq extends ExtendableMessageNano<GetTmMeetingSettingsReq> {
    private static volatile GetTmMeetingSettingsReq[] _emptyArray;

    public static GetTmMeetingSettingsReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTmMeetingSettingsReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int scence;

    public GetTmMeetingSettingsReq() {
      clear();
    }

    public GetTmMeetingSettingsReq clear() {
      this.scence = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.scence != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.scence);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.scence != 0) {
        output.writeInt32(1, this.scence);
      }
      super.writeTo(output);
    }

    @Override
    public GetTmMeetingSettingsReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.scence = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetTmMeetingSettingsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTmMeetingSettingsReq(), data);
    }
  }

  public static final class MeetingAdvancedFunctionConf extends ExtendableMessageNano<MeetingAdvancedFunctionConf> {
    private static volatile MeetingAdvancedFunctionConf[] _emptyArray;

    public static MeetingAdvancedFunctionConf[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingAdvancedFunctionConf[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] adminAdvancedUrl;
    public byte[] adminAdvancedLanuage;
    public byte[] meetingBusinessUrl;
    public PersonalMeetingConf[] personalMeetingConf;

    public MeetingAdvancedFunctionConf() {
      clear();
    }

    public MeetingAdvancedFunctionConf clear() {
      this.adminAdvancedUrl = WireFormatNano.EMPTY_BYTES;
      this.adminAdvancedLanuage = WireFormatNano.EMPTY_BYTES;
      this.meetingBusinessUrl = WireFormatNano.EMPTY_BYTES;
      this.personalMeetingConf = new PersonalMeetingConf[0];
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.adminAdvancedUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.adminAdvancedUrl);
      }
      if (!java.util.Arrays.equals(this.adminAdvancedLanuage, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.adminAdvancedLanuage);
      }
      if (!java.util.Arrays.equals(this.meetingBusinessUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.meetingBusinessUrl);
      }
      if (this.personalMeetingConf != null) {
        for (PersonalMeetingConf element : this.personalMeetingConf) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.adminAdvancedUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.adminAdvancedUrl);
      }
      if (!java.util.Arrays.equals(this.adminAdvancedLanuage, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.adminAdvancedLanuage);
      }
      if (!java.util.Arrays.equals(this.meetingBusinessUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.meetingBusinessUrl);
      }
      if (this.personalMeetingConf != null) {
        for (PersonalMeetingConf element : this.personalMeetingConf) {
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public MeetingAdvancedFunctionConf mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.adminAdvancedUrl = input.readBytes();
            break;
          }
          case 18: {
            this.adminAdvancedLanuage = input.readBytes();
            break;
          }
          case 26: {
            this.meetingBusinessUrl = input.readBytes();
            break;
          }
          case 34: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.personalMeetingConf == null ? 0 : this.personalMeetingConf.length;
            PersonalMeetingConf[] newArray = new PersonalMeetingConf[i + length];
            if (i != 0) {
              System.arraycopy(this.personalMeetingConf, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PersonalMeetingConf();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new PersonalMeetingConf();
            input.readMessage(newArray[i]);
            this.personalMeetingConf = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static MeetingAdvancedFunctionConf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingAdvancedFunctionConf(), data);
    }
  }

  public static final class CancleTmMeetingReq extends ExtendableMessageNano<CancleTmMeetingReq> {
    private static volatile CancleTmMeetingReq[] _emptyArray;

    public static CancleTmMeetingReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CancleTmMeetingReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long meetingId;
    public int meetingType;
    public String subMeetingId;

    public CancleTmMeetingReq() {
      clear();
    }

    public CancleTmMeetingReq clear() {
      this.meetingId = 0L;
      this.meetingType = 0;
      this.subMeetingId = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.meetingId);
      }
      if (this.meetingType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.meetingType);
      }
      if (!this.subMeetingId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.subMeetingId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingId != 0L) {
        output.writeInt64(1, this.meetingId);
      }
      if (this.meetingType != 0) {
        output.writeInt32(2, this.meetingType);
      }
      if (!this.subMeetingId.equals("")) {
        output.writeString(3, this.subMeetingId);
      }
      super.writeTo(output);
    }

    @Override
    public CancleTmMeetingReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.meetingId = input.readInt64();
            break;
          }
          case 16: {
            this.meetingType = input.readInt32();
            break;
          }
          case 26: {
            this.subMeetingId = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CancleTmMeetingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CancleTmMeetingReq(), data);
    }

    public static CancleTmMeetingReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CancleTmMeetingReq().mergeFrom(input);
    }
  }

  public static final class DeleteTmMeetingReq extends ExtendableMessageNano<DeleteTmMeetingReq> {
    private static volatile DeleteTmMeetingReq[] _emptyArray;

    public static DeleteTmMeetingReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteTmMeetingReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long meetingId;
    public String subMeetingId;
    public String scheduleId;
    public boolean forbidEdit;

    public DeleteTmMeetingReq() {
      clear();
    }

    public DeleteTmMeetingReq clear() {
      this.meetingId = 0L;
      this.subMeetingId = "";
      this.scheduleId = "";
      this.forbidEdit = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.meetingId);
      }
      if (!this.subMeetingId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.subMeetingId);
      }
      if (!this.scheduleId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.scheduleId);
      }
      if (this.forbidEdit) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.forbidEdit);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingId != 0L) {
        output.writeInt64(1, this.meetingId);
      }
      if (!this.subMeetingId.equals("")) {
        output.writeString(2, this.subMeetingId);
      }
      if (!this.scheduleId.equals("")) {
        output.writeString(3, this.scheduleId);
      }
      if (this.forbidEdit) {
        output.writeBool(4, this.forbidEdit);
      }
      super.writeTo(output);
    }

    @Override
    public DeleteTmMeetingReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.meetingId = input.readInt64();
            break;
          }
          case 18: {
            this.subMeetingId = input.readString();
            break;
          }
          case 26: {
            this.scheduleId = input.readString();
            break;
          }
          case 32: {
            this.forbidEdit = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static DeleteTmMeetingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteTmMeetingReq(), data);
    }

    public static DeleteTmMeetingReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeleteTmMeetingReq().mergeFrom(input);
    }
  }

  public static final class CancleTmMeetingResp extends ExtendableMessageNano<CancleTmMeetingResp> {
    private static volatile CancleTmMeetingResp[] _emptyArray;

    public static CancleTmMeetingResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CancleTmMeetingResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public CancleTmMeetingResp() {
      clear();
    }

    public CancleTmMeetingResp clear() {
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
    public CancleTmMeetingResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CancleTmMeetingResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CancleTmMeetingResp(), data);
    }

    public static CancleTmMeetingResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CancleTmMeetingResp().mergeFrom(input);
    }
  }

  public static final class DeleteTmMeetingResp extends ExtendableMessageNano<DeleteTmMeetingResp> {
    private static volatile DeleteTmMeetingResp[] _emptyArray;

    public static DeleteTmMeetingResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteTmMeetingResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public DeleteTmMeetingResp() {
      clear();
    }

    public DeleteTmMeetingResp clear() {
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
    public DeleteTmMeetingResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static DeleteTmMeetingResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteTmMeetingResp(), data);
    }

    public static DeleteTmMeetingResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeleteTmMeetingResp().mergeFrom(input);
    }
  }

  public static final class GetMeetingRecordApprovalResultReq extends ExtendableMessageNano<GetMeetingRecordApprovalResultReq> {
    private static volatile GetMeetingRecordApprovalResultReq[] _emptyArray;

    public static GetMeetingRecordApprovalResultReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMeetingRecordApprovalResultReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] data;
    public long meetingid;
    public String subMeetingId;

    public GetMeetingRecordApprovalResultReq() {
      clear();
    }

    public GetMeetingRecordApprovalResultReq clear() {
      this.data = WireFormatNano.EMPTY_BYTES;
      this.meetingid = 0L;
      this.subMeetingId = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
      }
      if (this.meetingid != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.meetingid);
      }
      if (!this.subMeetingId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.subMeetingId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.data);
      }
      if (this.meetingid != 0L) {
        output.writeInt64(2, this.meetingid);
      }
      if (!this.subMeetingId.equals("")) {
        output.writeString(3, this.subMeetingId);
      }
      super.writeTo(output);
    }

    @Override
    public GetMeetingRecordApprovalResultReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.data = input.readBytes();
            break;
          }
          case 16: {
            this.meetingid = input.readInt64();
            break;
          }
          case 26: {
            this.subMeetingId = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetMeetingRecordApprovalResultReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMeetingRecordApprovalResultReq(), data);
    }

    public static GetMeetingRecordApprovalResultReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMeetingRecordApprovalResultReq().mergeFrom(input);
    }
  }

  public static final class MeetingTabNotify extends ExtendableMessageNano<MeetingTabNotify> {
    private static volatile MeetingTabNotify[] _emptyArray;

    public static MeetingTabNotify[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingTabNotify[0];
          }
        }
      }
      return _emptyArray;
    }

    public int subContentType;
    public byte[] content;
    public long meetingId;
    public String subMeetingId;
    public long time;

    public MeetingTabNotify() {
      clear();
    }

    public MeetingTabNotify clear() {
      this.subContentType = 0;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.meetingId = 0L;
      this.subMeetingId = "";
      this.time = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.subContentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.subContentType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.meetingId);
      }
      if (!this.subMeetingId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.subMeetingId);
      }
      if (this.time != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, this.time);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.subContentType != 0) {
        output.writeInt32(1, this.subContentType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      if (this.meetingId != 0L) {
        output.writeInt64(3, this.meetingId);
      }
      if (!this.subMeetingId.equals("")) {
        output.writeString(4, this.subMeetingId);
      }
      if (this.time != 0L) {
        output.writeInt64(5, this.time);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingTabNotify mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.subContentType = input.readInt32();
            break;
          }
          case 18: {
            this.content = input.readBytes();
            break;
          }
          case 24: {
            this.meetingId = input.readInt64();
            break;
          }
          case 34: {
            this.subMeetingId = input.readString();
            break;
          }
          case 40: {
            this.time = input.readInt64();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static MeetingTabNotify parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingTabNotify(), data);
    }

    public static MeetingTabNotify parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingTabNotify().mergeFrom(input);
    }
  }

  public static final class MeetingTabNotifyRecordingApply extends ExtendableMessageNano<MeetingTabNotifyRecordingApply> {
    private static volatile MeetingTabNotifyRecordingApply[] _emptyArray;

    public static MeetingTabNotifyRecordingApply[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingTabNotifyRecordingApply[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingTabNotifyTitle title;
    public int status;
    public byte[] data;

    public MeetingTabNotifyRecordingApply() {
      clear();
    }

    public MeetingTabNotifyRecordingApply clear() {
      this.title = null;
      this.status = 0;
      this.data = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.title != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.title);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.data);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.title != null) {
        output.writeMessage(1, this.title);
      }
      if (this.status != 0) {
        output.writeInt32(2, this.status);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.data);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingTabNotifyRecordingApply mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.title == null) {
              this.title = new MeetingTabNotifyTitle();
            }
            input.readMessage(this.title);
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
          case 26: {
            this.data = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static MeetingTabNotifyRecordingApply parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingTabNotifyRecordingApply(), data);
    }

    public static MeetingTabNotifyRecordingApply parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingTabNotifyRecordingApply().mergeFrom(input);
    }
  }

  public static final class MeetingTabNotifyTitle extends ExtendableMessageNano<MeetingTabNotifyTitle> {
    private static volatile MeetingTabNotifyTitle[] _emptyArray;

    public static MeetingTabNotifyTitle[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingTabNotifyTitle[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public String name;
    public String text;

    public MeetingTabNotifyTitle() {
      clear();
    }

    public MeetingTabNotifyTitle clear() {
      this.vid = 0L;
      this.name = "";
      this.text = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.vid);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }
      if (!this.text.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.text);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeInt64(1, this.vid);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      if (!this.text.equals("")) {
        output.writeString(3, this.text);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingTabNotifyTitle mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.vid = input.readInt64();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
          case 26: {
            this.text = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static MeetingTabNotifyTitle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingTabNotifyTitle(), data);
    }

    public static MeetingTabNotifyTitle parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingTabNotifyTitle().mergeFrom(input);
    }
  }

  public static final class SetMeetingRecordApplyResultReq extends ExtendableMessageNano<SetMeetingRecordApplyResultReq> {
    private static volatile SetMeetingRecordApplyResultReq[] _emptyArray;

    public static SetMeetingRecordApplyResultReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SetMeetingRecordApplyResultReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int op;
    public byte[] data;
    public long meetingid;
    public String subMeetingId;

    public SetMeetingRecordApplyResultReq() {
      clear();
    }

    public SetMeetingRecordApplyResultReq clear() {
      this.op = 0;
      this.data = WireFormatNano.EMPTY_BYTES;
      this.meetingid = 0L;
      this.subMeetingId = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.op != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.op);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
      }
      if (this.meetingid != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.meetingid);
      }
      if (!this.subMeetingId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.subMeetingId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.op != 0) {
        output.writeInt32(1, this.op);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.data);
      }
      if (this.meetingid != 0L) {
        output.writeInt64(3, this.meetingid);
      }
      if (!this.subMeetingId.equals("")) {
        output.writeString(4, this.subMeetingId);
      }
      super.writeTo(output);
    }

    @Override
    public SetMeetingRecordApplyResultReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.op = input.readInt32();
            break;
          }
          case 18: {
            this.data = input.readBytes();
            break;
          }
          case 24: {
            this.meetingid = input.readInt64();
            break;
          }
          case 34: {
            this.subMeetingId = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static SetMeetingRecordApplyResultReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SetMeetingRecordApplyResultReq(), data);
    }

    public static SetMeetingRecordApplyResultReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SetMeetingRecordApplyResultReq().mergeFrom(input);
    }
  }

  public static final class SetMeetingRecordApplyResultRsp extends ExtendableMessageNano<SetMeetingRecordApplyResultRsp> {
    private static volatile SetMeetingRecordApplyResultRsp[] _emptyArray;

    public static SetMeetingRecordApplyResultRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SetMeetingRecordApplyResultRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public SetMeetingRecordApplyResultRsp() {
      clear();
    }

    public SetMeetingRecordApplyResultRsp clear() {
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
    public SetMeetingRecordApplyResultRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SetMeetingRecordApplyResultRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SetMeetingRecordApplyResultRsp(), data);
    }

    public static SetMeetingRecordApplyResultRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SetMeetingRecordApplyResultRsp().mergeFrom(input);
    }
  }

  public static final class TmMeetingAttendees extends ExtendableMessageNano<TmMeetingAttendees> {
    private static volatile TmMeetingAttendees[] _emptyArray;

    public static TmMeetingAttendees[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TmMeetingAttendees[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public byte[] email;
    public String name;
    public boolean fromTm;

    public TmMeetingAttendees() {
      clear();
    }

    public TmMeetingAttendees clear() {
      vid = 0L;
      email = WireFormatNano.EMPTY_BYTES;
      name = "";
      fromTm = false;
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
      if (!java.util.Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.email);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
      }
      if (this.fromTm) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.fromTm);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (!java.util.Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.email);
      }
      if (!this.name.equals("")) {
        output.writeString(3, this.name);
      }
      if (this.fromTm) {
        output.writeBool(4, this.fromTm);
      }
      super.writeTo(output);
    }

    @Override
    public TmMeetingAttendees mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.vid = input.readUInt64();
            break;
          }
          case 18: {
            this.email = input.readBytes();
            break;
          }
          case 26: {
            this.name = input.readString();
            break;
          }
          case 32: {
            this.fromTm = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TmMeetingAttendees parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TmMeetingAttendees(), data);
    }

    public static TmMeetingAttendees parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TmMeetingAttendees().mergeFrom(input);
    }
  }

  public static final class TxMeetingSettings extends ExtendableMessageNano<TxMeetingSettings> {
    private static volatile TxMeetingSettings[] _emptyArray;

    public static TxMeetingSettings[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxMeetingSettings[0];
          }
        }
      }
      return _emptyArray;
    }
    public TxMeetingSettingsDefaultSection default_;


    public TxMeetingSettings() {
      clear();
    }

    public TxMeetingSettings clear() {
      this.default_ = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.default_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.default_);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.default_ != null) {
        output.writeMessage(1, this.default_);
      }
      super.writeTo(output);
    }

    @Override
    public TxMeetingSettings mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.default_ == null) {
              this.default_ = new TxMeetingSettingsDefaultSection();
            }
            input.readMessage(this.default_);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TxMeetingSettings parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxMeetingSettings(), data);
    }

    public static TxMeetingSettings parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxMeetingSettings().mergeFrom(input);
    }
  }

  public static final class TxMeetingSettingsDefaultSection extends ExtendableMessageNano<TxMeetingSettingsDefaultSection> {
    private static volatile TxMeetingSettingsDefaultSection[] _emptyArray;

    public static TxMeetingSettingsDefaultSection[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxMeetingSettingsDefaultSection[0];
          }
        }
      }
      return _emptyArray;
    }
    public int watermarkSwitchLock;
    public int enableWatermarkTypeAbility;
    public boolean supportInternalMeeting;


    public TxMeetingSettingsDefaultSection() {
      clear();
    }

    public TxMeetingSettingsDefaultSection clear() {
      this.watermarkSwitchLock = 0;
      this.enableWatermarkTypeAbility = 0;
      this.supportInternalMeeting = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.watermarkSwitchLock != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.watermarkSwitchLock);
      }
      if (this.enableWatermarkTypeAbility != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.enableWatermarkTypeAbility);
      }
      if (this.supportInternalMeeting) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.supportInternalMeeting);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.watermarkSwitchLock != 0) {
        output.writeInt32(1, this.watermarkSwitchLock);
      }
      if (this.enableWatermarkTypeAbility != 0) {
        output.writeInt32(2, this.enableWatermarkTypeAbility);
      }
      if (this.supportInternalMeeting) {
        output.writeBool(3, this.supportInternalMeeting);
      }
      super.writeTo(output);
    }

    @Override
    public TxMeetingSettingsDefaultSection mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.watermarkSwitchLock = input.readInt32();
            break;
          }
          case 16: {
            this.enableWatermarkTypeAbility = input.readInt32();
            break;
          }
          case 24: {
            this.supportInternalMeeting = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TxMeetingSettingsDefaultSection parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxMeetingSettingsDefaultSection(), data);
    }

    public static TxMeetingSettingsDefaultSection parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxMeetingSettingsDefaultSection().mergeFrom(input);
    }
  }

  public static final class PeriodMeetingRule extends ExtendableMessageNano<PeriodMeetingRule> {
    private static volatile PeriodMeetingRule[] _emptyArray;

    public static PeriodMeetingRule[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PeriodMeetingRule[0];
          }
        }
      }
      return _emptyArray;
    }

    public int recurringType;
    public byte[] recurringDays;
    public long untilDate;
    public int untilTimes;
    public int untilType;
    public int recurringStep;

    public PeriodMeetingRule() {
      clear();
    }

    public PeriodMeetingRule clear() {
      this.recurringType = 0;
      this.recurringDays = WireFormatNano.EMPTY_BYTES;
      this.untilDate = 0L;
      this.untilTimes = 0;
      this.untilType = 0;
      this.recurringStep = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.recurringType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.recurringType);
      }
      if (!java.util.Arrays.equals(this.recurringDays, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.recurringDays);
      }
      if (this.untilDate != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.untilDate);
      }
      if (this.untilTimes != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.untilTimes);
      }
      if (this.untilType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.untilType);
      }
      if (this.recurringStep != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.recurringStep);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.recurringType != 0) {
        output.writeInt32(1, this.recurringType);
      }
      if (!java.util.Arrays.equals(this.recurringDays, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.recurringDays);
      }
      if (this.untilDate != 0L) {
        output.writeInt64(3, this.untilDate);
      }
      if (this.untilTimes != 0) {
        output.writeInt32(4, this.untilTimes);
      }
      if (this.untilType != 0) {
        output.writeInt32(5, this.untilType);
      }
      if (this.recurringStep != 0) {
        output.writeInt32(6, this.recurringStep);
      }
      super.writeTo(output);
    }

    @Override
    public PeriodMeetingRule mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.recurringType = input.readInt32();
            break;
          }
          case 18: {
            this.recurringDays = input.readBytes();
            break;
          }
          case 24: {
            this.untilDate = input.readInt64();
            break;
          }
          case 32: {
            this.untilTimes = input.readInt32();
            break;
          }
          case 40: {
            this.untilType = input.readInt32();
            break;
          }
          case 48: {
            this.recurringStep = input.readInt32();
            break;
          }
        }
      }
    }

    public static PeriodMeetingRule parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PeriodMeetingRule(), data);
    }

    public static PeriodMeetingRule parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PeriodMeetingRule().mergeFrom(input);
    }
  }

  public static final class MeetingMediaItem extends ExtendableMessageNano<MeetingMediaItem> {
    private static volatile MeetingMediaItem[] _emptyArray;

    public static MeetingMediaItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingMediaItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public int status;
    public int mediaDuration;
    public byte[] mediaCover;
    public long startRecordTime;

    public String mediaUrl;

    public MeetingMediaItem() {
      clear();
    }

    public MeetingMediaItem clear() {
      this.status = 0;
      this.mediaDuration = 0;
      this.mediaCover = WireFormatNano.EMPTY_BYTES;
      this.startRecordTime = 0L;
      this.mediaUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.mediaUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.mediaUrl);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.mediaDuration != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.mediaDuration);
      }
      if (!java.util.Arrays.equals(this.mediaCover, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.mediaCover);
      }
      if (this.startRecordTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.startRecordTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.mediaUrl.equals("")) {
        output.writeString(5, this.mediaUrl);
      }
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.mediaDuration != 0) {
        output.writeInt32(2, this.mediaDuration);
      }
      if (!java.util.Arrays.equals(this.mediaCover, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.mediaCover);
      }
      if (this.startRecordTime != 0L) {
        output.writeUInt64(4, this.startRecordTime);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingMediaItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 42: {
            this.mediaUrl = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.mediaDuration = input.readInt32();
            break;
          }
          case 26: {
            this.mediaCover = input.readBytes();
            break;
          }
          case 32: {
            this.startRecordTime = input.readUInt64();
            break;
          }
        }
      }
    }

    public static MeetingMediaItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingMediaItem(), data);
    }

    public static MeetingMediaItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingMediaItem().mergeFrom(input);
    }
  }

  public static final class TxhyCardMeetingInfo extends ExtendableMessageNano<TxhyCardMeetingInfo> {
    private static volatile TxhyCardMeetingInfo[] _emptyArray;

    public static TxhyCardMeetingInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyCardMeetingInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long meetingId;
    public String meetingUrl;
    public int creatorSource;

    public String subject;
    public long creatorVid;
    public String meetingCode;

    public TxhyCardMeetingInfo() {
      clear();
    }

    public TxhyCardMeetingInfo clear() {
      this.meetingId = 0L;
      this.meetingUrl = "";
      this.creatorSource = 0;
      this.subject = "";
      this.creatorVid = 0L;
      this.meetingCode = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.subject.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.subject);
      }
      if (this.creatorVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.creatorVid);
      }
      if (!this.meetingCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.meetingCode);
      }
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.meetingId);
      }
      if (!this.meetingUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.meetingUrl);
      }
      if (this.creatorSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.creatorSource);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.subject.equals("")) {
        output.writeString(4, this.subject);
      }
      if (this.creatorVid != 0L) {
        output.writeUInt64(5, this.creatorVid);
      }
      if (!this.meetingCode.equals("")) {
        output.writeString(6, this.meetingCode);
      }
      if (this.meetingId != 0L) {
        output.writeUInt64(1, this.meetingId);
      }
      if (!this.meetingUrl.equals("")) {
        output.writeString(2, this.meetingUrl);
      }
      if (this.creatorSource != 0) {
        output.writeInt32(3, this.creatorSource);
      }
      super.writeTo(output);
    }

    @Override
    public TxhyCardMeetingInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 34: {
            this.subject = input.readString();
            break;
          }
          case 40: {
            this.creatorVid = input.readUInt64();
            break;
          }
          case 50: {
            this.meetingCode = input.readString();
            break;
          }
          case 8: {
            this.meetingId = input.readUInt64();
            break;
          }
          case 18: {
            this.meetingUrl = input.readString();
            break;
          }
          case 24: {
            this.creatorSource = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TxhyCardMeetingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyCardMeetingInfo(), data);
    }

    public static TxhyCardMeetingInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyCardMeetingInfo().mergeFrom(input);
    }
  }

  public static final class GetMeetingCardMemberReq extends ExtendableMessageNano<GetMeetingCardMemberReq> {
    private static volatile GetMeetingCardMemberReq[] _emptyArray;

    public static GetMeetingCardMemberReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMeetingCardMemberReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] meetingCardContent;
    public int meetingCardContentType;

    public TxhyCardMeetingInfo meetingInfo;
    public int scence;
    public boolean refreshByContent;

    public GetMeetingCardMemberReq() {
      clear();
    }

    public GetMeetingCardMemberReq clear() {
      this.meetingCardContent = WireFormatNano.EMPTY_BYTES;
      this.meetingCardContentType = 0;
      this.meetingInfo = null;
      this.scence = 0;
      this.refreshByContent = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.meetingInfo);
      }
      if (this.scence != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.scence);
      }
      if (this.refreshByContent) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.refreshByContent);
      }
      if (!java.util.Arrays.equals(this.meetingCardContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.meetingCardContent);
      }
      if (this.meetingCardContentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.meetingCardContentType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingInfo != null) {
        output.writeMessage(1, this.meetingInfo);
      }
      if (this.scence != 0) {
        output.writeInt32(2, this.scence);
      }
      if (this.refreshByContent) {
        output.writeBool(3, this.refreshByContent);
      }
      if (!java.util.Arrays.equals(this.meetingCardContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.meetingCardContent);
      }
      if (this.meetingCardContentType != 0) {
        output.writeInt32(5, this.meetingCardContentType);
      }
      super.writeTo(output);
    }

    @Override
    public GetMeetingCardMemberReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.meetingInfo == null) {
              this.meetingInfo = new TxhyCardMeetingInfo();
            }
            input.readMessage(this.meetingInfo);
            break;
          }
          case 16: {
            this.scence = input.readInt32();
            break;
          }
          case 24: {
            this.refreshByContent = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 34: {
            this.meetingCardContent = input.readBytes();
            break;
          }
          case 40: {
            this.meetingCardContentType = input.readInt32();
            break;
          }
        }
      }
    }

    public static GetMeetingCardMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMeetingCardMemberReq(), data);
    }

    public static GetMeetingCardMemberReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMeetingCardMemberReq().mergeFrom(input);
    }
  }

  public static final class ReportTxhyShareInfoReq extends ExtendableMessageNano<ReportTxhyShareInfoReq> {
    private static volatile ReportTxhyShareInfoReq[] _emptyArray;

    public static ReportTxhyShareInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReportTxhyShareInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] cmd;
    public long meetingid;
    public byte[] meetingUrl;
    public int creatorSource;
    public byte[] password;
    public String code;

    public ReportTxhyShareInfoReq() {
      clear();
    }

    public ReportTxhyShareInfoReq clear() {
      this.cmd = WireFormatNano.EMPTY_BYTES;
      this.meetingid = 0L;
      this.meetingUrl = WireFormatNano.EMPTY_BYTES;
      this.creatorSource = 0;
      this.password = WireFormatNano.EMPTY_BYTES;
      this.code = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.cmd, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.cmd);
      }
      if (this.meetingid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.meetingid);
      }
      if (!java.util.Arrays.equals(this.meetingUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.meetingUrl);
      }
      if (this.creatorSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.creatorSource);
      }
      if (!java.util.Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.password);
      }
      if (!this.code.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.code);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.cmd, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.cmd);
      }
      if (this.meetingid != 0L) {
        output.writeUInt64(2, this.meetingid);
      }
      if (!java.util.Arrays.equals(this.meetingUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.meetingUrl);
      }
      if (this.creatorSource != 0) {
        output.writeInt32(4, this.creatorSource);
      }
      if (!java.util.Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.password);
      }
      if (!this.code.equals("")) {
        output.writeString(6, this.code);
      }
      super.writeTo(output);
    }

    @Override
    public ReportTxhyShareInfoReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.cmd = input.readBytes();
            break;
          }
          case 16: {
            this.meetingid = input.readUInt64();
            break;
          }
          case 26: {
            this.meetingUrl = input.readBytes();
            break;
          }
          case 32: {
            this.creatorSource = input.readInt32();
            break;
          }
          case 42: {
            this.password = input.readBytes();
            break;
          }
          case 50: {
            this.code = input.readString();
            break;
          }
        }
      }
    }

    public static ReportTxhyShareInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReportTxhyShareInfoReq(), data);
    }

    public static ReportTxhyShareInfoReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReportTxhyShareInfoReq().mergeFrom(input);
    }
  }

  public static final class MeetingMedia extends ExtendableMessageNano<MeetingMedia> {
    private static volatile MeetingMedia[] _emptyArray;

    public static MeetingMedia[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingMedia[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] takeUnless;

    public MeetingMediaItem[] mediaItems;

    public MeetingMedia() {
      clear();
    }

    public MeetingMedia clear() {
      this.takeUnless = WireFormatNano.EMPTY_BYTES;
      this.mediaItems = MeetingMediaItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.mediaItems != null && this.mediaItems.length > 0) {
        for (int i = 0; i < this.mediaItems.length; i++) {
          MeetingMediaItem element = this.mediaItems[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.takeUnless, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.takeUnless);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.mediaItems != null && this.mediaItems.length > 0) {
        for (int i = 0; i < this.mediaItems.length; i++) {
          MeetingMediaItem element = this.mediaItems[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.takeUnless, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.takeUnless);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingMedia mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.mediaItems == null ? 0 : this.mediaItems.length;
            MeetingMediaItem[] newArray = new MeetingMediaItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.mediaItems, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MeetingMediaItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MeetingMediaItem();
            input.readMessage(newArray[i]);
            this.mediaItems = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.takeUnless = input.readBytes();
            break;
          }
        }
      }
    }

    public static MeetingMedia parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingMedia(), data);
    }

    public static MeetingMedia parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingMedia().mergeFrom(input);
    }
  }

  public static final class TxhyCardMeetingMember extends ExtendableMessageNano<TxhyCardMeetingMember> {
    private static volatile TxhyCardMeetingMember[] _emptyArray;

    public static TxhyCardMeetingMember[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyCardMeetingMember[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public int status;

    public String headUrl;

    public TxhyCardMeetingMember() {
      clear();
    }

    public TxhyCardMeetingMember clear() {
      this.vid = 0L;
      this.status = 0;
      this.headUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.headUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.headUrl);
      }
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.headUrl.equals("")) {
        output.writeString(2, this.headUrl);
      }
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (this.status != 0) {
        output.writeInt32(3, this.status);
      }
      super.writeTo(output);
    }

    @Override
    public TxhyCardMeetingMember mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 18: {
            this.headUrl = input.readString();
            break;
          }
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
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static TxhyCardMeetingMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyCardMeetingMember(), data);
    }

    public static TxhyCardMeetingMember parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyCardMeetingMember().mergeFrom(input);
    }
  }

  public static final class TxhyMeetingNativeCard extends ExtendableMessageNano<TxhyMeetingNativeCard> {
    private static volatile TxhyMeetingNativeCard[] _emptyArray;

    public static TxhyMeetingNativeCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyMeetingNativeCard[0];
          }
        }
      }
      return _emptyArray;
    }


    public int meetingState;

    public TxhyCardMeetingInfo meetingInfo;
    public TxhyCardMeetingMemberInfo memberInfo;
    public int subMeetingStatus;
    public boolean userInMeeting;
    public AttendInstance instance;
    public String meetingShareCode;
    public byte[] markInfo;

    public TxhyMeetingNativeCard() {
      clear();
    }

    public TxhyMeetingNativeCard clear() {
      this.meetingState = 0;
      this.meetingInfo = null;
      this.memberInfo = null;
      this.subMeetingStatus = 0;
      this.userInMeeting = false;
      this.instance = null;
      this.meetingShareCode = "";
      this.markInfo = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.meetingInfo);
      }
      if (this.memberInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.memberInfo);
      }
      if (this.subMeetingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.subMeetingStatus);
      }
      if (this.userInMeeting) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.userInMeeting);
      }
      if (this.instance != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.instance);
      }
      if (this.meetingState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.meetingState);
      }
      if (!this.meetingShareCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.meetingShareCode);
      }
      if (!java.util.Arrays.equals(this.markInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.markInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingInfo != null) {
        output.writeMessage(3, this.meetingInfo);
      }
      if (this.memberInfo != null) {
        output.writeMessage(1, this.memberInfo);
      }
      if (this.subMeetingStatus != 0) {
        output.writeInt32(4, this.subMeetingStatus);
      }
      if (this.userInMeeting) {
        output.writeBool(5, this.userInMeeting);
      }
      if (this.instance != null) {
        output.writeMessage(6, this.instance);
      }
      if (this.meetingState != 0) {
        output.writeInt32(2, this.meetingState);
      }
      if (!this.meetingShareCode.equals("")) {
        output.writeString(7, this.meetingShareCode);
      }
      if (!java.util.Arrays.equals(this.markInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.markInfo);
      }
      super.writeTo(output);
    }

    @Override
    public TxhyMeetingNativeCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 26: {
            if (this.meetingInfo == null) {
              this.meetingInfo = new TxhyCardMeetingInfo();
            }
            input.readMessage(this.meetingInfo);
            break;
          }
          case 10: {
            if (this.memberInfo == null) {
              this.memberInfo = new TxhyCardMeetingMemberInfo();
            }
            input.readMessage(this.memberInfo);
            break;
          }
          case 32: {
            this.subMeetingStatus = input.readInt32();
            break;
          }
          case 40: {
            this.userInMeeting = input.readBool();
            break;
          }
          case 50: {
            if (this.instance == null) {
              this.instance = new AttendInstance();
            }
            input.readMessage(this.instance);
            break;
          }
          case 16: {
            this.meetingState = input.readInt32();
            break;
          }
          case 58: {
            this.meetingShareCode = input.readString();
            break;
          }
          case 66: {
            this.markInfo = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TxhyMeetingNativeCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyMeetingNativeCard(), data);
    }

    public static TxhyMeetingNativeCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyMeetingNativeCard().mergeFrom(input);
    }
  }

  public static final class TxhyCardMeetingMemberInfo extends ExtendableMessageNano<TxhyCardMeetingMemberInfo> {
    private static volatile TxhyCardMeetingMemberInfo[] _emptyArray;

    public static TxhyCardMeetingMemberInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyCardMeetingMemberInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int onlineMemberCnt;
    public TxhyCardMeetingMember[] memberList;
    public TxhyCardMeetingMember[] waitingList;
    public TxhyCardMeetingMember[] allMemberList;

    public TxhyCardMeetingMemberInfo() {
      clear();
    }

    public TxhyCardMeetingMemberInfo clear() {
      this.onlineMemberCnt = 0;
      this.memberList = TxhyCardMeetingMember.emptyArray();
      this.waitingList = TxhyCardMeetingMember.emptyArray();
      this.allMemberList = TxhyCardMeetingMember.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.onlineMemberCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.onlineMemberCnt);
      }
      if (this.memberList != null && this.memberList.length > 0) {
        for (int i = 0; i < this.memberList.length; i++) {
          TxhyCardMeetingMember element = this.memberList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.waitingList != null && this.waitingList.length > 0) {
        for (int i = 0; i < this.waitingList.length; i++) {
          TxhyCardMeetingMember element = this.waitingList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.allMemberList != null && this.allMemberList.length > 0) {
        for (int i = 0; i < this.allMemberList.length; i++) {
          TxhyCardMeetingMember element = this.allMemberList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.onlineMemberCnt != 0) {
        output.writeInt32(1, this.onlineMemberCnt);
      }
      if (this.memberList != null && this.memberList.length > 0) {
        for (int i = 0; i < this.memberList.length; i++) {
          TxhyCardMeetingMember element = this.memberList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.waitingList != null && this.waitingList.length > 0) {
        for (int i = 0; i < this.waitingList.length; i++) {
          TxhyCardMeetingMember element = this.waitingList[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.allMemberList != null && this.allMemberList.length > 0) {
        for (int i = 0; i < this.allMemberList.length; i++) {
          TxhyCardMeetingMember element = this.allMemberList[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public TxhyCardMeetingMemberInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.onlineMemberCnt = input.readInt32();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.memberList == null ? 0 : this.memberList.length;
            TxhyCardMeetingMember[] newArray = new TxhyCardMeetingMember[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.memberList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TxhyCardMeetingMember();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new TxhyCardMeetingMember();
            input.readMessage(newArray[i]);
            this.memberList = newArray;
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.waitingList == null ? 0 : this.waitingList.length;
            TxhyCardMeetingMember[] newArray = new TxhyCardMeetingMember[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.waitingList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TxhyCardMeetingMember();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new TxhyCardMeetingMember();
            input.readMessage(newArray[i]);
            this.waitingList = newArray;
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.allMemberList == null ? 0 : this.allMemberList.length;
            TxhyCardMeetingMember[] newArray = new TxhyCardMeetingMember[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.allMemberList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TxhyCardMeetingMember();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new TxhyCardMeetingMember();
            input.readMessage(newArray[i]);
            this.allMemberList = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TxhyCardMeetingMemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyCardMeetingMemberInfo(), data);
    }

    public static TxhyCardMeetingMemberInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyCardMeetingMemberInfo().mergeFrom(input);
    }
  }

  public static final class UploadMeetingCardMemberReq extends ExtendableMessageNano<UploadMeetingCardMemberReq> {
    private static volatile UploadMeetingCardMemberReq[] _emptyArray;

    public static UploadMeetingCardMemberReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UploadMeetingCardMemberReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public UploadMeetingCardMemberReq() {
      clear();
    }

    public UploadMeetingCardMemberReq clear() {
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
    public UploadMeetingCardMemberReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static UploadMeetingCardMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadMeetingCardMemberReq(), data);
    }

    public static UploadMeetingCardMemberReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UploadMeetingCardMemberReq().mergeFrom(input);
    }
  }

  public static final class CheckTxhyMeetingReq extends ExtendableMessageNano<CheckTxhyMeetingReq> {
    private static volatile CheckTxhyMeetingReq[] _emptyArray;

    public static CheckTxhyMeetingReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckTxhyMeetingReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckTxhyMeetingReq() {
      clear();
    }

    public CheckTxhyMeetingReq clear() {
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
    public CheckTxhyMeetingReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckTxhyMeetingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckTxhyMeetingReq(), data);
    }

    public static CheckTxhyMeetingReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckTxhyMeetingReq().mergeFrom(input);
    }
  }

  public static final class CheckTxhyMeetingRsp extends ExtendableMessageNano<CheckTxhyMeetingRsp> {
    private static volatile CheckTxhyMeetingRsp[] _emptyArray;

    public static CheckTxhyMeetingRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckTxhyMeetingRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckTxhyMeetingRsp() {
      clear();
    }

    public CheckTxhyMeetingRsp clear() {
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
    public CheckTxhyMeetingRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckTxhyMeetingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckTxhyMeetingRsp(), data);
    }

    public static CheckTxhyMeetingRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckTxhyMeetingRsp().mergeFrom(input);
    }
  }

  public static final class TxhyMeetingRingActionReq extends ExtendableMessageNano<TxhyMeetingRingActionReq> {
    private static volatile TxhyMeetingRingActionReq[] _emptyArray;

    public static TxhyMeetingRingActionReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyMeetingRingActionReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public TxhyMeetingRingActionReq() {
      clear();
    }

    public TxhyMeetingRingActionReq clear() {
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
    public TxhyMeetingRingActionReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TxhyMeetingRingActionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyMeetingRingActionReq(), data);
    }

    public static TxhyMeetingRingActionReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyMeetingRingActionReq().mergeFrom(input);
    }
  }

  public static final class TxhyMeetingRingActionRsp extends ExtendableMessageNano<TxhyMeetingRingActionRsp> {
    private static volatile TxhyMeetingRingActionRsp[] _emptyArray;

    public static TxhyMeetingRingActionRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyMeetingRingActionRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public TxhyMeetingRingActionRsp() {
      clear();
    }

    public TxhyMeetingRingActionRsp clear() {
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
    public TxhyMeetingRingActionRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TxhyMeetingRingActionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyMeetingRingActionRsp(), data);
    }

    public static TxhyMeetingRingActionRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyMeetingRingActionRsp().mergeFrom(input);
    }
  }

  public static final class KeyItem extends ExtendableMessageNano<KeyItem> {
    private static volatile KeyItem[] _emptyArray;

    public static KeyItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KeyItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public long tmmeetingId;

    public KeyItem() {
      clear();
    }

    public KeyItem clear() {
      this.tmmeetingId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.tmmeetingId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.tmmeetingId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.tmmeetingId != 0L) {
        output.writeUInt64(1, this.tmmeetingId);
      }
      super.writeTo(output);
    }

    @Override
    public KeyItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.tmmeetingId = input.readUInt64();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static KeyItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KeyItem(), data);
    }

    public static KeyItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new KeyItem().mergeFrom(input);
    }
  }

  public static final class MeetingQueryReq extends ExtendableMessageNano<MeetingQueryReq> {
    private static volatile MeetingQueryReq[] _emptyArray;

    public static MeetingQueryReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingQueryReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingQueryReq() {
      clear();
    }

    public MeetingQueryReq clear() {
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
    public MeetingQueryReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MeetingQueryReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingQueryReq(), data);
    }

    public static MeetingQueryReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingQueryReq().mergeFrom(input);
    }
  }

  public static final class MeetingQueryRSP extends ExtendableMessageNano<MeetingQueryRSP> {
    private static volatile MeetingQueryRSP[] _emptyArray;

    public static MeetingQueryRSP[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingQueryRSP[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingQueryRSP() {
      clear();
    }

    public MeetingQueryRSP clear() {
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
    public MeetingQueryRSP mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MeetingQueryRSP parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingQueryRSP(), data);
    }

    public static MeetingQueryRSP parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingQueryRSP().mergeFrom(input);
    }
  }

  public static final class TxhyAtUserCodeGrantReq extends ExtendableMessageNano<TxhyAtUserCodeGrantReq> {
    private static volatile TxhyAtUserCodeGrantReq[] _emptyArray;

    public static TxhyAtUserCodeGrantReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyAtUserCodeGrantReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public TxhyAtUserCodeGrantReq() {
      clear();
    }

    public TxhyAtUserCodeGrantReq clear() {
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
    public TxhyAtUserCodeGrantReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TxhyAtUserCodeGrantReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyAtUserCodeGrantReq(), data);
    }

    public static TxhyAtUserCodeGrantReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyAtUserCodeGrantReq().mergeFrom(input);
    }
  }

  public static final class TxhyAtUserCodeGrantRsp extends ExtendableMessageNano<TxhyAtUserCodeGrantRsp> {
    private static volatile TxhyAtUserCodeGrantRsp[] _emptyArray;

    public static TxhyAtUserCodeGrantRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyAtUserCodeGrantRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public TxhyAtUserCodeGrantRsp() {
      clear();
    }

    public TxhyAtUserCodeGrantRsp clear() {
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
    public TxhyAtUserCodeGrantRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TxhyAtUserCodeGrantRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyAtUserCodeGrantRsp(), data);
    }

    public static TxhyAtUserCodeGrantRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyAtUserCodeGrantRsp().mergeFrom(input);
    }
  }

  public static final class SendFastMeetingCardReq extends ExtendableMessageNano<SendFastMeetingCardReq> {
    private static volatile SendFastMeetingCardReq[] _emptyArray;

    public static SendFastMeetingCardReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SendFastMeetingCardReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public SendFastMeetingCardReq() {
      clear();
    }

    public SendFastMeetingCardReq clear() {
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
    public SendFastMeetingCardReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SendFastMeetingCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SendFastMeetingCardReq(), data);
    }

    public static SendFastMeetingCardReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SendFastMeetingCardReq().mergeFrom(input);
    }
  }

  public static final class SendFastMeetingCardRsp extends ExtendableMessageNano<SendFastMeetingCardRsp> {
    private static volatile SendFastMeetingCardRsp[] _emptyArray;

    public static SendFastMeetingCardRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SendFastMeetingCardRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public SendFastMeetingCardRsp() {
      clear();
    }

    public SendFastMeetingCardRsp clear() {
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
    public SendFastMeetingCardRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SendFastMeetingCardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SendFastMeetingCardRsp(), data);
    }

    public static SendFastMeetingCardRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SendFastMeetingCardRsp().mergeFrom(input);
    }
  }

  public static final class TxhyGetSelectedUserTicketReq extends ExtendableMessageNano<TxhyGetSelectedUserTicketReq> {
    private static volatile TxhyGetSelectedUserTicketReq[] _emptyArray;

    public static TxhyGetSelectedUserTicketReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyGetSelectedUserTicketReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] reqForLocal;

    public TxhyGetSelectedUserTicketReq() {
      clear();
    }

    public TxhyGetSelectedUserTicketReq clear() {
      this.reqForLocal = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.reqForLocal, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.reqForLocal);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.reqForLocal, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.reqForLocal);
      }
      super.writeTo(output);
    }

    @Override
    public TxhyGetSelectedUserTicketReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.reqForLocal = input.readBytes();
            break;
          }
        }
      }
    }

    public static TxhyGetSelectedUserTicketReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyGetSelectedUserTicketReq(), data);
    }

    public static TxhyGetSelectedUserTicketReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyGetSelectedUserTicketReq().mergeFrom(input);
    }
  }

  public static final class TxhyGetSelectedUserTicketRsp extends ExtendableMessageNano<TxhyGetSelectedUserTicketRsp> {
    private static volatile TxhyGetSelectedUserTicketRsp[] _emptyArray;

    public static TxhyGetSelectedUserTicketRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TxhyGetSelectedUserTicketRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public TxhyGetSelectedUserTicketRsp() {
      clear();
    }

    public TxhyGetSelectedUserTicketRsp clear() {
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
    public TxhyGetSelectedUserTicketRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TxhyGetSelectedUserTicketRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxhyGetSelectedUserTicketRsp(), data);
    }

    public static TxhyGetSelectedUserTicketRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TxhyGetSelectedUserTicketRsp().mergeFrom(input);
    }
  }

  public static final class ModifyTxhyMeetingReqForLocal extends ExtendableMessageNano<ModifyTxhyMeetingReqForLocal> {
    private static volatile ModifyTxhyMeetingReqForLocal[] _emptyArray;

    public static ModifyTxhyMeetingReqForLocal[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifyTxhyMeetingReqForLocal[0];
          }
        }
      }
      return _emptyArray;
    }

    public Common.DLPItemForSchedule dlpItemForSchedule;

    public ModifyTxhyMeetingReqForLocal() {
      clear();
    }

    public ModifyTxhyMeetingReqForLocal clear() {
      this.dlpItemForSchedule = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.dlpItemForSchedule != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.dlpItemForSchedule);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.dlpItemForSchedule != null) {
        output.writeMessage(1, this.dlpItemForSchedule);
      }
      super.writeTo(output);
    }

    @Override
    public ModifyTxhyMeetingReqForLocal mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.dlpItemForSchedule == null) {
              this.dlpItemForSchedule = new Common.DLPItemForSchedule();
            }
            input.readMessage(this.dlpItemForSchedule);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ModifyTxhyMeetingReqForLocal parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ModifyTxhyMeetingReqForLocal(), data);
    }

    public static ModifyTxhyMeetingReqForLocal parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ModifyTxhyMeetingReqForLocal().mergeFrom(input);
    }
  }

  public static final class UploadMeetingCardMemberRsp extends ExtendableMessageNano<UploadMeetingCardMemberRsp> {
    private static volatile UploadMeetingCardMemberRsp[] _emptyArray;

    public static UploadMeetingCardMemberRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UploadMeetingCardMemberRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UploadMeetingCardMemberRsp() {
      clear();
    }

    public UploadMeetingCardMemberRsp clear() {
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
    public UploadMeetingCardMemberRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static UploadMeetingCardMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadMeetingCardMemberRsp(), data);
    }

    public static UploadMeetingCardMemberRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UploadMeetingCardMemberRsp().mergeFrom(input);
    }
  }

  public static final class ModifyTxhyMeetingRsp extends ExtendableMessageNano<ModifyTxhyMeetingRsp> {
    private static volatile ModifyTxhyMeetingRsp[] _emptyArray;

    public static ModifyTxhyMeetingRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifyTxhyMeetingRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public ModifyTxhyMeetingRsp() {
      clear();
    }

    public ModifyTxhyMeetingRsp clear() {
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
    public ModifyTxhyMeetingRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ModifyTxhyMeetingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ModifyTxhyMeetingRsp(), data);
    }

    public static ModifyTxhyMeetingRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ModifyTxhyMeetingRsp().mergeFrom(input);
    }
  }

  public static final class GetInviteInfoRsp extends ExtendableMessageNano<GetInviteInfoRsp> {
    private static volatile GetInviteInfoRsp[] _emptyArray;

    public static GetInviteInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetInviteInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public long meetingId;

    public GetInviteInfoRsp() {
      clear();
    }

    public GetInviteInfoRsp clear() {
      this.meetingId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.meetingId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingId != 0L) {
        output.writeUInt64(1, this.meetingId);
      }
      super.writeTo(output);
    }

    @Override
    public GetInviteInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.meetingId = input.readUInt64();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetInviteInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetInviteInfoRsp(), data);
    }

    public static GetInviteInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetInviteInfoRsp().mergeFrom(input);
    }
  }

  public static final class TmMeetingJoinCheckReq extends ExtendableMessageNano<TmMeetingJoinCheckReq> {
    private static volatile TmMeetingJoinCheckReq[] _emptyArray;

    public static TmMeetingJoinCheckReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TmMeetingJoinCheckReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public TmMeetingJoinCheckReq() {
      clear();
    }

    public TmMeetingJoinCheckReq clear() {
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
    public TmMeetingJoinCheckReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TmMeetingJoinCheckReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TmMeetingJoinCheckReq(), data);
    }

    public static TmMeetingJoinCheckReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TmMeetingJoinCheckReq().mergeFrom(input);
    }
  }

  public static final class GetTmMeetingRecordListReq extends ExtendableMessageNano<GetTmMeetingRecordListReq> {
    private static volatile GetTmMeetingRecordListReq[] _emptyArray;

    public static GetTmMeetingRecordListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTmMeetingRecordListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetTmMeetingRecordListReq() {
      clear();
    }

    public GetTmMeetingRecordListReq clear() {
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
    public GetTmMeetingRecordListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetTmMeetingRecordListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTmMeetingRecordListReq(), data);
    }

    public static GetTmMeetingRecordListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTmMeetingRecordListReq().mergeFrom(input);
    }
  }

  public static final class GetTmMeetingRecordListRsp extends ExtendableMessageNano<GetTmMeetingRecordListRsp> {
    private static volatile GetTmMeetingRecordListRsp[] _emptyArray;

    public static GetTmMeetingRecordListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTmMeetingRecordListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetTmMeetingRecordListRsp() {
      clear();
    }

    public GetTmMeetingRecordListRsp clear() {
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
    public GetTmMeetingRecordListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetTmMeetingRecordListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTmMeetingRecordListRsp(), data);
    }

    public static GetTmMeetingRecordListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTmMeetingRecordListRsp().mergeFrom(input);
    }
  }

  public static final class BatchGetTxhyMeetingDetailReq extends ExtendableMessageNano<BatchGetTxhyMeetingDetailReq> {
    private static volatile BatchGetTxhyMeetingDetailReq[] _emptyArray;

    public static BatchGetTxhyMeetingDetailReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchGetTxhyMeetingDetailReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public BatchGetTxhyMeetingDetailReq() {
      clear();
    }

    public BatchGetTxhyMeetingDetailReq clear() {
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
    public BatchGetTxhyMeetingDetailReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static BatchGetTxhyMeetingDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchGetTxhyMeetingDetailReq(), data);
    }

    public static BatchGetTxhyMeetingDetailReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BatchGetTxhyMeetingDetailReq().mergeFrom(input);
    }
  }

  public static final class BatchGetTxhyMeetingDetailRsp extends ExtendableMessageNano<BatchGetTxhyMeetingDetailRsp> {
    private static volatile BatchGetTxhyMeetingDetailRsp[] _emptyArray;

    public static BatchGetTxhyMeetingDetailRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchGetTxhyMeetingDetailRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public BatchGetTxhyMeetingDetailRsp() {
      clear();
    }

    public BatchGetTxhyMeetingDetailRsp clear() {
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
    public BatchGetTxhyMeetingDetailRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static BatchGetTxhyMeetingDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchGetTxhyMeetingDetailRsp(), data);
    }

    public static BatchGetTxhyMeetingDetailRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BatchGetTxhyMeetingDetailRsp().mergeFrom(input);
    }
  }

  public static final class GetTxhyMeetingShareInfoReq extends ExtendableMessageNano<GetTxhyMeetingShareInfoReq> {
    private static volatile GetTxhyMeetingShareInfoReq[] _emptyArray;

    public static GetTxhyMeetingShareInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyMeetingShareInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetTxhyMeetingShareInfoReq() {
      clear();
    }

    public GetTxhyMeetingShareInfoReq clear() {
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
    public GetTxhyMeetingShareInfoReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetTxhyMeetingShareInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyMeetingShareInfoReq(), data);
    }

    public static GetTxhyMeetingShareInfoReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyMeetingShareInfoReq().mergeFrom(input);
    }
  }

  public static final class GetTxhyMeetingShareInfoRsp extends ExtendableMessageNano<GetTxhyMeetingShareInfoRsp> {
    private static volatile GetTxhyMeetingShareInfoRsp[] _emptyArray;

    public static GetTxhyMeetingShareInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyMeetingShareInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetTxhyMeetingShareInfoRsp() {
      clear();
    }

    public GetTxhyMeetingShareInfoRsp clear() {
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
    public GetTxhyMeetingShareInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetTxhyMeetingShareInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyMeetingShareInfoRsp(), data);
    }

    public static GetTxhyMeetingShareInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyMeetingShareInfoRsp().mergeFrom(input);
    }
  }

  public static final class GetTxhyFutureMeetingRecordListReq extends ExtendableMessageNano<GetTxhyFutureMeetingRecordListReq> {
    private static volatile GetTxhyFutureMeetingRecordListReq[] _emptyArray;

    public static GetTxhyFutureMeetingRecordListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyFutureMeetingRecordListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetTxhyFutureMeetingRecordListReq() {
      clear();
    }

    public GetTxhyFutureMeetingRecordListReq clear() {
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
    public GetTxhyFutureMeetingRecordListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetTxhyFutureMeetingRecordListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyFutureMeetingRecordListReq(), data);
    }

    public static GetTxhyFutureMeetingRecordListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyFutureMeetingRecordListReq().mergeFrom(input);
    }
  }

  public static final class GetTxhyFutureMeetingRecordListRsp extends ExtendableMessageNano<GetTxhyFutureMeetingRecordListRsp> {
    private static volatile GetTxhyFutureMeetingRecordListRsp[] _emptyArray;

    public static GetTxhyFutureMeetingRecordListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyFutureMeetingRecordListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public TmMeetingRecordItem[] recordList;

    public GetTxhyFutureMeetingRecordListRsp() {
      clear();
    }

    public GetTxhyFutureMeetingRecordListRsp clear() {
      this.recordList = TmMeetingRecordItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (TmMeetingRecordItem item : this.recordList) {
        if (item != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, item);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (TmMeetingRecordItem item : this.recordList) {
        if (item != null) {
          output.writeMessage(1, item);
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetTxhyFutureMeetingRecordListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            TmMeetingRecordItem[] items = java.util.Arrays.copyOf(this.recordList, this.recordList.length + 1);
            items[items.length - 1] = new TmMeetingRecordItem();
            input.readMessage(items[items.length - 1]);
            this.recordList = items;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetTxhyFutureMeetingRecordListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyFutureMeetingRecordListRsp(), data);
    }

    public static GetTxhyFutureMeetingRecordListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyFutureMeetingRecordListRsp().mergeFrom(input);
    }
  }

  public static final class GetTxhyHistoryMeetingRecordListReq extends ExtendableMessageNano<GetTxhyHistoryMeetingRecordListReq> {
    private static volatile GetTxhyHistoryMeetingRecordListReq[] _emptyArray;

    public static GetTxhyHistoryMeetingRecordListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyHistoryMeetingRecordListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetTxhyHistoryMeetingRecordListReq() {
      clear();
    }

    public GetTxhyHistoryMeetingRecordListReq clear() {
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
    public GetTxhyHistoryMeetingRecordListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetTxhyHistoryMeetingRecordListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyHistoryMeetingRecordListReq(), data);
    }

    public static GetTxhyHistoryMeetingRecordListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyHistoryMeetingRecordListReq().mergeFrom(input);
    }
  }

  public static final class GetTxhyHistoryMeetingRecordListRsp extends ExtendableMessageNano<GetTxhyHistoryMeetingRecordListRsp> {
    private static volatile GetTxhyHistoryMeetingRecordListRsp[] _emptyArray;

    public static GetTxhyHistoryMeetingRecordListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyHistoryMeetingRecordListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public TmMeetingRecordItem[] recordList;

    public GetTxhyHistoryMeetingRecordListRsp() {
      clear();
    }

    public GetTxhyHistoryMeetingRecordListRsp clear() {
      this.recordList = TmMeetingRecordItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (TmMeetingRecordItem item : this.recordList) {
        if (item != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, item);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (TmMeetingRecordItem item : this.recordList) {
        if (item != null) {
          output.writeMessage(1, item);
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetTxhyHistoryMeetingRecordListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            TmMeetingRecordItem[] items = java.util.Arrays.copyOf(this.recordList, this.recordList.length + 1);
            items[items.length - 1] = new TmMeetingRecordItem();
            input.readMessage(items[items.length - 1]);
            this.recordList = items;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetTxhyHistoryMeetingRecordListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyHistoryMeetingRecordListRsp(), data);
    }

    public static GetTxhyHistoryMeetingRecordListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyHistoryMeetingRecordListRsp().mergeFrom(input);
    }
  }

  public static final class GetTxhyOpenidVidReq extends ExtendableMessageNano<GetTxhyOpenidVidReq> {
    private static volatile GetTxhyOpenidVidReq[] _emptyArray;

    public static GetTxhyOpenidVidReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyOpenidVidReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public String[] openids;

    public GetTxhyOpenidVidReq() {
      clear();
    }

    public GetTxhyOpenidVidReq clear() {
      this.openids = WireFormatNano.EMPTY_STRING_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.openids != null) {
        for (String element : this.openids) {
          size += CodedOutputByteBufferNano.computeStringSize(1, element);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.openids != null) {
        for (String element : this.openids) {
          output.writeString(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetTxhyOpenidVidReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.openids == null ? 0 : this.openids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.openids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.openids = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetTxhyOpenidVidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyOpenidVidReq(), data);
    }

    public static GetTxhyOpenidVidReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyOpenidVidReq().mergeFrom(input);
    }
  }

  public static final class GetTxhyOpenidVidRsp extends ExtendableMessageNano<GetTxhyOpenidVidRsp> {
    private static volatile GetTxhyOpenidVidRsp[] _emptyArray;

    public static GetTxhyOpenidVidRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetTxhyOpenidVidRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vids;

    public GetTxhyOpenidVidRsp() {
      clear();
    }

    public GetTxhyOpenidVidRsp clear() {
      this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.vids != null) {
        for (long element : this.vids) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, element);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vids != null) {
        for (long element : this.vids) {
          output.writeUInt64(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetTxhyOpenidVidRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.vids == null ? 0 : this.vids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.vids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.vids = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetTxhyOpenidVidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetTxhyOpenidVidRsp(), data);
    }

    public static GetTxhyOpenidVidRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetTxhyOpenidVidRsp().mergeFrom(input);
    }
  }

  public static final class MeetingTabNotifyNormal extends ExtendableMessageNano<MeetingTabNotifyNormal> {
    private static volatile MeetingTabNotifyNormal[] _emptyArray;

    public static MeetingTabNotifyNormal[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingTabNotifyNormal[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingTabNotifyTitle title;
    public int type;

    public MeetingTabNotifyNormal() {
      clear();
    }

    public MeetingTabNotifyNormal clear() {
      this.title = null;
      this.type = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.title != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.title);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.title != null) {
        output.writeMessage(1, this.title);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingTabNotifyNormal mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.title == null) {
              this.title = new MeetingTabNotifyTitle();
            }
            input.readMessage(this.title);
            break;
          }
          case 16: {
            this.type = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static MeetingTabNotifyNormal parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingTabNotifyNormal(), data);
    }

    public static MeetingTabNotifyNormal parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingTabNotifyNormal().mergeFrom(input);
    }
  }
  public static final class TxMeetingConcurrencyInfo extends ExtendableMessageNano<TxMeetingConcurrencyInfo> {
    public int meetingConcurrentLimit;
    public byte[] concurLimitMsg;
    public boolean showCorpCertifyIntro;
    public int corpCertifiedMaxMeetingConcurrent;

    public TxMeetingConcurrencyInfo() {
      clear();
    }

    public TxMeetingConcurrencyInfo clear() {
      this.meetingConcurrentLimit = 0;
      this.concurLimitMsg = WireFormatNano.EMPTY_BYTES;
      this.showCorpCertifyIntro = false;
      this.corpCertifiedMaxMeetingConcurrent = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingConcurrentLimit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.meetingConcurrentLimit);
      }
      if (!java.util.Arrays.equals(this.concurLimitMsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.concurLimitMsg);
      }
      if (this.showCorpCertifyIntro) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.showCorpCertifyIntro);
      }
      if (this.corpCertifiedMaxMeetingConcurrent != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.corpCertifiedMaxMeetingConcurrent);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingConcurrentLimit != 0) {
        output.writeInt32(1, this.meetingConcurrentLimit);
      }
      if (!java.util.Arrays.equals(this.concurLimitMsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.concurLimitMsg);
      }
      if (this.showCorpCertifyIntro) {
        output.writeBool(3, this.showCorpCertifyIntro);
      }
      if (this.corpCertifiedMaxMeetingConcurrent != 0) {
        output.writeInt32(4, this.corpCertifiedMaxMeetingConcurrent);
      }
      super.writeTo(output);
    }

    @Override
    public TxMeetingConcurrencyInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.meetingConcurrentLimit = input.readInt32();
            break;
          }
          case 18: {
            this.concurLimitMsg = input.readBytes();
            break;
          }
          case 24: {
            this.showCorpCertifyIntro = input.readBool();
            break;
          }
          case 32: {
            this.corpCertifiedMaxMeetingConcurrent = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TxMeetingConcurrencyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TxMeetingConcurrencyInfo(), data);
    }
  }

  public static final class BusinessVersionInfo extends ExtendableMessageNano<BusinessVersionInfo> {
    public int versionType;
    public int licenseState;
    public int inmeetingLimit;
    public int cloudRecordCapacity;
    public int cloudRecordUsed;
    public String professionalIntroduceRemind;
    public String knowProfessional;
    public String professionalIntroduceUrl;
    public boolean bShowInmeetingLimit;
    public CapacityInfo capacityInfo;

    public BusinessVersionInfo() {
      clear();
    }

    public BusinessVersionInfo clear() {
      this.versionType = 0;
      this.licenseState = 0;
      this.inmeetingLimit = 0;
      this.cloudRecordCapacity = 0;
      this.cloudRecordUsed = 0;
      this.professionalIntroduceRemind = "";
      this.knowProfessional = "";
      this.professionalIntroduceUrl = "";
      this.bShowInmeetingLimit = false;
      this.capacityInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.versionType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.versionType);
      }
      if (this.licenseState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.licenseState);
      }
      if (this.inmeetingLimit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.inmeetingLimit);
      }
      if (this.cloudRecordCapacity != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.cloudRecordCapacity);
      }
      if (this.cloudRecordUsed != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.cloudRecordUsed);
      }
      if (!this.professionalIntroduceRemind.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.professionalIntroduceRemind);
      }
      if (!this.knowProfessional.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.knowProfessional);
      }
      if (!this.professionalIntroduceUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.professionalIntroduceUrl);
      }
      if (this.bShowInmeetingLimit) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, this.bShowInmeetingLimit);
      }
      if (this.capacityInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, this.capacityInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.versionType != 0) {
        output.writeInt32(1, this.versionType);
      }
      if (this.licenseState != 0) {
        output.writeInt32(2, this.licenseState);
      }
      if (this.inmeetingLimit != 0) {
        output.writeInt32(3, this.inmeetingLimit);
      }
      if (this.cloudRecordCapacity != 0) {
        output.writeInt32(4, this.cloudRecordCapacity);
      }
      if (this.cloudRecordUsed != 0) {
        output.writeInt32(5, this.cloudRecordUsed);
      }
      if (!this.professionalIntroduceRemind.equals("")) {
        output.writeString(6, this.professionalIntroduceRemind);
      }
      if (!this.knowProfessional.equals("")) {
        output.writeString(7, this.knowProfessional);
      }
      if (!this.professionalIntroduceUrl.equals("")) {
        output.writeString(8, this.professionalIntroduceUrl);
      }
      if (this.bShowInmeetingLimit) {
        output.writeBool(9, this.bShowInmeetingLimit);
      }
      if (this.capacityInfo != null) {
        output.writeMessage(10, this.capacityInfo);
      }
      super.writeTo(output);
    }

    @Override
    public BusinessVersionInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.versionType = input.readInt32();
            break;
          }
          case 16: {
            this.licenseState = input.readInt32();
            break;
          }
          case 24: {
            this.inmeetingLimit = input.readInt32();
            break;
          }
          case 32: {
            this.cloudRecordCapacity = input.readInt32();
            break;
          }
          case 40: {
            this.cloudRecordUsed = input.readInt32();
            break;
          }
          case 50: {
            this.professionalIntroduceRemind = input.readString();
            break;
          }
          case 58: {
            this.knowProfessional = input.readString();
            break;
          }
          case 66: {
            this.professionalIntroduceUrl = input.readString();
            break;
          }
          case 72: {
            this.bShowInmeetingLimit = input.readBool();
            break;
          }
          case 82: {
            if (this.capacityInfo == null) {
              this.capacityInfo = new CapacityInfo();
            }
            input.readMessage(this.capacityInfo);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static BusinessVersionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BusinessVersionInfo(), data);
    }
  }

  public static final class CapacityInfo extends ExtendableMessageNano<CapacityInfo> {
    public byte[] corpCapacityMsg;
    public byte[] corpUsageMsg;
    public byte[] userCapacityMsg;
    public byte[] userUsageMsg;

    public CapacityInfo() {
      clear();
    }

    public CapacityInfo clear() {
      this.corpCapacityMsg = WireFormatNano.EMPTY_BYTES;
      this.corpUsageMsg = WireFormatNano.EMPTY_BYTES;
      this.userCapacityMsg = WireFormatNano.EMPTY_BYTES;
      this.userUsageMsg = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.corpCapacityMsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.corpCapacityMsg);
      }
      if (!java.util.Arrays.equals(this.corpUsageMsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.corpUsageMsg);
      }
      if (!java.util.Arrays.equals(this.userCapacityMsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.userCapacityMsg);
      }
      if (!java.util.Arrays.equals(this.userUsageMsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.userUsageMsg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.corpCapacityMsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.corpCapacityMsg);
      }
      if (!java.util.Arrays.equals(this.corpUsageMsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.corpUsageMsg);
      }
      if (!java.util.Arrays.equals(this.userCapacityMsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.userCapacityMsg);
      }
      if (!java.util.Arrays.equals(this.userUsageMsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.userUsageMsg);
      }
      super.writeTo(output);
    }

    @Override
    public CapacityInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.corpCapacityMsg = input.readBytes();
            break;
          }
          case 18: {
            this.corpUsageMsg = input.readBytes();
            break;
          }
          case 26: {
            this.userCapacityMsg = input.readBytes();
            break;
          }
          case 34: {
            this.userUsageMsg = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CapacityInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CapacityInfo(), data);
    }
  }

  public static final class PersonalMeetingConf extends ExtendableMessageNano<PersonalMeetingConf> {
    public byte[] productName;
    public int productCnt;

    public PersonalMeetingConf() {
      clear();
    }

    public PersonalMeetingConf clear() {
      this.productName = WireFormatNano.EMPTY_BYTES;
      this.productCnt = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.productName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.productName);
      }
      if (this.productCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.productCnt);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.productName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.productName);
      }
      if (this.productCnt != 0) {
        output.writeInt32(2, this.productCnt);
      }
      super.writeTo(output);
    }

    @Override
    public PersonalMeetingConf mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.productName = input.readBytes();
            break;
          }
          case 16: {
            this.productCnt = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static PersonalMeetingConf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PersonalMeetingConf(), data);
    }
  }

  public static final class TmMeetingProfile extends ExtendableMessageNano<TmMeetingProfile> {
    public SyncTxhyOrderTips syncTxhyOrderTips;

    public TmMeetingProfile() {
      clear();
    }

    public TmMeetingProfile clear() {
      this.syncTxhyOrderTips = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.syncTxhyOrderTips != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.syncTxhyOrderTips);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.syncTxhyOrderTips != null) {
        output.writeMessage(1, this.syncTxhyOrderTips);
      }
      super.writeTo(output);
    }

    @Override
    public TmMeetingProfile mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.syncTxhyOrderTips == null) {
              this.syncTxhyOrderTips = new SyncTxhyOrderTips();
            }
            input.readMessage(this.syncTxhyOrderTips);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TmMeetingProfile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TmMeetingProfile(), data);
    }
  }

  public static final class SyncTxhyOrderTips extends ExtendableMessageNano<SyncTxhyOrderTips> {
    public String tips;
    public String jumpUrl;

    public SyncTxhyOrderTips() {
      clear();
    }

    public SyncTxhyOrderTips clear() {
      this.tips = "";
      this.jumpUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.tips.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.tips);
      }
      if (!this.jumpUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.jumpUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.tips.equals("")) {
        output.writeString(1, this.tips);
      }
      if (!this.jumpUrl.equals("")) {
        output.writeString(2, this.jumpUrl);
      }
      super.writeTo(output);
    }

    @Override
    public SyncTxhyOrderTips mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.tips = input.readString();
            break;
          }
          case 18: {
            this.jumpUrl = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static SyncTxhyOrderTips parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SyncTxhyOrderTips(), data);
    }
  }
}
