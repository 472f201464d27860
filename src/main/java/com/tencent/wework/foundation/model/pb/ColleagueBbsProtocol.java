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
public interface ColleagueBbsProtocol {
  public static final class BBSUserInfo extends ExtendableMessageNano<BBSUserInfo> {
    private static volatile BBSUserInfo[] _emptyArray;

    public static BBSUserInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BBSUserInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean isAnonymous;
    public String name;
    public long userId;

    public BBSUserInfo() {
      clear();
    }

    public BBSUserInfo clear() {
      this.isAnonymous = false;
      this.name = "";
      this.userId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isAnonymous != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isAnonymous);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }
      if (this.userId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.userId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isAnonymous != false) {
        output.writeBool(1, this.isAnonymous);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      if (this.userId != 0L) {
        output.writeUInt64(3, this.userId);
      }
      super.writeTo(output);
    }

    @Override
    public BBSUserInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.isAnonymous = input.readBool();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
          case 24: {
            this.userId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static BBSUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BBSUserInfo(), data);
    }

    public static BBSUserInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BBSUserInfo().mergeFrom(input);
    }
  }

  public static final class PostCommentInfo extends ExtendableMessageNano<PostCommentInfo> {
    private static volatile PostCommentInfo[] _emptyArray;

    public static PostCommentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PostCommentInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public PostCommentId id;
    public BBSUserInfo userInfo;
    public String content;

    public PostCommentInfo() {
      clear();
    }

    public PostCommentInfo clear() {
      this.id = null;
      this.userInfo = null;
      this.content = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.id);
      }
      if (this.userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
      }
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.id != null) {
        output.writeMessage(1, this.id);
      }
      if (this.userInfo != null) {
        output.writeMessage(2, this.userInfo);
      }
      if (!this.content.equals("")) {
        output.writeString(3, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public PostCommentInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.id == null) {
              this.id = new PostCommentId();
            }
            input.readMessage(this.id);
            break;
          }
          case 18: {
            if (this.userInfo == null) {
              this.userInfo = new BBSUserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
          case 26: {
            this.content = input.readString();
            break;
          }
        }
      }
    }

    public static PostCommentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PostCommentInfo(), data);
    }

    public static PostCommentInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PostCommentInfo().mergeFrom(input);
    }
  }

  public static final class PostCompleteInfo extends ExtendableMessageNano<PostCompleteInfo> {
    private static volatile PostCompleteInfo[] _emptyArray;

    public static PostCompleteInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PostCompleteInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public BBSUserInfo userInfo;

    public PostCompleteInfo() {
      clear();
    }

    public PostCompleteInfo clear() {
      this.userInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.userInfo != null) {
        output.writeMessage(1, this.userInfo);
      }
      super.writeTo(output);
    }

    @Override
    public PostCompleteInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.userInfo == null) {
              this.userInfo = new BBSUserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }

    public static PostCompleteInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PostCompleteInfo(), data);
    }

    public static PostCompleteInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PostCompleteInfo().mergeFrom(input);
    }
  }

  public static final class BBSPostId extends ExtendableMessageNano<BBSPostId> {
    private static volatile BBSPostId[] _emptyArray;

    public static BBSPostId[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BBSPostId[0];
          }
        }
      }
      return _emptyArray;
    }

    public BBSPostId() {
      clear();
    }

    public BBSPostId clear() {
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
    public BBSPostId mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static BBSPostId parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BBSPostId(), data);
    }

    public static BBSPostId parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BBSPostId().mergeFrom(input);
    }
  }

  public static final class PostCommentId extends ExtendableMessageNano<PostCommentId> {
    private static volatile PostCommentId[] _emptyArray;

    public static PostCommentId[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PostCommentId[0];
          }
        }
      }
      return _emptyArray;
    }

    public long commentId;

    public PostCommentId() {
      clear();
    }

    public PostCommentId clear() {
      this.commentId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.commentId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.commentId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.commentId != 0L) {
        output.writeUInt64(1, this.commentId);
      }
      super.writeTo(output);
    }

    @Override
    public PostCommentId mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.commentId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static PostCommentId parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PostCommentId(), data);
    }

    public static PostCommentId parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PostCommentId().mergeFrom(input);
    }
  }

  public static final class BBSPictureInfo extends ExtendableMessageNano<BBSPictureInfo> {
    private static volatile BBSPictureInfo[] _emptyArray;

    public static BBSPictureInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BBSPictureInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String picUrl;

    public BBSPictureInfo() {
      clear();
    }

    public BBSPictureInfo clear() {
      this.picUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.picUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.picUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.picUrl.equals("")) {
        output.writeString(1, this.picUrl);
      }
      super.writeTo(output);
    }

    @Override
    public BBSPictureInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.picUrl = input.readString();
            break;
          }
        }
      }
    }

    public static BBSPictureInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BBSPictureInfo(), data);
    }

    public static BBSPictureInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BBSPictureInfo().mergeFrom(input);
    }
  }

  public static final class ConvAbstractInfo extends ExtendableMessageNano<ConvAbstractInfo> {
    private static volatile ConvAbstractInfo[] _emptyArray;

    public static ConvAbstractInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ConvAbstractInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int noticetype;
    public BBSUserInfo userInfo;
    public String title;
    public String content;

    public ConvAbstractInfo() {
      clear();
    }

    public ConvAbstractInfo clear() {
      this.noticetype = 0;
      this.userInfo = null;
      this.title = "";
      this.content = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.noticetype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.noticetype);
      }
      if (this.userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
      }
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.noticetype != 0) {
        output.writeInt32(1, this.noticetype);
      }
      if (this.userInfo != null) {
        output.writeMessage(2, this.userInfo);
      }
      if (!this.title.equals("")) {
        output.writeString(3, this.title);
      }
      if (!this.content.equals("")) {
        output.writeString(4, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public ConvAbstractInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.noticetype = input.readInt32();
            break;
          }
          case 18: {
            if (this.userInfo == null) {
              this.userInfo = new BBSUserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
          case 26: {
            this.title = input.readString();
            break;
          }
          case 34: {
            this.content = input.readString();
            break;
          }
        }
      }
    }

    public static ConvAbstractInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ConvAbstractInfo(), data);
    }

    public static ConvAbstractInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ConvAbstractInfo().mergeFrom(input);
    }
  }

  public static final class NoticeUnReadDigest extends ExtendableMessageNano<NoticeUnReadDigest> {
    private static volatile NoticeUnReadDigest[] _emptyArray;

    public static NoticeUnReadDigest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NoticeUnReadDigest[0];
          }
        }
      }
      return _emptyArray;
    }

    public int replyMeCount;
    public int commentMeCount;

    public NoticeUnReadDigest() {
      clear();
    }

    public NoticeUnReadDigest clear() {
      this.replyMeCount = 0;
      this.commentMeCount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.replyMeCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.replyMeCount);
      }
      if (this.commentMeCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.commentMeCount);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.replyMeCount != 0) {
        output.writeInt32(1, this.replyMeCount);
      }
      if (this.commentMeCount != 0) {
        output.writeInt32(2, this.commentMeCount);
      }
      super.writeTo(output);
    }

    @Override
    public NoticeUnReadDigest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.replyMeCount = input.readInt32();
            break;
          }
          case 16: {
            this.commentMeCount = input.readInt32();
            break;
          }
        }
      }
    }

    public static NoticeUnReadDigest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NoticeUnReadDigest(), data);
    }

    public static NoticeUnReadDigest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new NoticeUnReadDigest().mergeFrom(input);
    }
  }
}
