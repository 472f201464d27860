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
public interface Wxtimeline {
  public static final class SnsNotifyMsg extends ExtendableMessageNano<SnsNotifyMsg> {
    private static volatile SnsNotifyMsg[] _emptyArray;

    public static SnsNotifyMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnsNotifyMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] title;
    public SnsInfo info;
    public byte[] subtitle;
    public byte[] oldVersionText;
    public int type;

    public SnsNotifyMsg() {
      clear();
    }

    public SnsNotifyMsg clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
      this.info = null;
      this.subtitle = WireFormatNano.EMPTY_BYTES;
      this.oldVersionText = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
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
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
      }
      if (!java.util.Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.subtitle);
      }
      if (!java.util.Arrays.equals(this.oldVersionText, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.oldVersionText);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (this.info != null) {
        output.writeMessage(2, this.info);
      }
      if (!java.util.Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.subtitle);
      }
      if (!java.util.Arrays.equals(this.oldVersionText, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.oldVersionText);
      }
      if (this.type != 0) {
        output.writeInt32(5, this.type);
      }
      super.writeTo(output);
    }

    @Override
    public SnsNotifyMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.info == null) {
              this.info = new SnsInfo();
            }
            input.readMessage(this.info);
            break;
          }
          case 26: {
            this.subtitle = input.readBytes();
            break;
          }
          case 34: {
            this.oldVersionText = input.readBytes();
            break;
          }
          case 40: {
            this.type = input.readInt32();
            break;
          }
        }
      }
    }

    public static SnsNotifyMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnsNotifyMsg(), data);
    }

    public static SnsNotifyMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SnsNotifyMsg().mergeFrom(input);
    }
  }

  public static final class GetSnsPermitRsp extends ExtendableMessageNano<GetSnsPermitRsp> {
    private static volatile GetSnsPermitRsp[] _emptyArray;

    public static GetSnsPermitRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetSnsPermitRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vid;
    public long[] partyid;

    private static long[] append(long[] values, long value) {
      long[] result = java.util.Arrays.copyOf(values, values.length + 1);
      result[values.length] = value;
      return result;
    }

    public GetSnsPermitRsp() {
      clear();
    }

    public GetSnsPermitRsp clear() {
      this.vid = WireFormatNano.EMPTY_LONG_ARRAY;
      this.partyid = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (long v : this.vid) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, v);
      }
      for (long v : this.partyid) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, v);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (long v : this.vid) {
        output.writeUInt64(1, v);
      }
      for (long v : this.partyid) {
        output.writeUInt64(2, v);
      }
      super.writeTo(output);
    }

    @Override
    public GetSnsPermitRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.vid = append(this.vid, input.readUInt64());
            break;
          }
          case 16: {
            this.partyid = append(this.partyid, input.readUInt64());
            break;
          }
        }
      }
    }

    public static GetSnsPermitRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetSnsPermitRsp(), data);
    }

    public static GetSnsPermitRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetSnsPermitRsp().mergeFrom(input);
    }
  }

  public static final class SnsInfo extends ExtendableMessageNano<SnsInfo> {
    private static volatile SnsInfo[] _emptyArray;

    public static SnsInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnsInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long authorVid;
    public byte[] content;
    public long time;

    public SnsInfo() {
      clear();
    }

    public SnsInfo clear() {
      this.authorVid = 0L;
      this.content = WireFormatNano.EMPTY_BYTES;
      this.time = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.authorVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.authorVid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      if (this.time != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.time);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.authorVid != 0L) {
        output.writeUInt64(1, this.authorVid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      if (this.time != 0L) {
        output.writeUInt64(3, this.time);
      }
      super.writeTo(output);
    }

    @Override
    public SnsInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.authorVid = input.readUInt64();
            break;
          }
          case 18: {
            this.content = input.readBytes();
            break;
          }
          case 24: {
            this.time = input.readUInt64();
            break;
          }
        }
      }
    }

    public static SnsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnsInfo(), data);
    }

    public static SnsInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SnsInfo().mergeFrom(input);
    }
  }

  public static final class GetMyUnsendTaskReq extends ExtendableMessageNano<GetMyUnsendTaskReq> {
    private static volatile GetMyUnsendTaskReq[] _emptyArray;

    public static GetMyUnsendTaskReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMyUnsendTaskReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean bOnlyGetCnt;
    public int limit;
    public byte[] nextKey;

    public GetMyUnsendTaskReq() {
      clear();
    }

    public GetMyUnsendTaskReq clear() {
      this.bOnlyGetCnt = false;
      this.limit = 0;
      this.nextKey = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.bOnlyGetCnt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.bOnlyGetCnt);
      }
      if (this.limit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.limit);
      }
      if (!java.util.Arrays.equals(this.nextKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.nextKey);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.bOnlyGetCnt != false) {
        output.writeBool(1, this.bOnlyGetCnt);
      }
      if (this.limit != 0) {
        output.writeInt32(2, this.limit);
      }
      if (!java.util.Arrays.equals(this.nextKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.nextKey);
      }
      super.writeTo(output);
    }

    @Override
    public GetMyUnsendTaskReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.bOnlyGetCnt = input.readBool();
            break;
          }
          case 16: {
            this.limit = input.readInt32();
            break;
          }
          case 26: {
            this.nextKey = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetMyUnsendTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMyUnsendTaskReq(), data);
    }

    public static GetMyUnsendTaskReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMyUnsendTaskReq().mergeFrom(input);
    }
  }

  public static final class GetMyUnsendTaskRsp extends ExtendableMessageNano<GetMyUnsendTaskRsp> {
    private static volatile GetMyUnsendTaskRsp[] _emptyArray;

    public static GetMyUnsendTaskRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMyUnsendTaskRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetMyUnsendTaskRsp() {
      clear();
    }

    public GetMyUnsendTaskRsp clear() {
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
    public GetMyUnsendTaskRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetMyUnsendTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMyUnsendTaskRsp(), data);
    }

    public static GetMyUnsendTaskRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMyUnsendTaskRsp().mergeFrom(input);
    }
  }

  public static final class GetMemberSnsTaskRecordReq extends ExtendableMessageNano<GetMemberSnsTaskRecordReq> {
    private static volatile GetMemberSnsTaskRecordReq[] _emptyArray;

    public static GetMemberSnsTaskRecordReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMemberSnsTaskRecordReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public GetMemberSnsTaskRecordReq() {
      clear();
    }

    public GetMemberSnsTaskRecordReq clear() {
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
    public GetMemberSnsTaskRecordReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetMemberSnsTaskRecordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMemberSnsTaskRecordReq(), data);
    }

    public static GetMemberSnsTaskRecordReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMemberSnsTaskRecordReq().mergeFrom(input);
    }
  }

  public static final class SnsPushMsg extends ExtendableMessageNano<SnsPushMsg> {
    private static volatile SnsPushMsg[] _emptyArray;

    public static SnsPushMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnsPushMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;
    public int type;
    public SnsInfo info;
    public byte[] pushContent;

    public SnsPushMsg() {
      clear();
    }

    public SnsPushMsg clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      this.info = null;
      this.pushContent = WireFormatNano.EMPTY_BYTES;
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
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.info);
      }
      if (!java.util.Arrays.equals(this.pushContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.pushContent);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.info != null) {
        output.writeMessage(3, this.info);
      }
      if (!java.util.Arrays.equals(this.pushContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.pushContent);
      }
      super.writeTo(output);
    }

    @Override
    public SnsPushMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 26: {
            if (this.info == null) {
              this.info = new SnsInfo();
            }
            input.readMessage(this.info);
            break;
          }
          case 34: {
            this.pushContent = input.readBytes();
            break;
          }
        }
      }
    }

    public static SnsPushMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnsPushMsg(), data);
    }

    public static SnsPushMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SnsPushMsg().mergeFrom(input);
    }
  }

  public static final class SnsCommentInfo extends ExtendableMessageNano<SnsCommentInfo> {
    private static volatile SnsCommentInfo[] _emptyArray;

    public static SnsCommentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnsCommentInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] comment;
    public long fromId;
    public long refXid;

    public SnsCommentInfo() {
      clear();
    }

    public SnsCommentInfo clear() {
      this.comment = WireFormatNano.EMPTY_BYTES;
      this.fromId = 0L;
      this.refXid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.comment, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.comment);
      }
      if (this.fromId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.fromId);
      }
      if (this.refXid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.refXid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.comment, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.comment);
      }
      if (this.fromId != 0L) {
        output.writeUInt64(2, this.fromId);
      }
      if (this.refXid != 0L) {
        output.writeUInt64(3, this.refXid);
      }
      super.writeTo(output);
    }

    @Override
    public SnsCommentInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.comment = input.readBytes();
            break;
          }
          case 16: {
            this.fromId = input.readUInt64();
            break;
          }
          case 24: {
            this.refXid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static SnsCommentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnsCommentInfo(), data);
    }

    public static SnsCommentInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SnsCommentInfo().mergeFrom(input);
    }
  }

  public static final class SnsLikeInfo extends ExtendableMessageNano<SnsLikeInfo> {
    private static volatile SnsLikeInfo[] _emptyArray;

    public static SnsLikeInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnsLikeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long xid;

    public SnsLikeInfo() {
      clear();
    }

    public SnsLikeInfo clear() {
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
    public SnsLikeInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.xid = input.readUInt64();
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

    public static SnsLikeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnsLikeInfo(), data);
    }

    public static SnsLikeInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SnsLikeInfo().mergeFrom(input);
    }
  }
}
