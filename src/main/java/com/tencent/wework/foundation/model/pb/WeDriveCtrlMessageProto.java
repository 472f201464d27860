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
public interface WeDriveCtrlMessageProto {
  public static final class WeDriveCtrlMessage extends ExtendableMessageNano<WeDriveCtrlMessage> {
    private static volatile WeDriveCtrlMessage[] _emptyArray;

    public static WeDriveCtrlMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WeDriveCtrlMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] appActivity;

    public WeDriveCtrlMessage() {
      clear();
    }

    public WeDriveCtrlMessage clear() {
      this.appActivity = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.appActivity, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.appActivity);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.appActivity, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.appActivity);
      }
      super.writeTo(output);
    }

    @Override
    public WeDriveCtrlMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.appActivity = input.readBytes();
            break;
          }
        }
      }
    }

    public static WeDriveCtrlMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WeDriveCtrlMessage(), data);
    }

    public static WeDriveCtrlMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WeDriveCtrlMessage().mergeFrom(input);
    }
  }
}
