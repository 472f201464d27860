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
public interface WwAnnouncement {
  public static final class AnnounceInfo extends ExtendableMessageNano<AnnounceInfo> {
    private static volatile AnnounceInfo[] _emptyArray;

    public static AnnounceInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AnnounceInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long announceid;
    public byte[] subject;
    public byte[] sendername;
    public byte[] abstract_;
    public byte[] picUrl;
    public int issecret;
    public Attachment[] attachments;

    public AnnounceInfo() {
      clear();
    }

    public AnnounceInfo clear() {
      this.announceid = 0L;
      this.subject = WireFormatNano.EMPTY_BYTES;
      this.sendername = WireFormatNano.EMPTY_BYTES;
      this.abstract_ = WireFormatNano.EMPTY_BYTES;
      this.picUrl = WireFormatNano.EMPTY_BYTES;
      this.issecret = 0;
      this.attachments = Attachment.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.announceid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.announceid);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.subject);
      }
      if (!java.util.Arrays.equals(this.sendername, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.sendername);
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.abstract_);
      }
      if (!java.util.Arrays.equals(this.picUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.picUrl);
      }
      if (this.issecret != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.issecret);
      }
      if (this.attachments != null && this.attachments.length > 0) {
        for (int i = 0; i < this.attachments.length; i++) {
          Attachment element = this.attachments[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.announceid != 0L) {
        output.writeUInt64(1, this.announceid);
      }
      if (!java.util.Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.subject);
      }
      if (!java.util.Arrays.equals(this.sendername, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.sendername);
      }
      if (!java.util.Arrays.equals(this.abstract_, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.abstract_);
      }
      if (!java.util.Arrays.equals(this.picUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.picUrl);
      }
      if (this.issecret != 0) {
        output.writeInt32(6, this.issecret);
      }
      if (this.attachments != null && this.attachments.length > 0) {
        for (int i = 0; i < this.attachments.length; i++) {
          if (this.attachments[i] != null) {
            output.writeMessage(7, this.attachments[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public AnnounceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.announceid = input.readUInt64();
            break;
          }
          case 18: {
            this.subject = input.readBytes();
            break;
          }
          case 26: {
            this.sendername = input.readBytes();
            break;
          }
          case 34: {
            this.abstract_ = input.readBytes();
            break;
          }
          case 42: {
            this.picUrl = input.readBytes();
            break;
          }
          case 48: {
            this.issecret = input.readInt32();
            break;
          }
          case 58: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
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

    public static AnnounceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnnounceInfo(), data);
    }

    public static AnnounceInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnnounceInfo().mergeFrom(input);
    }
  }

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

    public Attachment() {
      clear();
    }

    public Attachment clear() {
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
        }
      }
    }

    public static Attachment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Attachment(), data);
    }

    public static Attachment parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Attachment().mergeFrom(input);
    }
  }
}
