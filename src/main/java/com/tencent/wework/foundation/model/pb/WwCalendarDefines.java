package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Protobuf-nano messages of the native core's calendar and mail folders, with the fields the app reads.
 */
public interface WwCalendarDefines {
  public static final class Folder extends ExtendableMessageNano<Folder> {
    public long remoteId;

    public Folder() {
      clear();
    }

    public Folder clear() {
      this.remoteId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.remoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.remoteId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.remoteId != 0L) {
        output.writeUInt64(1, this.remoteId);
      }
      super.writeTo(output);
    }

    @Override
    public Folder mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.remoteId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static Folder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Folder(), data);
    }
  }
}
