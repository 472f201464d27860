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
public interface WwRichmessage {
  public static final com.google.protobuf.nano.Extension<FileMessage, MailCardExtension> mailCard =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, MailCardExtension.class, 8010L);

  public static final class EmotionMessage extends ExtendableMessageNano<EmotionMessage> {
    private static volatile EmotionMessage[] _emptyArray;

    public static EmotionMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EmotionMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] url;
    public int size;
    public byte[] fileId;
    public byte[] aesKey;
    public byte[] description;
    public byte[] md5;
    public int width;
    public int height;
    public int fileState;
    public int type;
    public long groupId;
    public int sourceType;
    public byte[] staticUrl;
    public int contenttype;

    public EmotionMessage() {
      clear();
    }

    public EmotionMessage clear() {
      this.url = WireFormatNano.EMPTY_BYTES;
      this.size = 0;
      this.fileId = WireFormatNano.EMPTY_BYTES;
      this.aesKey = WireFormatNano.EMPTY_BYTES;
      this.description = WireFormatNano.EMPTY_BYTES;
      this.md5 = WireFormatNano.EMPTY_BYTES;
      this.width = 0;
      this.height = 0;
      this.fileState = 0;
      this.type = 0;
      this.groupId = 0L;
      this.sourceType = 0;
      this.staticUrl = WireFormatNano.EMPTY_BYTES;
      this.contenttype = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.url);
      }
      if (this.size != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
      }
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.fileId);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.aesKey);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.description);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.md5);
      }
      if (this.width != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.width);
      }
      if (this.height != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.height);
      }
      if (this.fileState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.fileState);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.type);
      }
      if (this.groupId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.groupId);
      }
      if (this.sourceType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.sourceType);
      }
      if (!java.util.Arrays.equals(this.staticUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(13, this.staticUrl);
      }
      if (this.contenttype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.contenttype);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.url);
      }
      if (this.size != 0) {
        output.writeInt32(2, this.size);
      }
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.fileId);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.aesKey);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.description);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.md5);
      }
      if (this.width != 0) {
        output.writeInt32(7, this.width);
      }
      if (this.height != 0) {
        output.writeInt32(8, this.height);
      }
      if (this.fileState != 0) {
        output.writeInt32(9, this.fileState);
      }
      if (this.type != 0) {
        output.writeInt32(10, this.type);
      }
      if (this.groupId != 0L) {
        output.writeUInt64(11, this.groupId);
      }
      if (this.sourceType != 0) {
        output.writeInt32(12, this.sourceType);
      }
      if (!java.util.Arrays.equals(this.staticUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, this.staticUrl);
      }
      if (this.contenttype != 0) {
        output.writeInt32(14, this.contenttype);
      }
      super.writeTo(output);
    }

    @Override
    public EmotionMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.url = input.readBytes();
            break;
          }
          case 16: {
            this.size = input.readInt32();
            break;
          }
          case 26: {
            this.fileId = input.readBytes();
            break;
          }
          case 34: {
            this.aesKey = input.readBytes();
            break;
          }
          case 42: {
            this.description = input.readBytes();
            break;
          }
          case 50: {
            this.md5 = input.readBytes();
            break;
          }
          case 56: {
            this.width = input.readInt32();
            break;
          }
          case 64: {
            this.height = input.readInt32();
            break;
          }
          case 72: {
            this.fileState = input.readInt32();
            break;
          }
          case 80: {
            this.type = input.readInt32();
            break;
          }
          case 88: {
            this.groupId = input.readUInt64();
            break;
          }
          case 96: {
            this.sourceType = input.readInt32();
            break;
          }
          case 106: {
            this.staticUrl = input.readBytes();
            break;
          }
          case 112: {
            this.contenttype = input.readInt32();
            break;
          }
        }
      }
    }

    public static EmotionMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EmotionMessage(), data);
    }

    public static EmotionMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EmotionMessage().mergeFrom(input);
    }
  }

  public static final class ApprovalShareMessage extends ExtendableMessageNano<ApprovalShareMessage> {
    private static volatile ApprovalShareMessage[] _emptyArray;

    public static ApprovalShareMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ApprovalShareMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public ApprovalShareMessage() {
      clear();
    }

    public ApprovalShareMessage clear() {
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
    public ApprovalShareMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ApprovalShareMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApprovalShareMessage(), data);
    }

    public static ApprovalShareMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ApprovalShareMessage().mergeFrom(input);
    }
  }

  public static final class BusinessCardShareMessage extends ExtendableMessageNano<BusinessCardShareMessage> {
    private static volatile BusinessCardShareMessage[] _emptyArray;

    public static BusinessCardShareMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BusinessCardShareMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public long gid;
    public long cardId;
    public int imageAngle;

    public BusinessCardShareMessage() {
      clear();
    }

    public BusinessCardShareMessage clear() {
      this.gid = 0L;
      this.cardId = 0L;
      this.imageAngle = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.gid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.gid);
      }
      if (this.cardId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.cardId);
      }
      if (this.imageAngle != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.imageAngle);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.gid != 0L) {
        output.writeUInt64(1, this.gid);
      }
      if (this.cardId != 0L) {
        output.writeUInt64(2, this.cardId);
      }
      if (this.imageAngle != 0) {
        output.writeInt32(3, this.imageAngle);
      }
      super.writeTo(output);
    }

    @Override
    public BusinessCardShareMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.gid = input.readUInt64();
            break;
          }
          case 16: {
            this.cardId = input.readUInt64();
            break;
          }
          case 24: {
            this.imageAngle = input.readInt32();
            break;
          }
        }
      }
    }

    public static BusinessCardShareMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BusinessCardShareMessage(), data);
    }

    public static BusinessCardShareMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BusinessCardShareMessage().mergeFrom(input);
    }
  }

  public static final class PostSharedMessage extends ExtendableMessageNano<PostSharedMessage> {
    private static volatile PostSharedMessage[] _emptyArray;

    public static PostSharedMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PostSharedMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public PostSharedMessage() {
      clear();
    }

    public PostSharedMessage clear() {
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
    public PostSharedMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static PostSharedMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PostSharedMessage(), data);
    }

    public static PostSharedMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PostSharedMessage().mergeFrom(input);
    }
  }

  public static final class DocumentMessage extends ExtendableMessageNano<DocumentMessage> {
    private static volatile DocumentMessage[] _emptyArray;

    public static DocumentMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocumentMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public DocumentMessage() {
      clear();
    }

    public DocumentMessage clear() {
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
    public DocumentMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static DocumentMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocumentMessage(), data);
    }

    public static DocumentMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DocumentMessage().mergeFrom(input);
    }
  }

  public static final class TcntDocumentMessage extends ExtendableMessageNano<TcntDocumentMessage> {
    private static volatile TcntDocumentMessage[] _emptyArray;

    public static TcntDocumentMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TcntDocumentMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public long creatorId;
    public byte[] docId;
    public byte[] docShareCode;
    public byte[] title;
    public int docType;
    public String mainidDesc;
    public int isThumbMsg;
    public byte[] docThumbUrl;
    public int providerType;
    public byte[] mainid;
    public boolean wordSummary;

    public TcntDocumentMessage() {
      clear();
    }

    public TcntDocumentMessage clear() {
      this.creatorId = 0L;
      this.docId = WireFormatNano.EMPTY_BYTES;
      this.docShareCode = WireFormatNano.EMPTY_BYTES;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.docType = 0;
      this.mainidDesc = "";
      this.isThumbMsg = 0;
      this.docThumbUrl = WireFormatNano.EMPTY_BYTES;
      this.providerType = 0;
      this.mainid = WireFormatNano.EMPTY_BYTES;
      this.wordSummary = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.creatorId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.creatorId);
      }
      if (!java.util.Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.docId);
      }
      if (!java.util.Arrays.equals(this.docShareCode, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.docShareCode);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.title);
      }
      if (this.docType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.docType);
      }
      if (!this.mainidDesc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.mainidDesc);
      }
      if (this.isThumbMsg != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.isThumbMsg);
      }
      if (!java.util.Arrays.equals(this.docThumbUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.docThumbUrl);
      }
      if (this.providerType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.providerType);
      }
      if (!java.util.Arrays.equals(this.mainid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, this.mainid);
      }
      if (this.wordSummary != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, this.wordSummary);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.creatorId != 0L) {
        output.writeUInt64(1, this.creatorId);
      }
      if (!java.util.Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.docId);
      }
      if (!java.util.Arrays.equals(this.docShareCode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.docShareCode);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.title);
      }
      if (this.docType != 0) {
        output.writeInt32(5, this.docType);
      }
      if (!this.mainidDesc.equals("")) {
        output.writeString(6, this.mainidDesc);
      }
      if (this.isThumbMsg != 0) {
        output.writeInt32(7, this.isThumbMsg);
      }
      if (!java.util.Arrays.equals(this.docThumbUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.docThumbUrl);
      }
      if (this.providerType != 0) {
        output.writeInt32(9, this.providerType);
      }
      if (!java.util.Arrays.equals(this.mainid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.mainid);
      }
      if (this.wordSummary != false) {
        output.writeBool(11, this.wordSummary);
      }
      super.writeTo(output);
    }

    @Override
    public TcntDocumentMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.creatorId = input.readUInt64();
            break;
          }
          case 18: {
            this.docId = input.readBytes();
            break;
          }
          case 26: {
            this.docShareCode = input.readBytes();
            break;
          }
          case 34: {
            this.title = input.readBytes();
            break;
          }
          case 40: {
            this.docType = input.readInt32();
            break;
          }
          case 50: {
            this.mainidDesc = input.readString();
            break;
          }
          case 56: {
            this.isThumbMsg = input.readInt32();
            break;
          }
          case 66: {
            this.docThumbUrl = input.readBytes();
            break;
          }
          case 72: {
            this.providerType = input.readInt32();
            break;
          }
          case 82: {
            this.mainid = input.readBytes();
            break;
          }
          case 88: {
            this.wordSummary = input.readBool();
            break;
          }
        }
      }
    }

    public static TcntDocumentMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TcntDocumentMessage(), data);
    }

    public static TcntDocumentMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TcntDocumentMessage().mergeFrom(input);
    }
  }

  public static final class RegisterServiceCorpMessage extends ExtendableMessageNano<RegisterServiceCorpMessage> {
    private static volatile RegisterServiceCorpMessage[] _emptyArray;

    public static RegisterServiceCorpMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RegisterServiceCorpMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public RegisterServiceCorpMessage() {
      clear();
    }

    public RegisterServiceCorpMessage clear() {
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
    public RegisterServiceCorpMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static RegisterServiceCorpMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RegisterServiceCorpMessage(), data);
    }

    public static RegisterServiceCorpMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RegisterServiceCorpMessage().mergeFrom(input);
    }
  }

  public static final class ReserveServiceRecommendMessage extends ExtendableMessageNano<ReserveServiceRecommendMessage> {
    private static volatile ReserveServiceRecommendMessage[] _emptyArray;

    public static ReserveServiceRecommendMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReserveServiceRecommendMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public ReserveServiceRecommendMessage() {
      clear();
    }

    public ReserveServiceRecommendMessage clear() {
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
    public ReserveServiceRecommendMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ReserveServiceRecommendMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReserveServiceRecommendMessage(), data);
    }

    public static ReserveServiceRecommendMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReserveServiceRecommendMessage().mergeFrom(input);
    }
  }

  public static final class SubscribeLiveMessage extends ExtendableMessageNano<SubscribeLiveMessage> {
    private static volatile SubscribeLiveMessage[] _emptyArray;

    public static SubscribeLiveMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SubscribeLiveMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String thumbUrl;

    public SubscribeLiveMessage() {
      clear();
    }

    public SubscribeLiveMessage clear() {
      this.thumbUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.thumbUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.thumbUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.thumbUrl.equals("")) {
        output.writeString(1, this.thumbUrl);
      }
      super.writeTo(output);
    }

    @Override
    public SubscribeLiveMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.thumbUrl = input.readString();
            break;
          }
        }
      }
    }

    public static SubscribeLiveMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubscribeLiveMessage(), data);
    }

    public static SubscribeLiveMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SubscribeLiveMessage().mergeFrom(input);
    }
  }

  public static final class BlackboardShareMessage extends ExtendableMessageNano<BlackboardShareMessage> {
    private static volatile BlackboardShareMessage[] _emptyArray;

    public static BlackboardShareMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BlackboardShareMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public BlackboardShareMessage() {
      clear();
    }

    public BlackboardShareMessage clear() {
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
    public BlackboardShareMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static BlackboardShareMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BlackboardShareMessage(), data);
    }

    public static BlackboardShareMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BlackboardShareMessage().mergeFrom(input);
    }
  }

  public static final class MeetingRoomManagerMessage extends ExtendableMessageNano<MeetingRoomManagerMessage> {
    private static volatile MeetingRoomManagerMessage[] _emptyArray;

    public static MeetingRoomManagerMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingRoomManagerMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public MeetingRoomManagerMessage() {
      clear();
    }

    public MeetingRoomManagerMessage clear() {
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
    public MeetingRoomManagerMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MeetingRoomManagerMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingRoomManagerMessage(), data);
    }

    public static MeetingRoomManagerMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MeetingRoomManagerMessage().mergeFrom(input);
    }
  }

  public static final class SchoolRoomNotifyMessage extends ExtendableMessageNano<SchoolRoomNotifyMessage> {
    private static volatile SchoolRoomNotifyMessage[] _emptyArray;

    public static SchoolRoomNotifyMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SchoolRoomNotifyMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public SchoolRoomNotifyMessage() {
      clear();
    }

    public SchoolRoomNotifyMessage clear() {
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
    public SchoolRoomNotifyMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SchoolRoomNotifyMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SchoolRoomNotifyMessage(), data);
    }

    public static SchoolRoomNotifyMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SchoolRoomNotifyMessage().mergeFrom(input);
    }
  }

  public static final class PrinterManagerMessage extends ExtendableMessageNano<PrinterManagerMessage> {
    private static volatile PrinterManagerMessage[] _emptyArray;

    public static PrinterManagerMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PrinterManagerMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public PrinterManagerMessage() {
      clear();
    }

    public PrinterManagerMessage clear() {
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
    public PrinterManagerMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static PrinterManagerMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PrinterManagerMessage(), data);
    }

    public static PrinterManagerMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PrinterManagerMessage().mergeFrom(input);
    }
  }

  public static final class ProductAlbumMessage extends ExtendableMessageNano<ProductAlbumMessage> {
    private static volatile ProductAlbumMessage[] _emptyArray;

    public static ProductAlbumMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ProductAlbumMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public ProductAlbumMessage() {
      clear();
    }

    public ProductAlbumMessage clear() {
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
    public ProductAlbumMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ProductAlbumMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ProductAlbumMessage(), data);
    }

    public static ProductAlbumMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ProductAlbumMessage().mergeFrom(input);
    }
  }

  public static final class RoomNotifyMessage extends ExtendableMessageNano<RoomNotifyMessage> {
    private static volatile RoomNotifyMessage[] _emptyArray;

    public static RoomNotifyMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RoomNotifyMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomNotifyMessage() {
      clear();
    }

    public RoomNotifyMessage clear() {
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
    public RoomNotifyMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static RoomNotifyMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RoomNotifyMessage(), data);
    }

    public static RoomNotifyMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RoomNotifyMessage().mergeFrom(input);
    }
  }

  public static final class BlackboardShareTaskMessage extends ExtendableMessageNano<BlackboardShareTaskMessage> {
    private static volatile BlackboardShareTaskMessage[] _emptyArray;

    public static BlackboardShareTaskMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BlackboardShareTaskMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public BlackboardShareTaskMessage() {
      clear();
    }

    public BlackboardShareTaskMessage clear() {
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
    public BlackboardShareTaskMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static BlackboardShareTaskMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BlackboardShareTaskMessage(), data);
    }

    public static BlackboardShareTaskMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BlackboardShareTaskMessage().mergeFrom(input);
    }
  }

  public static final class SchoolClassAlbumMsg extends ExtendableMessageNano<SchoolClassAlbumMsg> {
    private static volatile SchoolClassAlbumMsg[] _emptyArray;

    public static SchoolClassAlbumMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SchoolClassAlbumMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public SchoolClassAlbumMsg() {
      clear();
    }

    public SchoolClassAlbumMsg clear() {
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
    public SchoolClassAlbumMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SchoolClassAlbumMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SchoolClassAlbumMsg(), data);
    }

    public static SchoolClassAlbumMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SchoolClassAlbumMsg().mergeFrom(input);
    }
  }

  public static final class WechatSphFeedMessage extends ExtendableMessageNano<WechatSphFeedMessage> {
    private static volatile WechatSphFeedMessage[] _emptyArray;

    public static WechatSphFeedMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WechatSphFeedMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String coverUrl;
    public String thumbUrl;
    public String objectId;
    public int feedType;
    public String avatar;
    public String nickname;
    public String desc;

    public WechatSphFeedMessage() {
      clear();
    }

    public WechatSphFeedMessage clear() {
      this.coverUrl = "";
      this.thumbUrl = "";
      this.objectId = "";
      this.feedType = 0;
      this.avatar = "";
      this.nickname = "";
      this.desc = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.coverUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.coverUrl);
      }
      if (!this.thumbUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.thumbUrl);
      }
      if (!this.objectId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.objectId);
      }
      if (this.feedType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.feedType);
      }
      if (!this.avatar.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.avatar);
      }
      if (!this.nickname.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.nickname);
      }
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.desc);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.coverUrl.equals("")) {
        output.writeString(1, this.coverUrl);
      }
      if (!this.thumbUrl.equals("")) {
        output.writeString(2, this.thumbUrl);
      }
      if (!this.objectId.equals("")) {
        output.writeString(3, this.objectId);
      }
      if (this.feedType != 0) {
        output.writeInt32(4, this.feedType);
      }
      if (!this.avatar.equals("")) {
        output.writeString(5, this.avatar);
      }
      if (!this.nickname.equals("")) {
        output.writeString(6, this.nickname);
      }
      if (!this.desc.equals("")) {
        output.writeString(7, this.desc);
      }
      super.writeTo(output);
    }

    @Override
    public WechatSphFeedMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.coverUrl = input.readString();
            break;
          }
          case 18: {
            this.thumbUrl = input.readString();
            break;
          }
          case 26: {
            this.objectId = input.readString();
            break;
          }
          case 32: {
            this.feedType = input.readInt32();
            break;
          }
          case 42: {
            this.avatar = input.readString();
            break;
          }
          case 50: {
            this.nickname = input.readString();
            break;
          }
          case 58: {
            this.desc = input.readString();
            break;
          }
        }
      }
    }

    public static WechatSphFeedMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WechatSphFeedMessage(), data);
    }

    public static WechatSphFeedMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WechatSphFeedMessage().mergeFrom(input);
    }
  }

  public static final class WechatSphTopicMessage extends ExtendableMessageNano<WechatSphTopicMessage> {
    private static volatile WechatSphTopicMessage[] _emptyArray;

    public static WechatSphTopicMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WechatSphTopicMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public WechatSphTopicMessage() {
      clear();
    }

    public WechatSphTopicMessage clear() {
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
    public WechatSphTopicMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static WechatSphTopicMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WechatSphTopicMessage(), data);
    }

    public static WechatSphTopicMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WechatSphTopicMessage().mergeFrom(input);
    }
  }

  public static final class WechatSphProfileMessage extends ExtendableMessageNano<WechatSphProfileMessage> {
    private static volatile WechatSphProfileMessage[] _emptyArray;

    public static WechatSphProfileMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WechatSphProfileMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String avatar;
    public String name;
    public String authJob;
    public String authIconUrl;

    public WechatSphProfileMessage() {
      clear();
    }

    public WechatSphProfileMessage clear() {
      this.avatar = "";
      this.name = "";
      this.authJob = "";
      this.authIconUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.avatar.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.avatar);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }
      if (!this.authJob.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.authJob);
      }
      if (!this.authIconUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.authIconUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.avatar.equals("")) {
        output.writeString(1, this.avatar);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      if (!this.authJob.equals("")) {
        output.writeString(3, this.authJob);
      }
      if (!this.authIconUrl.equals("")) {
        output.writeString(4, this.authIconUrl);
      }
      super.writeTo(output);
    }

    @Override
    public WechatSphProfileMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.avatar = input.readString();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
          case 26: {
            this.authJob = input.readString();
            break;
          }
          case 34: {
            this.authIconUrl = input.readString();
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

    public static WechatSphProfileMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WechatSphProfileMessage(), data);
    }

    public static WechatSphProfileMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WechatSphProfileMessage().mergeFrom(input);
    }
  }

  public static final class RequestAdminAddCorpWxFinderMessage extends ExtendableMessageNano<RequestAdminAddCorpWxFinderMessage> {
    private static volatile RequestAdminAddCorpWxFinderMessage[] _emptyArray;

    public static RequestAdminAddCorpWxFinderMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RequestAdminAddCorpWxFinderMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public RequestAdminAddCorpWxFinderMessage() {
      clear();
    }

    public RequestAdminAddCorpWxFinderMessage clear() {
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
    public RequestAdminAddCorpWxFinderMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static RequestAdminAddCorpWxFinderMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RequestAdminAddCorpWxFinderMessage(), data);
    }

    public static RequestAdminAddCorpWxFinderMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RequestAdminAddCorpWxFinderMessage().mergeFrom(input);
    }
  }

  public static final class CrmCustomerStatisticInviteWechatMessage extends ExtendableMessageNano<CrmCustomerStatisticInviteWechatMessage> {
    private static volatile CrmCustomerStatisticInviteWechatMessage[] _emptyArray;

    public static CrmCustomerStatisticInviteWechatMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CrmCustomerStatisticInviteWechatMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public CrmCustomerStatisticInviteWechatMessage() {
      clear();
    }

    public CrmCustomerStatisticInviteWechatMessage clear() {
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
    public CrmCustomerStatisticInviteWechatMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CrmCustomerStatisticInviteWechatMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CrmCustomerStatisticInviteWechatMessage(), data);
    }

    public static CrmCustomerStatisticInviteWechatMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CrmCustomerStatisticInviteWechatMessage().mergeFrom(input);
    }
  }

  public static final class BlackboardWeDriveMessage extends ExtendableMessageNano<BlackboardWeDriveMessage> {
    private static volatile BlackboardWeDriveMessage[] _emptyArray;

    public static BlackboardWeDriveMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BlackboardWeDriveMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public BlackboardWeDriveMessage() {
      clear();
    }

    public BlackboardWeDriveMessage clear() {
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
    public BlackboardWeDriveMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static BlackboardWeDriveMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BlackboardWeDriveMessage(), data);
    }

    public static BlackboardWeDriveMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BlackboardWeDriveMessage().mergeFrom(input);
    }
  }

  public static final class IndustryNewsArticleShareMessage extends ExtendableMessageNano<IndustryNewsArticleShareMessage> {
    private static volatile IndustryNewsArticleShareMessage[] _emptyArray;

    public static IndustryNewsArticleShareMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IndustryNewsArticleShareMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public IndustryNewsArticleShareMessage() {
      clear();
    }

    public IndustryNewsArticleShareMessage clear() {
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
    public IndustryNewsArticleShareMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static IndustryNewsArticleShareMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IndustryNewsArticleShareMessage(), data);
    }

    public static IndustryNewsArticleShareMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new IndustryNewsArticleShareMessage().mergeFrom(input);
    }
  }

  public static final class IndustryNewsKeyWordsMessage extends ExtendableMessageNano<IndustryNewsKeyWordsMessage> {
    private static volatile IndustryNewsKeyWordsMessage[] _emptyArray;

    public static IndustryNewsKeyWordsMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IndustryNewsKeyWordsMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public IndustryNewsKeyWordsMessage() {
      clear();
    }

    public IndustryNewsKeyWordsMessage clear() {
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
    public IndustryNewsKeyWordsMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static IndustryNewsKeyWordsMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IndustryNewsKeyWordsMessage(), data);
    }

    public static IndustryNewsKeyWordsMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new IndustryNewsKeyWordsMessage().mergeFrom(input);
    }
  }

  public static final class EduTrainCardLinkMessage extends ExtendableMessageNano<EduTrainCardLinkMessage> {
    private static volatile EduTrainCardLinkMessage[] _emptyArray;

    public static EduTrainCardLinkMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EduTrainCardLinkMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public EduTrainCardLinkMessage() {
      clear();
    }

    public EduTrainCardLinkMessage clear() {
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
    public EduTrainCardLinkMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static EduTrainCardLinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EduTrainCardLinkMessage(), data);
    }

    public static EduTrainCardLinkMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EduTrainCardLinkMessage().mergeFrom(input);
    }
  }

  public static final class RequestAdminShowCorpWxFinderMessage extends ExtendableMessageNano<RequestAdminShowCorpWxFinderMessage> {
    private static volatile RequestAdminShowCorpWxFinderMessage[] _emptyArray;

    public static RequestAdminShowCorpWxFinderMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RequestAdminShowCorpWxFinderMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public RequestAdminShowCorpWxFinderMessage() {
      clear();
    }

    public RequestAdminShowCorpWxFinderMessage clear() {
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
    public RequestAdminShowCorpWxFinderMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static RequestAdminShowCorpWxFinderMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RequestAdminShowCorpWxFinderMessage(), data);
    }

    public static RequestAdminShowCorpWxFinderMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RequestAdminShowCorpWxFinderMessage().mergeFrom(input);
    }
  }

  public static final class CalendarShareMessage extends ExtendableMessageNano<CalendarShareMessage> {
    private static volatile CalendarShareMessage[] _emptyArray;

    public static CalendarShareMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalendarShareMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public CalendarShareMessage() {
      clear();
    }

    public CalendarShareMessage clear() {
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
    public CalendarShareMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CalendarShareMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalendarShareMessage(), data);
    }

    public static CalendarShareMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CalendarShareMessage().mergeFrom(input);
    }
  }

  public static final class FinderProductShareMsg extends ExtendableMessageNano<FinderProductShareMsg> {
    private static volatile FinderProductShareMsg[] _emptyArray;

    public static FinderProductShareMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FinderProductShareMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public FinderProductShareMsg() {
      clear();
    }

    public FinderProductShareMsg clear() {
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
    public FinderProductShareMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static FinderProductShareMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FinderProductShareMsg(), data);
    }

    public static FinderProductShareMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FinderProductShareMsg().mergeFrom(input);
    }
  }

  public static final class QyDiskFileMessage extends ExtendableMessageNano<QyDiskFileMessage> {
    private static volatile QyDiskFileMessage[] _emptyArray;

    public static QyDiskFileMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QyDiskFileMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public QyDiskFileMessage() {
      clear();
    }

    public QyDiskFileMessage clear() {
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
    public QyDiskFileMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static QyDiskFileMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QyDiskFileMessage(), data);
    }

    public static QyDiskFileMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new QyDiskFileMessage().mergeFrom(input);
    }
  }

  public static final class CollectionMailAttachmentInfo extends ExtendableMessageNano<CollectionMailAttachmentInfo> {
    private static volatile CollectionMailAttachmentInfo[] _emptyArray;

    public static CollectionMailAttachmentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CollectionMailAttachmentInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public CollectionMailAttachmentInfo() {
      clear();
    }

    public CollectionMailAttachmentInfo clear() {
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
    public CollectionMailAttachmentInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CollectionMailAttachmentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CollectionMailAttachmentInfo(), data);
    }

    public static CollectionMailAttachmentInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CollectionMailAttachmentInfo().mergeFrom(input);
    }
  }

  public static final class WedriveSchoolClassAlbum extends ExtendableMessageNano<WedriveSchoolClassAlbum> {
    private static volatile WedriveSchoolClassAlbum[] _emptyArray;

    public static WedriveSchoolClassAlbum[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WedriveSchoolClassAlbum[0];
          }
        }
      }
      return _emptyArray;
    }

    public WedriveSchoolClassAlbum() {
      clear();
    }

    public WedriveSchoolClassAlbum clear() {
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
    public WedriveSchoolClassAlbum mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static WedriveSchoolClassAlbum parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WedriveSchoolClassAlbum(), data);
    }

    public static WedriveSchoolClassAlbum parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WedriveSchoolClassAlbum().mergeFrom(input);
    }
  }

  public static final class WedriveCommonAlbum extends ExtendableMessageNano<WedriveCommonAlbum> {
    private static volatile WedriveCommonAlbum[] _emptyArray;

    public static WedriveCommonAlbum[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WedriveCommonAlbum[0];
          }
        }
      }
      return _emptyArray;
    }

    public WedriveCommonAlbum() {
      clear();
    }

    public WedriveCommonAlbum clear() {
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
    public WedriveCommonAlbum mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static WedriveCommonAlbum parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WedriveCommonAlbum(), data);
    }

    public static WedriveCommonAlbum parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WedriveCommonAlbum().mergeFrom(input);
    }
  }

  public static final class ContactAdminToAccessInfo extends ExtendableMessageNano<ContactAdminToAccessInfo> {
    private static volatile ContactAdminToAccessInfo[] _emptyArray;

    public static ContactAdminToAccessInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ContactAdminToAccessInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public ContactAdminToAccessInfo() {
      clear();
    }

    public ContactAdminToAccessInfo clear() {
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
    public ContactAdminToAccessInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ContactAdminToAccessInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContactAdminToAccessInfo(), data);
    }

    public static ContactAdminToAccessInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ContactAdminToAccessInfo().mergeFrom(input);
    }
  }

  public static final class ImFileToDocExtraContent extends ExtendableMessageNano<ImFileToDocExtraContent> {
    private static volatile ImFileToDocExtraContent[] _emptyArray;

    public static ImFileToDocExtraContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImFileToDocExtraContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public ImFileToDocExtraContent() {
      clear();
    }

    public ImFileToDocExtraContent clear() {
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
    public ImFileToDocExtraContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ImFileToDocExtraContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ImFileToDocExtraContent(), data);
    }

    public static ImFileToDocExtraContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ImFileToDocExtraContent().mergeFrom(input);
    }
  }

  public static final class AddClassTeacherRequstMessage extends ExtendableMessageNano<AddClassTeacherRequstMessage> {
    private static volatile AddClassTeacherRequstMessage[] _emptyArray;

    public static AddClassTeacherRequstMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AddClassTeacherRequstMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public AddClassTeacherRequstMessage() {
      clear();
    }

    public AddClassTeacherRequstMessage clear() {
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
    public AddClassTeacherRequstMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static AddClassTeacherRequstMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddClassTeacherRequstMessage(), data);
    }

    public static AddClassTeacherRequstMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AddClassTeacherRequstMessage().mergeFrom(input);
    }
  }

  public static final class MpLinkMessage extends ExtendableMessageNano<MpLinkMessage> {
    private static volatile MpLinkMessage[] _emptyArray;

    public static MpLinkMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MpLinkMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public MpLinkMessage() {
      clear();
    }

    public MpLinkMessage clear() {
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
    public MpLinkMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MpLinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MpLinkMessage(), data);
    }

    public static MpLinkMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MpLinkMessage().mergeFrom(input);
    }
  }

  public static final class WeAppMessage extends ExtendableMessageNano<WeAppMessage> {
    private static volatile WeAppMessage[] _emptyArray;

    public static WeAppMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WeAppMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String username;
    public String appid;
    public String pagepath;
    public String weappIconUrl;
    public String title;
    public String desc;
    public String appName;
    public String thumbUrl;

    public WeAppMessage() {
      clear();
    }

    public WeAppMessage clear() {
      this.username = "";
      this.appid = "";
      this.pagepath = "";
      this.weappIconUrl = "";
      this.title = "";
      this.desc = "";
      this.appName = "";
      this.thumbUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.username.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.username);
      }
      if (!this.appid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.pagepath);
      }
      if (!this.weappIconUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.weappIconUrl);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.title);
      }
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.desc);
      }
      if (!this.appName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.appName);
      }
      if (!this.thumbUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.thumbUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.username.equals("")) {
        output.writeString(1, this.username);
      }
      if (!this.appid.equals("")) {
        output.writeString(2, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(3, this.pagepath);
      }
      if (!this.weappIconUrl.equals("")) {
        output.writeString(4, this.weappIconUrl);
      }
      if (!this.title.equals("")) {
        output.writeString(5, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(6, this.desc);
      }
      if (!this.appName.equals("")) {
        output.writeString(7, this.appName);
      }
      if (!this.thumbUrl.equals("")) {
        output.writeString(8, this.thumbUrl);
      }
      super.writeTo(output);
    }

    @Override
    public WeAppMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.username = input.readString();
            break;
          }
          case 18: {
            this.appid = input.readString();
            break;
          }
          case 26: {
            this.pagepath = input.readString();
            break;
          }
          case 34: {
            this.weappIconUrl = input.readString();
            break;
          }
          case 42: {
            this.title = input.readString();
            break;
          }
          case 50: {
            this.desc = input.readString();
            break;
          }
          case 58: {
            this.appName = input.readString();
            break;
          }
          case 66: {
            this.thumbUrl = input.readString();
            break;
          }
        }
      }
    }

    public static WeAppMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WeAppMessage(), data);
    }

    public static WeAppMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WeAppMessage().mergeFrom(input);
    }
  }

  public static final class FileMessage extends ExtendableMessageNano<FileMessage> {
    private static volatile FileMessage[] _emptyArray;

    public static FileMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] fileName;
    public byte[] extra;
    public long size;
    public int senderDevType;
    public byte[] url;
    public byte[] encryptKey;
    public byte[] randomKey;
    public byte[] sessionId;
    public byte[] thumbnailFileId;
    public byte[] aesKey;
    public byte[] wechatAuthKey;
    public byte[] fileId;
    public long encryptSize;
    public int voiceTime;
    public byte[] md5;
    public int fileState;
    public int flags;
    public boolean iscomplex;
    public boolean isHd;
    public byte[] midThumbnailFileId;
    public int width;
    public int height;
    public byte[] qyFileForwardInfo;
    public int safeflag;
    public byte[] wechatCdnLdUrl;
    public int wechatCdnLdSize;
    public int wechatCdnLdWidth;
    public int wechatCdnLdHeight;
    public byte[] wechatCdnLdMd5;
    public byte[] wechatCdnLdAeskey;
    public OpenImImage wechatMidImage;
    public String originFileId;
    public byte[] thumbnailPath;
    public byte[] wwFileid;
    public byte[] qyFileLinkCoverUrl;
    public byte[] idcTips;
    public byte[] midThumbnailPath;

    public FileMessage() {
      clear();
    }

    public FileMessage clear() {
      this.fileName = WireFormatNano.EMPTY_BYTES;
      this.extra = WireFormatNano.EMPTY_BYTES;
      this.size = 0L;
      this.senderDevType = 0;
      this.url = WireFormatNano.EMPTY_BYTES;
      this.encryptKey = WireFormatNano.EMPTY_BYTES;
      this.randomKey = WireFormatNano.EMPTY_BYTES;
      this.sessionId = WireFormatNano.EMPTY_BYTES;
      this.thumbnailFileId = WireFormatNano.EMPTY_BYTES;
      this.aesKey = WireFormatNano.EMPTY_BYTES;
      this.wechatAuthKey = WireFormatNano.EMPTY_BYTES;
      this.fileId = WireFormatNano.EMPTY_BYTES;
      this.encryptSize = 0L;
      this.voiceTime = 0;
      this.md5 = WireFormatNano.EMPTY_BYTES;
      this.fileState = 0;
      this.flags = 0;
      this.iscomplex = false;
      this.isHd = false;
      this.midThumbnailFileId = WireFormatNano.EMPTY_BYTES;
      this.width = 0;
      this.height = 0;
      this.qyFileForwardInfo = WireFormatNano.EMPTY_BYTES;
      this.safeflag = 0;
      this.wechatCdnLdUrl = WireFormatNano.EMPTY_BYTES;
      this.wechatCdnLdSize = 0;
      this.wechatCdnLdWidth = 0;
      this.wechatCdnLdHeight = 0;
      this.wechatCdnLdMd5 = WireFormatNano.EMPTY_BYTES;
      this.wechatCdnLdAeskey = WireFormatNano.EMPTY_BYTES;
      this.wechatMidImage = null;
      this.originFileId = "";
      this.thumbnailPath = WireFormatNano.EMPTY_BYTES;
      this.wwFileid = WireFormatNano.EMPTY_BYTES;
      this.qyFileLinkCoverUrl = WireFormatNano.EMPTY_BYTES;
      this.idcTips = WireFormatNano.EMPTY_BYTES;
      this.midThumbnailPath = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileName);
      }
      if (!java.util.Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.extra);
      }
      if (this.size != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.size);
      }
      if (this.senderDevType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.senderDevType);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.url);
      }
      if (!java.util.Arrays.equals(this.encryptKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.encryptKey);
      }
      if (!java.util.Arrays.equals(this.randomKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.randomKey);
      }
      if (!java.util.Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.sessionId);
      }
      if (!java.util.Arrays.equals(this.thumbnailFileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, this.thumbnailFileId);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, this.aesKey);
      }
      if (!java.util.Arrays.equals(this.wechatAuthKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, this.wechatAuthKey);
      }
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(12, this.fileId);
      }
      if (this.encryptSize != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(13, this.encryptSize);
      }
      if (this.voiceTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.voiceTime);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(15, this.md5);
      }
      if (this.fileState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.fileState);
      }
      if (this.flags != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(17, this.flags);
      }
      if (this.iscomplex != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(18, this.iscomplex);
      }
      if (this.isHd != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(19, this.isHd);
      }
      if (!java.util.Arrays.equals(this.midThumbnailFileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(20, this.midThumbnailFileId);
      }
      if (this.width != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(21, this.width);
      }
      if (this.height != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(22, this.height);
      }
      if (!java.util.Arrays.equals(this.qyFileForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(23, this.qyFileForwardInfo);
      }
      if (this.safeflag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(24, this.safeflag);
      }
      if (!java.util.Arrays.equals(this.wechatCdnLdUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(25, this.wechatCdnLdUrl);
      }
      if (this.wechatCdnLdSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(26, this.wechatCdnLdSize);
      }
      if (this.wechatCdnLdWidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(27, this.wechatCdnLdWidth);
      }
      if (this.wechatCdnLdHeight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(28, this.wechatCdnLdHeight);
      }
      if (!java.util.Arrays.equals(this.wechatCdnLdMd5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(29, this.wechatCdnLdMd5);
      }
      if (!java.util.Arrays.equals(this.wechatCdnLdAeskey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(30, this.wechatCdnLdAeskey);
      }
      if (this.wechatMidImage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(31, this.wechatMidImage);
      }
      if (!this.originFileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(32, this.originFileId);
      }
      if (!java.util.Arrays.equals(this.thumbnailPath, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(33, this.thumbnailPath);
      }
      if (!java.util.Arrays.equals(this.wwFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(34, this.wwFileid);
      }
      if (!java.util.Arrays.equals(this.qyFileLinkCoverUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(35, this.qyFileLinkCoverUrl);
      }
      if (!java.util.Arrays.equals(this.idcTips, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(36, this.idcTips);
      }
      if (!java.util.Arrays.equals(this.midThumbnailPath, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(37, this.midThumbnailPath);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileName);
      }
      if (!java.util.Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.extra);
      }
      if (this.size != 0L) {
        output.writeUInt64(3, this.size);
      }
      if (this.senderDevType != 0) {
        output.writeInt32(4, this.senderDevType);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.url);
      }
      if (!java.util.Arrays.equals(this.encryptKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.encryptKey);
      }
      if (!java.util.Arrays.equals(this.randomKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.randomKey);
      }
      if (!java.util.Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.sessionId);
      }
      if (!java.util.Arrays.equals(this.thumbnailFileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.thumbnailFileId);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.aesKey);
      }
      if (!java.util.Arrays.equals(this.wechatAuthKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, this.wechatAuthKey);
      }
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(12, this.fileId);
      }
      if (this.encryptSize != 0L) {
        output.writeUInt64(13, this.encryptSize);
      }
      if (this.voiceTime != 0) {
        output.writeInt32(14, this.voiceTime);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(15, this.md5);
      }
      if (this.fileState != 0) {
        output.writeInt32(16, this.fileState);
      }
      if (this.flags != 0) {
        output.writeInt32(17, this.flags);
      }
      if (this.iscomplex != false) {
        output.writeBool(18, this.iscomplex);
      }
      if (this.isHd != false) {
        output.writeBool(19, this.isHd);
      }
      if (!java.util.Arrays.equals(this.midThumbnailFileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(20, this.midThumbnailFileId);
      }
      if (this.width != 0) {
        output.writeInt32(21, this.width);
      }
      if (this.height != 0) {
        output.writeInt32(22, this.height);
      }
      if (!java.util.Arrays.equals(this.qyFileForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(23, this.qyFileForwardInfo);
      }
      if (this.safeflag != 0) {
        output.writeInt32(24, this.safeflag);
      }
      if (!java.util.Arrays.equals(this.wechatCdnLdUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(25, this.wechatCdnLdUrl);
      }
      if (this.wechatCdnLdSize != 0) {
        output.writeInt32(26, this.wechatCdnLdSize);
      }
      if (this.wechatCdnLdWidth != 0) {
        output.writeInt32(27, this.wechatCdnLdWidth);
      }
      if (this.wechatCdnLdHeight != 0) {
        output.writeInt32(28, this.wechatCdnLdHeight);
      }
      if (!java.util.Arrays.equals(this.wechatCdnLdMd5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(29, this.wechatCdnLdMd5);
      }
      if (!java.util.Arrays.equals(this.wechatCdnLdAeskey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(30, this.wechatCdnLdAeskey);
      }
      if (this.wechatMidImage != null) {
        output.writeMessage(31, this.wechatMidImage);
      }
      if (!this.originFileId.equals("")) {
        output.writeString(32, this.originFileId);
      }
      if (!java.util.Arrays.equals(this.thumbnailPath, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(33, this.thumbnailPath);
      }
      if (!java.util.Arrays.equals(this.wwFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(34, this.wwFileid);
      }
      if (!java.util.Arrays.equals(this.qyFileLinkCoverUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(35, this.qyFileLinkCoverUrl);
      }
      if (!java.util.Arrays.equals(this.idcTips, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(36, this.idcTips);
      }
      if (!java.util.Arrays.equals(this.midThumbnailPath, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(37, this.midThumbnailPath);
      }
      super.writeTo(output);
    }

    @Override
    public FileMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.fileName = input.readBytes();
            break;
          }
          case 18: {
            this.extra = input.readBytes();
            break;
          }
          case 24: {
            this.size = input.readUInt64();
            break;
          }
          case 32: {
            this.senderDevType = input.readInt32();
            break;
          }
          case 42: {
            this.url = input.readBytes();
            break;
          }
          case 50: {
            this.encryptKey = input.readBytes();
            break;
          }
          case 58: {
            this.randomKey = input.readBytes();
            break;
          }
          case 66: {
            this.sessionId = input.readBytes();
            break;
          }
          case 74: {
            this.thumbnailFileId = input.readBytes();
            break;
          }
          case 82: {
            this.aesKey = input.readBytes();
            break;
          }
          case 90: {
            this.wechatAuthKey = input.readBytes();
            break;
          }
          case 98: {
            this.fileId = input.readBytes();
            break;
          }
          case 104: {
            this.encryptSize = input.readUInt64();
            break;
          }
          case 112: {
            this.voiceTime = input.readInt32();
            break;
          }
          case 122: {
            this.md5 = input.readBytes();
            break;
          }
          case 128: {
            this.fileState = input.readInt32();
            break;
          }
          case 136: {
            this.flags = input.readInt32();
            break;
          }
          case 144: {
            this.iscomplex = input.readBool();
            break;
          }
          case 152: {
            this.isHd = input.readBool();
            break;
          }
          case 162: {
            this.midThumbnailFileId = input.readBytes();
            break;
          }
          case 168: {
            this.width = input.readInt32();
            break;
          }
          case 176: {
            this.height = input.readInt32();
            break;
          }
          case 186: {
            this.qyFileForwardInfo = input.readBytes();
            break;
          }
          case 192: {
            this.safeflag = input.readInt32();
            break;
          }
          case 202: {
            this.wechatCdnLdUrl = input.readBytes();
            break;
          }
          case 208: {
            this.wechatCdnLdSize = input.readInt32();
            break;
          }
          case 216: {
            this.wechatCdnLdWidth = input.readInt32();
            break;
          }
          case 224: {
            this.wechatCdnLdHeight = input.readInt32();
            break;
          }
          case 234: {
            this.wechatCdnLdMd5 = input.readBytes();
            break;
          }
          case 242: {
            this.wechatCdnLdAeskey = input.readBytes();
            break;
          }
          case 250: {
            if (this.wechatMidImage == null) {
              this.wechatMidImage = new OpenImImage();
            }
            input.readMessage(this.wechatMidImage);
            break;
          }
          case 258: {
            this.originFileId = input.readString();
            break;
          }
          case 266: {
            this.thumbnailPath = input.readBytes();
            break;
          }
          case 274: {
            this.wwFileid = input.readBytes();
            break;
          }
          case 282: {
            this.qyFileLinkCoverUrl = input.readBytes();
            break;
          }
          case 290: {
            this.idcTips = input.readBytes();
            break;
          }
          case 298: {
            this.midThumbnailPath = input.readBytes();
            break;
          }
        }
      }
    }

    public static FileMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FileMessage(), data);
    }

    public static FileMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FileMessage().mergeFrom(input);
    }
  }

  public static final class LocationMessage extends ExtendableMessageNano<LocationMessage> {
    private static volatile LocationMessage[] _emptyArray;

    public static LocationMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocationMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public double latitude;
    public double longitude;
    public byte[] address;
    public double zoom;

    public LocationMessage() {
      clear();
    }

    public LocationMessage clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.latitude = 0D;
      this.longitude = 0D;
      this.address = WireFormatNano.EMPTY_BYTES;
      this.zoom = 0D;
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
      if (java.lang.Double.doubleToLongBits(this.latitude) != java.lang.Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(2, this.latitude);
      }
      if (java.lang.Double.doubleToLongBits(this.longitude) != java.lang.Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(3, this.longitude);
      }
      if (!java.util.Arrays.equals(this.address, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.address);
      }
      if (java.lang.Double.doubleToLongBits(this.zoom) != java.lang.Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(5, this.zoom);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (java.lang.Double.doubleToLongBits(this.latitude) != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(2, this.latitude);
      }
      if (java.lang.Double.doubleToLongBits(this.longitude) != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(3, this.longitude);
      }
      if (!java.util.Arrays.equals(this.address, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.address);
      }
      if (java.lang.Double.doubleToLongBits(this.zoom) != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(5, this.zoom);
      }
      super.writeTo(output);
    }

    @Override
    public LocationMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 17: {
            this.latitude = input.readDouble();
            break;
          }
          case 25: {
            this.longitude = input.readDouble();
            break;
          }
          case 34: {
            this.address = input.readBytes();
            break;
          }
          case 41: {
            this.zoom = input.readDouble();
            break;
          }
        }
      }
    }

    public static LocationMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocationMessage(), data);
    }

    public static LocationMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LocationMessage().mergeFrom(input);
    }
  }

  public static final class VideoMessage extends ExtendableMessageNano<VideoMessage> {
    private static volatile VideoMessage[] _emptyArray;

    public static VideoMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VideoMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] previewImgUrl;
    public byte[] previewImgMd5;
    public byte[] wechatAuthKey;
    public byte[] previewImgAesKey;
    public byte[] aesKey;
    public byte[] encryptKey;
    public byte[] randomKey;
    public byte[] sessionId;
    public byte[] md5;
    public long thumbnailFileId;
    public byte[] videoId;
    public long encryptSize;
    public long size;
    public byte[] url;
    public int previewImgSize;
    public int videoWidth;
    public int videoHeight;
    public int videoDuration;
    public int fileState;
    public byte[] qyFileForwardInfo;
    public int fileSize;
    public byte[] wwFileid;
    public byte[] fileName;
    public String originFileId;
    public byte[] rawUrl;
    public int flags;

    public VideoMessage() {
      clear();
    }

    public VideoMessage clear() {
      this.previewImgUrl = WireFormatNano.EMPTY_BYTES;
      this.previewImgMd5 = WireFormatNano.EMPTY_BYTES;
      this.wechatAuthKey = WireFormatNano.EMPTY_BYTES;
      this.previewImgAesKey = WireFormatNano.EMPTY_BYTES;
      this.aesKey = WireFormatNano.EMPTY_BYTES;
      this.encryptKey = WireFormatNano.EMPTY_BYTES;
      this.randomKey = WireFormatNano.EMPTY_BYTES;
      this.sessionId = WireFormatNano.EMPTY_BYTES;
      this.md5 = WireFormatNano.EMPTY_BYTES;
      this.thumbnailFileId = 0L;
      this.videoId = WireFormatNano.EMPTY_BYTES;
      this.encryptSize = 0L;
      this.size = 0L;
      this.url = WireFormatNano.EMPTY_BYTES;
      this.previewImgSize = 0;
      this.videoWidth = 0;
      this.videoHeight = 0;
      this.videoDuration = 0;
      this.fileState = 0;
      this.qyFileForwardInfo = WireFormatNano.EMPTY_BYTES;
      this.fileSize = 0;
      this.wwFileid = WireFormatNano.EMPTY_BYTES;
      this.fileName = WireFormatNano.EMPTY_BYTES;
      this.originFileId = "";
      this.rawUrl = WireFormatNano.EMPTY_BYTES;
      this.flags = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.previewImgUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.previewImgUrl);
      }
      if (!java.util.Arrays.equals(this.previewImgMd5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.previewImgMd5);
      }
      if (!java.util.Arrays.equals(this.wechatAuthKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.wechatAuthKey);
      }
      if (!java.util.Arrays.equals(this.previewImgAesKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.previewImgAesKey);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.aesKey);
      }
      if (!java.util.Arrays.equals(this.encryptKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.encryptKey);
      }
      if (!java.util.Arrays.equals(this.randomKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.randomKey);
      }
      if (!java.util.Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.sessionId);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, this.md5);
      }
      if (this.thumbnailFileId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10, this.thumbnailFileId);
      }
      if (!java.util.Arrays.equals(this.videoId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, this.videoId);
      }
      if (this.encryptSize != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(12, this.encryptSize);
      }
      if (this.size != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(13, this.size);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(14, this.url);
      }
      if (this.previewImgSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(15, this.previewImgSize);
      }
      if (this.videoWidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.videoWidth);
      }
      if (this.videoHeight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(17, this.videoHeight);
      }
      if (this.videoDuration != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(18, this.videoDuration);
      }
      if (this.fileState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(19, this.fileState);
      }
      if (!java.util.Arrays.equals(this.qyFileForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(20, this.qyFileForwardInfo);
      }
      if (this.fileSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(21, this.fileSize);
      }
      if (!java.util.Arrays.equals(this.wwFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(22, this.wwFileid);
      }
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(23, this.fileName);
      }
      if (!this.originFileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(24, this.originFileId);
      }
      if (!java.util.Arrays.equals(this.rawUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(25, this.rawUrl);
      }
      if (this.flags != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(26, this.flags);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.previewImgUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.previewImgUrl);
      }
      if (!java.util.Arrays.equals(this.previewImgMd5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.previewImgMd5);
      }
      if (!java.util.Arrays.equals(this.wechatAuthKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.wechatAuthKey);
      }
      if (!java.util.Arrays.equals(this.previewImgAesKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.previewImgAesKey);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.aesKey);
      }
      if (!java.util.Arrays.equals(this.encryptKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.encryptKey);
      }
      if (!java.util.Arrays.equals(this.randomKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.randomKey);
      }
      if (!java.util.Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.sessionId);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.md5);
      }
      if (this.thumbnailFileId != 0L) {
        output.writeUInt64(10, this.thumbnailFileId);
      }
      if (!java.util.Arrays.equals(this.videoId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, this.videoId);
      }
      if (this.encryptSize != 0L) {
        output.writeUInt64(12, this.encryptSize);
      }
      if (this.size != 0L) {
        output.writeUInt64(13, this.size);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(14, this.url);
      }
      if (this.previewImgSize != 0) {
        output.writeInt32(15, this.previewImgSize);
      }
      if (this.videoWidth != 0) {
        output.writeInt32(16, this.videoWidth);
      }
      if (this.videoHeight != 0) {
        output.writeInt32(17, this.videoHeight);
      }
      if (this.videoDuration != 0) {
        output.writeInt32(18, this.videoDuration);
      }
      if (this.fileState != 0) {
        output.writeInt32(19, this.fileState);
      }
      if (!java.util.Arrays.equals(this.qyFileForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(20, this.qyFileForwardInfo);
      }
      if (this.fileSize != 0) {
        output.writeInt32(21, this.fileSize);
      }
      if (!java.util.Arrays.equals(this.wwFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(22, this.wwFileid);
      }
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(23, this.fileName);
      }
      if (!this.originFileId.equals("")) {
        output.writeString(24, this.originFileId);
      }
      if (!java.util.Arrays.equals(this.rawUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(25, this.rawUrl);
      }
      if (this.flags != 0) {
        output.writeInt32(26, this.flags);
      }
      super.writeTo(output);
    }

    @Override
    public VideoMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.previewImgUrl = input.readBytes();
            break;
          }
          case 18: {
            this.previewImgMd5 = input.readBytes();
            break;
          }
          case 26: {
            this.wechatAuthKey = input.readBytes();
            break;
          }
          case 34: {
            this.previewImgAesKey = input.readBytes();
            break;
          }
          case 42: {
            this.aesKey = input.readBytes();
            break;
          }
          case 50: {
            this.encryptKey = input.readBytes();
            break;
          }
          case 58: {
            this.randomKey = input.readBytes();
            break;
          }
          case 66: {
            this.sessionId = input.readBytes();
            break;
          }
          case 74: {
            this.md5 = input.readBytes();
            break;
          }
          case 80: {
            this.thumbnailFileId = input.readUInt64();
            break;
          }
          case 90: {
            this.videoId = input.readBytes();
            break;
          }
          case 96: {
            this.encryptSize = input.readUInt64();
            break;
          }
          case 104: {
            this.size = input.readUInt64();
            break;
          }
          case 114: {
            this.url = input.readBytes();
            break;
          }
          case 120: {
            this.previewImgSize = input.readInt32();
            break;
          }
          case 128: {
            this.videoWidth = input.readInt32();
            break;
          }
          case 136: {
            this.videoHeight = input.readInt32();
            break;
          }
          case 144: {
            this.videoDuration = input.readInt32();
            break;
          }
          case 152: {
            this.fileState = input.readInt32();
            break;
          }
          case 162: {
            this.qyFileForwardInfo = input.readBytes();
            break;
          }
          case 168: {
            this.fileSize = input.readInt32();
            break;
          }
          case 178: {
            this.wwFileid = input.readBytes();
            break;
          }
          case 186: {
            this.fileName = input.readBytes();
            break;
          }
          case 194: {
            this.originFileId = input.readString();
            break;
          }
          case 202: {
            this.rawUrl = input.readBytes();
            break;
          }
          case 208: {
            this.flags = input.readInt32();
            break;
          }
        }
      }
    }

    public static VideoMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VideoMessage(), data);
    }

    public static VideoMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VideoMessage().mergeFrom(input);
    }
  }

  public static final class ModifyEmailMessage extends ExtendableMessageNano<ModifyEmailMessage> {
    private static volatile ModifyEmailMessage[] _emptyArray;

    public static ModifyEmailMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifyEmailMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;
    public byte[] linkContent;
    public int type;

    public ModifyEmailMessage() {
      clear();
    }

    public ModifyEmailMessage clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      this.linkContent = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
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
      if (!java.util.Arrays.equals(this.linkContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.linkContent);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      if (!java.util.Arrays.equals(this.linkContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.linkContent);
      }
      if (this.type != 0) {
        output.writeInt32(3, this.type);
      }
      super.writeTo(output);
    }

    @Override
    public ModifyEmailMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 18: {
            this.linkContent = input.readBytes();
            break;
          }
          case 24: {
            this.type = input.readInt32();
            break;
          }
        }
      }
    }

    public static ModifyEmailMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ModifyEmailMessage(), data);
    }

    public static ModifyEmailMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ModifyEmailMessage().mergeFrom(input);
    }
  }

  public static final class Card extends ExtendableMessageNano<Card> {
    private static volatile Card[] _emptyArray;

    public static Card[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Card[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final class CardItem extends ExtendableMessageNano<CardItem> {
      private static volatile CardItem[] _emptyArray;

      public static CardItem[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new CardItem[0];
            }
          }
        }
        return _emptyArray;
      }

      public byte[] title;
      public byte[] appJumpUrl;
      public byte[] picUrl;

      public CardItem() {
        clear();
      }

      public CardItem clear() {
        this.title = WireFormatNano.EMPTY_BYTES;
        this.appJumpUrl = WireFormatNano.EMPTY_BYTES;
        this.picUrl = WireFormatNano.EMPTY_BYTES;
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
        if (!java.util.Arrays.equals(this.appJumpUrl, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.appJumpUrl);
        }
        if (!java.util.Arrays.equals(this.picUrl, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(3, this.picUrl);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(1, this.title);
        }
        if (!java.util.Arrays.equals(this.appJumpUrl, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.appJumpUrl);
        }
        if (!java.util.Arrays.equals(this.picUrl, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(3, this.picUrl);
        }
        super.writeTo(output);
      }

      @Override
      public CardItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.title = input.readBytes();
              break;
            }
            case 18: {
              this.appJumpUrl = input.readBytes();
              break;
            }
            case 26: {
              this.picUrl = input.readBytes();
              break;
            }
          }
        }
      }

      public static CardItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CardItem(), data);
      }
    }

    public byte[] text;
    public CardItem[] items;

    public Card() {
      clear();
    }

    public Card clear() {
      this.text = WireFormatNano.EMPTY_BYTES;
      this.items = CardItem.emptyArray();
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
      if (this.items != null) {
        for (CardItem element : this.items) if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(2, element);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.text);
      }
      if (this.items != null) {
        for (CardItem element : this.items) if (element != null) output.writeMessage(2, element);
      }
      super.writeTo(output);
    }

    @Override
    public Card mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.items == null ? 0 : this.items.length;
            CardItem[] newArray = new CardItem[i + arrayLength];
            if (i != 0) System.arraycopy(this.items, 0, newArray, 0, i);
            for (; i < newArray.length - 1; i++) { newArray[i] = new CardItem(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new CardItem();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
        }
      }
    }

    public static Card parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Card(), data);
    }

    public static Card parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Card().mergeFrom(input);
    }
  }

  public static final class ApplyMessage extends ExtendableMessageNano<ApplyMessage> {
    private static volatile ApplyMessage[] _emptyArray;

    public static ApplyMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ApplyMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final class CommMsg extends ExtendableMessageNano<CommMsg> {
      private static volatile CommMsg[] _emptyArray;

      public static CommMsg[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new CommMsg[0];
            }
          }
        }
        return _emptyArray;
      }

      public byte[] commTitle;

      public CommMsg() {
        clear();
      }

      public CommMsg clear() {
        this.commTitle = WireFormatNano.EMPTY_BYTES;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!java.util.Arrays.equals(this.commTitle, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(1, this.commTitle);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!java.util.Arrays.equals(this.commTitle, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(1, this.commTitle);
        }
        super.writeTo(output);
      }

      @Override
      public CommMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.commTitle = input.readBytes();
              break;
            }
          }
        }
      }

      public static CommMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CommMsg(), data);
      }
    }

    public boolean isRealComm;
    public int applyType;
    public byte[] title;
    public CommMsg commMsg;

    public ApplyMessage() {
      clear();
    }

    public ApplyMessage clear() {
      this.isRealComm = false;
      this.applyType = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.commMsg = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isRealComm != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isRealComm);
      }
      if (this.applyType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.applyType);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.title);
      }
      if (this.commMsg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.commMsg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isRealComm != false) {
        output.writeBool(1, this.isRealComm);
      }
      if (this.applyType != 0) {
        output.writeInt32(2, this.applyType);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.title);
      }
      if (this.commMsg != null) {
        output.writeMessage(4, this.commMsg);
      }
      super.writeTo(output);
    }

    @Override
    public ApplyMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.isRealComm = input.readBool();
            break;
          }
          case 16: {
            this.applyType = input.readInt32();
            break;
          }
          case 26: {
            this.title = input.readBytes();
            break;
          }
          case 34: {
            if (this.commMsg == null) this.commMsg = new CommMsg();
            input.readMessage(this.commMsg);
            break;
          }
        }
      }
    }

    public static ApplyMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplyMessage(), data);
    }

    public static ApplyMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ApplyMessage().mergeFrom(input);
    }
  }

  public static final class AppMessage extends ExtendableMessageNano<AppMessage> {
    private static volatile AppMessage[] _emptyArray;

    public static AppMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AppMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public AppMessage() {
      clear();
    }

    public AppMessage clear() {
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
    public AppMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static AppMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AppMessage(), data);
    }

    public static AppMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AppMessage().mergeFrom(input);
    }
  }

  public static final class PersonalCard extends ExtendableMessageNano<PersonalCard> {
    private static volatile PersonalCard[] _emptyArray;

    public static PersonalCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PersonalCard[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public long vid;
    public byte[] avatarUrl;
    public byte[] corpName;
    public long corpid;

    public PersonalCard() {
      clear();
    }

    public PersonalCard clear() {
      this.name = WireFormatNano.EMPTY_BYTES;
      this.vid = 0L;
      this.avatarUrl = WireFormatNano.EMPTY_BYTES;
      this.corpName = WireFormatNano.EMPTY_BYTES;
      this.corpid = 0L;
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
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.avatarUrl);
      }
      if (!java.util.Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.corpName);
      }
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.corpid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (this.vid != 0L) {
        output.writeUInt64(2, this.vid);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.avatarUrl);
      }
      if (!java.util.Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.corpName);
      }
      if (this.corpid != 0L) {
        output.writeUInt64(5, this.corpid);
      }
      super.writeTo(output);
    }

    @Override
    public PersonalCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.vid = input.readUInt64();
            break;
          }
          case 26: {
            this.avatarUrl = input.readBytes();
            break;
          }
          case 34: {
            this.corpName = input.readBytes();
            break;
          }
          case 40: {
            this.corpid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static PersonalCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PersonalCard(), data);
    }

    public static PersonalCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PersonalCard().mergeFrom(input);
    }
  }

  public static final class ChatApplicationMsg extends ExtendableMessageNano<ChatApplicationMsg> {
    private static volatile ChatApplicationMsg[] _emptyArray;

    public static ChatApplicationMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ChatApplicationMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public byte[] content;

    public ChatApplicationMsg() {
      clear();
    }

    public ChatApplicationMsg clear() {
      this.vid = 0L;
      this.content = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public ChatApplicationMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 18: {
            this.content = input.readBytes();
            break;
          }
        }
      }
    }

    public static ChatApplicationMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ChatApplicationMsg(), data);
    }

    public static ChatApplicationMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ChatApplicationMsg().mergeFrom(input);
    }
  }

  public static final class BurnMessage extends ExtendableMessageNano<BurnMessage> {
    private static volatile BurnMessage[] _emptyArray;

    public static BurnMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BurnMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.foundation.model.pb.WwRichmessageBase.Message[] messages;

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

      public int contentType;

      public Message() {
        clear();
      }

      public Message clear() {
        this.contentType = 0;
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
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.contentType != 0) {
          output.writeInt32(1, this.contentType);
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
              this.contentType = input.readInt32();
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

    public BurnMessage() {
      clear();
    }

    public BurnMessage clear() {
      this.messages = com.tencent.wework.foundation.model.pb.WwRichmessageBase.Message.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.messages != null && this.messages.length > 0) {
        for (int i = 0; i < this.messages.length; i++) {
          com.tencent.wework.foundation.model.pb.WwRichmessageBase.Message element = this.messages[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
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
      super.writeTo(output);
    }

    @Override
    public BurnMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            com.tencent.wework.foundation.model.pb.WwRichmessageBase.Message[] newArray = new com.tencent.wework.foundation.model.pb.WwRichmessageBase.Message[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.messages, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.foundation.model.pb.WwRichmessageBase.Message();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.foundation.model.pb.WwRichmessageBase.Message();
            input.readMessage(newArray[i]);
            this.messages = newArray;
            break;
          }
        }
      }
    }

    public static BurnMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BurnMessage(), data);
    }

    public static BurnMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BurnMessage().mergeFrom(input);
    }
  }

  public static final class OutFileSendFailMsg extends ExtendableMessageNano<OutFileSendFailMsg> {
    private static volatile OutFileSendFailMsg[] _emptyArray;

    public static OutFileSendFailMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OutFileSendFailMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] text;

    public OutFileSendFailMsg() {
      clear();
    }

    public OutFileSendFailMsg clear() {
      this.text = WireFormatNano.EMPTY_BYTES;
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
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.text);
      }
      super.writeTo(output);
    }

    @Override
    public OutFileSendFailMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
        }
      }
    }

    public static OutFileSendFailMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OutFileSendFailMsg(), data);
    }

    public static OutFileSendFailMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new OutFileSendFailMsg().mergeFrom(input);
    }
  }

  public static final class CloudServiceOpenTips extends ExtendableMessageNano<CloudServiceOpenTips> {
    private static volatile CloudServiceOpenTips[] _emptyArray;

    public static CloudServiceOpenTips[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CloudServiceOpenTips[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    /** The tips' kind and header picture, as the cloud login's choice dialog shows them (not on the wire here). */
    public byte[] type;
    public byte[] imageUrl;

    public CloudServiceOpenTips() {
      clear();
    }

    public CloudServiceOpenTips clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.type = WireFormatNano.EMPTY_BYTES;
      this.imageUrl = WireFormatNano.EMPTY_BYTES;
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
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      super.writeTo(output);
    }

    @Override
    public CloudServiceOpenTips mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
        }
      }
    }

    public static CloudServiceOpenTips parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CloudServiceOpenTips(), data);
    }

    public static CloudServiceOpenTips parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CloudServiceOpenTips().mergeFrom(input);
    }
  }

  /** A PC's request to log in to the cloud service, which the phone allows or refuses: the login's QR key. */
  public static final class CloudServicePCLoginTips extends ExtendableMessageNano<CloudServicePCLoginTips> {
    public byte[] loginKey;

    public CloudServicePCLoginTips() {
      this.loginKey = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
    }

    /** Its wire form is not given here: every field read is kept as unknown. */
    @Override
    public CloudServicePCLoginTips mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  public static final class CheckinPushMessage extends ExtendableMessageNano<CheckinPushMessage> {
    private static volatile CheckinPushMessage[] _emptyArray;

    public static CheckinPushMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckinPushMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public byte[] text;

    public CheckinPushMessage() {
      clear();
    }

    public CheckinPushMessage clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.text = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.text);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.text);
      }
      super.writeTo(output);
    }

    @Override
    public CheckinPushMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 18: {
            this.text = input.readBytes();
            break;
          }
        }
      }
    }

    public static CheckinPushMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckinPushMessage(), data);
    }

    public static CheckinPushMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckinPushMessage().mergeFrom(input);
    }
  }

  public static final class FunViewData extends ExtendableMessageNano<FunViewData> {
    private static volatile FunViewData[] _emptyArray;

    public static FunViewData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FunViewData[0];
          }
        }
      }
      return _emptyArray;
    }

    public FunViewData() {
      clear();
    }

    public FunViewData clear() {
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
    public FunViewData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static FunViewData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FunViewData(), data);
    }

    public static FunViewData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FunViewData().mergeFrom(input);
    }
  }

  public static final class API_TaskCard extends ExtendableMessageNano<API_TaskCard> {
    private static volatile API_TaskCard[] _emptyArray;

    public static API_TaskCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new API_TaskCard[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public byte[] description;
    public int clickButtonid;
    public API_TaskCard_Button[] buttons;
    public byte[] linkUrl;
    public long cardId;

    public API_TaskCard() {
      clear();
    }

    public API_TaskCard clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.description = WireFormatNano.EMPTY_BYTES;
      this.clickButtonid = 0;
      this.buttons = API_TaskCard_Button.emptyArray();
      this.linkUrl = WireFormatNano.EMPTY_BYTES;
      this.cardId = 0L;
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
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.description);
      }
      if (this.clickButtonid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.clickButtonid);
      }
      if (this.buttons != null && this.buttons.length > 0) {
        for (int i = 0; i < this.buttons.length; i++) {
          API_TaskCard_Button element = this.buttons[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.linkUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.linkUrl);
      }
      if (this.cardId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(6, this.cardId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.description);
      }
      if (this.clickButtonid != 0) {
        output.writeInt32(3, this.clickButtonid);
      }
      if (this.buttons != null && this.buttons.length > 0) {
        for (int i = 0; i < this.buttons.length; i++) {
          if (this.buttons[i] != null) {
            output.writeMessage(4, this.buttons[i]);
          }
        }
      }
      if (!java.util.Arrays.equals(this.linkUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.linkUrl);
      }
      if (this.cardId != 0L) {
        output.writeUInt64(6, this.cardId);
      }
      super.writeTo(output);
    }

    @Override
    public API_TaskCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 18: {
            this.description = input.readBytes();
            break;
          }
          case 24: {
            this.clickButtonid = input.readInt32();
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.buttons == null ? 0 : this.buttons.length;
            API_TaskCard_Button[] newArray = new API_TaskCard_Button[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.buttons, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new API_TaskCard_Button();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new API_TaskCard_Button();
            input.readMessage(newArray[i]);
            this.buttons = newArray;
            break;
          }
          case 42: {
            this.linkUrl = input.readBytes();
            break;
          }
          case 48: {
            this.cardId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static API_TaskCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new API_TaskCard(), data);
    }

    public static API_TaskCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new API_TaskCard().mergeFrom(input);
    }
  }

  public static final class API_TaskCard_Button extends ExtendableMessageNano<API_TaskCard_Button> {
    private static volatile API_TaskCard_Button[] _emptyArray;

    public static API_TaskCard_Button[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new API_TaskCard_Button[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public byte[] buttonname;
    public byte[] displacename;
    public byte[] buttonnameColour;
    public byte[] url;
    public long buttonid;

    public API_TaskCard_Button() {
      clear();
    }

    public API_TaskCard_Button clear() {
      this.type = 0;
      this.buttonname = WireFormatNano.EMPTY_BYTES;
      this.displacename = WireFormatNano.EMPTY_BYTES;
      this.buttonnameColour = WireFormatNano.EMPTY_BYTES;
      this.url = WireFormatNano.EMPTY_BYTES;
      this.buttonid = 0L;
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
      if (!java.util.Arrays.equals(this.buttonname, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.buttonname);
      }
      if (!java.util.Arrays.equals(this.displacename, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.displacename);
      }
      if (!java.util.Arrays.equals(this.buttonnameColour, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.buttonnameColour);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.url);
      }
      if (this.buttonid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(6, this.buttonid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!java.util.Arrays.equals(this.buttonname, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.buttonname);
      }
      if (!java.util.Arrays.equals(this.displacename, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.displacename);
      }
      if (!java.util.Arrays.equals(this.buttonnameColour, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.buttonnameColour);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.url);
      }
      if (this.buttonid != 0L) {
        output.writeUInt64(6, this.buttonid);
      }
      super.writeTo(output);
    }

    @Override
    public API_TaskCard_Button mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.buttonname = input.readBytes();
            break;
          }
          case 26: {
            this.displacename = input.readBytes();
            break;
          }
          case 34: {
            this.buttonnameColour = input.readBytes();
            break;
          }
          case 42: {
            this.url = input.readBytes();
            break;
          }
          case 48: {
            this.buttonid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static API_TaskCard_Button parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new API_TaskCard_Button(), data);
    }

    public static API_TaskCard_Button parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new API_TaskCard_Button().mergeFrom(input);
    }
  }

  public static final class WeAppTemplateMsg extends ExtendableMessageNano<WeAppTemplateMsg> {
    private static volatile WeAppTemplateMsg[] _emptyArray;

    public static WeAppTemplateMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WeAppTemplateMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public WeAppTemplateMsg.WeappInfo weappInfo;
    public byte[] title;

    public static final class WeappInfo extends ExtendableMessageNano<WeappInfo> {
      private static volatile WeappInfo[] _emptyArray;

      public static WeappInfo[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new WeappInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public String enterPath;
      public byte[] username;
      public long appid;

      public WeappInfo() {
        clear();
      }

      public WeappInfo clear() {
        this.enterPath = "";
        this.username = WireFormatNano.EMPTY_BYTES;
        this.appid = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.enterPath.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.enterPath);
        }
        if (!java.util.Arrays.equals(this.username, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.username);
        }
        if (this.appid != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(3, this.appid);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!this.enterPath.equals("")) {
          output.writeString(1, this.enterPath);
        }
        if (!java.util.Arrays.equals(this.username, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.username);
        }
        if (this.appid != 0L) {
          output.writeUInt64(3, this.appid);
        }
        super.writeTo(output);
      }

      @Override
      public WeappInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.enterPath = input.readString();
              break;
            }
            case 18: {
              this.username = input.readBytes();
              break;
            }
            case 24: {
              this.appid = input.readUInt64();
              break;
            }
          }
        }
      }

      public static WeappInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WeappInfo(), data);
      }

      public static WeappInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new WeappInfo().mergeFrom(input);
      }
    }

    public WeAppTemplateMsg() {
      clear();
    }

    public WeAppTemplateMsg clear() {
      this.weappInfo = null;
      this.title = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.weappInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.weappInfo);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.weappInfo != null) {
        output.writeMessage(1, this.weappInfo);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.title);
      }
      super.writeTo(output);
    }

    @Override
    public WeAppTemplateMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.weappInfo == null) {
              this.weappInfo = new WeAppTemplateMsg.WeappInfo();
            }
            input.readMessage(this.weappInfo);
            break;
          }
          case 18: {
            this.title = input.readBytes();
            break;
          }
        }
      }
    }

    public static WeAppTemplateMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WeAppTemplateMsg(), data);
    }

    public static WeAppTemplateMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WeAppTemplateMsg().mergeFrom(input);
    }
  }

  public static final class Markdown extends ExtendableMessageNano<Markdown> {
    private static volatile Markdown[] _emptyArray;

    public static Markdown[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Markdown[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;
    /** The card's attachments under the text; the first one's actions show as buttons. */
    public Attachment[] attachments;

    public static final class AttachmentAction extends ExtendableMessageNano<AttachmentAction> {
      private static volatile AttachmentAction[] _emptyArray;

      public static AttachmentAction[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new AttachmentAction[0];
            }
          }
        }
        return _emptyArray;
      }

      public int status;
      public byte[] name;
      public byte[] value;

      public AttachmentAction() {
        clear();
      }

      public AttachmentAction clear() {
        this.status = 0;
        this.name = WireFormatNano.EMPTY_BYTES;
        this.value = WireFormatNano.EMPTY_BYTES;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }
        if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
        }
        if (!java.util.Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(3, this.value);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.status != 0) {
          output.writeInt32(1, this.status);
        }
        if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.name);
        }
        if (!java.util.Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(3, this.value);
        }
        super.writeTo(output);
      }

      @Override
      public AttachmentAction mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.status = input.readInt32();
              break;
            }
            case 18: {
              this.name = input.readBytes();
              break;
            }
            case 26: {
              this.value = input.readBytes();
              break;
            }
          }
        }
      }

      public static AttachmentAction parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AttachmentAction(), data);
      }

      public static AttachmentAction parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AttachmentAction().mergeFrom(input);
      }
    }


    /** One attachment of a markdown card: the callback id its button clicks report, its strip colour, and its action buttons. */
    public static final class Attachment extends ExtendableMessageNano<Attachment> {
      private static volatile Attachment[] _emptyArray;

      public static Attachment[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Attachment[0];
            }
          }
        }
        return _emptyArray;
      }

      public long callbackId;
      public String color;
      public AttachmentAction[] actions;

      public Attachment() {
        clear();
      }

      public Attachment clear() {
        this.callbackId = 0L;
        this.color = "";
        this.actions = AttachmentAction.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.callbackId != 0L) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, this.callbackId);
        }
        if (!this.color.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.color);
        }
        if (this.actions != null) {
          for (AttachmentAction element : this.actions) {
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(3, element);
            }
          }
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.callbackId != 0L) {
          output.writeUInt64(1, this.callbackId);
        }
        if (!this.color.equals("")) {
          output.writeString(2, this.color);
        }
        if (this.actions != null) {
          for (AttachmentAction element : this.actions) {
            if (element != null) {
              output.writeMessage(3, element);
            }
          }
        }
        super.writeTo(output);
      }

      @Override
      public Attachment mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.callbackId = input.readUInt64();
              break;
            }
            case 18: {
              this.color = input.readString();
              break;
            }
            case 26: {
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
              int i = this.actions == null ? 0 : this.actions.length;
              AttachmentAction[] newArray = new AttachmentAction[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.actions, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new AttachmentAction();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              newArray[i] = new AttachmentAction();
              input.readMessage(newArray[i]);
              this.actions = newArray;
              break;
            }
          }
        }
      }
    }

    public Markdown() {
      clear();
    }

    public Markdown clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      this.attachments = Attachment.emptyArray();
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
      if (this.attachments != null) {
        for (Attachment element : this.attachments) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      if (this.attachments != null) {
        for (Attachment element : this.attachments) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public Markdown mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.attachments == null ? 0 : this.attachments.length;
            Attachment[] newArray = new Attachment[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.attachments, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Attachment();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Attachment();
            input.readMessage(newArray[i]);
            this.attachments = newArray;
            break;
          }
        }
      }
    }

    public static Markdown parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Markdown(), data);
    }

    public static Markdown parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Markdown().mergeFrom(input);
    }
  }

  public static final class TextMessage extends ExtendableMessageNano<TextMessage> {
    private static volatile TextMessage[] _emptyArray;

    public static TextMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TextMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;

    public TextMessage() {
      clear();
    }

    public TextMessage clear() {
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
    public TextMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static TextMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TextMessage(), data);
    }

    public static TextMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TextMessage().mergeFrom(input);
    }
  }

  public static final class ClockMessage extends ExtendableMessageNano<ClockMessage> {
    private static volatile ClockMessage[] _emptyArray;

    public static ClockMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClockMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int clockTimeStamp;

    public ClockMessage() {
      clear();
    }

    public ClockMessage clear() {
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
    public ClockMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ClockMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClockMessage(), data);
    }

    public static ClockMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClockMessage().mergeFrom(input);
    }
  }

  public static final class JobSummarySuperAdminMsg extends ExtendableMessageNano<JobSummarySuperAdminMsg> {
    private static volatile JobSummarySuperAdminMsg[] _emptyArray;

    public static JobSummarySuperAdminMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JobSummarySuperAdminMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public byte[] info1;
    public byte[] info2;
    public byte[] info3;
    public byte[] btnText;
    public long partyid;

    public JobSummarySuperAdminUseInfo[] useinfos;

    public JobSummarySuperAdminMsg() {
      clear();
    }

    public JobSummarySuperAdminMsg clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.info1 = WireFormatNano.EMPTY_BYTES;
      this.info2 = WireFormatNano.EMPTY_BYTES;
      this.info3 = WireFormatNano.EMPTY_BYTES;
      this.btnText = WireFormatNano.EMPTY_BYTES;
      this.partyid = 0L;
      this.useinfos = JobSummarySuperAdminUseInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.useinfos != null && this.useinfos.length > 0) {
        for (int i = 0; i < this.useinfos.length; i++) {
          JobSummarySuperAdminUseInfo element = this.useinfos[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.title);
      }
      if (!java.util.Arrays.equals(this.info1, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.info1);
      }
      if (!java.util.Arrays.equals(this.info2, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.info2);
      }
      if (!java.util.Arrays.equals(this.info3, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.info3);
      }
      if (!java.util.Arrays.equals(this.btnText, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.btnText);
      }
      if (this.partyid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(6, this.partyid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.useinfos != null && this.useinfos.length > 0) {
        for (int i = 0; i < this.useinfos.length; i++) {
          JobSummarySuperAdminUseInfo element = this.useinfos[i];
          if (element != null) {
            output.writeMessage(7, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.info1, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.info1);
      }
      if (!java.util.Arrays.equals(this.info2, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.info2);
      }
      if (!java.util.Arrays.equals(this.info3, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.info3);
      }
      if (!java.util.Arrays.equals(this.btnText, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.btnText);
      }
      if (this.partyid != 0L) {
        output.writeUInt64(6, this.partyid);
      }
      super.writeTo(output);
    }

    @Override
    public JobSummarySuperAdminMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 58: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = this.useinfos == null ? 0 : this.useinfos.length;
            JobSummarySuperAdminUseInfo[] newArray = new JobSummarySuperAdminUseInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.useinfos, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new JobSummarySuperAdminUseInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new JobSummarySuperAdminUseInfo();
            input.readMessage(newArray[i]);
            this.useinfos = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.title = input.readBytes();
            break;
          }
          case 18: {
            this.info1 = input.readBytes();
            break;
          }
          case 26: {
            this.info2 = input.readBytes();
            break;
          }
          case 34: {
            this.info3 = input.readBytes();
            break;
          }
          case 42: {
            this.btnText = input.readBytes();
            break;
          }
          case 48: {
            this.partyid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static JobSummarySuperAdminMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JobSummarySuperAdminMsg(), data);
    }

    public static JobSummarySuperAdminMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JobSummarySuperAdminMsg().mergeFrom(input);
    }
  }

  public static final class JobSummaryPartyInfo extends ExtendableMessageNano<JobSummaryPartyInfo> {
    private static volatile JobSummaryPartyInfo[] _emptyArray;

    public static JobSummaryPartyInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JobSummaryPartyInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public JobSummaryPartyInfo() {
      clear();
    }

    public JobSummaryPartyInfo clear() {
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
    public JobSummaryPartyInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static JobSummaryPartyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JobSummaryPartyInfo(), data);
    }

    public static JobSummaryPartyInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JobSummaryPartyInfo().mergeFrom(input);
    }
  }

  public static final class JobSummarySuperAdminUseInfo extends ExtendableMessageNano<JobSummarySuperAdminUseInfo> {
    private static volatile JobSummarySuperAdminUseInfo[] _emptyArray;

    public static JobSummarySuperAdminUseInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JobSummarySuperAdminUseInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public JobSummarySuperAdminUseInfo() {
      clear();
    }

    public JobSummarySuperAdminUseInfo clear() {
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
    public JobSummarySuperAdminUseInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static JobSummarySuperAdminUseInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JobSummarySuperAdminUseInfo(), data);
    }

    public static JobSummarySuperAdminUseInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JobSummarySuperAdminUseInfo().mergeFrom(input);
    }
  }

  public static final class JobSummaryLeaderMsg extends ExtendableMessageNano<JobSummaryLeaderMsg> {
    private static volatile JobSummaryLeaderMsg[] _emptyArray;

    public static JobSummaryLeaderMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JobSummaryLeaderMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public byte[] info1;
    public byte[] info2;
    public byte[] info3;
    public byte[] info4;
    public byte[] btnText;
    public int rank;
    public long partyid;
    public JobSummaryPartyInfo[] partyinfos;
    public JobSummarySuperAdminUseInfo[] useinfos;

    public JobSummaryLeaderMsg() {
      clear();
    }

    public JobSummaryLeaderMsg clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.info1 = WireFormatNano.EMPTY_BYTES;
      this.info2 = WireFormatNano.EMPTY_BYTES;
      this.info3 = WireFormatNano.EMPTY_BYTES;
      this.info4 = WireFormatNano.EMPTY_BYTES;
      this.btnText = WireFormatNano.EMPTY_BYTES;
      this.rank = 0;
      this.partyid = 0L;
      this.partyinfos = JobSummaryPartyInfo.emptyArray();
      this.useinfos = JobSummarySuperAdminUseInfo.emptyArray();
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
      if (!java.util.Arrays.equals(this.info1, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.info1);
      }
      if (!java.util.Arrays.equals(this.info2, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.info2);
      }
      if (!java.util.Arrays.equals(this.info3, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.info3);
      }
      if (!java.util.Arrays.equals(this.info4, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.info4);
      }
      if (!java.util.Arrays.equals(this.btnText, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.btnText);
      }
      if (this.rank != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.rank);
      }
      if (this.partyid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(8, this.partyid);
      }
      if (this.partyinfos != null && this.partyinfos.length > 0) {
        for (int i = 0; i < this.partyinfos.length; i++) {
          JobSummaryPartyInfo element = this.partyinfos[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, element);
          }
        }
      }
      if (this.useinfos != null && this.useinfos.length > 0) {
        for (int i = 0; i < this.useinfos.length; i++) {
          JobSummarySuperAdminUseInfo element = this.useinfos[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.info1, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.info1);
      }
      if (!java.util.Arrays.equals(this.info2, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.info2);
      }
      if (!java.util.Arrays.equals(this.info3, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.info3);
      }
      if (!java.util.Arrays.equals(this.info4, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.info4);
      }
      if (!java.util.Arrays.equals(this.btnText, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.btnText);
      }
      if (this.rank != 0) {
        output.writeInt32(7, this.rank);
      }
      if (this.partyid != 0L) {
        output.writeUInt64(8, this.partyid);
      }
      if (this.partyinfos != null && this.partyinfos.length > 0) {
        for (int i = 0; i < this.partyinfos.length; i++) {
          if (this.partyinfos[i] != null) {
            output.writeMessage(9, this.partyinfos[i]);
          }
        }
      }
      if (this.useinfos != null && this.useinfos.length > 0) {
        for (int i = 0; i < this.useinfos.length; i++) {
          if (this.useinfos[i] != null) {
            output.writeMessage(10, this.useinfos[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public JobSummaryLeaderMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 18: {
            this.info1 = input.readBytes();
            break;
          }
          case 26: {
            this.info2 = input.readBytes();
            break;
          }
          case 34: {
            this.info3 = input.readBytes();
            break;
          }
          case 42: {
            this.info4 = input.readBytes();
            break;
          }
          case 50: {
            this.btnText = input.readBytes();
            break;
          }
          case 56: {
            this.rank = input.readInt32();
            break;
          }
          case 64: {
            this.partyid = input.readUInt64();
            break;
          }
          case 74: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = this.partyinfos == null ? 0 : this.partyinfos.length;
            JobSummaryPartyInfo[] newArray = new JobSummaryPartyInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.partyinfos, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new JobSummaryPartyInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new JobSummaryPartyInfo();
            input.readMessage(newArray[i]);
            this.partyinfos = newArray;
            break;
          }
          case 82: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int i = this.useinfos == null ? 0 : this.useinfos.length;
            JobSummarySuperAdminUseInfo[] newArray = new JobSummarySuperAdminUseInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.useinfos, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new JobSummarySuperAdminUseInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new JobSummarySuperAdminUseInfo();
            input.readMessage(newArray[i]);
            this.useinfos = newArray;
            break;
          }
        }
      }
    }

    public static JobSummaryLeaderMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JobSummaryLeaderMsg(), data);
    }

    public static JobSummaryLeaderMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JobSummaryLeaderMsg().mergeFrom(input);
    }
  }

  public static final class API_TextCard extends ExtendableMessageNano<API_TextCard> {
    private static volatile API_TextCard[] _emptyArray;

    public static API_TextCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new API_TextCard[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public byte[] description;
    public byte[] btnTxt;
    public byte[] url;
    public int actionType;
    public int btnPos;
    public byte[] color;
    public boolean hideBtn;
    public long[] vids;

    public API_TextCard() {
      clear();
    }

    public API_TextCard clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.description = WireFormatNano.EMPTY_BYTES;
      this.btnTxt = WireFormatNano.EMPTY_BYTES;
      this.url = WireFormatNano.EMPTY_BYTES;
      this.actionType = 0;
      this.btnPos = 0;
      this.color = WireFormatNano.EMPTY_BYTES;
      this.hideBtn = false;
      this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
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
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.description);
      }
      if (!java.util.Arrays.equals(this.btnTxt, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.btnTxt);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.url);
      }
      if (this.actionType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.actionType);
      }
      if (this.btnPos != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.btnPos);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.color);
      }
      if (this.hideBtn != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, this.hideBtn);
      }
      if (this.vids != null && this.vids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.vids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.vids[i]);
        }
        size += dataSize + 1 * this.vids.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.description);
      }
      if (!java.util.Arrays.equals(this.btnTxt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.btnTxt);
      }
      if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.url);
      }
      if (this.actionType != 0) {
        output.writeInt32(5, this.actionType);
      }
      if (this.btnPos != 0) {
        output.writeInt32(6, this.btnPos);
      }
      if (!java.util.Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.color);
      }
      if (this.hideBtn != false) {
        output.writeBool(8, this.hideBtn);
      }
      if (this.vids != null && this.vids.length > 0) {
        for (int i = 0; i < this.vids.length; i++) {
          output.writeUInt64(9, this.vids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public API_TextCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 18: {
            this.description = input.readBytes();
            break;
          }
          case 26: {
            this.btnTxt = input.readBytes();
            break;
          }
          case 34: {
            this.url = input.readBytes();
            break;
          }
          case 40: {
            this.actionType = input.readInt32();
            break;
          }
          case 48: {
            this.btnPos = input.readInt32();
            break;
          }
          case 58: {
            this.color = input.readBytes();
            break;
          }
          case 64: {
            this.hideBtn = input.readBool();
            break;
          }
          case 72: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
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
        }
      }
    }

    public static API_TextCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new API_TextCard(), data);
    }

    public static API_TextCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new API_TextCard().mergeFrom(input);
    }
  }

  public static final class DlpCheckResult extends ExtendableMessageNano<DlpCheckResult> {
    private static volatile DlpCheckResult[] _emptyArray;

    public static DlpCheckResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DlpCheckResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public DlpCheckResult() {
      clear();
    }

    public DlpCheckResult clear() {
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
    public DlpCheckResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static DlpCheckResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DlpCheckResult(), data);
    }

    public static DlpCheckResult parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DlpCheckResult().mergeFrom(input);
    }
  }

  public static final class AuthGuideMsg extends ExtendableMessageNano<AuthGuideMsg> {
    private static volatile AuthGuideMsg[] _emptyArray;

    public static AuthGuideMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AuthGuideMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean configList;

    public AuthGuideMsg() {
      clear();
    }

    public AuthGuideMsg clear() {
      this.configList = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.configList != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.configList);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.configList != false) {
        output.writeBool(1, this.configList);
      }
      super.writeTo(output);
    }

    @Override
    public AuthGuideMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.configList = input.readBool();
            break;
          }
        }
      }
    }

    public static AuthGuideMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AuthGuideMsg(), data);
    }

    public static AuthGuideMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AuthGuideMsg().mergeFrom(input);
    }
  }

  public static final class AuthGuideConfig extends ExtendableMessageNano<AuthGuideConfig> {
    private static volatile AuthGuideConfig[] _emptyArray;

    public static AuthGuideConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AuthGuideConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public int authType;
    public long authdialogShowtime;
    public byte[] authdialogContentWording;
    public byte[] authdialogButtonWording;
    public byte[] authdialogJumpurl;
    public byte[] authdialogJumpurlTitle;

    public AuthGuideConfig() {
      clear();
    }

    public AuthGuideConfig clear() {
      this.authType = 0;
      this.authdialogShowtime = 0L;
      this.authdialogContentWording = WireFormatNano.EMPTY_BYTES;
      this.authdialogButtonWording = WireFormatNano.EMPTY_BYTES;
      this.authdialogJumpurl = WireFormatNano.EMPTY_BYTES;
      this.authdialogJumpurlTitle = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.authType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.authType);
      }
      if (this.authdialogShowtime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.authdialogShowtime);
      }
      if (!java.util.Arrays.equals(this.authdialogContentWording, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.authdialogContentWording);
      }
      if (!java.util.Arrays.equals(this.authdialogButtonWording, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.authdialogButtonWording);
      }
      if (!java.util.Arrays.equals(this.authdialogJumpurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.authdialogJumpurl);
      }
      if (!java.util.Arrays.equals(this.authdialogJumpurlTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.authdialogJumpurlTitle);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.authType != 0) {
        output.writeInt32(1, this.authType);
      }
      if (this.authdialogShowtime != 0L) {
        output.writeUInt64(2, this.authdialogShowtime);
      }
      if (!java.util.Arrays.equals(this.authdialogContentWording, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.authdialogContentWording);
      }
      if (!java.util.Arrays.equals(this.authdialogButtonWording, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.authdialogButtonWording);
      }
      if (!java.util.Arrays.equals(this.authdialogJumpurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.authdialogJumpurl);
      }
      if (!java.util.Arrays.equals(this.authdialogJumpurlTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.authdialogJumpurlTitle);
      }
      super.writeTo(output);
    }

    @Override
    public AuthGuideConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.authType = input.readInt32();
            break;
          }
          case 16: {
            this.authdialogShowtime = input.readUInt64();
            break;
          }
          case 26: {
            this.authdialogContentWording = input.readBytes();
            break;
          }
          case 34: {
            this.authdialogButtonWording = input.readBytes();
            break;
          }
          case 42: {
            this.authdialogJumpurl = input.readBytes();
            break;
          }
          case 50: {
            this.authdialogJumpurlTitle = input.readBytes();
            break;
          }
        }
      }
    }

    public static AuthGuideConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AuthGuideConfig(), data);
    }

    public static AuthGuideConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AuthGuideConfig().mergeFrom(input);
    }
  }

  public static final class RTXNotifyMessage extends ExtendableMessageNano<RTXNotifyMessage> {
    private static volatile RTXNotifyMessage[] _emptyArray;

    public static RTXNotifyMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTXNotifyMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public byte[] title;
    public byte[] name;
    public byte[] content;
    public int corpVerifyStatus;
    public byte[] devCheckInfo;
    public long vid;
    public byte[] headUrl;

    public RTXNotifyMessage() {
      clear();
    }

    public RTXNotifyMessage clear() {
      this.type = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.name = WireFormatNano.EMPTY_BYTES;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.corpVerifyStatus = 0;
      this.devCheckInfo = WireFormatNano.EMPTY_BYTES;
      this.vid = 0L;
      this.headUrl = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.name);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.content);
      }
      if (this.corpVerifyStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.corpVerifyStatus);
      }
      if (!java.util.Arrays.equals(this.devCheckInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.devCheckInfo);
      }
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(7, this.vid);
      }
      if (!java.util.Arrays.equals(this.headUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.headUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.title);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.name);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.content);
      }
      if (this.corpVerifyStatus != 0) {
        output.writeInt32(5, this.corpVerifyStatus);
      }
      if (!java.util.Arrays.equals(this.devCheckInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.devCheckInfo);
      }
      if (this.vid != 0L) {
        output.writeUInt64(7, this.vid);
      }
      if (!java.util.Arrays.equals(this.headUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.headUrl);
      }
      super.writeTo(output);
    }

    @Override
    public RTXNotifyMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 26: {
            this.name = input.readBytes();
            break;
          }
          case 34: {
            this.content = input.readBytes();
            break;
          }
          case 40: {
            this.corpVerifyStatus = input.readInt32();
            break;
          }
          case 50: {
            this.devCheckInfo = input.readBytes();
            break;
          }
          case 56: {
            this.vid = input.readUInt64();
            break;
          }
          case 66: {
            this.headUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static RTXNotifyMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTXNotifyMessage(), data);
    }

    public static RTXNotifyMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RTXNotifyMessage().mergeFrom(input);
    }
  }

  public static final class AtMessage extends ExtendableMessageNano<AtMessage> {
    private static volatile AtMessage[] _emptyArray;

    public static AtMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AtMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public long uin;
    public byte[] name;

    public AtMessage() {
      clear();
    }

    public AtMessage clear() {
      this.uin = 0L;
      this.name = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.uin != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.uin != 0L) {
        output.writeUInt64(1, this.uin);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.name);
      }
      super.writeTo(output);
    }

    @Override
    public AtMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.uin = input.readUInt64();
            break;
          }
          case 18: {
            this.name = input.readBytes();
            break;
          }
        }
      }
    }

    public static AtMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AtMessage(), data);
    }

    public static AtMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AtMessage().mergeFrom(input);
    }
  }

  public static final class PclockMobileLockMsg extends ExtendableMessageNano<PclockMobileLockMsg> {
    private static volatile PclockMobileLockMsg[] _emptyArray;

    public static PclockMobileLockMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PclockMobileLockMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public int devtype;
    public long opTime;
    public int opType;
    public long deviceid;

    public PclockMobileLockMsg() {
      clear();
    }

    public PclockMobileLockMsg clear() {
      this.devtype = 0;
      this.opTime = 0L;
      this.opType = 0;
      this.deviceid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.devtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.devtype);
      }
      if (this.opTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.opTime);
      }
      if (this.opType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.opType);
      }
      if (this.deviceid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.deviceid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.devtype != 0) {
        output.writeInt32(1, this.devtype);
      }
      if (this.opTime != 0L) {
        output.writeUInt64(2, this.opTime);
      }
      if (this.opType != 0) {
        output.writeInt32(3, this.opType);
      }
      if (this.deviceid != 0L) {
        output.writeUInt64(4, this.deviceid);
      }
      super.writeTo(output);
    }

    @Override
    public PclockMobileLockMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.devtype = input.readInt32();
            break;
          }
          case 16: {
            this.opTime = input.readUInt64();
            break;
          }
          case 24: {
            this.opType = input.readInt32();
            break;
          }
          case 32: {
            this.deviceid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static PclockMobileLockMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PclockMobileLockMsg(), data);
    }

    public static PclockMobileLockMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PclockMobileLockMsg().mergeFrom(input);
    }
  }

  public static final class ClientUpgradeMessage extends ExtendableMessageNano<ClientUpgradeMessage> {
    private static volatile ClientUpgradeMessage[] _emptyArray;

    public static ClientUpgradeMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientUpgradeMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] androidver;
    public int upgradeType;
    public boolean isUpgradePublish;
    public boolean isUpgradeDialog;
    public int localAndroidFilesize;
    public byte[] title;
    public byte[] tips;
    public byte[] cloudUrl;
    public byte[] localAndroidUrl;
    public long localAndroidFileid;
    public boolean isRedPoint;

    public ClientUpgradeMessage() {
      clear();
    }

    public ClientUpgradeMessage clear() {
      this.androidver = WireFormatNano.EMPTY_BYTES;
      this.upgradeType = 0;
      this.isUpgradePublish = false;
      this.isUpgradeDialog = false;
      this.localAndroidFilesize = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.tips = WireFormatNano.EMPTY_BYTES;
      this.cloudUrl = WireFormatNano.EMPTY_BYTES;
      this.localAndroidUrl = WireFormatNano.EMPTY_BYTES;
      this.localAndroidFileid = 0L;
      this.isRedPoint = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.androidver, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.androidver);
      }
      if (this.upgradeType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.upgradeType);
      }
      if (this.isUpgradePublish != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.isUpgradePublish);
      }
      if (this.isUpgradeDialog != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.isUpgradeDialog);
      }
      if (this.localAndroidFilesize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.localAndroidFilesize);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.title);
      }
      if (!java.util.Arrays.equals(this.tips, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.tips);
      }
      if (!java.util.Arrays.equals(this.cloudUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.cloudUrl);
      }
      if (!java.util.Arrays.equals(this.localAndroidUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, this.localAndroidUrl);
      }
      if (this.localAndroidFileid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10, this.localAndroidFileid);
      }
      if (this.isRedPoint != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, this.isRedPoint);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.androidver, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.androidver);
      }
      if (this.upgradeType != 0) {
        output.writeInt32(2, this.upgradeType);
      }
      if (this.isUpgradePublish != false) {
        output.writeBool(3, this.isUpgradePublish);
      }
      if (this.isUpgradeDialog != false) {
        output.writeBool(4, this.isUpgradeDialog);
      }
      if (this.localAndroidFilesize != 0) {
        output.writeInt32(5, this.localAndroidFilesize);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.title);
      }
      if (!java.util.Arrays.equals(this.tips, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.tips);
      }
      if (!java.util.Arrays.equals(this.cloudUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.cloudUrl);
      }
      if (!java.util.Arrays.equals(this.localAndroidUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.localAndroidUrl);
      }
      if (this.localAndroidFileid != 0L) {
        output.writeUInt64(10, this.localAndroidFileid);
      }
      if (this.isRedPoint != false) {
        output.writeBool(11, this.isRedPoint);
      }
      super.writeTo(output);
    }

    @Override
    public ClientUpgradeMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.androidver = input.readBytes();
            break;
          }
          case 16: {
            this.upgradeType = input.readInt32();
            break;
          }
          case 24: {
            this.isUpgradePublish = input.readBool();
            break;
          }
          case 32: {
            this.isUpgradeDialog = input.readBool();
            break;
          }
          case 40: {
            this.localAndroidFilesize = input.readInt32();
            break;
          }
          case 50: {
            this.title = input.readBytes();
            break;
          }
          case 58: {
            this.tips = input.readBytes();
            break;
          }
          case 66: {
            this.cloudUrl = input.readBytes();
            break;
          }
          case 74: {
            this.localAndroidUrl = input.readBytes();
            break;
          }
          case 80: {
            this.localAndroidFileid = input.readUInt64();
            break;
          }
          case 88: {
            this.isRedPoint = input.readBool();
            break;
          }
        }
      }
    }

    public static ClientUpgradeMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientUpgradeMessage(), data);
    }

    public static ClientUpgradeMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClientUpgradeMessage().mergeFrom(input);
    }
  }

  public static final class OtherCorpMsg extends ExtendableMessageNano<OtherCorpMsg> {
    private static volatile OtherCorpMsg[] _emptyArray;

    public static OtherCorpMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OtherCorpMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public byte[] content;

    public OtherCorpMsg() {
      clear();
    }

    public OtherCorpMsg clear() {
      this.vid = 0L;
      this.content = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public OtherCorpMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 18: {
            this.content = input.readBytes();
            break;
          }
        }
      }
    }

    public static OtherCorpMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OtherCorpMsg(), data);
    }

    public static OtherCorpMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new OtherCorpMsg().mergeFrom(input);
    }
  }

  public static final class AppCardMessage extends ExtendableMessageNano<AppCardMessage> {
    private static volatile AppCardMessage[] _emptyArray;

    public static AppCardMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AppCardMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int cardtype;
    public byte[] subject;
    public byte[] description;
    public byte[] iconUrl;
    public byte[] cardinfo;
    public byte[] title;

    public AppCardMessage() {
      clear();
    }

    public AppCardMessage clear() {
      this.cardtype = 0;
      this.subject = WireFormatNano.EMPTY_BYTES;
      this.description = WireFormatNano.EMPTY_BYTES;
      this.iconUrl = WireFormatNano.EMPTY_BYTES;
      this.cardinfo = WireFormatNano.EMPTY_BYTES;
      this.title = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.subject);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.description);
      }
      if (!java.util.Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.iconUrl);
      }
      if (!java.util.Arrays.equals(this.cardinfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.cardinfo);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.title);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.cardtype != 0) {
        output.writeInt32(1, this.cardtype);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.subject);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.description);
      }
      if (!java.util.Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.iconUrl);
      }
      if (!java.util.Arrays.equals(this.cardinfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.cardinfo);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.title);
      }
      super.writeTo(output);
    }

    @Override
    public AppCardMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.subject = input.readBytes();
            break;
          }
          case 26: {
            this.description = input.readBytes();
            break;
          }
          case 34: {
            this.iconUrl = input.readBytes();
            break;
          }
          case 42: {
            this.cardinfo = input.readBytes();
            break;
          }
          case 50: {
            this.title = input.readBytes();
            break;
          }
        }
      }
    }

    public static AppCardMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AppCardMessage(), data);
    }

    public static AppCardMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AppCardMessage().mergeFrom(input);
    }
  }

  public static final class InviteMessage extends ExtendableMessageNano<InviteMessage> {
    private static volatile InviteMessage[] _emptyArray;

    public static InviteMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InviteMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] record;

    public InviteMessage() {
      clear();
    }

    public InviteMessage clear() {
      this.record = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.record, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.record);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.record, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.record);
      }
      super.writeTo(output);
    }

    @Override
    public InviteMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.record = input.readBytes();
            break;
          }
        }
      }
    }

    public static InviteMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InviteMessage(), data);
    }

    public static InviteMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InviteMessage().mergeFrom(input);
    }
  }

  public static final class ClockArriveMessage extends ExtendableMessageNano<ClockArriveMessage> {
    private static volatile ClockArriveMessage[] _emptyArray;

    public static ClockArriveMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClockArriveMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public long msgid;
    public long timeStamp;

    public ClockArriveMessage() {
      clear();
    }

    public ClockArriveMessage clear() {
      this.msgid = 0L;
      this.timeStamp = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.msgid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.msgid);
      }
      if (this.timeStamp != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.timeStamp);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.msgid != 0L) {
        output.writeUInt64(1, this.msgid);
      }
      if (this.timeStamp != 0L) {
        output.writeUInt64(2, this.timeStamp);
      }
      super.writeTo(output);
    }

    @Override
    public ClockArriveMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.msgid = input.readUInt64();
            break;
          }
          case 16: {
            this.timeStamp = input.readUInt64();
            break;
          }
        }
      }
    }

    public static ClockArriveMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClockArriveMessage(), data);
    }

    public static ClockArriveMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClockArriveMessage().mergeFrom(input);
    }
  }

  public static final class API_MeetingCard extends ExtendableMessageNano<API_MeetingCard> {
    private static volatile API_MeetingCard[] _emptyArray;

    public static API_MeetingCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new API_MeetingCard[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public byte[] description;
    public long meetingId;
    public int action;
    public int meetingCode;

    public API_MeetingCard() {
      clear();
    }

    public API_MeetingCard clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.description = WireFormatNano.EMPTY_BYTES;
      this.meetingId = 0L;
      this.action = 0;
      this.meetingCode = 0;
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
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.description);
      }
      if (this.meetingId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.meetingId);
      }
      if (this.action != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.action);
      }
      if (this.meetingCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.meetingCode);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.description);
      }
      if (this.meetingId != 0L) {
        output.writeUInt64(3, this.meetingId);
      }
      if (this.action != 0) {
        output.writeInt32(4, this.action);
      }
      if (this.meetingCode != 0) {
        output.writeInt32(5, this.meetingCode);
      }
      super.writeTo(output);
    }

    @Override
    public API_MeetingCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readBytes();
            break;
          }
          case 18: {
            this.description = input.readBytes();
            break;
          }
          case 24: {
            this.meetingId = input.readUInt64();
            break;
          }
          case 32: {
            this.action = input.readInt32();
            break;
          }
          case 40: {
            this.meetingCode = input.readInt32();
            break;
          }
        }
      }
    }

    public static API_MeetingCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new API_MeetingCard(), data);
    }

    public static API_MeetingCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new API_MeetingCard().mergeFrom(input);
    }
  }

  public static final class NewsMsg extends ExtendableMessageNano<NewsMsg> {
    private static volatile NewsMsg[] _emptyArray;

    public static NewsMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NewsMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public NewsMsg.Article[] articles;

    public static final class Article extends ExtendableMessageNano<Article> {
      private static volatile Article[] _emptyArray;

      public static Article[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Article[0];
            }
          }
        }
        return _emptyArray;
      }

      public byte[] title;
      public byte[] description;
      public byte[] btnTxt;
      public byte[] url;
      public byte[] picurl;

      public Article() {
        clear();
      }

      public Article clear() {
        this.title = WireFormatNano.EMPTY_BYTES;
        this.description = WireFormatNano.EMPTY_BYTES;
        this.btnTxt = WireFormatNano.EMPTY_BYTES;
        this.url = WireFormatNano.EMPTY_BYTES;
        this.picurl = WireFormatNano.EMPTY_BYTES;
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
        if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.description);
        }
        if (!java.util.Arrays.equals(this.btnTxt, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(3, this.btnTxt);
        }
        if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(4, this.url);
        }
        if (!java.util.Arrays.equals(this.picurl, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(5, this.picurl);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(1, this.title);
        }
        if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.description);
        }
        if (!java.util.Arrays.equals(this.btnTxt, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(3, this.btnTxt);
        }
        if (!java.util.Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(4, this.url);
        }
        if (!java.util.Arrays.equals(this.picurl, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(5, this.picurl);
        }
        super.writeTo(output);
      }

      @Override
      public Article mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.title = input.readBytes();
              break;
            }
            case 18: {
              this.description = input.readBytes();
              break;
            }
            case 26: {
              this.btnTxt = input.readBytes();
              break;
            }
            case 34: {
              this.url = input.readBytes();
              break;
            }
            case 42: {
              this.picurl = input.readBytes();
              break;
            }
          }
        }
      }

      public static Article parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Article(), data);
      }

      public static Article parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Article().mergeFrom(input);
      }
    }

    public NewsMsg() {
      clear();
    }

    public NewsMsg clear() {
      this.articles = NewsMsg.Article.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.articles != null && this.articles.length > 0) {
        for (int i = 0; i < this.articles.length; i++) {
          NewsMsg.Article element = this.articles[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.articles != null && this.articles.length > 0) {
        for (int i = 0; i < this.articles.length; i++) {
          if (this.articles[i] != null) {
            output.writeMessage(1, this.articles[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public NewsMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.articles == null ? 0 : this.articles.length;
            NewsMsg.Article[] newArray = new NewsMsg.Article[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.articles, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new NewsMsg.Article();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new NewsMsg.Article();
            input.readMessage(newArray[i]);
            this.articles = newArray;
            break;
          }
        }
      }
    }

    public static NewsMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewsMsg(), data);
    }

    public static NewsMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new NewsMsg().mergeFrom(input);
    }
  }

  public static final class API_RichMsg extends ExtendableMessageNano<API_RichMsg> {
    private static volatile API_RichMsg[] _emptyArray;

    public static API_RichMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new API_RichMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] msg;

    public API_RichMsg() {
      clear();
    }

    public API_RichMsg clear() {
      this.msg = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.msg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.msg);
      }
      super.writeTo(output);
    }

    @Override
    public API_RichMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.msg = input.readBytes();
            break;
          }
        }
      }
    }

    public static API_RichMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new API_RichMsg(), data);
    }

    public static API_RichMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new API_RichMsg().mergeFrom(input);
    }
  }

  public static final class DismissRoomContent extends ExtendableMessageNano<DismissRoomContent> {
    private static volatile DismissRoomContent[] _emptyArray;

    public static DismissRoomContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DismissRoomContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public long adminVid;

    public DismissRoomContent() {
      clear();
    }

    public DismissRoomContent clear() {
      this.adminVid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.adminVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.adminVid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.adminVid != 0L) {
        output.writeUInt64(1, this.adminVid);
      }
      super.writeTo(output);
    }

    @Override
    public DismissRoomContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.adminVid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static DismissRoomContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DismissRoomContent(), data);
    }

    public static DismissRoomContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DismissRoomContent().mergeFrom(input);
    }
  }

  public static final class CreateRoomNoChatRightNotify extends ExtendableMessageNano<CreateRoomNoChatRightNotify> {
    private static volatile CreateRoomNoChatRightNotify[] _emptyArray;

    public static CreateRoomNoChatRightNotify[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateRoomNoChatRightNotify[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] needApplyVids;
    public long[] forbidVids;

    public CreateRoomNoChatRightNotify() {
      clear();
    }

    public CreateRoomNoChatRightNotify clear() {
      this.needApplyVids = WireFormatNano.EMPTY_LONG_ARRAY;
      this.forbidVids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.needApplyVids != null && this.needApplyVids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.needApplyVids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.needApplyVids[i]);
        }
        size += dataSize + 1 * this.needApplyVids.length;
      }
      if (this.forbidVids != null && this.forbidVids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.forbidVids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.forbidVids[i]);
        }
        size += dataSize + 1 * this.forbidVids.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.needApplyVids != null && this.needApplyVids.length > 0) {
        for (int i = 0; i < this.needApplyVids.length; i++) {
          output.writeUInt64(1, this.needApplyVids[i]);
        }
      }
      if (this.forbidVids != null && this.forbidVids.length > 0) {
        for (int i = 0; i < this.forbidVids.length; i++) {
          output.writeUInt64(2, this.forbidVids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public CreateRoomNoChatRightNotify mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.needApplyVids == null ? 0 : this.needApplyVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.needApplyVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.needApplyVids = newArray;
            break;
          }
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.forbidVids == null ? 0 : this.forbidVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.forbidVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.forbidVids = newArray;
            break;
          }
        }
      }
    }

    public static CreateRoomNoChatRightNotify parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateRoomNoChatRightNotify(), data);
    }

    public static CreateRoomNoChatRightNotify parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateRoomNoChatRightNotify().mergeFrom(input);
    }
  }

  public static final class MessageSourceNet extends ExtendableMessageNano<MessageSourceNet> {
    private static volatile MessageSourceNet[] _emptyArray;

    public static MessageSourceNet[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageSourceNet[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] gwNodeId;
    public int netStatus;

    public MessageSourceNet() {
      clear();
    }

    public MessageSourceNet clear() {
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
    public MessageSourceNet mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MessageSourceNet parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageSourceNet(), data);
    }

    public static MessageSourceNet parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MessageSourceNet().mergeFrom(input);
    }
  }

  public static final class BytesMessage extends ExtendableMessageNano<BytesMessage> {
    private static volatile BytesMessage[] _emptyArray;

    public static BytesMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BytesMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;

    public BytesMessage() {
      clear();
    }

    public BytesMessage clear() {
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
    public BytesMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static BytesMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BytesMessage(), data);
    }

    public static BytesMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BytesMessage().mergeFrom(input);
    }
  }

  public static final class MailCardExtension extends ExtendableMessageNano<MailCardExtension> {
    private static volatile MailCardExtension[] _emptyArray;

    public static MailCardExtension[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MailCardExtension[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] mailBuffer;
    public byte[] title;
    public byte[] abstract_;
    public byte[] senderName;
    public long sender;
    public MailCardCoverImage coverImage;
    public byte[] mailId;

    public MailCardExtension() {
      clear();
    }

    public MailCardExtension clear() {
      this.mailBuffer = WireFormatNano.EMPTY_BYTES;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.abstract_ = WireFormatNano.EMPTY_BYTES;
      this.senderName = WireFormatNano.EMPTY_BYTES;
      this.sender = 0L;
      this.coverImage = null;
      this.mailId = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.mailBuffer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.mailBuffer);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.abstract_);
      }
      if (!java.util.Arrays.equals(this.senderName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.senderName);
      }
      if (this.sender != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, this.sender);
      }
      if (this.coverImage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.coverImage);
      }
      if (!java.util.Arrays.equals(this.mailId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.mailId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.mailBuffer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.mailBuffer);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.title);
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.abstract_);
      }
      if (!java.util.Arrays.equals(this.senderName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.senderName);
      }
      if (this.sender != 0L) {
        output.writeInt64(5, this.sender);
      }
      if (this.coverImage != null) {
        output.writeMessage(6, this.coverImage);
      }
      if (!java.util.Arrays.equals(this.mailId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.mailId);
      }
      super.writeTo(output);
    }

    @Override
    public MailCardExtension mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.mailBuffer = input.readBytes();
            break;
          }
          case 18: {
            this.title = input.readBytes();
            break;
          }
          case 26: {
            this.abstract_ = input.readBytes();
            break;
          }
          case 34: {
            this.senderName = input.readBytes();
            break;
          }
          case 40: {
            this.sender = input.readInt64();
            break;
          }
          case 50: {
            if (this.coverImage == null) {
              this.coverImage = new MailCardCoverImage();
            }
            input.readMessage(this.coverImage);
            break;
          }
          case 58: {
            this.mailId = input.readBytes();
            break;
          }
        }
      }
    }

    public static MailCardExtension parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MailCardExtension(), data);
    }

    public static MailCardExtension parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MailCardExtension().mergeFrom(input);
    }
  }

  /** An image of the chat app's CDN: its size in pixels and where it lies. */
  public static final class OpenImImage extends ExtendableMessageNano<OpenImImage> {
    public int width;
    public int height;
    public WwRichmessageBase.OpenImCdnUri imgUri;

    public OpenImImage() {
      clear();
    }

    public OpenImImage clear() {
      this.width = 0;
      this.height = 0;
      this.imgUri = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.width != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.width);
      }
      if (this.height != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.height);
      }
      if (this.imgUri != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.imgUri);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.width != 0) {
        output.writeInt32(1, this.width);
      }
      if (this.height != 0) {
        output.writeInt32(2, this.height);
      }
      if (this.imgUri != null) {
        output.writeMessage(3, this.imgUri);
      }
      super.writeTo(output);
    }

    @Override
    public OpenImImage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.width = input.readInt32();
            break;
          case 16:
            this.height = input.readInt32();
            break;
          case 26:
            if (this.imgUri == null) {
              this.imgUri = new WwRichmessageBase.OpenImCdnUri();
            }
            input.readMessage(this.imgUri);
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

  public static final class MailCardCoverImage extends ExtendableMessageNano<MailCardCoverImage> {
    private static volatile MailCardCoverImage[] _emptyArray;

    public static MailCardCoverImage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MailCardCoverImage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] fileId;
    public int type;
    public int fileSize;
    public byte[] md5;

    public MailCardCoverImage() {
      clear();
    }

    public MailCardCoverImage clear() {
      this.fileId = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      this.fileSize = 0;
      this.md5 = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileId);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.fileSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.fileSize);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.md5);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileId);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.fileSize != 0) {
        output.writeInt32(3, this.fileSize);
      }
      if (!java.util.Arrays.equals(this.md5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.md5);
      }
      super.writeTo(output);
    }

    @Override
    public MailCardCoverImage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.fileId = input.readBytes();
            break;
          }
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 24: {
            this.fileSize = input.readInt32();
            break;
          }
          case 34: {
            this.md5 = input.readBytes();
            break;
          }
        }
      }
    }

    public static MailCardCoverImage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MailCardCoverImage(), data);
    }

    public static MailCardCoverImage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MailCardCoverImage().mergeFrom(input);
    }
  }

  public static final class MailFileExtension extends ExtendableMessageNano<MailFileExtension> {
    private static volatile MailFileExtension[] _emptyArray;

    public static MailFileExtension[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MailFileExtension[0];
          }
        }
      }
      return _emptyArray;
    }

    public MailFileExtension() {
      clear();
    }

    public MailFileExtension clear() {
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
    public MailFileExtension mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static MailFileExtension parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MailFileExtension(), data);
    }

    public static MailFileExtension parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MailFileExtension().mergeFrom(input);
    }
  }

  public static final class SucceedCardMsg extends ExtendableMessageNano<SucceedCardMsg> {
    private static volatile SucceedCardMsg[] _emptyArray;

    public static SucceedCardMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SucceedCardMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public int catrdType;

    public byte[] title;

    public byte[] content;

    public boolean hasSuccessed;

    public SucceedCardMsg() {
      clear();
    }

    public SucceedCardMsg clear() {
      this.catrdType = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.hasSuccessed = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.catrdType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.catrdType);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.content);
      }
      if (this.hasSuccessed) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.hasSuccessed);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.catrdType != 0) {
        output.writeInt32(1, this.catrdType);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.title);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.content);
      }
      if (this.hasSuccessed) {
        output.writeBool(4, this.hasSuccessed);
      }
      super.writeTo(output);
    }

    @Override
    public SucceedCardMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.catrdType = input.readInt32();
            break;
          }
          case 18: {
            this.title = input.readBytes();
            break;
          }
          case 26: {
            this.content = input.readBytes();
            break;
          }
          case 32: {
            this.hasSuccessed = input.readBool();
            break;
          }
        }
      }
    }

    public static SucceedCardMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SucceedCardMsg(), data);
    }

    public static SucceedCardMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SucceedCardMsg().mergeFrom(input);
    }
  }

  public static final class RoomTemplteNotifyMsg extends ExtendableMessageNano<RoomTemplteNotifyMsg> {
    private static volatile RoomTemplteNotifyMsg[] _emptyArray;

    public static RoomTemplteNotifyMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RoomTemplteNotifyMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public long templateId;
    public int templateType;

    public byte[] title;
    public byte[] content;
    public byte[] button;
    public byte[] templateName;

    public RoomTemplteNotifyMsg() {
      clear();
    }

    public RoomTemplteNotifyMsg clear() {
      this.templateId = 0L;
      this.templateType = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.button = WireFormatNano.EMPTY_BYTES;
      this.templateName = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.title);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.content);
      }
      if (!java.util.Arrays.equals(this.button, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.button);
      }
      if (!java.util.Arrays.equals(this.templateName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.templateName);
      }
      if (this.templateId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.templateId);
      }
      if (this.templateType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.templateType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.title);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.content);
      }
      if (!java.util.Arrays.equals(this.button, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.button);
      }
      if (!java.util.Arrays.equals(this.templateName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.templateName);
      }
      if (this.templateId != 0L) {
        output.writeUInt64(1, this.templateId);
      }
      if (this.templateType != 0) {
        output.writeInt32(2, this.templateType);
      }
      super.writeTo(output);
    }

    @Override
    public RoomTemplteNotifyMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 26: {
            this.title = input.readBytes();
            break;
          }
          case 34: {
            this.content = input.readBytes();
            break;
          }
          case 42: {
            this.button = input.readBytes();
            break;
          }
          case 50: {
            this.templateName = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.templateId = input.readUInt64();
            break;
          }
          case 16: {
            this.templateType = input.readInt32();
            break;
          }
        }
      }
    }

    public static RoomTemplteNotifyMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RoomTemplteNotifyMsg(), data);
    }

    public static RoomTemplteNotifyMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RoomTemplteNotifyMsg().mergeFrom(input);
    }
  }

  public static final class TextNotifyMessage extends ExtendableMessageNano<TextNotifyMessage> {
    private static volatile TextNotifyMessage[] _emptyArray;

    public static TextNotifyMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TextNotifyMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public byte[] content;
    public byte[] imageUrl;

    public TextNotifyMessage() {
      clear();
    }

    public TextNotifyMessage clear() {
      this.type = 0;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.imageUrl = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      if (!java.util.Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.imageUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      if (!java.util.Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.imageUrl);
      }
      super.writeTo(output);
    }

    @Override
    public TextNotifyMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.content = input.readBytes();
            break;
          }
          case 26: {
            this.imageUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static TextNotifyMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TextNotifyMessage(), data);
    }

    public static TextNotifyMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TextNotifyMessage().mergeFrom(input);
    }
  }

  public static final class SucceedControlMsg extends ExtendableMessageNano<SucceedControlMsg> {
    private static volatile SucceedControlMsg[] _emptyArray;

    public static SucceedControlMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SucceedControlMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public long newCustomer;
    public long oldCustomer;
    public boolean bIsOnJobSucceed;
    public byte[] ticket;

    public SucceedControlMsg() {
      clear();
    }

    public SucceedControlMsg clear() {
      this.newCustomer = 0L;
      this.oldCustomer = 0L;
      this.bIsOnJobSucceed = false;
      this.ticket = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.newCustomer != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.newCustomer);
      }
      if (this.oldCustomer != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.oldCustomer);
      }
      if (this.bIsOnJobSucceed != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.bIsOnJobSucceed);
      }
      if (!java.util.Arrays.equals(this.ticket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.ticket);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.newCustomer != 0L) {
        output.writeUInt64(1, this.newCustomer);
      }
      if (this.oldCustomer != 0L) {
        output.writeUInt64(2, this.oldCustomer);
      }
      if (this.bIsOnJobSucceed != false) {
        output.writeBool(3, this.bIsOnJobSucceed);
      }
      if (!java.util.Arrays.equals(this.ticket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.ticket);
      }
      super.writeTo(output);
    }

    @Override
    public SucceedControlMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.newCustomer = input.readUInt64();
            break;
          }
          case 16: {
            this.oldCustomer = input.readUInt64();
            break;
          }
          case 24: {
            this.bIsOnJobSucceed = input.readBool();
            break;
          }
          case 34: {
            this.ticket = input.readBytes();
            break;
          }
        }
      }
    }

    public static SucceedControlMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SucceedControlMsg(), data);
    }

    public static SucceedControlMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SucceedControlMsg().mergeFrom(input);
    }
  }
}
