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
public interface WwMessage {
  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraMsgImageName> eXTRAMSGIMAGENAME =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraMsgImageName.class, 8010L);

  /** The link a message carries in its extra content. */
  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraLinkProto.ExtraMessageLink> mESSAGELINK =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraLinkProto.ExtraMessageLink.class, 8202L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraClockMessage> eXTRACLOCK =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraClockMessage.class, 8018L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraQuoteMessage> qUOTEMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraQuoteMessage.class, 8026L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraSourceApp> sOURCEAPP =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraSourceApp.class, 8034L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraInviteRoomMessage> eXTRAINVITEROOM =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraInviteRoomMessage.class, 8042L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraSourceNet> sOURCENET =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraSourceNet.class, 8050L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraMeetingMsg> meetingCardMsg =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraMeetingMsg.class, 8058L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraContantForLocal> reqForLocal =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraContantForLocal.class, 8066L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraMakeAppointmentMsg> makeAppointment =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraMakeAppointmentMsg.class, 8074L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraRoomHistoryMsg> roomhistorymsg =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraRoomHistoryMsg.class, 8082L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraTextMsgDocShareInfo[]> textMsgDocShareCodeInfo =
      com.google.protobuf.nano.Extension.createRepeatedMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraTextMsgDocShareInfo[].class, 8090L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtrakefumelistApiBuff> wxKefuMenuList =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtrakefumelistApiBuff.class, 8098L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraStyle> styleText =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraStyle.class, 8106L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraAiFlushMsg> aiFlushMsg =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraAiFlushMsg.class, 8114L);

  /** The user ids a markdown message mentions, with the vid of each (a mention tap opens that contact). */
  public static final com.google.protobuf.nano.Extension<ExtraContent, WwExtraUseridMapping.ExtraUserIdMapping> eXTRAUSERIDMAPPING =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, WwExtraUseridMapping.ExtraUserIdMapping.class, 8210L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, ExtraThinkingMsg> thinkingMsg =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ExtraThinkingMsg.class, 8122L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Boolean> isKfMenuMsg =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_BOOL, Boolean.class, 8128L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Boolean> isWxkfMsgNotRevokable =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_BOOL, Boolean.class, 8136L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Boolean> isForwardNotice =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_BOOL, Boolean.class, 8144L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Boolean> isInviteMoreParentFlag =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_BOOL, Boolean.class, 8152L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Boolean> isNeedRefreshToken =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_BOOL, Boolean.class, 8160L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Integer> localTextControlType =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_INT32, Integer.class, 8168L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Integer> roomHistoryMsgRevokeFlag =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_INT32, Integer.class, 8176L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, Integer> imunionContenttype =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_INT32, Integer.class, 8184L);

  public static final com.google.protobuf.nano.Extension<ExtraContent, byte[]> imunionContentbuff =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_BYTES, byte[].class, 8194L);

  public static final class Message extends ExtendableMessageNano<Message> {
    private static volatile Message[] _emptyArray;

    public static Message[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Message[0];
          }
        }
      }
      return _emptyArray;
    }

    public long remoteId;
    public long conversationId;
    public long asId;
    public long devinfo;
    public long id;
    public int convType;
    public long seq;
    public long sender;
    public MessageExtras extras;
    public int contentType;
    public int sendTime;
    public String url;
    public byte[] appinfo;
    public int state;
    public int flag;
    public byte[] content;
    public ExtraContent extraContent;
    public int ackSendState;
    public boolean forceAddUnreadCnt;
    public byte[] fakeCollectionMsgAppinfo;
    public int forwardFromType;
    public int type;
    public byte[] data;
    public byte[] info;
    /** The DLP check's ticket for the message, which the core sends with it. */
    public byte[] dlpImTicket;

    public Message() {
      clear();
    }

    public Message clear() {
      this.remoteId = 0L;
      this.conversationId = 0L;
      this.asId = 0L;
      this.devinfo = 0L;
      this.id = 0L;
      this.convType = 0;
      this.seq = 0L;
      this.sender = 0L;
      this.extras = null;
      this.contentType = 0;
      this.sendTime = 0;
      this.url = "";
      this.appinfo = WireFormatNano.EMPTY_BYTES;
      this.state = 0;
      this.flag = 0;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.extraContent = null;
      this.ackSendState = 0;
      this.forceAddUnreadCnt = false;
      this.fakeCollectionMsgAppinfo = WireFormatNano.EMPTY_BYTES;
      this.forwardFromType = 0;
      this.type = 0;
      this.data = WireFormatNano.EMPTY_BYTES;
      this.info = WireFormatNano.EMPTY_BYTES;
      this.dlpImTicket = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.remoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.remoteId);
      }
      if (this.conversationId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.conversationId);
      }
      if (this.asId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.asId);
      }
      if (this.devinfo != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.devinfo);
      }
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.id);
      }
      if (this.convType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.convType);
      }
      if (this.seq != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(7, this.seq);
      }
      if (this.sender != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(8, this.sender);
      }
      if (this.extras != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.extras);
      }
      if (this.contentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.contentType);
      }
      if (this.sendTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.sendTime);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.url);
      }
      if (!java.util.Arrays.equals(this.appinfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(13, this.appinfo);
      }
      if (this.state != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.state);
      }
      if (this.flag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(15, this.flag);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(16, this.content);
      }
      if (this.extraContent != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(17, this.extraContent);
      }
      if (this.ackSendState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(18, this.ackSendState);
      }
      if (this.forceAddUnreadCnt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(19, this.forceAddUnreadCnt);
      }
      if (!java.util.Arrays.equals(this.fakeCollectionMsgAppinfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(20, this.fakeCollectionMsgAppinfo);
      }
      if (this.forwardFromType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(21, this.forwardFromType);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(22, this.type);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(23, this.data);
      }
      if (!java.util.Arrays.equals(this.info, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(24, this.info);
      }
      if (!java.util.Arrays.equals(this.dlpImTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(25, this.dlpImTicket);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.remoteId != 0L) {
        output.writeUInt64(1, this.remoteId);
      }
      if (this.conversationId != 0L) {
        output.writeUInt64(2, this.conversationId);
      }
      if (this.asId != 0L) {
        output.writeUInt64(3, this.asId);
      }
      if (this.devinfo != 0L) {
        output.writeUInt64(4, this.devinfo);
      }
      if (this.id != 0L) {
        output.writeUInt64(5, this.id);
      }
      if (this.convType != 0) {
        output.writeInt32(6, this.convType);
      }
      if (this.seq != 0L) {
        output.writeUInt64(7, this.seq);
      }
      if (this.sender != 0L) {
        output.writeUInt64(8, this.sender);
      }
      if (this.extras != null) {
        output.writeMessage(9, this.extras);
      }
      if (this.contentType != 0) {
        output.writeInt32(10, this.contentType);
      }
      if (this.sendTime != 0) {
        output.writeInt32(11, this.sendTime);
      }
      if (!this.url.equals("")) {
        output.writeString(12, this.url);
      }
      if (!java.util.Arrays.equals(this.appinfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, this.appinfo);
      }
      if (this.state != 0) {
        output.writeInt32(14, this.state);
      }
      if (this.flag != 0) {
        output.writeInt32(15, this.flag);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(16, this.content);
      }
      if (this.extraContent != null) {
        output.writeMessage(17, this.extraContent);
      }
      if (this.ackSendState != 0) {
        output.writeInt32(18, this.ackSendState);
      }
      if (this.forceAddUnreadCnt != false) {
        output.writeBool(19, this.forceAddUnreadCnt);
      }
      if (!java.util.Arrays.equals(this.fakeCollectionMsgAppinfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(20, this.fakeCollectionMsgAppinfo);
      }
      if (this.forwardFromType != 0) {
        output.writeInt32(21, this.forwardFromType);
      }
      if (this.type != 0) {
        output.writeInt32(22, this.type);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(23, this.data);
      }
      if (!java.util.Arrays.equals(this.info, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(24, this.info);
      }
      if (!java.util.Arrays.equals(this.dlpImTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(25, this.dlpImTicket);
      }
      super.writeTo(output);
    }

    @Override
    public Message mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.remoteId = input.readUInt64();
            break;
          }
          case 16: {
            this.conversationId = input.readUInt64();
            break;
          }
          case 24: {
            this.asId = input.readUInt64();
            break;
          }
          case 32: {
            this.devinfo = input.readUInt64();
            break;
          }
          case 40: {
            this.id = input.readUInt64();
            break;
          }
          case 48: {
            this.convType = input.readInt32();
            break;
          }
          case 56: {
            this.seq = input.readUInt64();
            break;
          }
          case 64: {
            this.sender = input.readUInt64();
            break;
          }
          case 74: {
            if (this.extras == null) {
              this.extras = new MessageExtras();
            }
            input.readMessage(this.extras);
            break;
          }
          case 80: {
            this.contentType = input.readInt32();
            break;
          }
          case 88: {
            this.sendTime = input.readInt32();
            break;
          }
          case 98: {
            this.url = input.readString();
            break;
          }
          case 106: {
            this.appinfo = input.readBytes();
            break;
          }
          case 112: {
            this.state = input.readInt32();
            break;
          }
          case 120: {
            this.flag = input.readInt32();
            break;
          }
          case 130: {
            this.content = input.readBytes();
            break;
          }
          case 138: {
            if (this.extraContent == null) {
              this.extraContent = new ExtraContent();
            }
            input.readMessage(this.extraContent);
            break;
          }
          case 144: {
            this.ackSendState = input.readInt32();
            break;
          }
          case 152: {
            this.forceAddUnreadCnt = input.readBool();
            break;
          }
          case 162: {
            this.fakeCollectionMsgAppinfo = input.readBytes();
            break;
          }
          case 168: {
            this.forwardFromType = input.readInt32();
            break;
          }
          case 176: {
            this.type = input.readInt32();
            break;
          }
          case 186: {
            this.data = input.readBytes();
            break;
          }
          case 194: {
            this.info = input.readBytes();
            break;
          }
          case 202: {
            this.dlpImTicket = input.readBytes();
            break;
          }
        }
      }
    }

    public static Message parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Message(), data);
    }

    public static Message parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Message().mergeFrom(input);
    }
  }

  public static final class ExtraSourceApp extends ExtendableMessageNano<ExtraSourceApp> {
    private static volatile ExtraSourceApp[] _emptyArray;

    public static ExtraSourceApp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraSourceApp[0];
          }
        }
      }
      return _emptyArray;
    }

    public long appid;
    public String iconurl;
    public byte[] name;

    public ExtraSourceApp() {
      clear();
    }

    public ExtraSourceApp clear() {
      this.appid = 0L;
      this.iconurl = "";
      this.name = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.appid);
      }
      if (!this.iconurl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.iconurl);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.name);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appid != 0L) {
        output.writeUInt64(1, this.appid);
      }
      if (!this.iconurl.equals("")) {
        output.writeString(2, this.iconurl);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.name);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraSourceApp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.appid = input.readUInt64();
            break;
          }
          case 18: {
            this.iconurl = input.readString();
            break;
          }
          case 26: {
            this.name = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtraSourceApp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraSourceApp(), data);
    }

    public static ExtraSourceApp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraSourceApp().mergeFrom(input);
    }
  }

  public static final class ExtraInviteRoomMessage extends ExtendableMessageNano<ExtraInviteRoomMessage> {
    private static volatile ExtraInviteRoomMessage[] _emptyArray;

    public static ExtraInviteRoomMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraInviteRoomMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int inviteType;
    public long vid;
    public String wxNickName;
    public long roomId;
    public byte[] roomCode;
    public byte[] meetingParam;
    public long scheduleId;
    public int shareHistoryCount;

    public ExtraInviteRoomMessage() {
      clear();
    }

    public ExtraInviteRoomMessage clear() {
      this.inviteType = 0;
      this.vid = 0L;
      this.wxNickName = "";
      this.roomId = 0L;
      this.roomCode = WireFormatNano.EMPTY_BYTES;
      this.meetingParam = WireFormatNano.EMPTY_BYTES;
      this.scheduleId = 0L;
      this.shareHistoryCount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.inviteType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.inviteType);
      }
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
      }
      if (!this.wxNickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.wxNickName);
      }
      if (this.roomId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.roomId);
      }
      if (!java.util.Arrays.equals(this.roomCode, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.roomCode);
      }
      if (!java.util.Arrays.equals(this.meetingParam, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.meetingParam);
      }
      if (this.scheduleId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(7, this.scheduleId);
      }
      if (this.shareHistoryCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.shareHistoryCount);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.inviteType != 0) {
        output.writeInt32(1, this.inviteType);
      }
      if (this.vid != 0L) {
        output.writeUInt64(2, this.vid);
      }
      if (!this.wxNickName.equals("")) {
        output.writeString(3, this.wxNickName);
      }
      if (this.roomId != 0L) {
        output.writeUInt64(4, this.roomId);
      }
      if (!java.util.Arrays.equals(this.roomCode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.roomCode);
      }
      if (!java.util.Arrays.equals(this.meetingParam, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.meetingParam);
      }
      if (this.scheduleId != 0L) {
        output.writeUInt64(7, this.scheduleId);
      }
      if (this.shareHistoryCount != 0) {
        output.writeInt32(8, this.shareHistoryCount);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraInviteRoomMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.inviteType = input.readInt32();
            break;
          }
          case 16: {
            this.vid = input.readUInt64();
            break;
          }
          case 26: {
            this.wxNickName = input.readString();
            break;
          }
          case 32: {
            this.roomId = input.readUInt64();
            break;
          }
          case 42: {
            this.roomCode = input.readBytes();
            break;
          }
          case 50: {
            this.meetingParam = input.readBytes();
            break;
          }
          case 56: {
            this.scheduleId = input.readUInt64();
            break;
          }
          case 64: {
            this.shareHistoryCount = input.readInt32();
            break;
          }
        }
      }
    }

    public static ExtraInviteRoomMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraInviteRoomMessage(), data);
    }

    public static ExtraInviteRoomMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraInviteRoomMessage().mergeFrom(input);
    }
  }

  public static final class ExtraQuoteMessage extends ExtendableMessageNano<ExtraQuoteMessage> {
    private static volatile ExtraQuoteMessage[] _emptyArray;

    public static ExtraQuoteMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraQuoteMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.foundation.model.pb.WwRichmessageBase.RichMessage quoteText;
    public byte[] quoteRangePrefix;
    public byte[] quoteRangeText;
    public byte[] quoteRangeSuffix;
    public com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessage message;
    public byte[] appinfo;
    public byte[] info;
    public byte[] takeIf;

    public ExtraQuoteMessage() {
      clear();
    }

    public ExtraQuoteMessage clear() {
      this.quoteText = null;
      this.quoteRangePrefix = WireFormatNano.EMPTY_BYTES;
      this.quoteRangeText = WireFormatNano.EMPTY_BYTES;
      this.quoteRangeSuffix = WireFormatNano.EMPTY_BYTES;
      this.message = null;
      this.appinfo = WireFormatNano.EMPTY_BYTES;
      this.info = WireFormatNano.EMPTY_BYTES;
      this.takeIf = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.quoteText != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.quoteText);
      }
      if (!java.util.Arrays.equals(this.quoteRangePrefix, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.quoteRangePrefix);
      }
      if (!java.util.Arrays.equals(this.quoteRangeText, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.quoteRangeText);
      }
      if (!java.util.Arrays.equals(this.quoteRangeSuffix, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.quoteRangeSuffix);
      }
      if (this.message != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.message);
      }
      if (!java.util.Arrays.equals(this.appinfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.appinfo);
      }
      if (!java.util.Arrays.equals(this.info, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.info);
      }
      if (!java.util.Arrays.equals(this.takeIf, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.takeIf);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.quoteText != null) {
        output.writeMessage(1, this.quoteText);
      }
      if (!java.util.Arrays.equals(this.quoteRangePrefix, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.quoteRangePrefix);
      }
      if (!java.util.Arrays.equals(this.quoteRangeText, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.quoteRangeText);
      }
      if (!java.util.Arrays.equals(this.quoteRangeSuffix, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.quoteRangeSuffix);
      }
      if (this.message != null) {
        output.writeMessage(5, this.message);
      }
      if (!java.util.Arrays.equals(this.appinfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.appinfo);
      }
      if (!java.util.Arrays.equals(this.info, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.info);
      }
      if (!java.util.Arrays.equals(this.takeIf, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.takeIf);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraQuoteMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.quoteText == null) {
              this.quoteText = new com.tencent.wework.foundation.model.pb.WwRichmessageBase.RichMessage();
            }
            input.readMessage(this.quoteText);
            break;
          }
          case 18: {
            this.quoteRangePrefix = input.readBytes();
            break;
          }
          case 26: {
            this.quoteRangeText = input.readBytes();
            break;
          }
          case 34: {
            this.quoteRangeSuffix = input.readBytes();
            break;
          }
          case 42: {
            if (this.message == null) {
              this.message = new com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessage();
            }
            input.readMessage(this.message);
            break;
          }
          case 50: {
            this.appinfo = input.readBytes();
            break;
          }
          case 58: {
            this.info = input.readBytes();
            break;
          }
          case 66: {
            this.takeIf = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtraQuoteMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraQuoteMessage(), data);
    }

    public static ExtraQuoteMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraQuoteMessage().mergeFrom(input);
    }
  }

  public static final class ExtraMeetingMsg extends ExtendableMessageNano<ExtraMeetingMsg> {
    private static volatile ExtraMeetingMsg[] _emptyArray;

    public static ExtraMeetingMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraMeetingMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public int showType;
    public int contentType;
    public byte[] content;
    public int localResolveStatus;
    public byte[] url;

    public ExtraMeetingMsg() {
      clear();
    }

    public ExtraMeetingMsg clear() {
      this.showType = 0;
      this.contentType = 0;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.localResolveStatus = 0;
      this.url = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.showType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.showType);
      }
      if (this.contentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.contentType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.content);
      }
      if (this.localResolveStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.localResolveStatus);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.url);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.showType != 0) {
        output.writeInt32(1, this.showType);
      }
      if (this.contentType != 0) {
        output.writeInt32(2, this.contentType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.content);
      }
      if (this.localResolveStatus != 0) {
        output.writeInt32(4, this.localResolveStatus);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.url);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraMeetingMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.showType = input.readInt32();
            break;
          }
          case 16: {
            this.contentType = input.readInt32();
            break;
          }
          case 26: {
            this.content = input.readBytes();
            break;
          }
          case 32: {
            this.localResolveStatus = input.readInt32();
            break;
          }
          case 42: {
            this.url = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtraMeetingMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraMeetingMsg(), data);
    }

    public static ExtraMeetingMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraMeetingMsg().mergeFrom(input);
    }
  }

  public static final class ExtraMakeAppointmentMsg extends ExtendableMessageNano<ExtraMakeAppointmentMsg> {
    private static volatile ExtraMakeAppointmentMsg[] _emptyArray;

    public static ExtraMakeAppointmentMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraMakeAppointmentMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public long time;

    public ExtraMakeAppointmentMsg() {
      clear();
    }

    public ExtraMakeAppointmentMsg clear() {
      this.time = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.time != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.time);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.time != 0L) {
        output.writeUInt64(1, this.time);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraMakeAppointmentMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.time = input.readUInt64();
            break;
          }
        }
      }
    }

    public static ExtraMakeAppointmentMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraMakeAppointmentMsg(), data);
    }

    public static ExtraMakeAppointmentMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraMakeAppointmentMsg().mergeFrom(input);
    }
  }

  public static final class ExtraClockMessage extends ExtendableMessageNano<ExtraClockMessage> {
    private static volatile ExtraClockMessage[] _emptyArray;

    public static ExtraClockMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraClockMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int clockTimeStamp;

    public ExtraClockMessage() {
      clear();
    }

    public ExtraClockMessage clear() {
      this.clockTimeStamp = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clockTimeStamp != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.clockTimeStamp);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clockTimeStamp != 0) {
        output.writeInt32(1, this.clockTimeStamp);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraClockMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.clockTimeStamp = input.readInt32();
            break;
          }
        }
      }
    }

    public static ExtraClockMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraClockMessage(), data);
    }

    public static ExtraClockMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraClockMessage().mergeFrom(input);
    }
  }

  public static final class RedPointMessage extends ExtendableMessageNano<RedPointMessage> {
    private static volatile RedPointMessage[] _emptyArray;

    public static RedPointMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RedPointMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public RedPointMessage() {
      clear();
    }

    public RedPointMessage clear() {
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
    public RedPointMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static RedPointMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RedPointMessage(), data);
    }

    public static RedPointMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RedPointMessage().mergeFrom(input);
    }
  }

  public static final class MeetingCardParam extends ExtendableMessageNano<MeetingCardParam> {
    private static volatile MeetingCardParam[] _emptyArray;

    public static MeetingCardParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingCardParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public long meetingid;

    public MeetingCardParam() {
      clear();
    }

    public MeetingCardParam clear() {
      this.meetingid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.meetingid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.meetingid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.meetingid != 0L) {
        output.writeUInt64(1, this.meetingid);
      }
      super.writeTo(output);
    }

    @Override
    public MeetingCardParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.meetingid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static MeetingCardParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingCardParam(), data);
    }

    public static MeetingCardParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingCardParam().mergeFrom(input);
    }
  }

  public static final class ExtraContent extends ExtendableMessageNano<ExtraContent> {
    private static volatile ExtraContent[] _emptyArray;

    public static ExtraContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public ExtraContent() {
      clear();
    }

    public ExtraContent clear() {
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
    public ExtraContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ExtraContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraContent(), data);
    }

    public static ExtraContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraContent().mergeFrom(input);
    }
  }

  public static final class ExtraContantForLocal extends ExtendableMessageNano<ExtraContantForLocal> {
    private static volatile ExtraContantForLocal[] _emptyArray;

    public static ExtraContantForLocal[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraContantForLocal[0];
          }
        }
      }
      return _emptyArray;
    }

    public DLPFobitReasonTips localDlpForbid;

    public ExtraContantForLocal() {
      clear();
    }

    public ExtraContantForLocal clear() {
      this.localDlpForbid = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.localDlpForbid != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.localDlpForbid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.localDlpForbid != null) {
        output.writeMessage(1, this.localDlpForbid);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraContantForLocal mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.localDlpForbid == null) {
              this.localDlpForbid = new DLPFobitReasonTips();
            }
            input.readMessage(this.localDlpForbid);
            break;
          }
        }
      }
    }

    public static ExtraContantForLocal parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraContantForLocal(), data);
    }

    public static ExtraContantForLocal parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraContantForLocal().mergeFrom(input);
    }
  }

  public static final class ExtraTextMsgDocShareInfo extends ExtendableMessageNano<ExtraTextMsgDocShareInfo> {
    private static volatile ExtraTextMsgDocShareInfo[] _emptyArray;

    public static ExtraTextMsgDocShareInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraTextMsgDocShareInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public ExtraTextMsgDocShareInfo() {
      clear();
    }

    public ExtraTextMsgDocShareInfo clear() {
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
    public ExtraTextMsgDocShareInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ExtraTextMsgDocShareInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraTextMsgDocShareInfo(), data);
    }

    public static ExtraTextMsgDocShareInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraTextMsgDocShareInfo().mergeFrom(input);
    }
  }

  public static final class ExtraSourceNet extends ExtendableMessageNano<ExtraSourceNet> {
    private static volatile ExtraSourceNet[] _emptyArray;

    public static ExtraSourceNet[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraSourceNet[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] gwNodeId;
    public int netStatus;

    public ExtraSourceNet() {
      clear();
    }

    public ExtraSourceNet clear() {
      this.gwNodeId = WireFormatNano.EMPTY_BYTES;
      this.netStatus = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.gwNodeId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.gwNodeId);
      }
      if (this.netStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.netStatus);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.gwNodeId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.gwNodeId);
      }
      if (this.netStatus != 0) {
        output.writeInt32(2, this.netStatus);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraSourceNet mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.gwNodeId = input.readBytes();
            break;
          }
          case 16: {
            this.netStatus = input.readInt32();
            break;
          }
        }
      }
    }

    public static ExtraSourceNet parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraSourceNet(), data);
    }

    public static ExtraSourceNet parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraSourceNet().mergeFrom(input);
    }
  }

  public static final class ExtrakefumelistApiBuff extends ExtendableMessageNano<ExtrakefumelistApiBuff> {
    private static volatile ExtrakefumelistApiBuff[] _emptyArray;

    public static ExtrakefumelistApiBuff[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtrakefumelistApiBuff[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] kefuListBuff;

    public ExtrakefumelistApiBuff() {
      clear();
    }

    public ExtrakefumelistApiBuff clear() {
      this.kefuListBuff = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.kefuListBuff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.kefuListBuff);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.kefuListBuff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.kefuListBuff);
      }
      super.writeTo(output);
    }

    @Override
    public ExtrakefumelistApiBuff mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.kefuListBuff = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtrakefumelistApiBuff parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtrakefumelistApiBuff(), data);
    }

    public static ExtrakefumelistApiBuff parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtrakefumelistApiBuff().mergeFrom(input);
    }
  }

  public static final class MissSendFileDeleteNotify extends ExtendableMessageNano<MissSendFileDeleteNotify> {
    private static volatile MissSendFileDeleteNotify[] _emptyArray;

    public static MissSendFileDeleteNotify[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MissSendFileDeleteNotify[0];
          }
        }
      }
      return _emptyArray;
    }

    public DeleteFileInfo[] fileInfos;

    public MissSendFileDeleteNotify() {
      clear();
    }

    public MissSendFileDeleteNotify clear() {
      this.fileInfos = DeleteFileInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.fileInfos != null && this.fileInfos.length > 0) {
        for (int i = 0; i < this.fileInfos.length; i++) {
          DeleteFileInfo element = this.fileInfos[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.fileInfos != null && this.fileInfos.length > 0) {
        for (int i = 0; i < this.fileInfos.length; i++) {
          if (this.fileInfos[i] != null) {
            output.writeMessage(1, this.fileInfos[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public MissSendFileDeleteNotify mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.fileInfos == null ? 0 : this.fileInfos.length;
            DeleteFileInfo[] newArray = new DeleteFileInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.fileInfos, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DeleteFileInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DeleteFileInfo();
            input.readMessage(newArray[i]);
            this.fileInfos = newArray;
            break;
          }
        }
      }
    }

    public static MissSendFileDeleteNotify parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MissSendFileDeleteNotify(), data);
    }

    public static MissSendFileDeleteNotify parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MissSendFileDeleteNotify().mergeFrom(input);
    }
  }

  public static final class DeleteFileInfo extends ExtendableMessageNano<DeleteFileInfo> {
    private static volatile DeleteFileInfo[] _emptyArray;

    public static DeleteFileInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteFileInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] fileMd5;
    public byte[][] fileIds;

    public DeleteFileInfo() {
      clear();
    }

    public DeleteFileInfo clear() {
      this.fileMd5 = WireFormatNano.EMPTY_BYTES;
      this.fileIds = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.fileMd5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileMd5);
      }
      if (this.fileIds != null && this.fileIds.length > 0) {
        for (int i = 0; i < this.fileIds.length; i++) {
          if (this.fileIds[i] != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileIds[i]);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.fileMd5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileMd5);
      }
      if (this.fileIds != null && this.fileIds.length > 0) {
        for (int i = 0; i < this.fileIds.length; i++) {
          if (this.fileIds[i] != null) {
            output.writeBytes(2, this.fileIds[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public DeleteFileInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.fileMd5 = input.readBytes();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.fileIds == null ? 0 : this.fileIds.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(this.fileIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            this.fileIds = newArray;
            break;
          }
        }
      }
    }

    public static DeleteFileInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteFileInfo(), data);
    }

    public static DeleteFileInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeleteFileInfo().mergeFrom(input);
    }
  }

  public static final class ExtraMsgImageName extends ExtendableMessageNano<ExtraMsgImageName> {
    private static volatile ExtraMsgImageName[] _emptyArray;

    public static ExtraMsgImageName[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraMsgImageName[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public byte[] image;

    public ExtraMsgImageName() {
      clear();
    }

    public ExtraMsgImageName clear() {
      this.name = WireFormatNano.EMPTY_BYTES;
      this.image = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
      }
      if (!java.util.Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.image);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (!java.util.Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.image);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraMsgImageName mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.name = input.readBytes();
            break;
          }
          case 18: {
            this.image = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtraMsgImageName parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraMsgImageName(), data);
    }

    public static ExtraMsgImageName parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraMsgImageName().mergeFrom(input);
    }
  }

  public static final class MessageExtras extends ExtendableMessageNano<MessageExtras> {
    private static volatile MessageExtras[] _emptyArray;

    public static MessageExtras[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageExtras[0];
          }
        }
      }
      return _emptyArray;
    }

    public long receiver;
    public int revokeTime;
    public boolean isNativeSendMessage;
    public int sendErrorCode;
    public int decryptRet;
    public long[] unreaduins;
    public long[] readuins;
    public boolean receiptModeEntry;
    public String sendername;
    public boolean aihelperIsTyping;
    /** Who set the message on top of its conversation (a top message's extras). */
    public long topMsgCreatorId;

    public MessageExtras() {
      clear();
    }

    public MessageExtras clear() {
      this.receiver = 0L;
      this.revokeTime = 0;
      this.isNativeSendMessage = false;
      this.sendErrorCode = 0;
      this.decryptRet = 0;
      this.unreaduins = WireFormatNano.EMPTY_LONG_ARRAY;
      this.readuins = WireFormatNano.EMPTY_LONG_ARRAY;
      this.receiptModeEntry = false;
      this.sendername = "";
      this.aihelperIsTyping = false;
      this.topMsgCreatorId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.receiver != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.receiver);
      }
      if (this.revokeTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.revokeTime);
      }
      if (this.isNativeSendMessage != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.isNativeSendMessage);
      }
      if (this.sendErrorCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.sendErrorCode);
      }
      if (this.decryptRet != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.decryptRet);
      }
      if (this.unreaduins != null && this.unreaduins.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.unreaduins.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.unreaduins[i]);
        }
        size += dataSize + 1 * this.unreaduins.length;
      }
      if (this.readuins != null && this.readuins.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.readuins.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.readuins[i]);
        }
        size += dataSize + 1 * this.readuins.length;
      }
      if (this.receiptModeEntry != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, this.receiptModeEntry);
      }
      if (!this.sendername.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.sendername);
      }
      if (this.aihelperIsTyping != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.aihelperIsTyping);
      }
      if (this.topMsgCreatorId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.topMsgCreatorId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.receiver != 0L) {
        output.writeUInt64(1, this.receiver);
      }
      if (this.revokeTime != 0) {
        output.writeInt32(2, this.revokeTime);
      }
      if (this.isNativeSendMessage != false) {
        output.writeBool(3, this.isNativeSendMessage);
      }
      if (this.sendErrorCode != 0) {
        output.writeInt32(4, this.sendErrorCode);
      }
      if (this.decryptRet != 0) {
        output.writeInt32(5, this.decryptRet);
      }
      if (this.unreaduins != null && this.unreaduins.length > 0) {
        for (int i = 0; i < this.unreaduins.length; i++) {
          output.writeUInt64(6, this.unreaduins[i]);
        }
      }
      if (this.readuins != null && this.readuins.length > 0) {
        for (int i = 0; i < this.readuins.length; i++) {
          output.writeUInt64(7, this.readuins[i]);
        }
      }
      if (this.receiptModeEntry != false) {
        output.writeBool(8, this.receiptModeEntry);
      }
      if (!this.sendername.equals("")) {
        output.writeString(9, this.sendername);
      }
      if (this.aihelperIsTyping != false) {
        output.writeBool(10, this.aihelperIsTyping);
      }
      if (this.topMsgCreatorId != 0L) {
        output.writeUInt64(11, this.topMsgCreatorId);
      }
      super.writeTo(output);
    }

    @Override
    public MessageExtras mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.receiver = input.readUInt64();
            break;
          }
          case 88: {
            this.topMsgCreatorId = input.readUInt64();
            break;
          }
          case 16: {
            this.revokeTime = input.readInt32();
            break;
          }
          case 24: {
            this.isNativeSendMessage = input.readBool();
            break;
          }
          case 32: {
            this.sendErrorCode = input.readInt32();
            break;
          }
          case 40: {
            this.decryptRet = input.readInt32();
            break;
          }
          case 48: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
            int i = this.unreaduins == null ? 0 : this.unreaduins.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.unreaduins, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.unreaduins = newArray;
            break;
          }
          case 56: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
            int i = this.readuins == null ? 0 : this.readuins.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.readuins, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.readuins = newArray;
            break;
          }
          case 64: {
            this.receiptModeEntry = input.readBool();
            break;
          }
          case 74: {
            this.sendername = input.readString();
            break;
          }
          case 80: {
            this.aihelperIsTyping = input.readBool();
            break;
          }
        }
      }
    }

    public static MessageExtras parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageExtras(), data);
    }

    public static MessageExtras parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MessageExtras().mergeFrom(input);
    }
  }

  public static final class ExtraRoomHistoryMsg extends ExtendableMessageNano<ExtraRoomHistoryMsg> {
    private static volatile ExtraRoomHistoryMsg[] _emptyArray;

    public static ExtraRoomHistoryMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraRoomHistoryMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] originalAppinfo;

    public ExtraRoomHistoryMsg() {
      clear();
    }

    public ExtraRoomHistoryMsg clear() {
      this.originalAppinfo = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.originalAppinfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.originalAppinfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.originalAppinfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.originalAppinfo);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraRoomHistoryMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.originalAppinfo = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtraRoomHistoryMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraRoomHistoryMsg(), data);
    }

    public static ExtraRoomHistoryMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraRoomHistoryMsg().mergeFrom(input);
    }
  }

  public static final class ExtraAiFlushMsg extends ExtendableMessageNano<ExtraAiFlushMsg> {
    private static volatile ExtraAiFlushMsg[] _emptyArray;

    public static ExtraAiFlushMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraAiFlushMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean isThinkingMsg;
    public byte[] quotaTitle;
    public byte[] searchingTitle;
    public boolean isEnd;
    public byte[] thinkingNotice;
    public byte[] thinkDoneNotice;

    public ExtraAiFlushMsg() {
      clear();
    }

    public ExtraAiFlushMsg clear() {
      this.isThinkingMsg = false;
      this.quotaTitle = WireFormatNano.EMPTY_BYTES;
      this.searchingTitle = WireFormatNano.EMPTY_BYTES;
      this.isEnd = false;
      this.thinkingNotice = WireFormatNano.EMPTY_BYTES;
      this.thinkDoneNotice = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isThinkingMsg != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isThinkingMsg);
      }
      if (!java.util.Arrays.equals(this.quotaTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.quotaTitle);
      }
      if (!java.util.Arrays.equals(this.searchingTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.searchingTitle);
      }
      if (this.isEnd != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.isEnd);
      }
      if (!java.util.Arrays.equals(this.thinkingNotice, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.thinkingNotice);
      }
      if (!java.util.Arrays.equals(this.thinkDoneNotice, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.thinkDoneNotice);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isThinkingMsg != false) {
        output.writeBool(1, this.isThinkingMsg);
      }
      if (!java.util.Arrays.equals(this.quotaTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.quotaTitle);
      }
      if (!java.util.Arrays.equals(this.searchingTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.searchingTitle);
      }
      if (this.isEnd != false) {
        output.writeBool(4, this.isEnd);
      }
      if (!java.util.Arrays.equals(this.thinkingNotice, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.thinkingNotice);
      }
      if (!java.util.Arrays.equals(this.thinkDoneNotice, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.thinkDoneNotice);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraAiFlushMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.isThinkingMsg = input.readBool();
            break;
          }
          case 18: {
            this.quotaTitle = input.readBytes();
            break;
          }
          case 26: {
            this.searchingTitle = input.readBytes();
            break;
          }
          case 32: {
            this.isEnd = input.readBool();
            break;
          }
          case 42: {
            this.thinkingNotice = input.readBytes();
            break;
          }
          case 50: {
            this.thinkDoneNotice = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtraAiFlushMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraAiFlushMsg(), data);
    }

    public static ExtraAiFlushMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraAiFlushMsg().mergeFrom(input);
    }
  }

  public static final class ExtraThinkingMsg extends ExtendableMessageNano<ExtraThinkingMsg> {
    private static volatile ExtraThinkingMsg[] _emptyArray;

    public static ExtraThinkingMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraThinkingMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] latestMarkdownResult;
    public byte[] latestThink;

    public ExtraThinkingMsg() {
      clear();
    }

    public ExtraThinkingMsg clear() {
      this.latestMarkdownResult = WireFormatNano.EMPTY_BYTES;
      this.latestThink = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.latestMarkdownResult, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.latestMarkdownResult);
      }
      if (!java.util.Arrays.equals(this.latestThink, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.latestThink);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.latestMarkdownResult, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.latestMarkdownResult);
      }
      if (!java.util.Arrays.equals(this.latestThink, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.latestThink);
      }
      super.writeTo(output);
    }

    @Override
    public ExtraThinkingMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.latestMarkdownResult = input.readBytes();
            break;
          }
          case 18: {
            this.latestThink = input.readBytes();
            break;
          }
        }
      }
    }

    public static ExtraThinkingMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraThinkingMsg(), data);
    }

    public static ExtraThinkingMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraThinkingMsg().mergeFrom(input);
    }
  }

  public static final class ExtraStyle extends ExtendableMessageNano<ExtraStyle> {
    private static volatile ExtraStyle[] _emptyArray;

    public static ExtraStyle[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExtraStyle[0];
          }
        }
      }
      return _emptyArray;
    }

    public StyleItem[] styleList;

    public static final class StyleItem extends ExtendableMessageNano<StyleItem> {
      private static volatile StyleItem[] _emptyArray;

      public static StyleItem[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new StyleItem[0];
            }
          }
        }
        return _emptyArray;
      }

      public int type;
      public StyleText text;
      public VidItem viditem;

      public static final class TextColor extends ExtendableMessageNano<TextColor> {
        private static volatile TextColor[] _emptyArray;

        public static TextColor[] emptyArray() {
          if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new TextColor[0];
              }
            }
          }
          return _emptyArray;
        }

        public String color;
        public String blackColor;

        public TextColor() {
          clear();
        }

        public TextColor clear() {
          this.color = "";
          this.blackColor = "";
          unknownFieldData = null;
          cachedSize = -1;
          return this;
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if (!this.color.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.color);
          }
          if (!this.blackColor.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.blackColor);
          }
          return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
          if (!this.color.equals("")) {
            output.writeString(1, this.color);
          }
          if (!this.blackColor.equals("")) {
            output.writeString(2, this.blackColor);
          }
          super.writeTo(output);
        }

        @Override
        public TextColor mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                this.color = input.readString();
                break;
              }
              case 18: {
                this.blackColor = input.readString();
                break;
              }
            }
          }
        }

        public static TextColor parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new TextColor(), data);
        }

        public static TextColor parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          return new TextColor().mergeFrom(input);
        }
      }

      public static final class StyleText extends ExtendableMessageNano<StyleText> {
        private static volatile StyleText[] _emptyArray;

        public static StyleText[] emptyArray() {
          if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new StyleText[0];
              }
            }
          }
          return _emptyArray;
        }

        public byte[] text;
        public TextLink link;
        public TextColor style;

        public StyleText() {
          clear();
        }

        public StyleText clear() {
          this.text = WireFormatNano.EMPTY_BYTES;
          this.link = null;
          this.style = null;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.text);
          }
          if (this.link != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.link);
          }
          if (this.style != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.style);
          }
          return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
          if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.text);
          }
          if (this.link != null) {
            output.writeMessage(2, this.link);
          }
          if (this.style != null) {
            output.writeMessage(3, this.style);
          }
          super.writeTo(output);
        }

        @Override
        public StyleText mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                this.text = input.readBytes();
                break;
              }
              case 18: {
                if (this.link == null) {
                  this.link = new TextLink();
                }
                input.readMessage(this.link);
                break;
              }
              case 26: {
                if (this.style == null) {
                  this.style = new TextColor();
                }
                input.readMessage(this.style);
                break;
              }
            }
          }
        }

        public static StyleText parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new StyleText(), data);
        }

        public static StyleText parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          return new StyleText().mergeFrom(input);
        }
      }

      public static final class VidItem extends ExtendableMessageNano<VidItem> {
        private static volatile VidItem[] _emptyArray;

        public static VidItem[] emptyArray() {
          if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new VidItem[0];
              }
            }
          }
          return _emptyArray;
        }

        public long[] vid;
        public byte[] vidSplitText;

        public VidItem() {
          clear();
        }

        public VidItem clear() {
          this.vid = WireFormatNano.EMPTY_LONG_ARRAY;
          this.vidSplitText = WireFormatNano.EMPTY_BYTES;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if (this.vid != null && this.vid.length > 0) {
            int dataSize = 0;
            for (long v : this.vid) {
              dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(v);
            }
            size += dataSize + 1 * this.vid.length;
          }
          if (!java.util.Arrays.equals(this.vidSplitText, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.vidSplitText);
          }
          return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
          if (this.vid != null && this.vid.length > 0) {
            for (long v : this.vid) {
              output.writeUInt64(1, v);
            }
          }
          if (!java.util.Arrays.equals(this.vidSplitText, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.vidSplitText);
          }
          super.writeTo(output);
        }

        @Override
        public VidItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                this.vidSplitText = input.readBytes();
                break;
              }
            }
          }
        }

        public static VidItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new VidItem(), data);
        }

        public static VidItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          return new VidItem().mergeFrom(input);
        }
      }

      public StyleItem() {
        clear();
      }

      public StyleItem clear() {
        this.type = 0;
        this.text = null;
        this.viditem = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if (this.text != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, this.text);
        }
        if (this.viditem != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, this.viditem);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.type != 0) {
          output.writeInt32(1, this.type);
        }
        if (this.text != null) {
          output.writeMessage(2, this.text);
        }
        if (this.viditem != null) {
          output.writeMessage(3, this.viditem);
        }
        super.writeTo(output);
      }

      @Override
      public StyleItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.type = input.readInt32();
              break;
            }
            case 18: {
              if (this.text == null) {
                this.text = new StyleText();
              }
              input.readMessage(this.text);
              break;
            }
            case 26: {
              if (this.viditem == null) {
                this.viditem = new VidItem();
              }
              input.readMessage(this.viditem);
              break;
            }
          }
        }
      }

      public static StyleItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new StyleItem(), data);
      }

      public static StyleItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new StyleItem().mergeFrom(input);
      }
    }

    public ExtraStyle() {
      clear();
    }

    public ExtraStyle clear() {
      this.styleList = StyleItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.styleList != null) {
        for (StyleItem element : this.styleList) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.styleList != null) {
        for (StyleItem element : this.styleList) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public ExtraStyle mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.styleList == null ? 0 : this.styleList.length;
            StyleItem[] newArray = new StyleItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.styleList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new StyleItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new StyleItem();
            input.readMessage(newArray[i]);
            this.styleList = newArray;
            break;
          }
        }
      }
    }

    public static ExtraStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExtraStyle(), data);
    }

    public static ExtraStyle parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExtraStyle().mergeFrom(input);
    }
  }

  public static final class DLPFobitReasonTips extends ExtendableMessageNano<DLPFobitReasonTips> {
    private static volatile DLPFobitReasonTips[] _emptyArray;

    public static DLPFobitReasonTips[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPFobitReasonTips[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[][] tips;

    public DLPFobitReasonTips() {
      clear();
    }

    public DLPFobitReasonTips clear() {
      this.tips = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.tips != null && this.tips.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.tips.length; i++) {
          byte[] element = this.tips[i];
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
      if (this.tips != null && this.tips.length > 0) {
        for (int i = 0; i < this.tips.length; i++) {
          if (this.tips[i] != null) {
            output.writeBytes(1, this.tips[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public DLPFobitReasonTips mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.tips == null ? 0 : this.tips.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(this.tips, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            this.tips = newArray;
            break;
          }
        }
      }
    }

    public static DLPFobitReasonTips parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLPFobitReasonTips(), data);
    }

    public static DLPFobitReasonTips parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DLPFobitReasonTips().mergeFrom(input);
    }
  }

  public static final class TextLink extends ExtendableMessageNano<TextLink> {
    private static volatile TextLink[] _emptyArray;

    public static TextLink[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TextLink[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public byte[] linkDetail;

    public TextLink() {
      clear();
    }

    public TextLink clear() {
      this.type = 0;
      this.linkDetail = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!java.util.Arrays.equals(this.linkDetail, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.linkDetail);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!java.util.Arrays.equals(this.linkDetail, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.linkDetail);
      }
      super.writeTo(output);
    }

    @Override
    public TextLink mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.type = input.readInt32();
            break;
          }
          case 18: {
            this.linkDetail = input.readBytes();
            break;
          }
        }
      }
    }

    public static TextLink parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TextLink(), data);
    }

    public static TextLink parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TextLink().mergeFrom(input);
    }
  }
}
