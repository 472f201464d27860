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
public interface WwMail {
  public static final class NewMailTips extends ExtendableMessageNano<NewMailTips> {
    private static volatile NewMailTips[] _emptyArray;

    public static NewMailTips[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NewMailTips[0];
          }
        }
      }
      return _emptyArray;
    }

    public long recvTime;
    public byte[] subject;
    public byte[] senderName;
    public int flag;
    public byte[] abstract_;
    public MailAttachment[] attachments;
    public byte[] fromAddr;
    public byte[] mailid;
    public byte[] tipsContent;
    public byte[][] recvAddrs;

    public NewMailTips() {
      clear();
    }

    public NewMailTips clear() {
      this.recvTime = 0L;
      this.subject = WireFormatNano.EMPTY_BYTES;
      this.senderName = WireFormatNano.EMPTY_BYTES;
      this.flag = 0;
      this.abstract_ = WireFormatNano.EMPTY_BYTES;
      this.attachments = MailAttachment.emptyArray();
      this.fromAddr = WireFormatNano.EMPTY_BYTES;
      this.mailid = WireFormatNano.EMPTY_BYTES;
      this.tipsContent = WireFormatNano.EMPTY_BYTES;
      this.recvAddrs = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.recvTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.recvTime);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.subject);
      }
      if (!java.util.Arrays.equals(this.senderName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.senderName);
      }
      if (this.flag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.flag);
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.abstract_);
      }
      if (this.attachments != null && this.attachments.length > 0) {
        for (int i = 0; i < this.attachments.length; i++) {
          MailAttachment element = this.attachments[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.fromAddr, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.fromAddr);
      }
      if (!java.util.Arrays.equals(this.mailid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.mailid);
      }
      if (!java.util.Arrays.equals(this.tipsContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, this.tipsContent);
      }
      if (this.recvAddrs != null && this.recvAddrs.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.recvAddrs.length; i++) {
          byte[] element = this.recvAddrs[i];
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
      if (this.recvTime != 0L) {
        output.writeUInt64(1, this.recvTime);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.subject);
      }
      if (!java.util.Arrays.equals(this.senderName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.senderName);
      }
      if (this.flag != 0) {
        output.writeInt32(4, this.flag);
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.abstract_);
      }
      if (this.attachments != null && this.attachments.length > 0) {
        for (int i = 0; i < this.attachments.length; i++) {
          if (this.attachments[i] != null) {
            output.writeMessage(6, this.attachments[i]);
          }
        }
      }
      if (!java.util.Arrays.equals(this.fromAddr, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.fromAddr);
      }
      if (!java.util.Arrays.equals(this.mailid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.mailid);
      }
      if (!java.util.Arrays.equals(this.tipsContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.tipsContent);
      }
      if (this.recvAddrs != null && this.recvAddrs.length > 0) {
        for (int i = 0; i < this.recvAddrs.length; i++) {
          if (this.recvAddrs[i] != null) {
            output.writeBytes(10, this.recvAddrs[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public NewMailTips mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.recvTime = input.readUInt64();
            break;
          }
          case 18: {
            this.subject = input.readBytes();
            break;
          }
          case 26: {
            this.senderName = input.readBytes();
            break;
          }
          case 32: {
            this.flag = input.readInt32();
            break;
          }
          case 42: {
            this.abstract_ = input.readBytes();
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.attachments == null ? 0 : this.attachments.length;
            MailAttachment[] newArray = new MailAttachment[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.attachments, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MailAttachment();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MailAttachment();
            input.readMessage(newArray[i]);
            this.attachments = newArray;
            break;
          }
          case 58: {
            this.fromAddr = input.readBytes();
            break;
          }
          case 66: {
            this.mailid = input.readBytes();
            break;
          }
          case 74: {
            this.tipsContent = input.readBytes();
            break;
          }
          case 82: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int i = this.recvAddrs == null ? 0 : this.recvAddrs.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(this.recvAddrs, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            this.recvAddrs = newArray;
            break;
          }
        }
      }
    }

    public static NewMailTips parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewMailTips(), data);
    }

    public static NewMailTips parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new NewMailTips().mergeFrom(input);
    }
  }

  public static final class Mail extends ExtendableMessageNano<Mail> {
    private static volatile Mail[] _emptyArray;

    public static Mail[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Mail[0];
          }
        }
      }
      return _emptyArray;
    }

    public MailAttachment[] attachList;
    public byte[] abstract_;
    public MailAddress from;
    public long remoteId;
    public byte[] subject;
    public int date;
    public byte[] content;
    public MailAddress[] toList;
    public MailAddress[] ccList;
    public MailAddress[] bccList;
    public long receivedUtc;

    public static final class From extends ExtendableMessageNano<From> {
      private static volatile From[] _emptyArray;

      public static From[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new From[0];
            }
          }
        }
        return _emptyArray;
      }

      public byte[] address;
      public byte[] name;

      public From() {
        clear();
      }

      public From clear() {
        this.address = WireFormatNano.EMPTY_BYTES;
        this.name = WireFormatNano.EMPTY_BYTES;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!java.util.Arrays.equals(this.address, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(1, this.address);
        }
        if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!java.util.Arrays.equals(this.address, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(1, this.address);
        }
        if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.name);
        }
        super.writeTo(output);
      }

      @Override
      public From mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.address = input.readBytes();
              break;
            }
            case 18: {
              this.name = input.readBytes();
              break;
            }
          }
        }
      }

      public static From parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new From(), data);
      }

      public static From parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new From().mergeFrom(input);
      }
    }

    public Mail() {
      clear();
    }

    public Mail clear() {
      this.attachList = MailAttachment.emptyArray();
      this.abstract_ = WireFormatNano.EMPTY_BYTES;
      this.from = null;
      this.remoteId = 0L;
      this.subject = WireFormatNano.EMPTY_BYTES;
      this.date = 0;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.toList = MailAddress.emptyArray();
      this.ccList = MailAddress.emptyArray();
      this.bccList = MailAddress.emptyArray();
      this.receivedUtc = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.attachList != null && this.attachList.length > 0) {
        for (int i = 0; i < this.attachList.length; i++) {
          MailAttachment element = this.attachList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.abstract_);
      }
      if (this.from != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.from);
      }
      if (this.remoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.remoteId);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.subject);
      }
      if (this.date != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.date);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.content);
      }
      if (this.toList != null && this.toList.length > 0) {
        for (int i = 0; i < this.toList.length; i++) {
          MailAddress element = this.toList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element);
          }
        }
      }
      if (this.ccList != null && this.ccList.length > 0) {
        for (int i = 0; i < this.ccList.length; i++) {
          MailAddress element = this.ccList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, element);
          }
        }
      }
      if (this.bccList != null && this.bccList.length > 0) {
        for (int i = 0; i < this.bccList.length; i++) {
          MailAddress element = this.bccList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, element);
          }
        }
      }
      if (this.receivedUtc != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.receivedUtc);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.attachList != null && this.attachList.length > 0) {
        for (int i = 0; i < this.attachList.length; i++) {
          if (this.attachList[i] != null) {
            output.writeMessage(1, this.attachList[i]);
          }
        }
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.abstract_);
      }
      if (this.from != null) {
        output.writeMessage(3, this.from);
      }
      if (this.remoteId != 0L) {
        output.writeUInt64(4, this.remoteId);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.subject);
      }
      if (this.date != 0) {
        output.writeInt32(6, this.date);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.content);
      }
      if (this.toList != null && this.toList.length > 0) {
        for (int i = 0; i < this.toList.length; i++) {
          if (this.toList[i] != null) {
            output.writeMessage(8, this.toList[i]);
          }
        }
      }
      if (this.ccList != null && this.ccList.length > 0) {
        for (int i = 0; i < this.ccList.length; i++) {
          if (this.ccList[i] != null) {
            output.writeMessage(9, this.ccList[i]);
          }
        }
      }
      if (this.bccList != null && this.bccList.length > 0) {
        for (int i = 0; i < this.bccList.length; i++) {
          if (this.bccList[i] != null) {
            output.writeMessage(10, this.bccList[i]);
          }
        }
      }
      if (this.receivedUtc != 0L) {
        output.writeUInt64(11, this.receivedUtc);
      }
      super.writeTo(output);
    }

    @Override
    public Mail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.attachList == null ? 0 : this.attachList.length;
            MailAttachment[] newArray = new MailAttachment[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.attachList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MailAttachment();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MailAttachment();
            input.readMessage(newArray[i]);
            this.attachList = newArray;
            break;
          }
          case 18: {
            this.abstract_ = input.readBytes();
            break;
          }
          case 26: {
            if (this.from == null) {
              this.from = new MailAddress();
            }
            input.readMessage(this.from);
            break;
          }
          case 32: {
            this.remoteId = input.readUInt64();
            break;
          }
          case 42: {
            this.subject = input.readBytes();
            break;
          }
          case 48: {
            this.date = input.readInt32();
            break;
          }
          case 58: {
            this.content = input.readBytes();
            break;
          }
          case 66: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = this.toList == null ? 0 : this.toList.length;
            MailAddress[] newArray = new MailAddress[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.toList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MailAddress();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MailAddress();
            input.readMessage(newArray[i]);
            this.toList = newArray;
            break;
          }
          case 74: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = this.ccList == null ? 0 : this.ccList.length;
            MailAddress[] newArray = new MailAddress[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.ccList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MailAddress();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MailAddress();
            input.readMessage(newArray[i]);
            this.ccList = newArray;
            break;
          }
          case 82: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int i = this.bccList == null ? 0 : this.bccList.length;
            MailAddress[] newArray = new MailAddress[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.bccList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MailAddress();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MailAddress();
            input.readMessage(newArray[i]);
            this.bccList = newArray;
            break;
          }
          case 88: {
            this.receivedUtc = input.readUInt64();
            break;
          }
        }
      }
    }

    public static Mail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Mail(), data);
    }

    public static Mail parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Mail().mergeFrom(input);
    }
  }

  public static final class NewMailConversationInfo extends ExtendableMessageNano<NewMailConversationInfo> {
    private static volatile NewMailConversationInfo[] _emptyArray;

    public static NewMailConversationInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NewMailConversationInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String mailid;
    public String subject;
    public String abstract_;
    public byte[] senderName;
    public long dateTime;
    public int attachmentCount;

    public NewMailConversationInfo() {
      clear();
    }

    public NewMailConversationInfo clear() {
      this.mailid = "";
      this.subject = "";
      this.abstract_ = "";
      this.senderName = WireFormatNano.EMPTY_BYTES;
      this.dateTime = 0L;
      this.attachmentCount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.mailid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.mailid);
      }
      if (!this.subject.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.subject);
      }
      if (!this.abstract_.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.abstract_);
      }
      if (!java.util.Arrays.equals(this.senderName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.senderName);
      }
      if (this.dateTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.dateTime);
      }
      if (this.attachmentCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.attachmentCount);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.mailid.equals("")) {
        output.writeString(1, this.mailid);
      }
      if (!this.subject.equals("")) {
        output.writeString(2, this.subject);
      }
      if (!this.abstract_.equals("")) {
        output.writeString(3, this.abstract_);
      }
      if (!java.util.Arrays.equals(this.senderName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.senderName);
      }
      if (this.dateTime != 0L) {
        output.writeUInt64(5, this.dateTime);
      }
      if (this.attachmentCount != 0) {
        output.writeInt32(6, this.attachmentCount);
      }
      super.writeTo(output);
    }

    @Override
    public NewMailConversationInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.mailid = input.readString();
            break;
          }
          case 18: {
            this.subject = input.readString();
            break;
          }
          case 26: {
            this.abstract_ = input.readString();
            break;
          }
          case 34: {
            this.senderName = input.readBytes();
            break;
          }
          case 40: {
            this.dateTime = input.readUInt64();
            break;
          }
          case 48: {
            this.attachmentCount = input.readInt32();
            break;
          }
        }
      }
    }

    public static NewMailConversationInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewMailConversationInfo(), data);
    }

    public static NewMailConversationInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new NewMailConversationInfo().mergeFrom(input);
    }
  }

  public static final class MailAttachment extends ExtendableMessageNano<MailAttachment> {
    private static volatile MailAttachment[] _emptyArray;

    public static MailAttachment[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MailAttachment[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public int type;
    public byte[] attachId;
    public byte[] size;
    public long expire;
    public byte[] url;
    public byte[] iconUrl;
    public long attachSize;
    public byte[] mailId;
    public boolean local;
    public int downloadState;
    public int total;
    public float now;

    public MailAttachment() {
      clear();
    }

    public MailAttachment clear() {
      this.name = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      this.attachId = WireFormatNano.EMPTY_BYTES;
      this.size = WireFormatNano.EMPTY_BYTES;
      this.expire = 0L;
      this.url = WireFormatNano.EMPTY_BYTES;
      this.iconUrl = WireFormatNano.EMPTY_BYTES;
      this.attachSize = 0L;
      this.mailId = WireFormatNano.EMPTY_BYTES;
      this.local = false;
      this.downloadState = 0;
      this.total = 0;
      this.now = 0F;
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
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (!java.util.Arrays.equals(this.attachId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.attachId);
      }
      if (!java.util.Arrays.equals(this.size, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.size);
      }
      if (this.expire != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.expire);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.url);
      }
      if (!java.util.Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.iconUrl);
      }
      if (this.attachSize != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(8, this.attachSize);
      }
      if (!java.util.Arrays.equals(this.mailId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, this.mailId);
      }
      if (this.local != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.local);
      }
      if (this.downloadState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.downloadState);
      }
      if (this.total != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.total);
      }
      if (java.lang.Float.floatToIntBits(this.now) != java.lang.Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(13, this.now);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (!java.util.Arrays.equals(this.attachId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.attachId);
      }
      if (!java.util.Arrays.equals(this.size, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.size);
      }
      if (this.expire != 0L) {
        output.writeUInt64(5, this.expire);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.url);
      }
      if (!java.util.Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.iconUrl);
      }
      if (this.attachSize != 0L) {
        output.writeUInt64(8, this.attachSize);
      }
      if (!java.util.Arrays.equals(this.mailId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.mailId);
      }
      if (this.local != false) {
        output.writeBool(10, this.local);
      }
      if (this.downloadState != 0) {
        output.writeInt32(11, this.downloadState);
      }
      if (this.total != 0) {
        output.writeInt32(12, this.total);
      }
      if (java.lang.Float.floatToIntBits(this.now) != java.lang.Float.floatToIntBits(0F)) {
        output.writeFloat(13, this.now);
      }
      super.writeTo(output);
    }

    @Override
    public MailAttachment mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 26: {
            this.attachId = input.readBytes();
            break;
          }
          case 34: {
            this.size = input.readBytes();
            break;
          }
          case 40: {
            this.expire = input.readUInt64();
            break;
          }
          case 50: {
            this.url = input.readBytes();
            break;
          }
          case 58: {
            this.iconUrl = input.readBytes();
            break;
          }
          case 64: {
            this.attachSize = input.readUInt64();
            break;
          }
          case 74: {
            this.mailId = input.readBytes();
            break;
          }
          case 80: {
            this.local = input.readBool();
            break;
          }
          case 88: {
            this.downloadState = input.readInt32();
            break;
          }
          case 96: {
            this.total = input.readInt32();
            break;
          }
          case 109: {
            this.now = input.readFloat();
            break;
          }
        }
      }
    }

    public static MailAttachment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MailAttachment(), data);
    }

    public static MailAttachment parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MailAttachment().mergeFrom(input);
    }
  }

  public static final class Contact extends ExtendableMessageNano<Contact> {
    private static volatile Contact[] _emptyArray;

    public static Contact[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Contact[0];
          }
        }
      }
      return _emptyArray;
    }

    public Contact() {
      clear();
    }

    public Contact clear() {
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
    public Contact mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static Contact parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Contact(), data);
    }

    public static Contact parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Contact().mergeFrom(input);
    }
  }

  public static final class MailAddress extends ExtendableMessageNano<MailAddress> {
    private static volatile MailAddress[] _emptyArray;

    public static MailAddress[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MailAddress[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] address;
    public byte[] name;

    public MailAddress() {
      clear();
    }

    public MailAddress clear() {
      this.address = WireFormatNano.EMPTY_BYTES;
      this.name = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.address, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.address);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.address, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.address);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.name);
      }
      super.writeTo(output);
    }

    @Override
    public MailAddress mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.address = input.readBytes();
            break;
          }
          case 18: {
            this.name = input.readBytes();
            break;
          }
        }
      }
    }

    public static MailAddress parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MailAddress(), data);
    }

    public static MailAddress parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MailAddress().mergeFrom(input);
    }
  }

  public static final class ComposeData extends ExtendableMessageNano<ComposeData> {
    private static volatile ComposeData[] _emptyArray;

    public static ComposeData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ComposeData[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] defaultNick;
    public Alias[] aliasList;

    public ComposeData() {
      clear();
    }

    public ComposeData clear() {
      this.defaultNick = WireFormatNano.EMPTY_BYTES;
      this.aliasList = Alias.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.defaultNick, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.defaultNick);
      }
      if (this.aliasList != null && this.aliasList.length > 0) {
        for (int i = 0; i < this.aliasList.length; i++) {
          Alias element = this.aliasList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.defaultNick, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.defaultNick);
      }
      if (this.aliasList != null && this.aliasList.length > 0) {
        for (int i = 0; i < this.aliasList.length; i++) {
          if (this.aliasList[i] != null) {
            output.writeMessage(2, this.aliasList[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public ComposeData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.defaultNick = input.readBytes();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.aliasList == null ? 0 : this.aliasList.length;
            Alias[] newArray = new Alias[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.aliasList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Alias();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Alias();
            input.readMessage(newArray[i]);
            this.aliasList = newArray;
            break;
          }
        }
      }
    }

    public static ComposeData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ComposeData(), data);
    }

    public static ComposeData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ComposeData().mergeFrom(input);
    }
  }

  public static final class Alias extends ExtendableMessageNano<Alias> {
    private static volatile Alias[] _emptyArray;

    public static Alias[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Alias[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] alias;
    public byte[] nick;

    public Alias() {
      clear();
    }

    public Alias clear() {
      this.alias = WireFormatNano.EMPTY_BYTES;
      this.nick = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.alias, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.alias);
      }
      if (!java.util.Arrays.equals(this.nick, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.nick);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.alias, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.alias);
      }
      if (!java.util.Arrays.equals(this.nick, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.nick);
      }
      super.writeTo(output);
    }

    @Override
    public Alias mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.alias = input.readBytes();
            break;
          }
          case 18: {
            this.nick = input.readBytes();
            break;
          }
        }
      }
    }

    public static Alias parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Alias(), data);
    }

    public static Alias parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Alias().mergeFrom(input);
    }
  }
}
