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
public interface Gap {
  public static final class LiveNotifyMessage extends ExtendableMessageNano<LiveNotifyMessage> {
    private static volatile LiveNotifyMessage[] _emptyArray;

    public static LiveNotifyMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LiveNotifyMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int notifyType;
    public byte[] data;

    public LiveNotifyMessage() {
      clear();
    }

    public LiveNotifyMessage clear() {
      this.notifyType = 0;
      this.data = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.notifyType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.notifyType);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.notifyType != 0) {
        output.writeInt32(1, this.notifyType);
      }
      if (!java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.data);
      }
      super.writeTo(output);
    }

    @Override
    public LiveNotifyMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.notifyType = input.readInt32();
            break;
          }
          case 18: {
            this.data = input.readBytes();
            break;
          }
        }
      }
    }

    public static LiveNotifyMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiveNotifyMessage(), data);
    }

    public static LiveNotifyMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LiveNotifyMessage().mergeFrom(input);
    }
  }

  public static final class PcUnLockNotify extends ExtendableMessageNano<PcUnLockNotify> {
    private static volatile PcUnLockNotify[] _emptyArray;

    public static PcUnLockNotify[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PcUnLockNotify[0];
          }
        }
      }
      return _emptyArray;
    }

    public String deviceid;
    public int devid;

    public PcUnLockNotify() {
      clear();
    }

    public PcUnLockNotify clear() {
      this.deviceid = "";
      this.devid = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.deviceid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceid);
      }
      if (this.devid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.devid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.deviceid.equals("")) {
        output.writeString(1, this.deviceid);
      }
      if (this.devid != 0) {
        output.writeInt32(2, this.devid);
      }
      super.writeTo(output);
    }

    @Override
    public PcUnLockNotify mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.deviceid = input.readString();
            break;
          }
          case 16: {
            this.devid = input.readInt32();
            break;
          }
        }
      }
    }

    public static PcUnLockNotify parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PcUnLockNotify(), data);
    }

    public static PcUnLockNotify parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PcUnLockNotify().mergeFrom(input);
    }
  }

  public static final class NotifyMessageForLocal extends ExtendableMessageNano<NotifyMessageForLocal> {
    private static volatile NotifyMessageForLocal[] _emptyArray;

    public static NotifyMessageForLocal[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NotifyMessageForLocal[0];
          }
        }
      }
      return _emptyArray;
    }

    public int notifyType;
    public PcUnLockNotify pcunlockmsg;

    public NotifyMessageForLocal() {
      clear();
    }

    public NotifyMessageForLocal clear() {
      this.notifyType = 0;
      this.pcunlockmsg = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.notifyType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.notifyType);
      }
      if (this.pcunlockmsg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.pcunlockmsg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.notifyType != 0) {
        output.writeInt32(1, this.notifyType);
      }
      if (this.pcunlockmsg != null) {
        output.writeMessage(2, this.pcunlockmsg);
      }
      super.writeTo(output);
    }

    @Override
    public NotifyMessageForLocal mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.notifyType = input.readInt32();
            break;
          }
          case 18: {
            if (this.pcunlockmsg == null) {
              this.pcunlockmsg = new PcUnLockNotify();
            }
            input.readMessage(this.pcunlockmsg);
            break;
          }
        }
      }
    }

    public static NotifyMessageForLocal parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NotifyMessageForLocal(), data);
    }

    public static NotifyMessageForLocal parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new NotifyMessageForLocal().mergeFrom(input);
    }
  }
}
