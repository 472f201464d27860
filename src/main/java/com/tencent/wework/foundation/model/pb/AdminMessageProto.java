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
public interface AdminMessageProto {
  public static final com.google.protobuf.nano.Extension<AdminMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.InviteMessage> iNVITEMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.InviteMessage.class, 8010L);

  public static final com.google.protobuf.nano.Extension<AdminMessage, com.tencent.wework.foundation.model.pb.WwRichmessage.AppMessage> aPPMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, com.tencent.wework.foundation.model.pb.WwRichmessage.AppMessage.class, 8018L);

  public static final class AdminMessage extends ExtendableMessageNano<AdminMessage> {
    private static volatile AdminMessage[] _emptyArray;

    public static AdminMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AdminMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int contentType;
    public byte[] title;
    public byte[] subject;
    public byte[] description;
    public byte[] link;
    public byte[] buttionTitle;
    public byte[] avatarUrl;
    public byte[] logintype;
    public boolean needH5;
    public byte[] h5Link;

    public AdminMessage() {
      clear();
    }

    public AdminMessage clear() {
      this.contentType = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.subject = WireFormatNano.EMPTY_BYTES;
      this.description = WireFormatNano.EMPTY_BYTES;
      this.link = WireFormatNano.EMPTY_BYTES;
      this.buttionTitle = WireFormatNano.EMPTY_BYTES;
      this.avatarUrl = WireFormatNano.EMPTY_BYTES;
      this.logintype = WireFormatNano.EMPTY_BYTES;
      this.needH5 = false;
      this.h5Link = WireFormatNano.EMPTY_BYTES;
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
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.subject);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.description);
      }
      if (!java.util.Arrays.equals(this.link, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.link);
      }
      if (!java.util.Arrays.equals(this.buttionTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.buttionTitle);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.avatarUrl);
      }
      if (!java.util.Arrays.equals(this.logintype, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.logintype);
      }
      if (this.needH5 != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, this.needH5);
      }
      if (!java.util.Arrays.equals(this.h5Link, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, this.h5Link);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.contentType != 0) {
        output.writeInt32(1, this.contentType);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.title);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.subject);
      }
      if (!java.util.Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.description);
      }
      if (!java.util.Arrays.equals(this.link, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.link);
      }
      if (!java.util.Arrays.equals(this.buttionTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.buttionTitle);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.avatarUrl);
      }
      if (!java.util.Arrays.equals(this.logintype, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.logintype);
      }
      if (this.needH5 != false) {
        output.writeBool(9, this.needH5);
      }
      if (!java.util.Arrays.equals(this.h5Link, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.h5Link);
      }
      super.writeTo(output);
    }

    @Override
    public AdminMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 18: {
            this.title = input.readBytes();
            break;
          }
          case 26: {
            this.subject = input.readBytes();
            break;
          }
          case 34: {
            this.description = input.readBytes();
            break;
          }
          case 42: {
            this.link = input.readBytes();
            break;
          }
          case 50: {
            this.buttionTitle = input.readBytes();
            break;
          }
          case 58: {
            this.avatarUrl = input.readBytes();
            break;
          }
          case 66: {
            this.logintype = input.readBytes();
            break;
          }
          case 72: {
            this.needH5 = input.readBool();
            break;
          }
          case 82: {
            this.h5Link = input.readBytes();
            break;
          }
        }
      }
    }

    public static AdminMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AdminMessage(), data);
    }

    public static AdminMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AdminMessage().mergeFrom(input);
    }
  }
}
