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
public interface WwCalendar {
  public static final com.google.protobuf.nano.Extension<CalEventNoticeCardMessage, Integer> msgSource =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_INT32, Integer.class, 8008L);

  public static final class CalOccurrence extends ExtendableMessageNano<CalOccurrence> {
    private static volatile CalOccurrence[] _emptyArray;

    public static CalOccurrence[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalOccurrence[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail event;
    public String calendarTitle;
    public byte[] color;
    public long starttime;
    public long endtime;
    public CalCalendarBook calendarBook;

    public CalOccurrence() {
      clear();
    }

    public CalOccurrence clear() {
      this.event = null;
      this.calendarTitle = "";
      this.color = WireFormatNano.EMPTY_BYTES;
      this.starttime = 0L;
      this.endtime = 0L;
      this.calendarBook = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.event != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.event);
      }
      if (!this.calendarTitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.calendarTitle);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.color);
      }
      if (this.starttime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.starttime);
      }
      if (this.endtime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.endtime);
      }
      if (this.calendarBook != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.calendarBook);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.event != null) {
        output.writeMessage(1, this.event);
      }
      if (!this.calendarTitle.equals("")) {
        output.writeString(2, this.calendarTitle);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.color);
      }
      if (this.starttime != 0L) {
        output.writeUInt64(4, this.starttime);
      }
      if (this.endtime != 0L) {
        output.writeUInt64(5, this.endtime);
      }
      if (this.calendarBook != null) {
        output.writeMessage(6, this.calendarBook);
      }
      super.writeTo(output);
    }

    @Override
    public CalOccurrence mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.event == null) {
              this.event = new com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail();
            }
            input.readMessage(this.event);
            break;
          }
          case 18: {
            this.calendarTitle = input.readString();
            break;
          }
          case 26: {
            this.color = input.readBytes();
            break;
          }
          case 32: {
            this.starttime = input.readUInt64();
            break;
          }
          case 40: {
            this.endtime = input.readUInt64();
            break;
          }
          case 50: {
            if (this.calendarBook == null) {
              this.calendarBook = new CalCalendarBook();
            }
            input.readMessage(this.calendarBook);
            break;
          }
        }
      }
    }

    public static CalOccurrence parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalOccurrence(), data);
    }

    public static CalOccurrence parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalOccurrence().mergeFrom(input);
    }
  }

  public static final class CalCalendarBook extends ExtendableMessageNano<CalCalendarBook> {
    private static volatile CalCalendarBook[] _emptyArray;

    public static CalCalendarBook[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalCalendarBook[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] accountId;
    public byte[] id;
    public int type;

    public CalCalendarBook() {
      clear();
    }

    public CalCalendarBook clear() {
      this.accountId = WireFormatNano.EMPTY_BYTES;
      this.id = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.accountId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.accountId);
      }
      if (!java.util.Arrays.equals(this.id, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.id);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.accountId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.accountId);
      }
      if (!java.util.Arrays.equals(this.id, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.id);
      }
      if (this.type != 0) {
        output.writeInt32(3, this.type);
      }
      super.writeTo(output);
    }

    @Override
    public CalCalendarBook mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.accountId = input.readBytes();
            break;
          }
          case 18: {
            this.id = input.readBytes();
            break;
          }
          case 24: {
            this.type = input.readInt32();
            break;
          }
        }
      }
    }

    public static CalCalendarBook parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalCalendarBook(), data);
    }

    public static CalCalendarBook parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalCalendarBook().mergeFrom(input);
    }
  }

  public static final class CalEventNoticeCardMessage extends ExtendableMessageNano<CalEventNoticeCardMessage> {
    private static volatile CalEventNoticeCardMessage[] _emptyArray;

    public static CalEventNoticeCardMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalEventNoticeCardMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail event;
    public byte[] title;
    public byte[] markInfo;
    public int creatorSource;
    public byte[] meetUrl;
    public byte[] txhySchema;
    public int meetingShareCode;
    public boolean needPassword;
    public boolean isSaas;
    public byte[] message;
    public byte[] info;
    public long conversationId;
    public byte[] visibility;
    public long scheduleId;
    public byte[] text;
    public byte[] meetingCardContent;
    public byte[] sourceInfo;
    public byte[] cardInfo;
    public byte[] mediaItems;
    public long remoteId;
    public long localId;
    public int contentType;
    public long senderId;
    public int cardSource;
    public int buttonType;
    public long messageID;
    public byte[] attendees;

    public com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.AttendInstance instance;
    public com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.MeetingMedia mediaInfo;

    public CalEventNoticeCardMessage() {
      clear();
    }

    public CalEventNoticeCardMessage clear() {
      this.event = null;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.markInfo = WireFormatNano.EMPTY_BYTES;
      this.creatorSource = 0;
      this.meetUrl = WireFormatNano.EMPTY_BYTES;
      this.txhySchema = WireFormatNano.EMPTY_BYTES;
      this.meetingShareCode = 0;
      this.needPassword = false;
      this.isSaas = false;
      this.message = WireFormatNano.EMPTY_BYTES;
      this.info = WireFormatNano.EMPTY_BYTES;
      this.conversationId = 0L;
      this.visibility = WireFormatNano.EMPTY_BYTES;
      this.scheduleId = 0L;
      this.text = WireFormatNano.EMPTY_BYTES;
      this.meetingCardContent = WireFormatNano.EMPTY_BYTES;
      this.sourceInfo = WireFormatNano.EMPTY_BYTES;
      this.cardInfo = WireFormatNano.EMPTY_BYTES;
      this.mediaItems = WireFormatNano.EMPTY_BYTES;
      this.remoteId = 0L;
      this.localId = 0L;
      this.contentType = 0;
      this.senderId = 0L;
      this.cardSource = 0;
      this.buttonType = 0;
      this.messageID = 0L;
      this.attendees = WireFormatNano.EMPTY_BYTES;
      this.instance = null;
      this.mediaInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.instance != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.instance);
      }
      if (this.mediaInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.mediaInfo);
      }
      if (this.event != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.event);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
      }
      if (!java.util.Arrays.equals(this.markInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.markInfo);
      }
      if (this.creatorSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.creatorSource);
      }
      if (!java.util.Arrays.equals(this.meetUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.meetUrl);
      }
      if (!java.util.Arrays.equals(this.txhySchema, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.txhySchema);
      }
      if (this.meetingShareCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.meetingShareCode);
      }
      if (this.needPassword != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.needPassword);
      }
      if (this.isSaas != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, this.isSaas);
      }
      if (!java.util.Arrays.equals(this.message, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(12, this.message);
      }
      if (!java.util.Arrays.equals(this.info, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(13, this.info);
      }
      if (this.conversationId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(14, this.conversationId);
      }
      if (!java.util.Arrays.equals(this.visibility, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(15, this.visibility);
      }
      if (this.scheduleId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(16, this.scheduleId);
      }
      if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(17, this.text);
      }
      if (!java.util.Arrays.equals(this.meetingCardContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(18, this.meetingCardContent);
      }
      if (!java.util.Arrays.equals(this.sourceInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(19, this.sourceInfo);
      }
      if (!java.util.Arrays.equals(this.cardInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(20, this.cardInfo);
      }
      if (!java.util.Arrays.equals(this.mediaItems, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(21, this.mediaItems);
      }
      if (this.remoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(22, this.remoteId);
      }
      if (this.localId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(23, this.localId);
      }
      if (this.contentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(24, this.contentType);
      }
      if (this.senderId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(25, this.senderId);
      }
      if (this.cardSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(26, this.cardSource);
      }
      if (this.buttonType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(27, this.buttonType);
      }
      if (this.messageID != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(28, this.messageID);
      }
      if (!java.util.Arrays.equals(this.attendees, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(29, this.attendees);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.instance != null) {
        output.writeMessage(4, this.instance);
      }
      if (this.mediaInfo != null) {
        output.writeMessage(9, this.mediaInfo);
      }
      if (this.event != null) {
        output.writeMessage(1, this.event);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.title);
      }
      if (!java.util.Arrays.equals(this.markInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.markInfo);
      }
      if (this.creatorSource != 0) {
        output.writeInt32(5, this.creatorSource);
      }
      if (!java.util.Arrays.equals(this.meetUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.meetUrl);
      }
      if (!java.util.Arrays.equals(this.txhySchema, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.txhySchema);
      }
      if (this.meetingShareCode != 0) {
        output.writeInt32(8, this.meetingShareCode);
      }
      if (this.needPassword != false) {
        output.writeBool(10, this.needPassword);
      }
      if (this.isSaas != false) {
        output.writeBool(11, this.isSaas);
      }
      if (!java.util.Arrays.equals(this.message, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(12, this.message);
      }
      if (!java.util.Arrays.equals(this.info, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, this.info);
      }
      if (this.conversationId != 0L) {
        output.writeUInt64(14, this.conversationId);
      }
      if (!java.util.Arrays.equals(this.visibility, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(15, this.visibility);
      }
      if (this.scheduleId != 0L) {
        output.writeUInt64(16, this.scheduleId);
      }
      if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(17, this.text);
      }
      if (!java.util.Arrays.equals(this.meetingCardContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(18, this.meetingCardContent);
      }
      if (!java.util.Arrays.equals(this.sourceInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(19, this.sourceInfo);
      }
      if (!java.util.Arrays.equals(this.cardInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(20, this.cardInfo);
      }
      if (!java.util.Arrays.equals(this.mediaItems, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(21, this.mediaItems);
      }
      if (this.remoteId != 0L) {
        output.writeUInt64(22, this.remoteId);
      }
      if (this.localId != 0L) {
        output.writeUInt64(23, this.localId);
      }
      if (this.contentType != 0) {
        output.writeInt32(24, this.contentType);
      }
      if (this.senderId != 0L) {
        output.writeUInt64(25, this.senderId);
      }
      if (this.cardSource != 0) {
        output.writeInt32(26, this.cardSource);
      }
      if (this.buttonType != 0) {
        output.writeInt32(27, this.buttonType);
      }
      if (this.messageID != 0L) {
        output.writeUInt64(28, this.messageID);
      }
      if (!java.util.Arrays.equals(this.attendees, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(29, this.attendees);
      }
      super.writeTo(output);
    }

    @Override
    public CalEventNoticeCardMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 34: {
            if (this.instance == null) {
              this.instance = new com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.AttendInstance();
            }
            input.readMessage(this.instance);
            break;
          }
          case 74: {
            if (this.mediaInfo == null) {
              this.mediaInfo = new com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.MeetingMedia();
            }
            input.readMessage(this.mediaInfo);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.event == null) {
              this.event = new com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail();
            }
            input.readMessage(this.event);
            break;
          }
          case 18: {
            this.title = input.readBytes();
            break;
          }
          case 26: {
            this.markInfo = input.readBytes();
            break;
          }
          case 40: {
            this.creatorSource = input.readInt32();
            break;
          }
          case 50: {
            this.meetUrl = input.readBytes();
            break;
          }
          case 58: {
            this.txhySchema = input.readBytes();
            break;
          }
          case 64: {
            this.meetingShareCode = input.readInt32();
            break;
          }
          case 80: {
            this.needPassword = input.readBool();
            break;
          }
          case 88: {
            this.isSaas = input.readBool();
            break;
          }
          case 98: {
            this.message = input.readBytes();
            break;
          }
          case 106: {
            this.info = input.readBytes();
            break;
          }
          case 112: {
            this.conversationId = input.readUInt64();
            break;
          }
          case 122: {
            this.visibility = input.readBytes();
            break;
          }
          case 128: {
            this.scheduleId = input.readUInt64();
            break;
          }
          case 138: {
            this.text = input.readBytes();
            break;
          }
          case 146: {
            this.meetingCardContent = input.readBytes();
            break;
          }
          case 154: {
            this.sourceInfo = input.readBytes();
            break;
          }
          case 162: {
            this.cardInfo = input.readBytes();
            break;
          }
          case 170: {
            this.mediaItems = input.readBytes();
            break;
          }
          case 176: {
            this.remoteId = input.readUInt64();
            break;
          }
          case 184: {
            this.localId = input.readUInt64();
            break;
          }
          case 192: {
            this.contentType = input.readInt32();
            break;
          }
          case 200: {
            this.senderId = input.readUInt64();
            break;
          }
          case 208: {
            this.cardSource = input.readInt32();
            break;
          }
          case 216: {
            this.buttonType = input.readInt32();
            break;
          }
          case 224: {
            this.messageID = input.readUInt64();
            break;
          }
          case 234: {
            this.attendees = input.readBytes();
            break;
          }
        }
      }
    }

    public static CalEventNoticeCardMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalEventNoticeCardMessage(), data);
    }

    public static CalEventNoticeCardMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalEventNoticeCardMessage().mergeFrom(input);
    }
  }

  public static final class CalReminder extends ExtendableMessageNano<CalReminder> {
    private static volatile CalReminder[] _emptyArray;

    public static CalReminder[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalReminder[0];
          }
        }
      }
      return _emptyArray;
    }

    public CalOccurrence occurrence;

    public CalReminder() {
      clear();
    }

    public CalReminder clear() {
      this.occurrence = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.occurrence != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.occurrence);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.occurrence != null) {
        output.writeMessage(1, this.occurrence);
      }
      super.writeTo(output);
    }

    @Override
    public CalReminder mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.occurrence == null) {
              this.occurrence = new CalOccurrence();
            }
            input.readMessage(this.occurrence);
            break;
          }
        }
      }
    }

    public static CalReminder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalReminder(), data);
    }

    public static CalReminder parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalReminder().mergeFrom(input);
    }
  }

  public static final class OccurrenceSearchResult extends ExtendableMessageNano<OccurrenceSearchResult> {
    private static volatile OccurrenceSearchResult[] _emptyArray;

    public static OccurrenceSearchResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OccurrenceSearchResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public OccurrenceSearch[] occurrenceSerach;

    public OccurrenceSearchResult() {
      clear();
    }

    public OccurrenceSearchResult clear() {
      this.occurrenceSerach = OccurrenceSearch.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.occurrenceSerach != null) {
        for (OccurrenceSearch element : this.occurrenceSerach) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.occurrenceSerach != null) {
        for (OccurrenceSearch element : this.occurrenceSerach) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public OccurrenceSearchResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.occurrenceSerach == null ? 0 : this.occurrenceSerach.length;
            OccurrenceSearch[] newArray = new OccurrenceSearch[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.occurrenceSerach, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OccurrenceSearch();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new OccurrenceSearch();
            input.readMessage(newArray[i]);
            this.occurrenceSerach = newArray;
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

    public static OccurrenceSearchResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OccurrenceSearchResult(), data);
    }

    public static OccurrenceSearchResult parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new OccurrenceSearchResult().mergeFrom(input);
    }
  }

  public static final class OccurrenceSearch extends ExtendableMessageNano<OccurrenceSearch> {
    private static volatile OccurrenceSearch[] _emptyArray;

    public static OccurrenceSearch[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OccurrenceSearch[0];
          }
        }
      }
      return _emptyArray;
    }

    public CalOccurrence occurrence;

    public OccurrenceSearch() {
      clear();
    }

    public OccurrenceSearch clear() {
      this.occurrence = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.occurrence != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.occurrence);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.occurrence != null) {
        output.writeMessage(1, this.occurrence);
      }
      super.writeTo(output);
    }

    @Override
    public OccurrenceSearch mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (this.occurrence == null) {
              this.occurrence = new CalOccurrence();
            }
            input.readMessage(this.occurrence);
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

    public static OccurrenceSearch parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OccurrenceSearch(), data);
    }

    public static OccurrenceSearch parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new OccurrenceSearch().mergeFrom(input);
    }
  }
}
