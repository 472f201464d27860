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
public interface ForwardMessageProto {
  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.WwRichmessageBase.RichMessage> rICHMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessageBase.RichMessage.class, 8010L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage> fILEMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage.class, 8018L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.VideoMessage> vIDEOMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.VideoMessage.class, 8026L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, ForwardMessages> fORWARDMESSAGES =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ForwardMessages.class, 8034L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.MessageSourceNet> fORWARDSOURCENET =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.MessageSourceNet.class, 8042L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, byte[]> oRIGINALFILEID =
      com.google.protobuf.nano.Extension.createPrimitiveTyped(com.google.protobuf.nano.Extension.TYPE_BYTES, byte[].class, 8050L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.LocationMessage> lOCATIONMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.LocationMessage.class, 8058L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.EmotionMessage> eMOTIONMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.EmotionMessage.class, 8066L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.BytesMessage> bYTEMESSAGES =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.BytesMessage.class, 8074L);

  public static final com.google.protobuf.nano.Extension<ForwardMessage, ForwardMessages> fORWARDMESSAGESLOCAL =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, ForwardMessages.class, 8082L);

  /** A forwarded link message. */
  public static final com.google.protobuf.nano.Extension<ForwardMessage, com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage> lINKMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage.class, 8090L);

  public static final class ForwardMessage extends ExtendableMessageNano<ForwardMessage> {
    private static volatile ForwardMessage[] _emptyArray;

    public static ForwardMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForwardMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String senderName;
    public int contenttype;
    public boolean isReceipt;
    public long uin;
    public long corpId;
    public long conversationId;
    public String wechatOpenid;
    public String name;
    public int convType;
    public long time;
    public String corpName;
    public String avatarUrl;
    public String senderAvatarUrl;
    public byte[] extraDatas;
    public byte[] appinfo;
    public int confidentType;

    public ForwardMessage() {
      clear();
    }

    public ForwardMessage clear() {
      this.senderName = "";
      this.contenttype = 0;
      this.isReceipt = false;
      this.uin = 0L;
      this.corpId = 0L;
      this.conversationId = 0L;
      this.wechatOpenid = "";
      this.name = "";
      this.convType = 0;
      this.time = 0L;
      this.corpName = "";
      this.avatarUrl = "";
      this.senderAvatarUrl = "";
      this.extraDatas = WireFormatNano.EMPTY_BYTES;
      this.appinfo = WireFormatNano.EMPTY_BYTES;
      this.confidentType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.senderName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.senderName);
      }
      if (this.contenttype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.contenttype);
      }
      if (this.isReceipt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.isReceipt);
      }
      if (this.uin != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.uin);
      }
      if (this.corpId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.corpId);
      }
      if (this.conversationId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(6, this.conversationId);
      }
      if (!this.wechatOpenid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.wechatOpenid);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.name);
      }
      if (this.convType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.convType);
      }
      if (this.time != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10, this.time);
      }
      if (!this.corpName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.corpName);
      }
      if (!this.avatarUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.avatarUrl);
      }
      if (!this.senderAvatarUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.senderAvatarUrl);
      }
      if (!java.util.Arrays.equals(this.extraDatas, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(14, this.extraDatas);
      }
      if (!java.util.Arrays.equals(this.appinfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(15, this.appinfo);
      }
      if (this.confidentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.confidentType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.senderName.equals("")) {
        output.writeString(1, this.senderName);
      }
      if (this.contenttype != 0) {
        output.writeInt32(2, this.contenttype);
      }
      if (this.isReceipt != false) {
        output.writeBool(3, this.isReceipt);
      }
      if (this.uin != 0L) {
        output.writeUInt64(4, this.uin);
      }
      if (this.corpId != 0L) {
        output.writeUInt64(5, this.corpId);
      }
      if (this.conversationId != 0L) {
        output.writeUInt64(6, this.conversationId);
      }
      if (!this.wechatOpenid.equals("")) {
        output.writeString(7, this.wechatOpenid);
      }
      if (!this.name.equals("")) {
        output.writeString(8, this.name);
      }
      if (this.convType != 0) {
        output.writeInt32(9, this.convType);
      }
      if (this.time != 0L) {
        output.writeUInt64(10, this.time);
      }
      if (!this.corpName.equals("")) {
        output.writeString(11, this.corpName);
      }
      if (!this.avatarUrl.equals("")) {
        output.writeString(12, this.avatarUrl);
      }
      if (!this.senderAvatarUrl.equals("")) {
        output.writeString(13, this.senderAvatarUrl);
      }
      if (!java.util.Arrays.equals(this.extraDatas, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(14, this.extraDatas);
      }
      if (!java.util.Arrays.equals(this.appinfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(15, this.appinfo);
      }
      if (this.confidentType != 0) {
        output.writeInt32(16, this.confidentType);
      }
      super.writeTo(output);
    }

    @Override
    public ForwardMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.senderName = input.readString();
            break;
          }
          case 16: {
            this.contenttype = input.readInt32();
            break;
          }
          case 24: {
            this.isReceipt = input.readBool();
            break;
          }
          case 32: {
            this.uin = input.readUInt64();
            break;
          }
          case 40: {
            this.corpId = input.readUInt64();
            break;
          }
          case 48: {
            this.conversationId = input.readUInt64();
            break;
          }
          case 58: {
            this.wechatOpenid = input.readString();
            break;
          }
          case 66: {
            this.name = input.readString();
            break;
          }
          case 72: {
            this.convType = input.readInt32();
            break;
          }
          case 80: {
            this.time = input.readUInt64();
            break;
          }
          case 90: {
            this.corpName = input.readString();
            break;
          }
          case 98: {
            this.avatarUrl = input.readString();
            break;
          }
          case 106: {
            this.senderAvatarUrl = input.readString();
            break;
          }
          case 114: {
            this.extraDatas = input.readBytes();
            break;
          }
          case 122: {
            this.appinfo = input.readBytes();
            break;
          }
          case 128: {
            this.confidentType = input.readInt32();
            break;
          }
        }
      }
    }

    public static ForwardMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForwardMessage(), data);
    }

    public static ForwardMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ForwardMessage().mergeFrom(input);
    }
  }

  public static final class ForwardMessages extends ExtendableMessageNano<ForwardMessages> {
    private static volatile ForwardMessages[] _emptyArray;

    public static ForwardMessages[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForwardMessages[0];
          }
        }
      }
      return _emptyArray;
    }

    public ForwardMessage[] messages;
    public boolean isMixedMessage;
    public boolean isHistoryForward;
    public byte[] messageTitle;

    public ForwardMessages() {
      clear();
    }

    public ForwardMessages clear() {
      this.messages = ForwardMessage.emptyArray();
      this.isMixedMessage = false;
      this.isHistoryForward = false;
      this.messageTitle = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.messages != null && this.messages.length > 0) {
        for (int i = 0; i < this.messages.length; i++) {
          ForwardMessage element = this.messages[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.isMixedMessage != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.isMixedMessage);
      }
      if (this.isHistoryForward != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.isHistoryForward);
      }
      if (!java.util.Arrays.equals(this.messageTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.messageTitle);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.messages != null && this.messages.length > 0) {
        for (int i = 0; i < this.messages.length; i++) {
          if (this.messages[i] != null) {
            output.writeMessage(1, this.messages[i]);
          }
        }
      }
      if (this.isMixedMessage != false) {
        output.writeBool(2, this.isMixedMessage);
      }
      if (this.isHistoryForward != false) {
        output.writeBool(3, this.isHistoryForward);
      }
      if (!java.util.Arrays.equals(this.messageTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.messageTitle);
      }
      super.writeTo(output);
    }

    @Override
    public ForwardMessages mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.messages == null ? 0 : this.messages.length;
            ForwardMessage[] newArray = new ForwardMessage[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.messages, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ForwardMessage();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ForwardMessage();
            input.readMessage(newArray[i]);
            this.messages = newArray;
            break;
          }
          case 16: {
            this.isMixedMessage = input.readBool();
            break;
          }
          case 24: {
            this.isHistoryForward = input.readBool();
            break;
          }
          case 34: {
            this.messageTitle = input.readBytes();
            break;
          }
        }
      }
    }

    public static ForwardMessages parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForwardMessages(), data);
    }

    public static ForwardMessages parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ForwardMessages().mergeFrom(input);
    }
  }

  public static final class DocForwardMessagesWrapper extends ExtendableMessageNano<DocForwardMessagesWrapper> {
    private static volatile DocForwardMessagesWrapper[] _emptyArray;

    public static DocForwardMessagesWrapper[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocForwardMessagesWrapper[0];
          }
        }
      }
      return _emptyArray;
    }

    public DocForwardMessagesWrapper() {
      clear();
    }

    /** The messages the chat record holds. */
    public ForwardMessages forwardMsgs;

    public DocForwardMessagesWrapper clear() {
      forwardMsgs = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (forwardMsgs != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, forwardMsgs);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (forwardMsgs != null) {
        output.writeMessage(1, forwardMsgs);
      }
      super.writeTo(output);
    }

    @Override
    public DocForwardMessagesWrapper mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (forwardMsgs == null) {
              forwardMsgs = new ForwardMessages();
            }
            input.readMessage(forwardMsgs);
            break;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static DocForwardMessagesWrapper parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocForwardMessagesWrapper(), data);
    }

    public static DocForwardMessagesWrapper parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DocForwardMessagesWrapper().mergeFrom(input);
    }
  }
}
