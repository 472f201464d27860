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
public interface Team {

  public static final class FeedInfo extends ExtendableMessageNano<FeedInfo> {
    private static volatile FeedInfo[] _emptyArray;

    public static FeedInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FeedInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String nickName;
    public String converUrl;
    public String thumbUrl;

    public FeedInfo() {
      clear();
    }

    public FeedInfo clear() {
      this.nickName = "";
      this.converUrl = "";
      this.thumbUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.nickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.nickName);
      }
      if (!this.converUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.converUrl);
      }
      if (!this.thumbUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.thumbUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.nickName.equals("")) {
        output.writeString(1, this.nickName);
      }
      if (!this.converUrl.equals("")) {
        output.writeString(2, this.converUrl);
      }
      if (!this.thumbUrl.equals("")) {
        output.writeString(3, this.thumbUrl);
      }
      super.writeTo(output);
    }

    @Override
    public FeedInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.nickName = input.readString();
            break;
          }
          case 18: {
            this.converUrl = input.readString();
            break;
          }
          case 26: {
            this.thumbUrl = input.readString();
            break;
          }
        }
      }
    }

    public static FeedInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FeedInfo(), data);
    }

    public static FeedInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FeedInfo().mergeFrom(input);
    }
  }
}
