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
public interface WwConversation {
  public static final class Conversation extends ExtendableMessageNano<Conversation> {
    private static volatile Conversation[] _emptyArray;

    public static Conversation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Conversation[0];
          }
        }
      }
      return _emptyArray;
    }

    public long id;
    public int type;
    public long remoteId;
    public Extras extras;
    public long fwId;
    public String name;
    public int orderType;
    public LocalExtras localExtras;
    public int systemTagid;
    public com.tencent.wework.foundation.model.pb.WwMessage.Message lastMessage;
    public long creatorId;
    public long modifyTime;
    public long createTime;
    public boolean isStickied;
    public boolean exited;
    public boolean hidden;
    public KeyExtras keyExtras;
    public byte[] msgSects;

    public Conversation() {
      clear();
    }

    public Conversation clear() {
      this.id = 0L;
      this.type = 0;
      this.remoteId = 0L;
      this.extras = null;
      this.fwId = 0L;
      this.name = "";
      this.orderType = 0;
      this.localExtras = null;
      this.systemTagid = 0;
      this.lastMessage = null;
      this.creatorId = 0L;
      this.modifyTime = 0L;
      this.createTime = 0L;
      this.isStickied = false;
      this.exited = false;
      this.hidden = false;
      this.keyExtras = null;
      this.msgSects = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.remoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.remoteId);
      }
      if (this.extras != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.extras);
      }
      if (this.fwId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.fwId);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.name);
      }
      if (this.orderType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.orderType);
      }
      if (this.localExtras != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.localExtras);
      }
      if (this.systemTagid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.systemTagid);
      }
      if (this.lastMessage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, this.lastMessage);
      }
      if (this.creatorId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.creatorId);
      }
      if (this.modifyTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(12, this.modifyTime);
      }
      if (this.createTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(13, this.createTime);
      }
      if (this.isStickied != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(14, this.isStickied);
      }
      if (this.exited != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(15, this.exited);
      }
      if (this.hidden != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(16, this.hidden);
      }
      if (this.keyExtras != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(17, this.keyExtras);
      }
      if (!java.util.Arrays.equals(this.msgSects, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(18, this.msgSects);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.id != 0L) {
        output.writeUInt64(1, this.id);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.remoteId != 0L) {
        output.writeUInt64(3, this.remoteId);
      }
      if (this.extras != null) {
        output.writeMessage(4, this.extras);
      }
      if (this.fwId != 0L) {
        output.writeUInt64(5, this.fwId);
      }
      if (!this.name.equals("")) {
        output.writeString(6, this.name);
      }
      if (this.orderType != 0) {
        output.writeInt32(7, this.orderType);
      }
      if (this.localExtras != null) {
        output.writeMessage(8, this.localExtras);
      }
      if (this.systemTagid != 0) {
        output.writeInt32(9, this.systemTagid);
      }
      if (this.lastMessage != null) {
        output.writeMessage(10, this.lastMessage);
      }
      if (this.creatorId != 0L) {
        output.writeUInt64(11, this.creatorId);
      }
      if (this.modifyTime != 0L) {
        output.writeUInt64(12, this.modifyTime);
      }
      if (this.createTime != 0L) {
        output.writeUInt64(13, this.createTime);
      }
      if (this.isStickied != false) {
        output.writeBool(14, this.isStickied);
      }
      if (this.exited != false) {
        output.writeBool(15, this.exited);
      }
      if (this.hidden != false) {
        output.writeBool(16, this.hidden);
      }
      if (this.keyExtras != null) {
        output.writeMessage(17, this.keyExtras);
      }
      if (!java.util.Arrays.equals(this.msgSects, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(18, this.msgSects);
      }
      super.writeTo(output);
    }

    @Override
    public Conversation mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.id = input.readUInt64();
            break;
          }
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 24: {
            this.remoteId = input.readUInt64();
            break;
          }
          case 34: {
            if (this.extras == null) {
              this.extras = new Extras();
            }
            input.readMessage(this.extras);
            break;
          }
          case 40: {
            this.fwId = input.readUInt64();
            break;
          }
          case 50: {
            this.name = input.readString();
            break;
          }
          case 56: {
            this.orderType = input.readInt32();
            break;
          }
          case 66: {
            if (this.localExtras == null) {
              this.localExtras = new LocalExtras();
            }
            input.readMessage(this.localExtras);
            break;
          }
          case 72: {
            this.systemTagid = input.readInt32();
            break;
          }
          case 82: {
            if (this.lastMessage == null) {
              this.lastMessage = new com.tencent.wework.foundation.model.pb.WwMessage.Message();
            }
            input.readMessage(this.lastMessage);
            break;
          }
          case 88: {
            this.creatorId = input.readUInt64();
            break;
          }
          case 96: {
            this.modifyTime = input.readUInt64();
            break;
          }
          case 104: {
            this.createTime = input.readUInt64();
            break;
          }
          case 112: {
            this.isStickied = input.readBool();
            break;
          }
          case 120: {
            this.exited = input.readBool();
            break;
          }
          case 128: {
            this.hidden = input.readBool();
            break;
          }
          case 138: {
            if (this.keyExtras == null) {
              this.keyExtras = new KeyExtras();
            }
            input.readMessage(this.keyExtras);
            break;
          }
          case 146: {
            this.msgSects = input.readBytes();
            break;
          }
        }
      }
    }

    public static Conversation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Conversation(), data);
    }

    public static Conversation parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Conversation().mergeFrom(input);
    }
  }

  /** What this device keeps of a conversation beside the server's record: the system tags it added. */
  public static final class LocalExtras extends ExtendableMessageNano<LocalExtras> {
    public int[] extendSystemTagids;

    public LocalExtras() {
      clear();
    }

    public LocalExtras clear() {
      this.extendSystemTagids = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.extendSystemTagids != null && this.extendSystemTagids.length > 0) {
        int dataSize = 0;
        for (int element : this.extendSystemTagids) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
        }
        size += dataSize + this.extendSystemTagids.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.extendSystemTagids != null && this.extendSystemTagids.length > 0) {
        for (int element : this.extendSystemTagids) {
          output.writeInt32(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalExtras mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.extendSystemTagids == null ? 0 : this.extendSystemTagids.length;
            int[] newArray = new int[i + count];
            if (i != 0) {
              System.arraycopy(this.extendSystemTagids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            this.extendSystemTagids = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The message pinned at the top of a group, and whether the login has read it. */
  public static final class TopNoticeMsg extends ExtendableMessageNano<TopNoticeMsg> {
    public com.tencent.wework.foundation.model.pb.WwMessage.Message message;
    public boolean readed;

    public TopNoticeMsg() {
      clear();
    }

    public TopNoticeMsg clear() {
      this.message = null;
      this.readed = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.message != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.message);
      }
      if (this.readed) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.readed);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.message != null) {
        output.writeMessage(1, this.message);
      }
      if (this.readed) {
        output.writeBool(2, this.readed);
      }
      super.writeTo(output);
    }

    @Override
    public TopNoticeMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.message == null) {
              this.message = new com.tencent.wework.foundation.model.pb.WwMessage.Message();
            }
            input.readMessage(this.message);
            break;
          case 16:
            this.readed = input.readBool();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  public static final class CustomInfo extends ExtendableMessageNano<CustomInfo> {
    private static volatile CustomInfo[] _emptyArray;

    public static CustomInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CustomInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String[] urls;
    public boolean hasExternalMember;
    public String defaultName;
    public boolean isAllMemberReady;
    public int headPhotoMode;

    public CustomInfo() {
      clear();
    }

    public CustomInfo clear() {
      this.urls = WireFormatNano.EMPTY_STRING_ARRAY;
      this.hasExternalMember = false;
      this.defaultName = "";
      this.isAllMemberReady = false;
      this.headPhotoMode = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.urls != null && this.urls.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (String element : this.urls) {
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize + dataCount;
      }
      if (this.hasExternalMember != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.hasExternalMember);
      }
      if (!this.defaultName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.defaultName);
      }
      if (this.isAllMemberReady != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.isAllMemberReady);
      }
      if (this.headPhotoMode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.headPhotoMode);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.urls != null && this.urls.length > 0) {
        for (String element : this.urls) {
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      if (this.hasExternalMember != false) {
        output.writeBool(2, this.hasExternalMember);
      }
      if (!this.defaultName.equals("")) {
        output.writeString(3, this.defaultName);
      }
      if (this.isAllMemberReady != false) {
        output.writeBool(4, this.isAllMemberReady);
      }
      if (this.headPhotoMode != 0) {
        output.writeInt32(5, this.headPhotoMode);
      }
      super.writeTo(output);
    }

    @Override
    public CustomInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.urls == null ? 0 : this.urls.length;
            String[] newArray = new String[i + count];
            if (i != 0) {
              System.arraycopy(this.urls, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.urls = newArray;
            break;
          }
          case 16: {
            this.hasExternalMember = input.readBool();
            break;
          }
          case 26: {
            this.defaultName = input.readString();
            break;
          }
          case 32: {
            this.isAllMemberReady = input.readBool();
            break;
          }
          case 40: {
            this.headPhotoMode = input.readInt32();
            break;
          }
        }
      }
    }

    public static CustomInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CustomInfo(), data);
    }

    public static CustomInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CustomInfo().mergeFrom(input);
    }
  }

  public static final class Extras extends ExtendableMessageNano<Extras> {
    private static volatile Extras[] _emptyArray;

    public static Extras[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Extras[0];
          }
        }
      }
      return _emptyArray;
    }

    public int flag;
    public byte[] avatarUrl;
    public long receiptModeEndTime;
    public byte[] unconfirmAddMemberMsgs;
    public Extras.FinancialInfo financialInfo;
    public MixedMsgDraft mixedmsgDraft;
    public int personRoomType;
    public long[] unreadStarContactsRemoteId;
    public Draft draft;
    public int convergeMappingUnreadCount;
    public int exitType;
    public int atMeCount;
    public int atAllCount;
    public int receiptCount;
    public int incentiveHongbaoCount;
    public int starContactsUnreadCount;
    public byte[] sessionId;
    public long[] contactLimitVidlist;
    public long[] unreadReachedAlertMessageId;
    public TopNoticeMsg topNoticeMsg;
    public ConvRoomAdmin[] admins;
    public int convSubType;
    public RoomInfo roomInfo;
    public long exOwner;
    public long receiptModeStartTime;
    public CustomInfo customInfo;
    public Extras.Assoinfo assoinfo;
    /** Time of the newest message the user has read (a notice sent after it is unread). */
    public long readedAnchor;
    /** The group's notice is a rich notice (RoomDocNotice) rather than plain text. */
    public boolean isUsedNewNotice;
    public boolean searchable;

    public static final class ConvNotice extends ExtendableMessageNano<ConvNotice> {
      private static volatile ConvNotice[] _emptyArray;

      public static ConvNotice[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new ConvNotice[0];
            }
          }
        }
        return _emptyArray;
      }

      public long time;
      public long sendervid;

      public ConvNotice() {
        clear();
      }

      public ConvNotice clear() {
        this.time = 0L;
        this.sendervid = 0L;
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
        if (this.sendervid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(2, this.sendervid);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.time != 0L) {
          output.writeUInt64(1, this.time);
        }
        if (this.sendervid != 0L) {
          output.writeUInt64(2, this.sendervid);
        }
        super.writeTo(output);
      }

      @Override
      public ConvNotice mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            case 16: {
              this.sendervid = input.readUInt64();
              break;
            }
          }
        }
      }

      public static ConvNotice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ConvNotice(), data);
      }

      public static ConvNotice parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ConvNotice().mergeFrom(input);
      }
    }

    public static final class FinancialInfo extends ExtendableMessageNano<FinancialInfo> {
      private static volatile FinancialInfo[] _emptyArray;

      public static FinancialInfo[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new FinancialInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public int entranceCloseFlag;
      public boolean bOpenChatArchive;
      /** Members count as agreeing to the chat archive unless they say no. */
      public boolean bDefaultAgree;

      public FinancialInfo() {
        clear();
      }

      public FinancialInfo clear() {
        this.entranceCloseFlag = 0;
        this.bOpenChatArchive = false;
        this.bDefaultAgree = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.entranceCloseFlag != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.entranceCloseFlag);
        }
        if (this.bOpenChatArchive) {
          size += CodedOutputByteBufferNano.computeBoolSize(2, this.bOpenChatArchive);
        }
        if (this.bDefaultAgree) {
          size += CodedOutputByteBufferNano.computeBoolSize(3, this.bDefaultAgree);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.entranceCloseFlag != 0) {
          output.writeInt32(1, this.entranceCloseFlag);
        }
        if (this.bOpenChatArchive) {
          output.writeBool(2, this.bOpenChatArchive);
        }
        if (this.bDefaultAgree) {
          output.writeBool(3, this.bDefaultAgree);
        }
        super.writeTo(output);
      }

      @Override
      public FinancialInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.entranceCloseFlag = input.readInt32();
              break;
            }
            case 16: {
              this.bOpenChatArchive = input.readBool();
              break;
            }
            case 24: {
              this.bDefaultAgree = input.readBool();
              break;
            }
          }
        }
      }

      public static FinancialInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FinancialInfo(), data);
      }

      public static FinancialInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new FinancialInfo().mergeFrom(input);
      }
    }

    public static final class ConvRoomAdmin extends ExtendableMessageNano<ConvRoomAdmin> {
      private static volatile ConvRoomAdmin[] _emptyArray;

      public static ConvRoomAdmin[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new ConvRoomAdmin[0];
            }
          }
        }
        return _emptyArray;
      }

      public long vid;

      public ConvRoomAdmin() {
        clear();
      }

      public ConvRoomAdmin clear() {
        this.vid = 0L;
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
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.vid != 0L) {
          output.writeUInt64(1, this.vid);
        }
        super.writeTo(output);
      }

      @Override
      public ConvRoomAdmin mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          }
        }
      }

      public static ConvRoomAdmin parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ConvRoomAdmin(), data);
      }

      public static ConvRoomAdmin parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ConvRoomAdmin().mergeFrom(input);
      }
    }

    public static final class Assoinfo extends ExtendableMessageNano<Assoinfo> {
      private static volatile Assoinfo[] _emptyArray;

      public static Assoinfo[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Assoinfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public long fromXid;
      public long toVid;

      public Assoinfo() {
        clear();
      }

      public Assoinfo clear() {
        this.fromXid = 0L;
        this.toVid = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.fromXid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, this.fromXid);
        }
        if (this.toVid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(2, this.toVid);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.fromXid != 0L) {
          output.writeUInt64(1, this.fromXid);
        }
        if (this.toVid != 0L) {
          output.writeUInt64(2, this.toVid);
        }
        super.writeTo(output);
      }

      @Override
      public Assoinfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.fromXid = input.readUInt64();
              break;
            }
            case 16: {
              this.toVid = input.readUInt64();
              break;
            }
          }
        }
      }

      public static Assoinfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Assoinfo(), data);
      }

      public static Assoinfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Assoinfo().mergeFrom(input);
      }
    }

    public static final class RoomInfo extends ExtendableMessageNano<RoomInfo> {
      public int assoRoomScene;

      public RoomInfo() {
        clear();
      }

      public RoomInfo clear() {
        this.assoRoomScene = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.assoRoomScene != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.assoRoomScene);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.assoRoomScene != 0) {
          output.writeInt32(1, this.assoRoomScene);
        }
        super.writeTo(output);
      }

      @Override
      public RoomInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.assoRoomScene = input.readInt32();
              break;
            }
          }
        }
      }
    }

    public Extras() {
      clear();
    }

    public Extras clear() {
      this.flag = 0;
      this.avatarUrl = WireFormatNano.EMPTY_BYTES;
      this.receiptModeEndTime = 0L;
      this.unconfirmAddMemberMsgs = WireFormatNano.EMPTY_BYTES;
      this.financialInfo = null;
      this.mixedmsgDraft = null;
      this.personRoomType = 0;
      this.unreadStarContactsRemoteId = WireFormatNano.EMPTY_LONG_ARRAY;
      this.draft = null;
      this.convergeMappingUnreadCount = 0;
      this.exitType = 0;
      this.atMeCount = 0;
      this.atAllCount = 0;
      this.receiptCount = 0;
      this.incentiveHongbaoCount = 0;
      this.starContactsUnreadCount = 0;
      this.sessionId = WireFormatNano.EMPTY_BYTES;
      this.contactLimitVidlist = WireFormatNano.EMPTY_LONG_ARRAY;
      this.unreadReachedAlertMessageId = WireFormatNano.EMPTY_LONG_ARRAY;
      this.topNoticeMsg = null;
      this.admins = ConvRoomAdmin.emptyArray();
      this.convSubType = 0;
      this.roomInfo = null;
      this.exOwner = 0L;
      this.receiptModeStartTime = 0L;
      this.customInfo = null;
      this.assoinfo = null;
      this.readedAnchor = 0L;
      this.isUsedNewNotice = false;
      this.searchable = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.flag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.flag);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.avatarUrl);
      }
      if (this.receiptModeEndTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.receiptModeEndTime);
      }
      if (!java.util.Arrays.equals(this.unconfirmAddMemberMsgs, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.unconfirmAddMemberMsgs);
      }
      if (this.financialInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.financialInfo);
      }
      if (this.mixedmsgDraft != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.mixedmsgDraft);
      }
      if (this.personRoomType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.personRoomType);
      }
      if (this.unreadStarContactsRemoteId != null && this.unreadStarContactsRemoteId.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.unreadStarContactsRemoteId.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.unreadStarContactsRemoteId[i]);
        }
        size += dataSize + 1 * this.unreadStarContactsRemoteId.length;
      }
      if (this.draft != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.draft);
      }
      if (this.convergeMappingUnreadCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.convergeMappingUnreadCount);
      }
      if (this.exitType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.exitType);
      }
      if (this.atMeCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.atMeCount);
      }
      if (this.atAllCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, this.atAllCount);
      }
      if (this.receiptCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.receiptCount);
      }
      if (this.incentiveHongbaoCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(15, this.incentiveHongbaoCount);
      }
      if (this.starContactsUnreadCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.starContactsUnreadCount);
      }
      if (!java.util.Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(17, this.sessionId);
      }
      if (this.contactLimitVidlist != null && this.contactLimitVidlist.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.contactLimitVidlist.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.contactLimitVidlist[i]);
        }
        size += dataSize + 2 * this.contactLimitVidlist.length;
      }
      if (this.unreadReachedAlertMessageId != null && this.unreadReachedAlertMessageId.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.unreadReachedAlertMessageId.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.unreadReachedAlertMessageId[i]);
        }
        size += dataSize + 2 * this.unreadReachedAlertMessageId.length;
      }
      if (this.topNoticeMsg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(20, this.topNoticeMsg);
      }
      if (this.admins != null) {
        for (ConvRoomAdmin element : this.admins) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(21, element);
          }
        }
      }
      if (this.convSubType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(22, this.convSubType);
      }
      if (this.roomInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(23, this.roomInfo);
      }
      if (this.exOwner != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(24, this.exOwner);
      }
      if (this.receiptModeStartTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(25, this.receiptModeStartTime);
      }
      if (this.customInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(26, this.customInfo);
      }
      if (this.assoinfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(27, this.assoinfo);
      }
      if (this.readedAnchor != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(28, this.readedAnchor);
      }
      if (this.isUsedNewNotice) {
        size += CodedOutputByteBufferNano.computeBoolSize(29, this.isUsedNewNotice);
      }
      if (this.searchable) {
        size += CodedOutputByteBufferNano.computeBoolSize(30, this.searchable);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.flag != 0) {
        output.writeInt32(1, this.flag);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.avatarUrl);
      }
      if (this.receiptModeEndTime != 0L) {
        output.writeUInt64(3, this.receiptModeEndTime);
      }
      if (!java.util.Arrays.equals(this.unconfirmAddMemberMsgs, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.unconfirmAddMemberMsgs);
      }
      if (this.financialInfo != null) {
        output.writeMessage(5, this.financialInfo);
      }
      if (this.mixedmsgDraft != null) {
        output.writeMessage(6, this.mixedmsgDraft);
      }
      if (this.personRoomType != 0) {
        output.writeInt32(7, this.personRoomType);
      }
      if (this.unreadStarContactsRemoteId != null && this.unreadStarContactsRemoteId.length > 0) {
        for (int i = 0; i < this.unreadStarContactsRemoteId.length; i++) {
          output.writeUInt64(8, this.unreadStarContactsRemoteId[i]);
        }
      }
      if (this.draft != null) {
        output.writeMessage(9, this.draft);
      }
      if (this.convergeMappingUnreadCount != 0) {
        output.writeInt32(10, this.convergeMappingUnreadCount);
      }
      if (this.exitType != 0) {
        output.writeInt32(11, this.exitType);
      }
      if (this.atMeCount != 0) {
        output.writeInt32(12, this.atMeCount);
      }
      if (this.atAllCount != 0) {
        output.writeInt32(13, this.atAllCount);
      }
      if (this.receiptCount != 0) {
        output.writeInt32(14, this.receiptCount);
      }
      if (this.incentiveHongbaoCount != 0) {
        output.writeInt32(15, this.incentiveHongbaoCount);
      }
      if (this.starContactsUnreadCount != 0) {
        output.writeInt32(16, this.starContactsUnreadCount);
      }
      if (!java.util.Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(17, this.sessionId);
      }
      if (this.contactLimitVidlist != null && this.contactLimitVidlist.length > 0) {
        for (int i = 0; i < this.contactLimitVidlist.length; i++) {
          output.writeUInt64(18, this.contactLimitVidlist[i]);
        }
      }
      if (this.unreadReachedAlertMessageId != null && this.unreadReachedAlertMessageId.length > 0) {
        for (int i = 0; i < this.unreadReachedAlertMessageId.length; i++) {
          output.writeUInt64(19, this.unreadReachedAlertMessageId[i]);
        }
      }
      if (this.topNoticeMsg != null) {
        output.writeMessage(20, this.topNoticeMsg);
      }
      if (this.admins != null) {
        for (ConvRoomAdmin element : this.admins) {
          if (element != null) {
            output.writeMessage(21, element);
          }
        }
      }
      if (this.convSubType != 0) {
        output.writeInt32(22, this.convSubType);
      }
      if (this.roomInfo != null) {
        output.writeMessage(23, this.roomInfo);
      }
      if (this.exOwner != 0L) {
        output.writeUInt64(24, this.exOwner);
      }
      if (this.receiptModeStartTime != 0L) {
        output.writeUInt64(25, this.receiptModeStartTime);
      }
      if (this.customInfo != null) {
        output.writeMessage(26, this.customInfo);
      }
      if (this.assoinfo != null) {
        output.writeMessage(27, this.assoinfo);
      }
      if (this.readedAnchor != 0L) {
        output.writeUInt64(28, this.readedAnchor);
      }
      if (this.isUsedNewNotice) {
        output.writeBool(29, this.isUsedNewNotice);
      }
      if (this.searchable) {
        output.writeBool(30, this.searchable);
      }
      super.writeTo(output);
    }

    @Override
    public Extras mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.flag = input.readInt32();
            break;
          }
          case 18: {
            this.avatarUrl = input.readBytes();
            break;
          }
          case 24: {
            this.receiptModeEndTime = input.readUInt64();
            break;
          }
          case 34: {
            this.unconfirmAddMemberMsgs = input.readBytes();
            break;
          }
          case 42: {
            if (this.financialInfo == null) {
              this.financialInfo = new Extras.FinancialInfo();
            }
            input.readMessage(this.financialInfo);
            break;
          }
          case 50: {
            if (this.mixedmsgDraft == null) {
              this.mixedmsgDraft = new MixedMsgDraft();
            }
            input.readMessage(this.mixedmsgDraft);
            break;
          }
          case 56: {
            this.personRoomType = input.readInt32();
            break;
          }
          case 64: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
            int i = this.unreadStarContactsRemoteId == null ? 0 : this.unreadStarContactsRemoteId.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.unreadStarContactsRemoteId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.unreadStarContactsRemoteId = newArray;
            break;
          }
          case 74: {
            if (this.draft == null) {
              this.draft = new Draft();
            }
            input.readMessage(this.draft);
            break;
          }
          case 80: {
            this.convergeMappingUnreadCount = input.readInt32();
            break;
          }
          case 88: {
            this.exitType = input.readInt32();
            break;
          }
          case 96: {
            this.atMeCount = input.readInt32();
            break;
          }
          case 104: {
            this.atAllCount = input.readInt32();
            break;
          }
          case 112: {
            this.receiptCount = input.readInt32();
            break;
          }
          case 120: {
            this.incentiveHongbaoCount = input.readInt32();
            break;
          }
          case 128: {
            this.starContactsUnreadCount = input.readInt32();
            break;
          }
          case 138: {
            this.sessionId = input.readBytes();
            break;
          }
          case 144: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 144);
            int i = this.contactLimitVidlist == null ? 0 : this.contactLimitVidlist.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.contactLimitVidlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.contactLimitVidlist = newArray;
            break;
          }
          case 152: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 152);
            int i = this.unreadReachedAlertMessageId == null ? 0 : this.unreadReachedAlertMessageId.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.unreadReachedAlertMessageId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.unreadReachedAlertMessageId = newArray;
            break;
          }
          case 162: {
            if (this.topNoticeMsg == null) {
              this.topNoticeMsg = new TopNoticeMsg();
            }
            input.readMessage(this.topNoticeMsg);
            break;
          }
          case 170: {
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 170);
            int i = this.admins == null ? 0 : this.admins.length;
            ConvRoomAdmin[] newArray = new ConvRoomAdmin[i + count];
            if (i != 0) {
              System.arraycopy(this.admins, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ConvRoomAdmin();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ConvRoomAdmin();
            input.readMessage(newArray[i]);
            this.admins = newArray;
            break;
          }
          case 176: {
            this.convSubType = input.readInt32();
            break;
          }
          case 186: {
            if (this.roomInfo == null) {
              this.roomInfo = new RoomInfo();
            }
            input.readMessage(this.roomInfo);
            break;
          }
          case 192: {
            this.exOwner = input.readUInt64();
            break;
          }
          case 200: {
            this.receiptModeStartTime = input.readUInt64();
            break;
          }
          case 210: {
            if (this.customInfo == null) {
              this.customInfo = new CustomInfo();
            }
            input.readMessage(this.customInfo);
            break;
          }
          case 218: {
            if (this.assoinfo == null) {
              this.assoinfo = new Extras.Assoinfo();
            }
            input.readMessage(this.assoinfo);
            break;
          }
          case 224: {
            this.readedAnchor = input.readUInt64();
            break;
          }
          case 232: {
            this.isUsedNewNotice = input.readBool();
            break;
          }
          case 240: {
            this.searchable = input.readBool();
            break;
          }
        }
      }
    }

    public static Extras parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Extras(), data);
    }

    public static Extras parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Extras().mergeFrom(input);
    }
  }

  public static final class KeyExtras extends ExtendableMessageNano<KeyExtras> {
    private static volatile KeyExtras[] _emptyArray;

    public static KeyExtras[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KeyExtras[0];
          }
        }
      }
      return _emptyArray;
    }

    public long shieldEndTime;
    public int localUnreadCount;
    public int unreadCount;

    public KeyExtras() {
      clear();
    }

    public KeyExtras clear() {
      this.shieldEndTime = 0L;
      this.localUnreadCount = 0;
      this.unreadCount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.shieldEndTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.shieldEndTime);
      }
      if (this.localUnreadCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.localUnreadCount);
      }
      if (this.unreadCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.unreadCount);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.shieldEndTime != 0L) {
        output.writeUInt64(1, this.shieldEndTime);
      }
      if (this.localUnreadCount != 0) {
        output.writeInt32(2, this.localUnreadCount);
      }
      if (this.unreadCount != 0) {
        output.writeInt32(3, this.unreadCount);
      }
      super.writeTo(output);
    }

    @Override
    public KeyExtras mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.shieldEndTime = input.readUInt64();
            break;
          }
          case 16: {
            this.localUnreadCount = input.readInt32();
            break;
          }
          case 24: {
            this.unreadCount = input.readInt32();
            break;
          }
        }
      }
    }

    public static KeyExtras parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KeyExtras(), data);
    }

    public static KeyExtras parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new KeyExtras().mergeFrom(input);
    }
  }

  public static final class ConvMember extends ExtendableMessageNano<ConvMember> {
    private static volatile ConvMember[] _emptyArray;

    public static ConvMember[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ConvMember[0];
          }
        }
      }
      return _emptyArray;
    }

    public long remoteId;
    public long userRemoteId;
    public long joinTime;
    public long operatorRemoteId;
    public long userCorpId;
    public byte[] nickName;
    public boolean isClassroomNickname;
    public int banType;
    public long kfVid;
    public byte[] name;
    public byte[] englishName;

    public ConvMember() {
      clear();
    }

    public ConvMember clear() {
      this.remoteId = 0L;
      this.userRemoteId = 0L;
      this.joinTime = 0L;
      this.operatorRemoteId = 0L;
      this.userCorpId = 0L;
      this.nickName = WireFormatNano.EMPTY_BYTES;
      this.isClassroomNickname = false;
      this.banType = 0;
      this.kfVid = 0L;
      this.name = WireFormatNano.EMPTY_BYTES;
      this.englishName = WireFormatNano.EMPTY_BYTES;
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
      if (this.userRemoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.userRemoteId);
      }
      if (this.joinTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.joinTime);
      }
      if (this.operatorRemoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.operatorRemoteId);
      }
      if (this.userCorpId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.userCorpId);
      }
      if (!java.util.Arrays.equals(this.nickName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.nickName);
      }
      if (this.isClassroomNickname != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.isClassroomNickname);
      }
      if (this.banType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.banType);
      }
      if (this.kfVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(9, this.kfVid);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, this.name);
      }
      if (!java.util.Arrays.equals(this.englishName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, this.englishName);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.remoteId != 0L) {
        output.writeUInt64(1, this.remoteId);
      }
      if (this.userRemoteId != 0L) {
        output.writeUInt64(2, this.userRemoteId);
      }
      if (this.joinTime != 0L) {
        output.writeUInt64(3, this.joinTime);
      }
      if (this.operatorRemoteId != 0L) {
        output.writeUInt64(4, this.operatorRemoteId);
      }
      if (this.userCorpId != 0L) {
        output.writeUInt64(5, this.userCorpId);
      }
      if (!java.util.Arrays.equals(this.nickName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.nickName);
      }
      if (this.isClassroomNickname != false) {
        output.writeBool(7, this.isClassroomNickname);
      }
      if (this.banType != 0) {
        output.writeInt32(8, this.banType);
      }
      if (this.kfVid != 0L) {
        output.writeUInt64(9, this.kfVid);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.name);
      }
      if (!java.util.Arrays.equals(this.englishName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, this.englishName);
      }
      super.writeTo(output);
    }

    @Override
    public ConvMember mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.userRemoteId = input.readUInt64();
            break;
          }
          case 24: {
            this.joinTime = input.readUInt64();
            break;
          }
          case 32: {
            this.operatorRemoteId = input.readUInt64();
            break;
          }
          case 40: {
            this.userCorpId = input.readUInt64();
            break;
          }
          case 50: {
            this.nickName = input.readBytes();
            break;
          }
          case 56: {
            this.isClassroomNickname = input.readBool();
            break;
          }
          case 64: {
            this.banType = input.readInt32();
            break;
          }
          case 72: {
            this.kfVid = input.readUInt64();
            break;
          }
          case 82: {
            this.name = input.readBytes();
            break;
          }
          case 90: {
            this.englishName = input.readBytes();
            break;
          }
        }
      }
    }

    public static ConvMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ConvMember(), data);
    }

    public static ConvMember parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ConvMember().mergeFrom(input);
    }
  }

  public static final class Draft extends ExtendableMessageNano<Draft> {
    private static volatile Draft[] _emptyArray;

    public static Draft[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Draft[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.foundation.model.pb.WwMessage.Message message;
    public long updateTime;

    public Draft() {
      clear();
    }

    public Draft clear() {
      this.message = null;
      this.updateTime = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.message != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.message);
      }
      if (this.updateTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.updateTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.message != null) {
        output.writeMessage(1, this.message);
      }
      if (this.updateTime != 0L) {
        output.writeUInt64(2, this.updateTime);
      }
      super.writeTo(output);
    }

    @Override
    public Draft mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.message == null) {
              this.message = new com.tencent.wework.foundation.model.pb.WwMessage.Message();
            }
            input.readMessage(this.message);
            break;
          }
          case 16: {
            this.updateTime = input.readUInt64();
            break;
          }
        }
      }
    }

    public static Draft parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Draft(), data);
    }

    public static Draft parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Draft().mergeFrom(input);
    }
  }

  public static final class MixedMsgDraft extends ExtendableMessageNano<MixedMsgDraft> {
    private static volatile MixedMsgDraft[] _emptyArray;

    public static MixedMsgDraft[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MixedMsgDraft[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;

    public MixedMsgDraft() {
      clear();
    }

    public MixedMsgDraft clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public MixedMsgDraft mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.content = input.readBytes();
            break;
          }
        }
      }
    }

    public static MixedMsgDraft parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MixedMsgDraft(), data);
    }

    public static MixedMsgDraft parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MixedMsgDraft().mergeFrom(input);
    }
  }

  public static final class FinancialChatInfo extends ExtendableMessageNano<FinancialChatInfo> {
    private static volatile FinancialChatInfo[] _emptyArray;

    public static FinancialChatInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FinancialChatInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean bDefaultAgree;

    public FinancialChatInfo() {
      clear();
    }

    public FinancialChatInfo clear() {
      this.bDefaultAgree = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.bDefaultAgree != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.bDefaultAgree);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.bDefaultAgree != false) {
        output.writeBool(1, this.bDefaultAgree);
      }
      super.writeTo(output);
    }

    @Override
    public FinancialChatInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.bDefaultAgree = input.readBool();
            break;
          }
        }
      }
    }

    public static FinancialChatInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FinancialChatInfo(), data);
    }

    public static FinancialChatInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FinancialChatInfo().mergeFrom(input);
    }
  }

  public static final class CDNDataInfoList extends ExtendableMessageNano<CDNDataInfoList> {
    private static volatile CDNDataInfoList[] _emptyArray;

    public static CDNDataInfoList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CDNDataInfoList[0];
          }
        }
      }
      return _emptyArray;
    }

    public CDNDataInfo info;

    public CDNDataInfoList() {
      clear();
    }

    public CDNDataInfoList clear() {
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
    public CDNDataInfoList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.info = new CDNDataInfo();
            }
            input.readMessage(this.info);
            break;
          }
        }
      }
    }

    public static CDNDataInfoList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CDNDataInfoList(), data);
    }

    public static CDNDataInfoList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CDNDataInfoList().mergeFrom(input);
    }
  }

  public static final class CDNDataInfo extends ExtendableMessageNano<CDNDataInfo> {
    private static volatile CDNDataInfo[] _emptyArray;

    public static CDNDataInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CDNDataInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] bigurl;
    public int bigsize;
    public byte[] aeskey;
    public byte[] imagemd5;
    public byte[] fileName;
    public int bigwidth;
    public int bigheight;
    public byte[] midurl;
    public byte[] thumburl;
    public int thumbwidth;
    public int thumbheight;
    public int playTime;

    public CDNDataInfo() {
      clear();
    }

    public CDNDataInfo clear() {
      this.bigurl = WireFormatNano.EMPTY_BYTES;
      this.bigsize = 0;
      this.aeskey = WireFormatNano.EMPTY_BYTES;
      this.imagemd5 = WireFormatNano.EMPTY_BYTES;
      this.fileName = WireFormatNano.EMPTY_BYTES;
      this.bigwidth = 0;
      this.bigheight = 0;
      this.midurl = WireFormatNano.EMPTY_BYTES;
      this.thumburl = WireFormatNano.EMPTY_BYTES;
      this.thumbwidth = 0;
      this.thumbheight = 0;
      this.playTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.bigurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.bigurl);
      }
      if (this.bigsize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.bigsize);
      }
      if (!java.util.Arrays.equals(this.aeskey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.aeskey);
      }
      if (!java.util.Arrays.equals(this.imagemd5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.imagemd5);
      }
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.fileName);
      }
      if (this.bigwidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.bigwidth);
      }
      if (this.bigheight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.bigheight);
      }
      if (!java.util.Arrays.equals(this.midurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.midurl);
      }
      if (!java.util.Arrays.equals(this.thumburl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, this.thumburl);
      }
      if (this.thumbwidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.thumbwidth);
      }
      if (this.thumbheight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.thumbheight);
      }
      if (this.playTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.playTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.bigurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.bigurl);
      }
      if (this.bigsize != 0) {
        output.writeInt32(2, this.bigsize);
      }
      if (!java.util.Arrays.equals(this.aeskey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.aeskey);
      }
      if (!java.util.Arrays.equals(this.imagemd5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.imagemd5);
      }
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.fileName);
      }
      if (this.bigwidth != 0) {
        output.writeInt32(6, this.bigwidth);
      }
      if (this.bigheight != 0) {
        output.writeInt32(7, this.bigheight);
      }
      if (!java.util.Arrays.equals(this.midurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.midurl);
      }
      if (!java.util.Arrays.equals(this.thumburl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.thumburl);
      }
      if (this.thumbwidth != 0) {
        output.writeInt32(10, this.thumbwidth);
      }
      if (this.thumbheight != 0) {
        output.writeInt32(11, this.thumbheight);
      }
      if (this.playTime != 0) {
        output.writeInt32(12, this.playTime);
      }
      super.writeTo(output);
    }

    @Override
    public CDNDataInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.bigurl = input.readBytes();
            break;
          }
          case 16: {
            this.bigsize = input.readInt32();
            break;
          }
          case 26: {
            this.aeskey = input.readBytes();
            break;
          }
          case 34: {
            this.imagemd5 = input.readBytes();
            break;
          }
          case 42: {
            this.fileName = input.readBytes();
            break;
          }
          case 48: {
            this.bigwidth = input.readInt32();
            break;
          }
          case 56: {
            this.bigheight = input.readInt32();
            break;
          }
          case 66: {
            this.midurl = input.readBytes();
            break;
          }
          case 74: {
            this.thumburl = input.readBytes();
            break;
          }
          case 80: {
            this.thumbwidth = input.readInt32();
            break;
          }
          case 88: {
            this.thumbheight = input.readInt32();
            break;
          }
          case 96: {
            this.playTime = input.readInt32();
            break;
          }
        }
      }
    }

    public static CDNDataInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CDNDataInfo(), data);
    }

    public static CDNDataInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CDNDataInfo().mergeFrom(input);
    }
  }

  public static final class SendUpgradeTipsToAllAdminReq extends ExtendableMessageNano<SendUpgradeTipsToAllAdminReq> {
    private static volatile SendUpgradeTipsToAllAdminReq[] _emptyArray;

    public static SendUpgradeTipsToAllAdminReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SendUpgradeTipsToAllAdminReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int businessType;

    public SendUpgradeTipsToAllAdminReq() {
      clear();
    }

    public SendUpgradeTipsToAllAdminReq clear() {
      this.businessType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.businessType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.businessType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.businessType != 0) {
        output.writeInt32(1, this.businessType);
      }
      super.writeTo(output);
    }

    @Override
    public SendUpgradeTipsToAllAdminReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.businessType = input.readInt32();
            break;
          }
        }
      }
    }

    public static SendUpgradeTipsToAllAdminReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SendUpgradeTipsToAllAdminReq(), data);
    }

    public static SendUpgradeTipsToAllAdminReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SendUpgradeTipsToAllAdminReq().mergeFrom(input);
    }
  }
}
