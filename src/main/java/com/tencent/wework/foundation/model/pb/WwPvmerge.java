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
public interface WwPvmerge {
  public static final class PVMergeCreateMsg extends ExtendableMessageNano<PVMergeCreateMsg> {
    private static volatile PVMergeCreateMsg[] _emptyArray;

    public static PVMergeCreateMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PVMergeCreateMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public int invitetype;
    public byte[] buff;

    public PVMergeCreateMsg() {
      clear();
    }

    public PVMergeCreateMsg clear() {
      this.invitetype = 0;
      this.buff = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.invitetype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.invitetype);
      }
      if (!java.util.Arrays.equals(this.buff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.buff);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.invitetype != 0) {
        output.writeInt32(1, this.invitetype);
      }
      if (!java.util.Arrays.equals(this.buff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.buff);
      }
      super.writeTo(output);
    }

    @Override
    public PVMergeCreateMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.invitetype = input.readInt32();
            break;
          }
          case 18: {
            this.buff = input.readBytes();
            break;
          }
        }
      }
    }

    public static PVMergeCreateMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PVMergeCreateMsg(), data);
    }

    public static PVMergeCreateMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PVMergeCreateMsg().mergeFrom(input);
    }
  }

  public static final class PVMergeSingleConvMsg extends ExtendableMessageNano<PVMergeSingleConvMsg> {
    private static volatile PVMergeSingleConvMsg[] _emptyArray;

    public static PVMergeSingleConvMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PVMergeSingleConvMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public String recordwording;
    public int invitetype;
    public int recordtype;
    public String acceptOrRejectImei;
    public int acceptOrRejectPlatform;
    public PvMergeMsgExtraInfo missedextrainfo;
    public int validPlatform;

    public PVMergeSingleConvMsg() {
      clear();
    }

    public PVMergeSingleConvMsg clear() {
      this.recordwording = "";
      this.invitetype = 0;
      this.recordtype = 0;
      this.acceptOrRejectImei = "";
      this.acceptOrRejectPlatform = 0;
      this.missedextrainfo = null;
      this.validPlatform = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.recordwording.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.recordwording);
      }
      if (this.invitetype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.invitetype);
      }
      if (this.recordtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.recordtype);
      }
      if (!this.acceptOrRejectImei.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.acceptOrRejectImei);
      }
      if (this.acceptOrRejectPlatform != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.acceptOrRejectPlatform);
      }
      if (this.missedextrainfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.missedextrainfo);
      }
      if (this.validPlatform != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.validPlatform);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.recordwording.equals("")) {
        output.writeString(1, this.recordwording);
      }
      if (this.invitetype != 0) {
        output.writeInt32(2, this.invitetype);
      }
      if (this.recordtype != 0) {
        output.writeInt32(3, this.recordtype);
      }
      if (!this.acceptOrRejectImei.equals("")) {
        output.writeString(4, this.acceptOrRejectImei);
      }
      if (this.acceptOrRejectPlatform != 0) {
        output.writeInt32(5, this.acceptOrRejectPlatform);
      }
      if (this.missedextrainfo != null) {
        output.writeMessage(6, this.missedextrainfo);
      }
      if (this.validPlatform != 0) {
        output.writeInt32(7, this.validPlatform);
      }
      super.writeTo(output);
    }

    @Override
    public PVMergeSingleConvMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.recordwording = input.readString();
            break;
          }
          case 16: {
            this.invitetype = input.readInt32();
            break;
          }
          case 24: {
            this.recordtype = input.readInt32();
            break;
          }
          case 34: {
            this.acceptOrRejectImei = input.readString();
            break;
          }
          case 40: {
            this.acceptOrRejectPlatform = input.readInt32();
            break;
          }
          case 50: {
            if (this.missedextrainfo == null) {
              this.missedextrainfo = new PvMergeMsgExtraInfo();
            }
            input.readMessage(this.missedextrainfo);
            break;
          }
          case 56: {
            this.validPlatform = input.readInt32();
            break;
          }
        }
      }
    }

    public static PVMergeSingleConvMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PVMergeSingleConvMsg(), data);
    }

    public static PVMergeSingleConvMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PVMergeSingleConvMsg().mergeFrom(input);
    }
  }

  /** What a missed call that became a meeting carries: the wording of its record, the meeting and its share code. */
  public static final class PvMergeMsgExtraInfo extends ExtendableMessageNano<PvMergeMsgExtraInfo> {
    public String recordwording;
    public long meetingid;
    public String shareCode;

    public PvMergeMsgExtraInfo() {
      clear();
    }

    public PvMergeMsgExtraInfo clear() {
      this.recordwording = "";
      this.meetingid = 0L;
      this.shareCode = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.recordwording.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.recordwording);
      }
      if (this.meetingid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.meetingid);
      }
      if (!this.shareCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.shareCode);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.recordwording.equals("")) {
        output.writeString(1, this.recordwording);
      }
      if (this.meetingid != 0L) {
        output.writeUInt64(2, this.meetingid);
      }
      if (!this.shareCode.equals("")) {
        output.writeString(3, this.shareCode);
      }
      super.writeTo(output);
    }

    @Override
    public PvMergeMsgExtraInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.recordwording = input.readString();
            break;
          }
          case 16: {
            this.meetingid = input.readUInt64();
            break;
          }
          case 26: {
            this.shareCode = input.readString();
            break;
          }
        }
      }
    }
  }

  public static final class PVMergeMember extends ExtendableMessageNano<PVMergeMember> {
    private static volatile PVMergeMember[] _emptyArray;

    public static PVMergeMember[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PVMergeMember[0];
          }
        }
      }
      return _emptyArray;
    }

    public String headurl;

    public PVMergeMember() {
      clear();
    }

    public PVMergeMember clear() {
      this.headurl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.headurl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.headurl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.headurl.equals("")) {
        output.writeString(1, this.headurl);
      }
      super.writeTo(output);
    }

    @Override
    public PVMergeMember mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.headurl = input.readString();
            break;
          }
        }
      }
    }

    public static PVMergeMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PVMergeMember(), data);
    }

    public static PVMergeMember parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PVMergeMember().mergeFrom(input);
    }
  }

  public static final class VoipMeetingAddMemberRsp extends ExtendableMessageNano<VoipMeetingAddMemberRsp> {
    private static volatile VoipMeetingAddMemberRsp[] _emptyArray;

    public static VoipMeetingAddMemberRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VoipMeetingAddMemberRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] voipBuffer;

    public VoipMeetingAddMemberRsp() {
      clear();
    }

    public VoipMeetingAddMemberRsp clear() {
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
    public VoipMeetingAddMemberRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static VoipMeetingAddMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VoipMeetingAddMemberRsp(), data);
    }

    public static VoipMeetingAddMemberRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VoipMeetingAddMemberRsp().mergeFrom(input);
    }
  }

  public static final class PVMergeMultiConvMsg extends ExtendableMessageNano<PVMergeMultiConvMsg> {
    private static volatile PVMergeMultiConvMsg[] _emptyArray;

    public static PVMergeMultiConvMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PVMergeMultiConvMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public String recordwording;
    public int invitetype;
    public int recordtype;

    public PVMergeMultiConvMsg() {
      clear();
    }

    public PVMergeMultiConvMsg clear() {
      this.recordwording = "";
      this.invitetype = 0;
      this.recordtype = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.recordwording.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.recordwording);
      }
      if (this.invitetype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.invitetype);
      }
      if (this.recordtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.recordtype);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.recordwording.equals("")) {
        output.writeString(1, this.recordwording);
      }
      if (this.invitetype != 0) {
        output.writeInt32(2, this.invitetype);
      }
      if (this.recordtype != 0) {
        output.writeInt32(3, this.recordtype);
      }
      super.writeTo(output);
    }

    @Override
    public PVMergeMultiConvMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.recordwording = input.readString();
            break;
          }
          case 16: {
            this.invitetype = input.readInt32();
            break;
          }
          case 24: {
            this.recordtype = input.readInt32();
            break;
          }
        }
      }
    }

    public static PVMergeMultiConvMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PVMergeMultiConvMsg(), data);
    }

    public static PVMergeMultiConvMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PVMergeMultiConvMsg().mergeFrom(input);
    }
  }
}
