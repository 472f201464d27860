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
public interface VoipConference {
  public static final class MeetingAppoint extends ExtendableMessageNano<MeetingAppoint> {
    private static volatile MeetingAppoint[] _emptyArray;

    public static MeetingAppoint[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingAppoint[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] theme;
    public int meetingType;
    public int bOpenVideo;
    public long beginTime;
    public byte[] remark;
    public int reminderType;
    public int bSlient;
    public int startNowSubtype;
    public MeetingMember[] members;
    public boolean localInterior;
    public long meetingId;
    public int providerType;
    public long creator;
    public int status;
    public int upgradeTmMeetingId;
    public long roomid;
    public long appid;
    public WxId[] wxidList;
    public int tmMeetingDataType;

    public long appointmentid;

    public long reminderTime;

    public long endTime;

    public MeetingAppoint() {
      clear();
    }

    public MeetingAppoint clear() {
      this.theme = WireFormatNano.EMPTY_BYTES;
      this.meetingType = 0;
      this.bOpenVideo = 0;
      this.beginTime = 0L;
      this.remark = WireFormatNano.EMPTY_BYTES;
      this.reminderType = 0;
      this.bSlient = 0;
      this.startNowSubtype = 0;
      this.members = MeetingMember.emptyArray();
      this.localInterior = false;
      this.meetingId = 0L;
      this.providerType = 0;
      this.creator = 0L;
      this.status = 0;
      this.upgradeTmMeetingId = 0;
      this.roomid = 0L;
      this.appid = 0L;
      this.wxidList = WxId.emptyArray();
      this.tmMeetingDataType = 0;
      this.appointmentid = 0L;
      this.reminderTime = 0L;
      this.endTime = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.endTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(32, this.endTime);
      }
      if (this.reminderTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(31, this.reminderTime);
      }
      if (this.appointmentid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(30, this.appointmentid);
      }
      if (!java.util.Arrays.equals(this.theme, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.theme);
      }
      if (this.meetingType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.meetingType);
      }
      if (this.bOpenVideo != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.bOpenVideo);
      }
      if (this.beginTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.beginTime);
      }
      if (!java.util.Arrays.equals(this.remark, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.remark);
      }
      if (this.reminderType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.reminderType);
      }
      if (this.bSlient != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.bSlient);
      }
      if (this.startNowSubtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.startNowSubtype);
      }
      if (this.members != null && this.members.length > 0) {
        for (int i = 0; i < this.members.length; i++) {
          MeetingMember element = this.members[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, element);
          }
        }
      }
      if (this.localInterior) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.localInterior);
      }
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.meetingId);
      }
      if (this.providerType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.providerType);
      }
      if (this.creator != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(13, this.creator);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.status);
      }
      if (this.upgradeTmMeetingId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(15, this.upgradeTmMeetingId);
      }
      if (this.roomid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(16, this.roomid);
      }
      if (this.appid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(17, this.appid);
      }
      if (this.wxidList != null && this.wxidList.length > 0) {
        for (int i = 0; i < this.wxidList.length; i++) {
          WxId element = this.wxidList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, element);
          }
        }
      }
      if (this.tmMeetingDataType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(19, this.tmMeetingDataType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.endTime != 0L) {
        output.writeUInt64(32, this.endTime);
      }
      if (this.reminderTime != 0L) {
        output.writeUInt64(31, this.reminderTime);
      }
      if (this.appointmentid != 0L) {
        output.writeUInt64(30, this.appointmentid);
      }
      if (!java.util.Arrays.equals(this.theme, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.theme);
      }
      if (this.meetingType != 0) {
        output.writeInt32(2, this.meetingType);
      }
      if (this.bOpenVideo != 0) {
        output.writeInt32(3, this.bOpenVideo);
      }
      if (this.beginTime != 0L) {
        output.writeUInt64(4, this.beginTime);
      }
      if (!java.util.Arrays.equals(this.remark, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.remark);
      }
      if (this.reminderType != 0) {
        output.writeInt32(6, this.reminderType);
      }
      if (this.bSlient != 0) {
        output.writeInt32(7, this.bSlient);
      }
      if (this.startNowSubtype != 0) {
        output.writeInt32(8, this.startNowSubtype);
      }
      if (this.members != null && this.members.length > 0) {
        for (int i = 0; i < this.members.length; i++) {
          if (this.members[i] != null) {
            output.writeMessage(9, this.members[i]);
          }
        }
      }
      if (this.localInterior) {
        output.writeBool(10, this.localInterior);
      }
      if (this.meetingId != 0L) {
        output.writeUInt64(11, this.meetingId);
      }
      if (this.providerType != 0) {
        output.writeInt32(12, this.providerType);
      }
      if (this.creator != 0L) {
        output.writeUInt64(13, this.creator);
      }
      if (this.status != 0) {
        output.writeInt32(14, this.status);
      }
      if (this.upgradeTmMeetingId != 0) {
        output.writeInt32(15, this.upgradeTmMeetingId);
      }
      if (this.roomid != 0L) {
        output.writeUInt64(16, this.roomid);
      }
      if (this.appid != 0L) {
        output.writeUInt64(17, this.appid);
      }
      if (this.wxidList != null && this.wxidList.length > 0) {
        for (int i = 0; i < this.wxidList.length; i++) {
          if (this.wxidList[i] != null) {
            output.writeMessage(18, this.wxidList[i]);
          }
        }
      }
      if (this.tmMeetingDataType != 0) {
        output.writeInt32(19, this.tmMeetingDataType);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingAppoint mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 256: {
            this.endTime = input.readUInt64();
            break;
          }
          case 248: {
            this.reminderTime = input.readUInt64();
            break;
          }
          case 240: {
            this.appointmentid = input.readUInt64();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.theme = input.readBytes();
            break;
          }
          case 16: {
            this.meetingType = input.readInt32();
            break;
          }
          case 24: {
            this.bOpenVideo = input.readInt32();
            break;
          }
          case 32: {
            this.beginTime = input.readUInt64();
            break;
          }
          case 42: {
            this.remark = input.readBytes();
            break;
          }
          case 48: {
            this.reminderType = input.readInt32();
            break;
          }
          case 56: {
            this.bSlient = input.readInt32();
            break;
          }
          case 64: {
            this.startNowSubtype = input.readInt32();
            break;
          }
          case 74: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = this.members == null ? 0 : this.members.length;
            MeetingMember[] newArray = new MeetingMember[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.members, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MeetingMember();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MeetingMember();
            input.readMessage(newArray[i]);
            this.members = newArray;
            break;
          }
          case 80: {
            this.localInterior = input.readBool();
            break;
          }
          case 88: {
            this.meetingId = input.readUInt64();
            break;
          }
          case 96: {
            this.providerType = input.readInt32();
            break;
          }
          case 104: {
            this.creator = input.readUInt64();
            break;
          }
          case 112: {
            this.status = input.readInt32();
            break;
          }
          case 120: {
            this.upgradeTmMeetingId = input.readInt32();
            break;
          }
          case 128: {
            this.roomid = input.readUInt64();
            break;
          }
          case 136: {
            this.appid = input.readUInt64();
            break;
          }
          case 146: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 146);
            int i = this.wxidList == null ? 0 : this.wxidList.length;
            WxId[] newArray = new WxId[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.wxidList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WxId();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WxId();
            input.readMessage(newArray[i]);
            this.wxidList = newArray;
            break;
          }
          case 152: {
            this.tmMeetingDataType = input.readInt32();
            break;
          }
        }
      }
    }

    public static MeetingAppoint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingAppoint(), data);
    }

    public static MeetingAppoint parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingAppoint().mergeFrom(input);
    }
  }

  public static final class MeetingMember extends ExtendableMessageNano<MeetingMember> {
    private static volatile MeetingMember[] _emptyArray;

    public static MeetingMember[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingMember[0];
          }
        }
      }
      return _emptyArray;
    }

    public long memberVid;

    public MeetingMember() {
      clear();
    }

    public MeetingMember clear() {
      this.memberVid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.memberVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.memberVid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.memberVid != 0L) {
        output.writeUInt64(1, this.memberVid);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingMember mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.memberVid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static MeetingMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingMember(), data);
    }

    public static MeetingMember parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingMember().mergeFrom(input);
    }
  }

  public static final class StartMeetingAppointRsp extends ExtendableMessageNano<StartMeetingAppointRsp> {
    private static volatile StartMeetingAppointRsp[] _emptyArray;

    public static StartMeetingAppointRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StartMeetingAppointRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingAppoint appoint;
    public long[] versionSmallerVids;

    public StartMeetingAppointRsp() {
      clear();
    }

    public StartMeetingAppointRsp clear() {
      this.appoint = null;
      this.versionSmallerVids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appoint != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.appoint);
      }
      if (this.versionSmallerVids != null && this.versionSmallerVids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.versionSmallerVids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.versionSmallerVids[i]);
        }
        size += dataSize + 1 * this.versionSmallerVids.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appoint != null) {
        output.writeMessage(1, this.appoint);
      }
      if (this.versionSmallerVids != null && this.versionSmallerVids.length > 0) {
        for (int i = 0; i < this.versionSmallerVids.length; i++) {
          output.writeUInt64(2, this.versionSmallerVids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public StartMeetingAppointRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.appoint == null) {
              this.appoint = new MeetingAppoint();
            }
            input.readMessage(this.appoint);
            break;
          }
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.versionSmallerVids == null ? 0 : this.versionSmallerVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.versionSmallerVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.versionSmallerVids = newArray;
            break;
          }
        }
      }
    }

    public static StartMeetingAppointRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StartMeetingAppointRsp(), data);
    }

    public static StartMeetingAppointRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StartMeetingAppointRsp().mergeFrom(input);
    }
  }

  public static final class GetMeetingInfoByCodeReq extends ExtendableMessageNano<GetMeetingInfoByCodeReq> {
    private static volatile GetMeetingInfoByCodeReq[] _emptyArray;

    public static GetMeetingInfoByCodeReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMeetingInfoByCodeReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public String code;

    public GetMeetingInfoByCodeReq() {
      clear();
    }

    public GetMeetingInfoByCodeReq clear() {
      this.code = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.code.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.code);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.code.equals("")) {
        output.writeString(1, this.code);
      }
      super.writeTo(output);
    }

    @Override
    public GetMeetingInfoByCodeReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.code = input.readString();
            break;
          }
        }
      }
    }

    public static GetMeetingInfoByCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMeetingInfoByCodeReq(), data);
    }

    public static GetMeetingInfoByCodeReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMeetingInfoByCodeReq().mergeFrom(input);
    }
  }

  public static final class GetMeetingInfoByCodeResp extends ExtendableMessageNano<GetMeetingInfoByCodeResp> {
    private static volatile GetMeetingInfoByCodeResp[] _emptyArray;

    public static GetMeetingInfoByCodeResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMeetingInfoByCodeResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingAppoint appoint;

    public GetMeetingInfoByCodeResp() {
      clear();
    }

    public GetMeetingInfoByCodeResp clear() {
      this.appoint = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appoint != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.appoint);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appoint != null) {
        output.writeMessage(1, this.appoint);
      }
      super.writeTo(output);
    }

    @Override
    public GetMeetingInfoByCodeResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.appoint == null) {
              this.appoint = new MeetingAppoint();
            }
            input.readMessage(this.appoint);
            break;
          }
        }
      }
    }

    public static GetMeetingInfoByCodeResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMeetingInfoByCodeResp(), data);
    }

    public static GetMeetingInfoByCodeResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMeetingInfoByCodeResp().mergeFrom(input);
    }
  }

  public static final class WxId extends ExtendableMessageNano<WxId> {
    private static volatile WxId[] _emptyArray;

    public static WxId[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxId[0];
          }
        }
      }
      return _emptyArray;
    }

    public long xid;

    public WxId() {
      clear();
    }

    public WxId clear() {
      this.xid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.xid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.xid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.xid != 0L) {
        output.writeUInt64(1, this.xid);
      }
      super.writeTo(output);
    }

    @Override
    public WxId mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.xid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static WxId parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxId(), data);
    }

    public static WxId parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WxId().mergeFrom(input);
    }
  }

  public static final class CreateVoipMeetingRsp extends ExtendableMessageNano<CreateVoipMeetingRsp> {
    private static volatile CreateVoipMeetingRsp[] _emptyArray;

    public static CreateVoipMeetingRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateVoipMeetingRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] voipBuffer;

    public CreateVoipMeetingRsp() {
      clear();
    }

    public CreateVoipMeetingRsp clear() {
      this.voipBuffer = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.voipBuffer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.voipBuffer);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.voipBuffer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.voipBuffer);
      }
      super.writeTo(output);
    }

    @Override
    public CreateVoipMeetingRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.voipBuffer = input.readBytes();
            break;
          }
        }
      }
    }

    public static CreateVoipMeetingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateVoipMeetingRsp(), data);
    }

    public static CreateVoipMeetingRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateVoipMeetingRsp().mergeFrom(input);
    }
  }

  public static final class PFShowMeetingAppointMessage extends ExtendableMessageNano<PFShowMeetingAppointMessage> {
    private static volatile PFShowMeetingAppointMessage[] _emptyArray;

    public static PFShowMeetingAppointMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PFShowMeetingAppointMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingAppoint meetingAppoint;

    public int notifyType;

    public long invitor;

    public String attach;

    public String noticeDesc;

    public PFShowMeetingAppointMessage() {
      clear();
    }

    public PFShowMeetingAppointMessage clear() {
      this.meetingAppoint = null;
      this.notifyType = 0;
      this.invitor = 0L;
      this.attach = "";
      this.noticeDesc = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.noticeDesc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.noticeDesc);
      }
      if (!this.attach.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.attach);
      }
      if (this.invitor != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.invitor);
      }
      if (this.notifyType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.notifyType);
      }
      if (this.meetingAppoint != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.meetingAppoint);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.noticeDesc.equals("")) {
        output.writeString(13, this.noticeDesc);
      }
      if (!this.attach.equals("")) {
        output.writeString(12, this.attach);
      }
      if (this.invitor != 0L) {
        output.writeUInt64(11, this.invitor);
      }
      if (this.notifyType != 0) {
        output.writeInt32(10, this.notifyType);
      }
      if (this.meetingAppoint != null) {
        output.writeMessage(1, this.meetingAppoint);
      }
      super.writeTo(output);
    }

    @Override
    public PFShowMeetingAppointMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 106: {
            this.noticeDesc = input.readString();
            break;
          }
          case 98: {
            this.attach = input.readString();
            break;
          }
          case 88: {
            this.invitor = input.readUInt64();
            break;
          }
          case 80: {
            this.notifyType = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.meetingAppoint == null) {
              this.meetingAppoint = new MeetingAppoint();
            }
            input.readMessage(this.meetingAppoint);
            break;
          }
        }
      }
    }

    public static PFShowMeetingAppointMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PFShowMeetingAppointMessage(), data);
    }

    public static PFShowMeetingAppointMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PFShowMeetingAppointMessage().mergeFrom(input);
    }
  }
}
