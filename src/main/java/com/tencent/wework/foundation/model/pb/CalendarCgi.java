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
public interface CalendarCgi {
  public static final class GetScheduleShareCardRsp extends ExtendableMessageNano<GetScheduleShareCardRsp> {
    private static volatile GetScheduleShareCardRsp[] _emptyArray;

    public static GetScheduleShareCardRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetScheduleShareCardRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int contentType;
    public byte[] content;
    public byte[] extraContent;

    public GetScheduleShareCardRsp() {
      clear();
    }

    public GetScheduleShareCardRsp clear() {
      this.contentType = 0;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.extraContent = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.extraContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.extraContent);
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
      if (!java.util.Arrays.equals(this.extraContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.extraContent);
      }
      super.writeTo(output);
    }

    @Override
    public GetScheduleShareCardRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 26: {
            this.extraContent = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetScheduleShareCardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetScheduleShareCardRsp(), data);
    }

    public static GetScheduleShareCardRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetScheduleShareCardRsp().mergeFrom(input);
    }
  }

  public static final class ScheduleSourceInfo extends ExtendableMessageNano<ScheduleSourceInfo> {
    private static volatile ScheduleSourceInfo[] _emptyArray;

    public static ScheduleSourceInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleSourceInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScheduleSourceInfo.EmailParam[] emails;
    public int sourceType;
    public TxHyMeetingOption txmeeting;
    public long convId;
    public String relativeId;
    public ScheduleSourceInfo.ChatRoomParam chatRoomParam;
    public ScheduleSourceInfo.LivingParam living;

    public static final class EmailParam extends ExtendableMessageNano<EmailParam> {
      private static volatile EmailParam[] _emptyArray;

      public static EmailParam[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new EmailParam[0];
            }
          }
        }
        return _emptyArray;
      }

      public boolean isSender;
      public byte[] email;
      public int status;
      public byte[] name;

      public EmailParam() {
        clear();
      }

      public EmailParam clear() {
        this.isSender = false;
        this.email = WireFormatNano.EMPTY_BYTES;
        this.status = 0;
        this.name = WireFormatNano.EMPTY_BYTES;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.isSender != false) {
          size += CodedOutputByteBufferNano.computeBoolSize(1, this.isSender);
        }
        if (!java.util.Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.email);
        }
        if (this.status != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
        }
        if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(4, this.name);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.isSender != false) {
          output.writeBool(1, this.isSender);
        }
        if (!java.util.Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.email);
        }
        if (this.status != 0) {
          output.writeInt32(3, this.status);
        }
        if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(4, this.name);
        }
        super.writeTo(output);
      }

      @Override
      public EmailParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.isSender = input.readBool();
              break;
            }
            case 18: {
              this.email = input.readBytes();
              break;
            }
            case 24: {
              this.status = input.readInt32();
              break;
            }
            case 34: {
              this.name = input.readBytes();
              break;
            }
          }
        }
      }

      public static EmailParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EmailParam(), data);
      }

      public static EmailParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new EmailParam().mergeFrom(input);
      }
    }

    public static final class LivingParam extends ExtendableMessageNano<LivingParam> {
      private static volatile LivingParam[] _emptyArray;

      public static LivingParam[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new LivingParam[0];
            }
          }
        }
        return _emptyArray;
      }

      public long livingid;

      public LivingParam() {
        clear();
      }

      public LivingParam clear() {
        this.livingid = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.livingid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, this.livingid);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.livingid != 0L) {
          output.writeUInt64(1, this.livingid);
        }
        super.writeTo(output);
      }

      @Override
      public LivingParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.livingid = input.readUInt64();
              break;
            }
          }
        }
      }

      public static LivingParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LivingParam(), data);
      }

      public static LivingParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new LivingParam().mergeFrom(input);
      }
    }

    public static final class ChatRoomParam extends ExtendableMessageNano<ChatRoomParam> {
      private static volatile ChatRoomParam[] _emptyArray;

      public static ChatRoomParam[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new ChatRoomParam[0];
            }
          }
        }
        return _emptyArray;
      }

      public int roomType;
      public long corpid;

      public ChatRoomParam() {
        clear();
      }

      public ChatRoomParam clear() {
        this.roomType = 0;
        this.corpid = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.roomType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.roomType);
        }
        if (this.corpid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpid);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.roomType != 0) {
          output.writeInt32(1, this.roomType);
        }
        if (this.corpid != 0L) {
          output.writeUInt64(2, this.corpid);
        }
        super.writeTo(output);
      }

      @Override
      public ChatRoomParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.roomType = input.readInt32();
              break;
            }
            case 16: {
              this.corpid = input.readUInt64();
              break;
            }
          }
        }
      }

      public static ChatRoomParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ChatRoomParam(), data);
      }

      public static ChatRoomParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ChatRoomParam().mergeFrom(input);
      }
    }

    public static final class TxHyMeetingOption extends ExtendableMessageNano<TxHyMeetingOption> {
      private static volatile TxHyMeetingOption[] _emptyArray;

      public static TxHyMeetingOption[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new TxHyMeetingOption[0];
            }
          }
        }
        return _emptyArray;
      }

      public long meetingid;
      public int meetingType;
      public int meetingState;
      public String code;
      public TxMeetingPhoneInfo phoneInfo;
      public int enableWaterMark;
      public int waterMarkType;
      public TxHyMeetingOpt opt;


      public TxHyMeetingOption() {
        clear();
      }

      public TxHyMeetingOption clear() {
        this.enableWaterMark = 0;
        this.waterMarkType = 0;
        this.meetingid = 0L;
        this.meetingType = 0;
        this.meetingState = 0;
        this.code = "";
        this.phoneInfo = null;
        this.opt = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enableWaterMark != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(6, this.enableWaterMark);
        }
        if (this.waterMarkType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(7, this.waterMarkType);
        }
        if (this.meetingid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, this.meetingid);
        }
        if (this.meetingType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.meetingType);
        }
        if (this.meetingState != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, this.meetingState);
        }
        if (!this.code.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(4, this.code);
        }
        if (this.phoneInfo != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(5, this.phoneInfo);
        }
        if (this.opt != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(8, this.opt);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.enableWaterMark != 0) {
          output.writeInt32(6, this.enableWaterMark);
        }
        if (this.waterMarkType != 0) {
          output.writeInt32(7, this.waterMarkType);
        }
        if (this.meetingid != 0L) {
          output.writeUInt64(1, this.meetingid);
        }
        if (this.meetingType != 0) {
          output.writeInt32(2, this.meetingType);
        }
        if (this.meetingState != 0) {
          output.writeInt32(3, this.meetingState);
        }
        if (!this.code.equals("")) {
          output.writeString(4, this.code);
        }
        if (this.phoneInfo != null) {
          output.writeMessage(5, this.phoneInfo);
        }
        if (this.opt != null) {
          output.writeMessage(8, this.opt);
        }
        super.writeTo(output);
      }

      @Override
      public TxHyMeetingOption mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 48: {
              this.enableWaterMark = input.readInt32();
              break;
            }
            case 56: {
              this.waterMarkType = input.readInt32();
              break;
            }
            case 8: {
              this.meetingid = input.readUInt64();
              break;
            }
            case 16: {
              this.meetingType = input.readInt32();
              break;
            }
            case 24: {
              this.meetingState = input.readInt32();
              break;
            }
            case 34: {
              this.code = input.readString();
              break;
            }
            case 42: {
              if (this.phoneInfo == null) {
                this.phoneInfo = new TxMeetingPhoneInfo();
              }
              input.readMessage(this.phoneInfo);
              break;
            }
            case 66: {
              if (this.opt == null) {
                this.opt = new TxHyMeetingOpt();
              }
              input.readMessage(this.opt);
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

      public static TxHyMeetingOption parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new TxHyMeetingOption(), data);
      }

      public static TxHyMeetingOption parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new TxHyMeetingOption().mergeFrom(input);
      }
    }

    public static final class TxHyMeetingOpt extends ExtendableMessageNano<TxHyMeetingOpt> {
      private static volatile TxHyMeetingOpt[] _emptyArray;

      public static TxHyMeetingOpt[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new TxHyMeetingOpt[0];
            }
          }
        }
        return _emptyArray;
      }

      public int mediaSetType;
      public String roomPassword;

      public TxHyMeetingOpt() {
        clear();
      }

      public TxHyMeetingOpt clear() {
        this.mediaSetType = 0;
        this.roomPassword = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mediaSetType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.mediaSetType);
        }
        if (!this.roomPassword.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.roomPassword);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.mediaSetType != 0) {
          output.writeInt32(1, this.mediaSetType);
        }
        if (!this.roomPassword.equals("")) {
          output.writeString(2, this.roomPassword);
        }
        super.writeTo(output);
      }

      @Override
      public TxHyMeetingOpt mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 8: {
              this.mediaSetType = input.readInt32();
              break;
            }
            case 18: {
              this.roomPassword = input.readString();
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

      public static TxHyMeetingOpt parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new TxHyMeetingOpt(), data);
      }

      public static TxHyMeetingOpt parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new TxHyMeetingOpt().mergeFrom(input);
      }
    }

    public static final class TxMeetingPhoneItem extends ExtendableMessageNano<TxMeetingPhoneItem> {
      private static volatile TxMeetingPhoneItem[] _emptyArray;

      public static TxMeetingPhoneItem[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new TxMeetingPhoneItem[0];
            }
          }
        }
        return _emptyArray;
      }

      public String tel;
      public String shortTel;
      public String location;

      public TxMeetingPhoneItem() {
        clear();
      }

      public TxMeetingPhoneItem clear() {
        this.tel = "";
        this.shortTel = "";
        this.location = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.tel.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.tel);
        }
        if (!this.shortTel.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.shortTel);
        }
        if (!this.location.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(3, this.location);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!this.tel.equals("")) {
          output.writeString(1, this.tel);
        }
        if (!this.shortTel.equals("")) {
          output.writeString(2, this.shortTel);
        }
        if (!this.location.equals("")) {
          output.writeString(3, this.location);
        }
        super.writeTo(output);
      }

      @Override
      public TxMeetingPhoneItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10: {
              this.tel = input.readString();
              break;
            }
            case 18: {
              this.shortTel = input.readString();
              break;
            }
            case 26: {
              this.location = input.readString();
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

      public static TxMeetingPhoneItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new TxMeetingPhoneItem(), data);
      }

      public static TxMeetingPhoneItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new TxMeetingPhoneItem().mergeFrom(input);
      }
    }

    public static final class TxMeetingPhoneInfo extends ExtendableMessageNano<TxMeetingPhoneInfo> {
      private static volatile TxMeetingPhoneInfo[] _emptyArray;

      public static TxMeetingPhoneInfo[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new TxMeetingPhoneInfo[0];
            }
          }
        }
        return _emptyArray;
      }


      public TxMeetingPhoneItem[] items;

      public TxMeetingPhoneInfo() {
        clear();
      }

      public TxMeetingPhoneInfo clear() {
        this.items = TxMeetingPhoneItem.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
          for (int i = 0; i < this.items.length; i++) {
            TxMeetingPhoneItem element = this.items[i];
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
            TxMeetingPhoneItem element = this.items[i];
            if (element != null) {
              output.writeMessage(1, element);
            }
          }
        }
        super.writeTo(output);
      }

      @Override
      public TxMeetingPhoneInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10: {
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
              int i = this.items == null ? 0 : this.items.length;
              TxMeetingPhoneItem[] newArray = new TxMeetingPhoneItem[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.items, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new TxMeetingPhoneItem();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              newArray[i] = new TxMeetingPhoneItem();
              input.readMessage(newArray[i]);
              this.items = newArray;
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

      public static TxMeetingPhoneInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new TxMeetingPhoneInfo(), data);
      }

      public static TxMeetingPhoneInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new TxMeetingPhoneInfo().mergeFrom(input);
      }
    }

    public ScheduleSourceInfo() {
      clear();
    }

    public ScheduleSourceInfo clear() {
      this.emails = ScheduleSourceInfo.EmailParam.emptyArray();
      this.sourceType = 0;
      this.txmeeting = null;
      this.convId = 0L;
      this.relativeId = "";
      this.chatRoomParam = null;
      this.living = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.emails != null) {
        for (ScheduleSourceInfo.EmailParam element : this.emails) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.sourceType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.sourceType);
      }
      if (this.txmeeting != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.txmeeting);
      }
      if (this.convId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.convId);
      }
      if (!this.relativeId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.relativeId);
      }
      if (this.chatRoomParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.chatRoomParam);
      }
      if (this.living != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.living);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.emails != null) {
        for (ScheduleSourceInfo.EmailParam element : this.emails) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.sourceType != 0) {
        output.writeInt32(2, this.sourceType);
      }
      if (this.txmeeting != null) {
        output.writeMessage(3, this.txmeeting);
      }
      if (this.convId != 0L) {
        output.writeUInt64(4, this.convId);
      }
      if (!this.relativeId.equals("")) {
        output.writeString(5, this.relativeId);
      }
      if (this.chatRoomParam != null) {
        output.writeMessage(6, this.chatRoomParam);
      }
      if (this.living != null) {
        output.writeMessage(7, this.living);
      }
      super.writeTo(output);
    }

    @Override
    public ScheduleSourceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.emails == null ? 0 : this.emails.length;
            ScheduleSourceInfo.EmailParam[] newArray = new ScheduleSourceInfo.EmailParam[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.emails, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ScheduleSourceInfo.EmailParam();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ScheduleSourceInfo.EmailParam();
            input.readMessage(newArray[i]);
            this.emails = newArray;
            break;
          }
          case 16: {
            this.sourceType = input.readInt32();
            break;
          }
          case 26: {
            if (this.txmeeting == null) {
              this.txmeeting = new TxHyMeetingOption();
            }
            input.readMessage(this.txmeeting);
            break;
          }
          case 32: {
            this.convId = input.readUInt64();
            break;
          }
          case 42: {
            this.relativeId = input.readString();
            break;
          }
          case 50: {
            if (this.chatRoomParam == null) {
              this.chatRoomParam = new ScheduleSourceInfo.ChatRoomParam();
            }
            input.readMessage(this.chatRoomParam);
            break;
          }
          case 58: {
            if (this.living == null) {
              this.living = new ScheduleSourceInfo.LivingParam();
            }
            input.readMessage(this.living);
            break;
          }
        }
      }
    }

    public static ScheduleSourceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleSourceInfo(), data);
    }

    public static ScheduleSourceInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ScheduleSourceInfo().mergeFrom(input);
    }
  }

  /** A schedule's attachments. */
  public static final class ScheduleAttach extends ExtendableMessageNano<ScheduleAttach> {
    private static volatile ScheduleAttach[] _emptyArray;

    public static ScheduleAttach[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleAttach[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach[] items;

    public ScheduleAttach() {
      clear();
    }

    public ScheduleAttach clear() {
      this.items = com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.items != null) {
        for (com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach element : this.items) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.items != null) {
        for (com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach element : this.items) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public ScheduleAttach mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach element =
                new com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach();
            input.readMessage(element);
            com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach[] newArray =
                java.util.Arrays.copyOf(this.items, this.items.length + 1);
            newArray[this.items.length] = element;
            this.items = newArray;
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
  }

  public static final class ScheduleDetail extends ExtendableMessageNano<ScheduleDetail> {
    private static volatile ScheduleDetail[] _emptyArray;

    public static ScheduleDetail[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleDetail[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] subject;
    public byte[] scheduleId;
    public ScheduleSourceInfo sourceInfo;
    public Attendees[] attendees;
    public ScheduleIndex idxinfo;
    public byte[] richContent;
    public int flag;
    public byte[] sourceId;
    public ScheduleDetail.ScheduleDetailForLocal scheduleDetailForLocal;
    public byte[] location;
    public ScheduleAttach attach;
    public byte[] content;
    public int[] remindertime;
    public ScheduleExtra extrainfo;
    public byte[] takeUnless;

    public static final class ScheduleDetailForLocal extends ExtendableMessageNano<ScheduleDetailForLocal> {
      private static volatile ScheduleDetailForLocal[] _emptyArray;

      public static ScheduleDetailForLocal[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new ScheduleDetailForLocal[0];
            }
          }
        }
        return _emptyArray;
      }

      public com.tencent.wework.foundation.model.pb.Common.CheckDLPResult checkDlpResult;

      public ScheduleDetailForLocal() {
        clear();
      }

      public ScheduleDetailForLocal clear() {
        this.checkDlpResult = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.checkDlpResult != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, this.checkDlpResult);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.checkDlpResult != null) {
          output.writeMessage(1, this.checkDlpResult);
        }
        super.writeTo(output);
      }

      @Override
      public ScheduleDetailForLocal mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              if (this.checkDlpResult == null) {
                this.checkDlpResult = new com.tencent.wework.foundation.model.pb.Common.CheckDLPResult();
              }
              input.readMessage(this.checkDlpResult);
              break;
            }
          }
        }
      }

      public static ScheduleDetailForLocal parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ScheduleDetailForLocal(), data);
      }

      public static ScheduleDetailForLocal parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ScheduleDetailForLocal().mergeFrom(input);
      }
    }

    public long createVid;
    public long newCreateVid;
    public byte[] creatorName;

    public MeetingRoomParam[] meetingrooms;

    public ScheduleDetail() {
      clear();
    }

    public ScheduleDetail clear() {
      this.subject = WireFormatNano.EMPTY_BYTES;
      this.scheduleId = WireFormatNano.EMPTY_BYTES;
      this.sourceInfo = null;
      this.attendees = Attendees.emptyArray();
      this.idxinfo = null;
      this.richContent = WireFormatNano.EMPTY_BYTES;
      this.flag = 0;
      this.sourceId = WireFormatNano.EMPTY_BYTES;
      this.scheduleDetailForLocal = null;
      this.location = WireFormatNano.EMPTY_BYTES;
      this.attach = null;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.remindertime = WireFormatNano.EMPTY_INT_ARRAY;
      this.extrainfo = null;
      this.takeUnless = WireFormatNano.EMPTY_BYTES;
      this.createVid = 0L;
      this.newCreateVid = 0L;
      this.creatorName = WireFormatNano.EMPTY_BYTES;
      this.meetingrooms = MeetingRoomParam.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingrooms != null && this.meetingrooms.length > 0) {
        for (int i = 0; i < this.meetingrooms.length; i++) {
          MeetingRoomParam element = this.meetingrooms[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(19, element);
          }
        }
      }
      if (this.createVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(16, this.createVid);
      }
      if (this.newCreateVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(17, this.newCreateVid);
      }
      if (!java.util.Arrays.equals(this.creatorName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(18, this.creatorName);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.subject);
      }
      if (!java.util.Arrays.equals(this.scheduleId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.scheduleId);
      }
      if (this.sourceInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.sourceInfo);
      }
      if (this.attendees != null && this.attendees.length > 0) {
        for (int i = 0; i < this.attendees.length; i++) {
          Attendees element = this.attendees[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.idxinfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.idxinfo);
      }
      if (!java.util.Arrays.equals(this.richContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.richContent);
      }
      if (this.flag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.flag);
      }
      if (!java.util.Arrays.equals(this.sourceId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.sourceId);
      }
      if (this.scheduleDetailForLocal != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.scheduleDetailForLocal);
      }
      if (!java.util.Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, this.location);
      }
      if (this.attach != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(11, this.attach);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(12, this.content);
      }
      if (this.remindertime != null && this.remindertime.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.remindertime.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.remindertime[i]);
        }
        size += dataSize + 1 * this.remindertime.length;
      }
      if (this.extrainfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(14, this.extrainfo);
      }
      if (!java.util.Arrays.equals(this.takeUnless, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(15, this.takeUnless);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingrooms != null && this.meetingrooms.length > 0) {
        for (int i = 0; i < this.meetingrooms.length; i++) {
          MeetingRoomParam element = this.meetingrooms[i];
          if (element != null) {
            output.writeMessage(19, element);
          }
        }
      }
      if (this.createVid != 0L) {
        output.writeUInt64(16, this.createVid);
      }
      if (this.newCreateVid != 0L) {
        output.writeUInt64(17, this.newCreateVid);
      }
      if (!java.util.Arrays.equals(this.creatorName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(18, this.creatorName);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.subject);
      }
      if (!java.util.Arrays.equals(this.scheduleId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.scheduleId);
      }
      if (this.sourceInfo != null) {
        output.writeMessage(3, this.sourceInfo);
      }
      if (this.attendees != null && this.attendees.length > 0) {
        for (int i = 0; i < this.attendees.length; i++) {
          if (this.attendees[i] != null) {
            output.writeMessage(4, this.attendees[i]);
          }
        }
      }
      if (this.idxinfo != null) {
        output.writeMessage(5, this.idxinfo);
      }
      if (!java.util.Arrays.equals(this.richContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.richContent);
      }
      if (this.flag != 0) {
        output.writeInt32(7, this.flag);
      }
      if (!java.util.Arrays.equals(this.sourceId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.sourceId);
      }
      if (this.scheduleDetailForLocal != null) {
        output.writeMessage(9, this.scheduleDetailForLocal);
      }
      if (!java.util.Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.location);
      }
      if (this.attach != null) {
        output.writeMessage(11, this.attach);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(12, this.content);
      }
      if (this.remindertime != null && this.remindertime.length > 0) {
        for (int i = 0; i < this.remindertime.length; i++) {
          output.writeInt32(13, this.remindertime[i]);
        }
      }
      if (this.extrainfo != null) {
        output.writeMessage(14, this.extrainfo);
      }
      if (!java.util.Arrays.equals(this.takeUnless, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(15, this.takeUnless);
      }
      super.writeTo(output);
    }

    @Override
    public ScheduleDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 154: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
            int i = this.meetingrooms == null ? 0 : this.meetingrooms.length;
            MeetingRoomParam[] newArray = new MeetingRoomParam[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.meetingrooms, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MeetingRoomParam();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MeetingRoomParam();
            input.readMessage(newArray[i]);
            this.meetingrooms = newArray;
            break;
          }
          case 128: {
            this.createVid = input.readUInt64();
            break;
          }
          case 136: {
            this.newCreateVid = input.readUInt64();
            break;
          }
          case 146: {
            this.creatorName = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.subject = input.readBytes();
            break;
          }
          case 18: {
            this.scheduleId = input.readBytes();
            break;
          }
          case 26: {
            if (this.sourceInfo == null) {
              this.sourceInfo = new ScheduleSourceInfo();
            }
            input.readMessage(this.sourceInfo);
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.attendees == null ? 0 : this.attendees.length;
            Attendees[] newArray = new Attendees[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.attendees, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Attendees();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Attendees();
            input.readMessage(newArray[i]);
            this.attendees = newArray;
            break;
          }
          case 42: {
            if (this.idxinfo == null) {
              this.idxinfo = new ScheduleIndex();
            }
            input.readMessage(this.idxinfo);
            break;
          }
          case 50: {
            this.richContent = input.readBytes();
            break;
          }
          case 56: {
            this.flag = input.readInt32();
            break;
          }
          case 66: {
            this.sourceId = input.readBytes();
            break;
          }
          case 74: {
            if (this.scheduleDetailForLocal == null) {
              this.scheduleDetailForLocal = new ScheduleDetail.ScheduleDetailForLocal();
            }
            input.readMessage(this.scheduleDetailForLocal);
            break;
          }
          case 82: {
            this.location = input.readBytes();
            break;
          }
          case 90: {
            if (this.attach == null) {
              this.attach = new ScheduleAttach();
            }
            input.readMessage(this.attach);
            break;
          }
          case 98: {
            this.content = input.readBytes();
            break;
          }
          case 104: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 104);
            int i = this.remindertime == null ? 0 : this.remindertime.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.remindertime, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            this.remindertime = newArray;
            break;
          }
          case 114: {
            if (this.extrainfo == null) {
              this.extrainfo = new ScheduleExtra();
            }
            input.readMessage(this.extrainfo);
            break;
          }
          case 122: {
            this.takeUnless = input.readBytes();
            break;
          }
        }
      }
    }

    public static ScheduleDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleDetail(), data);
    }

    public static ScheduleDetail parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ScheduleDetail().mergeFrom(input);
    }
  }

  public static final class AttendeeSourceList extends ExtendableMessageNano<AttendeeSourceList> {
    private static volatile AttendeeSourceList[] _emptyArray;

    public static AttendeeSourceList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AttendeeSourceList[0];
          }
        }
      }
      return _emptyArray;
    }

    public AttendeeSource[] source;

    public AttendeeSourceList() {
      clear();
    }

    public AttendeeSourceList clear() {
      this.source = AttendeeSource.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.source != null) {
        for (AttendeeSource element : this.source) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.source != null) {
        for (AttendeeSource element : this.source) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public AttendeeSourceList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.source == null ? 0 : this.source.length;
            AttendeeSource[] newArray = new AttendeeSource[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.source, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AttendeeSource();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new AttendeeSource();
            input.readMessage(newArray[i]);
            this.source = newArray;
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

    public static AttendeeSourceList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttendeeSourceList(), data);
    }

    public static AttendeeSourceList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AttendeeSourceList().mergeFrom(input);
    }
  }

  public static final class GetScheduleShareCardReq extends ExtendableMessageNano<GetScheduleShareCardReq> {
    private static volatile GetScheduleShareCardReq[] _emptyArray;

    public static GetScheduleShareCardReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetScheduleShareCardReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] scheduleId;
    public long calId;
    public long calid;
    public byte[] detail;

    public GetScheduleShareCardReq() {
      clear();
    }

    public GetScheduleShareCardReq clear() {
      this.scheduleId = WireFormatNano.EMPTY_BYTES;
      this.calId = 0L;
      this.calid = 0L;
      this.detail = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.scheduleId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.scheduleId);
      }
      if (this.calId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.calId);
      }
      if (this.calid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.calid);
      }
      if (!java.util.Arrays.equals(this.detail, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.detail);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.scheduleId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.scheduleId);
      }
      if (this.calId != 0L) {
        output.writeUInt64(2, this.calId);
      }
      if (this.calid != 0L) {
        output.writeUInt64(3, this.calid);
      }
      if (!java.util.Arrays.equals(this.detail, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.detail);
      }
      super.writeTo(output);
    }

    @Override
    public GetScheduleShareCardReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.scheduleId = input.readBytes();
            break;
          }
          case 16: {
            this.calId = input.readUInt64();
            break;
          }
          case 24: {
            this.calid = input.readUInt64();
            break;
          }
          case 34: {
            this.detail = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetScheduleShareCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetScheduleShareCardReq(), data);
    }

    public static GetScheduleShareCardReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetScheduleShareCardReq().mergeFrom(input);
    }
  }

  public static final class Attendees extends ExtendableMessageNano<Attendees> {
    private static volatile Attendees[] _emptyArray;

    public static Attendees[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Attendees[0];
          }
        }
      }
      return _emptyArray;
    }

    public long corpId;
    public long vid;
    public byte[] calId;
    public byte[] email;
    public byte[] name;
    public int status;

    public Attendees() {
      clear();
    }

    public Attendees clear() {
      this.corpId = 0L;
      this.vid = 0L;
      this.calId = WireFormatNano.EMPTY_BYTES;
      this.email = WireFormatNano.EMPTY_BYTES;
      this.name = WireFormatNano.EMPTY_BYTES;
      this.status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.corpId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
      }
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
      }
      if (!java.util.Arrays.equals(this.calId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.calId);
      }
      if (!java.util.Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.email);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.name);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.status);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.corpId != 0L) {
        output.writeUInt64(1, this.corpId);
      }
      if (this.vid != 0L) {
        output.writeUInt64(2, this.vid);
      }
      if (!java.util.Arrays.equals(this.calId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.calId);
      }
      if (!java.util.Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.email);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.name);
      }
      if (this.status != 0) {
        output.writeInt32(6, this.status);
      }
      super.writeTo(output);
    }

    @Override
    public Attendees mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.corpId = input.readUInt64();
            break;
          }
          case 16: {
            this.vid = input.readUInt64();
            break;
          }
          case 26: {
            this.calId = input.readBytes();
            break;
          }
          case 34: {
            this.email = input.readBytes();
            break;
          }
          case 42: {
            this.name = input.readBytes();
            break;
          }
          case 48: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static Attendees parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Attendees(), data);
    }

    public static Attendees parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Attendees().mergeFrom(input);
    }
  }

  public static final class ScheduleIndex extends ExtendableMessageNano<ScheduleIndex> {
    private static volatile ScheduleIndex[] _emptyArray;

    public static ScheduleIndex[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleIndex[0];
          }
        }
      }
      return _emptyArray;
    }

    public long starttime;
    public long endtime;
    public byte[] scheduleId;
    public long id;

    public ScheduleIndex() {
      clear();
    }

    public ScheduleIndex clear() {
      this.starttime = 0L;
      this.endtime = 0L;
      this.scheduleId = WireFormatNano.EMPTY_BYTES;
      this.id = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.starttime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.starttime);
      }
      if (this.endtime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endtime);
      }
      if (!java.util.Arrays.equals(this.scheduleId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.scheduleId);
      }
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.id);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.starttime != 0L) {
        output.writeUInt64(1, this.starttime);
      }
      if (this.endtime != 0L) {
        output.writeUInt64(2, this.endtime);
      }
      if (!java.util.Arrays.equals(this.scheduleId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.scheduleId);
      }
      if (this.id != 0L) {
        output.writeUInt64(4, this.id);
      }
      super.writeTo(output);
    }

    @Override
    public ScheduleIndex mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.starttime = input.readUInt64();
            break;
          }
          case 16: {
            this.endtime = input.readUInt64();
            break;
          }
          case 26: {
            this.scheduleId = input.readBytes();
            break;
          }
          case 32: {
            this.id = input.readUInt64();
            break;
          }
        }
      }
    }

    public static ScheduleIndex parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleIndex(), data);
    }

    public static ScheduleIndex parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ScheduleIndex().mergeFrom(input);
    }
  }

  public static final class GetCalendarDetailListReq extends ExtendableMessageNano<GetCalendarDetailListReq> {
    private static volatile GetCalendarDetailListReq[] _emptyArray;

    public static GetCalendarDetailListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCalendarDetailListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[][] calId;

    public GetCalendarDetailListReq() {
      clear();
    }

    public GetCalendarDetailListReq clear() {
      this.calId = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.calId != null && this.calId.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.calId.length; i++) {
          byte[] element = this.calId[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size += dataSize + 1 * dataCount;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.calId != null && this.calId.length > 0) {
        for (int i = 0; i < this.calId.length; i++) {
          if (this.calId[i] != null) {
            output.writeBytes(1, this.calId[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetCalendarDetailListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.calId == null ? 0 : this.calId.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(this.calId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            this.calId = newArray;
            break;
          }
        }
      }
    }

    public static GetCalendarDetailListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetCalendarDetailListReq(), data);
    }

    public static GetCalendarDetailListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetCalendarDetailListReq().mergeFrom(input);
    }
  }

  public static final class GetCalendarDetailListRsp extends ExtendableMessageNano<GetCalendarDetailListRsp> {
    private static volatile GetCalendarDetailListRsp[] _emptyArray;

    public static GetCalendarDetailListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCalendarDetailListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public CalendarDetail[] details;

    public GetCalendarDetailListRsp() {
      clear();
    }

    public GetCalendarDetailListRsp clear() {
      this.details = CalendarDetail.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.details != null) {
        for (CalendarDetail element : this.details) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.details != null) {
        for (CalendarDetail element : this.details) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetCalendarDetailListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.details == null ? 0 : this.details.length;
            CalendarDetail[] newArray = new CalendarDetail[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.details, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new CalendarDetail();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new CalendarDetail();
            input.readMessage(newArray[i]);
            this.details = newArray;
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

    public static GetCalendarDetailListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetCalendarDetailListRsp(), data);
    }

    public static GetCalendarDetailListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetCalendarDetailListRsp().mergeFrom(input);
    }
  }

  public static final class CalendarDetail extends ExtendableMessageNano<CalendarDetail> {
    private static volatile CalendarDetail[] _emptyArray;

    public static CalendarDetail[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalendarDetail[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public long createVid;
    public byte[] calId;
    public byte[] color;

    public CalendarDetail() {
      clear();
    }

    public CalendarDetail clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.createVid = 0L;
      this.calId = WireFormatNano.EMPTY_BYTES;
      this.color = WireFormatNano.EMPTY_BYTES;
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
      if (this.createVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.createVid);
      }
      if (!java.util.Arrays.equals(this.calId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.calId);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.color);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (this.createVid != 0L) {
        output.writeUInt64(2, this.createVid);
      }
      if (!java.util.Arrays.equals(this.calId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.calId);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.color);
      }
      super.writeTo(output);
    }

    @Override
    public CalendarDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.title = input.readBytes();
            break;
          }
          case 16: {
            this.createVid = input.readUInt64();
            break;
          }
          case 26: {
            this.calId = input.readBytes();
            break;
          }
          case 34: {
            this.color = input.readBytes();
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

    public static CalendarDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalendarDetail(), data);
    }

    public static CalendarDetail parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalendarDetail().mergeFrom(input);
    }
  }

  public static final class ScheduleExtra extends ExtendableMessageNano<ScheduleExtra> {
    private static volatile ScheduleExtra[] _emptyArray;

    public static ScheduleExtra[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleExtra[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScheduleRepeat repeatinfo;

    public byte[] createName;
    public byte[] createCorpName;

    public ScheduleExtra() {
      clear();
    }

    public ScheduleExtra clear() {
      this.repeatinfo = null;
      this.createName = WireFormatNano.EMPTY_BYTES;
      this.createCorpName = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.createName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.createName);
      }
      if (!java.util.Arrays.equals(this.createCorpName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.createCorpName);
      }
      if (this.repeatinfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.repeatinfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.createName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.createName);
      }
      if (!java.util.Arrays.equals(this.createCorpName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.createCorpName);
      }
      if (this.repeatinfo != null) {
        output.writeMessage(1, this.repeatinfo);
      }
      super.writeTo(output);
    }

    @Override
    public ScheduleExtra mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 18: {
            this.createName = input.readBytes();
            break;
          }
          case 26: {
            this.createCorpName = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.repeatinfo == null) {
              this.repeatinfo = new ScheduleRepeat();
            }
            input.readMessage(this.repeatinfo);
            break;
          }
        }
      }
    }

    public static ScheduleExtra parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleExtra(), data);
    }

    public static ScheduleExtra parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ScheduleExtra().mergeFrom(input);
    }
  }

  public static final class CheckMeetingShareKeyReq extends ExtendableMessageNano<CheckMeetingShareKeyReq> {
    private static volatile CheckMeetingShareKeyReq[] _emptyArray;

    public static CheckMeetingShareKeyReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckMeetingShareKeyReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public CheckMeetingShareKeyReq() {
      clear();
    }

    public CheckMeetingShareKeyReq clear() {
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
    public CheckMeetingShareKeyReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CheckMeetingShareKeyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckMeetingShareKeyReq(), data);
    }

    public static CheckMeetingShareKeyReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckMeetingShareKeyReq().mergeFrom(input);
    }
  }

  public static final class GetAndJoinScheduleReq extends ExtendableMessageNano<GetAndJoinScheduleReq> {
    private static volatile GetAndJoinScheduleReq[] _emptyArray;

    public static GetAndJoinScheduleReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetAndJoinScheduleReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] shareCode;

    public GetAndJoinScheduleReq() {
      clear();
    }

    public GetAndJoinScheduleReq clear() {
      this.shareCode = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.shareCode, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.shareCode);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.shareCode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.shareCode);
      }
      super.writeTo(output);
    }

    @Override
    public GetAndJoinScheduleReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.shareCode = input.readBytes();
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

    public static GetAndJoinScheduleReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAndJoinScheduleReq(), data);
    }

    public static GetAndJoinScheduleReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAndJoinScheduleReq().mergeFrom(input);
    }
  }

  public static final class MeetingRoomParam extends ExtendableMessageNano<MeetingRoomParam> {
    private static volatile MeetingRoomParam[] _emptyArray;

    public static MeetingRoomParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingRoomParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] roomname;
    public byte[] buildingname;
    public byte[] floorname;

    public MeetingRoomParam() {
      clear();
    }

    public MeetingRoomParam clear() {
      this.roomname = WireFormatNano.EMPTY_BYTES;
      this.buildingname = WireFormatNano.EMPTY_BYTES;
      this.floorname = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.roomname, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.roomname);
      }
      if (!java.util.Arrays.equals(this.buildingname, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.buildingname);
      }
      if (!java.util.Arrays.equals(this.floorname, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.floorname);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.roomname, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.roomname);
      }
      if (!java.util.Arrays.equals(this.buildingname, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.buildingname);
      }
      if (!java.util.Arrays.equals(this.floorname, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.floorname);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingRoomParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.roomname = input.readBytes();
            break;
          }
          case 18: {
            this.buildingname = input.readBytes();
            break;
          }
          case 26: {
            this.floorname = input.readBytes();
            break;
          }
        }
      }
    }

    public static MeetingRoomParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingRoomParam(), data);
    }

    public static MeetingRoomParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingRoomParam().mergeFrom(input);
    }
  }

  public static final class GetBusyStatusRsp extends ExtendableMessageNano<GetBusyStatusRsp> {
    private static volatile GetBusyStatusRsp[] _emptyArray;

    public static GetBusyStatusRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetBusyStatusRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public BusyStatus[] status;

    public GetBusyStatusRsp() {
      clear();
    }

    public GetBusyStatusRsp clear() {
      this.status = BusyStatus.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != null) {
        for (BusyStatus element : this.status) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != null) {
        for (BusyStatus element : this.status) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetBusyStatusRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.status == null ? 0 : this.status.length;
            BusyStatus[] newArray = new BusyStatus[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.status, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new BusyStatus();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new BusyStatus();
            input.readMessage(newArray[i]);
            this.status = newArray;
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

    public static GetBusyStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetBusyStatusRsp(), data);
    }

    public static GetBusyStatusRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetBusyStatusRsp().mergeFrom(input);
    }
  }

  public static final class BusyStatus extends ExtendableMessageNano<BusyStatus> {
    private static volatile BusyStatus[] _emptyArray;

    public static BusyStatus[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BusyStatus[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public TimeInterval[] timeInterval;

    public BusyStatus() {
      clear();
    }

    public BusyStatus clear() {
      this.vid = 0L;
      this.timeInterval = TimeInterval.emptyArray();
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
      if (this.timeInterval != null) {
        for (TimeInterval element : this.timeInterval) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (this.timeInterval != null) {
        for (TimeInterval element : this.timeInterval) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public BusyStatus mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.timeInterval == null ? 0 : this.timeInterval.length;
            TimeInterval[] newArray = new TimeInterval[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.timeInterval, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TimeInterval();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new TimeInterval();
            input.readMessage(newArray[i]);
            this.timeInterval = newArray;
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

    public static BusyStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BusyStatus(), data);
    }

    public static BusyStatus parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BusyStatus().mergeFrom(input);
    }
  }

  public static final class TimeInterval extends ExtendableMessageNano<TimeInterval> {
    private static volatile TimeInterval[] _emptyArray;

    public static TimeInterval[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimeInterval[0];
          }
        }
      }
      return _emptyArray;
    }

    public long starttime;
    public long endtime;

    public TimeInterval() {
      clear();
    }

    public TimeInterval clear() {
      this.starttime = 0L;
      this.endtime = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.starttime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.starttime);
      }
      if (this.endtime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endtime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.starttime != 0L) {
        output.writeUInt64(1, this.starttime);
      }
      if (this.endtime != 0L) {
        output.writeUInt64(2, this.endtime);
      }
      super.writeTo(output);
    }

    @Override
    public TimeInterval mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.starttime = input.readUInt64();
            break;
          }
          case 16: {
            this.endtime = input.readUInt64();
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

    public static TimeInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TimeInterval(), data);
    }

    public static TimeInterval parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TimeInterval().mergeFrom(input);
    }
  }

  public static final class AddScheduleReq extends ExtendableMessageNano<AddScheduleReq> {
    private static volatile AddScheduleReq[] _emptyArray;

    public static AddScheduleReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AddScheduleReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScheduleDetail detail;
    public AttendeeSourceList attendeeSourceList;

    public AddScheduleReq() {
      clear();
    }

    public AddScheduleReq clear() {
      this.detail = null;
      this.attendeeSourceList = null;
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
      if (this.attendeeSourceList != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.attendeeSourceList);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.detail != null) {
        output.writeMessage(1, this.detail);
      }
      if (this.attendeeSourceList != null) {
        output.writeMessage(2, this.attendeeSourceList);
      }
      super.writeTo(output);
    }

    @Override
    public AddScheduleReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.detail == null) {
              this.detail = new ScheduleDetail();
            }
            input.readMessage(this.detail);
            break;
          }
          case 18: {
            if (this.attendeeSourceList == null) {
              this.attendeeSourceList = new AttendeeSourceList();
            }
            input.readMessage(this.attendeeSourceList);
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

    public static AddScheduleReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddScheduleReq(), data);
    }

    public static AddScheduleReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AddScheduleReq().mergeFrom(input);
    }
  }

  public static final class ScheduleRepeat extends ExtendableMessageNano<ScheduleRepeat> {
    private static volatile ScheduleRepeat[] _emptyArray;

    public static ScheduleRepeat[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleRepeat[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScheduleRepeat() {
      clear();
    }

    public ScheduleRepeat clear() {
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
    public ScheduleRepeat mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ScheduleRepeat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleRepeat(), data);
    }

    public static ScheduleRepeat parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ScheduleRepeat().mergeFrom(input);
    }
  }

  public static final class GetScheduleDetailByCalendarReq extends ExtendableMessageNano<GetScheduleDetailByCalendarReq> {
    private static volatile GetScheduleDetailByCalendarReq[] _emptyArray;

    public static GetScheduleDetailByCalendarReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetScheduleDetailByCalendarReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] calid;

    public GetScheduleDetailByCalendarReq() {
      clear();
    }

    public GetScheduleDetailByCalendarReq clear() {
      this.calid = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.calid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.calid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.calid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.calid);
      }
      super.writeTo(output);
    }

    @Override
    public GetScheduleDetailByCalendarReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.calid = input.readBytes();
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

    public static GetScheduleDetailByCalendarReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetScheduleDetailByCalendarReq(), data);
    }

    public static GetScheduleDetailByCalendarReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetScheduleDetailByCalendarReq().mergeFrom(input);
    }
  }

  public static final class GetAndJoinScheduleRsp extends ExtendableMessageNano<GetAndJoinScheduleRsp> {
    private static volatile GetAndJoinScheduleRsp[] _emptyArray;

    public static GetAndJoinScheduleRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetAndJoinScheduleRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetAndJoinScheduleRsp() {
      clear();
    }

    public GetAndJoinScheduleRsp clear() {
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
    public GetAndJoinScheduleRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetAndJoinScheduleRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAndJoinScheduleRsp(), data);
    }

    public static GetAndJoinScheduleRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAndJoinScheduleRsp().mergeFrom(input);
    }
  }

  public static final class ScheduleDetailList extends ExtendableMessageNano<ScheduleDetailList> {
    private static volatile ScheduleDetailList[] _emptyArray;

    public static ScheduleDetailList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleDetailList[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScheduleDetailList() {
      clear();
    }

    public ScheduleDetailList clear() {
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
    public ScheduleDetailList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ScheduleDetailList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleDetailList(), data);
    }

    public static ScheduleDetailList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ScheduleDetailList().mergeFrom(input);
    }
  }

  public static final class AttendeeSource extends ExtendableMessageNano<AttendeeSource> {
    private static volatile AttendeeSource[] _emptyArray;

    public static AttendeeSource[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AttendeeSource[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;

    public long corpid;

    public int sourceType;

    public AttendeeSource() {
      clear();
    }

    public AttendeeSource clear() {
      this.sourceType = 0;
      this.corpid = 0L;
      this.vid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.sourceType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.sourceType);
      }
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpid);
      }
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.sourceType != 0) {
        output.writeInt32(3, this.sourceType);
      }
      if (this.corpid != 0L) {
        output.writeUInt64(2, this.corpid);
      }
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      super.writeTo(output);
    }

    @Override
    public AttendeeSource mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 24: {
            this.sourceType = input.readInt32();
            break;
          }
          case 16: {
            this.corpid = input.readUInt64();
            break;
          }
          case 8: {
            this.vid = input.readUInt64();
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

    public static AttendeeSource parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttendeeSource(), data);
    }

    public static AttendeeSource parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AttendeeSource().mergeFrom(input);
    }
  }
}
