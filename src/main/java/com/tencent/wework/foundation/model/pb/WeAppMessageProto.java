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
public interface WeAppMessageProto {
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

    public boolean disallowForward;
    public String title;
    public String thumbUrl;
    public String thumbFileId;
    public int thumbSize;
    public String thumbAESKey;
    public byte[] localThumbAESKey;
    public String appName;
    public String appid;
    public String pagepath;
    public String thumbMD5;
    public int thumbWidth;
    public int thumbHeight;
    public String desc;
    public String weappIconUrl;
    public int version;
    public int type;
    public String username;

    public WeAppMessage() {
      clear();
    }

    public WeAppMessage clear() {
      this.disallowForward = false;
      this.title = "";
      this.thumbUrl = "";
      this.thumbFileId = "";
      this.thumbSize = 0;
      this.thumbAESKey = "";
      this.localThumbAESKey = WireFormatNano.EMPTY_BYTES;
      this.appName = "";
      this.appid = "";
      this.pagepath = "";
      this.thumbMD5 = "";
      this.thumbWidth = 0;
      this.thumbHeight = 0;
      this.desc = "";
      this.weappIconUrl = "";
      this.version = 0;
      this.type = 0;
      this.username = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.disallowForward != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.disallowForward);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
      }
      if (!this.thumbUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.thumbUrl);
      }
      if (!this.thumbFileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.thumbFileId);
      }
      if (this.thumbSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.thumbSize);
      }
      if (!this.thumbAESKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.thumbAESKey);
      }
      if (!java.util.Arrays.equals(this.localThumbAESKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.localThumbAESKey);
      }
      if (!this.appName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.appName);
      }
      if (!this.appid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.pagepath);
      }
      if (!this.thumbMD5.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.thumbMD5);
      }
      if (this.thumbWidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.thumbWidth);
      }
      if (this.thumbHeight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, this.thumbHeight);
      }
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, this.desc);
      }
      if (!this.weappIconUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(15, this.weappIconUrl);
      }
      if (this.version != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.version);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(17, this.type);
      }
      if (!this.username.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(18, this.username);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.disallowForward != false) {
        output.writeBool(1, this.disallowForward);
      }
      if (!this.title.equals("")) {
        output.writeString(2, this.title);
      }
      if (!this.thumbUrl.equals("")) {
        output.writeString(3, this.thumbUrl);
      }
      if (!this.thumbFileId.equals("")) {
        output.writeString(4, this.thumbFileId);
      }
      if (this.thumbSize != 0) {
        output.writeInt32(5, this.thumbSize);
      }
      if (!this.thumbAESKey.equals("")) {
        output.writeString(6, this.thumbAESKey);
      }
      if (!java.util.Arrays.equals(this.localThumbAESKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.localThumbAESKey);
      }
      if (!this.appName.equals("")) {
        output.writeString(8, this.appName);
      }
      if (!this.appid.equals("")) {
        output.writeString(9, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(10, this.pagepath);
      }
      if (!this.thumbMD5.equals("")) {
        output.writeString(11, this.thumbMD5);
      }
      if (this.thumbWidth != 0) {
        output.writeInt32(12, this.thumbWidth);
      }
      if (this.thumbHeight != 0) {
        output.writeInt32(13, this.thumbHeight);
      }
      if (!this.desc.equals("")) {
        output.writeString(14, this.desc);
      }
      if (!this.weappIconUrl.equals("")) {
        output.writeString(15, this.weappIconUrl);
      }
      if (this.version != 0) {
        output.writeInt32(16, this.version);
      }
      if (this.type != 0) {
        output.writeInt32(17, this.type);
      }
      if (!this.username.equals("")) {
        output.writeString(18, this.username);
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
          case 8: {
            this.disallowForward = input.readBool();
            break;
          }
          case 18: {
            this.title = input.readString();
            break;
          }
          case 26: {
            this.thumbUrl = input.readString();
            break;
          }
          case 34: {
            this.thumbFileId = input.readString();
            break;
          }
          case 40: {
            this.thumbSize = input.readInt32();
            break;
          }
          case 50: {
            this.thumbAESKey = input.readString();
            break;
          }
          case 58: {
            this.localThumbAESKey = input.readBytes();
            break;
          }
          case 66: {
            this.appName = input.readString();
            break;
          }
          case 74: {
            this.appid = input.readString();
            break;
          }
          case 82: {
            this.pagepath = input.readString();
            break;
          }
          case 90: {
            this.thumbMD5 = input.readString();
            break;
          }
          case 96: {
            this.thumbWidth = input.readInt32();
            break;
          }
          case 104: {
            this.thumbHeight = input.readInt32();
            break;
          }
          case 114: {
            this.desc = input.readString();
            break;
          }
          case 122: {
            this.weappIconUrl = input.readString();
            break;
          }
          case 128: {
            this.version = input.readInt32();
            break;
          }
          case 136: {
            this.type = input.readInt32();
            break;
          }
          case 146: {
            this.username = input.readString();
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
}
