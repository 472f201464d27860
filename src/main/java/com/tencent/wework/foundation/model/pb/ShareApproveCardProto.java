package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano message of a shared approval card: the file it forwards, as the serialized
 * QyDiskProto.QyFileForwardInfo.
 */
public interface ShareApproveCardProto {
  public static final class ShareApproveCard extends MessageNano {
    public byte[] fileForwardInfo;

    public ShareApproveCard() {
      clear();
    }

    public ShareApproveCard clear() {
      this.fileForwardInfo = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.fileForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileForwardInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.fileForwardInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileForwardInfo);
      }
      super.writeTo(output);
    }

    @Override
    public ShareApproveCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.fileForwardInfo = input.readBytes();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static ShareApproveCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ShareApproveCard(), data);
    }
  }
}
