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
public interface WwOpenapi {
  public static final class WSNewCorpAppDetail extends ExtendableMessageNano<WSNewCorpAppDetail> {
    private static volatile WSNewCorpAppDetail[] _emptyArray;

    public static WSNewCorpAppDetail[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WSNewCorpAppDetail[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public byte[] imgid;
    public int appOpenId;
    public boolean appOpen;
    public long id;
    public long appId;
    public CorpAppExtraInfo appExtraInfo;

    public WSNewCorpAppDetail() {
      clear();
    }

    public WSNewCorpAppDetail clear() {
      this.name = WireFormatNano.EMPTY_BYTES;
      this.imgid = WireFormatNano.EMPTY_BYTES;
      this.appOpenId = 0;
      this.appOpen = false;
      this.id = 0L;
      this.appId = 0L;
      this.appExtraInfo = null;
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
      if (!java.util.Arrays.equals(this.imgid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.imgid);
      }
      if (this.appOpenId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.appOpenId);
      }
      if (this.appOpen != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.appOpen);
      }
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.id);
      }
      if (this.appId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(6, this.appId);
      }
      if (this.appExtraInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.appExtraInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (!java.util.Arrays.equals(this.imgid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.imgid);
      }
      if (this.appOpenId != 0) {
        output.writeInt32(3, this.appOpenId);
      }
      if (this.appOpen != false) {
        output.writeBool(4, this.appOpen);
      }
      if (this.id != 0L) {
        output.writeUInt64(5, this.id);
      }
      if (this.appId != 0L) {
        output.writeUInt64(6, this.appId);
      }
      if (this.appExtraInfo != null) {
        output.writeMessage(7, this.appExtraInfo);
      }
      super.writeTo(output);
    }

    @Override
    public WSNewCorpAppDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.imgid = input.readBytes();
            break;
          }
          case 24: {
            this.appOpenId = input.readInt32();
            break;
          }
          case 32: {
            this.appOpen = input.readBool();
            break;
          }
          case 40: {
            this.id = input.readUInt64();
            break;
          }
          case 48: {
            this.appId = input.readUInt64();
            break;
          }
          case 58: {
            if (this.appExtraInfo == null) {
              this.appExtraInfo = new CorpAppExtraInfo();
            }
            input.readMessage(this.appExtraInfo);
            break;
          }
        }
      }
    }

    public static WSNewCorpAppDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WSNewCorpAppDetail(), data);
    }

    public static WSNewCorpAppDetail parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WSNewCorpAppDetail().mergeFrom(input);
    }
  }

  public static final class FunViewDataRequest extends ExtendableMessageNano<FunViewDataRequest> {
    private static volatile FunViewDataRequest[] _emptyArray;

    public static FunViewDataRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FunViewDataRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public FunViewDataRequest() {
      clear();
    }

    public FunViewDataRequest clear() {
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
    public FunViewDataRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static FunViewDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FunViewDataRequest(), data);
    }

    public static FunViewDataRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FunViewDataRequest().mergeFrom(input);
    }
  }

  public static final class FunViewDataResponse extends ExtendableMessageNano<FunViewDataResponse> {
    private static volatile FunViewDataResponse[] _emptyArray;

    public static FunViewDataResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FunViewDataResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public FunViewDataResponse() {
      clear();
    }

    public FunViewDataResponse clear() {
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
    public FunViewDataResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static FunViewDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FunViewDataResponse(), data);
    }

    public static FunViewDataResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FunViewDataResponse().mergeFrom(input);
    }
  }

  public static final class DenyJsApiInfo extends ExtendableMessageNano<DenyJsApiInfo> {
    private static volatile DenyJsApiInfo[] _emptyArray;

    public static DenyJsApiInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DenyJsApiInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] jsapi;
    public byte[] errmsg;

    public DenyJsApiInfo() {
      clear();
    }

    public DenyJsApiInfo clear() {
      this.jsapi = WireFormatNano.EMPTY_BYTES;
      this.errmsg = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.jsapi, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.jsapi);
      }
      if (!java.util.Arrays.equals(this.errmsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.errmsg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.jsapi, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.jsapi);
      }
      if (!java.util.Arrays.equals(this.errmsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.errmsg);
      }
      super.writeTo(output);
    }

    @Override
    public DenyJsApiInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.jsapi = input.readBytes();
            break;
          }
          case 18: {
            this.errmsg = input.readBytes();
            break;
          }
        }
      }
    }

    public static DenyJsApiInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DenyJsApiInfo(), data);
    }

    public static DenyJsApiInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DenyJsApiInfo().mergeFrom(input);
    }
  }

  public static final class DenyJsApiInfoList extends ExtendableMessageNano<DenyJsApiInfoList> {
    private static volatile DenyJsApiInfoList[] _emptyArray;

    public static DenyJsApiInfoList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DenyJsApiInfoList[0];
          }
        }
      }
      return _emptyArray;
    }

    public DenyJsApiInfo[] list;
    public byte[] defaultErrmsg;

    public DenyJsApiInfoList() {
      clear();
    }

    public DenyJsApiInfoList clear() {
      this.list = DenyJsApiInfo.emptyArray();
      this.defaultErrmsg = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.list != null && this.list.length > 0) {
        for (DenyJsApiInfo element : this.list) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.defaultErrmsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.defaultErrmsg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.list != null && this.list.length > 0) {
        for (DenyJsApiInfo element : this.list) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.defaultErrmsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.defaultErrmsg);
      }
      super.writeTo(output);
    }

    @Override
    public DenyJsApiInfoList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.list == null ? 0 : this.list.length;
            DenyJsApiInfo[] newArray = new DenyJsApiInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.list, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DenyJsApiInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DenyJsApiInfo();
            input.readMessage(newArray[i]);
            this.list = newArray;
            break;
          }
          case 18: {
            this.defaultErrmsg = input.readBytes();
            break;
          }
        }
      }
    }

    public static DenyJsApiInfoList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DenyJsApiInfoList(), data);
    }

    public static DenyJsApiInfoList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DenyJsApiInfoList().mergeFrom(input);
    }
  }

  public static final class UserId2VidRsp extends ExtendableMessageNano<UserId2VidRsp> {
    private static volatile UserId2VidRsp[] _emptyArray;

    public static UserId2VidRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserId2VidRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public Vid2UserIdPair[] useridList;

    public UserId2VidRsp() {
      clear();
    }

    public UserId2VidRsp clear() {
      this.useridList = Vid2UserIdPair.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.useridList != null && this.useridList.length > 0) {
        for (int i = 0; i < this.useridList.length; i++) {
          Vid2UserIdPair element = this.useridList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.useridList != null && this.useridList.length > 0) {
        for (int i = 0; i < this.useridList.length; i++) {
          if (this.useridList[i] != null) {
            output.writeMessage(1, this.useridList[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public UserId2VidRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.useridList == null ? 0 : this.useridList.length;
            Vid2UserIdPair[] newArray = new Vid2UserIdPair[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.useridList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Vid2UserIdPair();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Vid2UserIdPair();
            input.readMessage(newArray[i]);
            this.useridList = newArray;
            break;
          }
        }
      }
    }

    public static UserId2VidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserId2VidRsp(), data);
    }

    public static UserId2VidRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserId2VidRsp().mergeFrom(input);
    }
  }

  public static final class Vid2UserIdPair extends ExtendableMessageNano<Vid2UserIdPair> {
    private static volatile Vid2UserIdPair[] _emptyArray;

    public static Vid2UserIdPair[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Vid2UserIdPair[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;

    public Vid2UserIdPair() {
      clear();
    }

    public Vid2UserIdPair clear() {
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
    public Vid2UserIdPair mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static Vid2UserIdPair parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Vid2UserIdPair(), data);
    }

    public static Vid2UserIdPair parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Vid2UserIdPair().mergeFrom(input);
    }
  }

  public static final class RichTextMsgAttach extends ExtendableMessageNano<RichTextMsgAttach> {
    private static volatile RichTextMsgAttach[] _emptyArray;

    public static RichTextMsgAttach[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RichTextMsgAttach[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] diskForwardInfo;
    public int type;
    public RichTextFtnFile ftnfile;
    public byte[] image;
    public RichTextLink link;
    public RichTextDoc docmsg;
    public RichTextWpFile wpfile;
    public RichTextFtnVideo ftnvideo;

    public RichTextMsgAttach() {
      clear();
    }

    public RichTextMsgAttach clear() {
      this.diskForwardInfo = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      this.ftnfile = null;
      this.image = WireFormatNano.EMPTY_BYTES;
      this.link = null;
      this.docmsg = null;
      this.wpfile = null;
      this.ftnvideo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.diskForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.diskForwardInfo);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.ftnfile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.ftnfile);
      }
      if (!java.util.Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.image);
      }
      if (this.link != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.link);
      }
      if (this.docmsg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.docmsg);
      }
      if (this.wpfile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.wpfile);
      }
      if (this.ftnvideo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.ftnvideo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.diskForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.diskForwardInfo);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.ftnfile != null) {
        output.writeMessage(3, this.ftnfile);
      }
      if (!java.util.Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.image);
      }
      if (this.link != null) {
        output.writeMessage(5, this.link);
      }
      if (this.docmsg != null) {
        output.writeMessage(6, this.docmsg);
      }
      if (this.wpfile != null) {
        output.writeMessage(7, this.wpfile);
      }
      if (this.ftnvideo != null) {
        output.writeMessage(8, this.ftnvideo);
      }
      super.writeTo(output);
    }

    @Override
    public RichTextMsgAttach mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.diskForwardInfo = input.readBytes();
            break;
          }
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 26: {
            if (this.ftnfile == null) {
              this.ftnfile = new RichTextFtnFile();
            }
            input.readMessage(this.ftnfile);
            break;
          }
          case 34: {
            this.image = input.readBytes();
            break;
          }
          case 42: {
            if (this.link == null) {
              this.link = new RichTextLink();
            }
            input.readMessage(this.link);
            break;
          }
          case 50: {
            if (this.docmsg == null) {
              this.docmsg = new RichTextDoc();
            }
            input.readMessage(this.docmsg);
            break;
          }
          case 58: {
            if (this.wpfile == null) {
              this.wpfile = new RichTextWpFile();
            }
            input.readMessage(this.wpfile);
            break;
          }
          case 66: {
            if (this.ftnvideo == null) {
              this.ftnvideo = new RichTextFtnVideo();
            }
            input.readMessage(this.ftnvideo);
            break;
          }
        }
      }
    }

    public static RichTextMsgAttach parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RichTextMsgAttach(), data);
    }

    public static RichTextMsgAttach parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RichTextMsgAttach().mergeFrom(input);
    }
  }

  /** A file attachment of a rich text (the cloud transfer station's file): name, size, the server and local file ids, the key it is stored under. */
  public static final class RichTextFtnFile extends ExtendableMessageNano<RichTextFtnFile> {
    public byte[] fileName;
    public long size;
    public byte[] fileId;
    public byte[] localFileId;
    public byte[] aesKey;

    public RichTextFtnFile() {
      clear();
    }

    public RichTextFtnFile clear() {
      this.fileName = WireFormatNano.EMPTY_BYTES;
      this.size = 0L;
      this.fileId = WireFormatNano.EMPTY_BYTES;
      this.localFileId = WireFormatNano.EMPTY_BYTES;
      this.aesKey = WireFormatNano.EMPTY_BYTES;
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
      if (this.size != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.size);
      }
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.fileId);
      }
      if (!java.util.Arrays.equals(this.localFileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.localFileId);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.aesKey);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileName);
      }
      if (this.size != 0L) {
        output.writeInt64(2, this.size);
      }
      if (!java.util.Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.fileId);
      }
      if (!java.util.Arrays.equals(this.localFileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.localFileId);
      }
      if (!java.util.Arrays.equals(this.aesKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.aesKey);
      }
      super.writeTo(output);
    }

    @Override
    public RichTextFtnFile mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 16: {
            this.size = input.readInt64();
            break;
          }
          case 26: {
            this.fileId = input.readBytes();
            break;
          }
          case 34: {
            this.localFileId = input.readBytes();
            break;
          }
          case 42: {
            this.aesKey = input.readBytes();
            break;
          }
        }
      }
    }
  }
  /** A link attachment of a rich text: its title and picture URL. */
  public static final class RichTextLink extends ExtendableMessageNano<RichTextLink> {
    public byte[] title;
    public byte[] picurl;

    public RichTextLink() {
      clear();
    }

    public RichTextLink clear() {
      this.title = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.picurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.picurl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (!java.util.Arrays.equals(this.picurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.picurl);
      }
      super.writeTo(output);
    }

    @Override
    public RichTextLink mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.picurl = input.readBytes();
            break;
          }
        }
      }
    }
  }
  /** A document attachment of a rich text: the document's link message (a LinkMessageProto.LinkMessage). */
  public static final class RichTextDoc extends ExtendableMessageNano<RichTextDoc> {
    public byte[] docmsg;

    public RichTextDoc() {
      clear();
    }

    public RichTextDoc clear() {
      this.docmsg = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.docmsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.docmsg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.docmsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.docmsg);
      }
      super.writeTo(output);
    }

    @Override
    public RichTextDoc mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.docmsg = input.readBytes();
            break;
          }
        }
      }
    }
  }
  /** A micro-disk file attachment of a rich text: name and size. */
  public static final class RichTextWpFile extends ExtendableMessageNano<RichTextWpFile> {
    public byte[] fileName;
    public int fileSize;

    public RichTextWpFile() {
      clear();
    }

    public RichTextWpFile clear() {
      this.fileName = WireFormatNano.EMPTY_BYTES;
      this.fileSize = 0;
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
      if (this.fileSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.fileSize);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileName);
      }
      if (this.fileSize != 0) {
        output.writeInt32(2, this.fileSize);
      }
      super.writeTo(output);
    }

    @Override
    public RichTextWpFile mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 16: {
            this.fileSize = input.readInt32();
            break;
          }
        }
      }
    }
  }
  /** A video attachment of a rich text: name, size and its thumbnail URL. */
  public static final class RichTextFtnVideo extends ExtendableMessageNano<RichTextFtnVideo> {
    public byte[] fileName;
    public long size;
    public byte[] thumbPicUrl;

    public RichTextFtnVideo() {
      clear();
    }

    public RichTextFtnVideo clear() {
      this.fileName = WireFormatNano.EMPTY_BYTES;
      this.size = 0L;
      this.thumbPicUrl = WireFormatNano.EMPTY_BYTES;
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
      if (this.size != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.size);
      }
      if (!java.util.Arrays.equals(this.thumbPicUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.thumbPicUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileName);
      }
      if (this.size != 0L) {
        output.writeInt64(2, this.size);
      }
      if (!java.util.Arrays.equals(this.thumbPicUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.thumbPicUrl);
      }
      super.writeTo(output);
    }

    @Override
    public RichTextFtnVideo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 16: {
            this.size = input.readInt64();
            break;
          }
          case 26: {
            this.thumbPicUrl = input.readBytes();
            break;
          }
        }
      }
    }
  }
  public static final class EventClickTask extends ExtendableMessageNano<EventClickTask> {
    private static volatile EventClickTask[] _emptyArray;

    public static EventClickTask[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EventClickTask[0];
          }
        }
      }
      return _emptyArray;
    }

    public long msgid;
    public long cardid;
    public long clickBtnId;

    public EventClickTask() {
      clear();
    }

    public EventClickTask clear() {
      this.msgid = 0L;
      this.cardid = 0L;
      this.clickBtnId = 0L;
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
      if (this.cardid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.cardid);
      }
      if (this.clickBtnId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.clickBtnId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.msgid != 0L) {
        output.writeUInt64(1, this.msgid);
      }
      if (this.cardid != 0L) {
        output.writeUInt64(2, this.cardid);
      }
      if (this.clickBtnId != 0L) {
        output.writeUInt64(3, this.clickBtnId);
      }
      super.writeTo(output);
    }

    @Override
    public EventClickTask mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.cardid = input.readUInt64();
            break;
          }
          case 24: {
            this.clickBtnId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static EventClickTask parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventClickTask(), data);
    }

    public static EventClickTask parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EventClickTask().mergeFrom(input);
    }
  }

  public static final class ReportAppEventReq extends ExtendableMessageNano<ReportAppEventReq> {
    private static volatile ReportAppEventReq[] _emptyArray;

    public static ReportAppEventReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReportAppEventReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public AttachmentClick attachClick;
    public int robotScene;

    public ReportAppEventReq() {
      clear();
    }

    public ReportAppEventReq clear() {
      this.type = 0;
      this.attachClick = null;
      this.robotScene = 0;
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
      if (this.attachClick != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.attachClick);
      }
      if (this.robotScene != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.robotScene);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (this.attachClick != null) {
        output.writeMessage(2, this.attachClick);
      }
      if (this.robotScene != 0) {
        output.writeInt32(3, this.robotScene);
      }
      super.writeTo(output);
    }

    @Override
    public ReportAppEventReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.attachClick == null) {
              this.attachClick = new AttachmentClick();
            }
            input.readMessage(this.attachClick);
            break;
          }
          case 24: {
            this.robotScene = input.readInt32();
            break;
          }
        }
      }
    }

    public static ReportAppEventReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReportAppEventReq(), data);
    }

    public static ReportAppEventReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReportAppEventReq().mergeFrom(input);
    }
  }

  public static final class AttachmentClick extends ExtendableMessageNano<AttachmentClick> {
    private static volatile AttachmentClick[] _emptyArray;

    public static AttachmentClick[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AttachmentClick[0];
          }
        }
      }
      return _emptyArray;
    }

    public long msgsender;
    public long roomid;
    public long callbackId;
    public long msgid;
    public AttachmentClick.Action[] actions;

    public static final class Action extends ExtendableMessageNano<Action> {
      private static volatile Action[] _emptyArray;

      public static Action[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Action[0];
            }
          }
        }
        return _emptyArray;
      }

      public byte[] name;
      public byte[] value;

      public Action() {
        clear();
      }

      public Action clear() {
        this.name = WireFormatNano.EMPTY_BYTES;
        this.value = WireFormatNano.EMPTY_BYTES;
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
        if (!java.util.Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.value);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(1, this.name);
        }
        if (!java.util.Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.value);
        }
        super.writeTo(output);
      }

      @Override
      public Action mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.value = input.readBytes();
              break;
            }
          }
        }
      }

      public static Action parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Action(), data);
      }

      public static Action parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Action().mergeFrom(input);
      }
    }

    public AttachmentClick() {
      clear();
    }

    public AttachmentClick clear() {
      this.msgsender = 0L;
      this.roomid = 0L;
      this.callbackId = 0L;
      this.msgid = 0L;
      this.actions = AttachmentClick.Action.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.msgsender != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.msgsender);
      }
      if (this.roomid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomid);
      }
      if (this.callbackId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.callbackId);
      }
      if (this.msgid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.msgid);
      }
      if (this.actions != null && this.actions.length > 0) {
        for (int i = 0; i < this.actions.length; i++) {
          AttachmentClick.Action element = this.actions[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.msgsender != 0L) {
        output.writeUInt64(1, this.msgsender);
      }
      if (this.roomid != 0L) {
        output.writeUInt64(2, this.roomid);
      }
      if (this.callbackId != 0L) {
        output.writeUInt64(3, this.callbackId);
      }
      if (this.msgid != 0L) {
        output.writeUInt64(4, this.msgid);
      }
      if (this.actions != null && this.actions.length > 0) {
        for (int i = 0; i < this.actions.length; i++) {
          if (this.actions[i] != null) {
            output.writeMessage(5, this.actions[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public AttachmentClick mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.msgsender = input.readUInt64();
            break;
          }
          case 16: {
            this.roomid = input.readUInt64();
            break;
          }
          case 24: {
            this.callbackId = input.readUInt64();
            break;
          }
          case 32: {
            this.msgid = input.readUInt64();
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.actions == null ? 0 : this.actions.length;
            AttachmentClick.Action[] newArray = new AttachmentClick.Action[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.actions, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AttachmentClick.Action();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new AttachmentClick.Action();
            input.readMessage(newArray[i]);
            this.actions = newArray;
            break;
          }
        }
      }
    }

    public static AttachmentClick parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttachmentClick(), data);
    }

    public static AttachmentClick parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AttachmentClick().mergeFrom(input);
    }
  }

  public static final class GetMiniAppAttrRsp extends ExtendableMessageNano<GetMiniAppAttrRsp> {
    private static volatile GetMiniAppAttrRsp[] _emptyArray;

    public static GetMiniAppAttrRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMiniAppAttrRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public byte[] desc;
    public byte[] icon;
    public int version;
    public int type;
    public byte[] userName;

    public GetMiniAppAttrRsp() {
      clear();
    }

    public GetMiniAppAttrRsp clear() {
      this.name = WireFormatNano.EMPTY_BYTES;
      this.desc = WireFormatNano.EMPTY_BYTES;
      this.icon = WireFormatNano.EMPTY_BYTES;
      this.version = 0;
      this.type = 0;
      this.userName = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.desc);
      }
      if (!java.util.Arrays.equals(this.icon, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.icon);
      }
      if (this.version != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.version);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);
      }
      if (!java.util.Arrays.equals(this.userName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.userName);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (!java.util.Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.desc);
      }
      if (!java.util.Arrays.equals(this.icon, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.icon);
      }
      if (this.version != 0) {
        output.writeInt32(4, this.version);
      }
      if (this.type != 0) {
        output.writeInt32(5, this.type);
      }
      if (!java.util.Arrays.equals(this.userName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.userName);
      }
      super.writeTo(output);
    }

    @Override
    public GetMiniAppAttrRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.desc = input.readBytes();
            break;
          }
          case 26: {
            this.icon = input.readBytes();
            break;
          }
          case 32: {
            this.version = input.readInt32();
            break;
          }
          case 40: {
            this.type = input.readInt32();
            break;
          }
          case 50: {
            this.userName = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetMiniAppAttrRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMiniAppAttrRsp(), data);
    }

    public static GetMiniAppAttrRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMiniAppAttrRsp().mergeFrom(input);
    }
  }

  public static final class CorpAppExtraInfo extends ExtendableMessageNano<CorpAppExtraInfo> {
    private static volatile CorpAppExtraInfo[] _emptyArray;

    public static CorpAppExtraInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CorpAppExtraInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String offlineAppFileid;

    public CorpAppExtraInfo() {
      clear();
    }

    public CorpAppExtraInfo clear() {
      this.offlineAppFileid = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.offlineAppFileid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.offlineAppFileid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.offlineAppFileid.equals("")) {
        output.writeString(1, this.offlineAppFileid);
      }
      super.writeTo(output);
    }

    @Override
    public CorpAppExtraInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.offlineAppFileid = input.readString();
            break;
          }
        }
      }
    }

    public static CorpAppExtraInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CorpAppExtraInfo(), data);
    }

    public static CorpAppExtraInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CorpAppExtraInfo().mergeFrom(input);
    }
  }

  public static final class LinkMsg extends ExtendableMessageNano<LinkMsg> {
    private static volatile LinkMsg[] _emptyArray;

    public static LinkMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LinkMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public LinkMsg() {
      clear();
    }

    public LinkMsg clear() {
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
    public LinkMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static LinkMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LinkMsg(), data);
    }

    public static LinkMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LinkMsg().mergeFrom(input);
    }
  }

  public static final class SendPicsInfo extends ExtendableMessageNano<SendPicsInfo> {
    private static volatile SendPicsInfo[] _emptyArray;

    public static SendPicsInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SendPicsInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public SendPicsInfo() {
      clear();
    }

    public SendPicsInfo clear() {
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
    public SendPicsInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SendPicsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SendPicsInfo(), data);
    }

    public static SendPicsInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SendPicsInfo().mergeFrom(input);
    }
  }

  public static final class ScanCodeInfo extends ExtendableMessageNano<ScanCodeInfo> {
    private static volatile ScanCodeInfo[] _emptyArray;

    public static ScanCodeInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScanCodeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScanCodeInfo() {
      clear();
    }

    public ScanCodeInfo clear() {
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
    public ScanCodeInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ScanCodeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScanCodeInfo(), data);
    }

    public static ScanCodeInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ScanCodeInfo().mergeFrom(input);
    }
  }

  public static final class toUserItem extends ExtendableMessageNano<toUserItem> {
    private static volatile toUserItem[] _emptyArray;

    public static toUserItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new toUserItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public toUserItem() {
      clear();
    }

    public toUserItem clear() {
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
    public toUserItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static toUserItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new toUserItem(), data);
    }

    public static toUserItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new toUserItem().mergeFrom(input);
    }
  }

  public static final class toUserPartyItem extends ExtendableMessageNano<toUserPartyItem> {
    private static volatile toUserPartyItem[] _emptyArray;

    public static toUserPartyItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new toUserPartyItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public toUserPartyItem() {
      clear();
    }

    public toUserPartyItem clear() {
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
    public toUserPartyItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static toUserPartyItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new toUserPartyItem(), data);
    }

    public static toUserPartyItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new toUserPartyItem().mergeFrom(input);
    }
  }

  public static final class toUserTagItem extends ExtendableMessageNano<toUserTagItem> {
    private static volatile toUserTagItem[] _emptyArray;

    public static toUserTagItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new toUserTagItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public toUserTagItem() {
      clear();
    }

    public toUserTagItem clear() {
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
    public toUserTagItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static toUserTagItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new toUserTagItem(), data);
    }

    public static toUserTagItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new toUserTagItem().mergeFrom(input);
    }
  }

  public static final class GroupMsgReceiver extends ExtendableMessageNano<GroupMsgReceiver> {
    private static volatile GroupMsgReceiver[] _emptyArray;

    public static GroupMsgReceiver[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupMsgReceiver[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupMsgReceiver() {
      clear();
    }

    public GroupMsgReceiver clear() {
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
    public GroupMsgReceiver mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GroupMsgReceiver parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupMsgReceiver(), data);
    }

    public static GroupMsgReceiver parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GroupMsgReceiver().mergeFrom(input);
    }
  }

  public static final class ChainMsgReceiver extends ExtendableMessageNano<ChainMsgReceiver> {
    private static volatile ChainMsgReceiver[] _emptyArray;

    public static ChainMsgReceiver[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ChainMsgReceiver[0];
          }
        }
      }
      return _emptyArray;
    }

    public ChainMsgReceiver() {
      clear();
    }

    public ChainMsgReceiver clear() {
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
    public ChainMsgReceiver mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static ChainMsgReceiver parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ChainMsgReceiver(), data);
    }

    public static ChainMsgReceiver parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ChainMsgReceiver().mergeFrom(input);
    }
  }

  public static final class Vid2UserIdRsp extends ExtendableMessageNano<Vid2UserIdRsp> {
    private static volatile Vid2UserIdRsp[] _emptyArray;

    public static Vid2UserIdRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Vid2UserIdRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /** A user's vid and the open id (Base64) an app knows them by. */
    public static final class OpenidItem extends ExtendableMessageNano<OpenidItem> {
      private static volatile OpenidItem[] _emptyArray;

      public static OpenidItem[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new OpenidItem[0];
            }
          }
        }
        return _emptyArray;
      }

      public long vid;
      public String openid;

      public OpenidItem() {
        clear();
      }

      public OpenidItem clear() {
        this.vid = 0L;
        this.openid = "";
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
        if (!this.openid.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.openid);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.vid != 0L) {
          output.writeUInt64(1, this.vid);
        }
        if (!this.openid.equals("")) {
          output.writeString(2, this.openid);
        }
        super.writeTo(output);
      }

      @Override
      public OpenidItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 8:
              this.vid = input.readUInt64();
              break;
            case 18:
              this.openid = input.readString();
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
    }

    public OpenidItem[] openidList;

    public Vid2UserIdRsp() {
      clear();
    }

    public Vid2UserIdRsp clear() {
      this.openidList = OpenidItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (OpenidItem item : this.openidList) {
        if (item != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, item);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (OpenidItem item : this.openidList) {
        if (item != null) {
          output.writeMessage(1, item);
        }
      }
      super.writeTo(output);
    }

    @Override
    public Vid2UserIdRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            OpenidItem item = new OpenidItem();
            input.readMessage(item);
            OpenidItem[] list = java.util.Arrays.copyOf(this.openidList, this.openidList.length + 1);
            list[list.length - 1] = item;
            this.openidList = list;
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

    public static Vid2UserIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Vid2UserIdRsp(), data);
    }

    public static Vid2UserIdRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Vid2UserIdRsp().mergeFrom(input);
    }
  }

  public static final class UserCorpAppCustomListStyle extends ExtendableMessageNano<UserCorpAppCustomListStyle> {
    private static volatile UserCorpAppCustomListStyle[] _emptyArray;

    public static UserCorpAppCustomListStyle[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserCorpAppCustomListStyle[0];
          }
        }
      }
      return _emptyArray;
    }

    public UserCorpAppCustomListItem[] items;

    public UserCorpAppCustomListStyle() {
      clear();
    }

    public UserCorpAppCustomListStyle clear() {
      this.items = UserCorpAppCustomListItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.items != null) {
        for (UserCorpAppCustomListItem item : this.items) {
          if (item != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, item);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.items != null) {
        for (UserCorpAppCustomListItem item : this.items) {
          if (item != null) {
            output.writeMessage(1, item);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public UserCorpAppCustomListStyle mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.items == null ? 0 : this.items.length;
            UserCorpAppCustomListItem[] newArray = new UserCorpAppCustomListItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UserCorpAppCustomListItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UserCorpAppCustomListItem();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
        }
      }
    }

    public static UserCorpAppCustomListStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserCorpAppCustomListStyle(), data);
    }

    public static UserCorpAppCustomListStyle parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserCorpAppCustomListStyle().mergeFrom(input);
    }
  }

  /** One entry of an app's custom list: the text shown, and where a tap goes (a mini program path or a url). */
  public static final class UserCorpAppCustomListItem extends ExtendableMessageNano<UserCorpAppCustomListItem> {
    private static volatile UserCorpAppCustomListItem[] _emptyArray;

    public static UserCorpAppCustomListItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserCorpAppCustomListItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] itemContent;
    public byte[] path;
    public byte[] jumpUrl;

    public UserCorpAppCustomListItem() {
      clear();
    }

    public UserCorpAppCustomListItem clear() {
      this.itemContent = WireFormatNano.EMPTY_BYTES;
      this.path = WireFormatNano.EMPTY_BYTES;
      this.jumpUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.itemContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.itemContent);
      }
      if (!java.util.Arrays.equals(this.path, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.path);
      }
      if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.jumpUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.itemContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.itemContent);
      }
      if (!java.util.Arrays.equals(this.path, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.path);
      }
      if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.jumpUrl);
      }
      super.writeTo(output);
    }

    @Override
    public UserCorpAppCustomListItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.itemContent = input.readBytes();
            break;
          }
          case 18: {
            this.path = input.readBytes();
            break;
          }
          case 26: {
            this.jumpUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static UserCorpAppCustomListItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserCorpAppCustomListItem(), data);
    }

    public static UserCorpAppCustomListItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserCorpAppCustomListItem().mergeFrom(input);
    }
  }

  public static final class UserCorpAppCustomInfo extends ExtendableMessageNano<UserCorpAppCustomInfo> {
    private static volatile UserCorpAppCustomInfo[] _emptyArray;

    public static UserCorpAppCustomInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserCorpAppCustomInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int appOpenId;
    public int type;
    public UserCorpAppCustomListStyle userList;
    public UserCorpAppCustomWebviewStyle userWebView;

    public UserCorpAppCustomInfo() {
      clear();
    }

    public UserCorpAppCustomInfo clear() {
      this.appOpenId = 0;
      this.type = 0;
      this.userList = null;
      this.userWebView = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appOpenId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.appOpenId);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.userList != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.userList);
      }
      if (this.userWebView != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.userWebView);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appOpenId != 0) {
        output.writeInt32(1, this.appOpenId);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.userList != null) {
        output.writeMessage(3, this.userList);
      }
      if (this.userWebView != null) {
        output.writeMessage(4, this.userWebView);
      }
      super.writeTo(output);
    }

    @Override
    public UserCorpAppCustomInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.appOpenId = input.readInt32();
            break;
          }
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 26: {
            if (this.userList == null) {
              this.userList = new UserCorpAppCustomListStyle();
            }
            input.readMessage(this.userList);
            break;
          }
          case 34: {
            if (this.userWebView == null) {
              this.userWebView = new UserCorpAppCustomWebviewStyle();
            }
            input.readMessage(this.userWebView);
            break;
          }
        }
      }
    }

    public static UserCorpAppCustomInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserCorpAppCustomInfo(), data);
    }

    public static UserCorpAppCustomInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserCorpAppCustomInfo().mergeFrom(input);
    }
  }

  public static final class UserCorpAppCustomWebviewStyle extends ExtendableMessageNano<UserCorpAppCustomWebviewStyle> {
    private static volatile UserCorpAppCustomWebviewStyle[] _emptyArray;

    public static UserCorpAppCustomWebviewStyle[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserCorpAppCustomWebviewStyle[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] path;
    public byte[] jumpUrl;

    public UserCorpAppCustomWebviewStyle() {
      clear();
    }

    public UserCorpAppCustomWebviewStyle clear() {
      this.path = WireFormatNano.EMPTY_BYTES;
      this.jumpUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.path, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.path);
      }
      if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.jumpUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.path, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.path);
      }
      if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.jumpUrl);
      }
      super.writeTo(output);
    }

    @Override
    public UserCorpAppCustomWebviewStyle mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.path = input.readBytes();
            break;
          }
          case 18: {
            this.jumpUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static UserCorpAppCustomWebviewStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserCorpAppCustomWebviewStyle(), data);
    }

    public static UserCorpAppCustomWebviewStyle parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserCorpAppCustomWebviewStyle().mergeFrom(input);
    }
  }
}
